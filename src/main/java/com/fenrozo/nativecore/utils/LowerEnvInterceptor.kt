/*
 * An OkHttp interceptor that logs each request's method and URL at debug level outside production,
 * then passes the request down the chain unchanged and returns its response.
 */
package com.fenrozo.nativecore.utils

import com.fenrozo.nativecore.environment.AppEnvironment
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import javax.inject.Inject

class LowerEnvInterceptor @Inject constructor(private val environment: AppEnvironment) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!environment.isProd) Timber.d("${request.method} ${request.url}")
        return chain.proceed(request)
    }
}
