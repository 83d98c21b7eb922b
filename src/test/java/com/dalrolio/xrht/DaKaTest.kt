/*
 * Opens the sports check-in tab and checks that its week row labels the days and marks today. It
 * then enters minutes for running and walking through the dialog each row opens. It checks the
 * kcal shown per sport, their sum and the check-in badge, including after the app is started
 * again.
 */
package com.dalrolio.xrht

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.module_sports_daka.HomeSportsDaKaFragment
import com.example.module_sports_daka.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaKaTest : AppTest() {
    /**
     * This is reassigned by each open(), since every start of the app creates a new fragment.
     */
    private lateinit var daKa: HomeSportsDaKaFragment

    private fun open() {
        daKa = startApp().openTab(4) as HomeSportsDaKaFragment
        waitFor("week") { daKa.binding.rv.childCount == 7 }
    }

    /** Enters minutes in the dialog that the sport's row opens, and taps 确定. */
    private fun enter(sport: View, minutes: String) {
        sport.performClick()
        val root = daKa.requireActivity().window.decorView
        waitFor("dialog") { root.findViewById<View>(R.id.tv_time)?.isShown == true }
        root.findViewById<EditText>(R.id.tv_time).setText(minutes)
        root.findViewById<View>(R.id.tv_ok).performClick()
    }

    private fun shown() = with(daKa.binding) {
        // Returns walking kcal, running kcal, the sum and whether the badge is visible. Each
        // sport's kcal is its second text.
        listOf(tvCalZouLu, tvCalPaoBu).map { it.texts()[1] } + tvCalSum.text.toString() + (tvDaKa.visibility == View.VISIBLE).toString()
    }

    @Test
    fun minutesGiveKcalTotalAndBadgeAndStaySaved() {
        open()
        val b = daKa.binding
        assertEquals(listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六"), (0..6).map { b.rv.getChildAt(it).texts()[0] })
        // DAY_OF_WEEK minus 1 maps Sunday to cell 0, which matches the labels checked above.
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        assertEquals(listOf(today), (0..6).filter { b.rv.getChildAt(it).findViewById<View>(R.id.l_jinTian).visibility == View.VISIBLE })
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString(), b.rv.getChildAt(today).texts()[1])

        // An entry of 1440 minutes is refused with a toast. The dialog stays open with its field
        // emptied until it is cancelled.
        enter(b.tvCalPaoBu, "1440")
        assertEquals("时长不合理，请重新输入", toast())
        val time = daKa.requireActivity().window.decorView.findViewById<TextView>(R.id.tv_time)
        assertTrue(time.isShown && time.text.isEmpty())
        daKa.requireActivity().window.decorView.findViewById<View>(R.id.tv_cancel).performClick()

        enter(b.tvCalPaoBu, "60")
        // Sixty running minutes give 601 kcal. With walking at 0, the sum is 601 and the badge
        // shows.
        waitFor("601 kcal") { shown() == listOf("0kcal", "601kcal", "601", "true") }
        waitFor("ticked") { b.rv.getChildAt(today).findViewById<View>(R.id.iv_daKa).visibility == View.VISIBLE }

        // saved: a new start shows the same
        open()
        waitFor("saved") { shown() == listOf("0kcal", "601kcal", "601", "true") }

        // An empty entry sets running back to 0. Thirty walking minutes then give 158 kcal, and
        // the badge is hidden.
        enter(daKa.binding.tvCalPaoBu, "")
        enter(daKa.binding.tvCalZouLu, "30")
        waitFor("158 kcal") { shown() == listOf("158kcal", "0kcal", "158", "false") }
    }
}
