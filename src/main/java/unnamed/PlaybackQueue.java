/*
 * Tracks an ordered list of media session queue items and a cursor into it, moving the cursor for
 * navigation, inserts and removals. insertNext, the removals, setCurrentById and refreshCurrent
 * report the whole list through QueueListener.onQueueChanged; addItem, clearQueue and advance stay
 * silent. refreshCurrent rebuilds the current entry from a Feed and reports its metadata. When art
 * is enabled, it may first load blurred, dimmed art asynchronously through Glide. updateAlbumArt
 * delivers that art only if the same track is still current.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.GlobalQueueId;
import com.lorrevik.android.model.RepeatMode;
import com.lorrevik.android.player.utils.QueueHelper;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class that models a queue of now playing music.
 */
public class PlaybackQueue {
    public Context context;
    public List<MediaSessionCompat.QueueItem> queue;
    /**
     * May be -1 after the first item is removed by removeCurrent. Every reader must check it with
     * QueueHelper.isIndexPlayable before indexing.
     */
    public int currentIndex;
    /**
     * When false, refreshCurrent reports metadata at once and updateAlbumArt drops art that
     * arrives later.
     */
    public boolean albumArtEnabled = false;

    public QueueListener listener;

    public PlaybackQueue(@NonNull final Context context, @NonNull final QueueListener listener) {
        this.context = context;
        this.listener = listener;
        // The 200 is only the initial capacity of the backing list, not a size limit.
        queue = Collections.synchronizedList(new ArrayList<>(200));
        currentIndex = 0;
    }

    /**
     * Appends without moving currentIndex or notifying the listener.
     */
    public synchronized void addItem(final MediaSessionCompat.QueueItem item) {
        queue.add(item);
    }

    /**
     * Resets the cursor to the head and, unlike the removals, sends no onQueueChanged.
     */
    public synchronized void clearQueue() {
        queue.clear();
        currentIndex = 0;
    }

    /**
     * Get the cached current item.
     * @return null if queue is empty
     */
    @Nullable
    public MediaSessionCompat.QueueItem getCurrentItem() {
        if (!QueueHelper.isIndexPlayable(currentIndex, queue)) {
            return null;
        }
        return queue.get(currentIndex);
    }

    public boolean isSingleItem() {
        return queue.size() == 1;
    }

    public synchronized void insertNext(final MediaSessionCompat.QueueItem item) {
        if (!QueueHelper.isIndexPlayable(currentIndex, queue)) {
            return;
        }
        // Example: [A,B,C] at index 0 becomes [A,X,B,C]; the cursor then moves to 1, so X is
        // current.
        final int newIndex = currentIndex + 1;
        if (newIndex < queue.size()) {
            queue.add(newIndex, item);
        } else if (newIndex == queue.size()) {
            queue.add(item);
        }
        currentIndex++;
        listener.onQueueChanged("Playing list", queue);
    }

    /**
     * An absent or empty queue counts as both first and last.
     */
    public boolean isFirstItem() {
        return queue == null || queue.isEmpty() || currentIndex == 0;
    }

    public boolean isLastItem() {
        return queue == null || queue.isEmpty() || currentIndex == queue.size() - 1;
    }

    public synchronized void removeCurrent() {
        if (!QueueHelper.isIndexPlayable(currentIndex, queue)) {
            // can't remove: queue is empty / index is out of bounds
            return;
        }

        this.queue.remove(currentIndex);
        // Steps back so the next advance by +1 lands on the item that followed the removed one,
        // e.g. [A,B,C] at 1 becomes [A,C] at 0.
        currentIndex--;

        listener.onQueueChanged("Playing list", queue);
    }

    public synchronized void removeById(final GlobalQueueId id) {
        final int queueIndex = QueueHelper.getMusicIndexOnQueue(queue, id.getGlobalQueueId());
        if(queueIndex < 0) {
            return;
        }
        queue.remove(queueIndex);

        // Keeps the cursor on the same item when an earlier one goes, e.g. [A,B,C] at 2 minus B
        // becomes [A,C] at 1. Removing the item at index 0 while it is current leaves the cursor
        // at 0, now on the next item.
        if (currentIndex > 0 && queueIndex <= currentIndex) {
            --currentIndex;
        }
        listener.onQueueChanged("Playing list", queue);
    }

    public void setCurrentById(final GlobalQueueId id) {
        final int currentId = QueueHelper.getMusicIndexOnQueue(queue, id.getGlobalQueueId());
        if(!QueueHelper.isIndexPlayable(currentId, queue)) {
            // invalid queue id
            return;
        }
        this.currentIndex = Math.max(currentId, 0);
        listener.onQueueChanged("Playing list", queue);
    }

    /**
     * Only a one-item queue can match: with two or more items this returns false even if the
     * current item carries the id.
     */
    public boolean isCurrentById(final GlobalQueueId globalQueueId) {
        if (!isSingleItem()) {
            return false;
        }
        final MediaDescriptionCompat mediaDescription = queue.get(0).getDescription();
        if(mediaDescription == null) {
            return false;
        }
        if(mediaDescription.getExtras() == null) {
            return false;
        }
        if (!globalQueueId.equals(FeedMediaUtils.getGlobalQueueId(mediaDescription.getExtras()))) {
            return false;
        }
        return true;
    }

