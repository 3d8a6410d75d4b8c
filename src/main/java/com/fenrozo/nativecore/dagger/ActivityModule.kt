/*
 * Dagger module that holds the Activity it was built with and declares no providers.
 */
package com.fenrozo.nativecore.dagger

import android.app.Activity
import dagger.Module

@Module
class ActivityModule(val activity: Activity)
