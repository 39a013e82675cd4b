/*
 * Builds ChannelData from an access token; implementations choose how.
 */
package unnamed;

import com.facebook.AccessToken;

public interface TokenRequestFactory {
  ChannelData createRequest(AccessToken accessToken);
}
