/*
 * Publishes exams from a question bank and manages published exams on a second tab. On the publish
 * tab, showBankTypes builds one row per question type, with a seek bar for how many questions to
 * draw and a per-question score kept in typeScores. updateTotalScore sums these into the start
 * button. Starting goes through a confirmation dialog, then draws random questions per type and
 * inserts an Exam with the checked students as participants. The list tab reloads exams each time
 * it is selected and opens progress, statistics and per-exam actions, stacking detail screens over
 * this fragment.
 */
package com.dorlera.app

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dorlera.R
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentOrganizeExamBinding
import com.dorlera.model.Exam
import com.dorlera.model.Question
import com.dorlera.model.QuestionBank
import com.dorlera.model.QuestionType
import com.dorlera.model.User
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrganizeExamFragment : Fragment() {
    val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    var allUsers: List<User> = emptyList()
    private var _binding: FragmentOrganizeExamBinding? = null
    private val binding get() = _binding!!
    private var banks: List<QuestionBank> = emptyList()
    private var currentBank: QuestionBank? = null
    // 题型code -> 每题分值；换题库时整张表换新
    private val typeScores = kotlin.jvm.internal.Ref.ObjectRef<MutableMap<String, Int>>().apply { element = mutableMapOf() }
    /**
     * Row order follows showBankTypes; each seek bar's progress is the number of questions to draw
     * for that type.
     */
    private val typeRows = mutableListOf<Pair<QuestionType, SeekBar>>()
    /**
     * Filled once in onViewCreated, with one entry per user loaded at that time.
     */
    private val studentChecks = mutableListOf<Pair<User, CheckBox>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrganizeExamBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        allUsers = db.allUsers
        banks = db.allBanks
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab 0 is the publish page and tab 1 the exam list, which is reloaded each time
                // it is selected.
                binding.publishPage.visibility = if (tab.position == 0) View.VISIBLE else View.GONE
                binding.listPage.visibility = if (tab.position == 1) View.VISIBLE else View.GONE
                if (tab.position == 1) loadExistingExams()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.spinnerBank.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            banks.map { "${it.name}（${it.questionCount}题）" })
        binding.spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) = showBankTypes(banks[pos])
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        // The first bank is shown at once; if the spinner then reports its initial selection, the
        // currentBank guard in showBankTypes makes that a no-op.
        banks.firstOrNull()?.let { showBankTypes(it) }
        binding.seekTimeMinutes.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(sb: SeekBar, value: Int, u: Boolean) { binding.tvTimeMinutes.text = "${value}分钟" }
            override fun onStartTrackingTouch(sb: SeekBar) {}
            override fun onStopTrackingTouch(sb: SeekBar) {}
        })
        // Set after the listener is attached so the minutes label shows the initial 60.
        binding.seekTimeMinutes.progress = 60
        for (user in allUsers) {
            val cb = CheckBox(requireContext()).apply {
                text = "${user.realName}（${user.username}）${user.className}"
                setOnCheckedChangeListener { _, _ -> updateSelectedCount() }
            }
            binding.studentCheckContainer.addView(cb)
            studentChecks.add(user to cb)
        }
        updateSelectedCount()
        binding.btnSelectAll.setOnClickListener {
            // If every box is checked, all are cleared; otherwise all are checked. Each change
            // updates the count through the box's own listener.
            val all = studentChecks.all { it.second.isChecked }
            studentChecks.forEach { it.second.isChecked = !all }
        }
        binding.btnStartExam.setOnClickListener { confirmStartExam() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    private fun updateSelectedCount() {
        binding.tvSelectedCount.text = "已选 ${studentChecks.count { it.second.isChecked }}/${studentChecks.size} 人"
    }

    /** 按所选题库中已有的题型，每种题型一行：名称与可用题数、每题分值、题量滑块 */
    private fun showBankTypes(bank: QuestionBank) {
        // Skips a rebuild when the same bank is selected again, which keeps the chosen counts and
        // scores.
        if (bank == currentBank) return
        currentBank = bank
        typeScores.element = mutableMapOf()
        typeRows.clear()
        binding.typeCountContainer.removeAllViews()
        // toSortedMap orders the rows by QuestionType's enum order; types holds (code, label)
        // pairs at the same indices as the rows.
        val byType = db.getQuestionsByBank(bank.id).groupBy { it.type }.toSortedMap()
        val types = byType.keys.map { it.code.toString() to it.label }
        byType.entries.forEachIndexed { index, (type, questions) ->
            val code = type.code.toString()
            // Every type starts at 5 points per question and, with progress 0, is left out of the
            // exam.
            typeScores.element[code] = 5
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, dp(8), 0, dp(8))
            }
            val top = LinearLayout(requireContext()).apply { gravity = Gravity.CENTER_VERTICAL }
            val tvLabel = TextView(requireContext()).apply { text = "${type.label}（共${questions.size}题）" }
            val tvScore = TextView(requireContext()).apply { text = "5分/题"; setTextColor(ContextCompat.getColor(context, R.color.primary)) }
            top.addView(tvLabel, LinearLayout.LayoutParams(0, -2, 1f))
            top.addView(tvScore)
            val bottom = LinearLayout(requireContext()).apply { gravity = Gravity.CENTER_VERTICAL }
            val tvCount = TextView(requireContext()).apply { text = "不考" }
            // The slider can reach every question of that type in the bank.
            val seek = SeekBar(requireContext()).apply { max = questions.size }
            seek.setOnSeekBarChangeListener(TypeCountSeekListener(tvCount, this))
            bottom.addView(seek, LinearLayout.LayoutParams(0, -2, 1f))
            bottom.addView(tvCount)
            row.addView(top)
            row.addView(bottom)
            // The listener receives the shared score map, the type code, the type list and this
            // row's index, plus its count and views. These are the same values onExamItemClick
            // takes, followed by the clicked view.
            row.setOnClickListener(ExamItemClickListener(typeScores, code, types, index, this, tvCount, questions.size, row, tvLabel, tvScore))
            binding.typeCountContainer.addView(row)
            typeRows.add(type to seek)
        }
        updateTotalScore()
    }

    /** 点一行题型：选择该题型的每题分值 */
    fun onExamItemClick(selected: kotlin.jvm.internal.Ref.ObjectRef<MutableMap<String, Int>>, type: String, types: List<Pair<String, String>>, index: Int, tvCount: TextView, count: Int, layout: LinearLayout, tvLabel: TextView, tvScore: TextView, view: View) {
        // The picked index maps into choices: the sixth item sets 10 points per question for this
        // type, then updates its label and the button total.
        val choices = intArrayOf(1, 2, 3, 4, 5, 10, 15, 20)
        AlertDialog.Builder(requireContext()).setTitle("${types[index].second}每题分值")
            .setItems(choices.map { "${it}分" }.toTypedArray()) { _, which ->
                selected.element[type] = choices[which]
                tvScore.text = "${choices[which]}分/题"
                updateTotalScore()
            }.show()
    }

    /**
     * Types missing from the current map score 0.
     */
    private fun scoreOf(type: QuestionType) = typeScores.element[type.code.toString()] ?: 0

    fun updateTotalScore() {
        // Example: 3 single-choice questions at 5 points and 2 true/false questions at 2 points
        // give 5 questions and 19 points.
        val count = typeRows.sumOf { it.second.progress }
        val total = typeRows.sumOf { it.second.progress * scoreOf(it.first) }
        binding.btnStartExam.text = if (count == 0) "开始考试" else "开始考试（${count}题，共${total}分）"
    }

    private fun confirmStartExam() {
        val bank = currentBank
        val chosen = typeRows.filter { it.second.progress > 0 }
        if (bank == null || chosen.isEmpty()) {
            Toast.makeText(requireContext(), "请至少选择一道题", Toast.LENGTH_SHORT).show(); return
        }
        val questionCount = chosen.sumOf { it.second.progress }
        val score = chosen.sumOf { it.second.progress * scoreOf(it.first) }
        // The pass mark is 60% rounded down by integer division: 19 points gives 114 / 10 = 11.
        val passScore = score * 6 / 10
        val minutes = binding.seekTimeMinutes.progress
        val examName = binding.etExamName.text.toString().trim().ifEmpty { "${bank.name}测验" }
        // One "label:score" entry per chosen type, with the label from QuestionTypeCodeLabel;
        // restartExam splits these entries on the colon.
        val examTypeScores = chosen.joinToString(",") { "${QuestionTypeCodeLabel(it.first)}:${scoreOf(it.first)}" }
        // The same listener serves both buttons; mode is 0 for every exam started here.
        val listener = ExamDialogClickListener(this, bank, 0, minutes, score, bank.name, examName, examTypeScores, questionCount, passScore)
        AlertDialog.Builder(requireContext()).setTitle("开始考试")
            .setMessage("「$examName」\n题库：${bank.name}\n共${questionCount}题，总分${score}分，及格${passScore}分\n时长${minutes}分钟，参加学生${studentChecks.count { it.second.isChecked }}人")
            .setPositiveButton("开始", listener).setNegativeButton("取消", listener).show()
    }

    /** 每种题型从题库中随机抽取给定数量的题 */
    private fun drawQuestions(bankId: Long, counts: List<Pair<QuestionType, Int>>): List<Question> {
        val byType = db.getQuestionsByBank(bankId).groupBy { it.type }
        // Each type is shuffled on its own and cut to n, so fewer questions are drawn when the
        // bank holds fewer. The result is grouped by type in the order of counts.
        return counts.flatMap { (type, n) -> byType[type].orEmpty().shuffled().take(n) }
    }

    fun onExamDialogClick(bank: QuestionBank, mode: Int, timeMinutes: Int, score: Int, bankName: String, examName: String, examTypeScores: String, questionCount: Int, passScore: Int, dialog: DialogInterface, which: Int) {
        // Any button other than the positive one does nothing.
        if (which != DialogInterface.BUTTON_POSITIVE) return
        // Counts are read from the seek bars again at click time rather than taken from
        // questionCount.
        val drawn = drawQuestions(bank.id, typeRows.filter { it.second.progress > 0 }.map { it.first to it.second.progress })
        // Participant ids are stored comma-separated; with no box checked, this is an empty
        // string.
        val participants = studentChecks.filter { it.second.isChecked }.joinToString(",") { it.first.id.toString() }
        db.insertExam(Exam(bankId = bank.id, name = examName, questionIds = drawn.joinToString(",", transform = QuestionIdLabel),
            typeScores = examTypeScores, timeMinutes = timeMinutes, score = score, passScore = passScore, mode = mode, participants = participants))
        Toast.makeText(requireContext(), "考试「$examName」已开始，共${drawn.size}题", Toast.LENGTH_SHORT).show()
        // Selecting the list tab reloads the exam list through the tab listener.
        binding.tabLayout.getTabAt(1)?.select()
    }

    fun loadExistingExams() {
        allUsers = db.allUsers
        val bankNames = db.allBanks.associate { it.id to it.name }
        val exams = db.allExams
        val fmt = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        binding.examListContainer.removeAllViews()
        binding.tvNoExams.visibility = if (exams.isEmpty()) View.VISIBLE else View.GONE
        for (exam in exams) {
            val bankName = bankNames[exam.bankId] ?: ""
            val finished = exam.isFinished
            // The question count is the number of non-blank ids in the stored list.
            val count = exam.questionIds.split(",").count { it.isNotBlank() }
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.ripple_card)
                setPadding(dp(16), dp(12), dp(16), dp(12))
            }
            row.addView(TextView(requireContext()).apply {
                text = exam.name; textSize = 16f; setTextColor(ContextCompat.getColor(context, R.color.text_primary))
            })
            row.addView(TextView(requireContext()).apply {
                text = "题库：$bankName · ${count}题 · 总分${exam.score} · ${exam.timeMinutes}分钟\n${fmt.format(Date(exam.startTime))} 开始 · " +
                    (if (finished) "已结束" else "进行中") + (if (exam.allowDownload) " · 可下载" else "")
                setTextColor(ContextCompat.getColor(context, if (finished) R.color.text_secondary else R.color.success))
            })
            row.addView(TextView(requireContext()).apply {
                text = "参加：" + exam.participantIds.joinToString("、", transform = StudentTitleLabel(this@OrganizeExamFragment)).ifEmpty { "无" }
                setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            })
            // Tapping a row invokes OpenExamAction, built with the finished flag and the exam's
            // ids; a long press opens the action menu.
            val open = OpenExamAction(finished, this, exam.id, bankName, exam.timeMinutes, exam.bankId)
            row.setOnClickListener { open() }
            row.setOnLongClickListener { showExamActions(exam, bankName); true }
            binding.examListContainer.addView(row, LinearLayout.LayoutParams(-1, -2).apply { bottomMargin = dp(8) })
        }
    }

    private fun showExamActions(exam: Exam, bankName: String) {
        val actions = listOf(
            "打印试卷" to PrintExamAction(exam.questionIds, this, exam.bankId, bankName),
            "分享离线试卷" to ShareOfflineExamAction(exam.questionIds, this, exam.bankId, bankName, exam.timeMinutes, exam.typeScores),
            (if (exam.allowDownload) "关闭下载" else "开启下载") to ToggleDownloadAction(exam.allowDownload, this, exam.id),
            "重新开始" to { restartExam(exam) })
        // Labels and handlers share one list, so the tapped index picks its own action.
        AlertDialog.Builder(requireContext()).setTitle(exam.name)
            .setItems(actions.map { it.first }.toTypedArray()) { _, which -> actions[which].second() }.show()
    }

    /** 按原考试的题型和题量重新抽题，作为一场新的考试开始 */
    private fun restartExam(exam: Exam) {
        // Per-type counts come from the questions that getQuestionsByIds returns for the old ids.
        val old = db.getQuestionsByIds(exam.questionIds.split(",").mapNotNull { it.trim().toLongOrNull() })
        val drawn = drawQuestions(exam.bankId, old.groupBy { it.type }.map { it.key to it.value.size })
        // Maps each stored key to its score text; each drawn type is then looked up by its code
        // string.
        val scores = exam.typeScores.split(",").associate { it.substringBefore(":") to it.substringAfter(":") }
        // The copy keeps every other field, including participants, mode, duration, score and pass
        // mark, and replaces only id, question ids, type scores, download flag and start time.
        db.insertExam(exam.copy(id = 0, questionIds = drawn.joinToString(",", transform = RestartQuestionIdLabel),
            typeScores = drawn.map { it.type }.distinct().joinToString(",") { "${RestartQuestionTypeLabel(it)}:${scores[it.code.toString()]}" },
            allowDownload = false, startTime = System.currentTimeMillis()))
        Toast.makeText(requireContext(), "已重新开始「${exam.name}」", Toast.LENGTH_SHORT).show()
        loadExistingExams()
    }

    private fun showOver(fragment: Fragment) {
        // Adds over this fragment with a back stack entry instead of replacing it.
        // OrganizeExamFragment therefore stays in the activity's fragment manager, where the
        // progress and statistics screens look it up, and back returns here.
        requireActivity().supportFragmentManager.beginTransaction().add(R.id.contentFrame, fragment).addToBackStack(null).commit()
    }

    fun showExamProgress(examId: Long, bankName: String, timeMinutes: Int) {
        // The argument keys match those read by ExamProgressFragment.loadProgress.
        showOver(ExamProgressFragment().apply { arguments = Bundle().apply { putLong("examId", examId); putString("bankName", bankName); putInt("timeMinutes", timeMinutes) } })
    }

    fun showExamDetailStatistics(examId: Long, bankId: Long, bankName: String) {
        showOver(ExamStatisticsFragment().apply { arguments = Bundle().apply { putLong("examId", examId); putLong("bankId", bankId); putString("bankName", bankName) } })
    }
}
