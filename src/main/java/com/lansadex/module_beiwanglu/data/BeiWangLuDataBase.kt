/*
 * Holds the app's single Room database of memos, built on first use and handed out afterwards.
 */
package com.lansadex.module_beiwanglu.data

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [BeiWangLu::class], version = 1, exportSchema = false)
abstract class BeiWangLuDataBase : RoomDatabase() {
    abstract fun getDao(): BeiWangLuDao

    companion object {
        private var instance: BeiWangLuDataBase? = null

        /**
         * Synchronized so two first callers cannot build two databases; needs
         * BaseApplication.application set, or the !! throws.
         */
        @Synchronized
        fun getInstance(): BeiWangLuDataBase = instance ?: Room
            .databaseBuilder(BaseApplication.application!!, BeiWangLuDataBase::class.java, "beiwanglu.db")
            .build()
            .also { instance = it }
    }
}
