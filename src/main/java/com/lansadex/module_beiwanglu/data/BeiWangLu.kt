package com.lansadex.module_beiwanglu.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A memo: its text, and for a voice memo the recording's path. date is the day it is filed under.
 */
@Entity(tableName = "beiwanglu")
data class BeiWangLu(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val content: String,
    val isAudio: Boolean = false,
    val audioPath: String? = null,
    val date: Long
)
