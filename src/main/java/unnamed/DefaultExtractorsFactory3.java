/*
 * Singleton extractor factory that hands the no-argument call and the URI-with-map call to
 * separate shared helpers.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsFactory3 implements dc2 {

  public static final DefaultExtractorsFactory3 INSTANCE = new DefaultExtractorsFactory3();

  @Override
  public final xb2[] createExtractors() {
    return n6.a();
  }

  @Override
  public xb2[] a(Uri uri, Map map) {
    return cc2.a(this, uri, map);
  }
}
