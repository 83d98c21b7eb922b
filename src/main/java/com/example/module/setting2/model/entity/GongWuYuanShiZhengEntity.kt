package com.example.module.setting2.model.entity

/**
 * Equality and hashCode cover every constructor property, including the tmp fields, so mutating
 * tmpUserAnswerIdx changes how an instance compares.
 */
data class GongWuYuanShiZhengEntity(
    override var id: Int,
    override var typename: String,
    override var question: String,
    override var options: String,
    override var answer: String,
    override var explanation: String,
    override var catalog1: String,
    override var catalog2: String,
    override var catalog3: String,
    override var answeringStatus: Int,
    override var isCollected: Boolean,
    override var tmpQuestion: String = "",
    override var tmpOptions: List<String> = emptyList(),
    override var tmpAnswer: String = "",
    override var tmpExplanation: String = "",
    override var tmpAnswerIdx: String = "",
    override var tmpUserAnswerIdx: MutableList<Int> = mutableListOf(),
    override var tmpAnswerRightIdx: List<Int> = emptyList(),
    override var tmpAnswerWrongIdx: List<Int> = emptyList()
) : GongWuYuanTiMuEntity {

    /**
     * Fills the required fields with 0, empty strings and false; the tmp fields keep their empty
     * defaults.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "", 0, false)
}
