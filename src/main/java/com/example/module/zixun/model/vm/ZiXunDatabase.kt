/*
 * Builds one Room database file, zixun.db, shared by the whole process and exposes its DAO;
 * callers reach it only through getInstance.
 */
package com.example.module.zixun.model.vm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication
import com.example.module.zixun.model.entity.ZiXunEntity

@Database(entities = [ZiXunEntity::class], version = 1)
abstract class ZiXunDatabase : RoomDatabase() {
    abstract fun dao():ZiXunDao

    companion object{
        @Volatile
        private var instance: ZiXunDatabase? = null
        fun getInstance():ZiXunDatabase{
            // Double-checked locking: the volatile read skips the lock once the database exists,
            // and the second check inside the lock stops two threads from each building one.
            return instance ?: synchronized(this){
                instance ?: run {
                // The !! throws a NullPointerException when getApplication returns null.
                val application = BaseApplication.getApplication()!!
                Room.databaseBuilder(application,ZiXunDatabase::class.java,"zixun.db")
                    .build()
                    .also {
                        instance = it
                    }
                }
            }
        }
    }
}
