/*
 * Room access to zixun_table: a bulk insert for seeding, a single-row update, reads filtered by
 * type and a total row count that decides whether seeding is due.
 */
package com.example.module.zixun.model.vm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.example.module.zixun.model.entity.ZiXunEntity

@Dao
interface ZiXunDao {
    /**
     * Rows with a null id get new generated keys, and a row whose id already exists is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entities:List<ZiXunEntity>)

    @Update
    suspend fun update(entities: ZiXunEntity)

    @Query("SELECT * FROM zixun_table WHERE type = :type")
    suspend fun getData(type:String):List<ZiXunEntity>

    @Query("SELECT count(*) FROM zixun_table")
    suspend fun getCount():Int
}
