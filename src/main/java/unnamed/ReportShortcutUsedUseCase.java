package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.lorrevik.android.model.Shortcuts;

import io.reactivex.Completable;

/**
 * Tells the launcher that one of the app's shortcuts was used, so it can rank them.
 */
public class ReportShortcutUsedUseCase {

    private final Context context;

    public ReportShortcutUsedUseCase(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Launcher shortcuts exist from API 25; on older systems this completes without reporting. */
    public Completable execute(Shortcuts shortcut) {
        return Completable.fromAction(() -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                return;
            }
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                shortcutManager.reportShortcutUsed(shortcut.getId());
            }
        });
    }
}
