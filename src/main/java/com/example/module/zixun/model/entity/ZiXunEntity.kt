/*
 * Room row stored in zixun_table; the view model also creates these by parsing the bundled JSON
 * list into this class.
 */
package com.example.module.zixun.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "zixun_table")
data class ZiXunEntity(
    @PrimaryKey(autoGenerate = true) val id:Int? = null,
    val type:String,
    val title:String,
    val image:String,
    val url:String,
    val star:Int,
    val look:Int,
    val isCollected:Boolean = false,
    val isStar:Boolean = false
):Serializable
