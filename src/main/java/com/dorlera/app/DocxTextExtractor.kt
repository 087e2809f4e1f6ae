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
        // Captures text directly between a w:t open and close tag (XML entities such as &amp;
        // unescaped), and each paragraph end </w:p> as a line break.
        val pattern = Regex("""<w:t[^>]*>([^<]*)</w:t>|</w:p>""")
        requireContext().contentResolver.openInputStream(uri)?.let { stream ->
            ZipInputStream(stream).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    // Every XML entry under word/ is scanned in ZIP order, so headers, footers and
                    // notes are included.
                    if (entry.name == "word/document.xml" || entry.name.startsWith("word/") && entry.name.endsWith(".xml")) {
                        val content = zip.readBytes().toString(Charsets.UTF_8)
                        pattern.findAll(content).forEach { m ->
                            val t = m.groupValues[1].replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&")
                            if (m.value == "</w:p>") parts.add("\n") else if (t.isNotBlank()) parts.add(t)
                        }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        // Runs are joined with no separator; paragraphs are separated by their line breaks.
        parts.joinToString("")
    } catch (e: Exception) {
        // Any failure yields an empty string, not partial text.
        Log.w("BanksFragment", "docx解析失敗", e)
        ""
    }
}
