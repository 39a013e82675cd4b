/*
 * Builds the Gson instance used to turn JSON into response objects. It maps snake_case JSON keys
 * onto camelCase Java fields, uses its own rule for primitive boolean fields, and registers a
 * dedicated deserializer for SearchFriendFeedResponse.
 */
package com.lorrevik.android.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorrevik.android.network.converter.SearchFriendFeedDeserializer;
import com.lorrevik.android.network.response.SearchFriendFeedResponse;

import java.lang.reflect.Type;

public class GsonFactory {
  public static Gson create() {
    return new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(boolean.class, new JsonDeserializer<Boolean>() {
          @Override public Boolean deserialize(JsonElement json, Type typeOfT,
              JsonDeserializationContext context) throws JsonParseException {
            // Only the JSON literal true yields true. A string "true" prints with its quotes, and
            // 1 or any other value gives false, so both end up as false.
            return json.toString().equals("true");
          }
        })
        .registerTypeAdapter(SearchFriendFeedResponse.class, new SearchFriendFeedDeserializer())
        .create();
  }
}
