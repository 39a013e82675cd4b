// Stand-in of Amazon Publisher Services (DTB) for this build: no bid service is reachable, so every bid fails; the bid callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
