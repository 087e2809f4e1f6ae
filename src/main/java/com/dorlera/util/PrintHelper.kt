package com.dorlera.util

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorlera.model.Question

/** 把题目排成一张 HTML 试卷，交给系统打印服务 */
object PrintHelper {
    // 打印完成前要留住 WebView，否则它可能被回收
    internal var webView: WebView? = null

    fun printQuestions(context: Context, title: String, questions: List<Question>, withAnswers: Boolean) {
        val view = WebView(context)
        view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(v: WebView, url: String?) {
                val jobName = "$title${if (withAnswers) "（含答案）" else ""}"
                (context.getSystemService(Context.PRINT_SERVICE) as PrintManager)
                    .print(jobName, v.createPrintDocumentAdapter(jobName), PrintAttributes.Builder().build())
            }
        }
        view.loadDataWithBaseURL(null, buildHtml(title, questions, withAnswers), "text/html", "UTF-8", null)
        webView = view
    }

    internal fun buildHtml(title: String, questions: List<Question>, withAnswers: Boolean): String {
        fun esc(s: String) = TextUtils.htmlEncode(s).replace("\n", "<br>")
        val body = StringBuilder()
        questions.forEachIndexed { i, q ->
            body.append("<div class=\"q\"><p>${i + 1}. [${q.type.label}] ${esc(q.content)}</p>")
            q.options.forEach { body.append("<p class=\"opt\">${esc(it)}</p>") }
            if (withAnswers) {
                body.append("<p class=\"ans\">答案：${esc(q.answer)}</p>")
                if (q.explanation.isNotBlank()) body.append("<p class=\"ans\">解析：${esc(q.explanation)}</p>")
            }
            body.append("</div>")
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title><style>" +
            "body{font-family:sans-serif;font-size:14px}h1{text-align:center;font-size:20px}.q{margin:12px 0;page-break-inside:avoid}" +
            ".q p{margin:4px 0}.opt{padding-left:2em}.ans{color:#2E7D32}</style></head><body>" +
            "<h1>${esc(title)}</h1><p style=\"text-align:center\">姓名：________ 班级：________ 得分：________</p>$body</body></html>"
    }
}
