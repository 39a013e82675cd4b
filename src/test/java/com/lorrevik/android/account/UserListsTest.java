/*
 * Checks the blocked-users and muted-users settings screens. A fresh API server starts for each
 * test through Session.server(null) with nobody logged in, so each test signs up its own pair of
 * users. Block state is read back from the API with blocked(), and rows are reached through the
 * data binding of the list's first child view.
 */
package com.lorrevik.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.blockuserlist.BlockUserListActivity;
import com.lorrevik.android.data.source.remote.NetworkManager;
import com.lorrevik.android.databinding.FragmentMuteUserListBinding;
import com.lorrevik.android.databinding.ItemBlockUserViewBinding;
import com.lorrevik.android.feed.MainScreenSupport;
import com.lorrevik.android.muteuserlist.MuteUserListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → blocked users and muted users. */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest {
    /**
     * Per-test rule: it starts a new server before each test and ends the started screens before
     * the server stops.
     */
    @Rule
    public final ExternalResource server = Session.server(null);

    /**
     * Counts the first page of blocked users: up to 20 from offset 0.
     */
    private static int blocked() {
        return Session.api().getMypageUsersBlock(20, 0).blockingGet().size();
    }

    private static ItemBlockUserViewBinding firstRow(View root) {
        // Returns the first RecyclerView that already has a child, skipping lists with no rows
        // yet. Callers wait until one exists, because a null result fails at getChildAt.
        RecyclerView list = (RecyclerView) Session.find(root, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0);
        return Session.binding(list.getChildAt(0));
    }

    @Test
    public void theBlockListShowsTheBlockedUserAndUnblocksAndBlocksAgain() {
        // The blocked user signs up without logging in. The blocker then signs up and logs in, so
        // the block call below runs as the blocker.
        int other = Session.signUp("blocked", "secret1", false);
        Session.signUp("blocker", "secret1", true);
        // Blocking goes through the v21 service rather than Session.api().
        NetworkManager.getServiceV21(Session.app()).postUsersUserIdBlock(other).blockingGet();

        View root = MainScreenSupport.settingsScreen(BlockUserListActivity.class, BlockUserListActivity.createIntent(Session.app()))
                .requireActivity().getWindow().getDecorView();
        Session.runUntil(() -> Session.find(root, v -> v instanceof RecyclerView && ((RecyclerView) v).getChildCount() > 0) != null);
        ItemBlockUserViewBinding row = firstRow(root);
        assertEquals("blocked", row.txtName.getText().toString());
        assertEquals(View.VISIBLE, row.unblockButton.getVisibility());

        row.unblockButton.performClick();
        // Waits for both the server's count and the row's switch to the block button, since the
        // click updates them asynchronously.
        Session.runUntil(() -> blocked() == 0 && firstRow(root).blockButton.getVisibility() == View.VISIBLE);
        assertEquals(0, blocked());

        firstRow(root).blockButton.performClick();
        Session.runUntil(() -> blocked() == 1);
        assertEquals(1, blocked());
    }

    @Test
    public void theMuteListStaysClosedToAnUnpaidUser() {
        // Same setup as the block test: the muted user stays logged out and the muter is the saved
        // login when the mute is posted.
        int other = Session.signUp("muted", "secret1", false);
        Session.signUp("muter", "secret1", true);
        Session.api().postUsersMute(other).blockingAwait();

        // as Settings opens it for a member who has not paid
        View fragmentRoot = MainScreenSupport.settingsScreen(MuteUserListActivity.class,
                MuteUserListActivity.createIntent(Session.app(), true)).requireView();
        FragmentMuteUserListBinding binding = Session.binding(fragmentRoot);
        // For an unpaid member the premium empty view appears instead of the list, and the view
        // model holds no muted users even though one was muted through the API.
        Session.runUntil(() -> binding.premiumEmptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, binding.premiumEmptyView.getVisibility());
        assertTrue(binding.getViewmodel().getFeedUserList().isEmpty());
    }
}
