/*
 * Robolectric test that a sound a signed-up user posted appears as the first cell of the home
 * feed's first section, and that tapping the cell sends exactly one OpenPlayerEvent naming that
 * sound. The API server starts once for the class and stops after it. The bus subscription is made
 * before the tap and disposed only after settling, so the count covers what the tap sent.
 */
package com.lorrevik.android.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.TestServer;
import com.lorrevik.android.adapters.HomeFeedSectionAdapter;
import com.lorrevik.android.data.HomeTabs;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.fragments.HomeFeedFragment;
import com.lorrevik.android.model.event.OpenPlayerEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import io.reactivex.disposables.Disposable;

/** A home feed section shows its sounds in a grid; a tap on one asks the main screen to play it. */
@RunWith(RobolectricTestRunner.class)
public class HomeGenreFeedTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aTapOnASectionSoundOpensThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FeedTestSupport.signUp(app, "singer");
        FeedTestSupport.postSound(app, "Evening Song", "a first take", 0);
        HomeFeedFragment feed = FeedTestSupport.show(HomeTabs.Tab.Home.getFragment());
        List<OpenPlayerEvent> opened = new ArrayList<>();
        // ofType lets through only OpenPlayerEvent and drops every other event the shared bus
        // carries.
        Disposable bus = RxBusProvider.getInstance().toObservable().ofType(OpenPlayerEvent.class).subscribe(opened::add);

        HomeFeedSectionAdapter.ItemViewHolder latest =
                (HomeFeedSectionAdapter.ItemViewHolder) feed.mRecyclerView.findViewHolderForAdapterPosition(0);
        // First cell of the section's inner grid, which holds the one sound posted above.
        RecyclerView.ViewHolder cell = latest.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(FeedTestSupport.texts(cell.itemView).containsAll(List.of("Evening Song", "a first take")));
        cell.itemView.findViewById(R.id.feed_linear_root).performClick();
        FeedTestSupport.settle();
        // Disposing ends the subscription on the bus singleton, so later events do not reach this
        // list after the test.
        bus.dispose();

        assertEquals(1, opened.size());
        // The event carries a list and an index into it, and the sound at that index is the one to
        // play, here the tapped song.
        assertEquals("Evening Song", opened.get(0).getFeedList().get(opened.get(0).getPlayIndex()).getTitle());
    }
}
