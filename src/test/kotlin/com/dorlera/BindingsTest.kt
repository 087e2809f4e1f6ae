package com.dorlera

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dorlera.databinding.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /** Every binding inflates its layout under the app theme: each bound view is there, of its class, under its root. */
    @Test
    fun everyBindingInflates() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_DorleRa))
        val inflates: List<(LayoutInflater) -> ViewBinding> = listOf(
            ActivityMainBinding::inflate, DialogEditQuestionBinding::inflate, DialogNewBankBinding::inflate,
            DialogShareServerBinding::inflate, FragmentBankDetailBinding::inflate, FragmentBanksBinding::inflate,
            FragmentExamProgressBinding::inflate, FragmentExamStatisticsBinding::inflate, FragmentOrganizeExamBinding::inflate,
            FragmentReportBinding::inflate, FragmentScoreRankingBinding::inflate, FragmentSettingsBinding::inflate,
            FragmentStudentAnswerDetailBinding::inflate, FragmentStudentManageBinding::inflate, FragmentWrongRankingBinding::inflate,
            ItemBankBinding::inflate, ItemBankStatBinding::inflate, ItemQuestionBinding::inflate, ItemRecordBinding::inflate,
            ItemStudentBinding::inflate, ItemUserSummaryBinding::inflate, ItemWrongQuestionBinding::inflate
        )
        inflates.forEach { it(inflater) }  // bind throws on a missing view, a wrong class or root
    }
}
