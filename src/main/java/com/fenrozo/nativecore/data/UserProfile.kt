/*
 * User profile fields, each nullable and null by default, so any of them may be missing.
 */
package com.fenrozo.nativecore.data

data class UserProfile(
    val id: String? = null,
    val country: String? = null,
    val subscription: String? = null,
    val underage: Boolean? = null,
    val hogwartsHouse: String? = null
)
