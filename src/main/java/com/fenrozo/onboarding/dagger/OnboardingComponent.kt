/*
 * Lists the onboarding activities and fragments that receive field injection, plus a Factory that
 * creates the component. OnboardingActivity and TutorialPageFragment reach it through the
 * application component's onboardingComponent().create() and call inject(this) in onCreate.
 */
package com.fenrozo.onboarding.dagger

import com.fenrozo.onboarding.OnboardingActivity
import com.fenrozo.onboarding.TutorialPageFragment
import com.fenrozo.onboarding.registration.RegisterActivity
import com.fenrozo.onboarding.registration.TellUsMoreFragment
import com.fenrozo.onboarding.registration.VerificationFragment

interface OnboardingComponent {
    fun inject(onboardingActivity: OnboardingActivity)
    fun inject(registerActivity: RegisterActivity)
    fun inject(fragment: VerificationFragment)
    fun inject(fragment: TutorialPageFragment)
    fun inject(fragment: TellUsMoreFragment)

    interface Factory {
        fun create(): OnboardingComponent
    }
}
