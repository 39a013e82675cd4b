package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Keeps one stack of fragments per bottom tab in one container. Only the top fragment of the current
 * tab is attached; the others stay detached in the FragmentManager under their tags, so a saved
 * state brings them back. It also keeps the history of selected tabs for the back key, and the
 * screen on which the player was left for another screen.
 */
class TabStackManager private constructor(
    savedInstanceState: Bundle?,
    private var fragmentManager: FragmentManager?,
    @IdRes private val containerId: Int,
    initialTab: Int,
    private val options: TabStackOptions,
    private var rootFragmentListener: RootFragmentListener?
) {

    /** Creates the first fragment of each tab. */
    interface RootFragmentListener {
        fun getRootFragment(position: Int): Fragment
    }

    class Builder internal constructor(
        private val savedInstanceState: Bundle?,
        private val fragmentManager: FragmentManager,
        @IdRes private val containerId: Int,
        private val initialTab: Int,
        private val options: TabStackOptions
    ) {
        private var rootFragmentListener: RootFragmentListener? = null

        fun rootFragmentListener(listener: RootFragmentListener): Builder {
            rootFragmentListener = listener
            return this
        }

        fun build(): TabStackManager =
            TabStackManager(savedInstanceState, fragmentManager, containerId, initialTab, options, rootFragmentListener)
    }

    private val stacks = HashMap<Int, ArrayList<Fragment>>()
    private val tabHistory = ArrayList<Int>()
    private var currentTab = initialTab
    private var tagCount = 0
    private var hidePlayerScreenTag: String? = null

    init {
        if (!restore(savedInstanceState)) {
            switchTab(initialTab, force = true)
        }
    }

    fun getCurrentTabPosition(): Int = currentTab

    fun getCurrentFragment(): Fragment? = currentStack().lastOrNull()

    /** The fragment under the current one, which a pop brings back; null at the root. */
    fun getPreviousFragment(): Fragment? = currentStack().let { if (it.size > 1) it[it.size - 2] else null }

    fun isRootFragment(): Boolean = currentStack().size <= 1

    /** Shows the top fragment of the tab at [position], creating its root the first time. */
    fun switchTab(position: Int) {
        switchTab(position, force = false)
    }

    private fun switchTab(position: Int, force: Boolean) {
        if (!force && position == currentTab && getCurrentFragment() != null) return
        val transaction = beginTransaction() ?: return
        getCurrentFragment()?.let { transaction.detach(it) }
        currentTab = position
        val stack = currentStack()
        val top = stack.lastOrNull()
        if (top != null) {
            transaction.attach(top)
        } else {
            val root = rootFragmentListener?.getRootFragment(position) ?: return
            stack.add(root)
            transaction.add(containerId, root, newTag(root))
        }
        commit(transaction)
    }

    fun pushFragment(fragment: Fragment) {
        val transaction = beginTransaction() ?: return
        getCurrentFragment()?.let { transaction.detach(it) }
        currentStack().add(fragment)
        transaction.add(containerId, fragment, newTag(fragment))
        commit(transaction)
    }

    /** Removes the current fragment and attaches the one under it; does nothing at the root. */
    fun popFragment() {
        pop(options.transition)
    }

    /** Pops without a transition, so the player can be shown over the returning screen at once. */
    fun popFragmentKeepingPlayer() {
        pop(FragmentTransaction.TRANSIT_NONE)
    }

    private fun pop(transition: Int) {
        val stack = currentStack()
        if (stack.size <= 1) return
        val transaction = fragmentManager?.beginTransaction()?.setTransition(transition) ?: return
        transaction.remove(stack.removeAt(stack.size - 1))
        transaction.attach(stack.last())
        commit(transaction)
    }

    /**
     * Pops the current tab back to its root. The root is attached before the callback runs, so it
     * can act on its view.
     */
    fun clearStack(callback: StackClearCallback) {
        val stack = currentStack()
        if (stack.size <= 1) {
            callback.onScrollToTop()
            return
        }
        val manager = fragmentManager ?: return
        val transaction = beginTransaction() ?: return
        while (stack.size > 1) {
            transaction.remove(stack.removeAt(stack.size - 1))
        }
        val root = stack[0]
        transaction.attach(root)
        commit(transaction)
        manager.executePendingTransactions()
        callback.onClearFragment(root)
    }

    // ---- tab history ----

    fun recordTabHistory(position: Int) {
        if (tabHistory.lastOrNull() != position) {
            tabHistory.add(position)
        }
    }

    /** Drops the latest tab and returns the one before it. */
    fun popTabHistory(): Int {
        tabHistory.removeAt(tabHistory.size - 1)
        return tabHistory.last()
    }

    fun getTabHistorySize(): Int = tabHistory.size

    fun isTabHistoryEmpty(): Boolean = tabHistory.isEmpty()

    fun clearTabHistory() {
        tabHistory.clear()
    }

    // ---- the screen the player was left for ----

    fun saveHidePlayerScreenPosition() {
        hidePlayerScreenTag = getCurrentFragment()?.tag
    }

    /** True while the screen on which the player was hidden is the current one. */
    fun hasHidePlayerScreenPosition(): Boolean =
        hidePlayerScreenTag != null && hidePlayerScreenTag == getCurrentFragment()?.tag

    fun resetHidePlayerScreenPosition() {
        hidePlayerScreenTag = null
    }

    // ---- state ----

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_TAB, currentTab)
        outState.putIntArray(KEY_TABS, stacks.keys.toIntArray())
        for ((tab, stack) in stacks) {
            outState.putStringArrayList(KEY_STACK + tab, ArrayList(stack.mapNotNull { it.tag }))
        }
        outState.putIntegerArrayList(KEY_TAB_HISTORY, ArrayList(tabHistory))
        outState.putInt(KEY_TAG_COUNT, tagCount)
        outState.putString(KEY_HIDE_PLAYER_SCREEN, hidePlayerScreenTag)
    }

    /** Rebuilds the stacks from the fragments that the FragmentManager brought back. */
    private fun restore(savedInstanceState: Bundle?): Boolean {
        val manager = fragmentManager ?: return false
        val tabs = savedInstanceState?.getIntArray(KEY_TABS) ?: return false
        for (tab in tabs) {
            val tags = savedInstanceState.getStringArrayList(KEY_STACK + tab) ?: continue
            stacks[tab] = ArrayList(tags.mapNotNull { manager.findFragmentByTag(it) })
        }
        currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, currentTab)
        savedInstanceState.getIntegerArrayList(KEY_TAB_HISTORY)?.let { tabHistory.addAll(it) }
        tagCount = savedInstanceState.getInt(KEY_TAG_COUNT)
        hidePlayerScreenTag = savedInstanceState.getString(KEY_HIDE_PLAYER_SCREEN)
        return getCurrentFragment() != null
    }

    fun destroy() {
        fragmentManager = null
        rootFragmentListener = null
    }

    private fun currentStack(): ArrayList<Fragment> = stacks.getOrPut(currentTab) { ArrayList() }

    private fun newTag(fragment: Fragment): String = fragment.javaClass.name + ":" + tagCount++

    private fun beginTransaction(): FragmentTransaction? =
        fragmentManager?.beginTransaction()?.setTransition(options.transition)

    private fun commit(transaction: FragmentTransaction) {
        if (options.allowStateLoss) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    companion object {
        /** MainActivity reads the selected tab back from its saved state under this key. */
        private const val KEY_CURRENT_TAB = "KEY_EXTRA_SELECTED_TAB_POSITION"
        private const val KEY_TABS = "TabStackManager:tabs"
        private const val KEY_STACK = "TabStackManager:stack:"
        private const val KEY_TAB_HISTORY = "TabStackManager:tabHistory"
        private const val KEY_TAG_COUNT = "TabStackManager:tagCount"
        private const val KEY_HIDE_PLAYER_SCREEN = "TabStackManager:hidePlayerScreen"

        @JvmStatic
        fun builder(
            savedInstanceState: Bundle?,
            fragmentManager: FragmentManager,
            @IdRes containerId: Int,
            initialTab: Int,
            options: TabStackOptions
        ): Builder = Builder(savedInstanceState, fragmentManager, containerId, initialTab, options)
    }
}
