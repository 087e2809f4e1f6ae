package com.dorlera.util

import android.content.Context

object DebugHelper {
    fun copyErrorIfDebug(context: Context, e: Throwable, tag: String) { TODO() }
}
