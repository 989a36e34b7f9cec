/*
 * Gson deserializer that builds a Response.Params.Request from a JSON object. It copies coreType,
 * an optional textMode, and a refText that may be either a plain string or a nested object.
 */
package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RequestDeserializer implements JsonDeserializer<Response.Params.Request> {

    @Override
    public Response.Params.Request deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Response.Params.Request request = new Response.Params.Request();
        JsonObject jsonObject = json.getAsJsonObject();
        request.coreType = jsonObject.get("coreType").getAsString();
        // textMode stays 0 when the key is absent.
        if (jsonObject.get("textMode") != null) {
            request.textMode = jsonObject.get("textMode").getAsInt();
        }
        // When refText is an object, lm takes precedence over wordlist, and refText stays null if
        // neither key is present.
        if (jsonObject.get("refText").isJsonObject()) {
            JsonObject refText = jsonObject.get("refText").getAsJsonObject();
            if (refText.get("lm") != null) {
                request.refText = refText.get("lm").getAsString();
            } else if (refText.get("wordlist") != null) {
                // 取单词列表中的第一个单词作为参考文本
                try {
                    // An empty or malformed wordlist falls back to an empty string; for example,
                    // [] throws on get(0) and the exception is caught.
                    request.refText = refText.get("wordlist").getAsJsonArray().get(0).getAsJsonObject().get("word")
                            .getAsString();
                } catch (Exception e) {
                    request.refText = "";
                }

            }
        } else {
            request.refText = jsonObject.get("refText").getAsString();
        }
        return request;
    }
}
