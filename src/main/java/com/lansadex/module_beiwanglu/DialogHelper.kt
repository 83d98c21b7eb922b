/*
 * Builds every memo-related popup from the same full-width, full-height custom dialog setup,
 * differing only in the bound layout and the click handlers wired in onBind2. The add dialog
 * routes to the text or voice memo screens. The text, voice and delete dialogs all end in
 * deleteMemo, launched in the caller's coroutine scope. The date picker reports its choice through
 * a callback, and only the voice dialog owns a resource, a player freed on dismiss.
 */
package com.lansadex.module_beiwanglu

import android.app.Dialog
import android.content.Context
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.lib_base.widget.ShapeDrawable
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_beiwanglu.data.BeiWangLu
import com.lansadex.module_beiwanglu.data.BeiWangLuRepository
import com.lansadex.module_beiwanglu.databinding.DialogBeiwangluAddBinding
import com.lansadex.module_beiwanglu.databinding.DialogBeiwangluDeleteBinding
import com.lansadex.module_beiwanglu.databinding.DialogBeiwangluTextBinding
import com.lansadex.module_beiwanglu.databinding.DialogBeiwangluVoiceBinding
import com.lansadex.module_beiwanglu.databinding.DialogDatePickerBinding
import com.lansadex.module_beiwanglu.ui.TextMemoActivity
import com.lansadex.module_beiwanglu.ui.VoiceMemoActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object DialogHelper {
    fun showAddDialog(context: Context) {
        DialogBuilder(context)
            .setMarginHorizontal(0)
            .setFullScreenHeight(true)
            .setBackground(ShapeDrawable(0))
            .createCustomDialogBuilder<DialogBeiwangluAddBinding>()
            .onBind2 { binding, dialog ->
                binding.tvClose.setOnClickListener {
                    dialog.dismiss()
                }
                binding.stText.setOnClickListener {
                    // Once the memo screen is started, the sheet is dismissed so it is no longer
                    // showing.
                    context.goActivity(TextMemoActivity::class.java)
                    dialog.dismiss()
                }
                binding.stVoice.setOnClickListener {
                    context.goActivity(VoiceMemoActivity::class.java)
                    dialog.dismiss()
                }
            }
            .show()
    }

    fun showTextMemoDialog(context: Context, beiWangLu: BeiWangLu, scope: CoroutineScope) {
        DialogBuilder(context)
            .setMarginHorizontal(0)
            .setFullScreenHeight(true)
            .setBackground(ShapeDrawable(0))
            .createCustomDialogBuilder<DialogBeiwangluTextBinding>()
            .onBind2 { binding, dialog ->
                binding.etContent.setText(beiWangLu.content)
                // The stored date is formatted as year, month and day, the same pattern the voice
                // dialog uses.
                binding.tvDate.text = DateTimeUtils.toDateTime(beiWangLu.date,"yyyy年MM月dd日")

                binding.tvDelete.setOnClickListener {
                    // Removal is a suspend call, so it runs in the supplied scope rather than in
                    // the click handler, and the dialog closes only after it returns.
                    scope.launch {
                        deleteMemo(beiWangLu, dialog)
                    }
                }
            }
            .show()
    }

    fun showVoiceMemoDialog(context: Context, beiWangLu: BeiWangLu, scope: CoroutineScope) {
        // Each dialog gets its own player. It is prepared up front only when the memo has an audio
        // path, and its listeners are attached inside onBind2 so they can update this dialog's
        // views.
        val mpm = MediaPlayManager()
        beiWangLu.audioPath?.let {
            mpm.setup(it)
        }

        // createDialog is used instead of show so the dismiss listener can be attached before the
        // dialog appears.
        val dialog = DialogBuilder(context)
            .setMarginHorizontal(0)
            .setFullScreenHeight(true)
            .setBackground(ShapeDrawable(0))
            .createCustomDialogBuilder<DialogBeiwangluVoiceBinding>()
            .onBind2 { binding, voiceDialog ->

                mpm.setOnPreparedListener {
                    binding.tvDuration.text = DateTimeUtils.toTime(it)
                }
                mpm.setOnCompletionListener {
                    // Keeps the play button's selected state in step with the player when playback
                    // ends on its own.
                    binding.ivPlay.isSelected = false
                }

                binding.etContent.setText(beiWangLu.content)
                binding.tvDate.text = DateTimeUtils.toDateTime(beiWangLu.date,"yyyy年MM月dd日")

                binding.tvDelete.setOnClickListener {
                    scope.launch {
                        deleteMemo(beiWangLu, voiceDialog)
                    }
                }

                binding.ivPlay.setOnClickListener {
                    // The selected flag tracks playing versus paused, and it is flipped before the
                    // player is toggled.
                    it.isSelected = !it.isSelected
                    mpm.playOrPause()
                }
            }.createDialog()

        // Closing the dialog stops and releases this dialog's player, so the player is not left
        // holding audio after the popup goes.
        dialog.setOnDismissListener {
            mpm.stop()
            mpm.release()
        }
        dialog.show()
    }

    fun showDeleteDialog(context: Context, beiWangLu: BeiWangLu, scope: CoroutineScope) {
        DialogBuilder(context)
            .setMarginHorizontal(0)
            .setFullScreenHeight(true)
            .setBackground(ShapeDrawable(0))
            .createCustomDialogBuilder<DialogBeiwangluDeleteBinding>()
            .onBind2 { binding, dialog ->
                binding.tvOk.setOnClickListener {
                    // Confirming deletes in the caller's scope, while cancelling only dismisses
                    // and changes nothing.
                    scope.launch {
                        deleteMemo(beiWangLu, dialog)
                    }
                }
                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
            .show()
    }

    fun showDatePicker(context: Context, timestamp: Long? = null,callBack:(String) -> Unit) {
        val calendar = Calendar.getInstance().apply {
            // A null timestamp preselects the current moment.
            timeInMillis = timestamp ?: System.currentTimeMillis()
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DialogBuilder(context)
            .setMarginHorizontal(0)
            .setFullScreenHeight(true)
            .setBackground(ShapeDrawable(0))
            .createCustomDialogBuilder<DialogDatePickerBinding>()
            .onBind2 { binding, dialog ->
                binding.wheelYear.setYearFrame(1970, year + 1000)
                // Wheel positions count from 1970, so 1970 is position 0 and year n sits at n -
                // 1970. The range runs 1000 years past the preselected year.
                binding.wheelYear.setSelectedItemPosition(year - 1970, false)
                binding.wheelMonth.setSelectedMonth(month)
                // The day wheel receives year and month before the day is selected, and the two
                // listeners below update it whenever either wheel changes.
                binding.wheelDay.setYearAndMonth(year, month)
                binding.wheelDay.setSelectedDay(day)

                binding.wheelYear.setOnItemSelectedListener { _, newValue, _ ->
                    binding.wheelDay.setYear(newValue as Int)
                }
                binding.wheelMonth.setOnItemSelectedListener { _, newValue, _ ->
                    binding.wheelDay.setMonth(newValue as Int)
                }

                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                binding.tvOk.setOnClickListener {
                    // Builds the result from the wheels' current values with the same year, month
                    // and day markers as the display pattern, and passes it to the callback before
                    // the dialog closes.
                    val date = "${binding.wheelYear.getCurrentYear()}年" +
                            "${binding.wheelMonth.getCurrentMonth()}月" +
                            "${binding.wheelDay.getCurrentDay()}日"
                    callBack(date)
                    dialog.dismiss()
                }
            }
            .show()

    }

    /** Removes the memo (and its recording), then closes the dialog it was shown in. */
    private suspend fun deleteMemo(beiWangLu: BeiWangLu, dialog: Dialog) {
        BeiWangLuRepository.removeRecord(beiWangLu)
        // Dismissal waits for removeRecord to return, so if it throws, the dialog stays open.
        dialog.dismiss()
    }
}
