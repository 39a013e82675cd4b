/*
 * Writes the presenter straight into the fragment's mPresenter field.
 */
package unnamed;

import com.lorrevik.android.fragments.CommunityEditFragment;

public final class CommunityEditFragmentInjector implements MembersInjector<CommunityEditFragment> {
    public static void injectPresenter(CommunityEditFragment instance,
            CommunityEditPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
