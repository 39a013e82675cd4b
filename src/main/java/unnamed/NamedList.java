/*
 * Immutable value pairing a name with a list of strings; instances come from create, which builds
 * the AutoValue-generated subclass.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@SuppressWarnings({"AutoValue", "unused", "WeakerAccess"})
@AutoValue
abstract public class NamedList {
    public static NamedList create(String name, List<String> items) {
        return new AutoValue_NamedList(name, items);
    }

    public abstract String getName();

    public abstract List<String> getItems();
}
