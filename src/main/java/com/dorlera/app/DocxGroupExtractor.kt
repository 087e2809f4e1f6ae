package com.dorlera.app

import android.net.Uri
import android.util.Log
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// DOCX text extraction via ZIP (no external library needed)
suspend fun BanksFragment.extractTextFromDocx(uri: Uri): String = withContext(Dispatchers.IO) {
    try {
        val parts = mutableListOf<String>()
        // Captures only text directly between a w:t open and close tag; entities such as &amp;
        // stay escaped.
        val pattern = Regex("""<w:t[^>]*>([^<]*)</w:t>""")
        requireContext().contentResolver.openInputStream(uri)?.let { stream ->
            ZipInputStream(stream).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    // Every XML entry under word/ is scanned in ZIP order, so headers, footers and
                    // notes are included.
                    if (entry.name == "word/document.xml" || entry.name.startsWith("word/") && entry.name.endsWith(".xml")) {
                        val content = zip.readBytes().toString(Charsets.UTF_8)
                        pattern.findAll(content).map { it.groupValues[1] }.forEach { t ->
                            if (t.isNotBlank()) parts.add(t)
                        }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        // Runs are joined with no separator, so paragraph breaks are lost.
        parts.joinToString("")
    } catch (e: Exception) {
        // Any failure yields an empty string, not partial text.
        Log.w("BanksFragment", "docx解析失敗", e)
        ""
    }
}
