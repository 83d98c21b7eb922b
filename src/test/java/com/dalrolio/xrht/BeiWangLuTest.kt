/*
 * Drives the memo tab end to end and also calls its storage layer directly. The main test adds a
 * text memo dated the day before and a voice memo made today, then filters them by day through the
 * week calendar. It plays and deletes the voice memo, updates the text memo through the
 * repository, and deletes it from its row until the empty view returns. Two smaller tests check
 * that a date query keeps only that day's millisecond range and that the recorder reports its
 * states in order. The base class empties the memo tables after each test, so the tests do not see
 * each other's rows.
 */
package com.dalrolio.xrht

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.lansadex.lib_base.utils.MediaRecorderManager
import com.lansadex.lib_base.utils.MediaRecorderManager.RecordingState
import com.lansadex.module_beiwanglu.R
import com.lansadex.module_beiwanglu.data.BeiWangLuRepository
import com.lansadex.module_beiwanglu.ui.BeiWangLuFragment
import com.lansadex.module_beiwanglu.ui.TextMemoActivity
import com.lansadex.module_beiwanglu.ui.VoiceMemoActivity
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BeiWangLuTest : AppTest() {
    /**
     * Waits until the most recent dialog is showing. A latest dialog that has already been
     * dismissed keeps the wait going.
     */
    private fun dialog(): Dialog {
        waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.tap(id: Int) {
        findViewById<View>(id).performClick()
        // An always-true condition idles the main looper once, so work posted by the click runs
        // before the next step.
        waitFor { true }
    }

    @Test
    fun textAndVoiceMemosSaveShowAndDelete() {
        val app = RuntimeEnvironment.getApplication()
        val memos = startApp().openTab(3) as BeiWangLuFragment
        val rv = memos.binding.rv
        waitFor("empty view") { rv.texts().contains("还没有备忘录") }
        rv.findViewById<View>(R.id.item_add).performClick()
        dialog().tap(R.id.st_text)

        // a text memo: blank refused, then saved under the picked day (yesterday)
        val text = started<TextMemoActivity>()
        text.binding.tvSave.performClick()
        assertEquals("请输入内容", toast())
        // The text memo is dated the day before so that the calendar filter below can separate it
        // from the voice memo, which is dated today.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        text.binding.tvDate.performClick()
        dialog().apply {
            // The year and month wheels are read as the first two children of wheel_year's parent.
            // The day wheel gets the same year and month before its day is selected.
            val wheels = findViewById<View>(R.id.wheel_year).parent as android.view.ViewGroup
            (wheels.getChildAt(0) as android.widget.NumberPicker).value = yesterday.get(Calendar.YEAR)
            (wheels.getChildAt(1) as android.widget.NumberPicker).value = yesterday.get(Calendar.MONTH) + 1
            findViewById<WheelDayPicker>(R.id.wheel_day).setYearAndMonth(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1)
            findViewById<WheelDayPicker>(R.id.wheel_day).setSelectedDay(yesterday.get(Calendar.DAY_OF_MONTH))
            tap(R.id.tv_ok)
        }
        // The date field shows month and day unpadded, while the list row pads both to two digits.
        // For month 3 and day 5, the field shows 3月5日 and the row shows 03月05日.
        val day = String.format("%d年%d月%d日", yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH))
        assertEquals(day, text.binding.tvDate.text)
        text.binding.etContent.setText("买书")
        text.binding.tvSave.performClick()
        waitFor("text saved") { text.isFinishing }
        val monthDay = String.format("文本备忘录・%02d月%02d日", yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH))
        waitFor("text memo listed") { rv.texts().containsAll(listOf("买书", monthDay)) }

        // a voice memo: the permission granted, a recording made, saved with its text
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        memos.binding.tvAdd.performClick()
        dialog().tap(R.id.st_voice)
        val voice = started<VoiceMemoActivity>()
        voice.binding.tvPlay.performClick()
        assertTrue(voice.binding.tvStop.isEnabled && !voice.binding.tvPlay.isEnabled)
        voice.binding.tvStop.performClick()
        // The test writes a file with this name into the cache directory itself before saving.
        // After the save, filesDir/voice must hold exactly one file, and single() takes it as the
        // saved recording.
        File(voice.cacheDir, "录音.aac").writeText("aac")
        // The text field of this JSON result becomes the memo's content, which the wait below
        // looks for.
        voice.onFinalResult("""{"text":"开会"}""")
        voice.binding.tvSave.performClick()
        waitFor("voice saved") { voice.isFinishing }
        val saved = File(app.filesDir, "voice").listFiles()!!.single()
        waitFor("voice memo listed") {  rv.texts().containsAll(listOf("开会", "买书")) && rv.texts().any { it.startsWith("语音备忘录・") } }

        // the week calendar: yesterday lists its own memo only
        val cells = memos.binding.calendarView
        // Cells run from Sunday at 0 to Saturday at 6, found by DAY_OF_WEEK minus 1. If yesterday
        // was a Saturday, then today is a Sunday that starts a new week. In that case the previous
        // week is shown and its last cell, 6, is tapped instead.
        cells.getChildAt(yesterday.get(Calendar.DAY_OF_WEEK) - 1).takeIf { yesterday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY }
            ?.performClick() ?: memos.binding.ivPrevWeek.performClick().also { cells.getChildAt(6).performClick() }
        waitFor("that day's memos") { rv.texts().contains("买书") && !rv.texts().contains("开会") }
        // Tapping tvToday lists both memos again.
        memos.binding.tvToday.performClick()
        waitFor("all memos") {  rv.texts().containsAll(listOf("开会", "买书")) }

        // tapping the voice memo plays it; deleting it there removes the row and the file
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        // The row is found by its text, since the list's order is not fixed by this test.
        val voiceRow = (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.texts().contains("开会") }
        voiceRow.performClick()
        dialog().apply {
            waitFor("duration") { findViewById<TextView>(R.id.tv_duration).text == "00:03" }
            assertEquals("开会", findViewById<EditText>(R.id.et_content).text.toString())
            tap(R.id.iv_play)
            assertTrue(findViewById<View>(R.id.iv_play).isSelected)
            tap(R.id.tv_delete)
        }
        waitFor("voice memo deleted") { !rv.texts().contains("开会") }
        assertFalse(saved.exists())

        // the calls with no screen: update through Room
        val memo = runBlocking { BeiWangLuRepository.getAllRecords().first().single() }
        runBlocking { BeiWangLuRepository.updateRecord(memo.copy(content = "买两本书")) }
        waitFor("updated") { rv.texts().contains("买两本书") }

        // the text memo: its dialog, then delete from the list's button
        rv.getChildAt(0).performClick()
        assertEquals("买两本书", dialog().findViewById<EditText>(R.id.et_content).text.toString())
        dialog().dismiss()
        // Confirming the dialog opened by the row's item_edit view deletes the last memo, and the
        // empty view comes back.
        rv.getChildAt(0).findViewById<View>(R.id.item_edit).performClick()
        dialog().tap(R.id.tv_ok)
        waitFor("empty again") { rv.texts().contains("还没有备忘录") }
    }

    @Test
    fun aDayListsOnlyItsOwnMemos() {
        // The day starts at local midnight with milliseconds set to zero, so day through day +
        // 86_399_999 covers exactly that day.
        val day = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 5, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        runBlocking {
            // The four records sit 1 ms before the day, at its first and last millisecond, and at
            // the next day's first millisecond. Only the middle two may match.
            for ((content, date) in listOf("前一天" to day - 1, "当天开始" to day, "当天结束" to day + 86_399_999, "后一天" to day + 86_400_000)) {
                BeiWangLuRepository.addRecord(content, date)
            }
            // The month is passed 1-based here, unlike Calendar's 0-based constant, and the later
            // record is listed first.
            assertEquals(listOf("当天结束", "当天开始"), BeiWangLuRepository.getRecordsByDate(2026, 3, 5).first().map { it.content })
            // Filtering by date removes nothing, so all four records are still stored.
            assertEquals(4, BeiWangLuRepository.getAllRecords().first().size)
        }
    }

    @Test
    fun recorderGoesThroughItsStates() {
        val states = mutableListOf<RecordingState>()
        val recorder = MediaRecorderManager()
        recorder.setRecordingStateCallback { states += it }
        // Calling stop before setup is allowed, and the callbacks it causes are part of the
        // expected list.
        recorder.stop()
        recorder.setup(File(RuntimeEnvironment.getApplication().cacheDir, "a.aac").path)
        recorder.start()
        recorder.pause()
        assertTrue(recorder.isPause)
        recorder.resume()
        recorder.stop()
        recorder.release()
        // Destructuring takes the first four constants in declaration order. The names therefore
        // match the states only while the enum keeps that order.
        val (ready, recording, paused, stopped) = RecordingState.values()
        assertEquals(listOf(ready, stopped, recording, paused, recording, stopped), states)
    }
}
