/*
 * Its Factory's create builds the component whose inject takes a LoginActivity.
 */
package com.fenrozo.onboarding.dagger

import com.fenrozo.onboarding.login.LoginActivity

interface LoginComponent {
    fun inject(loginActivity: LoginActivity)

    interface Factory {
        fun create(): LoginComponent
    }
}
