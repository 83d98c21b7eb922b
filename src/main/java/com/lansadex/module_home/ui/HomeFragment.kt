package com.lansadex.module_home.ui

/**
 * This is read once, when the file is first loaded. It stays fixed for the life of the process and
 * does not roll over at midnight.
 */
val today: Long = System.currentTimeMillis()
