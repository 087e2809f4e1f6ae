/*
 * Offers to print an exam's questions. It loads them from the fragment's database and stops with a
 * short toast if none are found; otherwise it shows a dialog whose buttons print the questions
 * alone or with answers and explanations through PrintHelper.
 */
package com.dorlera.app

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.dorlera.util.PrintHelper

class PrintExamAction(
    private val examQuestionIds: String,
    private val fragment: OrganizeExamFragment,
    private val bankId: Long,
    private val bankName: String
) : (() -> Unit) {
    override fun invoke() {
        val questions = if (examQuestionIds.isNotBlank()) {
            // Splits the comma-separated ids, trims each one and drops entries that are blank or
            // not numbers, so "3, x,5" becomes [3, 5].
            val ids = examQuestionIds.split(",").mapNotNull { it.trim().toLongOrNull() }
            fragment.db.getQuestionsByIds(ids)
        } else {
            // question_ids为空时，从整个题库获取题目
            fragment.db.getQuestionsByBank(bankId)
        }
        if (questions.isEmpty()) {
            Toast.makeText(fragment.requireContext(), "该考试暂无题目", Toast.LENGTH_SHORT).show(); return
        }
        val builder = AlertDialog.Builder(fragment.requireContext()).setTitle("打印试卷").setMessage("「$bankName」共 ${questions.size} 道题")
        builder.setPositiveButton("仅题目") { _, _ -> PrintHelper.printQuestions(fragment.requireContext(), bankName, questions, false) }
        builder.setNeutralButton("含答案解析") { _, _ -> PrintHelper.printQuestions(fragment.requireContext(), bankName, questions, true) }.setNegativeButton("取消", null)
            .show()
    }
}
