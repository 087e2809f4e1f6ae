/*
 * Encodes each URI for vision input, dropping any whose encoding yields null.
 */
package com.dorlera.app

import android.net.Uri

fun BanksFragment.encodeImageList(fileUris: List<Uri>): List<Pair<String, String>> {
    return fileUris.mapNotNull { encodeFileToBase64ForVision(it) }
}
