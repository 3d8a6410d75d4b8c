/*
 * Supplies the stored user profile from SessionManager; checkNotNull throws IllegalStateException
 * when none is stored, so injecting it then fails.
 */
package com.fenrozo.nativecore.dagger

import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.data.UserProfile
import dagger.Module
import dagger.Provides

@Module
class LoggedInModule {

    @Provides
    fun provideUserProfile(sessionManager: SessionManager): UserProfile = checkNotNull(sessionManager.getUserProfile())
}
