package com.dorlera.ai

import android.content.Context
import android.net.Uri

class OcrService(private val context: Context) {
    suspend fun recognizeImage(context: Context, uri: Uri): String = TODO()

    suspend fun recognizeImages(context: Context, uris: List<Uri>): String = TODO()
}
