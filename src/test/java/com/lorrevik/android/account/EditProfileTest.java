/*
 * Tests the edit-profile screen end to end, against one API server started for the whole class.
 * Each test signs up its own user, so no two tests share a profile. The open helper builds the
 * activity and waits until the screen-name field shows the signed-up name, which is the sign that
 * the profile has loaded. The done helper taps Done, waits for the activity to finish, and reads
 * the saved profile back from the server. The answer helper plays the system's part for a child
 * screen: it builds the activity the parent started, lets the test act on it, and hands its result
 * code and intent back to the parent. pickAndCrop chains these steps through the picture sheet,
 * the gallery and the crop screen.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.activities.EditProfileActivity;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.custom.BottomTabLayout;
import com.lorrevik.android.data.BottomTabs;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.model.event.EditMyPageEvent;
import com.lorrevik.android.model.network.response.FeedUserResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import apiserver.ApiServer;

/** Profile → edit profile: each field is changed on screen and saved with Done. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The user leaves the app: what the test started ends before the next test runs. */
    @After
    public void leave() {
        MainScreenSupport.end();
    }

    private static EditProfileActivity open(String name) {
        return open(name, EditProfileActivity.createIntent(Session.app()));
    }

    private static EditProfileActivity open(String name, Intent intent) {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class, intent).setup().get();
        // The field shows the name only after the profile request has answered, so waiting for it
        // ensures the screen holds server data before a test edits it.
        Session.runUntil(() -> name.contentEquals(activity.mScreenName.getText()));
        return activity;
    }

    /** Done in the toolbar: the screen saves and closes; the profile as the server keeps it. */
    private static FeedUserResponse done(EditProfileActivity activity) {
        Session.tap(activity.findViewById(R.id.menu_withdraw_done));
        // The assertion follows the wait, so a screen that never closes fails here and not at the
        // server read.
        Session.runUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // Read through the app's own service, so the result is what the server stored, not what
        // the screen shows.
        return NetworkManager.getServiceV21(Session.app()).getMyPage().blockingGet();
    }

    private static View inDialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Runs the screen that {@code parent} started, lets the user act on it, and hands its result back. */
    private static void answer(Activity parent, Consumer<Activity> act) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call to
        // answer handles one started screen.
        Intent started = shadowOf(parent).getNextStartedActivity();
        // The class to build comes from the intent itself, so one helper serves the crop screen
        // and both list screens.
        Activity child = Robolectric.buildActivity(shadowOf(started).getIntentClass().asSubclass(Activity.class), started).setup().get();
        // The condition never holds, so the loop runs to Session.runUntil's limit and the child
        // has time to load before the test acts on it.
        Session.runUntil(() -> false);
        act.accept(child);
        Session.runUntil(child::isFinishing);
        ShadowActivity result = shadowOf(child);
        // Delivers the child's result to the parent, as onActivityResult would receive it.
        shadowOf(parent).receiveResult(started, result.getResultCode(), result.getResultIntent());
        Session.runUntil(() -> false);
    }

    /** The picture sheet → gallery → the crop screen, given a picture from the gallery, crops it. */
    private static void pickAndCrop(EditProfileActivity activity, int layout) throws Exception {
        // Granted before the sheet is tapped, so the gallery choice is made with the media-images
        // permission already held.
        shadowOf(Session.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Session.tap(activity.findViewById(layout));
        Session.tap(inDialog(R.id.select_from_gallery));
        File picture = new File(Session.app().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 120 by 80 PNG in the cache dir serves as the gallery picture. PNG is
            // lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer(activity, crop -> {
            // The crop screen starts its own gallery request, which is answered here with a file
            // URI to that picture.
            Intent gallery = shadowOf(crop).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
            shadowOf(crop).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Session.runUntil(() -> false);
            // The crop screen's OK button is found by its text, searched through the whole window.
            Session.tap(Session.find(crop.getWindow().getDecorView(),
                    v -> v instanceof TextView && "OK".contentEquals(((TextView) v).getText())));
        });
    }

    @Test
    public void savesTheNameAndTheBio() {
        Session.signUp("singer", "secret1", true);
        EditProfileActivity activity = open("singer");
        activity.mScreenName.setText("singer2");
        activity.mUserDesc.setText("I sing.");
        List<Object> events = new ArrayList<>();
        // Subscribed before Done is tapped, so that any event posted while saving is collected in
        // the list.
        RxBusProvider.getInstance().toObservable().subscribe(events::add);
        FeedUserResponse me = done(activity);
        assertEquals("singer2", me.screenName);
        assertEquals("I sing.", me.profile);
        // My page reloads on this event
        assertTrue(events.stream().anyMatch(e -> e instanceof EditMyPageEvent));
    }

    @Test
    public void thePictureIsCroppedAndUploaded() throws Exception {
        Session.signUp("painter", "secret1", true);
        EditProfileActivity activity = open("painter");
        pickAndCrop(activity, R.id.profile_image_layout);
        assertFalse(done(activity).picUrl.isEmpty());
    }

    @Test
    public void theCoverIsCroppedAndUploaded() throws Exception {
        Session.signUp("framer", "secret1", true);
        EditProfileActivity activity = open("framer");
        pickAndCrop(activity, R.id.cover_image_layout);
        assertFalse(done(activity).coverPicUrl.isEmpty());
    }

    @Test
    public void theBirthdayPickedIsSaved() {
        Session.signUp("born", "secret1", true);
        EditProfileActivity activity = open("born");
        Session.tap(activity.findViewById(R.id.birthday_layout));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 2 is March and the birthday is saved as
        // "2001-3-9", without zero padding.
        picker.updateDate(2001, 2, 9);
        Session.tap(picker.getButton(Dialog.BUTTON_POSITIVE));
        assertEquals("2001-3-9", done(activity).birthday);
    }

    @Test
    public void theGenderPickedIsShownAndSaved() {
        Session.signUp("gendered", "secret1", true);
        EditProfileActivity activity = open("gendered");
        Session.tap(activity.findViewById(R.id.gender_layout));
        Session.tap(inDialog(R.id.select_female));
        assertEquals(activity.getString(R.string.first_run_input_female_label), activity.mTextGender.getText().toString());
        // The label shown is the app's female label, and the server keeps this choice as the
        // number 2.
        assertEquals(2, done(activity).gender);
    }

    @Test
    public void theCountryPickedFromTheListIsSaved() {
        Session.signUp("traveller", "secret1", true);
        EditProfileActivity activity = open("traveller");
        Session.tap(activity.findViewById(R.id.user_country_layout));
        answer(activity, list -> {
            // Waits for the country list to load "Japan", then taps that row; the server should
            // then hold the code "JP".
            Session.runUntil(() -> Session.shows(list.getWindow().getDecorView(), "Japan"));
            Session.tap(Session.find(list.getWindow().getDecorView(),
                    v -> v instanceof TextView && "Japan".contentEquals(((TextView) v).getText())));
        });
        assertEquals("Japan", activity.mTextUserCountry.getText().toString());
        assertEquals("JP", done(activity).country.code);
    }

    @Test
    public void aPremiumMemberPinsOneOfTheirSounds() throws Exception {
        Session.signUpPremium("pinner");
        // The id returned for the posted sound is kept, to be compared with the pinned post after
        // saving.
        long song = Session.postSound("Evening Song");
        // My page → edit profile, as the member reaches it: the main screen has learnt the premium status
        MainActivity main = MainScreenSupport.start(Session.app());
        MainScreenSupport.view(main.getWindow().getDecorView(), BottomTabLayout.class)
                .getTabAt(BottomTabs.Tab.PROFILE_TAB.ordinal()).select();
        Session.runUntil(() -> false);
        // Matched by id, by being shown and by its single-glyph text, so only the visible settings
        // button with that glyph is tapped.
        Session.tap(Session.find(main.getWindow().getDecorView(), v -> v.getId() == R.id.btn_setting && v.isShown()
                && String.valueOf((char) 0xe620).contentEquals(((TextView) v).getText())));
        // The intent that the main screen started is reused, so the edit screen opens with the
        // same extras as when the member reaches it.
        EditProfileActivity activity = open("pinner", shadowOf(main).getNextStartedActivity());
        // Waits until mPresenter no longer reports hidden before the sound row is tapped.
        Session.runUntil(() -> !activity.mPresenter.isHidden());
        Session.tap(activity.findViewById(R.id.recommend_sound_ripple));
        Session.tap(inDialog(R.id.frame_change_playing));
        answer(activity, list -> {
            View root = list.getWindow().getDecorView();
            Session.runUntil(() -> Session.shows(root, "Evening Song"));
            // The first shown RecyclerView is the sound list, and its first child is the one sound
            // posted above.
            RecyclerView sounds = (RecyclerView) Session.find(root, v -> v instanceof RecyclerView && v.isShown());
            // the sound cell's tap area (item_layout_container)
            Session.tap(Session.find(sounds.getChildAt(0), View::hasOnClickListeners));
        });
        assertEquals("Evening Song", activity.mTextRecommendSound.getText().toString());
        // The server's pinned post must carry the id returned when the sound was posted.
        assertEquals(song, done(activity).pinnedPost.postId);
    }
}
