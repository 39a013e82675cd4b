/*
 * Wraps an update-requirement level with three states, each carrying a lowercase name string.
 */
package com.lorrevik.android.model;

public class ServiceEntity {

    public static class Update {
        public enum Type {
            NONE("none"),
            REQUIRE("required"),
            RECOMMEND("recommended");

            private String mName;

            Type(String name) {
                mName = name;
            }

            /**
             * Unlike PlaybackMode and RepeatMode, this lookup has no fallback: 0 to 2 map to NONE,
             * REQUIRE and RECOMMEND, and any other ordinal throws IllegalArgumentException.
             */
            public static Update.Type forOrdinal(int ordinal) {
                for (Update.Type type : values()) {
                    if (type.ordinal() == ordinal) {
                        return type;
                    }
                }
                throw new IllegalArgumentException("no enum found for the ordinal.");
            }

            public String getName() {
                return mName;
            }
        }
    }

}
