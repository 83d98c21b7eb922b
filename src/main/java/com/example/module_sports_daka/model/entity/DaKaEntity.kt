package com.example.module_sports_daka.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 打卡实体
 * @property id ID
 * @property date 天数标识
 * @property mapDate 年月日
 * @property daKa 是否打卡成功
 * @property zouLu 走路
 * @property paoBu 跑步
 * @property yangWoQiZuo 仰卧起坐
 * @property pinBanZhiCheng 平板支撑
 * @property paLouTi 爬楼梯
 * @property isToday 是否是今天
 */
@Entity
data class DaKaEntity(
    @PrimaryKey(autoGenerate = true)var id: Int? = null,
    @ColumnInfo("日期") var date: Long,
    @ColumnInfo("年月日") var mapDate: String,
    @ColumnInfo("是否已打卡") var daKa: Boolean,
    @ColumnInfo("走路") var zouLu: Int,
    @ColumnInfo("跑步") var paoBu: Int,
    @ColumnInfo("仰卧起坐") var yangWoQiZuo: Int,
    @ColumnInfo("平板支撑") var pinBanZhiCheng: Int,
    @ColumnInfo("爬楼梯") var paLouTi: Int,
    @ColumnInfo("是否今天") var isToday: Boolean = false,
) {
    /**
     * Every field gets a default here, but id is 0 rather than null, so save() sends an entity
     * built this way to update instead of add.
     */
    constructor():this(0,0,"",daKa = false,
        zouLu = 0,
        paoBu = 0,
        yangWoQiZuo = 0,
        pinBanZhiCheng = 0,
        paLouTi = 0)
}
