package com.dorlera.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Log
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// PDF processing: render pages with PdfRenderer → OCR each page
// Limited to 50 pages
suspend fun BanksFragment.extractTextFromPdf(context: Context, uri: Uri): String = withContext(Dispatchers.IO) {
    val allText = StringBuilder()

    try {
        val fd = context.contentResolver.openFileDescriptor(uri, "r") ?: return@withContext ""
        // use closes the renderer and the file even if a page fails.
        fd.use { pfd -> PdfRenderer(pfd).use { renderer ->
            // Pages after the fiftieth are skipped without notice.
            val pageCount = min(renderer.pageCount, 50)
            for (pageIdx in 0 until pageCount) {
                val page = renderer.openPage(pageIdx)
                // Render at 3x scale for OCR
                val bitmap = Bitmap.createBitmap(
                    page.width * 3, page.height * 3, Bitmap.Config.ARGB_8888
                )
                // Untouched pixels stay transparent, and JPEG drops alpha; the white fill keeps
                // them from becoming black. A 612x792 page becomes 1836x2376, about 17 MB.
                bitmap.eraseColor(Color.WHITE)
                // PdfRenderer allows only one open page, so it is closed before the next openPage,
                // even if render throws.
                page.use { it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT) }

                // Save temp image for OCR
                val tempFile = File(context.cacheDir, "pdf_p${pageIdx}_${System.currentTimeMillis()}.jpg")
                java.io.FileOutputStream(tempFile).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                }
                // Frees the large bitmap before OCR, once the JPEG is written.
                bitmap.recycle()

                // OCR the page image
                val pageUri = Uri.fromFile(tempFile)
                try {
                    val pageText = ocrService.recognizeImage(context, pageUri)
                    if (pageText.isNotBlank()) {
                        if (allText.isNotEmpty()) allText.append("\n")
                        // Blank pages get no header; numbers are 1-based.
                        allText.append("【第${pageIdx + 1}页】\n")
                        allText.append(pageText)
                    }
                } finally {
                    // Runs even if OCR throws.
                    tempFile.delete()
                }
            }
        } }
    } catch (e: Exception) {
        // Text from pages already done is still returned.
        Log.w("BanksFragment", "PDF处理失败", e)
    }

    allText.toString()
}
