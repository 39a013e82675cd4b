/*
 * Glide transcoder that turns a decoded GIF resource into its raw encoded bytes. It reads the
 * drawable's backing ByteBuffer and wraps the resulting array in a SimpleResource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

public class GifToBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
      @NonNull Options options) {
    final GifDrawable gifData = toTranscode.get();
    final ByteBuffer byteBuffer = gifData.getBuffer();
    return new SimpleResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
