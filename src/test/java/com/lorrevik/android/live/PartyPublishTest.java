/*
 * Runs a host's party from channel creation through the publish screen under Robolectric against
 * one API server shared by the class. createAndOpen signs a new user up, stores a latency, submits
 * the create form and builds whatever activity the form started, returning the fragment in its
 * container. Tests then act through that fragment's view binding, switch the current user with
 * LiveRoomJobsTest.use so that listeners can call the server, and check both views and server
 * state. settle, find, texts, menuItem and confirm drive the main looper and walk view trees to
 * reach dialogs, popup menus and list rows; one test checks HlsVideoPlayer alone against a port
 * with nothing listening.
 */
package com.lorrevik.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.response.ChannelResponse;
import com.lorrevik.android.model.network.response.UserResponse;
import com.lorrevik.android.party.databinding.FragmentCreateChannelBinding;
import com.lorrevik.android.party.databinding.FragmentPublishRtmpBinding;
import com.lorrevik.android.common.activities.ReportActivity;
import com.lorrevik.android.model.network.request.PostReservationRequest;
import com.lorrevik.android.party.databinding.FragmentSoundReservationHomeBinding;
import com.lorrevik.android.party.databinding.FragmentUserDetailBottomSheetBinding;
import com.lorrevik.android.party.databinding.DialogFragmentSharePartyBinding;
import com.lorrevik.android.model.network.request.PostCommentRequest;
import com.lorrevik.android.party.databinding.FragmentSoundReservationSearchBinding;
import com.lorrevik.android.party.databinding.ViewSoundReservationSearchBoxBinding;
import com.lorrevik.android.party.ui.PublishRtmpFragment;
import com.lorrevik.android.party.ui.createchannel.CreateChannelActivity;
import com.lorrevik.android.party.ui.soundreservation.SoundReservationDialogFragment;
import com.lorrevik.android.party.ui.soundreservation.home.SoundReservationHomeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import apiserver.ApiServer;
import unnamed.HlsVideoPlayer;
import unnamed.Playback;

/** The host of a newly created party channel lands on its publish screen, goes on air, chats and ends the party. */
@RunWith(RobolectricTestRunner.class)
public class PartyPublishTest {

    /**
     * Shared by every test and started once, so channel lists also hold channels from earlier
     * tests.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by createAndOpen; tests switch back to this user after acting as a listener and build
     * expected report and share texts from its id.
     */
    private UserResponse host;

    /**
     * Calls the fragment's non-public getBinding by reflection; throws NoSuchMethodException if
     * the fragment's own class does not declare it.
     */
    private static Object binding(Fragment fragment) throws Exception {
        Method getter = fragment.getClass().getDeclaredMethod("getBinding");
        getter.setAccessible(true);
        return getter.invoke(fragment);
    }

    /**
     * Same pacing as elsewhere: 20 rounds of 100 ms on the main looper's clock, each followed by
     * 50 ms of real sleep for other threads.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A new user creates a channel on its screen and opens the screen that the creation leads to. */
    private PublishRtmpFragment createAndOpen(String host, String title) throws Exception {
        return createAndOpen(host, title, false);
    }

    private PublishRtmpFragment createAndOpen(String host, String title, boolean withPicture) throws Exception {
        // Assigns the new user to the host field and makes it the current login in one step.
        LiveRoomJobsTest.use(this.host = LiveRoomJobsTest.signUp(host));
        // With a latency stored, the start tap creates the channel at once instead of first
        // opening the latency check.
        LatencyPreferences.getInstance(app).setLiveLatency(120);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentActivity create = Robolectric.buildActivity(CreateChannelActivity.class,
                CreateChannelActivity.Companion.createIntent(from)).setup().get();
        settle();
        FragmentCreateChannelBinding form = (FragmentCreateChannelBinding) binding(create.getSupportFragmentManager().getFragments().get(0));
        form.channelNameTextView.setText(title);
        if (withPicture) {
            LiveRoomJobsTest.pickPicture(create, form.selectBackgroundImageCardLayout);
        }
        form.startButton.performClick();
        settle();

        // The activity class is read from the intent the form started, so the test builds
        // whichever screen creation chose, with the same intent and its extras.
        Intent next = shadowOf(create).getNextStartedActivity();
        FragmentActivity publish = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return (PublishRtmpFragment) publish.getSupportFragmentManager().findFragmentById(com.lorrevik.android.R.id.container);
    }

