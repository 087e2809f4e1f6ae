/*
 * Listens to the question-bank dropdown and, on each selection, asks
 * SettingsFragment.refreshAllCards to rebuild the cards for the chosen bank name.
 */
package com.dorlera.app

/** 分享卡片对话框：题库下拉框选择监听 */
class ShareDialogBankListener(
    private val bankNames: List<String>,
    private val urls: List<String>,
    private val cardViews: List<ShareDialogCardViews>,
    private val fragment: SettingsFragment,
    private val cardBitmaps: MutableList<android.graphics.Bitmap?>
) : android.widget.AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: android.widget.AdapterView<*>, v: android.view.View?, pos: Int, id: Long) {
        // pos indexes bankNames directly, so that list must match the dropdown's item order.
        SettingsFragment.refreshAllCards(urls, cardViews, fragment, cardBitmaps, bankNames[pos])
    }
    override fun onNothingSelected(parent: android.widget.AdapterView<*>) {}
}
