/*
 * Builds a Gson that maps camelCase field names to lower_case_with_underscores JSON names (for
 * example userId to user_id) and adds a custom deserializer for primitive booleans and one for
 * UserListResponse.
 */
package com.lorrevik.android.data.source.remote;

import com.google.gson.JsonParseException;
import com.lorrevik.android.data.source.remote.converter.SearchFriendFeedDeserializer;
import com.lorrevik.android.model.network.response.UserListResponse;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.JsonDeserializer;

public class GsonFactory {

    public static Gson create() {
        return new GsonBuilder()
                .setFieldNamingStrategy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(
                        boolean.class,
                        new JsonDeserializer<Boolean>() {
                            @Override
                            public Boolean deserialize(JsonElement jsonValue, Type type,
                                    JsonDeserializationContext context)
                                    throws JsonParseException {
                                // toString gives the raw JSON text, so only the literal true
                                // becomes true; the string "true" and the number 1 both give
                                // false. The adapter is registered for primitive boolean only, so
                                // Boolean fields keep Gson's default handling.
                                return jsonValue.toString().equals("true");
                            }
                        })
                .registerTypeAdapter(
                        UserListResponse.class,
                        new SearchFriendFeedDeserializer())
                .create();
    }
}
