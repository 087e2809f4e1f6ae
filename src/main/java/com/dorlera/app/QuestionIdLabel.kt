/*
 * Gives a question's id as text, usable as a joinToString transform.
 */
package com.dorlera.app

import com.dorlera.model.Question

object QuestionIdLabel : Function1<Question, CharSequence> {
    override fun invoke(it: Question): String = it.id.toString()
}
