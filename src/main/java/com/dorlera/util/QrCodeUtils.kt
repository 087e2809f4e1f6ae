package com.dorlera.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** 二维码与分享卡片图片 */
object QrCodeUtils {
    fun generate(text: String, size: Int, foreground: Int, background: Int): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) foreground else background }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, size, 0, 0, size, size) }
    }

    /** 卡片：上方标题，中间二维码，下方地址 */
    fun generateShareCard(title: String, url: String): Bitmap {
        val width = 600
        val qrSize = 480
        val bmp = Bitmap.createBitmap(width, 760, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.WHITE)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = 40f
            typeface = Typeface.DEFAULT_BOLD
            color = 0xFF3949AB.toInt()
        }
        val maxText = (width - 60).toFloat()
        canvas.drawText(TextUtils.ellipsize(title, paint, maxText, TextUtils.TruncateAt.END).toString(), width / 2f, 80f, paint)
        canvas.drawBitmap(generate(url, qrSize, Color.BLACK, Color.WHITE), (width - qrSize) / 2f, 120f, null)
        paint.apply { textSize = 26f; typeface = Typeface.DEFAULT; color = 0xFF616161.toInt() }
        canvas.drawText(TextUtils.ellipsize(url, paint, maxText, TextUtils.TruncateAt.MIDDLE).toString(), width / 2f, 680f, paint)
        return bmp
    }
}
