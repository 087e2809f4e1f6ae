package com.dorlera.model

data class QuestionBank(
    val id: Long = 0,
    val name: String,
    val subject: String,
    val questionCount: Int = 0,
    val createdAt: Long = System.currentTimeMillis()
)
