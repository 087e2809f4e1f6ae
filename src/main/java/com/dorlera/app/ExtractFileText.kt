/*
 * Passes the file URIs straight to extractTextFromFiles and returns its text.
 */
package com.dorlera.app

import android.net.Uri

suspend fun BanksFragment.extractFileText(fileUris: List<Uri>): String {
    return extractTextFromFiles(fileUris)
}
