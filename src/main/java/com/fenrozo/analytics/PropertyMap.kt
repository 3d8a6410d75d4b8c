/*
 * A HashMap from event property names to nullable values, passed to the analytics calls.
 */
package com.fenrozo.analytics

class PropertyMap : HashMap<String, Any?>()
