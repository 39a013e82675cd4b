/*
 * Presenter and view contract for collab recording: the presenter takes a view and a sound id, and
 * the view receives a Feed or finishes.
 */
package com.lorrevik.android.interfaces;

import com.lorrevik.android.model.Feed;

public interface CollabRecordInterface {

    interface View {
        void setCollabRecordingInitialInfo(Feed collabData);

        void finishActivity();
    }


    interface Presenter {
        void onPrepareCreateNaSession(View view);

        void onPrepareDataForInitialized(long soundId);

        void onDestroy();

    }
}
