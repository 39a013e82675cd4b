/*
 * Declares the fragment-scoped child graph that fills the @Inject members of fourteen fragment
 * types, each through its own inject overload, using bindings from FragmentModule.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.di.scope.FragmentScope;
import com.lorrevik.android.fragments.ChangeEmailFragment;
import com.lorrevik.android.fragments.ChangePasswordFragment;
import com.lorrevik.android.fragments.CommentFragment;
import com.lorrevik.android.fragments.CredentialHomeFragment;
import com.lorrevik.android.fragments.DeleteAccountFragment;
import com.lorrevik.android.fragments.DiscoverFragment;
import com.lorrevik.android.fragments.HomeFragment;
import com.lorrevik.android.fragments.InputCountryFragment;
import com.lorrevik.android.fragments.NewsFragment;
import com.lorrevik.android.fragments.PremiumPortalFragment;
import com.lorrevik.android.fragments.RegisterEmailFragment;
import com.lorrevik.android.fragments.ResetPasswordFragment;
import com.lorrevik.android.fragments.SearchFriendsFragment;
import com.lorrevik.android.fragments.SettingsPreferenceFragment;

import dagger.Subcomponent;

@FragmentScope
@Subcomponent(modules = { FragmentModule.class })
public interface FragmentComponent {
    // The overload is chosen by the static type of the argument, and only members visible on that
    // declared type get injected; a fragment's @Inject fields stay unset until its matching inject
    // call runs.
    void inject(HomeFragment homeFragment);

    void inject(CredentialHomeFragment fragment);

    void inject(InputCountryFragment fragment);

    void inject(RegisterEmailFragment registerEmailFragment);

    void inject(ChangeEmailFragment changeEmailFragment);

    void inject(ChangePasswordFragment changePasswordFragment);

    void inject(ResetPasswordFragment resetPasswordFragment);

    void inject(DeleteAccountFragment deleteAccountFragment);

    void inject(SettingsPreferenceFragment settingsPreferenceFragment);

    void inject(DiscoverFragment discoverFragment);

    void inject(NewsFragment newsFragment);

    void inject(CommentFragment commentFragment);

    void inject(PremiumPortalFragment premiumPortalFragment);

    void inject(SearchFriendsFragment searchFriendsFragment);
}
