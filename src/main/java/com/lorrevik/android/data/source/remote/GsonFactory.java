package com.lorrevik.android.data.source.remote;

import com.google.gson.JsonParseException;
import com.lorrevik.android.data.source.remote.converter.SearchFriendFeedDeserializer;
import com.lorrevik.android.model.network.response.UserListResponse;

import java.lang.reflect.Type;

import unnamed.DeserializeContext;
import unnamed.GsonConfigBuilder;
import unnamed.JsonConverter;
import unnamed.JsonValue;
import unnamed.NamingStrategy;
import unnamed.ValueDeserializer;

public class GsonFactory {

    public static JsonConverter create() {
        // JSON keys use lower case with underscores, e.g. field userId maps to user_id.
        return new GsonConfigBuilder()
                .setFieldNamingStrategy(NamingStrategy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(
                        boolean.class,
                        new ValueDeserializer<Boolean>() {
                            // Registered for primitive boolean only. Only a value whose text is
                            // exactly true gives true; anything else, such as 1, gives false.
                            @Override
                            public Boolean deserialize(JsonValue jsonValue, Type type,
                                    DeserializeContext context)
                                    throws JsonParseException {
                                return jsonValue.toString().equals("true");
                            }
                        })
                .registerTypeAdapter(
                        UserListResponse.class,
                        new SearchFriendFeedDeserializer())
                .create();
    }
}
