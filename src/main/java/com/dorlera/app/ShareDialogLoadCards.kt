/*
 * Builds a card's QR and share bitmaps in the caller's context, then on the main thread shows the
 * QR and stores the share bitmap by index.
 */
package com.dorlera.app

import android.graphics.Color
import com.dorlera.util.QrCodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 分享卡片对话框：加载卡片图片并显示 */
internal suspend fun SettingsFragment.loadCardImages(
    url: String,
    cardTitle: String,
    cardViews: List<ShareDialogCardViews>,
    index: Int,
    cardBitmaps: MutableList<android.graphics.Bitmap?>
) {
    val qrBmp = QrCodeUtils.generate(url, 400, 0xFF3949AB.toInt(), Color.WHITE)
    val shareBmp = QrCodeUtils.generateShareCard(cardTitle, url)
    withContext(Dispatchers.Main) {
        // If the fragment is detached, both new bitmaps are dropped.
        if (isAdded) {
            cardViews[index].ivQr.setImageBitmap(qrBmp)
            // Frees the slot's old bitmap before replacing it.
            cardBitmaps[index]?.recycle()
            cardBitmaps[index] = shareBmp
        }
    }
}
