/*
 * Opens the news tab and checks its two tabs and their pages, three articles each: titles, view
 * and like counts, the liked state and the image. It then opens an article into the web screen. It
 * also covers calls with no screen: an update written to Room, the web screen started with html
 * alone or with nothing, and loading an unknown type after the known ones without adding rows.
 */
package com.dalrolio.xrht

import android.view.ViewGroup
import com.example.module.zixun.model.vm.ZiXunDatabase
import com.example.module.zixun.model.vm.ZiXunViewModel
import com.example.module.zixun.ui.WebViewActivity
import com.example.module.zixun.ui.ZiXunFragment
import com.example.module.zixun.ui.ZiXunPagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZiXunTest : AppTest() {
    /**
     * This is a getter, so each use reads the current instance, which the base class resets after
     * each test.
     */
    private val dao get() = ZiXunDatabase.getInstance().dao()

    @Test
    fun newsTabsFromTheJsonOpenTheirPages() {
        val zixun = startApp().openTab(2) as ZiXunFragment
        assertEquals(listOf("最新资讯", "报考指南"), (0..1).map { zixun.binding.tab.getTabAt(it)!!.customView!!.texts().single() })
        val pages = (0..1).map { i ->
            zixun.binding.viewPager.setCurrentItem(i, false)
            // A page's fragment exists only after the pager has shown it, so each position is
            // selected in turn and waited on.
            waitFor("page $i") { (zixun.childFragmentManager.findFragmentByTag("f$i") as ZiXunPagerFragment?)?.binding?.rv?.adapter?.itemCount == 3 }
            zixun.childFragmentManager.findFragmentByTag("f$i") as ZiXunPagerFragment
        }
        // image, title, views and likes; a liked article shows one more like, selected
        val first = pages[0].binding.rv
        waitFor("guide rows") { pages[1].binding.rv.childCount == 3 }
        assertTrue(pages[1].binding.rv.texts().containsAll(listOf("报名流程一览", "5230", "201")))
        zixun.binding.viewPager.setCurrentItem(0, false)
        waitFor("rows") { first.childCount == 3 }
        assertTrue(first.texts().containsAll(listOf("2026年国考报名人数创新高", "3520", "128", "多省公布省考笔试时间", "87")))
        val row = first.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup
        // The second article is the liked one, so its like view is selected.
        assertTrue(row.findViewById<android.view.View>(com.example.module.zixun.R.id.tv_dianZan).isSelected)
        // A nonzero createdFromResId means the image was set from a drawable resource.
        assertTrue(shadowOf(row.findViewById<android.widget.ImageView>(com.example.module.zixun.R.id.iv).drawable).createdFromResId != 0)
        // seeded once, then read back from Room
        assertEquals(6, runBlocking { dao.getData("最新资讯").size + dao.getData("报考指南").size })

        first.tap(0)
        val web = started<WebViewActivity>()
        // The first article loads its local html asset.
        assertEquals("file:///android_asset/zixun/1.html", shadowOf(web.binding.webView).lastLoadedUrl)
        (web.binding.titleBar.getChildAt(0)).performClick()
        // The title bar's first child finishes the screen.
        assertTrue(web.isFinishing)

        // the calls with no screen: update through Room, and html without a url
        val entity = runBlocking { dao.getData("报考指南") }[0]
        ZiXunViewModel().update(entity.copy(isStar = true))
        waitFor("update") { runBlocking { dao.getData("报考指南") }[0].isStar }
        val app = RuntimeEnvironment.getApplication()
        WebViewActivity.start(app, "说明", htmlStr = "<p>说明</p>")
        val html = started<WebViewActivity>()
        // With html and no url, the html is loaded as data.
        assertEquals("<p>说明</p>", shadowOf(html.binding.webView).lastLoadDataWithBaseURL.data)
        WebViewActivity.start(app)
        // With neither a url nor html, no activity is started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun firstLoadsAtOnceAndAnAbsentTypeSeedOnce() {
        var loaded = 0
        ZiXunViewModel().run {
            // Both known types are requested at once, and loaded counts the callbacks.
            for (type in listOf("最新资讯", "报考指南")) getData(RuntimeEnvironment.getApplication(), type) { loaded++ }
            waitFor("both types") { loaded == 2 }
            // The unknown type is requested only after both known types have loaded, and it still
            // calls back.
            getData(RuntimeEnvironment.getApplication(), "其他") { loaded++ }
        }
        waitFor("the absent type") { loaded == 3 }
        // The row count stays at six, so the unknown type added no rows.
        assertEquals(6, runBlocking { dao.getData("最新资讯").size + dao.getData("报考指南").size })
    }
}
