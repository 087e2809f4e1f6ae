/*
 * Shows, for one exam, which participants have submitted and their scores. It also defines
 * tableRow, the weighted row builder shared with the statistics screen. loadProgress reads the
 * exam and its records from the database each time the screen opens or refresh is tapped, and
 * rebuilds the table. Student names come from StudentTitleLabel, built with the
 * OrganizeExamFragment that stays underneath in the same fragment manager.
 */
package com.dorlera.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dorlera.R
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentExamProgressBinding

/** 表格的一行，首格按 firstWeight 加宽，其余等宽 */
internal fun tableRow(context: Context, vararg cells: String, firstWeight: Float = 1f) = LinearLayout(context).apply {
    // Padding is 8dp converted to pixels. Each cell has width 0, a weight and a height of -2
    // (WRAP_CONTENT), so two cells with firstWeight 3 split the row 3:1.
    val pad = (8 * resources.displayMetrics.density).toInt()
    setPadding(pad, pad, pad, pad)
    cells.forEachIndexed { i, cell ->
        addView(TextView(context).apply { text = cell; setTextColor(ContextCompat.getColor(context, R.color.text_primary)) },
            LinearLayout.LayoutParams(0, -2, if (i == 0) firstWeight else 1f))
    }
}

/** 考试进度：每个参加的学生是否已交卷及得分 */
class ExamProgressFragment : Fragment() {
    private val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    private var _binding: FragmentExamProgressBinding? = null
    private val binding get() = _binding!!
    // 学生名与考试列表相同：考试页就在本页下面
    private val studentTitle by lazy { StudentTitleLabel(parentFragmentManager.fragments.filterIsInstance<OrganizeExamFragment>().first()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExamProgressBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.btnRefresh.setOnClickListener { loadProgress() }
        loadProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadProgress() {
        val args = requireArguments()
        // An unknown examId leaves the screen unfilled.
        val exam = db.getExam(args.getLong("examId")) ?: return
        // When a user has several records, the later one in the returned list wins.
        val records = db.getRecordsByExam(exam.id).associateBy { it.userId }
        val ids = exam.participantIds
        // Minutes left, rounded up by the + 1. A 60-minute exam started 30.5 minutes ago has 29.5
        // minutes left, which is 29 after integer division and shown as 30.
        val left = (exam.startTime + exam.timeMinutes * 60_000L - System.currentTimeMillis()) / 60_000L + 1
        binding.tvTitle.text = "考试进度 · ${exam.name}"
        binding.tvExamInfo.text = "题库：${args.getString("bankName")} · 时长${args.getInt("timeMinutes")}分钟 · " +
            if (exam.isFinished) "已结束" else "剩余约${left}分钟"
        // Only participants are counted, so records from users outside participantIds do not raise
        // the completed count.
        binding.tvCompletedCount.text = ids.count { it in records }.toString()
        binding.tvTotalCount.text = ids.size.toString()
        binding.studentProgressContainer.removeAllViews()
        for (id in ids) {
            val record = records[id]
            binding.studentProgressContainer.addView(tableRow(requireContext(), studentTitle(id),
                if (record == null) "未交卷" else "已交卷", record?.score?.toString() ?: "-"))
        }
    }
}
