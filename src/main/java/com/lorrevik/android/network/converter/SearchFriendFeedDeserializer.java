/*
 * Gson deserializer that yields one SearchFriendFeedResponse whatever JSON shape the server sends.
 * A JSON array is parsed into a list set on a fresh response. An object is parsed directly. A bare
 * primitive is read as an error code and wrapped in a DataResponse with result "fail". JSON null
 * returns null.
 */
package com.lorrevik.android.network.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.lorrevik.android.network.response.DataResponse;
import com.lorrevik.android.network.response.SearchFriendFeedResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchFriendFeedDeserializer implements JsonDeserializer<SearchFriendFeedResponse> {
    @Override
    public SearchFriendFeedResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A plain Gson without this deserializer registered is used, so parsing a
        // SearchFriendFeedResponse here does not call deserialize again.
        Gson gson = new Gson();
        SearchFriendFeedResponse searchFriendFeedResponse = new SearchFriendFeedResponse();
        if (json.isJsonArray()) {
            Type listType = new TypeToken<ArrayList<SearchFriendFeedResponse>>() {

            }.getType();
            // Each array element is parsed as a SearchFriendFeedResponse and stored through a raw
            // List.
            List response = gson.fromJson(json, listType);
            searchFriendFeedResponse.setFeedUserResponses(response);
        } else if (json.isJsonObject()) {
            Type listType = new TypeToken<SearchFriendFeedResponse>() {

            }.getType();
            searchFriendFeedResponse = gson.fromJson(json, listType);
        } else if (json.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = json.getAsJsonPrimitive();
            //some error from server API
            DataResponse dataResponse = new DataResponse();
            dataResponse.setMessage("Facebook authentication error");
            // A non-numeric primitive makes getAsInt throw NumberFormatException, so only numeric
            // codes reach here.
            dataResponse.setCode(jsonPrimitive.getAsInt());
            dataResponse.setMessageEn("");
            dataResponse.setMessageJa("");
            searchFriendFeedResponse.setData(dataResponse);
            searchFriendFeedResponse.setResult("fail");
        } else {
            // Reached only for JsonNull.
            searchFriendFeedResponse = null;
        }
        return searchFriendFeedResponse;
    }
}
