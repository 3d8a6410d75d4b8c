/*
 * Holds state shared by the sorting screens of one activity when fetched with the activity as
 * scope. This covers the back-navigation and subtitles flags (both start true), two one-shot
 * dialog events, and whether sorting began without the camera.
 */
package com.fenrozo.sortinghat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean

class SortingViewModel : ViewModel() {

    val allowBackNavigation = MutableLiveData(true)
    val subtitlesEnabled = MutableLiveData(true)
    val dialogConfirmEvent = SingleLiveEvent<Unit>()
    val dialogCancelEvent = SingleLiveEvent<Unit>()

    var didStartSortingWithoutCamera = false
        private set

    fun setDidStartedSortingWithoutCamera(value: Boolean) {
        didStartSortingWithoutCamera = value
    }
}

// An event delivered once: a screen that observes it later (re-created or returned to) does not get it again.
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // compareAndSet lets only the first wrapped observer that runs after a set receive the
        // value; any other observers miss it.
        super.observe(owner) { if (pending.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        // Marked before super.setValue, which calls active observers straight away, so they find
        // the value pending.
        pending.set(true)
        super.setValue(value)
    }
}
