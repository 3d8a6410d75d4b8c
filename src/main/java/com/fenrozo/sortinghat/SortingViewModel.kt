package com.fenrozo.sortinghat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SortingViewModel : ViewModel() {

    val allowBackNavigation = MutableLiveData(true)
    val subtitlesEnabled = MutableLiveData(true)
    val dialogConfirmEvent = MutableLiveData<Unit>()
    val dialogCancelEvent = MutableLiveData<Unit>()

    var didStartSortingWithoutCamera = false
        private set

    fun setDidStartedSortingWithoutCamera(value: Boolean) {
        didStartSortingWithoutCamera = value
    }
}
