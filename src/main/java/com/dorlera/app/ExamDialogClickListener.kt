/*
 * Holds the exam settings gathered when a dialog is built. When any button is pressed, it passes
 * them, along with the dialog and the button index, to the fragment's onExamDialogClick, which
 * decides what each button does.
 */
package com.dorlera.app

import com.dorlera.model.QuestionBank

class ExamDialogClickListener(
    private val fragment: OrganizeExamFragment,
    private val bank: QuestionBank,
    private val mode: Int,
    private val timeMinutes: Int,
    private val score: Int,
    private val bankName: String,
    private val examName: String,
    private val examTypeScores: String,
    private val questionCount: Int,
    private val passScore: Int
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface, which: Int) = fragment.onExamDialogClick(bank, mode, timeMinutes, score, bankName, examName, examTypeScores, questionCount, passScore, dialog, which)
}
