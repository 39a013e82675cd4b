/*
 * Creates a ChannelData from a time value and a count.
 */
package unnamed;

public interface SampleFactory {
    ChannelData create(long time, int count);
}
