/*
 * Builds chat-completion requests for the address, key and models stored in the "settings"
 * preferences, and turns the replies into Question objects. generateQuestions sends the text model
 * the requirement lines plus the material. generateQuestionsFromImages sends the vision model one
 * text part followed by image parts. Both pass through chat and then parseQuestions, which cuts
 * the JSON object out of the reply. OcrService reuses chat and imagePart with json set to false to
 * get plain text back.
 */
package com.dorlera.ai

import android.content.Context
import com.dorlera.model.Question
import com.dorlera.model.QuestionType
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** 调用 OpenAI 兼容的 AI 服务（POST <地址>/chat/completions）生成题目；地址、密钥和模型来自设置 */
class LlmService(private val context: Context) {
    /**
     * Read through a getter each time, so changes made in settings apply to the next request
     * without recreating the service.
     */
    private val prefs get() = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private val systemPrompt = "你是出题老师。根据用户给的材料出题，只输出 JSON：" +
        """{"questions":[{"type":"SINGLE_CHOICE|MULTIPLE_CHOICE|TRUE_FALSE|FILL_BLANK|SHORT_ANSWER","content":"题干","options":["A. ...","B. ..."],"answer":"A","explanation":"解析","difficulty":1}]}""" +
        "。非选择题 options 为空数组；判断题答案为“正确”或“错误”；difficulty 为 1 到 3。"

    /**
     * Only present parts become lines. For example, requirements("数学", 5, "  ") yields
     * "题目数量：5\n学科：数学", because a blank extra prompt is dropped; a null count would drop its line
     * the same way.
     */
    private fun requirements(subject: String, count: Int?, extraPrompt: String?) = listOfNotNull(
        count?.let { "题目数量：$it" }, "学科：$subject", extraPrompt?.takeIf { it.isNotBlank() }?.let { "额外要求：$it" }
    ).joinToString("\n")

    suspend fun generateQuestions(text: String, subject: String, count: Int?, extraPrompt: String?): List<Question> =
        parseQuestions(chat(prefs.getString("model", "")!!, requirements(subject, count, extraPrompt) + "\n【材料】\n" + text, true))

    suspend fun generateQuestionsFromImages(base64List: List<String>, mimeTypes: List<String>, subject: String, count: Int?, extraPrompt: String?): List<Question> {
        val content = JSONArray().put(JSONObject().put("type", "text").put("text", requirements(subject, count, extraPrompt)))
        // mimeTypes must line up index by index with base64List and be at least as long, otherwise
        // mimeTypes[i] throws.
        base64List.forEachIndexed { i, b64 -> content.put(imagePart(mimeTypes[i], b64)) }
        return parseQuestions(chat(prefs.getString("vision_model", "")!!, content, true))
    }

    internal fun imagePart(mimeType: String, base64: String): JSONObject =
        JSONObject().put("type", "image_url").put("image_url", JSONObject().put("url", "data:$mimeType;base64,$base64"))

    /** 发送一轮对话，返回模型回答的文本；userContent 为字符串或内容数组 */
    internal suspend fun chat(model: String, userContent: Any, json: Boolean): String = withContext(Dispatchers.IO) {
        // A trailing slash is removed so appending /chat/completions never produces a double
        // slash; a blank address fails before any network work.
        val address = prefs.getString("api_url", "")!!.trim().trimEnd('/')
        if (address.isEmpty()) throw IllegalStateException("请先在设置中配置AI服务地址")
        val messages = JSONArray()
        // With json true, the system prompt describing the expected schema goes first and
        // response_format asks for a JSON object; with json false, only the user message is sent.
        if (json) messages.put(JSONObject().put("role", "system").put("content", systemPrompt))
        messages.put(JSONObject().put("role", "user").put("content", userContent))
        val body = JSONObject().put("model", model).put("messages", messages).put("temperature", 0.3)
        if (json) body.put("response_format", JSONObject().put("type", "json_object"))
        val conn = URL("$address/chat/completions").openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.connectTimeout = 30_000
            conn.readTimeout = 300_000
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Authorization", "Bearer ${prefs.getString("api_key", "")}")
            conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            // For non-2xx codes the body comes from errorStream, which may be null, hence the
            // empty-string fallback.
            val ok = conn.responseCode in 200..299
            val text = (if (ok) conn.inputStream else conn.errorStream)?.bufferedReader()?.use { it.readText() }.orEmpty()
            if (!ok) {
                // Uses error.message from a JSON error body when there is one, otherwise the raw
                // body text.
                val message = runCatching { JSONObject(text).getJSONObject("error").getString("message") }.getOrDefault(text)
                throw IOException("AI服务错误 ${conn.responseCode}：$message")
            }
            // Only the first choice is used; a body without choices or message.content throws
            // JSONException to the caller.
            JSONObject(text).getJSONArray("choices").getJSONObject(0).getJSONObject("message").getString("content")
        } finally {
            conn.disconnect()
        }
    }

    /**
     * If the reply holds no '{', indexOf returns -1 and substring throws, so a reply without JSON
     * fails instead of yielding an empty list.
     */
    private fun parseQuestions(content: String): List<Question> {
        // 模型可能在 JSON 外包一层 ```json 代码块
        val array = JSONObject(content.substring(content.indexOf('{'), content.lastIndexOf('}') + 1)).getJSONArray("questions")
        return List(array.length()) { i ->
            val q = array.getJSONObject(i)
            val options = q.optJSONArray("options") ?: JSONArray()
            // An unknown or missing type falls back to SINGLE_CHOICE, a missing answer or
            // explanation becomes an empty string and a missing difficulty becomes 1; content is
            // required and its absence throws.
            Question(
                type = QuestionType.values().firstOrNull { it.name == q.optString("type") } ?: QuestionType.SINGLE_CHOICE,
                content = q.getString("content"),
                options = List(options.length()) { options.getString(it) },
                answer = q.optString("answer"),
                explanation = q.optString("explanation"),
                difficulty = q.optInt("difficulty", 1)
            )
        }
    }
}
