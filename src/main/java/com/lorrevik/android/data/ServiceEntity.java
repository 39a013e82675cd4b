/*
 * Groups the update requirement levels, each paired with the lowercase string that getName
 * returns.
 */
package com.lorrevik.android.data;

/**
 * Entity class of Service
 */
public class ServiceEntity {

    public static class Update {

        /**
         * Update requirement enum.
         */
        public enum Type {
            NONE("none"),
            REQUIRE("required"),
            RECOMMEND("recommended");

            private String mName;

            Type(String name) {
                mName = name;
            }

            /**
             * Looks up by declaration position, not by the string name: 0 is NONE, 1 REQUIRE and 2
             * RECOMMEND. Any other value throws IllegalArgumentException, so reordering the
             * constants changes what stored ordinals mean.
             */
            public static Type forOrdinal(int ordinal) {
                for (Type el : values()) {
                    if (el.ordinal() == ordinal) {
                        return el;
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
