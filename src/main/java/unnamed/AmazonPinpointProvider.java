package unnamed;

/**
 * Implemented by the application: the id of this device's Amazon Pinpoint endpoint, to which push
 * notifications are addressed.
 */
public interface AmazonPinpointProvider {

    String getAmazonPinpointEndpointId();
}
