/*
 * Picks the first added tuple whose state spec matches a state array and starts its animator when
 * the match changes, cancelling the running one. addTuple attaches one shared listener to each
 * animator, so an animation that ends on its own clears runningAnimator. endRunningAnimator and
 * cancelRunningAnimator clear it directly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

/**
 * A helper class for StateListAnimator that holds a set of animators and runs them based on the
 * given states.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StateListAnimatorHelper {
    public final ArrayList<StateTuple> tuples = new ArrayList<>();
    @Nullable
    public StateTuple activeTuple = null;
    @Nullable
    public ValueAnimator runningAnimator = null;

    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Identity check, so an animator ending after being replaced does not clear the newer
            // one.
            if (runningAnimator == animation) {
                runningAnimator = null;
            }
        }
    };

    public void setState(int[] state) {
        StateTuple tuple = null;
        // Insertion order sets priority: an empty spec matches every state, so one added first
        // shadows all later tuples.
        for (int i = 0, count = tuples.size(); i < count; i++) {
            StateTuple t = tuples.get(i);
            if (StateSet.stateSetMatches(t.stateSpec, state)) {
                tuple = t;
                break;
            }
        }
        // The same tuple, including null twice, causes no restart, so repeated identical states
        // keep the current animation running.
        if (tuple == activeTuple) {
            return;
        }
        if (activeTuple != null) {
            // Cancel rather than end, so the old animation stops at its current value instead of
            // jumping to its final one.
            cancelRunningAnimator();
        }
        activeTuple = tuple;
        // With no match nothing is started, and activeTuple stays null until a later state
        // matches.
        if (tuple != null) {
            startAnimator(tuple);
        }
    }

    public void addTuple(int[] specs, ValueAnimator animator) {
        StateTuple tuple = new StateTuple(specs, animator);
        animator.addListener(animatorListener);
        tuples.add(tuple);
    }

    public final void startAnimator(@NonNull StateTuple tuple) {
        runningAnimator = tuple.animator;
        runningAnimator.start();
    }

    public void endRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.end();
            runningAnimator = null;
        }
    }

    public final void cancelRunningAnimator() {
        if (runningAnimator != null) {
            runningAnimator.cancel();
            runningAnimator = null;
        }
    }

    public static class StateTuple {
        public final int[] stateSpec;
        public final ValueAnimator animator;

        public StateTuple(int[] stateSpec, ValueAnimator animator) {
            this.stateSpec = stateSpec;
            this.animator = animator;
        }
    }
}
