/*
 * Dagger bindings for app-wide objects, each derived from the Application passed in at
 * construction. AnalyticsHelper and BugsnagHelper are singletons, and the Bugsnag helper is built
 * around the analytics one. Every other provider runs again on each injection, while provideApp
 * returns the same Application each time.
 */
package com.fenrozo.nativecore.dagger

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.SharedPreferences
import com.facebook.react.bridge.ReactApplicationContext
import com.fenrozo.analytics.AnalyticsHelper
import com.fenrozo.bugsnag.BugsnagHelper
import com.fenrozo.nativecore.environment.AppEnvironment
import com.fenrozo.nativecore.utils.KeyValueStore
import com.fenrozo.nativecore.utils.LowerEnvInterceptor
import com.fenrozo.nativecore.utils.SharedPrefsStore
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import javax.inject.Singleton

@Module
class CoreModule(private val application: Application) {

    @Provides
    fun provideApp(): Application = application

    /**
     * Returns the private "fenrozo" preferences file, which is separate from the "app_settings"
     * file that AppEnvironment reads.
     */
    @Provides
    fun provideSharedPrefs(application: Application): SharedPreferences =
        application.getSharedPreferences("fenrozo", Context.MODE_PRIVATE)

    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * Binds the KeyValueStore interface to its SharedPrefsStore implementation.
     */
    @Provides
    fun provideKeyValueStore(store: SharedPrefsStore): KeyValueStore = store

    @Provides
    fun provideAppEnvironment(application: Application): AppEnvironment = AppEnvironment(application)

    /**
     * Each injection gets a new builder that already has the LowerEnvInterceptor, so one caller's
     * further settings never reach another's client.
     */
    @Provides
    fun provideOkHttpClientBuilder(interceptor: LowerEnvInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(interceptor)

    @Provides
    @Singleton
    fun providesAnalyticsHelper(application: Application, environment: AppEnvironment): AnalyticsHelper =
        AnalyticsHelper(application, environment)

    @Provides
    @Singleton
    fun provideBugsnagHelper(analyticsHelper: AnalyticsHelper): BugsnagHelper = BugsnagHelper(analyticsHelper)

    @Provides
    fun provideDownloadManager(application: Application): DownloadManager =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Wraps the Application in a new ReactApplicationContext on each injection.
     */
    @Provides
    fun provideReactAppContext(application: Application): ReactApplicationContext = ReactApplicationContext(application)
}
