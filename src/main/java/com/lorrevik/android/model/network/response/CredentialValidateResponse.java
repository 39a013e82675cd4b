/*
 * Adds nothing to SimpleResponse; it only names the reply type for credential validation.
 */
package com.lorrevik.android.model.network.response;

public class CredentialValidateResponse extends SimpleResponse {
}
