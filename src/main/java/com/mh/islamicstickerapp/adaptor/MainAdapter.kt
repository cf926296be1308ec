/*
 * Shows a mixed list in a RecyclerView, where StickerPack items become section rows and any other
 * item becomes an image row. getItemViewType tags each position 1 or 0, onCreateViewHolder builds
 * the matching holder, and onBindViewHolder casts by the same StickerPack check, so all three must
 * stay in step.
 */
package com.mh.islamicstickerapp.adaptor

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mh.islamicstickerapp.data.StickerPack
import com.mh.islamicstickerapp.views.ImageItemView
import com.mh.islamicstickerapp.views.SectionView

class MainAdapter<T>(val items: List<T>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) = if (items[position] is StickerPack) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType == 1) SectionView(SectionView.getView(context, parent)) else ImageItemView(ImageItemView.getView(context, parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (item is StickerPack) (holder as SectionView).bindView(item, context)
        else (holder as ImageItemView).bindView(position, context)
    }

    override fun getItemCount() = items.size
}
