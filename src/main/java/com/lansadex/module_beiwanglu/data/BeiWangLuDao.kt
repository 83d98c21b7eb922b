/*
 * Room reads and writes memos; the two queries return Flows that emit again whenever the table
 * changes.
 */
package com.lansadex.module_beiwanglu.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface BeiWangLuDao {
    /**
     * With autoGenerate, an id of 0 lets Room assign a new key.
     */
    @Insert
    suspend fun addRecord(beiWangLu: BeiWangLu)

    @Delete
    suspend fun deleteRecord(beiWangLu: BeiWangLu)

    @Update
    suspend fun updateRecord(beiWangLu: BeiWangLu)

    /**
     * Newest date first; memos with the same date fall back to the larger, later-inserted id.
     */
    @Query("SELECT * FROM beiwanglu ORDER BY date DESC, id DESC")
    fun getAllRecords(): Flow<MutableList<BeiWangLu>>

    /** The memos of the day that starts at timestamp. */
    @Query("SELECT * FROM beiwanglu WHERE date >= :timestamp AND date < :timestamp + 86400000 ORDER BY id DESC")
    fun getRecordsByDateRange(timestamp: Long): Flow<MutableList<BeiWangLu>>
}
