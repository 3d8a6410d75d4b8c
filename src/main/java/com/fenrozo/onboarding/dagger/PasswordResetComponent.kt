/*
 * Injects the two password-reset fragments; each one obtains it in onCreate through the
 * application component's passwordResetComponent().create().
 */
package com.fenrozo.onboarding.dagger

import com.fenrozo.onboarding.login.ForgotPasswordFragment
import com.fenrozo.onboarding.login.ResetPasswordFragment

interface PasswordResetComponent {
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(resetPasswordFragment: ResetPasswordFragment)

    interface Factory {
        fun create(): PasswordResetComponent
    }
}
