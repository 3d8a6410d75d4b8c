/*
 * Shows a list of image URLs, one gallery item per URL, loading each image into the item's
 * ImageView.
 */
package com.fenrozo.articlereader.general

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrozo.articlereader.ArticleActivity
import com.fenrozo.articlereader.ArticleViewModel
import com.fenrozo.articlereader.R
import com.fenrozo.nativecore.dagger.DaggerViewModelFactory

// Built by DaggerAppComponent with the article screen's view model factory and activity, which it does not need
class GalleryAdapter(
    factory: DaggerViewModelFactory<ArticleViewModel>,
    activity: ArticleActivity
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Assigning a new list rebinds every item, with no diffing.
     */
    var images: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = images.size

    /**
     * Each item view is inflated from gallery_section_list_item without being attached to the
     * parent, as RecyclerView expects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.gallery_section_list_item))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.itemView.loadImage(R.id.gallery_image, images[position])
}
