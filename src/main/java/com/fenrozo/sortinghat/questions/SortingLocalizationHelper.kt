/*
 * Keeps the session manager and user profile given at construction and declares no methods.
 */
package com.fenrozo.sortinghat.questions

import com.fenrozo.nativecore.SessionManager
import com.fenrozo.nativecore.data.UserProfile

class SortingLocalizationHelper(
    private val sessionManager: SessionManager,
    private val profile: UserProfile
)
