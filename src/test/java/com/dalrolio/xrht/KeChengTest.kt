/*
 * Opens the course tab and checks that both a course from the fixed section and a video from the
 * random list start the video player. The course opens five videos, with the player on the first
 * part's URL. The random video opens with its own URL and title.
 */
package com.dalrolio.xrht

import com.example.module.kecheng.ui.KeChengFragment
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.zengwl.module_video.model.VideoData
import com.zengwl.module_video.ui.PidVideoActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeChengTest : AppTest() {
    @Test
    fun coursesAndVideosOpenThePlayer() {
        val keCheng = startApp().openTab(1) as KeChengFragment
        val b = keCheng.binding
        assertEquals(4, b.rvSection0.adapter!!.itemCount)
        assertTrue(b.rvSection0.texts().containsAll(listOf("公务员面试理论基础夯实直播课", "3618人正在学习")))
        waitFor("videos") { b.rvRandom.adapter!!.itemCount > 0 }

        b.rvSection0.tap(0)
        val course = started<PidVideoActivity2>()
        waitFor("course videos") { course.binding.rv.adapter!!.itemCount == 5 }
        assertEquals("https://www.bilibili.com/video/BV17g4y147RF?p=1", shadowOf(course.binding.videoView).videoPath)

        @Suppress("UNCHECKED_CAST")
        val video = (b.rvRandom.adapter as BindingRvAdapter<VideoData, *>).data[0]
        b.rvRandom.tap(0)
        val one = started<PidVideoActivity2>()
        assertEquals(video.url, shadowOf(one.binding.videoView).videoPath)
        assertEquals(video.title, one.binding.tvTitle.text)
    }
}
