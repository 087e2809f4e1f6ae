/*
 * Runs the batch-add flow: OCR the chosen images on the IO dispatcher, extract names, and register
 * each name as a user whose username is its pinyin and whose password is the default. If a school
 * or class was given, it then sets both on the matching users, and it refreshes the chips and list
 * on success. Progress text updates between stages, and the finally block re-enables the start
 * button whatever the outcome.
 */
package com.dorlera.app

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.dorlera.util.DebugHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 执行AI识别和批量添加 */
internal suspend fun StudentManageFragment.runBatchAddDialog(tvProgress: TextView, btnStart: MaterialButton, defaultPwd: String, school: String, className: String) {
        try {
            // OCR 识别图片文字
            val ocrText = withContext(Dispatchers.IO) {
                ocrService.recognizeImages(requireContext(), batchImageUris)
            }

            tvProgress.text = "OCR完成，正在AI提取姓名..."

            // 提取姓名
            val names = withContext(Dispatchers.IO) {
                extractNamesFromText(ocrText)
            }

            if (names.isNotEmpty()) {
                tvProgress.text = "识别到 ${names.size} 个姓名，正在创建账号..."

                val users = names.map { name ->
                    Triple(toPinyin(name), defaultPwd, name)
                }

                val count = withContext(Dispatchers.IO) {
                    // The return value of batchRegisterUsers becomes the count shown later; the
                    // school and class update runs after it so the new rows already exist.
                    val result = db.batchRegisterUsers(users)
                    // 如果批量添加了学校和班级信息，自动更新
                    if (school.isNotBlank() || className.isNotBlank()) {
                        val allUsers = db.allUsers
                        val targetUsers = allUsers.filter { u ->
                            names.any { u.realName == it || u.username == toPinyin(it) }
                        }
                        if (targetUsers.isNotEmpty()) {
                            db.batchSetSchoolClass(targetUsers.map { it.id }, school, className)
                        }
                    }
                    result
                }

                tvProgress.text = "✅ 成功添加 $count 名学生（用户名=拼音，密码=$defaultPwd）"
                loadClassChips()
                loadStudentList()
            } else {
                tvProgress.text = "未识别到姓名，请检查图片内容"
                btnStart.isEnabled = true
            }
        } catch (e: Exception) {
            tvProgress.text = "❌ 失败: ${e.message}"
            DebugHelper.copyErrorIfDebug(requireContext(), e, "AI识别名单")
        } finally {
            btnStart.isEnabled = true
        }
    }
