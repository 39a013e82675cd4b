/*
 * Drives PostSoundActivity under Robolectric, with a RecordActivity built first and pressed Back
 * on at the end. The pick helper follows the round trip a row makes. It takes the intent the post
 * screen started for a result, builds that list activity from it and lays out its RecyclerView.
 * Then it taps the fourth entry and feeds the list's result back to the post screen. The first
 * test compares the RecordingFeed saved in RecordPreferences with the labels on screen. The second
 * follows the private switch's row to the premium offer and from its button to the subscription
 * portal.
 */
package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.PostSoundActivity;
import com.lorrevik.android.activities.RecordActivity;
import com.lorrevik.android.common.premiumdialog.PremiumDialogFragment;
import com.lorrevik.android.common.subscriptionportal.SubscriptionPortalActivity;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.Sound;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The part and the music key of a new sound are picked from their lists, and the post screen shows them. */
@RunWith(RobolectricTestRunner.class)
public class PostSoundChoicesTest {

    /** The user leaves the app: what the test started ends before the next test runs. */
    @After
    public void leave() {
        MainScreenSupport.end();
    }

    @Test
    public void thePickedPartAndMusicKeyShowOnThePostScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the record screen starts the new sound's information
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup().get();
        // Built after the record screen, which is kept in record so the test can press Back on it
        // once the checks are done.
        PostSoundActivity screen = Robolectric.buildActivity(PostSoundActivity.class, PostSoundActivity.createIntent(app)).setup().get();

        // The part's list is recycler_view and the music key's list is list; each pick finishes
        // its whole round trip before the next row is tapped.
        pick(screen, R.id.layout_part, R.id.recycler_view);
        pick(screen, R.id.layout_music_key, R.id.list);

        // Read after both picks, so it reflects both choices the checks below compare against the
        // screen.
        RecordingFeed feed = RecordPreferences.getInstance(app).getSavedRecordingFeed();
        // the list offers the parts in their order (vocal, chorus, talk, guitar ...)
        assertEquals(Sound.Part.Guitar.getPartId(), feed.getPartId());
        assertEquals(app.getString(Sound.Part.forPartId(feed.getPartId()).getTitleResId()), screen.mPartTextView.getText().toString());
        assertEquals(MusicKey.getSoundMusicKeyLabelFor(feed.getMusicKeys(), app.getResources()), screen.mSelectedMusicKey.getText().toString());
        assertNotEquals(app.getString(R.string.lbl_music_key_not_selected), screen.mSelectedMusicKey.getText().toString());
        // leaving the record screen closes its audio session
        record.onBackPressed();
    }

    @Test
    public void aPrivatePostOffersAnUnpaidUserPremiumWhoseButtonOpensTheSubscriptionPortal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class, RecordActivity.createIntent(app)).setup().get();
        PostSoundActivity screen = Robolectric.buildActivity(PostSoundActivity.class, PostSoundActivity.createIntent(app)).setup().get();

        // a tap on the switch lands on its row, which asks first
        assertFalse(screen.mSwitchSecret.isClickable());
        screen.findViewById(R.id.layout_secret_ripple).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The offer is found by a tag equal to PremiumDialogFragment's simple class name. Its
        // button is searched in the dialog window's decor view, because the dialog's views sit in
        // their own window and not under the activity's content.
        DialogFragment offer = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(PremiumDialogFragment.class.getSimpleName());
        // the offer's button (the card that names the premium feature) leads to the portal
        premiumButton(offer.getDialog().getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The portal must be the next started activity, and the switch must still be off after the
        // offer's button was used.
        assertEquals(SubscriptionPortalActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(screen.mSwitchSecret.isChecked());
        record.onBackPressed();
    }

    /** Opens the list behind a row of the post screen, taps its fourth entry and hands the answer back. */
    private static void pick(PostSoundActivity screen, int row, int listId) throws Exception {
        screen.findViewById(row).performClick();
        // The row starts its list for a result. The shadow hands back that request intent, which
        // builds the list activity with the same extras and is matched again in receiveResult.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity list = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class),
                request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView entries = list.findViewById(listId);
        // RecyclerView creates view holders only when it lays out, and nothing lays this one out
        // here. So the test scrolls first, then measures and lays it out at 480 by 800. The
        // pending scroll puts position 3 at the top, so its holder exists even if the first three
        // entries already fill the 800 pixels.
        entries.scrollToPosition(3);
        entries.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        entries.layout(0, 0, 480, 800);
        // Position 3 is the fourth entry, which is Guitar in the parts order the first test relies
        // on. The click goes to the first view inside the item that has a listener.
        tappable(entries.findViewHolderForAdapterPosition(3).itemView).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric does not pass one built activity's result to another on its own, so the
        // list's result code and intent are handed to the post screen under the original request.
        shadowOf(screen).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first CardView
     * with a click listener, or null when the tree has none.
     */
    private static View premiumButton(View view) {
        if (view instanceof CardView && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = premiumButton(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same depth-first order as premiumButton, but any view with a click listener counts, so an
     * item view with its own listener is returned itself.
     */
    private static View tappable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tappable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
