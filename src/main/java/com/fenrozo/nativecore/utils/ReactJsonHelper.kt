/*
 * Converts between React Native bridge maps and JSON. toJSONObject goes ReadableMap to HashMap to
 * a Gson string to a JSONObject. toWritableMap serialises any object with Gson, parses it, and
 * walks it into bridge types. The two private walkers call each other for nested objects and
 * arrays.
 */
package com.fenrozo.nativecore.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReactJsonHelper(private val gson: Gson) {

    @Throws(JSONException::class)
    fun toJSONObject(map: ReadableMap): JSONObject = JSONObject(gson.toJson(map.toHashMap()))

    /**
     * A null value returns null. A value that Gson does not serialise to a JSON object makes the
     * JSONObject constructor throw.
     */
    fun toWritableMap(value: Any?): WritableMap? =
        value?.let { toWritableMap(JSONObject(gson.toJson(it))) }

    private fun toWritableMap(json: JSONObject): WritableMap {
        val map = Arguments.createMap()
        for (key in json.keys()) {
            // Int is tested before Number so that whole numbers parsed as Int stay integers: 3
            // goes to putInt, while 3.5 or a value too large for Int goes to putDouble.
            // JSONObject.NULL and any other type fall through to putNull.
            when (val value = json.get(key)) {
                is JSONObject -> map.putMap(key, toWritableMap(value))
                is JSONArray -> map.putArray(key, toWritableArray(value))
                is Boolean -> map.putBoolean(key, value)
                is Int -> map.putInt(key, value)
                is Number -> map.putDouble(key, value.toDouble())
                is String -> map.putString(key, value)
                else -> map.putNull(key)
            }
        }
        return map
    }

    private fun toWritableArray(json: JSONArray): WritableArray {
        val array = Arguments.createArray()
        for (i in 0 until json.length()) {
            // Uses the same type mapping as the map walker, pushing values in index order so the
            // element order is kept.
            when (val value = json.get(i)) {
                is JSONObject -> array.pushMap(toWritableMap(value))
                is JSONArray -> array.pushArray(toWritableArray(value))
                is Boolean -> array.pushBoolean(value)
                is Int -> array.pushInt(value)
                is Number -> array.pushDouble(value.toDouble())
                is String -> array.pushString(value)
                else -> array.pushNull()
            }
        }
        return array
    }
}
