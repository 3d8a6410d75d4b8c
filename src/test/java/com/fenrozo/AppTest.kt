package com.fenrozo

import android.content.Context
import com.fenrozo.backend.BackendServer
import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.auth.AuthenticationRepository
import com.fenrozo.nativecore.environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import javax.inject.Provider
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// Base of the app's tests: MainApplication from the manifest, pointed at the backend stand-in on this machine.
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: MainApplication get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun pointAppAtBackend() {
        // commit() writes synchronously, so the app reads the local backend's URL from the test's
        // first request.
        app.getSharedPreferences(AppEnvironment.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(AppEnvironment.API_URL, backend.url).commit()
    }

    // A class as DaggerAppComponent makes it for the app (its private provision methods).
    inline fun <reified T> component(getter: String, of: Any = app.appComponent): T =
        of.javaClass.getDeclaredMethod(getter).let { it.isAccessible = true; it.invoke(of) as T }

    // Points the app at a port where no server listens.
    fun breakBackend() {
        app.getSharedPreferences(AppEnvironment.SETTINGS, Context.MODE_PRIVATE).edit()
            .putString(AppEnvironment.API_URL, "http://localhost:9/graphql").commit()
    }

    /**
     * Read by reflection from the component's private field. Every read asks the provider again.
     */
    val sessionManager: SessionManager
        get() = app.appComponent.javaClass.getDeclaredField("sessionManagerProvider")
            .let { it.isAccessible = true; (it.get(app.appComponent) as Provider<*>).get() as SessionManager }

    // Signs a user of the backend in through the app's AuthenticationRepository.
    fun signIn(email: String = "hermione@example.com", password: String = "Password1!", country: String = "gb", house: String? = null) {
        // The account must exist on the backend before the app signs in with it.
        backend.addUser(email, password, country, house)
        runBlocking { component<AuthenticationRepository>("getAuthenticationRepository").signIn(email, password) }
    }

    // Runs the main looper until the condition holds (work on other threads posts back to it).
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Gives up after 10 seconds, which is about 1000 rounds of 10 ms.
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // One server runs per test class, started before any @Before reads backend.url.
            backend = BackendServer().start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}
