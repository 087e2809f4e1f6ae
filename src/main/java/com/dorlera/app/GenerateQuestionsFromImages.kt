/*
 * Forwards the base64 images, their MIME types and the generation options unchanged to
 * llmService.generateQuestionsFromImages, renaming questionCount to count and passing nulls
 * through as they are.
 */
package com.dorlera.app

import com.dorlera.model.Question

/** 通过视觉模型从图片生成题目 */
suspend fun BanksFragment.generateQuestionsFromImages(
    base64List: List<String>,
    mimeTypes: List<String>,
    subject: String,
    questionCount: Int?,
    extraPrompt: String?,
): List<Question> {
    return llmService.generateQuestionsFromImages(
        base64List = base64List,
        mimeTypes = mimeTypes,
        subject = subject,
        count = questionCount,
        extraPrompt = extraPrompt
    )
}
