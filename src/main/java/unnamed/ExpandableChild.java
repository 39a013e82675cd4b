package unnamed;

import androidx.annotation.NonNull;

/**
 * The header of a CollapsibleSectionAdapter: the section hands itself over on creation, so the
 * header can read and toggle whether the section is expanded.
 */
public interface ExpandableChild {
    void setSection(@NonNull CollapsibleSectionAdapter section);
}
