// Stand-in of Amazon Publisher Services (DTB) for this build: no bid service is reachable, so every bid fails; a bid (never produced here).
package com.amazon.device.ads;

import android.os.Bundle;

public class DTBAdResponse {
    private final Bundle renderingBundle;

    public DTBAdResponse(Bundle renderingBundle) {
        this.renderingBundle = renderingBundle;
    }

    public Bundle getRenderingBundle() {
        return renderingBundle;
    }
}
