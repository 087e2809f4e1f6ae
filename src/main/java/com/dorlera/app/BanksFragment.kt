package com.dorlera.app

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlera.ai.LlmService
import com.dorlera.ai.OcrService
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentBanksBinding

class BanksFragment : Fragment() {
    val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    val llmService by lazy { LlmService(requireContext()) }
    val ocrService by lazy { OcrService(requireContext()) }
    private var _binding: FragmentBanksBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBanksBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    suspend fun extractTextFromFiles(fileUris: List<Uri>): String = TODO()

    fun encodeFileToBase64ForVision(uri: Uri): Pair<String, String>? = TODO()
}
