/*
 * Presenter lifecycle callbacks paired with a view that only initializes its action bar.
 */
package com.lorrevik.android.interfaces;

public class CommentActivityInterface {

    public interface Presenter {
        void onCreate(View view);

        void onResume();

        void onPause();
    }

    public interface View {
        void initActionBar();
    }

}
