/*
 * Plays a list of animators together in an AnimatorSet after putting a no-op padding animator
 * first. The padding animator lasts as long as the latest start delay plus duration in the list,
 * or zero if the list is empty.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorHelper {

    public static void playTogetherWithPadding(@NonNull AnimatorSet animatorSet, @NonNull List<Animator> animatorList) {
        long maxEndTime = 0;
        int animatorsSize = animatorList.size();
        for (int i = 0; i < animatorsSize; i++) {
            Animator currAnimator = animatorList.get(i);
            maxEndTime = Math.max(maxEndTime, currAnimator.getStartDelay() + currAnimator.getDuration());
        }
        Animator paddingAnim = ValueAnimator.ofInt(0, 0);
        paddingAnim.setDuration(maxEndTime);
        // The padding animator is added to the caller's own list, so that list must support add,
        // and it grows by one on each call.
        animatorList.add(0, paddingAnim);
        animatorSet.playTogether(animatorList);
    }
}
