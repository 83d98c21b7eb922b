/*
 * Reads and writes check-in rows through the shared database's DAO on the IO dispatcher. save
 * inserts or updates one row. getWeekday watches the stored rows for the current
 * Sunday-to-Saturday week, fills blank entries for days with none, and marks today. It passes the
 * seven entries to a callback on the main thread each time the data emits.
 */
package com.example.module_sports_daka.model.vm

import android.text.format.DateUtils.DAY_IN_MILLIS
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_sports_daka.model.entity.DaKaEntity
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 打卡的VM
 */
class DaKaViewModel : BaseViewModel() {

    private val dao by lazy {
        DaKaDatabase.getInstance().dao()
    }

    /**
     * Holds the running week collection, so a new getWeekday call cancels the previous one instead
     * of stacking collectors.
     */
    private var job: Job? = null

    /**
     * 更新或插入
     * @param entity 实体
     */
    fun save(entity: DaKaEntity?) {
        entity ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // A null id means the row was never stored, as with the blank days built in
            // getWeekday, so it is inserted; otherwise it is updated by key.
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    /**
     * 获取一周
     * @param callback 回调函数
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getWeekday(callback: (List<DaKaEntity>) -> Unit) {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val formatDate = DateTimeUtils.toDate(now)
            val todayStart = DateTimeUtils.toTimestamp(formatDate)
            val weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so stepping back
            // weekday - 1 days lands on Sunday: on a Wednesday (4), startDay is todayStart minus 3
            // days.
            val startDay = todayStart - (weekday - 1) * DAY_IN_MILLIS
            val endDay = startDay + DAY_IN_MILLIS * 8
            // collectLatest cancels an unfinished build when the DAO emits again, so only the
            // newest data reaches the callback.
            dao.getWeekData(startDay, endDay).collectLatest { storedData ->
                val weekData = mutableListOf<DaKaEntity>()
                for (i in 0 until 7) {
                    val time = startDay + (DAY_IN_MILLIS * i)
                    val datetimeDate = DateTimeUtils.toDateTime(time, "yyyyMMdd")
                    // Days are matched by their yyyyMMdd string, not by timestamp.
                    val first = storedData.firstOrNull {
                        it.mapDate == datetimeDate
                    }
                    if (first == null) {
                        weekData.add(
                            DaKaEntity(
                                date = time,
                                mapDate = datetimeDate,
                                daKa = false,
                                zouLu = 0,
                                paoBu = 0,
                                yangWoQiZuo = 0,
                                pinBanZhiCheng = 0,
                                paLouTi = 0,
                                isToday = weekday - 1 == i,
                            ),
                        )
                    } else {
                        // The flag is set on the returned entity itself, so a later save of it
                        // also stores this value.
                        first.isToday = weekday - 1 == i
                        weekData.add(first)
                    }
                }
                withContext(Dispatchers.Main) {
                    callback(weekData)
                }
            }
        }
    }
}
