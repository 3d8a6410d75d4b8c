/*
 * Formats string resources with arguments through the Application context.
 */
package com.fenrozo.nativecore

import android.app.Application
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceManager @Inject constructor(private val application: Application) {

    fun getString(@StringRes id: Int, vararg args: Any): String = application.getString(id, *args)
}
