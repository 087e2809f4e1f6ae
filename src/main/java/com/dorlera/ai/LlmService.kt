package com.dorlera.ai

import android.content.Context
import com.dorlera.model.Question

class LlmService(private val context: Context) {
    suspend fun generateQuestions(text: String, subject: String, count: Int?, extraPrompt: String?): List<Question> = TODO()

    suspend fun generateQuestionsFromImages(base64List: List<String>, mimeTypes: List<String>, subject: String, count: Int?, extraPrompt: String?): List<Question> = TODO()
}
