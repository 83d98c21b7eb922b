/*
 * Room DAO for the gong_wu_yuan_ti_ku table: it lists the distinct catalog1 values, inserts rows,
 * counts rows and fetches every row of one catalog1.
 */
package com.lansadex.module_home.model.vm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.example.module.setting2.model.entity.GongWuYuanTiKuEntity

@Dao
interface GongWuYuanTiKuDao {
    @Query("select distinct catalog1 from gong_wu_yuan_ti_ku order by _id")
    suspend fun getCatalog1Data(): MutableList<String>

    @Insert
    suspend fun add(entity: GongWuYuanTiKuEntity)

    @Query("select count(*) from gong_wu_yuan_ti_ku")
    suspend fun getCount(): Int

    /**
     * This is an exact match on catalog1, and Room returns an empty list when no row matches.
     */
    @Query("select * from gong_wu_yuan_ti_ku where catalog1=:catalog1")
    suspend fun getData(catalog1: String): MutableList<GongWuYuanTiKuEntity>
}
