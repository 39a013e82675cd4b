/*
 * Holds the API errors read from the JSON key errors; any given list, null included, is passed
 * through ListUtils.getSafeList.
 */
package unnamed;

import java.util.List;

public class ErrorResponse {
    @SerializedName("errors")
    public final List<ApiError> errors;

    public ErrorResponse() {
        this(null);
    }

    public ErrorResponse(List<ApiError> errors) {
        this.errors = ListUtils.getSafeList(errors);
    }
}
