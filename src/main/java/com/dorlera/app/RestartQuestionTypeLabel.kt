/*
 * Gives a question type's code as text, usable as a joinToString transform.
 */
package com.dorlera.app

import com.dorlera.model.QuestionType

object RestartQuestionTypeLabel : Function1<QuestionType, CharSequence> {
    override fun invoke(it: QuestionType): String = it.code.toString()
}
