/*
 * Records the microphone into an AAC file and counts seconds with a main-thread timer. Calls go
 * setup(path), then start, optionally pause and resume, then stop and release; setup and reset set
 * the count back to zero. Each change of currentState is pushed to the state callback, and each
 * tick pushes the new count to the time callback.
 */
package com.lansadex.lib_base.utils

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper

/**
 * Records the microphone to a file and reports its state and the seconds recorded.
 */
class MediaRecorderManager {
    enum class RecordingState { NOT_READY, RECORDING, PAUSED, STOPPED }

    private var recorder: MediaRecorder? = null
    private var seconds = 0L
    private var timeCallback: ((Long) -> Unit)? = null
    private var stateCallback: ((RecordingState) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Each run adds one to seconds and posts itself again a second later, so three ticks after
     * start report 1, 2 and 3; pause and stop remove it.
     */
    private val tick = object : Runnable {
        override fun run() {
            timeCallback?.invoke(++seconds)
            handler.postDelayed(this, 1000)
        }
    }

    var currentState = RecordingState.NOT_READY
        private set(value) {
            field = value
            stateCallback?.invoke(value)
        }

    val isPause get() = currentState == RecordingState.PAUSED

    fun setRecordingTimeCallback(callback: (Long) -> Unit) {
        timeCallback = callback
    }

    fun setRecordingStateCallback(callback: (RecordingState) -> Unit) {
        stateCallback = callback
        // Calls back at once so the new listener sees the present state.
        callback(currentState)
    }

    fun reset() {
        recorder?.reset()
        seconds = 0
        timeCallback?.invoke(seconds)
    }

    fun setup(path: String) {
        recorder?.release()
        seconds = 0
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(path)
            prepare()
        }
    }

    fun start() {
        recorder?.start()
        currentState = RecordingState.RECORDING
        handler.postDelayed(tick, 1000)
    }

    fun pause() {
        recorder?.pause()
        handler.removeCallbacks(tick)
        currentState = RecordingState.PAUSED
    }

    fun resume() {
        recorder?.resume()
        currentState = RecordingState.RECORDING
        handler.postDelayed(tick, 1000)
    }

    fun stop() {
        // MediaRecorder.stop is reached only in the RECORDING or PAUSED state.
        if (currentState == RecordingState.RECORDING || isPause) recorder?.stop()
        handler.removeCallbacks(tick)
        currentState = RecordingState.STOPPED
    }

    fun release() {
        recorder?.release()
        recorder = null
    }
}
