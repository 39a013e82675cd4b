package unnamed;

import com.lorrevik.android.common.custom.NetworkErrorView;

/** Loads the country list for its view; it is also the error view's retry listener. */
public interface SelectCountryListPresenter extends NetworkErrorView.RetryListener {

    void onCreate(SelectCountryListView view);

    void onResume();

    void onPause();

    void onDestroyView();
}
