package com.lorrevik.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrevik.android.TestServer;
import com.lorrevik.android.data.CredentialType;
import com.lorrevik.android.data.source.local.preferences.LatencyPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostSignUpRequest;
import com.lorrevik.android.model.network.response.ChannelResponse;
import com.lorrevik.android.party.databinding.FragmentCreateChannelBinding;
import com.lorrevik.android.party.databinding.FragmentPublishRtmpBinding;
import com.lorrevik.android.party.databinding.FragmentSoundReservationHomeBinding;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import unnamed.LoginUtils;

/** The host of a newly created party channel lands on its publish screen, goes on air, chats and ends the party. */
@RunWith(RobolectricTestRunner.class)
public class PartyPublishTest {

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

    private static Object binding(Fragment fragment) throws Exception {
        Method getter = fragment.getClass().getDeclaredMethod("getBinding");
        getter.setAccessible(true);
        return getter.invoke(fragment);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A new user creates a channel on its screen and opens the screen that the creation leads to. */
    private PublishRtmpFragment createAndOpen(String host, String title) throws Exception {
        NetworkManager.releaseServices();
        UserPreferences preferences = UserPreferences.getInstance(app);
        LoginUtils.saveLoginData(preferences, NetworkManager.getServiceV2(app).signup(new PostSignUpRequest(host, preferences.getDeviceId(),
                CredentialType.EMAIL.getTypeName(), host + "@example.com", "secret1", null, null, null)).blockingGet(),
                CredentialType.EMAIL, null, null);
        NetworkManager.releaseServices();
        LatencyPreferences.getInstance(app).setLiveLatency(120);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentActivity create = Robolectric.buildActivity(CreateChannelActivity.class,
                CreateChannelActivity.Companion.createIntent(from)).setup().get();
        settle();
        FragmentCreateChannelBinding form = (FragmentCreateChannelBinding) binding(create.getSupportFragmentManager().getFragments().get(0));
        form.channelNameTextView.setText(title);
        form.startButton.performClick();
        settle();

        Intent next = shadowOf(create).getNextStartedActivity();
        FragmentActivity publish = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle();
        return (PublishRtmpFragment) publish.getSupportFragmentManager().findFragmentById(com.lorrevik.android.R.id.container);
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
        DialogFragment confirm = (DialogFragment) screen.getChildFragmentManager().getFragments().get(0);
        ((AlertDialog) confirm.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertTrue(screen.requireActivity().isFinishing());
        for (ChannelResponse channel : NetworkManager.getServiceV2(app).getPartyChannels(20, 0).blockingGet()) {
            assertNotEquals("Short party", channel.getTitle());
        }
    }

    @Test
    public void aCommentSentFromTheKeyboardShowsInTheChat() throws Exception {
        PublishRtmpFragment screen = createAndOpen("chatter", "Chat party");
        FragmentPublishRtmpBinding view = (FragmentPublishRtmpBinding) binding(screen);

        view.comment.setText("Hello party");
        view.comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();

        assertEquals("", view.comment.getText().toString());
        assertTrue(texts(view.chatTimeline).contains("Hello party"));
    }

    @Test
    public void theHostOpensSongReservationsWithTheirTabs() throws Exception {
        PublishRtmpFragment screen = createAndOpen("reserver", "Song party");

        ((FragmentPublishRtmpBinding) binding(screen)).reserveViewAddMusicButton.performClick();
        settle();

        SoundReservationDialogFragment reservations = (SoundReservationDialogFragment) screen.getChildFragmentManager()
                .findFragmentByTag(SoundReservationDialogFragment.class.getSimpleName());
        assertTrue(reservations.requireDialog().isShowing());
        Fragment home = reservations.getChildFragmentManager().findFragmentById(com.lorrevik.android.party.R.id.sound_reservation_container);
        assertTrue(home instanceof SoundReservationHomeFragment);
        assertFalse(home.getChildFragmentManager().getFragments().isEmpty());

        // the search box: a keyword typed and searched from the keyboard opens its results
        ((FragmentSoundReservationHomeBinding) binding(home)).headerLayoutContainer.performClick();
        settle();
        Fragment search = reservations.getChildFragmentManager().findFragmentById(com.lorrevik.android.party.R.id.sound_reservation_container);
        ViewSoundReservationSearchBoxBinding box = ((FragmentSoundReservationSearchBinding) binding(search)).searchBox;
        box.searchText.setText("Morning");
        settle();
        assertEquals(View.VISIBLE, box.clearButton.getVisibility());
        box.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        Fragment results = reservations.getChildFragmentManager().findFragmentById(com.lorrevik.android.party.R.id.sound_reservation_container);
        assertEquals("Morning", results.requireArguments().getString("ARG_KEYWORD"));
    }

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
