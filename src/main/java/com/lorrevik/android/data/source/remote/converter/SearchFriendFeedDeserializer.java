/*
 * Turns a search-result JSON element of any shape into one UserListResponse. An array becomes the
 * list inside a new response, and an object is parsed straight into the response type. A bare
 * primitive becomes a failed response whose data carries that value as its code. Any other element
 * falls through to null.
 */
package com.lorrevik.android.data.source.remote.converter;

import com.google.gson.JsonParseException;
import com.lorrevik.android.model.network.response.DataResponse;
import com.lorrevik.android.model.network.response.FeedUserResponse;
import com.lorrevik.android.model.network.response.UserListResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

public class SearchFriendFeedDeserializer
        implements JsonDeserializer<UserListResponse> {

    @Override
    public UserListResponse deserialize(JsonElement json, Type typeOfT,
            JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonArray()) {
            UserListResponse userListResponse = new UserListResponse();
            // A plain Gson is built here rather than using the context, so this parse uses only
            // Gson's default mapping and none of the adapters registered alongside this
            // deserializer.
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<UserListResponse>>() {
            }.getType();
            ArrayList<FeedUserResponse> asList = gson.fromJson(json, listType);
            userListResponse.setFeedUserResponses(asList);
            return userListResponse;
        } else if (json.isJsonObject()) {
            Gson gson = new Gson();
            // The object case reads the whole element as a UserListResponse with the default field
            // mapping.
            Type listType = new TypeToken<UserListResponse>() {
            }.getType();
            return gson.fromJson(json, listType);
        } else if (json.isJsonPrimitive()) {
            // A bare value is an error code; wrap it in a failed response.
            JsonPrimitive asJsonPrimitive = json.getAsJsonPrimitive();
            DataResponse data = new DataResponse();
            data.setMessage("Facebook authentication error");
            // getAsInt truncates a decimal, so 12.9 becomes code 12; a non-numeric primitive such
            // as a word makes it throw NumberFormatException, which escapes this method.
            data.setCode(asJsonPrimitive.getAsInt());
            data.setMessageEn("");
            data.setMessageJa("");
            UserListResponse userListResponse = new UserListResponse();
            userListResponse.setData(data);
            // The result field is set to fail so the wrapper reads as a failed response, with the
            // code held in its data block.
            userListResponse.setResult("fail");
            return userListResponse;
        }
        // Reached only when the element is neither array, object nor primitive, which in Gson
        // leaves JsonNull.
        return null;
    }
}
