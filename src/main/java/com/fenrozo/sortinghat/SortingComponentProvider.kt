/*
 * The application context is cast to this type to get a sorting component for a given activity.
 */
package com.fenrozo.sortinghat

import android.app.Activity

interface SortingComponentProvider {
    fun provideSortingComponent(activity: Activity): SortingComponent
}
