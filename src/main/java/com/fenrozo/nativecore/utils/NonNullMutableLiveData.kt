/*
 * A MutableLiveData that starts with a value and whose getValue asserts non-null with !!, so
 * reading after a null was stored throws NullPointerException.
 */
package com.fenrozo.nativecore.utils

import androidx.lifecycle.MutableLiveData

class NonNullMutableLiveData<T : Any>(initial: T) : MutableLiveData<T>(initial) {

    override fun getValue(): T = super.getValue()!!
}
