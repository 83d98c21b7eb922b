/*
 * Wraps one MediaPlayer: setup prepares a file in the background and the stored listener gets its
 * length once ready, after which playOrPause, stop and release act on that same player.
 */
package com.lansadex.lib_base.utils

import android.media.MediaPlayer

/**
 * Plays one audio file: setup prepares it, the prepared listener gets its length in seconds.
 */
class MediaPlayManager {
    private val player = MediaPlayer()
    private var onPrepared: ((Long) -> Unit)? = null

    fun setup(path: String) {
        runCatching {
            player.setDataSource(path)
            // Integer division of milliseconds drops the rest: 65,432 ms reports 65 seconds.
            player.setOnPreparedListener { onPrepared?.invoke(it.duration / 1000L) }
            player.prepareAsync()
        }
    }

    fun setOnPreparedListener(listener: (Long) -> Unit) {
        onPrepared = listener
    }

    fun setOnCompletionListener(listener: () -> Unit) = player.setOnCompletionListener { listener() }

    fun playOrPause() = if (player.isPlaying) player.pause() else player.start()

    fun stop() {
        runCatching { player.stop() }
    }

    fun release() = player.release()
}
