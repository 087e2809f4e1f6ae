/*
 * Sends one or more images, after a fixed instruction to transcribe all text in order, to the
 * vision model named in settings through LlmService.chat and returns the model's reply.
 */
package com.dorlera.ai

import android.content.Context
import android.net.Uri
import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/** 文字识别：把图片交给设置里的视觉模型，返回其中的文字 */
class OcrService(private val context: Context) {
    private val llm = LlmService(context)

    suspend fun recognizeImage(context: Context, uri: Uri): String = recognizeImages(context, listOf(uri))

    /**
     * Images follow the instruction in list order and a missing MIME type defaults to image/jpeg;
     * a Uri the resolver cannot open makes !! throw. The reply comes back unparsed because json is
     * false.
     */
    suspend fun recognizeImages(context: Context, uris: List<Uri>): String {
        val content = JSONArray().put(JSONObject().put("type", "text").put("text", "识别图片中的全部文字，按原有顺序输出纯文本，不要解释。"))
        for (uri in uris) {
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            content.put(llm.imagePart(context.contentResolver.getType(uri) ?: "image/jpeg", Base64.encodeToString(bytes, Base64.NO_WRAP)))
        }
        val model = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("vision_model", "")!!
        return llm.chat(model, content, false)
    }
}
