package com.dorlera.util

import android.content.Context
import com.dorlera.model.Question

object OfflineExamHelper {
    fun shareOfflineExam(context: Context, bankName: String, questions: List<Question>, timeMinutes: Int, examTypeScores: String) { TODO() }
}
