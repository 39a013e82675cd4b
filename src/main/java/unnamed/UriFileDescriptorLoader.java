/*
 * Opens a content Uri as a ParcelFileDescriptor for the UriDataLoader base class. openDescriptor
 * obtains the descriptor through the ContentResolver, getDataClass reports its type, and close
 * releases it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class UriFileDescriptorLoader extends UriDataLoader<ParcelFileDescriptor> {

  public UriFileDescriptorLoader(ContentResolver resolver, Uri uri) {
    super(resolver, uri);
  }

  @Override
  @NonNull
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  public ParcelFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
    // Mode "r" asks the resolver for a read-only descriptor.
    AssetFileDescriptor assetFileDescriptor =
        contentResolver.openAssetFileDescriptor(uri, "r");

    // A null result becomes a FileNotFoundException that names the Uri, so callers handle a single
    // failure path.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    // Only the underlying ParcelFileDescriptor is returned; the start offset and declared length
    // of the AssetFileDescriptor are not passed on.
    return assetFileDescriptor.getParcelFileDescriptor();
  }
}
