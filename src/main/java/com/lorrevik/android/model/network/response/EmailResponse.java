/*
 * An API answer that carries one email address in its email field.
 */
package com.lorrevik.android.model.network.response;

public class EmailResponse {
    public String email;
}
