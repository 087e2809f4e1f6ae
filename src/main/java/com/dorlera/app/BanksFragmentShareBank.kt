/*
 * Exports the bank to JSON on the IO dispatcher, writes it as a .sqb file in the cache's share
 * folder, then offers it through a FileProvider URI in a send chooser; any exception is logged and
 * shown as a toast.
 */
package com.dorlera.app

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.dorlera.model.QuestionBank
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 分享题库为 .sqb 文件 */
suspend fun BanksFragment.shareBank(bank: QuestionBank) {
    try {
        val json = withContext(Dispatchers.IO) {
            exportBankJson(bank)
        }
        // A null export stops here with a toast, so no file is written or shared.
        if (json == null) {
            Toast.makeText(requireContext(), "导出题库失败", Toast.LENGTH_SHORT).show()
            return
        }

        // '/' would make the name a path out of the share folder, so it becomes '_'.
        val safeName = "${bank.name.replace('/', '_')}.sqb"
        val shareDir = File(requireContext().cacheDir, "share").apply { mkdirs() }
        val file = File(shareDir, safeName)
        withContext(Dispatchers.IO) {
            writeBankFile(file, json)
        }

        // The authority must match this package's declared FileProvider, and the read-grant flag
        // lets the receiving app open the URI.
        val uri = FileProvider.getUriForFile(requireContext(),
            "${requireContext().packageName}.fileprovider", file)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/octet-stream"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "题库分享：${bank.name}")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, "分享题库「${bank.name}」"))
    } catch (e: Exception) {
        Log.e("BanksFragment", "Share bank failed", e)
        Toast.makeText(requireContext(), "分享失败：${e.message}", Toast.LENGTH_SHORT).show()
    }
}
