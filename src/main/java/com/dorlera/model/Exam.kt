package com.dorlera.model

/**
 * 一场考试。questionIds 是逗号分隔的题目 id，typeScores 是「题型code:每题分值」的逗号列表，
 * participants 是逗号分隔的学生 id。
 */
data class Exam(
    val id: Long = 0,
    val bankId: Long,
    val name: String,
    val questionIds: String,
    val typeScores: String,
    val timeMinutes: Int,
    val score: Int,
    val passScore: Int,
    val mode: Int,
    val participants: String,
    val allowDownload: Boolean = false,
    val startTime: Long = System.currentTimeMillis()
) {
    val isFinished: Boolean get() = System.currentTimeMillis() >= startTime + timeMinutes * 60_000L
    val participantIds: List<Long> get() = participants.split(",").mapNotNull { it.trim().toLongOrNull() }
}
