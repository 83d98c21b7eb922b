/*
 * Models an exam question whose question, options, answer and explanation are stored encrypted.
 * Each decrypt method decodes its field once and caches the result in the matching tmp field, so
 * an empty tmp value means "not decoded yet". checkResult compares the user's selected option
 * indices with the decoded answer letters. It then fills the right and wrong index lists and sets
 * answeringStatus and wrong. Grading happens only while answeringStatus is 0, which resetResult
 * restores.
 */
package com.example.module.setting2.model.entity

import com.lansadex.lib_base.recycler.decrypt

/** Option letters: option i is labelled abcText[i]. */
val abcText = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

interface GongWuYuanTiMuEntity {
    var answeringStatus: Int //0未做 1正确 2错误
    var id: Int
    var typename: String
    var question: String
    var answer: String
    var options: String
    var explanation: String
    var isCollected: Boolean //是否收藏
    var wrong: Boolean //最近一次判分是否答错
    var tmpOptions: List<String>
    var tmpQuestion: String
    var tmpExplanation: String
    var tmpAnswerIdx: String //临时答案项的索引
    var tmpAnswer: String
    var tmpAnswerRightIdx: List<Int> //存储正确选中的选项
    var tmpAnswerWrongIdx: List<Int> //存储错误选中的选项
    var tmpUserAnswerIdx: MutableList<Int> //存储选中的选项
    var catalog1: String
    var catalog2: String
    var catalog3: String

    /**
     * 重置作答结果
     */
    fun resetResult() {
        answeringStatus = 0
    }

    /**
     * 解密选项数据
     */
    fun decryptOptions(): List<String> {
        // An empty tmpOptions means not yet decoded, so a question that decodes to no options is
        // decoded again on every call.
        if (tmpOptions.isNotEmpty()) return tmpOptions
        // True/false questions get fixed options, with 对 at index 0 and 错 at index 1, and never
        // decode options.
        tmpOptions = if (typename == "判断题") {
            listOf("对", "错")
        } else {
            // The decoded text is a run of <p>…</p> items. Splitting on "</p>" leaves an empty
            // trailing piece, which is dropped, so "<p>a</p><p>b</p>" gives [a, b].
            decrypt(options, "YOUR_QUESTION_KEY")
                .replace("^^", "\"")
                .replace("<p>","")
                .split("</p>")
                .dropLast(1)
        }
        return tmpOptions
    }

    /**
     * 解密问题数据
     */
    fun decryptQuestion(): String {
        if (tmpQuestion.isNotEmpty()) return tmpQuestion
        tmpQuestion = decrypt(question, "YOUR_QUESTION_KEY")
            .replace("^^", "\"")
        return tmpQuestion
    }

    /**
     * 解密解释数据
     */
    fun decryptExplanation(): String {
        if (tmpExplanation.isNotEmpty()) return tmpExplanation
        // An empty decoded explanation becomes a placeholder paragraph, so the cache is filled
        // after this call.
        tmpExplanation = decrypt(explanation, "YOUR_QUESTION_KEY")
            .replace("^^", "\"").ifEmpty { "<p>暂无标准答案</p>" }
        return tmpExplanation
    }

    /**
     * 解密正确答案
     */
    fun decryptAnswer(): String {
        if (tmpAnswer.isNotEmpty()) return tmpAnswer
        tmpAnswer = decrypt(answer, "YOUR_QUESTION_KEY")
        return tmpAnswer
    }

    fun checkResult() {
        // A graded question stays unchanged, and a question with nothing selected stays ungraded.
        if (answeringStatus != 0) return
        if (tmpUserAnswerIdx.isEmpty()) return
        val trueAnswer = decryptAnswer() // 解密正确答案
        if (typename != "判断题") {
            // Each answer letter maps to its index in abcText; a character missing from it maps to
            // -1, which no selection can match.
            val trueAnswerChar = trueAnswer.map { char ->
                abcText.indexOf(char.toString())
            }.toSet()
            val userIdx = tmpUserAnswerIdx.toSet()
            // 求对和错的交集和并集
            val correctAnswers = trueAnswerChar.intersect(userIdx)
            // Wrong indices are the correct options that were missed plus the chosen options that
            // are not correct. For example, answer "AC" with picks [0,1] gives right [0] and wrong
            // [1,2].
            val allWrongAnswers = trueAnswerChar.union(userIdx).subtract(correctAnswers)
            // 转换为Int列表并赋值
            tmpAnswerRightIdx = correctAnswers.toList()
            tmpAnswerWrongIdx = allWrongAnswers.toList()
        } else if (trueAnswer == "对") {
            // For answer 对, any choice other than index 0 marks both options wrong.
            if (tmpUserAnswerIdx.firstOrNull() == 0) {
                tmpAnswerRightIdx = listOf(0)
                tmpAnswerWrongIdx = emptyList()
            } else {
                tmpAnswerRightIdx = emptyList()
                tmpAnswerWrongIdx = listOf(0,1)
            }
        } else {
            if (tmpUserAnswerIdx.firstOrNull() == 0) {
                tmpAnswerRightIdx = emptyList()
                tmpAnswerWrongIdx = listOf(0,1)
            } else {
                tmpAnswerRightIdx = listOf(1)
                tmpAnswerWrongIdx = emptyList()
            }
        }
        // The status is 1 only when no index is wrong, so a partly correct multiple choice counts
        // as 2.
        answeringStatus = if (tmpAnswerWrongIdx.isEmpty()) 1 else 2
        wrong = answeringStatus == 2
    }
}
