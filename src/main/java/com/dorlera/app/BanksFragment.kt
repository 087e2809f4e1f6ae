/*
 * Shows the saved question banks, creates new ones by having AI generate questions from picked
 * files or photos, and imports bank files passed in by MainActivity. The new-bank dialog collects
 * Uris in selectedUris through the picker and camera launchers. generateBank then either sends
 * images to the vision model or first extracts text (OCR, docx, PDF, plain text) for the text
 * model. Generation and import run in the Activity's lifecycleScope so they can finish after this
 * view is gone. They touch the view only through the nullable _binding and at the end refresh
 * whichever BanksFragment is being shown.
 */
package com.dorlera.app

import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlera.R
import com.dorlera.ai.LlmService
import com.dorlera.ai.OcrService
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.DialogNewBankBinding
import com.dorlera.databinding.FragmentBanksBinding
import com.dorlera.databinding.ItemBankBinding
import com.dorlera.model.QuestionBank
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BanksFragment : Fragment() {
    val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    val llmService by lazy { LlmService(requireContext()) }
    val ocrService by lazy { OcrService(requireContext()) }
    private var _binding: FragmentBanksBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; code that may run after the view is
     * destroyed uses _binding? instead.
     */
    private val binding get() = _binding!!

    // 新建题库对话框里已选的文件（图片、docx、pdf、txt）
    private val selectedUris = mutableListOf<Uri>()
    private var dialogBinding: DialogNewBankBinding? = null
    private var photoUri: Uri? = null

    /**
     * Registered as property initializers so the launchers exist before the fragment starts, as
     * the Activity Result API requires. Picks are appended, so several picks add up until the next
     * dialog clears the list.
     */
    private val pickFiles = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        selectedUris.addAll(uris)
        showSelectedFiles()
    }

    /**
     * photoUri is set just before launch; a cancelled capture adds nothing, but the file list is
     * still redrawn.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) photoUri?.let { selectedUris.add(it) }
        showSelectedFiles()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBanksBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnNewBank.setOnClickListener { showNewBankDialog() }
        loadBanks()
        // MainActivity 交来的 .sqb 文件只导入一次
        arguments?.getParcelable<Uri>(ARG_IMPORT_URI)?.let {
            // Removed before importing, so a recreated view, which sees the same arguments, does
            // not import the file again.
            arguments?.remove(ARG_IMPORT_URI)
            importBank(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Rebuilds the whole list on each call: inflating with attachToParent true adds every row to
     * the container directly. The icon shows the first character of the name, or nothing for an
     * empty name.
     */
    private fun loadBanks() {
        val banks = db.allBanks
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        binding.tvBankCount.text = "共 ${banks.size} 个题库"
        binding.emptyState.visibility = if (banks.isEmpty()) View.VISIBLE else View.GONE
        binding.bankListContainer.removeAllViews()
        for (bank in banks) {
            val item = ItemBankBinding.inflate(layoutInflater, binding.bankListContainer, true)
            item.tvBankIcon.text = bank.name.take(1)
            item.tvBankName.text = bank.name
            item.tvBankSubject.text = bank.subject
            item.tvBankCount.text = "${bank.questionCount} 道题"
            item.tvBankTime.text = format.format(Date(bank.createdAt))
            // Runs in this fragment's lifecycleScope, so a share still in progress is cancelled
            // when the fragment is destroyed.
            item.btnShareBank.setOnClickListener { lifecycleScope.launch { shareBank(bank) } }
        }
    }

    private fun showNewBankDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
        val d = DialogNewBankBinding.inflate(layoutInflater)
        dialog.setContentView(d.root)
        // Kept so the picker and camera callbacks can update the open dialog; cleared on dismiss,
        // after which showSelectedFiles does nothing.
        dialogBinding = d
        dialog.setOnDismissListener { dialogBinding = null }
        selectedUris.clear()
        d.etSubject.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line,
            db.allBanks.map { it.subject }.filter { it.isNotBlank() }.distinct()))
        d.rgInputMode.setOnCheckedChangeListener { _, checkedId ->
            val vision = checkedId == R.id.rbModeVision
            d.tvModeHint.text = if (vision) "图片直接交给视觉模型出题（仅支持图片）" else "先识别文件中的文字，再由AI出题"
            d.tvFileTypeHint.text = if (vision) "仅支持图片" else "支持图片、Word（.docx）、PDF、TXT"
        }
        d.layoutImagePicker.setOnClickListener {
            pickFiles.launch(if (d.rbModeVision.isChecked) arrayOf("image/*") else arrayOf("image/*", "application/pdf", "text/plain",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"))
        }
        d.layoutCamera.setOnClickListener {
            // The photo file lives under cacheDir/share. The authority and that directory must be
            // declared for FileProvider, otherwise getUriForFile throws IllegalArgumentException.
            // The timestamp gives each capture its own file.
            val dir = File(requireContext().cacheDir, "share").apply { mkdirs() }
            val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider",
                File(dir, "photo_${System.currentTimeMillis()}.jpg"))
            photoUri = uri
            takePhoto.launch(uri)
        }
        d.btnCancel.setOnClickListener { dialog.dismiss() }
        d.btnConfirmGenerate.setOnClickListener {
            val name = d.etBankName.text.toString().trim()
            if (name.isEmpty()) {
                d.tilBankName.error = "请输入题库名称"
                return@setOnClickListener
            }
            if (selectedUris.isEmpty()) {
                Toast.makeText(requireContext(), "请先选择文件或拍照", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // A blank or non-numeric count becomes null. selectedUris is copied because the list
            // is cleared when the next dialog opens.
            generateBank(name, d.etSubject.text.toString().trim(), d.etQuestionCount.text.toString().toIntOrNull(),
                d.etExtraPrompt.text.toString().trim(), selectedUris.toList(), d.rbModeVision.isChecked)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showSelectedFiles() {
        dialogBinding?.tvSelectedImages?.text = if (selectedUris.isEmpty()) "未选择文件"
            else "已选择 ${selectedUris.size} 个文件：\n" + selectedUris.joinToString("\n") { fileName(it) }
    }

    /** 出题成功后才建题库：服务出错或没有题目时只显示消息；进度只在视图还在时显示，建好后刷新正在显示的题库页 */
    private fun generateBank(name: String, subject: String, count: Int?, extraPrompt: String, uris: List<Uri>, vision: Boolean) {
        binding.cardProgress.visibility = View.VISIBLE
        val host = requireActivity()  // 出题时离开本页（切到别的页或再点题库）也照样建好：协程跟着 Activity
        llmService  // 离开本页后取不到 context，服务先建好
        host.lifecycleScope.launch {
            try {
                val questions = if (vision) {
                    _binding?.tvProgress?.text = "正在读取图片..."
                    val images = withContext(Dispatchers.IO) { encodeImageList(uris) }
                    _binding?.tvProgress?.text = "视觉模型正在出题..."
                    // The pairs are split into two lists of equal length and matching order.
                    generateQuestionsFromImages(images.map { it.first }, images.map { it.second }, subject, count, extraPrompt)
                } else {
                    _binding?.tvProgress?.text = "正在识别文件文字..."
                    val text = extractFileText(uris)
                    _binding?.tvProgress?.text = "AI正在出题..."
                    generateQuestionsFromText(text, subject, count, extraPrompt)
                }
                // An empty result creates no bank and leaves this message in the progress card.
                if (questions.isEmpty()) {
                    _binding?.tvProgress?.text = "未生成题目，请检查文件内容"
                    return@launch
                }
                // The bank row is inserted first so its id can be written into every question
                // before they are saved; both steps run off the main thread.
                withContext(Dispatchers.IO) {
                    val bankId = insertBankRecord(QuestionBank(name = name, subject = subject))
                    saveGeneratedQuestions(questions.map { it.copy(bankId = bankId) }, bankId)
                }
                _binding?.tvProgress?.text = "✅ 题库「$name」已生成 ${questions.size} 道题"
                (host.supportFragmentManager.findFragmentById(R.id.contentFrame) as? BanksFragment)?.takeIf { it._binding != null }?.loadBanks()
            } catch (e: Exception) {
                // Any exception thrown while generating or saving ends up here, with its message
                // shown in the progress card.
                _binding?.tvProgress?.text = "❌ 生成失败：${e.message}"
            }
        }
    }

    /** 导入 .sqb 题库文件（gzip 或纯 JSON）；同 generateBank，离开本页也照样导入 */
    private fun importBank(uri: Uri) {
        val host = requireActivity()
        host.lifecycleScope.launch {
            try {
                // A null result from readBankJson makes !! throw, so it reaches the same failure
                // toast as a malformed file.
                importBankForId(readBankJson(uri)!!)
                if (_binding != null) loadBanks()
                // Toasts use the Activity because this fragment may already be detached.
                Toast.makeText(host, "题库导入成功", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(host, "导入失败：不是有效的题库文件", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Prefers the provider's display name, then the last path segment, then an empty string.
     */
    private fun fileName(uri: Uri): String =
        requireContext().contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()

    /**
     * Without a resolver type, the extension decides: for "Notes.TXT" the lowercase "txt" maps to
     * text/plain. An unknown extension gives an empty string, which extractTextFromFiles reads as
     * UTF-8 text.
     */
    private fun mimeType(uri: Uri): String = requireContext().contentResolver.getType(uri)
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName(uri).substringAfterLast('.').lowercase()).orEmpty()

    /** 按文件类型取文字：图片 OCR，docx、pdf 解析，其余按 UTF-8 文本读取 */
    suspend fun extractTextFromFiles(fileUris: List<Uri>): String {
        val context = requireContext()
        return fileUris.map { uri ->
            val type = mimeType(uri)
            when {
                type.startsWith("image/") -> ocrService.recognizeImage(context, uri)
                type == "application/pdf" -> extractTextFromPdf(context, uri)
                type.endsWith("wordprocessingml.document") -> extractTextFromDocx(uri)
                else -> withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
                }
            }
        }.filter { it.isNotBlank() }.joinToString("\n")
    }

    /** 图片的 (base64, mime 类型)；不是图片时为 null */
    fun encodeFileToBase64ForVision(uri: Uri): Pair<String, String>? {
        val type = mimeType(uri)
        if (!type.startsWith("image/")) return null
        val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        return Base64.encodeToString(bytes, Base64.NO_WRAP) to type
    }

    companion object {
        /**
         * Argument key shared with MainActivity.showBanks.
         */
        const val ARG_IMPORT_URI = "import_uri"
    }
}
