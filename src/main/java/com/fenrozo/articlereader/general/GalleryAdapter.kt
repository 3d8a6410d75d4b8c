package com.fenrozo.articlereader.general

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.articlereader.ArticleViewModel
import com.fenrozo.articlereader.R
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory

class GalleryAdapter(
    private val factory: DaggerViewModelFactory<ArticleViewModel>,
    private val activity: ArticleActivity
) : RecyclerView.Adapter<ItemViewHolder>() {

    var images: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.gallery_section_list_item))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.itemView.loadImage(R.id.gallery_image, images[position])
}
