/*
 * Keeps the playing queue of MediaSessionCompat items and a current index, and reports changes
 * through MetadataUpdateListener. Queue edits adjust mCurrentIndex so it stays on the expected
 * item and then call onQueueUpdated; skipQueuePosition moves the index according to the repeat
 * mode and network availability. updateMetadata converts a Feed into MediaMetadataCompat and
 * delivers it at once, or, in lock-screen mode with an icon URI, first loads the artwork with
 * Glide and delivers the metadata with the bitmap attached, or without it if loading fails. The
 * list is a synchronized list, and the edit methods also synchronize on the manager.
 */
package com.lorrevik.android.player.playback;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.lorrevik.android.helper.NetworkUtility;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.network.converter.MediaMetadataCompatConverter;
import com.lorrevik.android.player.utils.QueueHelper;
import com.lorrevik.android.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation;

public class QueueManager {

    /**
     * When false, no artwork is loaded and updateMetadata delivers metadata straight away.
     */
    private boolean mIsLockScreen = false;

    private Context mContext;
    private MetadataUpdateListener mListener;
    private List<MediaSessionCompat.QueueItem> mPlayingQueue;
    /**
     * Can point outside the list, for example -1 after removeCurrentQueue at index 0, so readers
     * go through QueueHelper.isIndexPlayable.
     */
    private int mCurrentIndex;

    public QueueManager(@NonNull Context context, @NonNull MetadataUpdateListener listener) {
        mContext = context;
        mListener = listener;
        // synchronizedList guards single calls, while the index updates paired with them rely on
        // the synchronized methods.
        mPlayingQueue = Collections.synchronizedList(new ArrayList<MediaSessionCompat.QueueItem>(100));
        mCurrentIndex = 0;
    }

    /**
     * Called when Glide delivers the bitmap; it is dropped if lock-screen mode was turned off or
     * the current item changed during loading, otherwise the metadata is rebuilt with the bitmap
     * under the converter's album-art key.
     */
    private void setAlbumArt(final String mediaId, Bitmap bitmap, MediaMetadataCompat metadata) {
        if (!mIsLockScreen) {
            return;
        }

        final MediaSessionCompat.QueueItem currentMusic = getCurrentMusic();
        if (currentMusic == null || !mediaId.equals(currentMusic.getDescription().getMediaId())) {
            return;
        }

        metadata = new MediaMetadataCompat.Builder(metadata)
                .putBitmap(MediaMetadataCompatConverter.METADATA.ALBUM_ART.getMetadataKey(), bitmap)
                .build();
        mListener.onMetadataChanged(metadata);
    }

    synchronized void addQueue(MediaSessionCompat.QueueItem queue) {
        mPlayingQueue.add(queue);
    }

    synchronized void clearQueue() {
        mPlayingQueue.clear();
        // Resets the index but sends no onQueueUpdated.
        mCurrentIndex = 0;
    }

    @Nullable
    MediaSessionCompat.QueueItem getCurrentMusic() {
        // Null for an empty queue or an out-of-range index.
        if (!QueueHelper.isIndexPlayable(mCurrentIndex, mPlayingQueue)) {
            return null;
        }
        return mPlayingQueue.get(mCurrentIndex);
    }

    boolean hasSingleQueue() {
        return mPlayingQueue.size() == 1;
    }

    /**
     * Inserts after the current item and moves the index onto it: with [A,B,C] at index 0, X goes
     * to 1, giving [A,X,B,C] at index 1. Does nothing if the current index is not playable.
     */
    synchronized void insertQueueAsNext(MediaSessionCompat.QueueItem queue) {
        if (QueueHelper.isIndexPlayable(mCurrentIndex, mPlayingQueue)) {
            int nextPosition = mCurrentIndex + 1;
            if (nextPosition < mPlayingQueue.size()) {
                mPlayingQueue.add(nextPosition, queue);
            } else if (nextPosition == mPlayingQueue.size()) {
                mPlayingQueue.add(queue);
            }
            mCurrentIndex++;
            mListener.onQueueUpdated("Playing list", mPlayingQueue);
        }
    }

    boolean isFirstIndex() {
        // An empty queue counts as both first and last.
        return mPlayingQueue == null || mPlayingQueue.isEmpty() || mCurrentIndex == 0;
    }

    boolean isLastIndex() {
        return mPlayingQueue == null || mPlayingQueue.isEmpty() || mCurrentIndex == mPlayingQueue.size() - 1;
    }

