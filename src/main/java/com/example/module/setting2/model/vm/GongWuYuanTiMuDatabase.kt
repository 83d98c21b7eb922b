/*
 * Room database holding table_xingce and table_shizheng, with one DAO for each table; callers
 * reach both DAOs through the single cached instance that getInstance returns.
 */
package com.example.module.setting2.model.vm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication
import com.example.module.setting2.model.entity.GongWuYuanShiZhengEntity
import com.example.module.setting2.model.entity.GongWuYuanXingCeEntity

@Database(entities = [GongWuYuanXingCeEntity::class, GongWuYuanShiZhengEntity::class], version = 1, exportSchema = false)
abstract class GongWuYuanTiMuDatabase : RoomDatabase() {

    abstract fun xingCeDao(): GongWuYuanXingCeDao

    abstract fun shiZhengDao(): GongWuYuanShiZhengDao

    companion object {

        /**
         * Null until the first getInstance call; after that, every call returns this same object.
         */
        private var instance: GongWuYuanTiMuDatabase? = null

        // Built once from the bundled asset database and cached
        @Synchronized
        fun getInstance(): GongWuYuanTiMuDatabase {
            // Requires BaseApplication.application to be set, or the !! throws; when the database
            // is first created, Room copies gongwuyuan.db from assets.
            return instance ?: Room
                .databaseBuilder(BaseApplication.application!!, GongWuYuanTiMuDatabase::class.java, "gongwuyuan.db")
                .createFromAsset("gongwuyuan.db")
                .build()
                .apply { instance = this }
        }
    }

}
