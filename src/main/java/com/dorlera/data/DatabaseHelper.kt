/*
 * Keeps the app's data in one local SQLite file with five tables: banks, questions, users, exams
 * and exam records. A single shared instance comes from getInstance, and every read goes through
 * query, which runs SQL with bound arguments and maps each cursor row to a model object. Question
 * options are stored as a JSON array string and decoded in questionOf, while exams keep question
 * ids, type scores and participants as text exactly as given. Question batches and bank imports
 * are written inside a transaction; the user batch methods write row by row.
 */
package com.dorlera.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dorlera.model.Exam
import com.dorlera.model.ExamRecord
import com.dorlera.model.Question
import com.dorlera.model.QuestionBank
import com.dorlera.model.QuestionType
import com.dorlera.model.User
import org.json.JSONArray
import org.json.JSONObject

/** 本地 SQLite 数据库：题库、题目、学生、考试和交卷记录 */
class DatabaseHelper private constructor(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "dorlera.db", null, 1) {

    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees a fully published instance.
         */
        @Volatile private var instance: DatabaseHelper? = null

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second check
         * inside the lock stops two threads from both creating a helper. Only the application
         * context is kept, so a passed Activity or Fragment is not held.
         */
        fun getInstance(context: Context): DatabaseHelper =
            instance ?: synchronized(this) { instance ?: DatabaseHelper(context).also { instance = it } }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // question_count is a stored number, not a count of rows in questions; it changes only
        // through insertBank and updateBankQuestionCount.
        db.execSQL("CREATE TABLE banks (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, subject TEXT NOT NULL, question_count INTEGER NOT NULL DEFAULT 0, created_at INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE questions (id INTEGER PRIMARY KEY AUTOINCREMENT, bank_id INTEGER NOT NULL, type INTEGER NOT NULL, content TEXT NOT NULL, options TEXT NOT NULL, answer TEXT NOT NULL, explanation TEXT NOT NULL, difficulty INTEGER NOT NULL)")
        // The UNIQUE username is what lets batchRegisterUsers skip names that already exist.
        db.execSQL("CREATE TABLE users (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT NOT NULL UNIQUE, password TEXT NOT NULL, real_name TEXT NOT NULL, school TEXT NOT NULL DEFAULT '', class_name TEXT NOT NULL DEFAULT '')")
        db.execSQL("CREATE TABLE exams (id INTEGER PRIMARY KEY AUTOINCREMENT, bank_id INTEGER NOT NULL, name TEXT NOT NULL, question_ids TEXT NOT NULL, type_scores TEXT NOT NULL, time_minutes INTEGER NOT NULL, score INTEGER NOT NULL, pass_score INTEGER NOT NULL, mode INTEGER NOT NULL, participants TEXT NOT NULL, allow_download INTEGER NOT NULL DEFAULT 0, start_time INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE exam_records (id INTEGER PRIMARY KEY AUTOINCREMENT, exam_id INTEGER NOT NULL, user_id INTEGER NOT NULL, score INTEGER NOT NULL, answers TEXT NOT NULL, submit_time INTEGER NOT NULL)")
    }

    /**
     * The version given to the constructor is 1, so this runs only if that number is raised, and
     * it leaves the tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * The row mapper must not return null, because generateSequence stops at the first null and
     * would cut the list short. use closes the cursor even if mapping throws.
     */
    private fun <T> query(sql: String, args: Array<String>, row: (Cursor) -> T): List<T> =
        readableDatabase.rawQuery(sql, args).use { c -> generateSequence { if (c.moveToNext()) row(c) else null }.toList() }

    // ==================== 题库 ====================

    val allBanks: List<QuestionBank>
        get() = query("SELECT id, name, subject, question_count, created_at FROM banks ORDER BY created_at DESC, id DESC", emptyArray()) {
            QuestionBank(it.getLong(0), it.getString(1), it.getString(2), it.getInt(3), it.getLong(4))
        }

    /**
     * insertOrThrow raises an SQLException rather than returning -1. The bank's own id is ignored,
     * and the new row id is returned.
     */
    fun insertBank(bank: QuestionBank): Long = writableDatabase.insertOrThrow("banks", null, ContentValues().apply {
        put("name", bank.name)
        put("subject", bank.subject)
        put("question_count", bank.questionCount)
        put("created_at", bank.createdAt)
    })

    fun updateBankQuestionCount(bankId: Long, count: Int) {
        // Writes the given number as is; the questions table is not consulted.
        writableDatabase.update("banks", ContentValues().apply { put("question_count", count) }, "id = ?", arrayOf(bankId.toString()))
    }

    // ==================== 题目 ====================

    fun insertQuestions(questions: List<Question>) {
        val db = writableDatabase
        // Any failure throws before setTransactionSuccessful, so endTransaction rolls back the
        // whole batch. Inside importBankFromJson this transaction is nested, and a failure here
        // also makes the outer transaction roll back.
        db.beginTransaction()
        try {
            for (q in questions) {
                db.insertOrThrow("questions", null, ContentValues().apply {
                    put("bank_id", q.bankId)
                    put("type", q.type.code)
                    put("content", q.content)
                    // Options become a JSON array string such as ["A","B"], which questionOf turns
                    // back into a list.
                    put("options", JSONArray(q.options).toString())
                    put("answer", q.answer)
                    put("explanation", q.explanation)
                    put("difficulty", q.difficulty)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Cursor indexes follow the order in questionColumns, so the two must change together.
     */
    private fun questionOf(c: Cursor): Question {
        val options = JSONArray(c.getString(4))
        return Question(c.getLong(0), c.getLong(1), QuestionType.fromCode(c.getInt(2)), c.getString(3),
            List(options.length()) { options.getString(it) }, c.getString(5), c.getString(6), c.getInt(7))
    }

    private val questionColumns = "id, bank_id, type, content, options, answer, explanation, difficulty"

    fun getQuestionsByBank(bankId: Long): List<Question> =
        query("SELECT $questionColumns FROM questions WHERE bank_id = ? ORDER BY id", arrayOf(bankId.toString()), ::questionOf)

    /** 按给定 id 的顺序返回题目；不存在的 id 跳过 */
    fun getQuestionsByIds(ids: List<Long>): List<Question> {
        // Returns early because IN () with no values is not valid SQL.
        if (ids.isEmpty()) return emptyList()
        // Uses one ? per id. For ids [5, 2, 5, 9] with no question 9, the result is [q5, q2, q5]:
        // duplicates repeat and the order follows the input, not the query.
        val found = query("SELECT $questionColumns FROM questions WHERE id IN (${ids.joinToString(",") { "?" }})",
            ids.map { it.toString() }.toTypedArray(), ::questionOf).associateBy { it.id }
        return ids.mapNotNull { found[it] }
    }

    // ==================== 导入 / 导出 ====================

    fun exportBankToJson(bankId: Long): String {
        // single() throws if no bank has this id.
        val bank = query("SELECT name, subject FROM banks WHERE id = ?", arrayOf(bankId.toString())) {
            JSONObject().put("name", it.getString(0)).put("subject", it.getString(1))
        }.single()
        val questions = JSONArray()
        for (q in getQuestionsByBank(bankId)) {
            // Ids and bank_id are left out, so an import always creates fresh rows.
            questions.put(JSONObject().put("type", q.type.code).put("content", q.content).put("options", JSONArray(q.options))
                .put("answer", q.answer).put("explanation", q.explanation).put("difficulty", q.difficulty))
        }
        return bank.put("questions", questions).toString()
    }

    /** 把导出的 JSON 存为一个新题库，返回新题库 id；不是题库的 JSON 抛出 JSONException */
    fun importBankFromJson(json: String): Long {
        // Every question is parsed before anything is written, so malformed JSON fails without
        // changing the database.
        val obj = JSONObject(json)
        val array = obj.getJSONArray("questions")
        val questions = List(array.length()) { i ->
            val q = array.getJSONObject(i)
            // Missing options become an empty list, a missing explanation becomes an empty string
            // and a missing difficulty becomes 1. Type, content and answer must be present.
            val options = q.optJSONArray("options") ?: JSONArray()
            Question(type = QuestionType.fromCode(q.getInt("type")), content = q.getString("content"),
                options = List(options.length()) { options.getString(it) }, answer = q.getString("answer"),
                explanation = q.optString("explanation"), difficulty = q.optInt("difficulty", 1))
        }
        val db = writableDatabase
        // The bank row and its questions share one transaction, so a failed question insert leaves
        // no empty bank behind.
        db.beginTransaction()
        try {
            // questionCount comes from the parsed list, so the stored count matches the imported
            // questions.
            val bankId = insertBank(QuestionBank(name = obj.getString("name"), subject = obj.optString("subject"), questionCount = questions.size))
            insertQuestions(questions.map { it.copy(bankId = bankId) })
            db.setTransactionSuccessful()
            return bankId
        } finally {
            db.endTransaction()
        }
    }

    // ==================== 学生 ====================

    val allUsers: List<User>
        get() = query("SELECT id, username, password, real_name, school, class_name FROM users ORDER BY class_name, id", emptyArray()) {
            // Rows come sorted by class_name, then id, which sets the chip order on the student
            // screen.
            User(it.getLong(0), it.getString(1), it.getString(2), it.getString(3), it.getString(4), it.getString(5))
        }

    /** users 为 (用户名, 密码, 真实姓名)；已存在的用户名跳过，返回新建的个数 */
    fun batchRegisterUsers(users: List<Triple<String, String, String>>): Int {
        var count = 0
        for ((username, password, realName) in users) {
            // CONFLICT_IGNORE returns -1 for a username that already exists, including one
            // repeated earlier in the same list. For example, three triples with one taken name
            // give 2. school and class_name take their '' defaults.
            val id = writableDatabase.insertWithOnConflict("users", null, ContentValues().apply {
                put("username", username)
                put("password", password)
                put("real_name", realName)
            }, SQLiteDatabase.CONFLICT_IGNORE)
            if (id != -1L) count++
        }
        return count
    }

    fun batchSetSchoolClass(userIds: List<Long>, school: String, className: String) {
        // A blank argument leaves its column unchanged: school "A" with class "" updates only
        // school, and with both blank nothing is written.
        val values = ContentValues().apply {
            if (school.isNotBlank()) put("school", school)
            if (className.isNotBlank()) put("class_name", className)
        }
        if (values.size() == 0) return
        // One update per id, with no transaction; unknown ids simply match no row.
        for (id in userIds) writableDatabase.update("users", values, "id = ?", arrayOf(id.toString()))
    }

    // ==================== 考试 ====================

    fun insertExam(exam: Exam): Long = writableDatabase.insertOrThrow("exams", null, ContentValues().apply {
        put("bank_id", exam.bankId)
        put("name", exam.name)
        put("question_ids", exam.questionIds)
        put("type_scores", exam.typeScores)
        put("time_minutes", exam.timeMinutes)
        put("score", exam.score)
        put("pass_score", exam.passScore)
        put("mode", exam.mode)
        put("participants", exam.participants)
        // Stored as 1 or 0, and examsWhere reads any nonzero value as true.
        put("allow_download", if (exam.allowDownload) 1 else 0)
        put("start_time", exam.startTime)
    })

    /**
     * where is spliced into the SQL text, so callers pass a fixed clause and put values in args.
     * Results come newest start_time first, then highest id.
     */
    private fun examsWhere(where: String, args: Array<String>): List<Exam> =
        query("SELECT id, bank_id, name, question_ids, type_scores, time_minutes, score, pass_score, mode, participants, allow_download, start_time FROM exams $where ORDER BY start_time DESC, id DESC", args) {
            Exam(it.getLong(0), it.getLong(1), it.getString(2), it.getString(3), it.getString(4), it.getInt(5), it.getInt(6),
                it.getInt(7), it.getInt(8), it.getString(9), it.getInt(10) != 0, it.getLong(11))
        }

    val allExams: List<Exam> get() = examsWhere("", emptyArray())

    /**
     * Returns null when no exam has this id.
     */
    fun getExam(examId: Long): Exam? = examsWhere("WHERE id = ?", arrayOf(examId.toString())).firstOrNull()

    fun setExamAllowDownload(examId: Long, allow: Boolean) {
        writableDatabase.update("exams", ContentValues().apply { put("allow_download", if (allow) 1 else 0) }, "id = ?", arrayOf(examId.toString()))
    }

    /**
     * Records come oldest submission first.
     */
    fun getRecordsByExam(examId: Long): List<ExamRecord> =
        query("SELECT id, exam_id, user_id, score, answers, submit_time FROM exam_records WHERE exam_id = ? ORDER BY submit_time", arrayOf(examId.toString())) {
            ExamRecord(it.getLong(0), it.getLong(1), it.getLong(2), it.getInt(3), it.getString(4), it.getLong(5))
        }
}
