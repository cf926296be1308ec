/*
 * Runs the scrolling activity under Robolectric and checks its pack list, the add-to-WhatsApp
 * flow, the JSON parser, the banner ad and MainAdapter's image rows. Each test reads rows straight
 * from the laid-out RecyclerView, so the expected pack order and drawables must match the app's
 * bundled content.
 */
package com.mh.islamicstickerapp

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.mh.islamicstickerapp.adaptor.MainAdapter
import com.mh.islamicstickerapp.data.ContentFileParser
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ScrollingActivityTest {

    /**
     * JUnit makes a new instance per test, so every test gets a freshly created, started and
     * resumed activity.
     */
    private val activity = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
    private val recycler = activity.findViewById<RecyclerView>(R.id.content_rc_recycler)

    /**
     * getChildAt counts laid-out children, not adapter positions; this only matches for rows
     * visible from the top of the list.
     */
    private fun row(position: Int) = recycler.getChildAt(position)

    private fun tapAdd() = row(0).findViewById<View>(R.id.setionitems_btn_add).performClick()

    private fun imageOf(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun startListsEachPackWithNameAndImage() {
        listOf("Salam" to R.drawable.g1, "Ramadan" to R.drawable.g2, "Eid" to R.drawable.g3).forEachIndexed { i, (name, image) ->
            assertEquals(name, row(i).findViewById<TextView>(R.id.setionitems_txt_name).text.toString())
            assertEquals(image, imageOf(row(i), R.id.setionitems_img_item))
        }
    }

    @Test
    fun addAsksWhatsAppForThePackARecycledRowShowsOrToastsWithoutIt() {
        // Rebinds the first row's holder with position 1's data, so the tap must act on the bound
        // pack ("Ramadan", "mh2") rather than on the row's place.
        recycler.adapter!!.bindViewHolder(recycler.getChildViewHolder(row(0)), 1)
        tapAdd()
        // Reading the next started activity removes it from the queue, which is why the later null
        // check proves the second tap started nothing.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK 200", "${started.intent.action} ${started.requestCode}")
        assertEquals(listOf("mh2", "com.mh.islamicstickerapp.stickercontentprovider", "Ramadan"),
            listOf("sticker_pack_id", "sticker_pack_authority", "sticker_pack_name").map { started.intent.getStringExtra(it) })

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, and the test expects a toast instead of a crash.
        shadowOf(activity.application).checkActivities(true)
        tapAdd()
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun parserRejectsMalformedJsonAndPackWithoutIdentifier() {
        // The stream ends inside the array, so JsonReader raises an IOException at end of input.
        assertThrows(IOException::class.java) { ContentFileParser.parseStickerPacks("""{"sticker_packs": [""".byteInputStream()) }
        assertThrows(IllegalStateException::class.java) {
            ContentFileParser.parseStickerPacks("""{"sticker_packs": [{"name": "Eid"}]}""".byteInputStream())
        }
    }

    @Test
    fun startLoadsABannerAd() {
        // The stub AdView stores a request only in loadAd, so non-null means the activity loaded
        // an ad.
        assertNotNull(activity.findViewById<AdView>(R.id.adView).adRequest)
    }

    @Test
    fun nonPackItemShowsImageOfItsPosition() {
        // Plain strings are not StickerPack, so every position gets view type 0 and an image row;
        // the expected drawable depends only on position 2.
        val adapter = MainAdapter(listOf<Any>("a", "b", "c"), activity)
        val holder = adapter.createViewHolder(recycler, adapter.getItemViewType(2))
        adapter.bindViewHolder(holder, 2)
        assertEquals(R.drawable.g2, imageOf(holder.itemView, R.id.itemview_img_item))
    }
}
