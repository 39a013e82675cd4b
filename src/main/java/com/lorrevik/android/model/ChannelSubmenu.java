/*
 * Maps the submenu type ids 1, 2 and 3 to enum constants; forId turns an id back into its
 * constant, and the is-checks tell which one it is.
 */
package com.lorrevik.android.model;

public class ChannelSubmenu {

    public enum Type {

        SoundFeed(1),
        SoundList(2),
        Search(3);

        private int mId;

        Type(int id) {
            mId = id;
        }

        public static Type forId(int id) {
            for (Type type : values()) {
                if (type.getId() == id) {
                    return type;
                }
            }
            // Reached when no constant has the id, such as 0 or 4, so callers get an exception
            // rather than null.
            throw new IllegalArgumentException("no enum found for the type id.");
        }

        public int getId() {
            return mId;
        }
        public boolean isSoundFeed() {
            return mId == Type.SoundFeed.getId();
        }

        public boolean isSoundList() {
            return mId == Type.SoundList.getId();
        }

        public boolean isSearch() {
            return mId == Type.Search.getId();
        }
    }
}
