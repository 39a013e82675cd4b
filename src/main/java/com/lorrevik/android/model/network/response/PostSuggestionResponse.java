/*
 * One suggestion, given as a name and a type string.
 */
package com.lorrevik.android.model.network.response;

public class PostSuggestionResponse {

    public String name;
    public String type;
}
