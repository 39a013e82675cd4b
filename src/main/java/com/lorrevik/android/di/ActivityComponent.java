/*
 * Declares the Dagger subcomponent for activity-scoped objects. Its graph is built from
 * ActivityModule, and each inject method fills the @Inject members of one activity type. It can
 * also create a child FragmentComponent that inherits these bindings.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.activities.CollabRecordActivity;
import com.lorrevik.android.activities.EditSoundActivity;
import com.lorrevik.android.activities.EffectActivity;
import com.lorrevik.android.activities.LoginActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.activities.PlayerActivity;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.activities.TakeListActivity;
import com.lorrevik.android.di.scope.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    void inject(LoginActivity activity);
    void inject(EffectActivity activity);
    void inject(CollabRecordActivity activity);
    void inject(PostSoundActivity activity);
    void inject(EditSoundActivity activity);
    void inject(MainActivity activity);
    void inject(PlayerActivity activity);
    void inject(TakeListActivity activity);
    // Fragments get their component from here, so they can use any binding that this subcomponent
    // or its parents provide.
    FragmentComponent createFragmentComponent();
}
