/*
 * Streams a file as an OkHttp request body of type audio/mpeg. As chunks are written it posts
 * upload percentages to UploadCallbacks on the main thread.
 */
package com.lorrevik.android.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressBarRequestBody extends RequestBody {
    private static final String CONTENT_TYPE = "audio/mpeg";
    private static final int DEFAULT_BUFFER_SIZE = 4096;
    private File mFile;
    private UploadCallbacks mUploadCallbacks;

    public ProgressBarRequestBody(File file, UploadCallbacks progressBar) {
        mFile = file;
        mUploadCallbacks = progressBar;
    }

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
    }

    @Override
    public long contentLength() throws IOException {
        // Matches the bytes writeTo sends as long as the file does not change between the two
        // calls.
        return mFile.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(CONTENT_TYPE);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            Handler handler = new Handler(Looper.getMainLooper());
            int read;

            while ((read = in.read(buffer)) != -1) {
                // Each post carries the count from before the current chunk. The first update is
                // therefore 0, and the last covers all but the final chunk; an empty file posts
                // nothing.
                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotalSize;

        ProgressUpdater(long uploaded, long fileLength) {
            mUploaded = uploaded;
            mTotalSize = fileLength;
        }

        @Override
        public void run() {
            // With 8192 of 20480 bytes sent this reports 100 * 8192 / 20480 = 40, using long
            // arithmetic before the int cast.
            mUploadCallbacks.onProgressUpdate((int) (100 * mUploaded / mTotalSize));
        }
    }
}
