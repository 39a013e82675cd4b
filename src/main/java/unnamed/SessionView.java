/*
 * Screen contract for showing session data, loading state, titles and lifecycle events.
 */
package unnamed;

public interface SessionView {
    void setData(SessionData data);

    void clearData();

    void showLoading();

    void hideLoading();

    void onActivityCreated();

    void onResume();

    void onPause();

    void showTitles(String title, String subtitle);
}
