/*
 * Provides the one Room database behind the record table. It is built from the application context
 * on first request and reused afterwards.
 */
package com.lansadex.module_home.model

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(
    entities = [Record::class],
    version = 1,
    exportSchema = false
)
abstract class RecordDB : RoomDatabase() {
    abstract fun getDao(): RecordDao


    companion object {
        @Volatile
        private var instance: RecordDB? = null
        /**
         * Double-checked locking: the volatile field lets later callers skip the lock, and the
         * second null check inside the lock stops two threads from each building a database.
         */
        fun getInstance(): RecordDB {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = Room.databaseBuilder(
                        BaseApplication.application!!,
                        RecordDB::class.java,
                        "record.db"
                    ).build()
                }
            }
            return instance!!
        }
    }
}