    /** A stream that cannot load: each failure (the player then goes idle) reaches the screen as one error, so one retry starts. */
    @Test
    public void eachStreamErrorReachesTheScreenOnce() throws Exception {
        // One-element arrays, so the anonymous callback can increment counts the test reads
        // afterwards.
        int[] idles = {0}, errors = {0};
        HlsVideoPlayer player = new HlsVideoPlayer(app);
        player.setCallback(new Playback.Callback() {
            // State 2 is what this test counts as idle; onHlsError is not counted as an error.
            @Override public void onPlaybackStateChanged(int state) { if (state == 2) idles[0]++; }
            @Override public void onPlaybackError(String message, boolean shouldRetry) { errors[0]++; }
            @Override public void onHlsError() { }
            @Override public void onCompletion() { }
        });
        int closed;
        // Port 0 lets the system pick a free port, and the socket closes when the try block ends,
        // so nothing listens on it when the player connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        player.loadUrl("http://127.0.0.1:" + closed + "/live.m3u8");
        // Up to 100 settle rounds, about 200 s simulated, waiting for the first idle.
        for (int i = 0; i < 100 && idles[0] == 0; i++) {
            settle();
        }
        player.destroy();
        assertTrue(idles[0] > 0);
        // Each idle must match exactly one error: two idles with three errors fail.
        assertEquals(idles[0], errors[0]);
    }

