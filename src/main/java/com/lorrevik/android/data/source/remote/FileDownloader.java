/*
 * Downloads a URL to a local file on an AsyncTask and reports start, progress, cancellation,
 * failure or the final path to a FileDownloadListener. Data is streamed into a "<name>.<ext>.temp"
 * file in the target directory, which is renamed to "<name>.<ext>" only after the whole body has
 * been read. On any failure doInBackground returns null, and onPostExecute turns that into
 * downloadFailed. The temp file is deleted on every exit path.
 */
package com.lorrevik.android.data.source.remote;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import unnamed.CrashReporter;

public class FileDownloader {

    private static final String FILE_SIZE_HEADER_NAME = "Content-Length";
    private static final int INVALID_CONTENT_LENGTH = -1;

    public void downloadFile(String remoteUrl, String localFileName, String directory,
            String extension, FileDownloadListener l) {
        DownloadFile downloadFile = new DownloadFile(l);
        // The order of these four strings must match the params indices read in doInBackground.
        downloadFile.execute(remoteUrl, localFileName, directory, extension);
    }

    public static class DownloadFile extends AsyncTask<String, Integer, String> {

        /**
         * This is set in doInBackground and read by onCancelled, so cancellation can remove
         * whatever partial file exists.
         */
        private File mTempFile = null;
        private FileDownloadListener mListener;

        public DownloadFile(FileDownloadListener l) {
            this.mListener = l;
        }

        /**
         * AsyncTask runs this instead of onPostExecute once the task is cancelled; it deletes any
         * partial temp file before notifying the listener.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (mTempFile != null) {
                mTempFile.delete();
            }

            mListener.downloadCancled();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            mListener.downloadStarted();
        }

        @Override
        public String doInBackground(String... params) {
            String remoteUrl = params[0];
            String localFileName = params[1];
            String directory = params[2];
            String extension = params[3];

            //file to store downloaded file filepath
            File file = new File(directory, String.format("%s.%s", localFileName, extension));

            // Temp file is used for writing download data.
            mTempFile = new File(directory, String.format("%s.%s.temp", localFileName, extension));
            // A temp file left over from an earlier run is removed, so the new download starts
            // from an empty file.
            if (mTempFile.exists()) {
                mTempFile.delete();
            }

            URL url;
            try {
                url = new URL(remoteUrl);
            } catch (MalformedURLException e) {
                CrashReporter.log("Url MalformedURLException");
                return null;
            }

            URLConnection urlConnection;
            try {
                //open connection
                urlConnection = url.openConnection();
                urlConnection.connect();
            } catch (IOException e) {
                CrashReporter.log("URLConnection IOException");
                return null;
            }

            //size of file, used for progress
            int contentLength;
            try {
                final String contentLengthString =
                        urlConnection.getHeaderField(FILE_SIZE_HEADER_NAME);
                // A missing header gives parseInt a null, which throws and is caught below; a
                // non-numeric value is caught the same way.
                contentLength = Integer.parseInt(contentLengthString);
            } catch (Exception e) {
                // When the length is unknown the download still goes ahead, but no progress is
                // published.
                contentLength = INVALID_CONTENT_LENGTH;
                CrashReporter.log("contentLength NumberFormatException");
            }

            //file output stream
            FileOutputStream fileOutputStream = null;

            //input stream
            InputStream inputStream = null;

            // The body is read from urlConnection, the same connection that supplied the length
            // header.
            try {
                try {
                    //get inputstream from connection
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());

                    try {
                        //file output stream
                        fileOutputStream = new FileOutputStream(this.mTempFile);

                        //file buffer
                        byte buffer[] = new byte[4096];

                        //amount of file download
                        int total = 0;

                        int count;
                        while ((count = inputStream.read(buffer)) != -1) {

                            //write buffered data to file
                            fileOutputStream.write(buffer, 0, count);

                            total += count;
                            if (contentLength != INVALID_CONTENT_LENGTH) {
                                // This is the percentage of bytes read so far, truncated: 1000 of
                                // 3000 bytes gives 33.33, which is published as 33.
                                this.publishProgress((int) (((double) total / contentLength) * 100.0));
                            }
                        }

                        //flush fileoutput stream buffer
                        fileOutputStream.flush();

                        // After the rename the temp path no longer exists, so on success this
                        // delete and the one in the outer finally have nothing to remove.
                        this.mTempFile.renameTo(file);
                        this.mTempFile.delete();

                        CrashReporter.log("Downloaded Sound File");
                        return file.getAbsolutePath();
                    } catch (IOException e) {
                        CrashReporter.logException(e);
                        return null;
                    } finally {
                        CrashReporter.log("fileOutputStream");
                        // The output stream is closed here, before the enclosing finally closes
                        // the input stream; an IOException thrown by close reaches the outer
                        // catch.
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                            CrashReporter.log("close");
                        }
                    }
                } catch (IOException e) {
                    CrashReporter.logException(e);
                    return null;
                } finally {
                    CrashReporter.log("inputStream");
                    if (inputStream != null) {
                        inputStream.close();
                        CrashReporter.log("close");
                    }
                }
            } catch (IOException e) {
                CrashReporter.logException(e);
                return null;
            } finally {
                // This outer finally runs after any return above, so a failed or interrupted
                // download never leaves its temp file behind; the value being returned does not
                // change.
                CrashReporter.log("File deleted");
                if (mTempFile != null) {
                    mTempFile.delete();
                }
            }
        }

        @Override
        public void onPostExecute(String filePath) {
            super.onPostExecute(filePath);

            if (mListener != null) {
                // A null path stands for every failure above: a bad URL, a failed connection, or
                // an I/O error while reading or writing.
                if (filePath == null) {
                    mListener.downloadFailed();
                } else {
                    mListener.downloadFinished(filePath);
                }
            }
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // This receives the percentages published during the read loop and runs on the main
            // thread.
            mListener.onProgressUpdate(progress[0]);
        }
    }

    public interface FileDownloadListener {
        void downloadCancled();

        void downloadFailed();

        void downloadFinished(String filePath);

        void downloadStarted();

        void onProgressUpdate(int progress);
    }
}
