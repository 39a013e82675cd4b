/*
 * Holds the accompaniment filter, whose ids 0 and 1 are fixed per constant rather than taken from
 * ordinal.
 */
package com.lorrevik.android.data;

public class SearchFeedOption {

    public enum Accompaniment {
        All(0),
        InstOnly(1);

        private int mId;

        Accompaniment(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }

    }
}
