/*
 * Downloads a URL to a file on a background thread and reports each stage to a
 * FileDownloadListener. downloadFile starts one DownloadFile task, which streams the response into
 * a "name.type.temp" file beside the target, renames it to "name.type" and returns the absolute
 * path. The AsyncTask hooks deliver the callbacks on the main thread: downloadStarted first, then
 * percentages while bytes arrive if the length is known, then downloadFinished with the path, or
 * downloadFailed when the background step returned null. onCancelled deletes the temp file and
 * calls downloadCancled.
 */
package com.lorrevik.android.util;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloader {

    private static final String TAG = FileDownloader.class.getSimpleName();
    private static final String FILE_SIZE_HEADER_NAME = "Content-Length";

    /**
     * Download the file into the given directory
     *
     * @param urlPath  - Download URL
     * @param fileName - File Name
     * @param subDir   - Directory to save the file in
     * @param fileType - File Format
     */
    public void downloadFile(String urlPath, String fileName, String subDir, String fileType, FileDownloadListener listener) {
        // A fresh task is made for each call, since an AsyncTask instance can be executed only
        // once.
        final DownloadFile downloadFile = new DownloadFile(listener);
        // The argument order must match the indices read in doInBackground: URL, file name,
        // directory, extension.
        downloadFile.execute(urlPath, fileName, subDir, fileType);
    }

    private class DownloadFile extends AsyncTask<String, Integer, String> {

        private FileDownloadListener mListener;
        private File mTempFile = null;

        DownloadFile(FileDownloadListener listener) {
            mListener = listener;
        }

        @Override
        protected String doInBackground(String... param) {
            try {
                String urlPath = param[0];
                String fileName = param[1];
                String subDir = param[2];
                String fileType = param[3];

                // For fileName "song" and fileType "mp3" the target is subDir/song.mp3, and the
                // partial download goes to subDir/song.mp3.temp.
                File existedFile = new File(subDir, String.format("%s.%s", fileName, fileType));
                mTempFile = new File(subDir, String.format("%s.%s.temp", fileName, fileType));

                if (mTempFile.exists()) {
                    mTempFile.delete();
                }

                // download the file
                final URL u = new URL(urlPath);
                final URLConnection uc = (URLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
                int size = -1;
                uc.connect();

                // Get file size for progress bar
                try {
                    // A missing or non-numeric Content-Length makes parseInt throw. That is logged
                    // and leaves size at -1, so no progress is published.
                    size = Integer.parseInt(uc.getHeaderField(FILE_SIZE_HEADER_NAME));
                } catch (Exception e) {
                    Log.e(TAG, "doInBackground: " + e.getMessage());
                }

                try (final InputStream is = new BufferedInputStream(uc.getInputStream());
                     final FileOutputStream fos = new FileOutputStream(mTempFile)) {

                    int count;
                    byte buf[] = new byte[4096];
                    int i = 0;
                    while ((count = is.read(buf)) != -1) {
                        fos.write(buf, 0, count);
                        i += count;
                        // With size 10000 and 4096 bytes read so far this gives 40; the size check
                        // keeps it from being reported when the length is unknown.
                        int percent = (int) (((double) i / (double) size) * 100);
                        if (size > 0) {
                            publishProgress(percent);
                        }
                    }
                    fos.flush();
                }

                // The final name is written only after the whole body is in the temp file, so a
                // download that fails midway does not write under the final name.
                mTempFile.renameTo(existedFile);

                mTempFile.delete();
                return existedFile.getAbsolutePath();
            } catch (Exception e) {
                Log.e(FileDownloader.class.getName(), e.getMessage(), e);

            } finally {
                // Runs on every exit path, so the temp file is removed after success, failure or
                // an exception.
                if (mTempFile != null) {
                    mTempFile.delete();
                }
            }
            // Reached only after an exception; the null result makes onPostExecute call
            // downloadFailed.
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (mTempFile != null) {
                mTempFile.delete();
            }
            mListener.downloadCancled();
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            if (mListener != null) {
                if (file_url == null) {
                    mListener.downloadFailed();
                } else {
                    mListener.downloadFinished(file_url);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mListener.downloadStarted();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // setting progress percentage
            mListener.onProgressUpdate(values[0]);
        }
    }

    public interface FileDownloadListener {
        void downloadStarted();

        void onProgressUpdate(int progress);

        void downloadFinished(String resultFilePath);

        void downloadCancled();

        void downloadFailed();
    }
}
