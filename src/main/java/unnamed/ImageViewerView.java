package unnamed;

/**
 * Adds lifecycle, close-click and presenter hooks to SchemeListener's callbacks.
 */
public interface ImageViewerView extends SchemeListener {


    void onResume();

    void onPause();

    void onClickImgClose();

    void setPresenter(PlaylistCaptionDetailView view);
}
