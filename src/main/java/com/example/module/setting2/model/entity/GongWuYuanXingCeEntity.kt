package com.example.module.setting2.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

//公务员行测题库表实体类
@Entity(tableName = "table_xingce")
data class GongWuYuanXingCeEntity(

    @PrimaryKey @ColumnInfo(name = "question_id")
    override var id: Int,                //试题ID
    override var typename: String,       //行测题类型
    override var question: String,       //题目
    override var options: String,        //选项  //未经加工的
    override var answer: String,         //答案
    override var explanation: String,    //解释
    override var catalog1: String,       //一级目录
    override var catalog2: String,       //二级目录
    override var catalog3: String,       //三级目录

    @Ignore
    override var answeringStatus: Int,   //答题状态
    @ColumnInfo(name = "keep")
    override var isCollected: Boolean,   //是否收藏

    //附加临时变量 题目
    @Ignore
    override var tmpQuestion: String = "",
    //附加临时变量 选项
    @Ignore
    override var tmpOptions: List<String> = listOf(),
    //附加临时变量 答案
    @Ignore
    override var tmpAnswer: String = "",
    //附加临时变量 解释
    @Ignore
    override var tmpExplanation: String = "",
    //附加临时变量 答案索引
    @Ignore
    override var tmpAnswerIdx: String = "",
    //附加临时变量 用户选项
    @Ignore
    override var tmpUserAnswerIdx: MutableList<Int> = mutableListOf(),
    //正确选项
    @Ignore
    override var tmpAnswerRightIdx: List<Int> = listOf(),
    //错误选项
    @Ignore
    override var tmpAnswerWrongIdx: List<Int> = listOf()

) : GongWuYuanTiMuEntity {

    @ColumnInfo(name = "wrong")
    override var wrong: Boolean = false

    /** When the question was set; rows of '0' are left out of getAllData. */
    @ColumnInfo(name = "answer_time")
    var answerTime: String = ""

    /**
     * Every stored field starts at zero, empty or false. The tmp fields take their defaults, so
     * each instance gets its own new tmpUserAnswerIdx list rather than a shared one.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "", 0, false)

}
