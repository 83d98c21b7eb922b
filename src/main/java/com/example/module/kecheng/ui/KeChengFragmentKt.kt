/*
 * Four video ids shared by the course screen's random-video loading.
 */
@file:JvmName("KeChengFragmentKt")

package com.example.module.kecheng.ui

val allPid = listOf("bilibili_BV17g4y147RF", "bilibili_BV1v8411p7f6", "bilibili_BV1ER4y1d7vf", "bilibili_BV1iV4y1N76z")
