package com.dorlera.model

data class Question(
    val id: Long = 0,
    val bankId: Long = 0,
    val type: QuestionType,
    val content: String,
    val options: List<String> = emptyList(),
    val answer: String,
    val explanation: String = "",
    val difficulty: Int = 1
)
