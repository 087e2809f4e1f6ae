package com.dorlera.app

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentOrganizeExamBinding
import com.dorlera.model.QuestionBank
import com.dorlera.model.User

class OrganizeExamFragment : Fragment() {
    val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    var allUsers: List<User> = emptyList()
    private var _binding: FragmentOrganizeExamBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrganizeExamBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    fun onExamItemClick(selected: kotlin.jvm.internal.Ref.ObjectRef<MutableMap<String, Int>>, type: String, types: List<Pair<String, String>>, index: Int, tvCount: TextView, count: Int, layout: LinearLayout, tvLabel: TextView, tvScore: TextView, view: View) { TODO() }

    fun onExamDialogClick(bank: QuestionBank, mode: Int, timeMinutes: Int, score: Int, bankName: String, examName: String, examTypeScores: String, questionCount: Int, passScore: Int, di: DialogInterface, i: Int) { TODO() }

    fun updateTotalScore() { TODO() }

    fun loadExistingExams() { TODO() }

    fun showExamProgress(examId: Long, bankName: String, timeMinutes: Int) { TODO() }

    fun showExamDetailStatistics(examId: Long, bankId: Long, bankName: String) { TODO() }
}