    @Test
    public void theCreatorPublishesOnTheChannelScreen() throws Exception {
        PublishRtmpFragment screen = createAndOpen("publisher", "Late night party");

        FragmentPublishRtmpBinding view = (FragmentPublishRtmpBinding) binding(screen);
        assertEquals("Late night party", view.channelTitle.getText().toString());
        // no "could not start the broadcast" dialog: the stream went out
        assertTrue(screen.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void theHostEndsThePartyAndTheChannelCloses() throws Exception {
        PublishRtmpFragment screen = createAndOpen("closer", "Short party");

        ((FragmentPublishRtmpBinding) binding(screen)).close.performClick();
        settle();
        // The confirmation is taken as the screen's first child fragment; its positive button ends
        // the party.
        DialogFragment confirm = (DialogFragment) screen.getChildFragmentManager().getFragments().get(0);
        ((AlertDialog) confirm.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(screen.requireActivity().isFinishing());
        // The ended channel must be gone from the first 20 listed.
        for (ChannelResponse channel : NetworkManager.getServiceV2(app).getPartyChannels(20, 0).blockingGet()) {
            assertNotEquals("Short party", channel.getTitle());
        }
    }

    @Test
    public void aCommentSentFromTheKeyboardShowsInTheChat() throws Exception {
        PublishRtmpFragment screen = createAndOpen("chatter", "Chat party");
        FragmentPublishRtmpBinding view = (FragmentPublishRtmpBinding) binding(screen);

        view.comment.setText("Hello party");
        // Sends as the keyboard's send key would; the field is expected to be cleared afterwards.
        view.comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();

        assertEquals("", view.comment.getText().toString());
        // texts gives whole strings, so the chat must hold a view whose full text is Hello party.
        assertTrue(texts(view.chatTimeline).contains("Hello party"));
    }

    @Test
    public void theHostOpensSongReservationsWithTheirTabs() throws Exception {
        PublishRtmpFragment screen = createAndOpen("reserver", "Song party");

        ((FragmentPublishRtmpBinding) binding(screen)).reserveViewAddMusicButton.performClick();
        settle();

        // The reservation dialog is found under its class's simple name as tag.
        SoundReservationDialogFragment reservations = (SoundReservationDialogFragment) screen.getChildFragmentManager()
                .findFragmentByTag(SoundReservationDialogFragment.class.getSimpleName());
        assertTrue(reservations.requireDialog().isShowing());
        Fragment home = reservations.getChildFragmentManager().findFragmentById(com.lorrevik.android.party.R.id.sound_reservation_container);
        assertTrue(home instanceof SoundReservationHomeFragment);
        // The home fragment must have child fragments of its own, the tabs.
        assertFalse(home.getChildFragmentManager().getFragments().isEmpty());

        // the search box: a keyword typed and searched from the keyboard opens its results
        ((FragmentSoundReservationHomeBinding) binding(home)).headerLayoutContainer.performClick();
        settle();
        // The header tap replaces the home fragment in the same container, so the same lookup now
        // returns the search fragment.
        Fragment search = reservations.getChildFragmentManager().findFragmentById(com.lorrevik.android.party.R.id.sound_reservation_container);
        ViewSoundReservationSearchBoxBinding box = ((FragmentSoundReservationSearchBinding) binding(search)).searchBox;
        box.searchText.setText("Morning");
        settle();
        // The clear button shows once the box has text.
        assertEquals(View.VISIBLE, box.clearButton.getVisibility());
        box.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        Fragment results = reservations.getChildFragmentManager().findFragmentById(com.lorrevik.android.party.R.id.sound_reservation_container);
        // Searching replaces the container's fragment again; the results fragment must carry the
        // typed keyword as its argument.
        assertEquals("Morning", results.requireArguments().getString("ARG_KEYWORD"));
    }

    /** The channel's picture, picked as in a live room, is uploaded with the channel: a listener who joins gets it. */
    @Test
    public void aChannelIsCreatedWithThePictureTheHostPicks() throws Exception {
        PublishRtmpFragment screen = createAndOpen("framer", "Picture party", true);
        // The image URL comes from the channel entity in the publish activity's intent and must
        // point under the API host's files path.
        String image = ((com.lorrevik.android.model.EnterChannelEntity) screen.requireActivity().getIntent()
                .getSerializableExtra("ARG_ENTER_CHANNEL_ENTITY")).getBackgroundImageUrl();
        assertTrue(image.startsWith(com.lorrevik.android.BuildConfig.API_HOST + "files/"));
        // A second user joins; the join reply must carry the same background image URL.
        LiveRoomJobsTest.use(LiveRoomJobsTest.signUp("framed"));
        assertEquals(image, NetworkManager.getServiceV2(app).postPartyChannelsMembers(channelId(screen)).blockingGet().getData().getBackgroundImageUrl());
    }

    /**
     * Reads the channel id from the entity the publish activity was started with.
     */
    private String channelId(PublishRtmpFragment screen) {
        return ((com.lorrevik.android.model.EnterChannelEntity) screen.requireActivity().getIntent()
                .getSerializableExtra("ARG_ENTER_CHANNEL_ENTITY")).getChannelId();
    }

    /** The host reserves a posted song; its title on the reservation view opens the caption dialog, whose caption the host edits and whose lyrics show. */
    @Test
    public void theReservedSongsCaptionIsEditedAndItsLyricsShow() throws Exception {
        PublishRtmpFragment screen = createAndOpen("captioner", "Caption party");
        // The current user here is the host, so the host both posts and reserves the song.
        long song = LiveRoomJobsTest.postSound(0L);
        NetworkManager.getServiceV2(app).postPartyChannelsReservations(channelId(screen), new PostReservationRequest(song)).blockingAwait();
        settle();
        TextView title = ((FragmentPublishRtmpBinding) binding(screen)).reservationViewSoundTitleText;
        assertEquals("Morning Song", title.getText().toString());

        LiveRoomJobsTest.tap(title);
        settle();
        // The caption dialog's decor view is searched as a whole for texts and the edit field.
        View dialog = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag("CaptionDialogFragment")).requireDialog().getWindow().getDecorView();
        // the lyrics page shows the song's lyrics ("take" is the posted caption, which the API serves as its lyrics)
        assertTrue(texts(dialog).contains("take"));
        // The first EditText found, depth first, is taken as the caption field.
        EditText caption = find(dialog, EditText.class);
        caption.setText("Sing along!");
        // back closes the dialog and keeps the caption
        long now = android.os.SystemClock.uptimeMillis();
        dialog.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        dialog.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        settle();
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("CaptionDialogFragment") == null);

        LiveRoomJobsTest.tap(title);
        settle();
        // Reopening shows a new dialog, whose field must hold the caption typed before.
        dialog = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag("CaptionDialogFragment")).requireDialog().getWindow().getDecorView();
        assertEquals("Sing along!", find(dialog, EditText.class).getText().toString());
    }

