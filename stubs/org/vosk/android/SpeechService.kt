/*
 * Stand-in for Vosk's Android service (org.vosk.android): the model can't be had, so unpacking
 * reports an error, and a service (which needs a Recognizer) never starts.
 */
package org.vosk.android

import android.content.Context
import java.io.IOException
import org.vosk.Model
import org.vosk.Recognizer

interface RecognitionListener {
    fun onPartialResult(hypothesis: String)
    fun onResult(hypothesis: String)
    fun onFinalResult(hypothesis: String)
    fun onError(exception: Exception)
    fun onTimeout()
}

class SpeechService(recognizer: Recognizer, sampleRate: Float) {
    fun startListening(listener: RecognitionListener) {}
    fun stop() {}
    fun shutdown() {}
}

object StorageService {
    fun unpack(context: Context, sourcePath: String, targetPath: String, completeCallback: (Model) -> Unit, errorCallback: (IOException) -> Unit) =
        errorCallback(IOException("$sourcePath is not shipped"))
}
