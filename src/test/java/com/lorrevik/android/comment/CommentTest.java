/*
 * Tests the comment screen of a sound, pushed onto MainActivity with ProfileNavigator.pushComment,
 * and checks both what the list shows and what the server's comment list holds afterwards. Most
 * tests post the sound as a poster and then sign up a fan, so the screen acts as the fan. The
 * helpers send and menu stand in for typing plus tapping send and for picking a popup-menu item,
 * and each settles so replies reach the list before the asserts run.
 */
package com.lorrevik.android.comment;

import static com.lorrevik.android.comment.PostScreens.api;
import static com.lorrevik.android.comment.PostScreens.app;
import static com.lorrevik.android.comment.PostScreens.settle;
import static com.lorrevik.android.comment.PostScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.account.Session;
import com.lorrevik.android.activities.MainActivity;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.model.network.request.PostSoundCommentRequest;
import com.lorrevik.android.model.network.response.CommentResponse;
import com.lorrevik.android.model.network.response.UserResponse;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.xwray.groupie.GroupAdapter;
import unnamed.ProfileNavigator;
import unnamed.SoundCommentItem;

/** A post's comment screen, opened as the player opens it: reading, writing, replying and deleting comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    /**
     * The rule wraps each test method on its own.
     */
    @Rule
    public final ExternalResource server = Session.server(null);

    /**
     * Static so the numbering carries across test instances and each test's names are distinct,
     * e.g. poster1/fan1, then poster2/fan2.
     */
    private static int users;

    private int poster;
    private long postId;

    /** A poster's sound, then a second user signed in. */
    private void soundOfAnotherUser() throws Exception {
        // The sound is posted while the poster's login is kept, and the fan is signed in last, so
        // the screen acts as the fan.
        poster = PostScreens.signUp("poster" + ++users).data.user.userId;
        postId = Session.postSound("Evening Song");
        PostScreens.signUp("fan" + users);
    }

    private View openComments() {
        MainActivity main = PostScreens.openMain();
        ProfileNavigator.pushComment(postId, false, poster, main);
        settle();
        return PostScreens.shown(main, CommentFragment.class).requireView();
    }

    /**
     * Reads the first page of 20 from offset 0. The tests read index 0 as the first comment sent
     * and index 1 as the later reply.
     */
    private List<CommentResponse> serverComments() {
        return api().getPostComments(postId, 20, 0).blockingGet();
    }

    private static void send(View screen, String text) {
        ((EditText) screen.findViewById(R.id.edit_comment)).append(text);
        screen.findViewById(R.id.send_button).performClick();
        settle();
    }

    /** Picks an item of the popup menu of the comment in the given row. */
    private static void menu(View screen, int row, String item) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // getChildAt counts laid-out rows, so the index matches the adapter row only while the
        // first row is on screen.
        list.getChildAt(row).findViewById(R.id.moreLayout).performClick();
        settle();
        Session.pick(item);
        settle();
    }

    @Test
    public void theCommentsOfASoundAreShownOldestFirstWithTheOlderOnesOnRequest() throws Exception {
        poster = PostScreens.signUp("poster" + ++users).data.user.userId;
        postId = Session.postSound("Evening Song");
        // 21 comments, one more than a page of 20, so the first load leaves exactly note 1 for the
        // "load previous" request.
        for (int i = 1; i <= 21; i++) {
            NetworkManager.getServiceV21(app()).postPostComments(postId, new PostSoundCommentRequest("note " + i)).blockingGet();
        }
        PostScreens.signUp("fan" + users);

        View screen = openComments();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(20, list.getAdapter().getItemCount());
        // The first page holds the 20 newest comments, note 2 to note 21, shown oldest first.
        assertEquals("note 2", body(list, 0));
        assertTrue(texts(list).contains("poster" + users));

        // The tap fetches the remaining older comment, so 21 rows then run from note 1 to note 21.
        screen.findViewById(R.id.load_previous_comment_layout).performClick();
        settle();
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("note 1", body(list, 0));
        assertEquals("note 21", body(list, 20));
    }

    private static String body(RecyclerView list, int row) {
        // Assumes a GroupAdapter whose row is a SoundCommentItem; any other item type fails the
        // cast.
        return ((SoundCommentItem) ((GroupAdapter<?>) list.getAdapter()).getItem(row)).getItem().getBody();
    }

    @Test
    public void aWrittenCommentIsSentAndShown() throws Exception {
        soundOfAnotherUser();
        View screen = openComments();

        send(screen, "Great take");

        assertEquals("Great take", serverComments().get(0).getBody());
        assertTrue(texts(screen).contains("Great take"));
        // After a successful send the input field is emptied.
        assertEquals("", ((EditText) screen.findViewById(R.id.edit_comment)).getText().toString());
    }

    @Test
    public void aReplyIsSentWithoutItsPrefixToTheCommentReplied() throws Exception {
        soundOfAnotherUser();
        View screen = openComments();
        send(screen, "Great take");
        // The id of the fan's own comment, which the reply must point to.
        int replied = serverComments().get(0).getCommentId();

        menu(screen, 0, "Reply");
        // Reply fills the field with ">>", the comment writer's name and a space. Here the writer
        // is the fan, e.g. ">>fan3 ".
        assertEquals(">>fan" + users + " ", ((EditText) screen.findViewById(R.id.edit_comment)).getText().toString());
        send(screen, "and again");

        // The reply follows the first comment on the server, and its body holds only the appended
        // text, without the prefix.
        CommentResponse reply = serverComments().get(1);
        assertEquals("and again", reply.getBody());
        assertEquals(replied, reply.getCommentReplyTo().getCommentId());
    }

    @Test
    public void aCommentIsDeletedByItsWriter() throws Exception {
        soundOfAnotherUser();
        View screen = openComments();
        send(screen, "Great take");

        menu(screen, 0, "Delete");
        // The most recent dialog is the confirmation that Delete opens, and the positive button
        // confirms it.
        AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
        sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals(0, serverComments().size());
        // The screen shows "Comment deleted" and the list holds no rows.
        assertTrue(texts(screen).contains("Comment deleted"));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theSoundsOwnerDeletesAnotherUsersComment() throws Exception {
        // The owner's response is kept so the owner can sign back in later without a second
        // sign-up.
        UserResponse owner = PostScreens.signUp("poster" + ++users);
        poster = owner.data.user.userId;
        postId = Session.postSound("Evening Song");
        PostScreens.signUp("fan" + users);
        // Posted through the service while the fan's login is kept, so the comment belongs to the
        // fan, not to the sound's owner.
        NetworkManager.getServiceV21(app()).postPostComments(postId, new PostSoundCommentRequest("Great take")).blockingGet();
        // Switches the app back to the owner before the screen opens, so the delete below is done
        // by the owner.
        PostScreens.signIn(owner);
        View screen = openComments();

        menu(screen, 0, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals(0, serverComments().size());
    }
}
