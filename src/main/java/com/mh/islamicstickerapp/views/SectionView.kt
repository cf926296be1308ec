/*
 * A RecyclerView holder for one sticker-pack row, showing the pack's thumbnail and name and an add
 * button. The thumbnail is found by resource name from the pack identifier. Tapping the button
 * passes the full identifier and name to WhatsAppController.
 */
package com.mh.islamicstickerapp.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mh.islamicstickerapp.R
import com.mh.islamicstickerapp.adaptor.MainAdapter
import com.mh.islamicstickerapp.data.StickerPack
import com.mh.islamicstickerapp.data.WhatsAppController

class SectionView(itemView: View) : RecyclerView.ViewHolder(itemView){

    var adaptor: MainAdapter<Any>? = null

    fun bindView(sticker: StickerPack, context: Context){
        // Every "mh" is removed to form the drawable suffix; for example, "mh12" becomes "12",
        // which loads drawable g12.
        val id = sticker.identifier.replace("mh","")

        itemView.findViewById<ImageView>(R.id.setionitems_img_item)
            .setImageResource(context.getResources().getIdentifier("g"+id, "drawable", context.getPackageName()))

        itemView.findViewById<TextView>(R.id.setionitems_txt_name).setText(sticker.name)

        itemView.findViewById<ImageButton>(R.id.setionitems_btn_add)
            .setOnClickListener {
                // This sends the unstripped identifier. The context must be an Activity, because
                // addWithIdentifier casts it.
                WhatsAppController.addWithIdentifier(sticker.identifier, sticker.name, context)
            }
    }

    companion object {
        /**
         * attachToRoot is false, because the RecyclerView attaches the returned row view itself.
         */
        fun getView(context: Context, itemView: ViewGroup): View  {
            val inflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflator.inflate(R.layout.section_items, itemView, false)
        }
    }

}
