/*
 * A RecyclerView holder for a single image cell. getView inflates item_view without attaching it,
 * because the RecyclerView adds the view itself. bindView shows the drawable named "g" plus the
 * position; for example, pos 3 loads g3.
 */
package com.mh.islamicstickerapp.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mh.islamicstickerapp.R

class ImageItemView(itemView:View): RecyclerView.ViewHolder(itemView){

    var img: ImageView? = null

    fun bindView(pos: Int, context: Context){
        img = itemView.findViewById(R.id.itemview_img_item)
        // When no drawable with that name exists, getIdentifier returns 0.
        img?.setImageResource(context.getResources().getIdentifier("g"+pos, "drawable", context.getPackageName()))
    }

    companion object {
        fun getView(context: Context, itemView: ViewGroup): View {
            val inflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflator.inflate(R.layout.item_view, itemView, false)
        }
    }

}
