/*
 * Declares Room access to the record table: suspend writes, plus one Flow that emits the whole
 * table with the newest timestamp first.
 */
package com.lansadex.module_home.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordDao {

    /**
     * REPLACE means inserting a record whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(record: Record)

    @Delete
    suspend fun delete(record: Record)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(record: Record)

    /**
     * Room re-runs this query and emits a fresh list whenever the record table changes.
     */
    @Query("select * from record order by timestamp desc")
    fun flow(): Flow<MutableList<Record>>
}
