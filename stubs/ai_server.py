"""Stand-in for the AI service (OpenAI-compatible chat completions) used in development and tests.

Questions are built from the sentences of the material sent in the request; images are read with
Debian's tesseract (chi_sim+eng). Start: python3 stubs/ai_server.py --port 8765
"""
import argparse
import base64
import json
import os
import re
import subprocess
import tempfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

TYPES = ["SINGLE_CHOICE", "MULTIPLE_CHOICE", "TRUE_FALSE", "FILL_BLANK", "SHORT_ANSWER"]
DIFFICULTY = {"SINGLE_CHOICE": 2, "MULTIPLE_CHOICE": 3, "TRUE_FALSE": 1, "FILL_BLANK": 1, "SHORT_ANSWER": 2}
CJK = "\u4e00-\u9fff"
# a chunk: a Latin word, a number, or 2-4 Chinese characters not crossing a common function character
CHUNK = re.compile(r"[A-Za-z][A-Za-z'-]{2,}|\d+|(?:(?![的是在和了与及对把被将也都就而或])[" + CJK + "]){2,4}")
LETTERS = "ABCD"


class RequestError(Exception):
    def __init__(self, status, message):
        super().__init__(message)
        self.status = status


def ocr(url):
    match = re.match(r"data:([^;,]*);base64,(.*)", url, re.S)
    if not match:
        raise RequestError(400, "image_url must be a base64 data: URL")
    try:
        data = base64.b64decode(match.group(2))
    except ValueError:
        raise RequestError(400, "image_url holds invalid base64")
    with tempfile.NamedTemporaryFile(suffix="." + match.group(1).split("/")[-1]) as image:
        image.write(data)
        image.flush()
        try:
            run = subprocess.run(["tesseract", image.name, "stdout", "-l", "chi_sim+eng"],
                                 capture_output=True, text=True)
        except OSError as e:
            raise RequestError(500, "tesseract cannot run: %s" % e)
    if run.returncode != 0:
        raise RequestError(500, "tesseract failed: %s" % run.stderr.strip())
    # tesseract puts spaces between Chinese characters; join them back
    text = re.sub(r"(?<=[%s，。、；：])[ \t]+(?=[%s，。、；：])" % (CJK, CJK), "", run.stdout)
    return "\n".join(line.strip() for line in text.splitlines() if line.strip())


def chunks(sentence):
    return list(dict.fromkeys(CHUNK.findall(sentence)))


def same_script(a, b):
    return a[0].isascii() == b[0].isascii()


def alter(sentence, others):
    """The sentence with one chunk replaced by a chunk of another sentence, or None."""
    own = chunks(sentence)
    for other in others:
        for chunk in chunks(other):
            if own and chunk not in sentence and same_script(chunk, own[len(own) // 2]):
                return sentence.replace(own[len(own) // 2], chunk, 1)
    return None


def make_question(kind, i, sents):
    s = sents[i]
    others = sents[i + 1:] + sents[:i]
    own = chunks(s)
    key = own[len(own) // 2] if own else None
    blank = s.replace(key, "____", 1) if key else None
    q = {"type": kind, "content": "", "options": [], "answer": "", "explanation": "原文：" + s}
    if kind == "SINGLE_CHOICE":
        wrong = [c for o in others for c in chunks(o) if key and c not in s and same_script(c, key)]
        wrong = list(dict.fromkeys(wrong))[:3]
        if not key or len(wrong) < 3:
            return make_question("FILL_BLANK", i, sents)
        pos = i % 4
        choices = wrong[:pos] + [key] + wrong[pos:]
        q.update(content="选择正确的内容填入空白处：" + blank, answer=LETTERS[pos],
                 options=["%s. %s" % (LETTERS[k], c) for k, c in enumerate(choices)])
    elif kind == "MULTIPLE_CHOICE":
        picked = (sents[i:] + sents[:i])[:4]
        statements, right = [], ""
        for k, t in enumerate(picked):
            changed = alter(t, [o for o in sents if o != t]) if (i + k) % 2 else None
            if changed and changed not in sents:
                statements.append(changed)
            else:
                statements.append(t)
                right += LETTERS[k]
        if len(picked) < 4 or len(right) == 4:
            return make_question("TRUE_FALSE", i, sents)
        q.update(content="以下哪些说法与材料一致？", answer=right,
                 options=["%s. %s" % (LETTERS[k], t) for k, t in enumerate(statements)],
                 explanation="原文：" + " ".join(picked))
    elif kind == "TRUE_FALSE":
        changed = alter(s, others) if i % 2 else None
        if changed and changed not in sents:
            q.update(content="判断正误：" + changed, answer="错误")
        else:
            q.update(content="判断正误：" + s, answer="正确")
    elif kind == "FILL_BLANK" and key:
        q.update(content="填空：" + blank, answer=key)
    else:
        q.update(type="SHORT_ANSWER", content="根据材料，补全并解释这句话：" + s[:max(3, len(s) // 2)] + "……",
                 answer=s)
    q["difficulty"] = DIFFICULTY[q["type"]]
    return q


def make_questions(prompt, material):
    count = re.search(r"题目数量：\s*(\d+)", prompt)
    count = int(count.group(1)) if count else 20
    sents = [s.strip() for s in re.split(r"[。！？.!?\n]+", material)]
    sents = list(dict.fromkeys(s for s in sents if len(s) >= 6 and CHUNK.search(s)))
    return [make_question(TYPES[i % 5], i, sents) for i in range(min(count, len(sents)))]


def answer(body):
    try:
        request = json.loads(body)
        messages = request["messages"]
        user = [m for m in messages if m.get("role") == "user"][-1]["content"]
    except (ValueError, KeyError, IndexError, TypeError, AttributeError):
        raise RequestError(400, "body must be JSON with a messages list holding a user message")
    parts = [{"type": "text", "text": user}] if isinstance(user, str) else user
    prompt = "\n".join(p.get("text", "") for p in parts if p.get("type") == "text")
    images = [ocr(p["image_url"]["url"]) for p in parts if p.get("type") == "image_url"]
    if not request.get("response_format"):
        return "\n".join(images)
    material = prompt.split("【材料】", 1)[1] if "【材料】" in prompt else ""
    material = "\n".join([material] + images)
    return json.dumps({"questions": make_questions(prompt, material)}, ensure_ascii=False)


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not self.path.rstrip("/").endswith("/chat/completions"):
            return self.reply(404, {"error": {"message": "unknown path " + self.path}})
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        try:
            content = answer(body)
        except RequestError as e:
            return self.reply(e.status, {"error": {"message": str(e)}})
        self.reply(200, {"choices": [{"index": 0, "message": {"role": "assistant", "content": content},
                                      "finish_reason": "stop"}]})

    def reply(self, status, payload):
        data = json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8765)
    port = parser.parse_args().port
    print("AI stand-in listening on http://127.0.0.1:%d/v1" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
