package com.fenrozo.sortinghat

import android.app.Application
import android.net.Uri
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SortingAssetManager @Inject constructor(private val application: Application) {

    // Asset pack files are copied out of the APK's assets once, so players can open them by Uri.
    fun getAssetUri(folder: String, fileName: String): Uri {
        val file = File(application.cacheDir, "$folder/$fileName")
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            // The copy goes to a .part file and is then renamed, so the exists check never accepts
            // a half-written copy. An interrupted copy is redone on the next call.
            val part = File(file.path + ".part")
            application.assets.open("$folder/$fileName").use { input ->
                part.outputStream().use { input.copyTo(it) }
            }
            part.renameTo(file)
        }
        return Uri.fromFile(file)
    }
}
