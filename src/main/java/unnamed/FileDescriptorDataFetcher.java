package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;

public class FileDescriptorDataFetcher implements DataFetcher {

    public static final String TAG = "us7";
    public FileDescriptor fileDescriptor;

    /**
     * If the file cannot be opened, the error is logged and passed to the callback, and
     * fileDescriptor is left null.
     */
    public FileDescriptorDataFetcher(final @NonNull Uri uri, final @NonNull Context applicationContext, final @NonNull LogWriter logWriter, final @NonNull DataCallback callback) {
        ParcelFileDescriptor parcelFileDescriptor;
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
    @NonNull
    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
