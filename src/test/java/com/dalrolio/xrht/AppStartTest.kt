/*
 * Starts the launcher activity and switches through its five tabs in order, waiting on each until
 * its screen shows a text that only that tab has. It saves a PNG of the whole window for each tab,
 * then checks that all five tab labels are on screen.
 */
package com.dalrolio.xrht

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The app starts on its launcher, and each tab opens its own screen (screenshots in target/screenshots). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : AppTest() {
    @Test
    fun appStartsAndEachTabOpens() {
        val main = startApp()
        // Entry i is the text expected on tab i, so the list must keep the pager's tab order.
        val content = listOf("时事政治", "3618人正在学习", "2026年国考报名人数创新高", "还没有备忘录", "周日")
        File("target/screenshots").mkdirs()
        for ((i, text) in content.withIndex()) {
            val screen = main.openTab(i)
            waitFor("tab $i content") { screen.view!!.texts().contains(text) }
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screenshots/tab$i.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        assertTrue(main.window.decorView.texts().containsAll(listOf("题库", "课程", "资讯", "备忘录", "打卡")))
    }
}
