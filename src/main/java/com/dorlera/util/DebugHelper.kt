package com.dorlera.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object DebugHelper {
    /** 设置里开了调试模式时，把错误标签和堆栈复制到剪贴板，便于反馈 */
    fun copyErrorIfDebug(context: Context, e: Throwable, tag: String) {
        if (!context.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("debug_mode", false)) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(tag, "[$tag]\n${e.stackTraceToString()}"))
        Toast.makeText(context, "调试模式：错误信息已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }
}
