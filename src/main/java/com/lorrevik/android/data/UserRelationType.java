/*
 * Two relation directions between users, Follow and Follower.
 */
package com.lorrevik.android.data;

public enum UserRelationType {
    Follow,
    Follower;

    /**
     * Scans values() for a matching ordinal; any value other than 0 or 1 throws
     * IllegalStateException rather than IllegalArgumentException.
     */
    public static UserRelationType forOrdinal(int ordinal) {
        for (UserRelationType el : values()) {
            if (el.ordinal() == ordinal) {
                return el;
            }
        }

        throw new IllegalStateException("no enum found for the ordinal");
    }

    /**
     * Identity comparison, so a null type yields false.
     */
    public static boolean isFollower(UserRelationType type) {
        return type == Follower;
    }

}
