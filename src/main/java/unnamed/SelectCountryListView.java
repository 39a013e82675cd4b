/*
 * SelectCountryListPresenterImpl shows the progress dialog around each load, then the list or the
 * error view.
 */
package unnamed;

import com.lorrevik.android.model.SelectCountryListData;

/** The country list screen. */
public interface SelectCountryListView {

    void initialize(SelectCountryListData data);

    void showProgressDialog();

    void hideProgressDialog();

    void showNetworkErrorView();
}
