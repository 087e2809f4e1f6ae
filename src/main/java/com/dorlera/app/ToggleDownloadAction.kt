/*
 * Flips an exam's download permission in the database, shows the new state in a toast, then
 * reloads the exam list so the list shows the change.
 */
package com.dorlera.app

import android.widget.Toast

class ToggleDownloadAction(
    private val allowDownload: Boolean,
    private val fragment: OrganizeExamFragment,
    private val examId: Long
) : (() -> Unit) {
    override fun invoke() {
        val newValue = !allowDownload
        fragment.db.setExamAllowDownload(examId, newValue)
        Toast.makeText(fragment.requireContext(), if (newValue) "已开启下载，学生可在客户端下载离线考试" else "已关闭下载", Toast.LENGTH_SHORT).show()
        fragment.loadExistingExams()
    }
}
