/*
 * Converts a share Open Graph action into org.json structures by walking its keys and converting
 * each value. valueToJson is the hub: null becomes JSONObject.NULL, and strings, booleans and
 * numbers pass through. Photos go to the optional PhotoJsonProcessor, nested graph objects go
 * through objectToJson and lists through arrayToJson, and both of those call back into
 * valueToJson. Any other value type becomes null.
 */
package unnamed

import com.facebook.share.model.ShareOpenGraphAction
import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.model.SharePhoto
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object OpenGraphJsonSerializer {
    @JvmStatic
    @Throws(JSONException::class)
    fun toJson(action: ShareOpenGraphAction?, photoJsonProcessor: PhotoJsonProcessor?): JSONObject? {
        // A null action gives null rather than an empty object.
        if (action == null) {
            return null
        }
        val result = JSONObject()
        for (key in action.f()) {
            result.put(key, valueToJson(action.b(key), photoJsonProcessor))
        }
        return result
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun valueToJson(value: Any?, photoJsonProcessor: PhotoJsonProcessor?): Any? {
        if (value == null) {
            return JSONObject.NULL
        }
        // Only these boxed types pass unchanged; a Short or Byte matches none of them and falls
        // through to null.
        if (value is String ||
            value is Boolean ||
            value is Double || value is Float ||
            value is Int ||
            value is Long
        ) {
            return value
        }
        try {
            if (value is SharePhoto) {
                // Without a processor a photo becomes null; JSONObject.put with null removes the
                // key, while JSONArray.put appends a null entry.
                if (photoJsonProcessor != null) {
                    return photoJsonProcessor.process(value)
                }
                return null
            }
            if (value is ShareOpenGraphObject) {
                return objectToJson(value, photoJsonProcessor)
            }
            if (value is List<*>) {
                return arrayToJson(value, photoJsonProcessor)
            }
        } catch (e: Exception) {
            // A JSON error in a nested photo, object or list propagates; any other failure yields
            // null for that value.
            if (e is JSONException) {
                throw e
            }
            return null
        }
        return null
    }

    @Throws(JSONException::class)
    fun arrayToJson(list: List<*>, photoJsonProcessor: PhotoJsonProcessor?): JSONArray {
        val result = JSONArray()
        for (value in list) {
            result.put(valueToJson(value, photoJsonProcessor))
        }
        return result
    }

    @Throws(JSONException::class)
    fun objectToJson(
        graphObject: ShareOpenGraphObject,
        photoJsonProcessor: PhotoJsonProcessor?
    ): JSONObject {
        val result = JSONObject()
        for (key in graphObject.f()) {
            result.put(key, valueToJson(graphObject.b(key), photoJsonProcessor))
        }
        return result
    }

    /**
     * Turns a photo into JSON; returning null has the same effect as having no processor.
     */
    interface PhotoJsonProcessor {
        fun process(photo: SharePhoto): JSONObject?
    }
}
