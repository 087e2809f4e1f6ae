package com.dorlera.util

import android.content.Context
import com.dorlera.model.Question

object PrintHelper {
    fun printQuestions(context: Context, title: String, questions: List<Question>, withAnswers: Boolean) { TODO() }
}
