package com.lorrevik.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NanaApiService;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.data.source.repository.live.LiveRepository;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.liveimprove.databinding.ActivityLiveRoomBinding;
import com.lorrevik.android.liveimprove.databinding.ActivityLiveSetListBinding;
import com.lorrevik.android.liveimprove.databinding.FragmentCreateLiveRoomBinding;
import com.lorrevik.android.liveimprove.databinding.FragmentLiveItemMenuBinding;
import com.lorrevik.android.liveimprove.room.LiveRoomActivity;
import com.lorrevik.android.liveimprove.room.create.CreateLiveRoomActivity;
import com.lorrevik.android.liveimprove.service.LiveService;
import com.lorrevik.android.liveimprove.setlist.LiveSetListActivity;
import com.lorrevik.android.liveimprove.setlist.add.AddLiveSetListActivity;
import com.lorrevik.android.liveimprove.setlist.add.recentlypost.AddLiveSetListRecentlyPostFragment;
import com.lorrevik.android.model.live.EnterLive;
import com.lorrevik.android.model.network.request.PostDepositoriesRequest;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.request.live.LiveCommentRequest;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.util.ProgressBarRequestBody;

import okhttp3.MultipartBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;

import unnamed.LoginUtils;

/** A live room: created on its screen, found in the room list and joined by another user, a comment each way, leaving; a sound added to its set list and played. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomJobsTest {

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

    private final Application app = RuntimeEnvironment.getApplication();

    static UserResponse signUp(String name) {
        Application app = RuntimeEnvironment.getApplication();
        NetworkManager.releaseServices();
        return NetworkManager.getServiceV2(app).signup(new PostSignUpRequest(name, UserPreferences.getInstance(app).getDeviceId(),
                CredentialType.EMAIL.getTypeName(), name + "@example.com", "secret1", null, null, null)).blockingGet();
    }

    /** Both users share this one device: the screens' calls carry whoever is logged in. */
    static void use(UserResponse user) {
        LoginUtils.saveLoginData(UserPreferences.getInstance(RuntimeEnvironment.getApplication()), user, CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
    }

    /** Lets the IO work and the main looper take turns until the screens settle. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static Object bindingOf(Object screen) throws Exception {
        try {
            java.lang.reflect.Method getter = screen.getClass().getDeclaredMethod("getBinding");
            getter.setAccessible(true);
            return getter.invoke(screen);
        } catch (NoSuchMethodException e) {
            java.lang.reflect.Field field = screen.getClass().getDeclaredField("binding");
            field.setAccessible(true);
            return field.get(screen);
        }
    }

    private static void sendComment(Activity room, String text) throws Exception {
        ActivityLiveRoomBinding binding = (ActivityLiveRoomBinding) bindingOf(room);
        binding.commentEditText.setText(text);
        binding.commentEditText.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
    }

    private Activity openCreateScreen() throws Exception {
        Activity create = Robolectric.buildActivity(CreateLiveRoomActivity.class,
                CreateLiveRoomActivity.createIntent(app, new Intent())).setup().get();
        settle();
        return create;
    }

    /** The create screen's form. */
    private static FragmentCreateLiveRoomBinding form(Activity create) throws Exception {
        return (FragmentCreateLiveRoomBinding) bindingOf(((FragmentActivity) create).getSupportFragmentManager().getFragments().get(0));
    }

    /** Names the room and taps start on the create screen; returns the intent it opens the room with. */
    private Intent createRoom(String name) throws Exception {
        Activity create = openCreateScreen();
        FragmentCreateLiveRoomBinding form = form(create);
        form.channelNameTextView.setText(name);
        form.startButton.performClick();
        settle();
        assertTrue(create.isFinishing());
        return shadowOf(create).getNextStartedActivity();
    }

    @Test
    public void aCreatedRoomIsListedJoinedAndCommentedOnBothWays() throws Exception {
        UserResponse host = signUp("host");
        UserResponse listener = signUp("listener");
        use(host);
        assertEquals(LiveRoomActivity.class.getName(), createRoom("Evening songs").getComponent().getClassName());

        use(listener);
        // as FriendFeedPresenter lists and enters rooms, with the data source that ApplicationComponent builds
        LiveRepository lives = new LiveRepository(NetworkManager.getServiceV2(app), NetworkManager.getServiceV21(app),
                LatencyPreferences.getInstance(app), DebugPreferences.getInstance(app));
        List<EnterLive> list = lives.getLiveList(20, "").blockingGet();
        assertEquals("Evening songs", list.get(0).getName());
        EnterLive entered = lives.enterLive(list.get(0).getRoomId()).blockingGet();
        Activity listenerRoom = Robolectric.buildActivity(LiveRoomActivity.class,
                LiveRoomActivity.Companion.newIntent(app, entered, new Intent())).setup().get();
        settle();
        ActivityLiveRoomBinding listenerScreen = (ActivityLiveRoomBinding) bindingOf(listenerRoom);
        assertEquals("Evening songs", listenerScreen.roomName.getText().toString());
        // the time since the room began, in minutes and seconds
        assertTrue(listenerScreen.deliveryTime.getText().toString().matches("Publishing \\d\\d:\\d\\d"));

        // a room shows only comments stamped (to the second) after it was entered
        Thread.sleep(1000);
        use(host);
        // what the host's own room screen sends (one room screen runs per device)
        NetworkManager.getServiceV2(app).postComment(entered.getRoomId(), new LiveCommentRequest("welcome")).blockingAwait();
        settle();
        assertEquals(1, listenerScreen.commentRecyclerView.getAdapter().getItemCount());
        // its words read whole in the comment list: the row fits the list
        android.view.View words = Session.find(listenerScreen.commentRecyclerView,
                v -> v instanceof android.widget.TextView && "welcome".contentEquals(((android.widget.TextView) v).getText()));
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(words.getGlobalVisibleRect(shown) && shown.height() == words.getHeight());
        use(listener);
        sendComment(listenerRoom, "hello host");
        assertEquals(2, listenerScreen.commentRecyclerView.getAdapter().getItemCount());

        listenerScreen.close.performClick();
        settle();
        assertTrue(listenerRoom.isFinishing());
    }

    /** A user's tap: a touch down and up on the view, which a disabled view swallows. */
    static void tap(android.view.View v) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, 1, 1, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** The host's gift button and utadama count, tapped on the room screen, open the item menu (an utadama sent from it shows in the comment list) and the utadama stock. */
    @Test
    public void theRoomsGiftMenuAndUtadamaStockOpenFromItsButtons() throws Exception {
        use(signUp("giver"));
        FragmentActivity room = (FragmentActivity) Robolectric.buildActivity(LiveRoomActivity.class, createRoom("Gift room")).setup().get();
        settle();
        ActivityLiveRoomBinding view = (ActivityLiveRoomBinding) bindingOf(room);
        for (android.view.View button : new android.view.View[]{view.openGiftMenu, view.utadamaCountLayout, view.commentEditText}) {
            assertTrue(button.isShown() && button.getWidth() >= 8 && button.getHeight() >= 8);
        }
        tap(view.openGiftMenu);
        settle();
        DialogFragment menu = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveItemMenuBottomSheetDialogFragment");
        assertTrue(menu.requireDialog().isShowing());
        // the utadama, then Send: the sheet closes and the room's comment list shows it as a system row
        Thread.sleep(1000);
        android.view.View sheet = menu.requireDialog().getWindow().getDecorView();
        FragmentLiveItemMenuBinding items = Session.binding(Session.find(sheet, v -> Session.binding(v) instanceof FragmentLiveItemMenuBinding));
        Session.tap(items.utadamaContainer);
        Session.tap(items.sendItemButton);
        settle();
        assertFalse(menu.isAdded());
        assertTrue(Session.shows(view.commentRecyclerView, "giver sent an utadama."));
        tap(view.utadamaCountLayout);
        settle();
        assertTrue(((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveUtadamaStockListDialogFragment")).requireDialog().isShowing());
        // the menu again: the used utadama's card says why it is gone, and the gift cards, each as wide as its contents,
        // stand side by side in the horizontal grid
        tap(view.openGiftMenu);
        settle();
        menu = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveItemMenuBottomSheetDialogFragment");
        items = Session.binding(Session.find(menu.requireDialog().getWindow().getDecorView(), v -> Session.binding(v) instanceof FragmentLiveItemMenuBinding));
        assertTrue(items.utadamaUnavailableTitle.isShown());
        assertEquals("Utadama unavailable", items.utadamaUnavailableTitle.getText().toString());
        android.view.View gift = items.giftList.getChildAt(0);
        assertTrue(gift.getWidth() > 0 && items.giftList.getChildCount() > 2 && items.giftList.getChildAt(2).getLeft() >= gift.getRight());
    }

    /** The room's share button, then Other in its sheet: the room's name goes out with its link. */
    @Test
    public void theRoomIsSharedWithItsNameAndLink() throws Exception {
        UserResponse host = signUp("sharer2");
        use(host);
        FragmentActivity room = (FragmentActivity) Robolectric.buildActivity(LiveRoomActivity.class, createRoom("Shared room")).setup().get();
        settle();
        tap(((ActivityLiveRoomBinding) bindingOf(room)).shareBtn);
        settle();
        DialogFragment sheet = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("ShareLiveBottomSheetDialogFragment");
        tap(((com.lorrevik.android.liveimprove.databinding.DialogFragmentShareLiveBinding) bindingOf(sheet)).otherText);
        settle();

        Intent chooser = shadowOf(room).getNextStartedActivity();
        assertEquals("Shared room #live " + com.lorrevik.android.BuildConfig.API_HOST + "users/" + host.data.user.userId,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A listener asks to sing; the host's candidate button opens the list of those waiting, which holds them. */
    @Test
    public void theHostSeesWhoAsksToSing() throws Exception {
        UserResponse singer = signUp("singer2");
        use(signUp("stagehost"));
        Activity room = Robolectric.buildActivity(LiveRoomActivity.class, createRoom("Stage room")).setup().get();
        settle();
        String roomId = ((EnterLive) room.getIntent().getParcelableExtra("enter_live")).getRoomId();
        use(singer);
        NetworkManager.getServiceV2(app).postLiveMembers(roomId).blockingGet();
        NetworkManager.getServiceV2(app).postLiveCandidate(roomId).blockingAwait();
        settle();

        tap(((ActivityLiveRoomBinding) bindingOf(room)).addCandidate);
        settle();
        Activity list = Robolectric.buildActivity(com.lorrevik.android.liveimprove.candidate.LiveCandidateListActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(1, ((com.lorrevik.android.liveimprove.databinding.ActivityLiveCandidateListBinding) bindingOf(list))
                .candidateListView.getAdapter().getItemCount());
    }

    /** A singer on stage has the set list open when the host ends the room: the room and the set list both close. */
    @Test
    public void theRoomsEndClosesTheSingersRoomAndSetList() throws Exception {
        UserResponse singer = signUp("singer3");
        UserResponse host = signUp("endhost");
        use(host);
        String roomId = ((EnterLive) createRoom("Closing room").getParcelableExtra("enter_live")).getRoomId();
        use(singer);
        Activity room = Robolectric.buildActivity(LiveRoomActivity.class, LiveRoomActivity.Companion.newIntent(app,
                new LiveRepository(NetworkManager.getServiceV2(app), NetworkManager.getServiceV21(app), LatencyPreferences.getInstance(app),
                        DebugPreferences.getInstance(app)).enterLive(roomId).blockingGet(), new Intent())).setup().get();
        NetworkManager.getServiceV2(app).postLiveCandidate(roomId).blockingAwait();
        use(host);
        NetworkManager.getServiceV2(app).approveLiveCandidate(roomId, singer.data.user.userId).blockingAwait();
        use(singer);
        settle();
        // on stage, the singer's set-list button opens the set list
        tap(((ActivityLiveRoomBinding) bindingOf(room)).addSetlist);
        settle();
        Activity setList = Robolectric.buildActivity(LiveSetListActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        settle();

        use(host);
        NetworkManager.getServiceV2(app).deleteLive(roomId).blockingAwait();
        settle();
        assertTrue(setList.isFinishing());
        assertTrue(room.isFinishing());
    }

    @Test
    public void aRoomWithoutANameCannotBeStarted() throws Exception {
        use(signUp("quiet"));
        Activity create = openCreateScreen();
        FragmentCreateLiveRoomBinding form = form(create);
        form.channelNameTextView.setText("Name");
        form.channelNameTextView.setText("");
        tap(form.startButton);
        settle();

        assertFalse(form.startButton.isEnabled());
        assertFalse(create.isFinishing());
        for (EnterLive room : new LiveRepository(NetworkManager.getServiceV2(app), NetworkManager.getServiceV21(app),
                LatencyPreferences.getInstance(app), DebugPreferences.getInstance(app)).getLiveList(20, "").blockingGet()) {
            assertNotEquals("", room.getName());
        }
    }

    /** The share rows that the user taps show their names: twitter_text in the Twitter row, facebook_text in Facebook's. */
    @Test
    public void theShareRowsHoldTheirWords() throws Exception {
        use(signUp("sharer"));
        FragmentCreateLiveRoomBinding form = form(openCreateScreen());
        assertTrue(form.twitterLayoutRipple.findViewById(com.lorrevik.android.R.id.twitter_text) == form.twitterText);
        assertTrue(form.facebookLayoutRipple.findViewById(com.lorrevik.android.R.id.facebook_text) == form.facebookText);
    }

    @Test
    public void aRecentlyPostedSoundIsAddedToTheSetList() throws Exception {
        use(signUp("singer"));
        // the tab lists the user's own collabs: an original, then a collab on it
        postSound(postSound(0L));
        Intent room = createRoom("Set list room");
        // the room screen starts LiveService, which keeps the room and its set list going
        Activity roomScreen = Robolectric.buildActivity(LiveRoomActivity.class, room).setup().get();
        MainScreenSupport.keep(Robolectric.buildService(LiveService.class, shadowOf(app).getNextStartedService()).create()).startCommand(0, 1);
        settle();

        // the room's set-list button opens the set list, whose add button opens the add screen
        tap(((ActivityLiveRoomBinding) bindingOf(roomScreen)).addSetlist);
        settle();
        Intent setListIntent = shadowOf(roomScreen).getNextStartedActivity();
        assertEquals(LiveSetListActivity.class.getName(), setListIntent.getComponent().getClassName());
        Activity setList = Robolectric.buildActivity(LiveSetListActivity.class, setListIntent).setup().get();
        settle();
        tap(((ActivityLiveSetListBinding) bindingOf(setList)).addSetListButton);
        settle();
        Activity add = Robolectric.buildActivity(AddLiveSetListActivity.class, shadowOf(setList).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView recent = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) add).getSupportFragmentManager().getFragments()) {
            if (f instanceof AddLiveSetListRecentlyPostFragment) recent = findRecycler(f.getView());
        }
        recent.measure(0, 0);
        recent.layout(0, 0, 1000, 2000);
        recent.getChildAt(0).findViewById(com.lorrevik.android.R.id.add_layout).performClick();
        settle();

        add.finish();
        setList = Robolectric.buildActivity(LiveSetListActivity.class, setListIntent).setup().get();
        settle();
        ActivityLiveSetListBinding list = (ActivityLiveSetListBinding) bindingOf(setList);
        assertEquals(1, list.setListView.getAdapter().getItemCount());

        // the host plays it: the button turns to pause while the sound lasts
        tap(list.playPauseButton);
        settle();
        assertEquals(com.lorrevik.android.R.drawable.ic_btn_pause, shadowOf(list.playPauseButton.getDrawable()).getCreatedFromResId());

        // a finger swipes the row away: it leaves the list, and a set list opened again no longer holds it
        android.view.View row = list.setListView.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.setListView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.setListView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, 10 + i * 30, y, 0));
        }
        list.setListView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, 310, y, 0));
        settle();
        assertEquals(0, list.setListView.getAdapter().getItemCount());
        setList.finish();
        Activity reopened = Robolectric.buildActivity(LiveSetListActivity.class, setListIntent).setup().get();
        settle();
        assertEquals(0, ((ActivityLiveSetListBinding) bindingOf(reopened)).setListView.getAdapter().getItemCount());
    }

    /** The room's picture: the select card opens the picture sheet, the gallery's picture is cropped, and the room is created with it. */
    @Test
    public void aRoomIsCreatedWithThePictureTheUserPicks() throws Exception {
        use(signUp("painter"));
        Activity create = openCreateScreen();
        FragmentCreateLiveRoomBinding form = form(create);
        form.channelNameTextView.setText("Picture room");
        pickPicture(create, form.selectBackgroundImageCardLayout);
        form.startButton.performClick();
        settle();

        EnterLive room = shadowOf(create).getNextStartedActivity().getParcelableExtra("enter_live");
        assertTrue(room.getBackgroundImageUrl().startsWith(com.lorrevik.android.BuildConfig.API_HOST + "files/"));
        // a listener who enters the room gets the picture too
        use(signUp("viewer"));
        assertEquals(room.getBackgroundImageUrl(), new LiveRepository(NetworkManager.getServiceV2(app), NetworkManager.getServiceV21(app),
                LatencyPreferences.getInstance(app), DebugPreferences.getInstance(app)).enterLive(room.getRoomId()).blockingGet().getBackgroundImageUrl());
    }

    /** Taps {@code select}, chooses the gallery in the picture sheet, and crops the picture that the gallery gives. */
    static void pickPicture(Activity screen, android.view.View select) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        tap(select);
        settle();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.lorrevik.android.R.id.select_from_gallery));
        settle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        Activity crop = Robolectric.buildActivity(com.theartofdev.edmodo.cropper.CropImageActivity.class, started).setup().get();
        File picture = new File(crop.getCacheDir(), "picture.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(120, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        settle();
        android.view.ViewGroup cropScreen = (android.view.ViewGroup) crop.findViewById(android.R.id.content);
        tap(((android.view.ViewGroup) cropScreen.getChildAt(0)).getChildAt(1));
        settle();
        shadowOf(screen).receiveResult(started, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        settle();
    }

    /** The add screen's search: a keyword searched from the keyboard lists the sound, and its Add puts it on the set list. */
    @Test
    public void aSearchedSoundIsAddedToTheSetList() throws Exception {
        use(signUp("seeker"));
        postSound(0L);
        Activity roomScreen = Robolectric.buildActivity(LiveRoomActivity.class, createRoom("Search room")).setup().get();
        MainScreenSupport.keep(Robolectric.buildService(LiveService.class, shadowOf(app).getNextStartedService()).create()).startCommand(0, 1);
        settle();
        tap(((ActivityLiveRoomBinding) bindingOf(roomScreen)).addSetlist);
        settle();
        Intent setListIntent = shadowOf(roomScreen).getNextStartedActivity();
        Activity setList = Robolectric.buildActivity(LiveSetListActivity.class, setListIntent).setup().get();
        settle();
        tap(((ActivityLiveSetListBinding) bindingOf(setList)).addSetListButton);
        settle();
        Activity add = Robolectric.buildActivity(AddLiveSetListActivity.class, shadowOf(setList).getNextStartedActivity()).setup().get();
        settle();
        com.lorrevik.android.liveimprove.databinding.ActivityAddLiveSetListBinding form =
                (com.lorrevik.android.liveimprove.databinding.ActivityAddLiveSetListBinding) bindingOf(add);
        tap(form.searchEditText);
        settle();
        form.searchEditText.setText("Morning");
        form.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView results = findRecycler(form.searchContainer);
        // the search's answer comes when the server and the looper have had their turns, later on a busy machine
        com.lorrevik.android.account.Session.runUntil(() -> {
            results.measure(0, 0);
            results.layout(0, 0, 1000, 2000);
            return results.getChildCount() > 0 && results.getChildAt(0).findViewById(com.lorrevik.android.R.id.add_layout) != null;
        });
        tap(results.getChildAt(0).findViewById(com.lorrevik.android.R.id.add_layout));
        settle();

        add.finish();
        setList.finish();
        Activity reopened = Robolectric.buildActivity(LiveSetListActivity.class, setListIntent).setup().get();
        settle();
        assertEquals(1, ((ActivityLiveSetListBinding) bindingOf(reopened)).setListView.getAdapter().getItemCount());
    }

    /** Posts a take through the depositories flow that the recording screens use; returns its post id. */
    static long postSound(long parentId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NanaApiService api = NetworkManager.getServiceV2(app);
        String requestId = api.getDepositories().blockingGet().data.requestId;
        // ten seconds of 44.1 kHz mono silence, as a WAV file
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + 882000).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 882000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(44100).putInt(88200).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(882000);
        File sound = new File(app.getCacheDir(), "take.wav");
        Files.write(sound.toPath(), wav.array());
        api.postDepositoriesUpload(requestId,
                MultipartBody.Part.createFormData("file", sound.getName(), new ProgressBarRequestBody(sound, p -> { })), null).blockingAwait();
        return api.postDepositories(requestId, new PostDepositoriesRequest("Morning Song", "", "take", "en", "en_US", false, false,
                1, 0, 12.4f, 0, parentId, "", "", "", Collections.emptyList(), 1.0, 1.0, 1.0)).blockingGet().data.postId;
    }

    private static RecyclerView findRecycler(android.view.View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
