/*
 * Fragments cast the application context to this type to get a RegisterComponent, so the
 * application has to implement it.
 */
package com.fenrozo.onboarding.dagger

interface RegisterComponentProvider {
    fun provideRegisterComponent(): RegisterComponent
}
