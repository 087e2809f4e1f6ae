/*
 * Stores the generated questions, then refreshes the bank's question count.
 */
package com.dorlera.app

import com.dorlera.model.Question

/** 插入生成的题目并更新题库的题目数 */
fun BanksFragment.saveGeneratedQuestions(withBank: List<Question>, bankId: Long) {
    db.insertQuestions(withBank)
    // Re-reading the bank counts earlier questions too, not just this batch.
    val questions = db.getQuestionsByBank(bankId)
    db.updateBankQuestionCount(bankId, questions.size)
}
