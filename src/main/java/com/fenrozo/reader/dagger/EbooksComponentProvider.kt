/*
 * Implemented to supply an EbooksComponent for a given activity.
 */
package com.fenrozo.reader.dagger

import android.app.Activity

interface EbooksComponentProvider {
    fun provideEbooksComponent(activity: Activity): EbooksComponent
}
