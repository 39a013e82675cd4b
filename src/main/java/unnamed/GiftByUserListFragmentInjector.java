/*
 * Members-injection helpers for GiftByUserListFragment. Each static method writes one dependency
 * straight into a fragment field: the store Provider itself, so stores are obtained later, or the
 * action creator.
 */
package unnamed;

import com.lorrevik.android.giftuser.GiftByUserListFragment;
import com.lorrevik.android.giftuser.GiftByUserListStore;
import javax.inject.Provider;

public final class GiftByUserListFragmentInjector implements MembersInjector<GiftByUserListFragment> {
  public static void injectStoreFactory(GiftByUserListFragment instance,
      Provider<GiftByUserListStore> storeFactory) {
    instance.storeFactory = storeFactory;
  }

  public static void injectActionCreator(GiftByUserListFragment instance,
      GiftByUserListActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }
}
