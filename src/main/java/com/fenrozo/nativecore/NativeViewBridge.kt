/*
 * Lets JavaScript open native screens by name. viewName is matched against the string form of
 * ActivitiesBridge.ViewName values, and the intent that ActivitiesBridge builds is then started.
 * The article and web-view screens need a map, which is parsed into Article or BridgeCard; the
 * other screens ignore it. The reader, article, web-view and sorting-hat branches resolve true
 * once their activity is started. The onboarding branch keeps its promise in the companion. With
 * no current activity, the promise resolves false.
 */
package com.fenrozo.nativecore

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fenrozo.nativecore.data.Article
import com.fenrozo.nativecore.data.BridgeCard
import com.fenrozo.nativecore.utils.ReactJsonHelper
import org.json.JSONException

class NativeViewBridge(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    companion object {

        /**
         * Lives in the companion, so one slot is shared by every instance. The onboarding branch
         * stores its promise here instead of resolving it.
         */
        var onboardingPromise: Promise? = null
    }

    override fun getName(): String = "NativeViewBridge"

    @ReactMethod
    @Throws(JSONException::class)
    fun changeToNativeView(viewName: String, map: ReadableMap?, promise: Promise) {
        currentActivity?.let {
            when (viewName) {
                ActivitiesBridge.ViewName.READER.toString() -> {
                    it.startActivity(ActivitiesBridge.getReaderIntent(it))
                    promise.resolve(true)
                }
                ActivitiesBridge.ViewName.ARTICLE.toString() -> {
                    // checkNotNull throws IllegalStateException when JavaScript passes a null map
                    // for the article or web-view screens.
                    val article = parseMap(checkNotNull(map), Article::class.java)
                    it.startActivity(ActivitiesBridge.getArticleIntent(it, article))
                    promise.resolve(true)
                }
                ActivitiesBridge.ViewName.WEBVIEW.toString() -> {
                    val bridgeCard = parseMap(checkNotNull(map), BridgeCard::class.java)
                    it.startActivity(ActivitiesBridge.getWebViewIntent(it, bridgeCard))
                    promise.resolve(true)
                }
                ActivitiesBridge.ViewName.SORTINGHAT.toString() -> {
                    it.startActivity(ActivitiesBridge.getSortingHatIntent(it))
                    promise.resolve(true)
                }
                ActivitiesBridge.ViewName.ONBOARDING.toString() -> {
                    // The promise is stored before the activity starts. A later onboarding call
                    // replaces any promise still held here.
                    onboardingPromise = promise
                    it.startActivity(ActivitiesBridge.getOnboardingIntent(it))
                }
                else -> error("Activity condition has not been accounted for.")
            }
        } ?: promise.resolve(false)
    }

    /**
     * Round-trips the map through JSONObject, its string form and a Gson JsonElement into T. Each
     * call builds new Gson instances for this.
     */
    @Throws(JSONException::class)
    private fun <T> parseMap(map: ReadableMap, type: Class<T>): T {
        val json = ReactJsonHelper(Gson()).toJSONObject(map)
        val element = JsonParser().parse(json.toString())
        return Gson().fromJson(element, type)
    }
}