    /** A listener who reserved a song: the host opens them from the reservation list and reports them, passes them the mic, and blocks them. */
    @Test
    public void theHostReportsPassesTheMicToAndBlocksAListener() throws Exception {
        // The listener signs up and posts the song before the host exists, so the reservation
        // below is theirs.
        UserResponse listener = LiveRoomJobsTest.signUp("guest");
        LiveRoomJobsTest.use(listener);
        long song = LiveRoomJobsTest.postSound(0L);
        PublishRtmpFragment screen = createAndOpen("partyhost", "Mic party");
        String channel = channelId(screen);
        // The listener joins and reserves as themselves, then the host becomes current again for
        // the screen.
        LiveRoomJobsTest.use(listener);
        NetworkManager.getServiceV2(app).postPartyChannelsMembers(channel).blockingGet();
        NetworkManager.getServiceV2(app).postPartyChannelsReservations(channel, new PostReservationRequest(song)).blockingAwait();
        LiveRoomJobsTest.use(host);
        settle();
        RecyclerView reservations = ((FragmentPublishRtmpBinding) binding(screen)).reservations;
        // The default locale is set back to US in finally, so later tests do not run in Japanese.
        Locale.setDefault(Locale.JAPAN);
        try {
            // report: the block button's menu (its report item shows in Japanese) → confirm → the report form for this user and channel
            FragmentUserDetailBottomSheetBinding detail = openUserDetail(screen, reservations);
            menuItem(detail.blockButtonImageView, "Report");
            confirm(screen);
            Intent report = shadowOf(screen.requireActivity()).getNextStartedActivity();
            assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
            // The report URL must hold the listener's id, then the host's id and the channel id as
            // query values.
            assertTrue(report.getStringExtra("reportURL").contains(listener.data.user.userId + "/?user_id=" + host.data.user.userId + "&channel_id=" + channel));
        } finally {
            Locale.setDefault(Locale.US);
        }

        // the mic: the listener now holds it, so their device may stream
        LiveRoomJobsTest.tap(openUserDetail(screen, reservations).micToGuestButton);
        confirm(screen);
        LiveRoomJobsTest.use(listener);
        // blockingAwait throws if the server refuses, so getting past it shows the listener may
        // stream.
        NetworkManager.getServiceV2(app).putPartyChannelsStream(channel).blockingAwait();
        LiveRoomJobsTest.use(host);
        settle();

        // block: the blocked listener can no longer join
        menuItem(openUserDetail(screen, reservations).blockButtonImageView, "Block user");
        confirm(screen);
        LiveRoomJobsTest.use(listener);
        // fail throws an AssertionError, which is not a RuntimeException, so the catch below does
        // not swallow it.
        try {
            NetworkManager.getServiceV2(app).postPartyChannelsMembers(channel).blockingGet();
            fail("a blocked listener joined");
        } catch (RuntimeException refused) {
            assertTrue(refused.getMessage().contains("cannot join"));
        }
    }

    /** The host reserves their collab from Add music's History, then Mix ready plays it as the channel's BGM: its position moves, and it ends at its length. */
    @Test
    public void theHostsReservedSongPlaysAsTheBgm() throws Exception {
        PublishRtmpFragment screen = createAndOpen("mixer", "Mix party");
        // Posts a sound and then a second one, passing the first's id.
        LiveRoomJobsTest.postSound(LiveRoomJobsTest.postSound(0L));
        FragmentPublishRtmpBinding view = (FragmentPublishRtmpBinding) binding(screen);
        LiveRoomJobsTest.tap(view.reserveViewAddMusicButton);
        settle();
        DialogFragment reservations = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag(SoundReservationDialogFragment.class.getSimpleName());
        // The reservation button is the first view with that id found in the dialog's decor view.
        com.lorrevik.android.account.Session.tap(reservations.requireDialog().getWindow().getDecorView().findViewById(com.lorrevik.android.R.id.button_reservation));
        settle();
        assertEquals("Morning Song", view.reservationViewSoundTitleText.getText().toString());

        com.lorrevik.android.account.Session.tap(view.reserveViewMixReadyButton);
        int progress = 0;
        // Polls up to 20 times, 20 ms on the looper clock and 20 ms of real sleep each, until the
        // bar's progress leaves 0.
        for (int i = 0; i < 20 && progress == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            progress = view.bgmProgress.getProgress();
        }
        assertTrue("the BGM's position did not move", progress > 0);
        // the bar shows its position whole, on the scale of per mille that its timer sends; the volume slider starts full
        assertTrue(view.bgmProgress.isShown() && view.bgmProgress.getHeight() > 0);
        assertEquals(1000, view.bgmProgress.getMax());
        assertEquals(1000, view.faderVolumeSeekBar.getProgress());
        // the ten-second song plays its whole length: it is still on at 9 s, and over by 11 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals("Morning Song", view.reservationViewSoundTitleText.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With nothing left reserved, the title falls back to the no_reserve text.
        assertEquals(app.getString(com.lorrevik.android.R.string.no_reserve), view.reservationViewSoundTitleText.getText().toString());
    }

