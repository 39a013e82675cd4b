/*
 * Robolectric test of the daily login bonus on the main screen. The server comes from a JUnit rule
 * set up around the test with the value earlybird. After the main screen starts, the test reads
 * the bonus dialog's text, taps Accept and expects the earned-points dialog with a loaded
 * animation.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.common.R;
import com.lorrevik.android.common.pointbonus.PointBonusDialogFragment;
import com.lorrevik.android.common.pointbonus.earned.PointBonusEarnedDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The day's login bonus on the main screen: accepting it shows the earned points' animation. */
@RunWith(RobolectricTestRunner.class)
public class PointBonusTest {
    @Rule
    public final ExternalResource server = Session.server("earlybird");

    @Test
    public void acceptingTheBonusShowsTheEarnedPoints() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = MainScreenSupport.start(app);

        // Once the main screen has started and settled, the bonus fragment is already present, and
        // getDialog gives the dialog it shows.
        Dialog bonus = MainScreenSupport.fragment(main.getSupportFragmentManager(), PointBonusDialogFragment.class).getDialog();
        assertEquals("You earned 10 points!", ((TextView) bonus.findViewById(R.id.description)).getText().toString());
        View accept = bonus.findViewById(R.id.accept_button_layout);
        // a user taps what shows: the accept control is on screen and carries its word
        assertTrue(accept.isShown() && accept.getWidth() >= 8 && accept.getHeight() >= 8);
        assertTrue(FeedTestSupport.texts(accept).contains("Accept"));
        // performClick runs the click listener directly, and settling afterwards lets the earned
        // dialog appear.
        accept.performClick();
        FeedTestSupport.settle();

        DialogFragment earned = MainScreenSupport.fragment(main.getSupportFragmentManager(), PointBonusEarnedDialogFragment.class);
        LottieAnimationView points = earned.getDialog().findViewById(R.id.earned_point_view);
        // A non-null composition means the animation was loaded into the view.
        assertNotNull(points.getComposition());
    }
}
