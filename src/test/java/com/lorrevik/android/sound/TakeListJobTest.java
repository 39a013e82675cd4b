/*
 * Checks the take list screen end to end on Robolectric. Two takes are written through the
 * repository on a worker thread, the activity is built, and the test polls the main looper until
 * the fragment's view model holds both. It then checks their order and the adapter count, taps the
 * toolbar's clear button, confirms the dialog, and polls until both the list and the stored rows
 * are empty. Each polling loop gives up after 30 seconds, and the assertions after it then report
 * the failure.
 */
package com.lorrevik.android.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.R;
import com.lorrevik.android.data.source.local.db.TakeDatabase;
import com.lorrevik.android.data.source.local.db.TakeEntity;
import com.lorrevik.android.data.source.repository.TakeRepository;
import com.lorrevik.android.takelist.TakeListActivity;
import com.lorrevik.android.takelist.TakeListViewModel;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The take list screen (from the effect screen) lists the stored takes, the latest numbered highest, and clears them. */
@RunWith(RobolectricTestRunner.class)
public class TakeListJobTest {

    @Test
    public void theTakeListShowsTheStoredTakes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Room refuses queries on the main thread, so the takes are stored on a worker as in the app
        TakeRepository takes = new TakeRepository(TakeDatabase.getInstance(app).takeDao());
        // get() blocks until the worker is done, so both takes are stored before the activity
        // starts loading them.
        Executors.newSingleThreadExecutor().submit(() -> {
            // the database outlives other tests in the host's process: their takes go first
            takes.deleteAllTakes();
            takes.insertTake(new TakeEntity(0, "take1", "/takes/take1.wav", 3.5f, "1700000000"));
            takes.insertTake(new TakeEntity(0, "take2", "/takes/take2.wav", 4.0f, "1700000100"));
            return null;
        }).get();

        FragmentActivity screen = Robolectric.buildActivity(TakeListActivity.class, TakeListActivity.Companion.createIntent(app))
                .setup().get();
        TakeListViewModel viewModel = null;
        // While the query is still running, the view model may be missing or may hold fewer than
        // two takes; each pass sleeps, drains the main looper and looks the fragment up again.
        for (long end = System.currentTimeMillis() + 30_000; (viewModel == null || viewModel.getTakes().size() < 2) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            viewModel = ((com.lorrevik.android.takelist.TakeListFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.container)).viewModel;
        }

        assertEquals(2, viewModel.getTakes().size());
        // The assertions expect newest first: index 0 is the take inserted second, titled "Take
        // 2", and index 1 is the first one, with its file path as stored.
        assertEquals("Take 2", viewModel.getTakes().get(0).getTitle());
        assertEquals("/takes/take1.wav", viewModel.getTakes().get(1).getFilePath());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        // the toolbar's clear button asks first; Delete empties the list
        screen.findViewById(R.id.btn_action).performClick();
        // Idling lets the confirmation dialog show before the latest dialog is fetched and its
        // positive button clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (long end = System.currentTimeMillis() + 30_000; list.getAdapter().getItemCount() > 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, list.getAdapter().getItemCount());
        // The row count is read on a worker again, because Room rejects main-thread queries; it
        // checks that the deletion reached the database and not only the adapter.
        assertEquals(0, (int) Executors.newSingleThreadExecutor().submit(takes::getNumberOfRows).get());
    }
}
