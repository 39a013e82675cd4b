/*
 * Shared presenter that a screen attaches once and then drives with its lifecycle calls.
 * attachView keeps the view and runs its window setup. Between onResume and onPause it listens on
 * the app's event bus, and each maintenance event starts a fresh maintenance check. onDestroy
 * cancels outstanding checks and drops the view, so any late result is ignored. The shortcut
 * update is independent of that lifecycle and reads only user preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.Nullable;

import com.lorrevik.android.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.Shortcuts;
import com.lorrevik.android.model.event.MaintenanceEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The part every screen shares: its window set up on attach, the progress dialog taken down while
 * paused, the maintenance notice (checked on request and whenever a request meets maintenance),
 * and the launcher shortcuts.
 */
public class ActivityPresenterImpl implements ActivityPresenter {

    /**
     * viewIntent passes this to setPackage, so the shortcut intents can resolve only to components
     * of this package.
     */
    private static final String APP_PACKAGE = "com.lorrevik.android";

    private final Context context;
    private final MaintenanceUseCase maintenanceUseCase;
    /**
     * Holds the running maintenance checks; it is cleared only in onDestroy, so a check started
     * before a pause can still reach the view while paused.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    @Nullable private ActivityView view;
    /**
     * Non-null only between onResume and onPause; each resume creates a new bus subscription.
     */
    @Nullable private Disposable maintenanceEvents;

    public ActivityPresenterImpl(Context context) {
        this.context = context;
        this.maintenanceUseCase = new MaintenanceCheckUseCase(NetworkManager.getStaticService(context));
    }

    @Override
    public void attachView(ActivityView view) {
        this.view = view;
        view.setSoftInputMode();
        view.setTypeFace();
        view.overridePendingTransition();
        view.setNavigationBarColor();
    }

    @Override
    public void onResume() {
        // observeOn moves the check to the main thread. Each matching event issues its own network
        // request. An error is logged and ends this subscription until the next onResume.
        maintenanceEvents = RxBusProvider.getInstance().toObservable()
                .filter(event -> event instanceof MaintenanceEvent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> checkForMaintenanceText(), ErrorLogger::log);
        if (view != null) {
            view.resumeInternetProcessDialog();
        }
    }

    @Override
    public void onPause() {
        // Nulled after disposing, so a second onPause in a row does nothing.
        if (maintenanceEvents != null) {
            maintenanceEvents.dispose();
            maintenanceEvents = null;
        }
        if (view != null) {
            view.pauseInternetProcessDialog();
            view.hideKeyboard();
        }
    }

    @Override
    public void onDestroy() {
        // clear rather than dispose keeps the container usable, so a check requested after
        // onDestroy can still be added.
        disposables.clear();
        if (view != null) {
            view.removeHandlerCallbacks();
        }
        // In-flight callbacks all test view for null, so dropping it here turns late results into
        // no-ops.
        view = null;
    }

    @Override
    public void checkForMaintenanceText() {
        disposables.add(maintenanceUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (view != null && info.isUnderMaintenance()) {
                        view.showServiceMaintenanceDialog(info.getTitle(), info.getMessage());
                    }
                }, ErrorLogger::log));
    }

    /**
     * The launcher's shortcuts: the last played sound (when there is one), search and news. Each
     * opens its nana:// link in this app.
     */
    @Override
    public void updateShortcut() {
        // ShortcutManager exists only from API 25; older devices get no shortcuts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return;
        }
        UserPreferences preferences = UserPreferences.getInstance(context);
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        long postId = preferences.getLastPlayedSound();
        if (postId != -1) {
            shortcuts.add(new ShortcutInfo.Builder(context, Shortcuts.PLAY.getId())
                    .setShortLabel(context.getString(Shortcuts.PLAY.getTitleResId()))
                    .setLongLabel(preferences.getPlayShortcutTitle())
                    .setIcon(Icon.createWithResource(context, R.drawable.ic_appshortcut_play_48dp))
                    .setIntent(viewIntent(String.format(Locale.US, "nana://posts/%d", postId)))
                    .build());
        } else {
            // Disabling the id also stops a copy the user pinned from opening.
            shortcutManager.disableShortcuts(Collections.singletonList(Shortcuts.PLAY.getId()));
        }
        shortcuts.add(new ShortcutInfo.Builder(context, Shortcuts.SEARCH.getId())
                .setShortLabel(context.getString(Shortcuts.SEARCH.getTitleResId()))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_appshortcut_search_48dp))
                .setIntent(viewIntent("nana://search/shortcut"))
                .build());
        shortcuts.add(new ShortcutInfo.Builder(context, Shortcuts.NEWS.getId())
                .setShortLabel(context.getString(Shortcuts.NEWS.getTitleResId()))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_appshortcut_news_48dp))
                .setIntent(viewIntent("nana://news"))
                .build());
        // Replaces the whole dynamic set with these two or three entries, so an earlier play
        // shortcut disappears when no sound is stored.
        shortcutManager.setDynamicShortcuts(shortcuts);
    }

    /**
     * An invitation code reaches the app only through the invitation-code screen of the first run,
     * which validates and stores it; there is nothing to pick up when a screen starts.
     */
    @Override
    public void checkForInvitationCode() {
    }

    /**
     * A VIEW intent for the parsed link, with ARG_FROM_SHORTCUTS set to true.
     */
    private static Intent viewIntent(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .putExtra("ARG_FROM_SHORTCUTS", true)
                .setPackage(APP_PACKAGE);
    }
}
