package com.example.module.setting2.request

/**
 * Immutable record that holds its sound, image and time fields as strings, and id, num, type and
 * charge_type as Ints.
 */
data class GameCardResultObj(
    val charge_type: Int,
    val countdown_sound: String,
    val cover_img: String,
    val ctime: String,
    val des: String,
    val endtime_sound: String,
    val id: Int,
    val img: String,
    val name: String,
    val num: Int,
    val ok_sound: String,
    val pass_sound: String,
    val type: Int,
    val utime: String
)
