package com.example.module_sports_daka.model.vm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.module_sports_daka.model.entity.DaKaEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DaKaDao {
    @Insert
    suspend fun add(entity: DaKaEntity)

    @Update
    suspend fun update(entity: DaKaEntity)

    /** The days from start (inclusive) to end (exclusive), again on every change. */
    @Query("SELECT * FROM DaKaEntity WHERE `日期` >= :start AND `日期` < :end")
    fun getWeekData(start: Long, end: Long): Flow<List<DaKaEntity>>
}
