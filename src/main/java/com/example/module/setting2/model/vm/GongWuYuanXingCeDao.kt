/*
 * Room queries over table_xingce, whose rows are grouped in a three-level
 * catalog1/catalog2/catalog3 hierarchy. A caller can use the distinct-catalog queries to drill
 * down one level at a time, passing each chosen value into the next query. It can then fetch or
 * count rows at two-level or three-level depth. Flag queries and update handle the keep, wrong and
 * answer_time state.
 */
package com.example.module.setting2.model.vm

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import com.example.module.setting2.model.entity.GongWuYuanXingCeEntity

@Dao
interface GongWuYuanXingCeDao {

    @Query("SELECT DISTINCT catalog1 FROM table_xingce")
    suspend fun getDistinctCatalog1(): List<String>

    @Query("SELECT DISTINCT catalog2 FROM table_xingce WHERE catalog1 = :catalog1")
    suspend fun getDistinctCatalog2(catalog1: String): List<String>

    /**
     * Needs both parent values; if catalog2 belongs to a different catalog1, the result is an
     * empty list.
     */
    @Query("SELECT DISTINCT catalog3 FROM table_xingce WHERE catalog1 = :catalog1 AND catalog2 = :catalog2")
    suspend fun getDistinctCatalog3(catalog1: String, catalog2: String): List<String>

    /**
     * Matches on two levels only, so rows from every catalog3 under that catalog2 come back
     * together.
     */
    @Query("SELECT * FROM table_xingce WHERE catalog1 = :catalog1 AND catalog2 = :catalog2")
    suspend fun getData(catalog1: String, catalog2: String): List<GongWuYuanXingCeEntity>

    @Query("SELECT COUNT(*) FROM table_xingce WHERE catalog1 = :catalog1 AND catalog2 = :catalog2")
    suspend fun getCount(catalog1: String, catalog2: String): Int

    @Query("SELECT * FROM table_xingce WHERE catalog1 = :typename")
    suspend fun testGetTypeNameSource(typename:String):List<GongWuYuanXingCeEntity>

    @Query("SELECT DISTINCT catalog1  FROM table_xingce ")
    suspend fun testGetDistinctTypeName():List<String>

    /**
     * Returns a list, which is empty when no row has that question_id.
     */
    @Query("SELECT * FROM table_xingce WHERE question_id = :id")
    suspend fun testGetIdSource(id:Int):List<GongWuYuanXingCeEntity>

    @Query("SELECT * FROM table_xingce WHERE catalog1 = :catalog1 AND catalog2 = :catalog2 AND catalog3 = :catalog3")
    suspend fun getData(
        catalog1: String,
        catalog2: String,
        catalog3: String
    ):List<GongWuYuanXingCeEntity>

    @Query("SELECT COUNT(*) FROM table_xingce WHERE catalog1 = :catalog1 AND catalog2 = :catalog2 AND catalog3 = :catalog3")
    suspend fun getCount(catalog1: String, catalog2: String, catalog3: String):Int

    @Query("SELECT * FROM table_xingce WHERE keep = 1")
    suspend fun getShouCangData():List<GongWuYuanXingCeEntity>

    @Query("SELECT * FROM table_xingce WHERE wrong = 1")
    suspend fun getCuoTiData():List<GongWuYuanXingCeEntity>

    /**
     * Uses the same '0' filter as the shizheng DAO but has no ORDER BY, so SQLite does not
     * guarantee the row order.
     */
    @Query("SELECT * FROM table_xingce WHERE answer_time != '0'")
    suspend fun getAllData():List<GongWuYuanXingCeEntity>

    /**
     * Writes the row back by primary key, as in the shizheng DAO.
     */
    @Update
    suspend fun update(entity: GongWuYuanXingCeEntity)
}
