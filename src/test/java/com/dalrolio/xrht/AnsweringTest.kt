/*
 * Drives one full answering session under Robolectric. It opens the first question set from the
 * home catalog and answers three questions. It uses the collect, analysis and card controls, hands
 * in, retrains the wrong question and hands in again. Results are checked through DaTiActivity's
 * shared source list, its binding's views and the Room DAO. The waitFor conditions cover effects
 * that complete after the action that causes them: page loads, layout, saving and the timer.
 */
package com.dalrolio.xrht

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.module.setting2.model.vm.GongWuYuanTiMuDatabase
import com.lansadex.module_home.R
import com.lansadex.module_home.ui.DaTiActivity
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_home.ui.HomePagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnsweringTest : AppTest() {
    private lateinit var daTi: DaTiActivity

    /** The question's page finishes loading, which shows it and its options. */
    private fun showQuestion() {
        // Robolectric's WebView loads no page by itself, so onPageFinished is called directly on
        // the client the activity installed, with a null url.
        daTi.binding.wvWenTi.let { shadowOf(it).webViewClient.onPageFinished(it, null) }
        // Requires every adapter item to have a laid-out child. Later taps go through
        // findViewHolderForAdapterPosition, which returns null for rows that have not been laid
        // out.
        waitFor("options") { daTi.binding.rv.run { isShown && !isLayoutRequested && childCount == adapter!!.itemCount } }
    }

    /**
     * Returns the resource id the row's drawable was created from, or 0 when the mark is hidden,
     * so a row of marks compares as plain ints.
     */
    private fun mark(row: Int) = daTi.binding.rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.iv)
        .let { if (it.visibility == View.VISIBLE) shadowOf(it.drawable).createdFromResId else 0 }

    private fun dialogView(id: Int): TextView? = daTi.window.decorView.findViewById(id)

    @Test
    fun answerCollectAnalyseUseTheCardAndHandIn() {
        val home = startApp().openTab(0) as HomeFragment
        waitFor("catalog tabs") { home.binding.tab.tabCount == 6 }
        // The tag matches the one ViewPager2's FragmentStateAdapter gives the page with item id 0.
        val page = home.childFragmentManager.findFragmentByTag("f0") as HomePagerFragment
        page.binding.rv.tap(0)
        daTi = started()
        val source = DaTiActivity.source
        val b = daTi.binding
        showQuestion()

        // question 1, 多选题 AC: picks add up; previous on the first question does nothing
        b.rv.tap(0)
        b.rv.tap(1)
        assertEquals(listOf(0, 1), source[0].tmpUserAnswerIdx)
        b.ivPrevious.performClick()
        assertEquals("（1/${source.size}）", b.tvIndexCount.text)
        b.ivNext.performClick()
        assertEquals(2, source[0].answeringStatus)
        b.ivPrevious.performClick()
        showQuestion()
        // With answer AC and picks 0 and 1, row 0 (picked and right) gets one icon. Row 1 (picked
        // but wrong) and row 2 (right but not picked) both get the other icon. Row 3 shows no
        // mark.
        assertEquals(listOf(R.mipmap.icon_zhengque, R.mipmap.icon_cuowu, R.mipmap.icon_cuowu, 0), (0..3).map { mark(it) })

        // question 2, 判断题 对: right
        b.ivNext.performClick()
        showQuestion()
        b.rv.tap(0)
        b.ivNext.performClick()
        assertEquals(1, source[1].answeringStatus)

        // question 3, 单选题 D: a pick replaces the last; collect it; the analysis shows the answer
        showQuestion()
        b.rv.tap(0)
        b.rv.tap(3)
        assertEquals(listOf(3), source[2].tmpUserAnswerIdx)
        b.tvShouCang.performClick()
        assertTrue(b.tvShouCang.isSelected && source[2].isCollected)
        b.tvFenXi.performClick()
        assertEquals(View.VISIBLE, b.wvFenXi.visibility)
        assertTrue(shadowOf(b.wvFenXi).lastLoadDataWithBaseURL.data.startsWith("<p class=\"TitleCenter\">正确答案：D</p>"))

        // the answer card shows each status and jumps
        b.tvDaTiKa.performClick()
        assertEquals(View.VISIBLE, b.lDaTiKa.visibility)
        waitFor("card") { !b.rvDaTiKa.isLayoutRequested && b.rvDaTiKa.childCount > 2 }
        val colors = (0..2).map { i ->
            val tv = b.rvDaTiKa.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv)
            tv.text.toString() + ":" + Integer.toHexString((tv.background as GradientDrawable).color!!.defaultColor)
        }
        // Card colours follow the statuses asserted earlier, so question 1 (status 2) and question
        // 2 (status 1) differ. Question 3, picked but never left with ivNext, has a third colour.
        assertEquals(listOf("1:ffe53935", "2:ff2eb85c", "3:ffe6e9ef"), colors)
        b.rvDaTiKa.tap(4)
        assertEquals("（5/${source.size}）", b.tvIndexCount.text)
        assertEquals(View.GONE, b.lDaTiKa.visibility)

        // saved through Room: collected and wrong questions are found again
        waitFor("saved") {
            runBlocking {
                val dao = GongWuYuanTiMuDatabase.getInstance().xingCeDao()
                // Collected ids [3] and wrong ids [1] follow from question 3's tvShouCang click
                // and question 1's wrong picks. Question 2 appears in neither.
                dao.getShouCangData().map { it.id } == listOf(3) && dao.getCuoTiData().map { it.id } == listOf(1)
            }
        }

        // the timer counts
        waitFor("a second") { b.tvShiJian.text == "00:01" }

        // 交卷 with unanswered questions: the tip; 稍后 closes it, 提交 hands in
        b.lJiaoJuan.performClick()
        waitFor("tip") { dialogView(R.id.tv_shaoHou)?.isShown == true }
        // The expected count is size minus 2, because questions 1 and 2, each left with ivNext,
        // are the only ones the test treats as answered.
        assertEquals("还有${source.size - 2}题未作答，确定交卷吗？", dialogView(R.id.tv_desc)!!.text)
        dialogView(R.id.tv_shaoHou)!!.performClick()
        waitFor("tip closed") { dialogView(R.id.tv_shaoHou) == null }
        b.lJiaoJuan.performClick()
        waitFor("tip") { dialogView(R.id.tv_tiJiao)?.isShown == true }
        dialogView(R.id.tv_tiJiao)!!.performClick()
        waitFor("result") { dialogView(R.id.tv_cuoTi)?.isShown == true }
        // One right (question 2) and one wrong (question 1). The prefix fixes the minutes and the
        // first seconds digit and leaves the last digit open.
        assertTrue(dialogView(R.id.tv_desc)!!.text.startsWith("答对1题，答错1题，用时00:0"))

        // 错题 reloads only the wrong one; next on the last question does nothing
        dialogView(R.id.tv_cuoTi)!!.performClick()
        waitFor("wrong questions") { b.tvTitle.text == "错题重练" }
        // Reads DaTiActivity.source again rather than the local source, which still holds the
        // earlier list.
        assertEquals(listOf(1), DaTiActivity.source.map { it.id })
        b.ivNext.performClick()
        assertEquals("（1/1）", b.tvIndexCount.text)

        // with every question answered, 交卷 shows the result, whose 关闭 closes the screen
        showQuestion()
        b.rv.tap(0)
        // Picks 0 and 2 match the answer AC, so this retry is right and the wrong-question table
        // is expected to empty.
        b.rv.tap(2)
        b.lJiaoJuan.performClick()
        waitFor("result") { dialogView(R.id.tv_guanBi)?.isShown == true }
        assertTrue(dialogView(R.id.tv_desc)!!.text.startsWith("答对1题，答错0题"))
        dialogView(R.id.tv_guanBi)!!.performClick()
        assertTrue(daTi.isFinishing)
        waitFor("right now") { runBlocking { GongWuYuanTiMuDatabase.getInstance().xingCeDao().getCuoTiData().isEmpty() } }
        assertFalse(DaTiActivity.source[0].wrong)
    }
}
