/*
 * Maps a non-null ClassId to a list of AnnotationDescriptor items.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemMapper {

    List<AnnotationDescriptor> toItems(@NotNull ClassId query);

}
