package com.zengwl.module_video.ui

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.BaseViewModel
import com.zengwl.module_video.model.VideoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The course videos ship in the assets as videos.json, a list of videos for each course id.
 */
class PidViewModel2 : BaseViewModel() {
    /** The videos of the course last asked for. */
    val videoList = MutableStateFlow<List<VideoData>>(emptyList())

    /** A random pick of videos across the courses last asked for. */
    val randomData = MutableStateFlow<List<VideoData>>(emptyList())

    fun getVideoList(pid: String, allPid: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            val json = BaseApplication.application!!.assets.open("videos.json").reader().use { it.readText() }
            val videos: Map<String, List<VideoData>> =
                Gson().fromJson(json, object : TypeToken<Map<String, List<VideoData>>>() {}.type)
            videoList.value = videos[pid].orEmpty()
            randomData.value = allPid.flatMap { videos[it].orEmpty() }.shuffled().take(10)
        }
    }
}
