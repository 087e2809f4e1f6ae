package com.dorlera.util

import android.graphics.Bitmap

object QrCodeUtils {
    fun generate(text: String, size: Int, foreground: Int, background: Int): Bitmap = TODO()

    fun generateShareCard(title: String, url: String): Bitmap = TODO()
}
