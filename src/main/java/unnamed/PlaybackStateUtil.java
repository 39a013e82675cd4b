/*
 * Sorts integer playback state codes into playable, pausable and transitioning groups, and checks
 * whether a change from one code to another is rejected.
 */
package unnamed;

public final class PlaybackStateUtil {

    public static boolean isPlayableState(int state) {
        return state == 1 || state == 7
               || state == 2 || state == 3;
    }

    public static boolean isPausableState(int state) {
        return state == 2 || state == 7
               || state == 3;
    }

    // Returns true when moving from oldState to newState is not allowed.
    public static boolean isIncompatibleTransition(int oldState, int newState) {
        // Old codes 5 and 4 accept only themselves, and 6 accepts only 6 or 5. Code 3 rejects 2,
        // 7, 1 and 8, and 2 rejects 1 and 8. Any other old code accepts every new code. For
        // example, (3, 2) returns true and (2, 3) returns false.
        if (oldState == 5) {
            if (newState != 5) {
                return true;
            } else {
                oldState = 5;
            }
        }

        if (oldState == 6) {
            if (newState != 6 && newState != 5) {
                return true;
            } else {
                oldState = 6;
            }
        }

        if (oldState == 4) {
            if (newState != 4) {
                return true;
            }
        }

        if (oldState == 3) {
            if (newState == 2 || newState == 7
                    || newState == 1 || newState == 8) {
                return true;
            }
        }

        if (oldState == 2) {
            if (newState == 1 || newState == 8) {
                return true;
            }
        }

        return false;
    }

    public static boolean isTransitioningState(int state) {
        return state == 5 || state == 6
               || state == 4;
    }
}
