package com.dorlera.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.dorlera.model.Question
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** 离线考试：一个不需要网络的 HTML 文件，含题目、倒计时，交卷时按题型分值判分 */
object OfflineExamHelper {
    fun shareOfflineExam(context: Context, bankName: String, questions: List<Question>, timeMinutes: Int, examTypeScores: String) {
        val file = File(File(context.cacheDir, "share").apply { mkdirs() }, "${bankName.replace('/', '_')}_离线考试.html")
        file.writeText(buildHtml(bankName, questions, timeMinutes, examTypeScores))
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/html"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, "离线考试：$bankName")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "分享离线考试「$bankName」"))
    }

    /** examTypeScores 为「题型code:每题分值」的逗号列表 */
    private fun buildHtml(title: String, questions: List<Question>, timeMinutes: Int, examTypeScores: String): String {
        val scores = JSONObject()
        examTypeScores.split(",").filter { ":" in it }.forEach { scores.put(it.substringBefore(":").trim(), it.substringAfter(":").trim().toIntOrNull() ?: 0) }
        val list = JSONArray()
        questions.forEach {
            list.put(JSONObject().put("type", it.type.code).put("label", it.type.label).put("content", it.content)
                .put("options", JSONArray(it.options)).put("answer", it.answer).put("explanation", it.explanation))
        }
        // JSONObject 把 "/" 写作 "\/"，题目文字结束不了脚本
        val data = JSONObject().put("title", title).put("minutes", timeMinutes).put("scores", scores).put("questions", list)
        return """<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">
<title>离线考试</title><style>
body{font-family:sans-serif;margin:0;padding:12px;background:#F5F6FA;color:#212121}
#bar{position:sticky;top:0;background:#3949AB;color:#fff;padding:10px;border-radius:8px;display:flex;justify-content:space-between}
.q{background:#fff;border-radius:8px;padding:10px;margin:10px 0}.q label{display:block;margin:4px 0}
input[type=text],textarea{width:95%}.ok{color:#2E7D32}.bad{color:#D32F2F}
button{width:100%;padding:12px;background:#3949AB;color:#fff;border:0;border-radius:8px;font-size:16px}
</style></head><body><div id="bar"><b id="title"></b><span id="timer"></span></div><div id="qs"></div>
<button id="submit">交卷</button><h2 id="result"></h2>
<script>
var D = $data;
var done = false, end = Date.now() + D.minutes * 60000, box = document.getElementById('qs');
function el(tag, text) { var e = document.createElement(tag); if (text) e.textContent = text; return e; }
document.getElementById('title').textContent = D.title;
D.questions.forEach(function (q, i) {
  var div = el('div'); div.className = 'q';
  div.appendChild(el('p', (i + 1) + '. [' + q.label + '] ' + q.content + '（' + (D.scores[q.type] || 0) + '分）'));
  var opts = q.type == 3 ? ['正确', '错误'] : q.options;
  if (q.type <= 3) opts.forEach(function (o, j) {
    var l = el('label'), inp = el('input');
    inp.type = q.type == 2 ? 'checkbox' : 'radio'; inp.name = 'q' + i;
    inp.value = q.type == 3 ? o : String.fromCharCode(65 + j);
    l.appendChild(inp); l.appendChild(document.createTextNode(' ' + o)); div.appendChild(l);
  });
  else div.appendChild(el(q.type == 4 ? 'input' : 'textarea'));
  box.appendChild(div); q.div = div;
});
function norm(s, multi) { s = String(s).toUpperCase().replace(/[\s,，]/g, ''); return multi ? s.split('').sort().join('') : s; }
function answerOf(q) {
  if (q.type > 3) return q.div.querySelector('input,textarea').value;
  var a = ''; q.div.querySelectorAll('input:checked').forEach(function (x) { a += x.value; }); return a;
}
function submit() {
  if (done) return; done = true;
  var total = 0, full = 0;
  D.questions.forEach(function (q) {
    var s = D.scores[q.type] || 0, a = answerOf(q), right = a != '' && norm(a, q.type == 2) == norm(q.answer, q.type == 2);
    full += s; if (right) total += s;
    var p = el('p', (right ? '✓ 正确' : '✗ 错误') + '　答案：' + q.answer + (q.explanation ? '　解析：' + q.explanation : ''));
    p.className = right ? 'ok' : 'bad'; q.div.appendChild(p);
  });
  document.querySelectorAll('input,textarea,button').forEach(function (x) { x.disabled = true; });
  document.getElementById('result').textContent = '得分：' + total + ' / ' + full;
}
document.getElementById('submit').onclick = function () { if (confirm('确定交卷吗？')) submit(); };
function tick() {
  var left = Math.max(0, Math.round((end - Date.now()) / 1000));
  document.getElementById('timer').textContent = done ? '已交卷' : '剩余 ' + Math.floor(left / 60) + ':' + ('0' + left % 60).slice(-2);
  if (left == 0 && !done) { submit(); alert('时间到，已自动交卷'); }
}
tick(); setInterval(tick, 1000);
</script></body></html>"""
    }
}
