/*
 * Dagger Android injector for EditRepostFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.lorrevik.android.repost.EditRepostFragment;

import dagger.android.AndroidInjector;

public interface EditRepostFragmentSubcomponent extends AndroidInjector<EditRepostFragment> {
    public interface Builder extends AndroidInjector.Factory<EditRepostFragment> {
    }
}
