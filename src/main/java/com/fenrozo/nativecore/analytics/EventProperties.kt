/*
 * Builds PropertyMaps for analytics events: identify properties with subscription and underage,
 * and location-tagged maps for sorting started and CTA clicks. Null values are stored as given.
 */
package com.fenrozo.nativecore.analytics

import com.fenrozo.analytics.PropertyMap

object EventProperties {

    fun identify(subscription: String?, underage: Boolean?) = PropertyMap().apply {
        put("subscription", subscription)
        put("underage", underage)
    }

    fun sortingStarted(status: String, hogwartsHouse: String?, location: String) = propertyMap(location).apply {
        put("status", status)
        put("hogwartsHouse", hogwartsHouse)
    }

    fun ctaClicked(text: String?, location: String) = propertyMap(location).apply {
        put("text", text)
    }

    fun propertyMap(location: String) = PropertyMap().apply {
        put("location", location)
    }
}
