/*
 * Checks a JSON object by reading the commitment payment count, which must be present, and the
 * optional subsequent count.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentPayments {
    public CommitmentPayments(JSONObject json) throws JSONException {
        json.getInt("commitmentPaymentsCount");
        json.optInt("subsequentCommitmentPaymentsCount");
    }
}
