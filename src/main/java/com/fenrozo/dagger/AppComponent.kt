/*
 * App-level injector that fills in MainApplication and exposes factories for the activity, core,
 * onboarding, login, password reset and register components. Activities reach it through
 * MainApplication.appComponent and build their own components from these factories.
 */
package com.fenrozo.dagger

import com.fenrozo.MainApplication
import com.fenrozo.nativecore.dagger.CoreComponent
import com.fenrozo.onboarding.dagger.LoginComponent
import com.fenrozo.onboarding.dagger.OnboardingComponent
import com.fenrozo.onboarding.dagger.PasswordResetComponent
import com.fenrozo.onboarding.dagger.RegisterComponent

interface AppComponent {

    fun inject(mainApplication: MainApplication)

    fun activityComponent(): ActivityComponent.Factory

    fun coreComponent(): CoreComponent.Factory

    fun onboardingComponent(): OnboardingComponent.Factory

    fun loginComponent(): LoginComponent.Factory

    fun passwordResetComponent(): PasswordResetComponent.Factory

    fun registerComponent(): RegisterComponent.Factory
}
