package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback type that receives a non-null billing result object.
 */
public interface BillingResultListener {
    void onBillingResult(@NonNull com.android.billingclient.api.c billingResult);
}
