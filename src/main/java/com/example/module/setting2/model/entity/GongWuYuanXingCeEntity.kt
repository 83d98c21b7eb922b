package com.example.module.setting2.model.entity

//公务员行测题库表实体类
data class GongWuYuanXingCeEntity(

    override var id: Int,                //试题ID
    override var typename: String,       //行测题类型
    override var question: String,       //题目
    override var options: String,        //选项  //未经加工的
    override var answer: String,         //答案
    override var explanation: String,    //解释
    override var catalog1: String,       //一级目录
    override var catalog2: String,       //二级目录
    override var catalog3: String,       //三级目录

    override var answeringStatus: Int,   //答题状态
    override var isCollected: Boolean,   //是否收藏

    //附加临时变量 题目
    override var tmpQuestion: String = "",
    //附加临时变量 选项
    override var tmpOptions: List<String> = listOf(),
    //附加临时变量 答案
    override var tmpAnswer: String = "",
    //附加临时变量 解释
    override var tmpExplanation: String = "",
    //附加临时变量 答案索引
    override var tmpAnswerIdx: String = "",
    //附加临时变量 用户选项
    override var tmpUserAnswerIdx: MutableList<Int> = mutableListOf(),
    //正确选项
    override var tmpAnswerRightIdx: List<Int> = listOf(),
    //错误选项
    override var tmpAnswerWrongIdx: List<Int> = listOf()

) : GongWuYuanTiMuEntity {

    /**
     * Every stored field starts at zero, empty or false. The tmp fields take their defaults, so
     * each instance gets its own new tmpUserAnswerIdx list rather than a shared one.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "", 0, false)

}
