/*
 * Static setters that each write one injected dependency straight into a matching field of
 * MainActivity, without checking the argument. Each touches only its own field, so they can run in
 * any order, and calling one twice keeps the later value.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.ad.BottomAdManager;
import com.lorrevik.android.ad.MainAdManager;
import com.lorrevik.android.data.util.PreventTap;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMainAdManager(MainActivity instance, MainAdManager mainAdManager) {
    instance.mainAdManager = mainAdManager;
  }

  public static void injectBottomAdManager(MainActivity instance,
      BottomAdManager bottomAdManager) {
    instance.bottomAdManager = bottomAdManager;
  }

  public static void injectMessageManager(MainActivity instance, MessageManager messageManager) {
    instance.messageManager = messageManager;
  }

  public static void injectPreventTap(MainActivity instance, PreventTap preventTap) {
    instance.preventTap = preventTap;
  }
}
