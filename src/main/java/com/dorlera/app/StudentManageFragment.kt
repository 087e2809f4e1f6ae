package com.dorlera.app

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlera.ai.OcrService
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentStudentManageBinding

class StudentManageFragment : Fragment() {
    val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    val ocrService by lazy { OcrService(requireContext()) }
    val batchImageUris = mutableListOf<Uri>()
    private var _binding: FragmentStudentManageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStudentManageBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    suspend fun extractNamesFromText(text: String): List<String> = extractNamesFromTextBlock(text)

    fun extractNamesDirectly(text: String): List<String> = TODO()

    fun toPinyin(name: String): String = TODO()

    fun loadClassChips() { TODO() }

    fun loadStudentList() { TODO() }
}
