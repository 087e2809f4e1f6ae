package com.dorlera.app

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/** 分享卡片对话框：各卡片视图引用 + 操作按钮 */
data class ShareDialogCardViews(
    val tvTitle: TextView,
    val ivQr: ImageView,
    val tvUrl: TextView,
    val btnSave: MaterialButton,
    val btnShare: MaterialButton
)
