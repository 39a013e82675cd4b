/*
 * Supplies the built-in container extractors through ExtractorsProvider, exposing one shared
 * DEFAULT instance and handing the Uri-and-map overload to ExtractorsProviders along with this
 * factory.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class BuiltInExtractorsFactory implements ExtractorsProvider {

    public static final BuiltInExtractorsFactory DEFAULT = new BuiltInExtractorsFactory();

    @Override
    public final ContainerExtractor[] createExtractors() {
        return BuiltInExtractors.create();
    }

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsProviders.createExtractors(this, uri, map);
    }
}
