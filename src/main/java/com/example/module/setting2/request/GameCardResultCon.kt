package com.example.module.setting2.request

/**
 * Immutable pair of an integer id and a name string.
 */
data class GameCardResultCon(
    val id: Int,
    val name: String
)
