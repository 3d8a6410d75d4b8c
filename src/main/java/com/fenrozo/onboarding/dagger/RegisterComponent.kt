/*
 * Injects the registration step fragments. Unlike the onboarding and password-reset components, it
 * is reached through RegisterComponentProvider, which CreatePasswordFragment casts the application
 * context to.
 */
package com.fenrozo.onboarding.dagger

import com.fenrozo.onboarding.registration.CreatePasswordFragment
import com.fenrozo.onboarding.registration.DateOfBirthFragment
import com.fenrozo.onboarding.registration.EmailFragment
import com.fenrozo.onboarding.registration.PottermoreFragment
import com.fenrozo.onboarding.registration.UnderageUserFragment

interface RegisterComponent {
    fun inject(fragment: DateOfBirthFragment)
    fun inject(fragment: EmailFragment)
    fun inject(fragment: UnderageUserFragment)
    fun inject(fragment: CreatePasswordFragment)
    fun inject(fragment: PottermoreFragment)

    interface Factory {
        fun create(): RegisterComponent
    }
}
