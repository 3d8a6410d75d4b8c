/*
 * Shows SubRip subtitles for an android.media.MediaPlayer. setSubtitleResource parses the raw
 * resource into timed lines once. It then polls the player's position on the main thread every
 * POLL_MS milliseconds, posting the covering line, or null, to the given LiveData only when it
 * changes. Polling stops once reading the position throws IllegalStateException.
 */
package com.fenrozo.sortinghat.utils

import android.app.Application
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.annotation.RawRes
import androidx.lifecycle.MutableLiveData

class MediaPlayerSubtitleHelper(private val application: Application) {

    private class Line(val start: Long, val end: Long, val text: String)

    private val handler = Handler(Looper.getMainLooper())

    fun setSubtitleResource(mediaPlayer: MediaPlayer, @RawRes resId: Int, subtitleEvent: MutableLiveData<String?>) {
        /**
         * The resource is read and parsed on the calling thread before the first poll is posted.
         */
        val lines = parseSrt(application.resources.openRawResource(resId).bufferedReader().use { it.readText() })
        var shown: String? = null
        val poll = object : Runnable {
            override fun run() {
                // The player is released by its owner; polling ends with it.
                val position = try { mediaPlayer.currentPosition } catch (e: IllegalStateException) { return }
                // Start is inclusive, end is exclusive, and the first matching line wins:
                // "00:00:01,500 --> 00:00:03,000" covers 1500 to 2999 ms.
                val text = lines.firstOrNull { position >= it.start && position < it.end }?.text
                if (text != shown) {
                    shown = text
                    subtitleEvent.postValue(text)
                }
                handler.postDelayed(this, POLL_MS)
            }
        }
        handler.post(poll)
    }

    private fun parseSrt(srt: String): List<Line> =
        srt.replace("\r", "").trim().split(Regex("\n\\s*\n")).mapNotNull { block ->
            val rows = block.lines()
            val times = rows.getOrNull(1)?.split("-->") ?: return@mapNotNull null
            Line(millis(times[0]), millis(times[1]), rows.drop(2).joinToString("\n"))
        }

    private fun millis(time: String): Long {
        val (h, m, s, ms) = time.trim().split(':', ',').map { it.toLong() }
        // For example, "00:01:02,345" splits into 0, 1, 2 and 345, giving ((0*60+1)*60+2)*1000+345
        // = 62345 ms.
        return ((h * 60 + m) * 60 + s) * 1000 + ms
    }

    companion object {
        private const val POLL_MS = 100L
    }
}
