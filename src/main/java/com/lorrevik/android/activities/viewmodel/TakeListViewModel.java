/*
 * Wraps a list of recorded takes, each with a name, file path, float duration and timestamp
 * string. The list and every Take are filled by their constructors and only read afterwards.
 */
package com.lorrevik.android.activities.viewmodel;

import java.io.Serializable;
import java.util.List;

public class TakeListViewModel {
    private List<Take> mTakeList;

    public TakeListViewModel(List<Take> takeList) {
        mTakeList = takeList;
    }

    public List<Take> getTakeList() {
        return mTakeList;
    }

    /**
     * Serializable so a Take can be written with Java serialization; its fields are only Strings
     * and a float, which serialize directly.
     */
    public static class Take implements Serializable {
        private String mName;
        private String mFilePath;
        /**
         * Stored and returned unchanged; nothing here converts or checks its unit or range.
         */
        private float mDuration;
        private String mTimestamp;

        public Take(String name, String filePath, float duration, String timestamp) {
            mName = name;
            mFilePath = filePath;
            mDuration = duration;
            mTimestamp = timestamp;
        }

        public float getDuration() {
            return mDuration;
        }

        public String getFilePath() {
            return mFilePath;
        }

        public String getName() {
            return mName;
        }

        public String getTimestamp() {
            return mTimestamp;
        }
    }
}
