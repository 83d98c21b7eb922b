/*
 * Tests the question-bank tab and the two view models behind it. The home screen shows six catalog
 * tabs whose banks carry counts from the question database. Banks, past sets and the daily and
 * newest sets all open the answering screen, whose static source holds the questions it loaded.
 * Two tests call the view models directly. One checks that concurrent first calls build the
 * summary rows once and that each row's sqlType fetches matching questions. The other checks
 * option and answer decoding and how checkResult grades each question kind.
 */
package com.dalrolio.xrht

import com.example.module.setting2.model.entity.GongWuYuanXingCeEntity
import com.example.module.setting2.model.vm.GongWuYuanTiMuDatabase
import com.example.module.setting2.model.vm.GongWuYuanTiMuViewModel
import com.lansadex.module_home.model.vm.GongWuYuanTiKuDatabase
import com.lansadex.module_home.ui.DaTiActivity
import com.lansadex.module_home.ui.HomeFragment
import com.lansadex.module_home.ui.HomePagerFragment
import com.lansadex.module_home.ui.LiNianZhenTiActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionBankTest : AppTest() {
    /**
     * This is a getter, so each use reads the current database instance, which the base class
     * closes and clears after every test.
     */
    private val xingCe get() = GongWuYuanTiMuDatabase.getInstance().xingCeDao()

    private fun openHome(): HomeFragment {
        val home = startApp().openTab(0) as HomeFragment
        // The tabs are filled in later, and reaching six means the catalog has loaded.
        waitFor("catalog tabs") { home.binding.tab.tabCount == 6 }
        return home
    }

    @Test
    fun catalogTabsListBanksThatOpenTheirQuestions() {
        val home = openHome()
        val tabs = (0 until 6).map { home.binding.tab.getTabAt(it)!!.customView!!.texts().single() }
        assertEquals(listOf("常识判断", "言语理解与表达", "数量关系", "判断推理", "资料分析", "时事政治"), tabs)
        // ViewPager2 tags its fragments "f" plus the position, so f0 is the first catalog's page.
        val page = home.childFragmentManager.findFragmentByTag("f0") as HomePagerFragment
        waitFor("banks") { page.binding.rv.adapter!!.itemCount == 4 }
        // The row's count is checked against the DAO's own count instead of a fixed number.
        val count = runBlocking { xingCe.getCount("常识判断", "政治常识") }
        assertTrue(page.binding.rv.texts().containsAll(listOf("政治常识", "共${count}题", "最近")))

        page.binding.rv.tap(0)
        val daTi = started<DaTiActivity>()
        assertEquals(count, DaTiActivity.source.size)
        assertEquals("政治常识", daTi.binding.tvTitle.text)
        val question = shadowOf(daTi.binding.wvWenTi).lastLoadDataWithBaseURL.data
        // Passing question as the message shows the loaded html if the prefix check fails.
        assertTrue(question, question.startsWith("<p>【常识判断·政治常识】第1题"))
    }

    @Test
    fun questionSetsOpenTheirSlices() {
        val home = openHome()
        home.binding.tvLiNianZhenTi.performClick()
        val zhenTi = started<LiNianZhenTiActivity>()
        assertEquals(10, zhenTi.binding.rv.adapter!!.itemCount)
        // The tap repeats inside the wait until it actually starts an activity, covering a row
        // that cannot yet take the click.
        waitFor("the tenth set") {
            zhenTi.binding.rv.tap(9)
            shadowOf(zhenTi).peekNextStartedActivity() != null
        }
        started<DaTiActivity>()
        assertEquals(562, DaTiActivity.source.size)

        // The daily set opens 200 questions and the newest set opens 300.
        for ((view, size) in listOf(home.binding.tvMeiRiTeXun to 200, home.binding.tvZuiXinTiKu to 300)) {
            view.performClick()
            started<DaTiActivity>()
            assertEquals(size, DaTiActivity.source.size)
        }
        home.binding.tvWoDeShouCang.performClick()
        // An empty favourites set shows a toast and opens nothing.
        waitFor("toast of an empty set") { toast() == "暂无题目" }
    }

    @Test
    fun summaryRowsAndTheirQuestions() {
        var catalogs = emptyList<String>()
        var calls = 0
        val tiKu = com.lansadex.module_home.model.vm.GongWuYuanTiKuViewModel()
        // Both calls are made before either finishes, and calls reaches 2 once both callbacks have
        // run.
        repeat(2) { tiKu.getCatalog1Data { catalogs = it; calls++ } }
        waitFor("summary") { calls == 2 }
        // two first calls at once build the summary once
        val all = runBlocking { catalogs.flatMap { GongWuYuanTiKuDatabase.getInstance().dao().getData(it) } }
        // No two rows may share a catalog1, catalog2 and catalog3 triple, as they would if the
        // summary were built twice.
        assertEquals(all.map { Triple(it.catalog1, it.catalog2, it.catalog3) }.distinct().size, all.size)
        val rows = runBlocking { GongWuYuanTiKuDatabase.getInstance().dao().getData("言语理解与表达") + GongWuYuanTiKuDatabase.getInstance().dao().getData("时事政治") }
        // Rows are keyed by catalog3, or by catalog2 when catalog3 is empty.
        val byName = rows.associateBy { it.catalog3.ifEmpty { it.catalog2 } }
        assertEquals("123", byName.getValue("中心理解").sqlType)
        assertEquals("12", byName.getValue("语句表达").sqlType)
        assertEquals("1", byName.getValue("2026年1月时政").sqlType)

        val tiMu = GongWuYuanTiMuViewModel()
        for (row in listOf(byName.getValue("中心理解"), byName.getValue("语句表达"), byName.getValue("2026年1月时政"))) {
            var got: List<com.example.module.setting2.model.entity.GongWuYuanTiMuEntity>? = null
            tiMu.getData(row.sqlType, row.catalog1, row.catalog2, row.catalog3) { got = it }
            waitFor("questions of ${row.catalog2}") { got != null }
            // Each row's count must equal the number of questions its sqlType query returns.
            assertEquals(row.count, got!!.size)
            // Each question must carry the row's catalog2 either as its own catalog2 or as its
            // catalog1.
            assertTrue(got!!.all { it.catalog2 == row.catalog2 || it.catalog1 == row.catalog2 })
        }
    }

    @Test
    fun decryptsOptionsAndGradesEachKind() {
        var first: List<GongWuYuanXingCeEntity> = emptyList()
        var names: List<String> = emptyList()
        var analysis: List<GongWuYuanXingCeEntity> = emptyList()
        GongWuYuanTiMuViewModel().run {
            testGetIdSource(1) { first = it }
            testGetDistinctTypeName { names = it }
            testGetTypeNameSource("资料分析") { analysis = it }
        }
        waitFor("the test calls") { first.isNotEmpty() && names.isNotEmpty() && analysis.isNotEmpty() }
        assertEquals(listOf("常识判断", "言语理解与表达", "数量关系", "判断推理", "资料分析"), names)
        // The type's rows must equal the sum of the counts of all its catalog2 groups.
        assertEquals(runBlocking { xingCe.getDistinctCatalog2("资料分析").sumOf { xingCe.getCount("资料分析", it) } }, analysis.size)
        assertEquals(listOf("第1题的选项A", "第1题的选项B", "第1题的选项C", "第1题的选项D"), first[0].decryptOptions())
        // The answer AC means options 0 and 2.
        assertEquals("AC", first[0].decryptAnswer())

        // Each case builds a fresh entity, so grading always starts from the ungraded state.
        fun graded(type: String, answer: String, picks: List<Int>) = GongWuYuanXingCeEntity().apply {
            typename = type
            tmpAnswer = answer
            tmpUserAnswerIdx = picks.toMutableList()
            checkResult()
        }
        // In these cases answeringStatus is 1 when right, 2 when wrong and 0 when nothing is
        // picked.
        graded("单选题", "B", listOf(1)).run { assertEquals(1, answeringStatus); assertEquals(listOf(1), tmpAnswerRightIdx) }
        // Picking 0 and 1 against AC makes 0 right, and 1 wrong. Option 2 is correct but unpicked,
        // so it is also listed as wrong.
        graded("多选题", "AC", listOf(0, 1)).run {
            assertEquals(2, answeringStatus)
            assertTrue(wrong)
            assertEquals(listOf(0), tmpAnswerRightIdx)
            assertEquals(setOf(1, 2), tmpAnswerWrongIdx.toSet())
        }
        // True-or-false options are 对 at 0 and 错 at 1. Picking 1 against 对 marks both indices
        // wrong.
        graded("判断题", "对", listOf(1)).run { assertEquals(2, answeringStatus); assertEquals(listOf(0, 1), tmpAnswerWrongIdx) }
        graded("判断题", "错", listOf(1)).run { assertEquals(1, answeringStatus); assertEquals(listOf(1), tmpAnswerRightIdx) }
        assertEquals(listOf("对", "错"), graded("判断题", "对", emptyList()).decryptOptions())
        graded("单选题", "A", emptyList()).run { assertEquals(0, answeringStatus) }
        // graded once: a later pick changes nothing until resetResult
        graded("单选题", "A", listOf(0)).run {
            tmpUserAnswerIdx = mutableListOf(2)
            checkResult()
            assertEquals(1, answeringStatus)
        }
    }
}
