/*
 * Returns true only when both the camera and the external-storage write permissions are granted;
 * all stops at the first one that is not.
 */
package com.fenrozo.nativecore.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object FileExtension {

    fun isCameraAndStoragePermissionGranted(context: Context): Boolean =
        listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
