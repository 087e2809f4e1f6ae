/*
 * Reads a bank file from a content Uri as UTF-8 text, trying gzip first and then plain text.
 */
package com.dorlera.app

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BanksFragment.readBankJson(uri: Uri): String? = withContext(Dispatchers.IO) {
    // The result is null when the Uri cannot be opened.
    requireContext().contentResolver.openInputStream(uri)?.use { raw ->
        try {
            // If the gzip header check fails, the catch reopens the Uri, because raw has already
            // been partly read.
            java.io.BufferedReader(java.io.InputStreamReader(java.util.zip.GZIPInputStream(raw), Charsets.UTF_8)).use { it.readText() }
        } catch (e: java.util.zip.ZipException) {
            // Fallback: try as plain text
            requireContext().contentResolver.openInputStream(uri)?.let { plain ->
                java.io.BufferedReader(java.io.InputStreamReader(plain, Charsets.UTF_8)).use { it.readText() }
            }
        }
    }
}
