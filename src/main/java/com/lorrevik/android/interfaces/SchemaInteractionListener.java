/*
 * Receives requests to play a sound identified either by a string blob id or by a long post id.
 */
package com.lorrevik.android.interfaces;

public interface SchemaInteractionListener {
    void onReceivePlaySoundFromBlobId(String blobId);

    void onReceivePlaySoundFromPostId(long postId);
}
