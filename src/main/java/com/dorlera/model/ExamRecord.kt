package com.dorlera.model

/** 学生交卷记录；answers 是 JSON 对象 {"题目id": "作答"} */
data class ExamRecord(
    val id: Long,
    val examId: Long,
    val userId: Long,
    val score: Int,
    val answers: String,
    val submitTime: Long
)
