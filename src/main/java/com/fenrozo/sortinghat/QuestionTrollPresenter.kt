/*
 * Holds a resource manager, a ViewModel factory and the sorting asset manager, and defines no
 * behaviour.
 */
package com.fenrozo.sortinghat

import com.fenrozo.nativecore.ResourceManager
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory

class QuestionTrollPresenter(
    private val resourceManager: ResourceManager,
    private val viewModelFactory: DaggerViewModelFactory<QuestionTrollViewModel>,
    private val assetManager: SortingAssetManager
)
