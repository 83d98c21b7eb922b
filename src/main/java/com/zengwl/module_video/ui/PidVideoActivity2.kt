/*
 * start stores the target in companion fields before launching, and initView reads them once the
 * screen is built. A stored VideoData becomes a one-row list and plays at once. Otherwise
 * PidViewModel2 reads pid's videos from the assets and videoList is collected. Each non-empty list
 * then replaces the rows and plays its first entry.
 */
package com.zengwl.module_video.ui

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.zengwl.module_video.databinding.ActivityPidVideo2Binding
import com.zengwl.module_video.databinding.ItemBaseExpandRandomBinding
import com.zengwl.module_video.model.VideoData
import kotlinx.coroutines.launch

/**
 * Plays a course's videos (a tap on the list plays another), or the one video it was given.
 */
class PidVideoActivity2 : BaseActivity<PidViewModel2, ActivityPidVideo2Binding>(
    ActivityPidVideo2Binding::inflate,
    PidViewModel2::class.java
) {
    /**
     * These fields outlive any single activity, so each start overwrites them. start with a pid
     * clears video, because a video left from an earlier call would otherwise win in initView.
     * start with a VideoData leaves pid unchanged.
     */
    companion object {
        private var pid = ""
        private var video: VideoData? = null

        fun start(context: Context?, pid: String) {
            this.pid = pid
            video = null
            context?.goActivity(PidVideoActivity2::class.java)
        }

        fun start(context: Context?, videoData: VideoData) {
            video = videoData
            context?.goActivity(PidVideoActivity2::class.java)
        }
    }

    override fun initView() {
        val adapter = AdapterUtils.createBindingAdapter<VideoData, ItemBaseExpandRandomBinding> { holder, item ->
            holder.binding.tv.text = item.title
        }
        adapter.setOnClickListener { play(it) }
        binding.rv.adapter = adapter

        // Copied to a local because a mutable companion property cannot be smart-cast after the
        // null check.
        val one = video
        if (one != null) {
            adapter.setNewData(listOf(one))
            play(one)
            return
        }
        model.getVideoList(pid, listOf(pid))
        lifecycleScope.launch {
            // videoList is a StateFlow that starts as an empty list. The first collected value
            // therefore empties the adapter and plays nothing. The loaded list arrives next, and
            // its first video plays.
            model.videoList.collect { list ->
                adapter.setNewData(list)
                list.firstOrNull()?.let { play(it) }
            }
        }
    }

    /**
     * VideoView accepts start before it is prepared and begins playback once preparation ends, so
     * start can follow setVideoPath directly.
     */
    private fun play(videoData: VideoData) {
        binding.tvTitle.text = videoData.title
        binding.videoView.setVideoPath(videoData.url)
        binding.videoView.start()
    }
}
