/*
 * Opens an exam from the list through the fragment: an unfinished exam shows its progress, and a
 * finished one shows detailed statistics.
 */
package com.dorlera.app

class OpenExamAction(
    private val isFinished: Boolean,
    private val fragment: OrganizeExamFragment,
    private val examId: Long,
    private val bankName: String,
    private val timeMinutes: Int,
    private val bankId: Long
) : (() -> Unit) {
    override fun invoke() {
        if (!isFinished) fragment.showExamProgress(examId, bankName, timeMinutes)
        else fragment.showExamDetailStatistics(examId, bankId, bankName)
    }
}
