/*
 * Static injection helper that assigns a DescendantPresenter directly to a DescendantFragment's
 * mPresenter field, with no null checks.
 */
package unnamed;

import com.lorrevik.android.fragments.DescendantFragment;

public final class DescendantFragmentMembersInjector
        implements MembersInjector<DescendantFragment>{
    public static void injectMPresenter(DescendantFragment instance, DescendantPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
