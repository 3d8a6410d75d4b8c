package com.fenrozo.nativecore.data

import org.joda.time.DateTime

data class AuthData(
    val expiresIn: Long,
    val accessToken: String?,
    val refreshToken: String?
) {
    // expiresIn holds the expiry instant in epoch millis
    val accessTokenExpirationDate: DateTime?
        get() = DateTime(expiresIn)
}
