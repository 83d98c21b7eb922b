package com.example.module.setting2.model.entity

import java.io.Serializable

/**
 * @Description: 公务员题库实体类
 */
data class GongWuYuanTiKuEntity(
    val id: Int? = null,
    val catalog1: String,
    val catalog2: String,
    val catalog3: String,
    val count: Int,
    val openDate: Long,
    val sqlType: String
) : Serializable
