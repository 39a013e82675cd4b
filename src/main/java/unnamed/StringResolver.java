/*
 * Maps a request string to the ChannelData it resolves to.
 */
package unnamed;

public interface StringResolver {
    ChannelData resolve(String stringResolveRequest);
}
