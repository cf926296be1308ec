/*
 * Reads the bundled sticker-pack list from the asset contents.json, hands the parsed packs to
 * MainAdapter and shows them in a vertical RecyclerView, then starts the Mobile Ads SDK and loads
 * the banner. Parsing and list setup both run inside the stream's use block, so the asset is
 * closed once the adapter is attached.
 */
package com.mh.islamicstickerapp

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.mh.islamicstickerapp.adaptor.MainAdapter
import com.mh.islamicstickerapp.data.ContentFileParser
import com.mh.islamicstickerapp.data.StickerPack
import kotlinx.android.synthetic.main.content_scrolling.*
import java.io.IOException

class ScrollingActivity : AppCompatActivity() {

    /**
     * Stays null until contents.json has been parsed in onCreate.
     */
    var adaptor: MainAdapter<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_scrolling)

        try {
            assets.open("contents.json").use { contentsInputStream ->
                val packs : List<StickerPack> = ContentFileParser.parseStickerPacks(contentsInputStream)
                adaptor = MainAdapter(packs, this)

                content_rc_recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                content_rc_recycler.itemAnimator = DefaultItemAnimator()
                content_rc_recycler.adapter = adaptor
            }

        } catch (e: IOException) {
            // Both parse failures become an unchecked exception, so a missing or malformed
            // contents.json stops the activity from being created instead of showing an empty
            // list.
            throw RuntimeException("contents.json file has some issues: " + e.message, e)
        } catch (e: IllegalStateException) {
            throw RuntimeException("contents.json file has some issues: " + e.message, e)
        }

        // The empty listener ignores the initialization result, and the banner request below is
        // sent without waiting for it.
        MobileAds.initialize(this, OnInitializationCompleteListener {  })
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Result code 200 from WhatsAppController.addWithIdentifier lands here and is only passed on
     * to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
