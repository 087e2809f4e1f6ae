/*
 * Hosts the four tabs in contentFrame through bottom navigation. It also sends .sqb bank files
 * opened or shared with the app to a new BanksFragment that imports them.
 */
package com.dorlera.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorlera.R
import com.dorlera.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each tap replaces the content with a new fragment instance without adding to the back
        // stack; unknown items return false so they are not selected.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_banks -> show(BanksFragment())
                R.id.nav_exam -> show(OrganizeExamFragment())
                R.id.nav_students -> show(StudentManageFragment())
                R.id.nav_settings -> show(SettingsFragment())
                else -> return@setOnItemSelectedListener false
            }
            true
        }
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // shown fragment itself.
        if (savedInstanceState == null) showBanks(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (bankFileOf(intent) != null) showBanks(intent)
    }

    /** 用本应用打开（ACTION_VIEW）或分享来（ACTION_SEND）的 .sqb 题库文件 */
    private fun bankFileOf(intent: Intent): Uri? =
        if (intent.action == Intent.ACTION_SEND) intent.getParcelableExtra(Intent.EXTRA_STREAM) else intent.data

    /** 显示题库页，并把要导入的题库文件交给它 */
    private fun showBanks(intent: Intent) {
        // Keeps the highlighted tab in step with the fragment being shown.
        binding.bottomNav.menu.findItem(R.id.nav_banks).isChecked = true
        show(BanksFragment().apply {
            arguments = Bundle().apply { putParcelable(BanksFragment.ARG_IMPORT_URI, bankFileOf(intent)) }
        })
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.contentFrame, fragment).commit()
    }
}
