package com.example.module.setting2.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * @Description: 公务员题库实体类
 */
@Entity(tableName = "gong_wu_yuan_ti_ku")
data class GongWuYuanTiKuEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id")
    val id: Int? = null,
    val catalog1: String,
    val catalog2: String,
    val catalog3: String,
    val count: Int,
    val openDate: Long,
    val sqlType: String
) : Serializable
