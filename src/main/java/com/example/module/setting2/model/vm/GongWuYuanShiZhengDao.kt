/*
 * Room queries over table_shizheng: list the catalog1 groups, fetch or count the rows of one
 * group, filter by the keep or wrong flags, and write back an edited row.
 */
package com.example.module.setting2.model.vm

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import com.example.module.setting2.model.entity.GongWuYuanShiZhengEntity

@Dao
interface GongWuYuanShiZhengDao {

    @Query("SELECT DISTINCT catalog1 FROM table_shizheng")
    suspend fun getDistinctCatalog1():List<String>

    @Query("SELECT * FROM table_shizheng WHERE catalog1 = :catalog1")
    suspend fun getData(catalog1: String):List<GongWuYuanShiZhengEntity>

    @Query("SELECT COUNT(*) FROM table_shizheng WHERE catalog1 = :catalog1")
    suspend fun getCount(catalog1: String):Int

    @Query("SELECT * FROM table_shizheng WHERE keep = 1")
    suspend fun getShouCangData():List<GongWuYuanShiZhengEntity>

    @Query("SELECT * FROM table_shizheng WHERE wrong = 1")
    suspend fun getCuoTiData():List<GongWuYuanShiZhengEntity>

    /**
     * Skips rows whose answer_time equals the string '0' and returns the rest sorted by
     * question_id.
     */
    @Query("SELECT * FROM table_shizheng WHERE answer_time != '0' ORDER BY question_id")
    suspend fun getAllData():List<GongWuYuanShiZhengEntity>

    /**
     * Room finds the row by the entity's primary key and overwrites its columns.
     */
    @Update
    suspend fun update(entity:GongWuYuanShiZhengEntity)
}
