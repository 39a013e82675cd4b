/*
 * One suggestion entry made of a type string and a name.
 */
package com.lorrevik.android.network.response;

public class PostSuggestionResponse {
    public String type;
    public String name;
}
