package com.dorlera.app

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dorlera.data.DatabaseHelper
import com.dorlera.databinding.DialogShareServerBinding
import com.dorlera.databinding.FragmentSettingsBinding
import com.google.android.material.button.MaterialButton
import java.io.File
import java.io.FileOutputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val db by lazy { DatabaseHelper.getInstance(requireContext()) }
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Looked up on every access, so it also needs an attached fragment.
     */
    private val prefs get() = requireContext().getSharedPreferences("settings", Context.MODE_PRIVATE)

    companion object {
        // Expects urls, cardViews and cardBitmaps to share indexes, so card i shows url i. Titles
        // and URLs are set directly, so this must run on the main thread. Each card's images load
        // in their own coroutine on the Default dispatcher inside the fragment's lifecycleScope,
        // so they load in parallel and are cancelled with that scope.
        fun refreshAllCards(urls: List<String>, cardViews: List<ShareDialogCardViews>, fragment: SettingsFragment, cardBitmaps: MutableList<Bitmap?>, bankName: String) {
            urls.forEachIndexed { i, url ->
                cardViews[i].tvTitle.text = bankName
                cardViews[i].tvUrl.text = url
                // 生成二维码较慢，放到后台
                fragment.lifecycleScope.launch(Dispatchers.Default) {
                    fragment.loadCardImages(url, bankName, cardViews, i, cardBitmaps)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val p = prefs
        // Missing keys fall back to empty text, port 8080 and debug off; 8080 is the same default
        // that port() uses.
        binding.etApiUrl.setText(p.getString("api_url", ""))
        binding.etApiKey.setText(p.getString("api_key", ""))
        binding.etModel.setText(p.getString("model", ""))
        binding.etVisionModel.setText(p.getString("vision_model", ""))
        binding.etPort.setText(p.getInt("share_port", 8080).toString())
        binding.switchDebugMode.isChecked = p.getBoolean("debug_mode", false)
        // The debug flag is stored as soon as it is toggled, while the other fields wait for the
        // save button.
        binding.switchDebugMode.setOnCheckedChangeListener { _, checked -> prefs.edit().putBoolean("debug_mode", checked).apply() }
        binding.btnSaveConfig.setOnClickListener {
            // Every text field is trimmed before it is written in one batch. The port goes through
            // port(), so an unparsable entry is stored as 8080.
            prefs.edit()
                .putString("api_url", binding.etApiUrl.text.toString().trim())
                .putString("api_key", binding.etApiKey.text.toString().trim())
                .putString("model", binding.etModel.text.toString().trim())
                .putString("vision_model", binding.etVisionModel.text.toString().trim())
                .putInt("share_port", port())
                .apply()
            Toast.makeText(requireContext(), "✅ 配置已保存", Toast.LENGTH_SHORT).show()
        }
        binding.btnShareServer.setOnClickListener { showShareDialog() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Falls back to 8080 when the text is not an integer: "" or "80a" give 8080, while "9000"
     * gives 9000.
     */
    private fun port() = binding.etPort.text.toString().toIntOrNull() ?: 8080

    /** 分享卡片对话框：选择题库，本机每个 IPv4 地址一张卡片 */
    private fun showShareDialog() {
        // Cards need a bank to show, so with no banks the dialog is not opened at all.
        val bankNames = db.allBanks.map { it.name }
        if (bankNames.isEmpty()) {
            Toast.makeText(requireContext(), "请先创建题库", Toast.LENGTH_SHORT).show()
            return
        }
        val port = port()
        // The port is stored here too, so the port printed on the cards is kept even if the save
        // button was never tapped.
        prefs.edit().putInt("share_port", port).apply()
        val urls = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .filter { it is Inet4Address && !it.isLoopbackAddress }
            .map { "http://${it.hostAddress}:$port" }
        val dialogBinding = DialogShareServerBinding.inflate(layoutInflater)
        // Starts with one null per card. A null slot means that card's image is not ready, and its
        // buttons ignore taps until the slot is filled.
        val cardBitmaps = MutableList<Bitmap?>(urls.size) { null }
        // Cards are added in URL order, so index i ties together a URL, its views and its bitmap
        // slot.
        val cardViews = urls.mapIndexed { i, url -> addCard(dialogBinding.layoutQrContainer, i, url, cardBitmaps) }
        dialogBinding.spinnerBank.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, bankNames)
        // The listener gets the same lists, so choosing a bank can refill every card in place.
        dialogBinding.spinnerBank.onItemSelectedListener = ShareDialogBankListener(bankNames, urls, cardViews, this, cardBitmaps)
        AlertDialog.Builder(requireContext()).setTitle("分享卡片")
            .setView(ScrollView(requireContext()).apply { addView(dialogBinding.root) })
            .setNegativeButton("关闭", null)
            .show()
    }

    private fun addCard(container: LinearLayout, index: Int, url: String, cardBitmaps: MutableList<Bitmap?>): ShareDialogCardViews {
        val ctx = container.context
        // Converts dp to pixels: at density 2.0 the 200 dp image becomes 400 px square and each 12
        // dp gap becomes 24 px.
        val dp = resources.displayMetrics.density
        val tvTitle = TextView(ctx).apply { textSize = 16f; setTypeface(null, Typeface.BOLD); gravity = Gravity.CENTER }
        val ivQr = ImageView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams((200 * dp).toInt(), (200 * dp).toInt()).apply { gravity = Gravity.CENTER_HORIZONTAL }
        }
        val tvUrl = TextView(ctx).apply { gravity = Gravity.CENTER; setTextIsSelectable(true) }
        val btnSave = MaterialButton(ctx).apply { text = "保存图片" }
        val btnShare = MaterialButton(ctx).apply { text = "分享" }
        // 保存和分享的是完整卡片图片（标题+二维码+地址），图片未生成时不响应
        btnSave.setOnClickListener {
            // The slot is read at tap time rather than when the card is built, so a tap after the
            // image arrives uses it. The write runs on the IO dispatcher.
            cardBitmaps[index]?.let { bmp -> lifecycleScope.launch(Dispatchers.IO) { saveCardAndNotify(bmp) } }
        }
        btnShare.setOnClickListener {
            cardBitmaps[index]?.let { bmp -> lifecycleScope.launch(Dispatchers.IO) { saveTempCardAndShare(bmp, url) } }
        }
        val buttons = LinearLayout(ctx).apply {
            gravity = Gravity.CENTER
            addView(btnSave)
            // -2 is WRAP_CONTENT for both sizes; only the gap between the two buttons is added.
            addView(btnShare, LinearLayout.LayoutParams(-2, -2).apply { marginStart = (12 * dp).toInt() })
        }
        container.addView(LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, (12 * dp).toInt(), 0, (12 * dp).toInt())
            listOf(tvTitle, ivQr, tvUrl, buttons).forEach { addView(it) }
        })
        // The title starts empty and the image unset; the views are returned so refreshAllCards
        // and the bank listener can fill them later.
        return ShareDialogCardViews(tvTitle, ivQr, tvUrl, btnSave, btnShare)
    }

    /** 保存卡片 PNG 到系统相册，失败返回 null */
    fun saveCardBitmap(bmp: Bitmap): Uri? = try {
        // Inserts a row into the shared images collection first, then writes the PNG through the
        // returned uri. A null insert result yields null, and any thrown exception is turned into
        // null.
        val resolver = requireContext().contentResolver
        val values = ContentValues().apply {
            // The millisecond timestamp keeps successive saves from sharing a display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "DorleRa_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        // PNG is lossless, so the quality value 100 does not change the output.
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { uri ->
            resolver.openOutputStream(uri)!!.use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    } catch (e: Exception) {
        null
    }

    /** 卡片 PNG 写入 cache/share，返回 FileProvider uri，失败返回 null */
    fun saveTempCardBitmap(bmp: Bitmap): Uri? = try {
        // Always uses the same file name, so each share overwrites the previous card in
        // cache/share.
        val ctx = requireContext()
        val file = File(File(ctx.cacheDir, "share").apply { mkdirs() }, "share_card.png")
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The authority must match the FileProvider declared for the app, and the file must lie in
        // a path that provider exposes; otherwise getUriForFile throws and the method returns
        // null.
        FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
    } catch (e: Exception) {
        null
    }
}
