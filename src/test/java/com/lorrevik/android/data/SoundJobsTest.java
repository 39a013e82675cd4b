package com.lorrevik.android.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lorrevik.android.data.source.local.db.TakeDatabase;
import com.lorrevik.android.data.source.local.db.TakeEntity;
import com.lorrevik.android.data.source.repository.TakeRepository;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A take kept in the local database (posting a sound: sound/PostedSoundJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class SoundJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTakeIsKeptInTheDatabaseUntilTheTakesAreCleared() throws Exception {
        // Room refuses queries on the main thread, so the takes are handled on a worker as in the app
        Executors.newSingleThreadExecutor().submit(() -> {
            TakeRepository takes = new TakeRepository(TakeDatabase.getInstance(app).takeDao());
            long id = takes.insertTake(new TakeEntity(0, "take1", "/takes/take1.wav", 3.5f, "1700000000"));
            TakeEntity stored = takes.getTakeById((int) id).blockingFirst();
            assertEquals("/takes/take1.wav", stored.getFilePath());
            assertEquals(3.5f, stored.getDuration(), 0f);
            assertEquals(1, takes.getNumberOfRows());
            takes.deleteAllTakes();
            assertEquals(0, takes.getNumberOfRows());
            return null;
        }).get();
    }
}
