/*
 * Saves a card bitmap, then on the main thread toasts success, or a permission hint when the Uri
 * is null.
 */
package com.dorlera.app

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 分享卡片对话框：保存按钮处理 */
internal suspend fun SettingsFragment.saveCardAndNotify(bmp: android.graphics.Bitmap) {
    val uri = saveCardBitmap(bmp)
    withContext(Dispatchers.Main) {
        // Nothing is shown once the fragment is detached.
        if (isAdded) {
            if (uri != null) {
                Toast.makeText(requireContext(), "✅ 图片已保存到相册", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(requireContext(), "保存失败，请检查权限", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
