package unnamed;

import java.io.Serializable;
import java.util.Locale;

/**
 * Generates a localized {@link String} from a provided locale.
 */
public interface LocalizedStringProvider extends Serializable {
    /**
     * Serializable, so an implementation's state must be serializable too.
     */
    String getLocalizedString(Locale locale);
}
