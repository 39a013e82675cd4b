package unnamed;

import java.util.List;

/**
 * Resolves a list of {@link Integer} into {@link ChannelData}.
 */
public interface IntegerListResolver {
    /**
     * Turns the given integers into a single ChannelData value.
     */
    ChannelData resolve(List<Integer> sourceList);
}
