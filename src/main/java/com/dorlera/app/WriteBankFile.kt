/*
 * Writes JSON to a file as gzip-compressed UTF-8, the format readBankJson tries first.
 */
package com.dorlera.app

import java.io.File
import java.io.FileOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BanksFragment.writeBankFile(file: File, json: String) = withContext(Dispatchers.IO) {
    // Closing gz writes the gzip trailer and also closes fos.
    FileOutputStream(file).use { fos ->
        GZIPOutputStream(fos).use { gz ->
            gz.write(json.toByteArray(Charsets.UTF_8))
        }
    }
}
