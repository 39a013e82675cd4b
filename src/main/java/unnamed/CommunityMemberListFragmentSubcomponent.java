package unnamed;

import com.lorrevik.android.fragments.CommunityMemberListFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent scaffolding for {@link CommunityMemberListFragment}.
 */
public interface CommunityMemberListFragmentSubcomponent
    extends AndroidInjector<CommunityMemberListFragment> {

  /** Creates {@link CommunityMemberListFragmentSubcomponent} for a given instance. */
  interface Builder extends AndroidInjector.Factory<CommunityMemberListFragment> { }
}
