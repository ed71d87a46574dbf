/*
 * RecyclerView adapter, usable as a pager, that renders a fixed list of promotion tiles. Each bind
 * loads the banner with Glide, then sets the title, detail and shade for dynamic promotions. It
 * shows the countdown only when the adapter allows it and the promotion has one, and forwards
 * image taps to onItemClick. Each view property is set in both branches, so a recycled holder does
 * not keep another promotion's state.
 */
package com.evnefen.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.evnefen.databinding.ViewHolderShopPromotionTileBinding
import com.evnefen.dispensary.domain.models.PromotionsModel
import com.evnefen.utils.createProgressDrawable
import com.evnefen.utils.getCategoryIcon
import com.springbig.clearChoice.R

class PromotionsPagerAdapter(
    context: Context,
    val items: List<PromotionsModel>,
    val showCountdown: Boolean,
    internal val onItemClick: (PromotionsModel) -> Unit
) : RecyclerView.Adapter<PromotionsPagerAdapter.PageViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val item = items[position]

        val imageUrl = item.attributes.homeHorizontalBanner
        // With no banner URL, the fallback category icon is centred; a real banner is stretched to
        // fill the tile.
        holder.binding.ivImage.scaleType = if (imageUrl.isNullOrEmpty()) {
            ImageView.ScaleType.FIT_CENTER
        } else {
            ImageView.ScaleType.FIT_XY
        }

        // Loads through the application context; the placeholder is a progress drawable, the error
        // image is the app icon, and the HTTP timeout is 30000 ms.
        Glide.with(holder.binding.ivImage.context.applicationContext)
            .asDrawable()
            .load(imageUrl.takeIf { it.isNullOrEmpty() == false } ?: getCategoryIcon(null))
            .placeholder(createProgressDrawable(holder.binding.ivImage.context))
            .error(
                ContextCompat.getDrawable(
                    holder.binding.ivImage.context,
                    R.drawable.ic_app_icon
                )
            )
            .set(HttpGlideUrlLoader.TIMEOUT, 30000)
            .into(holder.binding.ivImage)

        val isDynamic = item.attributes.isDynamic
        val titleView = holder.binding.tvDetail
        val shadeView = holder.binding.vDynamicShade

        if (isDynamic) {
            shadeView.visibility = View.VISIBLE
            holder.binding.title = item.attributes.title
            val description = item.attributes.description
            // Only the detail view's visibility follows the description; the title is still bound
            // when the description is empty.
            titleView.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.binding.detail = item.attributes.description
        } else {
            titleView.visibility = View.GONE
            shadeView.visibility = View.GONE
            holder.binding.title = ""
            holder.binding.detail = ""
        }

        val countdownView = holder.binding.tvCountdown
        val countdown = item.attributes.countdown
        if (showCountdown && !countdown.isNullOrEmpty()) {
            countdownView.visibility = View.VISIBLE
            countdownView.text = item.attributes.countdown
        } else {
            countdownView.visibility = View.GONE
        }

        // The click captures this position's item, and each rebind replaces the listener, so a
        // recycled view reports its current promotion.
        holder.binding.ivImage.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = ViewHolderShopPromotionTileBinding.inflate(inflater, parent, false)
        return PageViewHolder(binding)
    }

    inner class PageViewHolder(val binding: ViewHolderShopPromotionTileBinding) :
        RecyclerView.ViewHolder(binding.root)


}
