package com.dorlera.app

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorlera.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {
    private var _binding: FragmentSettingsBinding? = null

    companion object {
        fun refreshAllCards(urls: List<String>, cardViews: List<ShareDialogCardViews>, fragment: SettingsFragment, cardBitmaps: MutableList<Bitmap?>, bankName: String) { TODO() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    fun saveCardBitmap(bmp: Bitmap): Uri? = TODO()

    fun saveTempCardBitmap(bmp: Bitmap): Uri? = TODO()
}
