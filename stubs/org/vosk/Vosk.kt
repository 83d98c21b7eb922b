/*
 * Stand-in for the Vosk speech recognizer (org.vosk): no served package runs on both machines
 * and its model can't be had, so no model ever loads and a Recognizer can't be built.
 */
package org.vosk

import java.io.IOException

enum class LogLevel { WARNINGS, INFO, DEBUG }

object LibVosk {
    @JvmStatic
    fun setLogLevel(level: LogLevel) {}
}

class Model {
    fun close() {}
}

class Recognizer(model: Model?, sampleRate: Float) {
    init {
        throw IOException("No speech model")
    }
}
