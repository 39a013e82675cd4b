/*
 * Provider that builds a new gift-status dialog view model on every get call, while create hands
 * out one shared factory. The nested holder keeps that factory in a static field, so it is built
 * when the holder class is first initialized.
 */
package unnamed;

import com.lorrevik.android.playeritem.PlayerItemMenuGiftStatusDialogViewModel;

public final class GiftStatusViewModelFactory implements Provider2<PlayerItemMenuGiftStatusDialogViewModel> {

    @Override
    public PlayerItemMenuGiftStatusDialogViewModel get() {
        return newInstance();
    }

    public static GiftStatusViewModelFactory create() {
        return InstanceHolder.getInstance();
    }

    public static PlayerItemMenuGiftStatusDialogViewModel newInstance() {
        return new PlayerItemMenuGiftStatusDialogViewModel();
    }

    public static final class InstanceHolder {
        public static final GiftStatusViewModelFactory INSTANCE = new GiftStatusViewModelFactory();

        public static GiftStatusViewModelFactory getInstance() {
            return INSTANCE;
        }
    }

}