    /**
     * advance to new track.
     */
    public boolean advance(final int dir, final RepeatMode mode) {
        if(RepeatMode.isRepeatSingle(mode)) {
            // "単曲リピート"モードでは、ネットワークの状態に依存せず同じ曲を再生する。
            return true;
        }

        // Repeat-off stops at either end; repeat-on wraps below; other modes may leave the index
        // out of range.
        final int nextIndex = currentIndex + dir;
        if(RepeatMode.isRepeatOff(mode) && !QueueHelper.isIndexPlayable(nextIndex, queue)) {
            return false;
        }
        // Checked before the cursor moves, so a false return leaves currentIndex unchanged.
        if (!ConnectivityNetworkChecker.create(context).isNetworkAvailable()) {
            return false;
        }

        // "全曲リピート"のときは、範囲外になったら反対側へ進む。（＝最後の曲から最初の曲へ進むなど）
        currentIndex = nextIndex;
        // Example: size 3 at index 2 with dir +1 gives 3, which wraps to 0; index 0 with dir -1
        // wraps to 2.
        if(RepeatMode.isRepeatOn(mode)) {
            if (currentIndex < 0) {
                currentIndex = queue.size() - 1;
            }
            if (currentIndex >= queue.size()) {
                currentIndex = 0;
            }
        }
        return true;
    }

    /**
     * Replaces the current item only if it has the same media ID as the given feed.
     * @param feed feed to update
     */
    public void refreshCurrent(Feed feed) {
        // An empty queue or unplayable cursor is reported through onCurrentItemMissing, while a
        // null media id below returns silently.
        MediaSessionCompat.QueueItem item = getCurrentItem();
        if (item == null) {
            listener.onCurrentItemMissing();
            return;
        }
        String currentMusicId = item.getDescription().getMediaId();
        if (currentMusicId == null) {
            return;
        }
        final GlobalQueueId globalQueueId = FeedMediaUtils.getGlobalQueueId(item.getDescription().getExtras());

        final MediaDescriptionCompat toUpdate = FeedMediaUtils.toMediaDescriptionWithQueue(feed, globalQueueId);
        final MediaMetadataCompat metadata = FeedMetadataMapper.toMediaMetadata(context.getResources(), feed, globalQueueId);
        final String musicId = metadata.getDescription().getMediaId();
        // A mismatched id returns before the queue or listener is touched.
        if (!currentMusicId.equals(musicId)) {
            return;
        }

        // The original queue id is kept so the session still identifies the same entry.
        queue.set(currentIndex, new MediaSessionCompat.QueueItem(toUpdate, item.getQueueId()));
        listener.onQueueChanged("Playing list", queue);

        // With art disabled or no icon URI, the plain metadata is sent at once; otherwise it is
        // sent only after the load finishes.
        if(!albumArtEnabled) {
            listener.onMetadataChanged(metadata);
            return;
        }

        // load album art
        if (metadata.getDescription().getIconUri() == null) {
            listener.onMetadataChanged(metadata);
            return;
        }
        final String iconUrl = metadata.getDescription().getIconUri().toString();

        // Loads at screen size, then blurs and dims the bitmap before it reaches the target below.
        Glide.with(context).asBitmap().load(iconUrl)
            .override(AdSchedulers.getScreenWidth(), AdSchedulers.getScreenHeight())
            .transform(new BlurTransformation(10, 5),
                new BrightnessFilterTransformation(0.1f))
            .listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    listener.onMetadataChanged(metadata);
                    // Sends the metadata without art on failure; returning false leaves Glide's
                    // default failure handling in place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets the bitmap reach the SimpleTarget instead of being
                    // consumed here.
                    return false;
                }
            })
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Passes the media id captured before the load so updateAlbumArt can detect
                    // that playback moved on.
                    updateAlbumArt(currentMusicId, resource, metadata);
                }
            });
    }

    public void setAlbumArtEnabled(boolean enable) {
        this.albumArtEnabled = enable;
    }

    public final void updateAlbumArt(
            final String sourceId,
            final Bitmap art,
            final MediaMetadataCompat metadata) {
        // The load is asynchronous, so the setting and current track are checked again here. If
        // either check fails, this refresh sends no metadata at all.
        if(!albumArtEnabled) {
            return;
        }

        final MediaSessionCompat.QueueItem item = getCurrentItem();
        if(item == null) {
            return;
        }
        if(!sourceId.equals(item.getDescription().getMediaId())) {
            return;
        }

        MediaMetadataCompat artWithMetadata = new MediaMetadataCompat.Builder(metadata)
                .putBitmap(FeedMetadataMapper.MetadataKey.ALBUM_ART.getMetadataKey(), art)
                .build();
        listener.onMetadataChanged(artWithMetadata);
    }

    /**
     * Interface listener to listen queue and metadata changes.
     */
    public interface QueueListener {
        void onQueueChanged(String title, List<MediaSessionCompat.QueueItem> queue);

        void onCurrentItemMissing();

        void onMetadataChanged(MediaMetadataCompat metadata);
    }
}