    /** A listener joins and says hello: the host's chat shows it once, and a tap on the listener's icon there opens their user detail. */
    @Test
    public void aListenersIconInTheChatOpensTheirUserDetail() throws Exception {
        UserResponse listener = LiveRoomJobsTest.signUp("talker");
        PublishRtmpFragment screen = createAndOpen("listenedto", "Talk party");
        LiveRoomJobsTest.use(listener);
        NetworkManager.getServiceV2(app).postPartyChannelsMembers(channelId(screen)).blockingGet();
        NetworkManager.getServiceV2(app).postPartyChannelsComments(channelId(screen), new PostCommentRequest("Hi host")).blockingAwait();
        LiveRoomJobsTest.use(host);
        settle();
        RecyclerView chat = ((FragmentPublishRtmpBinding) binding(screen)).chatTimeline;
        // the channel's start, the listener's join and their comment, each once
        assertEquals(3, chat.getAdapter().getItemCount());
        View said = null;
        // Only rows laid out as children are searched; the last row whose texts include Hi host is
        // kept.
        for (int i = 0; i < chat.getChildCount(); i++) {
            if (texts(chat.getChildAt(i)).contains("Hi host")) said = chat.getChildAt(i);
        }

        // The first ImageView in that row, depth first, is taken as the listener's icon.
        com.lorrevik.android.account.Session.tap(find(said, android.widget.ImageView.class));
        settle();
        Fragment sheet = screen.getChildFragmentManager().findFragmentByTag("UserDetailBottomSheetDialogFragment");
        // The sheet holds the user detail as a child fragment under its own tag.
        FragmentUserDetailBottomSheetBinding detail = (FragmentUserDetailBottomSheetBinding) binding(sheet.getChildFragmentManager().findFragmentByTag("UserDetailFragment"));
        assertTrue(texts(detail.getRoot()).contains("talker"));
    }

    /** The channel's share button, then Other in its sheet: the channel's name goes out with its link. */
    @Test
    public void theChannelIsSharedWithItsNameAndLink() throws Exception {
        PublishRtmpFragment screen = createAndOpen("announcer", "Shared party");
        settle();
        LiveRoomJobsTest.tap(((FragmentPublishRtmpBinding) binding(screen)).actionShareRipple);
        settle();
        Fragment sheet = screen.getChildFragmentManager().findFragmentByTag("SharePartyBottomSheetDialogFragment");
        LiveRoomJobsTest.tap(((DialogFragmentSharePartyBinding) binding(sheet)).otherText);
        settle();

        Intent chooser = shadowOf(screen.requireActivity()).getNextStartedActivity();
        // The chooser intent wraps the share intent in EXTRA_INTENT; its text is the title, #party
        // and the host's user URL, e.g. Shared party #party followed by the API host, users/ and
        // the host's id.
        assertEquals("Shared party #party " + com.lorrevik.android.BuildConfig.API_HOST + "users/" + host.data.user.userId,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Taps the first row of the reservation list; returns the user detail sheet it opens. */
    private static FragmentUserDetailBottomSheetBinding openUserDetail(PublishRtmpFragment screen, RecyclerView reservations) throws Exception {
        settle(); // past the screen's guard against double taps
        // The first laid-out row of the reservation list is tapped.
        LiveRoomJobsTest.tap(reservations.getChildAt(0));
        settle();
        Fragment sheet = screen.getChildFragmentManager().findFragmentByTag("UserDetailBottomSheetDialogFragment");
        return (FragmentUserDetailBottomSheetBinding) binding(sheet.getChildFragmentManager().findFragmentByTag("UserDetailFragment"));
    }

    /** Taps the button and then the item of the popup menu that it opens. */
    @SuppressWarnings("unchecked")
    private static void menuItem(View button, String title) throws Exception {
        settle();
        LiveRoomJobsTest.tap(button);
        settle();
        // the menu is the last window shown
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        // WindowManagerGlobal keeps its root views in the private mViews list, read by reflection.
        java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = (List<View>) views.get(windows);
        ListView menu = find(roots.get(roots.size() - 1), ListView.class);
        // Every laid-out row whose texts include the title is clicked, with its position and item
        // id; a title must match a row's whole text.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains(title)) {
                menu.performItemClick(menu.getChildAt(i), i, menu.getItemIdAtPosition(i));
            }
        }
        settle();
    }

    /** The positive button of the confirmation the screen shows last. */
    private static void confirm(PublishRtmpFragment screen) throws Exception {
        settle();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects the text of each TextView, subclasses such as EditText and Button included, depth
     * first; a TextView's children are not searched. Callers' contains checks therefore match
     * whole texts only.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
