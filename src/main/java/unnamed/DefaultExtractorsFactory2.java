package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * An {@link ExtractorsFactory} whose extractors come from
 * {@link DefaultExtractors#createDefaultExtractors()}.
 */
public final class DefaultExtractorsFactory2 implements ExtractorsFactory {

	/**
	 * Shared instance; the class has no fields, so one instance serves every caller.
	 */
	public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

	/** Creates extractor instances using {@link DefaultExtractors#createDefaultExtractors()}. */
	@Override
	public final Extractor[] createExtractors() {
		return DefaultExtractors.createDefaultExtractors();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map map) {
		// The helper receives this factory, so the Uri-aware overload can fall back on the
		// extractors it creates.
		return ExtractorsFactoryHelper.createExtractorsForUri(this, uri, map);
	}
}
