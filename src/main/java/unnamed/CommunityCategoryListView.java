package unnamed;

import com.lorrevik.android.model.AnalyticsScreenNameType;

/** The community category list tab, as its presenter drives it. */
public interface CommunityCategoryListView {

    void initialize(CommunityCategoryResult result);

    void initializeForRestore(CategoryListState categoryListState);

    AnalyticsScreenNameType getScreenNameType();

    void showNetworkErrorView();

    void navigateToCommunitySearchResult(int id, String name);

    void showInternetProgressDialog();

    void hideInternetProgressDialog();
}
