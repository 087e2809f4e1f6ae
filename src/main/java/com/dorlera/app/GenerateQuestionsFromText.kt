/*
 * Hands the extracted text, subject and options to llmService.generateQuestions, renaming
 * questionCount to count and passing nulls through unchanged.
 */
package com.dorlera.app

import com.dorlera.model.Question

/**
 * 从提取的文本中生成题目。
 */
suspend fun BanksFragment.generateQuestionsFromText(
    extractedText: String,
    subject: String,
    questionCount: Int?,
    extraPrompt: String?,
): List<Question> {
    return llmService.generateQuestions(
        text = extractedText,
        subject = subject,
        count = questionCount,
        extraPrompt = extraPrompt
    )
}
