/*
 * Launches MainActivity under Robolectric on a 400x800dp screen with native graphics, then selects
 * each bottom-navigation tab in turn. After each selection it checks that the content frame holds
 * the expected fragment and that its view is shown. It then draws the whole window into a bitmap
 * and writes it as a PNG named after the menu item's resource entry name.
 */
package com.dorlera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import com.dorlera.app.BanksFragment
import com.dorlera.app.MainActivity
import com.dorlera.app.OrganizeExamFragment
import com.dorlera.app.SettingsFragment
import com.dorlera.app.StudentManageFragment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start: MainActivity with the AI stand-in configured; each tab shown, and drawn to target/screens/<tab>.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class MainActivityTest {
    @Test
    fun startsAndShowsEachTab() {
        // Clears the DatabaseHelper singleton and FileProvider's cached roots, so the activity
        // does not reuse an earlier test's database or cache directory.
        resetAppState()
        // Settings are written before the activity is built, so they are already in place when it
        // starts.
        AiStandIn.pointSettings(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = File("target/screens").apply { mkdirs() }
        val tabs = listOf(R.id.nav_banks to BanksFragment::class.java, R.id.nav_exam to OrganizeExamFragment::class.java,
            R.id.nav_students to StudentManageFragment::class.java, R.id.nav_settings to SettingsFragment::class.java)
        for ((item, type) in tabs) {
            activity.binding.bottomNav.selectedItemId = item
            // The tab switch only commits its fragment transaction when the main looper runs, so
            // idling must come before the lookup.
            shadowOf(getMainLooper()).idle()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.contentFrame)
            // On failure, the message prints the fragment found, or null; isShown also requires
            // every ancestor to be visible.
            assertTrue("$fragment", type.isInstance(fragment) && fragment!!.requireView().isShown)
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // Drawing produces real pixels only because the class runs in NATIVE graphics mode.
            root.draw(Canvas(bitmap))
            // For example, R.id.nav_banks becomes nav_banks.png; PNG is lossless, so the quality
            // 100 has no effect.
            File(screens, activity.resources.getResourceEntryName(item) + ".png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
