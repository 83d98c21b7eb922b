/*
 * Wraps the memo DAO taken from the lazily built database singleton, with suspend writes and Flow
 * reads. Audio memos lose their file on disk before their row is deleted.
 */
package com.lansadex.module_beiwanglu.data

import com.lansadex.lib_base.utils.DateTimeUtils
import java.io.File
import kotlinx.coroutines.flow.Flow

object BeiWangLuRepository {
    private val dao by lazy { BeiWangLuDataBase.getInstance().getDao() }
    suspend fun removeRecord(beiWangLu: BeiWangLu) {
        if (beiWangLu.isAudio) {
            // A null path skips the file delete, and the row is deleted either way.
            beiWangLu.audioPath?.let { File(it).delete() }
        }
        dao.deleteRecord(beiWangLu)
    }

    suspend fun addRecord(content: String, date: Long, isAudio: Boolean = false, audioPath: String? = null) {
        dao.addRecord(BeiWangLu(content = content, isAudio = isAudio, audioPath = audioPath, date = date))
    }

    suspend fun updateRecord(beiWangLu: BeiWangLu) {
        dao.updateRecord(beiWangLu)
    }

    fun getAllRecords(): Flow<MutableList<BeiWangLu>> = dao.getAllRecords()

    fun getRecordsByDate(year: Int, month: Int, day: Int): Flow<MutableList<BeiWangLu>> {
        // Month and day go in without zero padding, so month 3 and day 5 give "-3-5". The one
        // parsed timestamp is the only argument to the range query.
        val timestamp = DateTimeUtils.toTimestamp("$year-$month-$day","yyyy-MM-dd")
        return dao.getRecordsByDateRange(timestamp)
    }
}
