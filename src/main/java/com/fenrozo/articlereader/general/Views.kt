/*
 * View helpers used by the article adapters: a bare ViewHolder, inflation without attaching to the
 * parent, text setting and image loading with Glide.
 */
package com.fenrozo.articlereader.general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenrozo.nativecore.validateImageUrl

class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

fun ViewGroup.inflate(@LayoutRes layout: Int): View = LayoutInflater.from(context).inflate(layout, this, false)

fun View.setText(@IdRes id: Int, text: String?) {
    findViewById<TextView>(id).text = text
}

/**
 * A null URL loads nothing and leaves the ImageView as it was. Any other URL goes through
 * validateImageUrl before Glide loads it.
 */
fun View.loadImage(@IdRes id: Int, url: String?) {
    url?.let { Glide.with(this).load(it.validateImageUrl()).into(findViewById<ImageView>(id)) }
}
