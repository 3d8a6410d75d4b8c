/*
 * Base activity that gives subclasses a main-thread coroutine scope and cancels it in onDestroy,
 * stopping any coroutines still running in it.
 */
package com.fenrozo.nativecore

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseCoroutineActivity : AppCompatActivity() {

    protected val scope = MainScope()

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
