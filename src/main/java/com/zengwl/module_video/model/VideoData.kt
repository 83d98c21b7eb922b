package com.zengwl.module_video.model

import java.io.Serializable

/**
 * One video of a course. img_oss_id ends with the cover's address; url is the video's address.
 */
data class VideoData(
    val title: String,
    val desc: String?,
    val img_oss_id: String,
    val url: String
) : Serializable
