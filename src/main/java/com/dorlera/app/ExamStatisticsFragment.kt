/*
 * Computes and shows results for one exam: summary figures over the submitted records, how many
 * submissions answered each question correctly, and each student's score. Everything is recomputed
 * from the database in loadStatistics when the view is created. Each record's answers are read as
 * a JSON object keyed by question id.
 */
package com.dorlera.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentExamStatisticsBinding
import com.dorlera.model.Question
import com.dorlera.model.QuestionType
import org.json.JSONObject

/** 考试统计：成绩概况、每题答对人数、每个学生的得分 */
class ExamStatisticsFragment : Fragment() {
    private val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    private var _binding: FragmentExamStatisticsBinding? = null
    private val binding get() = _binding!!
    // 学生名与考试列表相同：考试页就在本页下面
    private val studentTitle by lazy { StudentTitleLabel(parentFragmentManager.fragments.filterIsInstance<OrganizeExamFragment>().first()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExamStatisticsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        loadStatistics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** 多选题答案不计顺序；空格和逗号不计 */
    private fun isRight(q: Question, answer: String): Boolean {
        // Uppercases the text and strips whitespace and both comma forms. For multiple choice the
        // letters are also sorted, so "b, a" and "AB" both become "AB". A blank answer is never
        // right.
        fun norm(s: String) = s.uppercase().filterNot { it.isWhitespace() || it == ',' || it == '，' }
            .let { if (q.type == QuestionType.MULTIPLE_CHOICE) it.toList().sorted().joinToString("") else it }
        return answer.isNotBlank() && norm(answer) == norm(q.answer)
    }

    /**
     * Whole percent of k out of n; for example rate(3, 4) is "75%". With no submissions it shows
     * "-".
     */
    private fun rate(k: Int, n: Int) = if (n == 0) "-" else "%.0f%%".format(k * 100.0 / n)

    private fun loadStatistics() {
        val args = requireArguments()
        val exam = db.getExam(args.getLong("examId")) ?: return
        val ids = exam.questionIds.split(",").mapNotNull { it.trim().toLongOrNull() }
        // An exam without stored question ids falls back to every question in the bank.
        val questions = if (ids.isEmpty()) db.getQuestionsByBank(args.getLong("bankId")) else db.getQuestionsByIds(ids)
        // 同一学生多次交卷时以最后一次为准
        val records = db.getRecordsByExam(exam.id).associateBy { it.userId }
        val scores = records.values.map { it.score }
        val n = scores.size
        binding.tvTitle.text = "考试统计 · ${exam.name}"
        binding.tvExamMeta.text = "题库：${args.getString("bankName")} · ${questions.size}题 · 总分${exam.score} · 及格${exam.passScore}分 · 已交卷${n}/${exam.participantIds.size}人"
        binding.tvAvgScore.text = if (n == 0) "-" else "%.1f".format(scores.average())
        binding.tvMaxScore.text = scores.maxOrNull()?.toString() ?: "-"
        binding.tvMinScore.text = scores.minOrNull()?.toString() ?: "-"
        binding.tvPassRate.text = rate(scores.count { it >= exam.passScore }, n)
        // 优秀：得分不低于总分的 90%
        binding.tvExcellentRate.text = rate(scores.count { it * 10 >= exam.score * 9 }, n)
        // A record whose answers text is not a JSON object makes JSONObject throw here.
        val answers = records.values.map { JSONObject(it.answers) }
        binding.questionStatsContainer.removeAllViews()
        questions.forEachIndexed { i, q ->
            val right = answers.count { isRight(q, it.optString(q.id.toString())) }
            binding.questionStatsContainer.addView(tableRow(requireContext(), "${i + 1}. [${q.type.label}] ${q.content}", "答对 $right/$n", firstWeight = 3f))
        }
        binding.studentScoreContainer.removeAllViews()
        // Lists everyone invited plus anyone who submitted, highest score first. Non-submitters
        // sort as -1 and so come last.
        for (id in (exam.participantIds + records.keys).distinct().sortedByDescending { records[it]?.score ?: -1 }) {
            binding.studentScoreContainer.addView(tableRow(requireContext(), studentTitle(id), records[id]?.let { "${it.score}分" } ?: "未交卷"))
        }
    }
}
