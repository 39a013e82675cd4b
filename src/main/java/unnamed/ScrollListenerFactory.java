package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.common.custom.RecyclerViewScrollDetectorImpl;
import com.lorrevik.android.common.fragments.AbstractFragment;

/**
 * The list screens' scroll helpers: a detector that hides the main activity's bottom tab while the
 * list scrolls down and shows it again on the way up, and the scroll back to the top that a second
 * tap on the current tab asks for.
 */
public final class ScrollListenerFactory {

    private ScrollListenerFactory() {
    }

    @NonNull
    public static RecyclerViewScrollDetectorImpl createScrollListener(
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        return new RecyclerViewScrollDetectorImpl(false, mainActivityInteraction);
    }

    @NonNull
    public static RecyclerViewScrollDetectorImpl create(
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        return createScrollListener(mainActivityInteraction);
    }

    @NonNull
    public static RecyclerViewScrollDetectorImpl createOnScrollListener(
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        return createScrollListener(mainActivityInteraction);
    }

    @NonNull
    public static RecyclerViewScrollDetectorImpl createListener(
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        return createScrollListener(mainActivityInteraction);
    }

    /**
     * Brings the list back to its first item: animated when it is near the top (isSmoothScroll),
     * at once otherwise, and then shows the bottom tab that scrolling down had hidden. Nothing
     * happens once the fragment's view is gone. shouldShowFab has the meaning it has for
     * RecyclerViewScrollDetectorImpl, where either value shows the tab.
     */
    public static void scrollToTop(@Nullable RecyclerView recyclerView, boolean isViewDestroyed, boolean isSmoothScroll,
                                   boolean shouldShowFab,
                                   @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        createScrollListener(recyclerView, isViewDestroyed, isSmoothScroll, shouldShowFab, mainActivityInteraction, true);
    }

    /** {@link #scrollToTop}, with showBottomTab saying whether the bottom tab is shown afterwards. */
    public static void createScrollListener(@Nullable RecyclerView recyclerView, boolean isViewDestroyed,
                                            boolean isSmoothScroll, boolean shouldShowFab,
                                            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction,
                                            boolean showBottomTab) {
        if (isViewDestroyed || recyclerView == null) {
            return;
        }
        recyclerView.stopScroll();
        if (isSmoothScroll) {
            recyclerView.smoothScrollToPosition(0);
        } else {
            recyclerView.scrollToPosition(0);
        }
        if (showBottomTab && mainActivityInteraction != null && !mainActivityInteraction.isShowingBottomTab()) {
            mainActivityInteraction.updateBottomTab(true);
        }
    }
}
