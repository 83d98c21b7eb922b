/*
 * Builds one Room database file, gongwuyuantiku.db, holding GongWuYuanTiKuEntity rows, and hands
 * out its DAO; every getInstance caller shares that one instance.
 */
package com.lansadex.module_home.model.vm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication
import com.example.module.setting2.model.entity.GongWuYuanTiKuEntity

@Database(entities = [GongWuYuanTiKuEntity::class], version = 1, exportSchema = false)
abstract class GongWuYuanTiKuDatabase : RoomDatabase() {

    abstract fun dao(): GongWuYuanTiKuDao

    companion object {
        @Volatile
        private var instance: GongWuYuanTiKuDatabase? = null

        fun getInstance(): GongWuYuanTiKuDatabase {
            if (instance == null) {
                synchronized(this) {
                    // This second check inside the lock stops two threads that both saw null from
                    // building two databases. The application object must already exist, or the !!
                    // throws.
                    if (instance == null) instance = Room.databaseBuilder(
                        BaseApplication.getApplication()!!, GongWuYuanTiKuDatabase::class.java,
                        "gongwuyuantiku.db"
                    ).build()
                }
            }

            return instance!!
        }
    }
}
