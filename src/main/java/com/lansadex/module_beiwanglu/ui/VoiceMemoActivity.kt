/*
 * Records a voice memo into a cache file while an offline Vosk recognizer transcribes the
 * microphone into the note's text field. Saving copies the recording into app storage, then stores
 * a record with the text, the chosen date and the new file path. The play, pause and stop buttons
 * each drive the recorder and the recognizer together, and the recorder's state callback turns
 * those buttons on and off. Recognized segments arrive through the RecognitionListener callbacks.
 * On destroy the recorder, speech service and model are released and the cached file is deleted.
 */
package com.lansadex.module_beiwanglu.ui

import android.Manifest
import android.util.Log
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.listener.OnProgressListener
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.MediaRecorderManager
import com.lansadex.lib_permission.PermissionBuilder
import com.lansadex.module_beiwanglu.DialogHelper
import com.lansadex.module_beiwanglu.data.BeiWangLuRepository
import com.lansadex.module_beiwanglu.databinding.ActivityBeiwangluVoiceBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.vosk.LibVosk
import org.vosk.LogLevel
import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.RecognitionListener
import org.vosk.android.SpeechService
import org.vosk.android.StorageService

class VoiceMemoActivity : BaseActivity<BaseViewModel, ActivityBeiwangluVoiceBinding>(
    ActivityBeiwangluVoiceBinding::inflate
), RecognitionListener {

    private lateinit var mediaRecorderManager: MediaRecorderManager
    /**
     * One fixed cache file is reused by every recording. Each setup writes into it, save copies it
     * out, and onDestroy deletes it.
     */
    private val path by lazy { File(cacheDir, "录音.aac").path }
    /**
     * Set only by the unpack success callback in initModel, so it stays null until unpacking
     * finishes, or for good if unpacking fails.
     */
    private var speechModel: Model? = null
    /**
     * Non-null only while recognition is running. recognizeMicrophone decides whether to start or
     * stop by checking it.
     */
    private var speechService: SpeechService? = null

    companion object {
        private const val TAG = "voice"
    }

    override fun initView() {

        LibVosk.setLogLevel(LogLevel.INFO)
        // The model is not ready when initModel returns; it arrives later through the unpack
        // callback.
        initModel()

        initInformationFlowAd(binding.ad)

        // This pattern must match the one used to parse the date back at save time, or the
        // timestamp conversion would not read it.
        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")
        binding.tvDate.setOnClickListener {
            DialogHelper.showDatePicker(this) { date ->
                binding.tvDate.text = date
            }
        }

        binding.tvSave.setOnClickListener {
            showLoading("正在保存...")
            launchIO {
                // Each save gets its own file under filesDir/voice, named by the current
                // millisecond, so later saves do not overwrite earlier ones.
                val newPath = File(filesDir, "/voice/${System.currentTimeMillis()}.aac").path
                FileUtils.copyFile(path, newPath, object : OnProgressListener {
                    override fun onSuccess() {
                        super.onSuccess()
                        launchIO {
                            BeiWangLuRepository.addRecord(
                                binding.etContent.text.toString(),
                                with(DateTimeUtils) {
                                    // Turns the displayed date text, whether the default or one
                                    // picked in the dialog, back into a timestamp using the same
                                    // pattern.
                                    binding.tvDate.text.toString().toTimestamp("yyyy年MM月dd日")
                                },
                                true,
                                newPath
                            )
                            // The record is written on the IO coroutine; only the loading dialog
                            // and finish are moved to the main thread.
                            withMain {
                                stopLoading()
                                finish()
                            }
                        }
                    }

                    override fun onFail(e: Throwable) {
                        super.onFail(e)
                        stopLoading()
                        showToast("保存失败")
                    }

                })

            }
        }

        mediaRecorderManager = MediaRecorderManager().apply {
            setRecordingTimeCallback { duration ->
                binding.tvDuration.text = with(DateTimeUtils) { duration.toTime() }
            }
            // Play is enabled in every state except RECORDING, while stop and pause are enabled
            // only in RECORDING.
            setRecordingStateCallback { state ->
                binding.tvPlay.isEnabled = (state != MediaRecorderManager.RecordingState.RECORDING)
                binding.tvStop.isEnabled = (state == MediaRecorderManager.RecordingState.RECORDING)
                binding.tvPause.isEnabled = (state == MediaRecorderManager.RecordingState.RECORDING)
            }
        }

        binding.tvPlay.setOnClickListener {
            PermissionBuilder(Manifest.permission.RECORD_AUDIO).onGranted {
                mediaRecorderManager.apply {
                    // After a stop the recorder reports NOT_READY. The earlier text is cleared and
                    // the recorder reset before recording starts again into the same cache file,
                    // which replaces the previous audio.
                    if (currentState == MediaRecorderManager.RecordingState.NOT_READY) {
                        binding.etContent.text.clear()
                        reset()
                        setup(path)
                        start()
                        Log.d(TAG, "录音重置")
                        recognizeMicrophone()
                    } else {
                        // A paused recorder is resumed, and because pausing discarded the speech
                        // service, recognition restarts with a new Recognizer.
                        if (isPause) {
                            Log.d(TAG, "录音继续")
                            resume()
                            recognizeResume()
                        } else {
                            // This branch is the first start, when the recorder is neither
                            // NOT_READY nor paused.
                            Log.d(TAG, "录音开始")
                            setup(path)
                            start()
                            recognizeMicrophone()
                            showToast("识别语音需要时间,请在说话结束后稍作等待")
                        }
                    }
                }
            }.build(this)
        }

        binding.tvStop.setOnClickListener {
            mediaRecorderManager.stop()
            recognizeStop()
            Log.d(TAG, "录音停止")
            showToast("识别结束,您可手动调整识别结果")
        }

        binding.tvPause.setOnClickListener {
            mediaRecorderManager.pause()
            recognizePause()
            Log.d(TAG, "录音暂停")
        }

    }

    /**
     * Unpacks the bundled model assets into a "model" folder in app storage and hands the loaded
     * Model to speechModel. On failure it shows a toast and logs the exception.
     */
    private fun initModel() =
        StorageService.unpack(
            this, "vosk-model-small-cn-0.22", "model", { model -> speechModel = model },
            { exception ->
                showToast("语音识别引擎初始化失败")
                Log.e(TAG, "initModel: Failed to unpack the model", exception)
            })

    // Toggles recognition: stops a running service, otherwise starts a new one
    private fun recognizeMicrophone(sampleRate: Float = 44100.0f) {
        // This is a toggle. An existing service is stopped, shut down and cleared with nothing new
        // started, and a fresh Recognizer is built only when speechService is null.
        if (speechService != null) {
            releaseSpeechService()
        } else {
            try {
                // The same sample rate, 44100 by default, is given to both the Recognizer and the
                // SpeechService.
                val rec = Recognizer(speechModel, sampleRate)
                speechService = SpeechService(rec, sampleRate)
                speechService!!.startListening(this)
                Log.d(TAG, "识别开始")
            } catch (e: Throwable) {
                Log.e(TAG, "recognizeMicrophone: ", e)
            }
        }
    }

    /** Stops the speech service, shuts it down and forgets it, so the next start builds a new one. */
    private fun releaseSpeechService() {
        speechService?.stop()
        speechService?.shutdown()
        speechService = null
    }

    private fun recognizePause() {
        // Pausing releases the service completely, with nothing kept for resuming.
        releaseSpeechService()
        Log.d(TAG, "识别暂停")
    }

    private fun recognizeResume() {
        recognizeMicrophone()
        Log.d(TAG, "识别继续")
    }

    private fun recognizeStop() {
        releaseSpeechService()
        Log.d(TAG, "识别停止")
    }

    override fun onPartialResult(hypothesis: String) {
        // The hypothesis is a JSON string, and Gson fills whichever of the text and partial fields
        // are present.
        val result = Gson().fromJson<Speech>(hypothesis, object : TypeToken<Speech>() {}.type)
        if (!result.partial.isNullOrBlank()) {
            Log.d(TAG, "onPartialResult: ${result.partial}")
        }
    }

    override fun onResult(hypothesis: String) {
        val result = Gson().fromJson<Speech>(hypothesis, object : TypeToken<Speech>() {}.type)
        // Segments are appended straight after the existing text, with no separator added.
        if (!result.text.isNullOrBlank()) {
            Log.d(TAG, "onResult: ${result.text}")
            // Only whole segments, here and in onFinalResult, are appended to the note. Partial
            // results just log, so the text grows one recognized segment at a time.
            binding.etContent.text.append(result.text)
        }
    }

    override fun onFinalResult(hypothesis: String) {
        val result = Gson().fromJson<Speech>(hypothesis, object : TypeToken<Speech>() {}.type)
        if (!result.text.isNullOrBlank()) {
            Log.d(TAG, "onFinalResult: ${result.text}")
            binding.etContent.text.append(result.text)
        }
    }

    /**
     * Errors are only reported here; speechService is left as it is.
     */
    override fun onError(exception: Exception) {
        showToast("识别出错")
        Log.e(TAG, "exception: ", exception)
    }

    override fun onTimeout() {
        showToast("识别超时")
        Log.d(TAG, "onTimeout: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recorder is stopped before release, the speech service stopped before shutdown and
        // the model closed. The cached recording is then deleted off the main thread.
        mediaRecorderManager.stop()
        mediaRecorderManager.release()
        releaseSpeechService()
        speechModel?.close()
        // A separate IO scope lets the deletion run even though the activity is being destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            File(path).delete()
        }
    }

    /**
     * The Gson target for the recognizer's JSON. text is filled in full and final results and
     * partial in partial results, and either one is null when its key is absent.
     */
    data class Speech(
        val text: String?,
        val partial: String?
    )

}
