/*
 * Dagger factory for a view model with no dependencies: create returns one shared factory
 * instance, while get and newInstance build a new view model on every call.
 */
package unnamed;

import dagger.internal.Factory;
import com.lorrevik.android.skipsound.SkipSoundBottomSheetDialogViewModel;

public final class SkipSoundBottomSheetDialogViewModel_Factory implements Factory<SkipSoundBottomSheetDialogViewModel> {
    @Override
    public SkipSoundBottomSheetDialogViewModel get() {
        return newInstance();
    }

    public static SkipSoundBottomSheetDialogViewModel_Factory create() {
        return Holder.getInstance();
    }

    public static SkipSoundBottomSheetDialogViewModel newInstance() {
        return new SkipSoundBottomSheetDialogViewModel();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE only when Holder is first used, and class
     * initialization makes that creation happen once.
     */
    public static final class Holder {
        public static final SkipSoundBottomSheetDialogViewModel_Factory INSTANCE = new SkipSoundBottomSheetDialogViewModel_Factory();

        public static SkipSoundBottomSheetDialogViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
