/*
 * Declares one way to obtain a LoginComponent; implementers decide how it is built.
 */
package com.fenrozo.onboarding.dagger

interface LoginComponentProvider {
    fun provideLoginComponent(): LoginComponent
}
