/*
 * Saves the bitmap to a temporary Uri, then on the main thread opens a chooser that sends the PNG
 * with the URL as text.
 */
package com.dorlera.app

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 分享卡片对话框：分享按钮处理 */
internal suspend fun SettingsFragment.saveTempCardAndShare(bmp: android.graphics.Bitmap, url: String) {
    val uri = saveTempCardBitmap(bmp)
    withContext(Dispatchers.Main) {
        // A null Uri or a detached fragment ends silently.
        if (isAdded && uri != null) {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, url)
                // Lets the receiving app read the content Uri.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(Intent.createChooser(intent, "分享到"))
        }
    }
}
