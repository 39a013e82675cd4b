/*
 * Supplies the two pages of the set-list tabs: recently posted and play list, in the order given
 * by items. Each page gets a new fragment built for the same EnterLive, and its tab title comes
 * from the string resource on its enum entry. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page is resumed.
 */
package com.lorrevik.android.liveimprove.setlist.add

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.setlist.add.playlist.AddLiveSetListPlayListFragment
import com.lorrevik.android.liveimprove.setlist.add.recentlypost.AddLiveSetListRecentlyPostFragment
import com.lorrevik.android.model.live.EnterLive

class AddLiveSetListPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val enterLive: EnterLive
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Tab order follows this list: position 0 is RecentlyPost and position 1 is PlayList.
     */
    private val items: List<PageTab> = listOf(PageTab.RecentlyPost, PageTab.PlayList)

    override fun getCount(): Int {
        return items.size
    }

    /**
     * The exhaustive when needs a branch for every PageTab, so a new enum entry must also get a
     * fragment here. A position outside items throws.
     */
    override fun getItem(position: Int): Fragment {
        return when (items[position]) {
            PageTab.RecentlyPost -> AddLiveSetListRecentlyPostFragment.newInstance(enterLive)
            PageTab.PlayList -> AddLiveSetListPlayListFragment.newInstance(enterLive)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(items[position].titleRes)
    }

    enum class PageTab(@StringRes val titleRes: Int) {
        RecentlyPost(R.string.lbl_live_add_set_list_tab_title_recently_post),
        PlayList(R.string.lbl_live_add_set_list_tab_title_play_list)
    }
}
