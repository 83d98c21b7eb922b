/*
 * Holds a timestamp captured once when this file's top-level class initializes.
 */
package com.example.module.zixun.ui

val today: Long = System.currentTimeMillis()
