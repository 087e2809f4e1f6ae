/*
 * Tests the student management tab. It covers batch adding students from a photo of a name list
 * through the AI service that AiStandIn starts, class chips filtering the list, and failure
 * reporting with and without debug mode. It also calls the name-extraction and pinyin rules
 * directly on a StudentManageFragment. openStudents builds the activity and points its settings;
 * openBatchAdd walks the batch-add dialog through the image pick and form fields. startAndWait
 * clicks start and runs the main looper until the button is enabled again.
 */
package com.dorlera

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.dorlera.app.MainActivity
import com.dorlera.app.StudentManageFragment
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.FragmentStudentManageBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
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
class StudentsTest {
    @Before
    fun reset() = resetAppState()

    /**
     * Assigned only by openStudents; reading db before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter, so every use asks DatabaseHelper for its current instance, the one created after
     * resetAppState cleared the old one.
     */
    private val db get() = DatabaseHelper.getInstance(activity)

    private fun openStudents(): FragmentStudentManageBinding {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AiStandIn.pointSettings(activity)
        activity.binding.bottomNav.selectedItemId = R.id.nav_students
        shadowOf(getMainLooper()).idle()
        // Binds to the view the fragment already has, giving typed access to its widgets without
        // touching the fragment's own binding.
        return FragmentStudentManageBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.contentFrame)!!.requireView())
    }

    /**
     * Returns the view and all of its descendants in depth-first pre-order; dialog widgets are
     * then found by type, text or hint.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() }?.toList() ?: emptyList())

    /** Opens the batch-add dialog, picks [image] in the image picker, fills school and class; returns the start button and progress text. */
    private fun openBatchAdd(screen: FragmentStudentManageBinding, image: String, school: String, className: String): Pair<MaterialButton, TextView> {
        screen.btnBatchAdd.performClick()
        val views = ShadowDialog.getLatestDialog().window!!.decorView.all()
        val buttons = views.filterIsInstance<MaterialButton>()
        buttons.first { it.text == "选择名单图片" }.performClick()
        // The pick button must start an ACTION_GET_CONTENT for result; receiveResult then answers
        // it as the picker would.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        val uri = Uri.fromFile(File(javaClass.getResource("/$image")!!.toURI()))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The view list was taken before the result came back, so the form fields must already
        // exist when the dialog opens.
        val edits = views.filterIsInstance<EditText>()
        assertEquals("123456", edits.first { it.hint == "默认密码" }.text.toString())
        edits.first { it.hint == "学校（可选）" }.setText(school)
        edits.first { it.hint == "班级（可选）" }.setText(className)
        val start = buttons.first { it.text == "开始识别并添加" }
        val form = start.parent as ViewGroup
        // The progress text is taken as the sibling right after the start button, so moving either
        // view in the layout breaks this lookup.
        return start to form.getChildAt(form.indexOfChild(start) + 1) as TextView
    }

    private fun MaterialButton.startAndWait() {
        performClick()
        // Returns as soon as the button is enabled, so it only waits for the run if the click
        // disables the button before returning.
        waitUntil { isEnabled }
    }

    private fun shownNames(screen: FragmentStudentManageBinding) =
        screen.studentListContainer.children.map { it.findViewById<TextView>(R.id.tvStudentName)!!.text.toString() }.toList()

    /** A photo of a printed name list becomes accounts of that class, shown under its chip; the same photo again adds none. */
    @Test
    fun photoOfNameListAddsTheClass() {
        // An existing student in another class, added before the screen opens, so a chip for that
        // class is expected too.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).run {
            batchRegisterUsers(listOf(Triple("zhaolei", "pw", "赵磊")))
            batchSetSchoolClass(allUsers.filter { it.username == "zhaolei" }.map { it.id }, "实验小学", "三年一班")
        }
        val screen = openStudents()
        val (start, progress) = openBatchAdd(screen, "name_list.png", "实验小学", "三年二班")
        start.startAndWait()
        assertEquals("✅ 成功添加 4 名学生（用户名=拼音，密码=123456）", progress.text.toString())
        val added = db.allUsers.filter { it.className == "三年二班" }
        assertEquals(listOf("张伟明" to "zhangweiming", "王小红" to "wangxiaohong", "李娜" to "lina", "欧阳娜娜" to "ouyangnana"),
            added.map { it.realName to it.username })
        assertTrue(added.all { it.password == "123456" && it.school == "实验小学" })

        // This chip list is a snapshot reused after every click, so the chip views must stay the
        // same objects while filtering.
        val chips = screen.chipGroupClass.children.map { it as Chip }.toList()
        assertTrue(listOf("全部", "三年一班", "三年二班").all { c -> chips.any { it.text == c } })
        chips.first { it.text == "三年二班" }.performClick()
        assertEquals(listOf("张伟明", "王小红", "李娜", "欧阳娜娜"), shownNames(screen))
        assertEquals("共 4 人", screen.tvStudentCount.text.toString())
        val meta = screen.studentListContainer.getChildAt(0).findViewById<TextView>(R.id.tvStudentMeta)!!.text.toString()
        assertEquals("zhangweiming · 实验小学 · 三年二班", meta)
        chips.first { it.text == "三年一班" }.performClick()
        assertEquals(listOf("赵磊"), shownNames(screen))
        // Selecting one class chip unchecks the previously chosen one.
        assertFalse(chips.first { it.text == "三年二班" }.isChecked)
        chips.first { it.text == "全部" }.performClick()
        assertTrue(shownNames(screen).containsAll(listOf("赵磊", "张伟明", "欧阳娜娜")))

        // The same photo again adds 0 students and the class stays at 4, so names already present
        // are skipped.
        start.startAndWait()
        assertEquals("✅ 成功添加 0 名学生（用户名=拼音，密码=123456）", progress.text.toString())
        assertEquals(4, db.allUsers.count { it.className == "三年二班" })
    }

    /** A list without names says so; a failure shows its message and reaches the clipboard only in debug mode. */
    @Test
    fun batchAddWithoutNamesOrServiceIsReported() {
        val screen = openStudents()
        val (start, progress) = openBatchAdd(screen, "blank_name_list.png", "", "")
        start.startAndWait()
        assertEquals("未识别到姓名，请检查图片内容", progress.text.toString())

        val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // An empty api_url makes the next run fail before any request is sent.
        prefs.edit().putString("api_url", "").commit()
        start.startAndWait()
        assertEquals("❌ 失败: 请先在设置中配置AI服务地址", progress.text.toString())
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        // Without debug mode, a failure only updates the progress text and leaves the clipboard
        // empty.
        assertFalse(clipboard.hasPrimaryClip())

        prefs.edit().putBoolean("debug_mode", true).commit()
        start.startAndWait()
        val clip = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The clip starts with a tag line followed by the exception's toString, and it includes a
        // stack trace that mentions LlmService.
        assertTrue(clip, clip.startsWith("[AI识别名单]\njava.lang.IllegalStateException: 请先在设置中配置AI服务地址") && "LlmService" in clip)
        assertEquals("调试模式：错误信息已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }

    /** Names are separate runs of 2 to 4 Chinese characters, headers and numbers dropped, each once in order; usernames are plain pinyin. */
    @Test
    fun namesAndUsernamesFollowTheRules() {
        // The fragment is never attached, so extractNamesDirectly and toPinyin are expected to
        // work without a view.
        val fragment = StudentManageFragment()
        val text = "六年级一班学生花名册\n学生名单\n序号 学号姓名 备注\n1 20240101 张伟明\n2\t20240102李娜\n03 欧阳娜娜 王\n4 张伟明"
        // For example, 20240102李娜 gives 李娜 once the digits are dropped, the lone 王 is too short,
        // and the second 张伟明 is a repeat, which leaves three names.
        assertEquals(listOf("张伟明", "李娜", "欧阳娜娜"), fragment.extractNamesDirectly(text))
        // a class with its number and 班 is no name, on either side of the number; 高一鸣 still is
        val classes = "初二(3)班 学生名单\n1 赵晓明\n高一年级2班名单\n初三（ 1 ） 班学生\n05 高一鸣 初三1班\n06 吴敏 初三1班"
        assertEquals(listOf("赵晓明", "高一鸣", "吴敏"), fragment.extractNamesDirectly(classes))
        // 吕 becomes lv, written without a diacritic.
        assertEquals("lvsiyuan", fragment.toPinyin("吕思远"))
    }
}
