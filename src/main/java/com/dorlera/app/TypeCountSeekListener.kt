/*
 * Shows a question type's count as its seek bar moves, with zero meaning the type is skipped. It
 * recomputes the fragment's total score on every change.
 */
package com.dorlera.app

import android.widget.SeekBar
import android.widget.TextView

class TypeCountSeekListener(
    private val tvVal: TextView,
    private val fragment: OrganizeExamFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) { tvVal.text = if (value == 0) "不考" else "${value}题"; fragment.updateTotalScore() }
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
