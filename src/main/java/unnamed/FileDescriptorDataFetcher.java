package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorDataFetcher implements DataFetcher {

    public static final String TAG = "us7";
    public FileDescriptor fileDescriptor;
    public ParcelFileDescriptor parcelFileDescriptor;

    /**
     * If the file cannot be opened, the error is logged and passed to the callback, and
     * fileDescriptor is left null. The opened file stays open until cleanup().
     */
    public FileDescriptorDataFetcher(final @NonNull Uri uri, final @NonNull Context applicationContext, final @NonNull LogWriter logWriter, final @NonNull DataCallback callback) {
        try {
            // Mode "r" opens the content read-only.
            parcelFileDescriptor =
                    applicationContext.getContentResolver().openFileDescriptor(uri, "r");
        } catch (final FileNotFoundException exception) {
            logWriter.logError(TAG, "Unable to find file", exception);
            callback.onError(exception);
            return;
        }
        fileDescriptor = parcelFileDescriptor.getFileDescriptor();
    }

    @Override
    public void cleanup() {
        // Nothing was opened if the constructor failed.
        if (parcelFileDescriptor == null) {
            return;
        }

        // Close failures are swallowed so cleanup never throws.
        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            // Ignored.
        }
    }

    @Override
    @NonNull
    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
