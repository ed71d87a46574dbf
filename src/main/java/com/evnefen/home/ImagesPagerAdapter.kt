/*
 * Creates one full-size ImageView per URL and loads the URL into it with Glide when the page is
 * bound. The number of pages is the size of the list given at construction.
 */
package com.evnefen.home

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Pager of images, one page per URL (the post details screen shows a post's picture in it); pages
 * fill the pager, as ViewPager2 requires.
 */
class ImagesPagerAdapter(
    private val context: Context,
    private val imageUrls: List<String>
) : RecyclerView.Adapter<ImagesPagerAdapter.PageViewHolder>() {

    /**
     * The ImageView is the holder's whole item view, with no wrapping layout.
     */
    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount(): Int = imageUrls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // CENTER_CROP fills the page and crops the image's edges instead of leaving empty
            // bars.
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Glide is bound to the application context, so a load is not tied to an Activity's
        // lifecycle; a new load into a recycled ImageView replaces the request it held.
        Glide.with(holder.imageView.context.applicationContext)
            .load(imageUrls[position])
            .into(holder.imageView)
    }
}
