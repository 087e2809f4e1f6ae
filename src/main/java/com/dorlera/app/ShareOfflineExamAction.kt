/*
 * Shares an exam for offline use. It loads the listed questions, or the whole bank when the list
 * is blank, and stops with a toast if nothing is found. Otherwise it hands the questions, the time
 * limit and the per-type scores to OfflineExamHelper.
 */
package com.dorlera.app

import android.widget.Toast

import com.dorlera.util.OfflineExamHelper

class ShareOfflineExamAction(
    private val examQuestionIds: String,
    private val fragment: OrganizeExamFragment,
    private val bankId: Long,
    private val bankName: String,
    private val timeMinutes: Int,
    private val examTypeScores: String
) : (() -> Unit) {
    override fun invoke() {
        val questions = if (examQuestionIds.isNotBlank()) {
            val ids = examQuestionIds.split(",").mapNotNull { it.trim().toLongOrNull() }
            fragment.db.getQuestionsByIds(ids)
        } else {
            // question_ids为空时，从整个题库获取题目
            fragment.db.getQuestionsByBank(bankId)
        }
        if (questions.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "该考试暂无题目", Toast.LENGTH_SHORT).show(); return
        }
        OfflineExamHelper.shareOfflineExam(fragment.requireContext(), bankName, questions, timeMinutes, examTypeScores)
    }
}
