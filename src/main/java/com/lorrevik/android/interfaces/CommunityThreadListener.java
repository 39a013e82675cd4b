/*
 * Callback for delete and reply actions on a single community thread, each identified by its int
 * thread id.
 */
package com.lorrevik.android.interfaces;

public interface CommunityThreadListener {

    void onThreadDelete(int threadId);

    void onThreadReply(int threadId);

}