    synchronized void removeCurrentQueue() {
        // Throws IndexOutOfBoundsException if the index is out of range. The decrement lets a +1
        // skip land on the following item: [A,B,C] at 1 becomes [A,C] at 0.
        mPlayingQueue.remove(mCurrentIndex);
        mCurrentIndex--;
        mListener.onQueueUpdated("Playing list", mPlayingQueue);
    }

    synchronized void removeQueue(final String mediaId) {
        int index = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, mediaId);
        if (index >= 0) {
            mPlayingQueue.remove(index);
            // Keeps the index on the same item: [A,B,C] at 2 minus A becomes [B,C] at 1. An index
            // of 0 never goes negative.
            if (mCurrentIndex > 0 && index <= mCurrentIndex) {
                mCurrentIndex--;
            }
            mListener.onQueueUpdated("Playing list", mPlayingQueue);
        }
    }

    void setCurrentQueue(String mediaId) {
        int index = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, mediaId);
        // Unknown ids give an unplayable index, so the current position is left unchanged.
        if (QueueHelper.isIndexPlayable(index, mPlayingQueue)) {
            mCurrentIndex = Math.max(index, 0);
            mListener.onQueueUpdated("Playing list", mPlayingQueue);
        }
    }

    void setLockScreen(boolean isLockScreen) {
        mIsLockScreen = isLockScreen;
    }

    /**
     * Skip to the respective position relative to the current position.
     *
     * @return true if the new position was within valid range.
     */
    boolean skipQueuePosition(int amount, PlaybackManager.RepeatMode repeatMode) {
        // Repeat-single leaves the index unchanged and reports success.
        if (PlaybackManager.RepeatMode.isRepeatSingle(repeatMode)) {
            return true;
        }

        int index = mCurrentIndex + amount;
        // With repeat off, stepping past either end fails and leaves the index as it was.
        if (PlaybackManager.RepeatMode.isRepeatOff(repeatMode) && !QueueHelper.isIndexPlayable(index, mPlayingQueue)) {
            return false;
        }

        // Without a network the skip fails even within range, with the index unchanged.
        if (!NetworkUtility.isNetworkAvailable()) {
            return false;
        }

        // Wrapping is a single jump, not a modulo: size 3, index 2, +1 gives 0; index 0, -1 gives
        // 2; index 2, +5 also gives 0.
        if (PlaybackManager.RepeatMode.isRepeatOn(repeatMode)) {
            if (index < 0) {
                index = mPlayingQueue.size() - 1;
            }
            if (index >= mPlayingQueue.size()) {
                index = 0;
            }
        }

        mCurrentIndex = index;
        return true;
    }

    void updateMetadata(Feed feed) {
        final MediaSessionCompat.QueueItem currentMusic = getCurrentMusic();
        if (currentMusic == null) {
            // With no current item, only the error callback fires.
            mListener.onMetadataRetrieveError();
            return;
        }
        final String musicId = currentMusic.getDescription().getMediaId();

        if (musicId == null) {
            throw new IllegalArgumentException("Invalid musicId ");
        }

        final MediaMetadataCompat metadata = MediaMetadataCompatConverter.convert(feed);

        // Make sure our current music has not changed in the meantime
        // since we might need to download the album art from the Internet.
        if (musicId.equals(metadata.getDescription().getMediaId())) {
            if (!mIsLockScreen) {
                mListener.onMetadataChanged(metadata);
                return;
            }
            if (metadata.getDescription().getIconUri() == null) {
                mListener.onMetadataChanged(metadata);
                return;
            }

            final String url = metadata.getDescription().getIconUri().toString();
            // KitKat and older load at screen size with no transformations; newer versions also
            // apply BlurTransformation(10) and BrightnessFilterTransformation(0.1f).
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                Glide.with(mContext).asBitmap().load(url)
                        .override(AppUtils.getScreenWidth(), AppUtils.getScreenHeight())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                mListener.onMetadataChanged(metadata);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets the target below receive the bitmap.
                                return false;
                            }
                        })
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // setAlbumArt checks again that musicId is still the current item
                                // before publishing.
                                setAlbumArt(musicId, bitmap, metadata);
                            }
                        });
            } else {
                Glide.with(mContext).asBitmap().load(url)
                        .override(AppUtils.getScreenWidth(), AppUtils.getScreenHeight())
                        .transform(new BlurTransformation(10), new BrightnessFilterTransformation(0.1f))
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                mListener.onMetadataChanged(metadata);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                setAlbumArt(musicId, bitmap, metadata);
                            }
                        });
            }
        }
    }

    public interface MetadataUpdateListener {
        void onMetadataChanged(MediaMetadataCompat metadata);
        void onMetadataRetrieveError();
        void onQueueUpdated(String title, List<MediaSessionCompat.QueueItem> newQueue);
    }
}
