/*
 * Declares the Room database storing DaKaEntity rows in daka.db and hands out one shared instance
 * whose dao() the view model uses.
 */
package com.example.module_sports_daka.model.vm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.example.module_sports_daka.model.entity.DaKaEntity

/**
 * 健身打卡数据库
 */
@Database(
    entities = [DaKaEntity::class],
    version = 1,
)
abstract class DaKaDatabase : RoomDatabase() {
    abstract fun dao(): DaKaDao

    companion object {
        @Volatile
        private var INSTANCE: DaKaDatabase? = null

        fun getInstance(): DaKaDatabase {
            // Double-checked locking: the volatile field is read again inside the lock, so threads
            // racing on first use build only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    BaseApplication.application!!, DaKaDatabase::class.java, "daka.db"
                ).build().also { INSTANCE = it }
            }
        }
    }
}
