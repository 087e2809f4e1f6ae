/*
 * Drives the settings tab of MainActivity under Robolectric. One test fills and saves the AI
 * address, model names and debug switch, then calls LlmService against a local JDK HttpServer to
 * see which path and model it sends. It then reopens the tab to see the values again. The other
 * test opens the share dialog, checks one QR card per non-loopback IPv4 address, saves and shares
 * a card image, and switches banks to retitle the cards. openSettings and decodeQr are shared by
 * both tests.
 */
package com.dorlera

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.dorlera.ai.LlmService
import com.dorlera.app.MainActivity
import com.dorlera.app.SettingsFragment
import com.dorlera.model.QuestionBank
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Runs before every test, so each starts with a fresh database singleton and FileProvider
     * cache.
     */
    @Before
    fun reset() = resetAppState()

    /**
     * The cast throws if any other fragment sits in contentFrame, so the idle that commits the tab
     * switch must run first.
     */
    private fun openSettings(activity: MainActivity): SettingsFragment {
        activity.binding.bottomNav.selectedItemId = R.id.nav_settings
        shadowOf(getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.contentFrame) as SettingsFragment
    }

    private fun decodeQr(bmp: Bitmap): String {
        // Pixels are copied row by row with a stride equal to the width, giving one ARGB int per
        // pixel.
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // ZXing reads the pixels as luminance and binarizes them; decode throws when no QR code is
        // found, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, pixels)))).text
    }

    /** The address and model saved on the settings screen are what LlmService calls; the screen shows them again. */
    @Test
    fun savedSettingsReachLlmServiceRequest() {
        // Each entry pairs the request path with the model from the JSON body; the handler runs on
        // a server thread, hence the synchronized block.
        val requests = mutableListOf<Pair<String, String>>()
        // Port 0 lets the system choose a free port, which is read back through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val model = JSONObject(ex.requestBody.readBytes().decodeToString()).getString("model")
            synchronized(requests) { requests += ex.requestURI.path to model }
            val content = """{"questions":[{"type":"TRUE_FALSE","content":"地球是圆的","options":[],"answer":"正确"}]}"""
            // The reply has the chat-completion shape: choices[0].message.content carries the
            // question JSON as a string, which generateQuestions has to parse.
            val answer = JSONObject().put("choices", JSONArray().put(JSONObject().put("index", 0)
                .put("message", JSONObject().put("role", "assistant").put("content", content)))).toString().toByteArray()
            ex.sendResponseHeaders(200, answer.size.toLong())
            ex.responseBody.use { it.write(answer) }
        }
        server.start()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            var view = openSettings(activity).requireView()
            // The spaces and trailing slash are deliberate, because the request path is later
            // expected to be exactly /v1/chat/completions.
            view.findViewById<EditText>(R.id.etApiUrl)!!.setText(" http://127.0.0.1:${server.address.port}/v1/ ")
            view.findViewById<EditText>(R.id.etModel)!!.setText("my-model")
            view.findViewById<EditText>(R.id.etVisionModel)!!.setText("my-vision")
            // Toggles debug mode from its initial state; the switch and the stored debug_mode are
            // both expected true at the end.
            view.findViewById<SwitchMaterial>(R.id.switchDebugMode)!!.performClick()
            view.findViewById<TextView>(R.id.btnSaveConfig)!!.performClick()
            assertEquals("✅ 配置已保存", ShadowToast.getTextOfLatestToast())

            val questions = runBlocking { LlmService(activity).generateQuestions("地球是圆的。", "地理", 1, null) }
            // Exactly one request is expected, sent to the saved address and carrying the saved
            // text model rather than the vision model.
            assertEquals(listOf("/v1/chat/completions" to "my-model"), requests)
            assertEquals("地球是圆的", questions.single().content)

            // Leaving for the banks tab and coming back makes the settings screen fill its fields
            // again, from what was saved.
            activity.binding.bottomNav.selectedItemId = R.id.nav_banks
            view = openSettings(activity).requireView()
            assertEquals("my-vision", view.findViewById<EditText>(R.id.etVisionModel)!!.text.toString())
            assertTrue(view.findViewById<SwitchMaterial>(R.id.switchDebugMode)!!.isChecked)
            assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("debug_mode", false))
        } finally {
            server.stop(0)
        }
    }

    /** No bank: no dialog. Else a card per IPv4 address whose QR decodes to it; save and share the card PNG; another bank retitles all. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareDialogCards() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = openSettings(activity)
        val view = fragment.requireView()
        view.findViewById<TextView>(R.id.btnShareServer)!!.performClick()
        assertEquals("请先创建题库", ShadowToast.getTextOfLatestToast())

        // With createdAt 1 and 2, the spinner's first entry turns out to be 数学, the bank with the
        // larger createdAt; index 1 is 语文.
        fragment.db.insertBank(QuestionBank(name = "语文", subject = "语文", createdAt = 1))
        fragment.db.insertBank(QuestionBank(name = "数学", subject = "数学", createdAt = 2))
        view.findViewById<EditText>(R.id.etPort)!!.setText("9090")
        view.findViewById<TextView>(R.id.btnShareServer)!!.performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))  // frames: the spinner lays out and selects its first bank
        val dialog = ShadowDialog.getLatestDialog()
        val container = dialog.findViewById<LinearLayout>(R.id.layoutQrContainer)!!
        // Each card is read by child index: 0 is the title, 1 the QR ImageView, 2 the URL text and
        // 3 the row of save and share buttons.
        val cards = List(container.childCount) { container.getChildAt(it) as LinearLayout }
        fun text(card: LinearLayout, i: Int) = (card.getChildAt(i) as TextView).text.toString()
        fun qr(card: LinearLayout) = ((card.getChildAt(1) as ImageView).drawable as? BitmapDrawable)?.bitmap
        // The expected URLs come from this JVM's own interfaces in enumeration order, with the
        // port typed into etPort. On a machine with no such address both lists are empty, and the
        // per-card checks pass vacuously.
        val expected = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .filter { it is Inet4Address && !it.isLoopbackAddress }.map { "http://${it.hostAddress}:9090" }
        assertEquals(expected, cards.map { text(it, 2) })
        // QR bitmaps arrive asynchronously; until then the ImageView's drawable is not a
        // BitmapDrawable and qr returns null.
        waitUntil { cards.all { qr(it) != null } }
        cards.forEach { assertEquals("数学", text(it, 0)); assertEquals(text(it, 2), decodeQr(qr(it)!!)) }

        val url = text(cards[0], 2)
        val buttons = cards[0].getChildAt(3) as LinearLayout
        val saved = ByteArrayOutputStream()  // the stream behind the first MediaStore insert
        // Whatever the app writes through the resolver for this URI lands in saved, which is later
        // decoded to check that the PNG encodes the card's URL.
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        buttons.getChildAt(0).performClick()
        // Waits for the toast text to move away from the earlier no-bank message, meaning the save
        // has reported back.
        waitUntil { ShadowToast.getTextOfLatestToast() != "请先创建题库" }
        assertEquals("✅ 图片已保存到相册", ShadowToast.getTextOfLatestToast())
        // single() also asserts that saving made exactly one insert.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals(url, decodeQr(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())))

        buttons.getChildAt(1).performClick()
        // The share runs in the background, so the chooser intent is polled for rather than read
        // at once.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        assertEquals(url, send.getStringExtra(Intent.EXTRA_TEXT))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("${activity.packageName}.fileprovider", uri.authority)
        // The test resolves the URI path against cacheDir, so the shared PNG must sit under the
        // cache directory at that same relative path.
        val png = File(activity.cacheDir, uri.path!!).readBytes()
        assertEquals(url, decodeQr(BitmapFactory.decodeByteArray(png, 0, png.size)))

        // Identity (!==) is compared later, so each card must receive a new Bitmap object after
        // the bank changes, not just keep the old one.
        val before = cards.map { qr(it) }
        dialog.findViewById<Spinner>(R.id.spinnerBank)!!.setSelection(1)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        cards.forEach { assertEquals("语文", text(it, 0)) }
        waitUntil { cards.indices.all { qr(cards[it]) !== before[it] } }
    }
}
