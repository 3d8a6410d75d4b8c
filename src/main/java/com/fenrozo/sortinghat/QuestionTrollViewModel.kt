/*
 * A ViewModel with no state and an injectable empty constructor.
 */
package com.fenrozo.sortinghat

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class QuestionTrollViewModel @Inject constructor() : ViewModel()
