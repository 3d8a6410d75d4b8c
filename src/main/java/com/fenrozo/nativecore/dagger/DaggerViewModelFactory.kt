/*
 * Lets ViewModelProvider obtain a view model from a Dagger provider: create ignores the requested
 * class and returns provider.get() cast unchecked to it.
 */
package com.fenrozo.nativecore.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class DaggerViewModelFactory<T : ViewModel> @Inject constructor(private val provider: Provider<T>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = provider.get() as VM
}
