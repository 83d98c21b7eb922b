/*
 * Room entity for one row of table_shizheng, keyed by question_id, with isCollected stored in the
 * keep column; the @Ignore fields, the answering status and the tmp working copies, live only in
 * memory and are not saved.
 */
package com.example.module.setting2.model.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "table_shizheng")
data class GongWuYuanShiZhengEntity(
    @PrimaryKey @ColumnInfo(name = "question_id")
    override var id: Int,
    override var typename: String,
    override var question: String,
    override var options: String,
    override var answer: String,
    override var explanation: String,
    override var catalog1: String,
    override var catalog2: String,
    override var catalog3: String,
    @Ignore
    override var answeringStatus: Int,
    @ColumnInfo(name = "keep")
    override var isCollected: Boolean,
    @Ignore
    override var tmpQuestion: String = "",
    @Ignore
    override var tmpOptions: List<String> = emptyList(),
    @Ignore
    override var tmpAnswer: String = "",
    @Ignore
    override var tmpExplanation: String = "",
    @Ignore
    override var tmpAnswerIdx: String = "",
    @Ignore
    override var tmpUserAnswerIdx: MutableList<Int> = mutableListOf(),
    @Ignore
    override var tmpAnswerRightIdx: List<Int> = emptyList(),
    @Ignore
    override var tmpAnswerWrongIdx: List<Int> = emptyList()
) : GongWuYuanTiMuEntity {

    /**
     * Declared in the body, so wrong is left out of the data class equals, hashCode and toString,
     * and copy() resets it to false.
     */
    @ColumnInfo(name = "wrong")
    override var wrong: Boolean = false

    /** When the question was set; rows of '0' are left out of getAllData. */
    @ColumnInfo(name = "answer_time")
    var answerTime: String = ""

    /**
     * Fills id, answeringStatus and isCollected with 0, 0 and false and every text field with an
     * empty string, while the tmp fields keep their defaults.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "", 0, false)
}
