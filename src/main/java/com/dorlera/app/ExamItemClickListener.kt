/*
 * Binds the views and data of one exam item row to a click handler, and forwards every click
 * unchanged to the fragment's onExamItemClick together with the clicked view.
 */
package com.dorlera.app

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class ExamItemClickListener(
    private val selected: kotlin.jvm.internal.Ref.ObjectRef<MutableMap<String, Int>>,
    private val type: String,
    private val types: List<Pair<String, String>>,
    private val index: Int,
    private val fragment: OrganizeExamFragment,
    private val tvCount: TextView,
    private val count: Int,
    private val layout: LinearLayout,
    private val tvLabel: TextView,
    private val tvScore: TextView
) : View.OnClickListener {
    override fun onClick(view: View) = fragment.onExamItemClick(selected, type, types, index, tvCount, count, layout, tvLabel, tvScore, view)
}
