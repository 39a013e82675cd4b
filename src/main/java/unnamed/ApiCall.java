/*
 * One-method contract: execute produces an hv6 typed over ApiResponse.
 */
package unnamed;

public interface ApiCall {
    hv6<ApiResponse> execute();
}
