/*
 * Static helpers for media-session queues. One trims a stream to the part of a list around the
 * played item. The others compare two queues, find an item's position by queue id or media id,
 * check an index against a queue's bounds and read the skip actions from a playback state. No
 * state is shared, and each method works only on its arguments.
 */
package com.lorrevik.android.player.utils;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

import io.reactivex.ObservableTransformer;

public class QueueHelper {

    /**
     * The queue opened for a list is the whole list, the played item somewhere in it. Of a list
     * longer than the 200 that the queue takes, it starts early enough to end with the list, and
     * no later than the played item.
     */
    public static <T> ObservableTransformer<T, T> createQueue(List<T> list, int playIndex) {
        // Only list.size() is read. With 500 items and playIndex 450, min(450, 300) = 300, so 300
        // are skipped and the played item sits at position 150 of the rest; with 50 items the -150
        // is clamped to 0.
        final int start = Math.max(0, Math.min(playIndex, list.size() - 200));
        return upstream -> upstream.skip(start);
    }

    public static boolean equals(List<MediaSessionCompat.QueueItem> list1,
                                 List<MediaSessionCompat.QueueItem> list2) {
        if (list1 == list2) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        // Items are matched pairwise by position, first by queue id and then by media id.
        // TextUtils.equals treats two null media ids as equal, and no other description field is
        // compared.
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).getQueueId() != list2.get(i).getQueueId()) {
                return false;
            }
            if (!TextUtils.equals(list1.get(i).getDescription().getMediaId(),
                    list2.get(i).getDescription().getMediaId())) {
                return false;
            }
        }
        return true;
    }

    public static int getMusicIndexOnQueue(Iterable<MediaSessionCompat.QueueItem> queue,
                                           long queueId) {
        int index = 0;
        for (MediaSessionCompat.QueueItem item : queue) {
            if (queueId == item.getQueueId()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static int getMusicIndexOnQueue(Iterable<MediaSessionCompat.QueueItem> queue,
                                           String mediaId) {
        int index = 0;
        for (MediaSessionCompat.QueueItem item : queue) {
            // equals is called on mediaId, so a null mediaId throws on the first item, while an
            // empty queue returns -1 before it is read.
            if (mediaId.equals(item.getDescription().getMediaId())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static boolean isIndexPlayable(int index, List<MediaSessionCompat.QueueItem> queue) {
        return (queue != null && index >= 0 && index < queue.size());
    }

    public static boolean hasNext(PlaybackStateCompat state) {
        return (state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT) != 0;
    }

    public static boolean hasPrevious(PlaybackStateCompat state) {
        return (state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) != 0;
    }
}
