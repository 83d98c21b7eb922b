package com.lansadex.module_home.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The list is ordered by timestamp, newest first. A null id lets Room generate the key on insert.
 */
@Entity(tableName = "record")
data class Record(
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "create_time_stamp")
    val createTimeStamp: Long,
    @ColumnInfo(name = "title")
    val title: String,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "cache_path")
    val cachePath: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Int? = null
)
