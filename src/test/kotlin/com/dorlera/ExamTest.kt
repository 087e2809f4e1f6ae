package com.dorlera

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorlera.app.ExamProgressFragment
import com.dorlera.app.ExamStatisticsFragment
import com.dorlera.app.MainActivity
import com.dorlera.app.OrganizeExamFragment
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentExamProgressBinding
import com.dorlera.databinding.FragmentExamStatisticsBinding
import com.dorlera.databinding.FragmentOrganizeExamBinding
import com.dorlera.model.Exam
import com.dorlera.model.Question
import com.dorlera.model.QuestionBank
import com.dorlera.model.QuestionType
import com.dorlera.util.PrintHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExamTest {
    private val db get() = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())

    // DatabaseHelper 是单例，会带着上一个测试的数据
    @Before
    fun reset() = resetAppState()

    /** 题库「物理」：3 道单选（答案 A）、2 道判断（答案 正确）；学生张三、李四 */
    private fun seed(): Long {
        val bankId = db.insertBank(QuestionBank(name = "物理", subject = "物理", questionCount = 5))
        db.insertQuestions(List(3) { Question(bankId = bankId, type = QuestionType.SINGLE_CHOICE, content = "单选$it", options = listOf("A. 甲", "B. 乙"), answer = "A", explanation = "解析$it") } +
            List(2) { Question(bankId = bankId, type = QuestionType.TRUE_FALSE, content = "判断$it", answer = "正确") })
        db.batchRegisterUsers(listOf(Triple("zhangsan", "1", "张三"), Triple("lisi", "1", "李四")))
        return bankId
    }

    private fun openExamTab(): Pair<MainActivity, FragmentOrganizeExamBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_exam
        shadowOf(getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as OrganizeExamFragment
        return activity to FragmentOrganizeExamBinding.bind(fragment.requireView())
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun press(button: Int) {
        latestDialog().getButton(button).performClick()
        shadowOf(getMainLooper()).idle()
    }

    private fun chooseItem(index: Int) {
        latestDialog().listView.performItemClick(null, index, index.toLong())
        shadowOf(getMainLooper()).idle()
    }

    private fun examOf(bankId: Long, name: String, questions: List<Question>, typeScores: String, startTime: Long = System.currentTimeMillis()) =
        db.insertExam(Exam(bankId = bankId, name = name, questionIds = questions.joinToString(",") { "${it.id}" }, typeScores = typeScores,
            timeMinutes = 30, score = 10, passScore = 6, mode = 0, participants = db.allUsers.joinToString(",") { "${it.id}" }, startTime = startTime))

    @Test
    fun publishExamFromThePage() {
        seed()
        val (_, b) = openExamTab()
        b.btnStartExam.performClick()
        assertEquals("请至少选择一道题", ShadowToast.getTextOfLatestToast())
        assertTrue(db.allExams.isEmpty())

        val rows = b.typeCountContainer
        fun seek(i: Int) = ((rows.getChildAt(i) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as SeekBar
        seek(0).progress = 2
        seek(1).progress = 1
        rows.getChildAt(0).performClick()
        chooseItem(5)  // 单选题每题 10 分
        b.studentCheckContainer.getChildAt(0).performClick()
        b.etExamName.setText("期中")
        assertEquals("开始考试（3题，共25分）", b.btnStartExam.text.toString())
        b.btnStartExam.performClick()
        press(DialogInterface.BUTTON_POSITIVE)

        val exam = db.allExams.single()
        val types = db.getQuestionsByIds(exam.questionIds.split(",").map { it.toLong() }).map { it.type }
        assertEquals(listOf(QuestionType.SINGLE_CHOICE, QuestionType.SINGLE_CHOICE, QuestionType.TRUE_FALSE), types)
        assertEquals("1:10,3:5", exam.typeScores)
        assertEquals(listOf(25, 15, 60), listOf(exam.score, exam.passScore, exam.timeMinutes))
        assertEquals(listOf(db.allUsers.first { it.username == "zhangsan" }.id), exam.participantIds)
        assertEquals(View.VISIBLE, b.listPage.visibility)
        val row = b.examListContainer.getChildAt(0) as ViewGroup
        assertEquals("期中", (row.getChildAt(0) as TextView).text.toString())
        assertEquals("参加：张三", (row.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun openShowsProgressWhileRunningAndStatisticsWhenFinished() {
        val qs = db.getQuestionsByBank(seed())
        val (zhang, li) = db.allUsers.map { it.id }
        val running = examOf(qs[0].bankId, "随堂", qs.take(2), "1:5")
        val finished = examOf(qs[0].bankId, "期末", listOf(qs[0], qs[3]), "1:5,3:5", System.currentTimeMillis() - 3_600_000)
        val insert = "INSERT INTO exam_records (exam_id, user_id, score, answers, submit_time) VALUES (?, ?, ?, ?, ?)"
        db.writableDatabase.execSQL(insert, arrayOf(running, zhang, 5, "{}", 1))
        db.writableDatabase.execSQL(insert, arrayOf(finished, zhang, 10, "{\"${qs[0].id}\":\"a\",\"${qs[3].id}\":\"正确\"}", 1))
        db.writableDatabase.execSQL(insert, arrayOf(finished, li, 5, "{\"${qs[0].id}\":\"B\",\"${qs[3].id}\":\"正确\"}", 2))
        val (activity, b) = openExamTab()
        b.tabLayout.getTabAt(1)!!.select()
        fun top() = activity.supportFragmentManager.findFragmentById(R.id.contentFrame)!!

        b.examListContainer.getChildAt(0).performClick()  // 随堂：进行中
        shadowOf(getMainLooper()).idle()
        val p = FragmentExamProgressBinding.bind((top() as ExamProgressFragment).requireView())
        assertEquals(listOf("1", "2"), listOf(p.tvCompletedCount.text.toString(), p.tvTotalCount.text.toString()))
        p.btnBack.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(top() is OrganizeExamFragment)

        b.examListContainer.getChildAt(1).performClick()  // 期末：已结束
        shadowOf(getMainLooper()).idle()
        val s = FragmentExamStatisticsBinding.bind((top() as ExamStatisticsFragment).requireView())
        assertEquals(listOf("7.5", "10", "5", "50%", "50%"),
            listOf(s.tvAvgScore, s.tvMaxScore, s.tvMinScore, s.tvPassRate, s.tvExcellentRate).map { it.text.toString() })
        fun cell(container: ViewGroup, row: Int, col: Int) = ((container.getChildAt(row) as ViewGroup).getChildAt(col) as TextView).text.toString()
        assertEquals(listOf("答对 1/2", "答对 2/2"), listOf(cell(s.questionStatsContainer, 0, 1), cell(s.questionStatsContainer, 1, 1)))
        assertEquals(listOf("张三", "10分", "李四", "5分"),
            listOf(cell(s.studentScoreContainer, 0, 0), cell(s.studentScoreContainer, 0, 1), cell(s.studentScoreContainer, 1, 0), cell(s.studentScoreContainer, 1, 1)))
    }

    @Test
    fun listActionsPrintShareToggleAndRestart() {
        val qs = db.getQuestionsByBank(seed())
        val id = examOf(qs[0].bankId, "周测", listOf(qs[0], qs[1], qs[3]), "1:2,3:4")
        val (activity, b) = openExamTab()
        b.tabLayout.getTabAt(1)!!.select()
        fun action(index: Int) {
            b.examListContainer.getChildAt(b.examListContainer.childCount - 1).performLongClick()
            chooseItem(index)
        }

        action(0)
        press(DialogInterface.BUTTON_POSITIVE)  // 仅题目
        val plain = shadowOf(PrintHelper.webView).lastLoadDataWithBaseURL.data
        action(0)
        press(DialogInterface.BUTTON_NEUTRAL)  // 含答案解析
        val withAnswers = shadowOf(PrintHelper.webView).lastLoadDataWithBaseURL.data
        assertTrue(listOf("单选0", "单选1", "判断0", "A. 甲").all { it in plain && it in withAnswers })
        assertFalse("答案：" in plain || "解析0" in plain)
        assertTrue("答案：正确" in withAnswers && "解析：解析0" in withAnswers)

        action(1)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val html = File(activity.cacheDir, "share/物理_离线考试.html").readText()
        assertTrue(listOf("单选0", "单选1", "判断0", "\"scores\":{\"1\":2,\"3\":4}", "\"minutes\":30").all { it in html })
        assertFalse("单选2" in html)

        action(2)
        assertTrue(db.getExam(id)!!.allowDownload)
        action(2)
        assertFalse(db.getExam(id)!!.allowDownload)

        action(3)
        val restarted = db.allExams.first { it.id != id }
        val types = db.getQuestionsByIds(restarted.questionIds.split(",").map { it.toLong() }).map { it.type }
        assertEquals(listOf(QuestionType.SINGLE_CHOICE, QuestionType.SINGLE_CHOICE, QuestionType.TRUE_FALSE), types)
        assertEquals(listOf("周测", "1:2,3:4", false), listOf(restarted.name, restarted.typeScores, restarted.isFinished))
        assertEquals(2, b.examListContainer.childCount)
    }
}
