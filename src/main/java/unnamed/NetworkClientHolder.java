/*
 * Each holder creates its own NetworkClientImpl from a new NetworkClientFactory and exposes it as
 * a NetworkClient.
 */
package unnamed;

public class NetworkClientHolder {
    public final NetworkClientImpl client = new NetworkClientImpl(new NetworkClientFactory());

    public NetworkClient getClient() {
        return client;
    }
}
