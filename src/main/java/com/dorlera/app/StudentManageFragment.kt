/*
 * Lists the stored students under class filter chips and offers a dialog that turns photographed
 * name lists into student accounts. The chips and the list both read every user from the database,
 * and selectedClass links them: checking a chip stores its class and rebuilds the list. The batch
 * dialog collects image URIs through a picker registered with the fragment and shows how many were
 * chosen. On start it hands the trimmed password, school and class to runBatchAddDialog inside
 * lifecycleScope.
 */
package com.dorlera.app

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlera.ai.OcrService
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentStudentManageBinding
import com.dorlera.databinding.ItemStudentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

class StudentManageFragment : Fragment() {
    /**
     * Lazy for the same reason as ocrService below: both need the context of an attached fragment.
     */
    val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    val ocrService by lazy { OcrService(requireContext()) }
    /**
     * Replaced by each picker result and cleared each time the batch dialog opens.
     */
    val batchImageUris = mutableListOf<Uri>()
    private var _binding: FragmentStudentManageBinding? = null
    private val binding get() = _binding!!

    /** 当前筛选的班级，null 为全部 */
    private var selectedClass: String? = null
    /**
     * Points at the open dialog's count label so the picker callback can update it; stays null
     * until the dialog is first shown.
     */
    private var tvBatchImages: TextView? = null

    /**
     * Registered as a field so it exists before the fragment starts, which the Activity Result API
     * requires. A cancelled pick delivers an empty list and so clears the selection.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        batchImageUris.clear()
        batchImageUris.addAll(uris)
        tvBatchImages?.text = "已选择 ${uris.size} 张图片"
    }

    /** 名单表头里的词：只由这些词组成的一段字（如“学号姓名”“班级名单”）不是姓名 */
    private val headerWords = Regex("名单|姓名|学号|序号|班级|学生|性别|备注")

    /**
     * Produces lowercase syllables without tone marks, with ü written as v.
     */
    private val pinyinFormat = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStudentManageBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnBatchAdd.setOnClickListener { showBatchAddDialog() }
        loadClassChips()
        loadStudentList()
    }

    /**
     * Passes the text unchanged to extractNamesFromTextBlock.
     */
    suspend fun extractNamesFromText(text: String): List<String> = extractNamesFromTextBlock(text)

    /** 姓名：单独成段的 2～4 个汉字（更长的连续汉字不拆），去掉表头和带数字的班级（如"初二(3)班"，数字两边都不算），按出现顺序各取一次 */
    fun extractNamesDirectly(text: String): List<String> =
        Regex("(?<![\\u4e00-\\u9fa5])[\\u4e00-\\u9fa5]{2,4}(?![\\u4e00-\\u9fa5])")
            .findAll(text.replace(Regex("[\\u4e00-\\u9fa5]*(?:[ \\t]*[(（][ \\t]*\\d+[ \\t]*[)）]|\\d+)[ \\t]*班[\\u4e00-\\u9fa5]*"), " "))
            .map(MatchValueMapper).filter { headerWords.replace(it, "").isNotEmpty() }.distinct().toList()

    /**
     * Syllables are joined with no separator, so a name read as zhang san becomes zhangsan;
     * characters with no pinyin are kept as they are.
     */
    fun toPinyin(name: String): String = PinyinHelper.toHanYuPinyinString(name, pinyinFormat, "", true)

    fun loadClassChips() {
        // distinct keeps first-seen order, which follows the class_name ordering of allUsers.
        val classes = db.allUsers.map { it.className }.filter { it.isNotBlank() }.distinct()
        // A selected class that no longer has any students falls back to showing all students.
        if (selectedClass !in classes) selectedClass = null
        val group = binding.chipGroupClass
        group.removeAllViews()
        // Set so that tapping cannot leave the group with no chip checked.
        group.isSelectionRequired = true
        (listOf(null) + classes).forEach { cls ->
            group.addView(Chip(requireContext()).apply {
                // Each chip gets a fresh id because the group tracks its checked chip by id.
                id = View.generateViewId()
                text = cls ?: "全部"
                isCheckable = true
                // Set before the listener is attached, so building the chips does not trigger a
                // reload.
                isChecked = cls == selectedClass
                // Unchecking also fires this listener, so only the newly checked chip acts.
                setOnCheckedChangeListener { _, checked ->
                    if (checked) {
                        selectedClass = cls
                        loadStudentList()
                    }
                }
            })
        }
    }

    fun loadStudentList() {
        // A null selection keeps every student; otherwise className must match exactly.
        val students = db.allUsers.filter { selectedClass == null || it.className == selectedClass }
        binding.studentListContainer.removeAllViews()
        for (s in students) {
            // attachToParent is true, so each inflated row is already inside the container.
            val item = ItemStudentBinding.inflate(layoutInflater, binding.studentListContainer, true)
            item.tvStudentName.text = s.realName
            // Blank parts are dropped so no stray separators appear; for example, username s01
            // with no school and class 3 gives "s01 · 3".
            item.tvStudentMeta.text = listOf(s.username, s.school, s.className).filter { it.isNotBlank() }.joinToString(" · ")
        }
        binding.tvStudentCount.text = "共 ${students.size} 人"
        binding.tvNoStudents.visibility = if (students.isEmpty()) View.VISIBLE else View.GONE
    }

    /** 拍照批量添加：选名单图片，填默认密码、学校、班级，开始后识别姓名并建账号 */
    private fun showBatchAddDialog() {
        val ctx = requireContext()
        // Clearing here means a new dialog never starts with a previous dialog's images.
        batchImageUris.clear()
        val tvImages = TextView(ctx).apply { text = "未选择图片" }
        tvBatchImages = tvImages
        val btnPick = MaterialButton(ctx).apply {
            text = "选择名单图片"
            setOnClickListener { pickImages.launch("image/*") }
        }
        val etPwd = EditText(ctx).apply { hint = "默认密码"; setText("123456") }
        val etSchool = EditText(ctx).apply { hint = "学校（可选）" }
        val etClass = EditText(ctx).apply { hint = "班级（可选）" }
        val btnStart = MaterialButton(ctx).apply { text = "开始识别并添加" }
        val tvProgress = TextView(ctx)
        btnStart.setOnClickListener {
            // Disabled before the coroutine starts, so a second tap cannot begin another run.
            btnStart.isEnabled = false
            tvProgress.text = "正在识别图片文字..."
            // The field values are read when the button is tapped, and lifecycleScope cancels the
            // run if the fragment is destroyed.
            lifecycleScope.launch {
                runBatchAddDialog(tvProgress, btnStart, etPwd.text.toString().trim(), etSchool.text.toString().trim(), etClass.text.toString().trim())
            }
        }
        // 20 dp side padding, with half that at the top.
        val pad = (20 * resources.displayMetrics.density).toInt()
        val layout = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, 0)
            listOf(btnPick, tvImages, etPwd, etSchool, etClass, btnStart, tvProgress).forEach { addView(it) }
        }
        AlertDialog.Builder(ctx).setTitle("拍照批量添加学生").setView(layout).setNegativeButton("关闭", null).show()
    }
}
