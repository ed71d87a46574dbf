/*
 * Glide helpers for loading product and category images into ImageViews. URL loads use the app
 * icon as placeholder and error image, with a 30-second timeout. When the URL is null or empty,
 * loadImageOrCategoryIcon loads a bundled drawable chosen by category name through
 * getCategoryIcon. Requests are bound to the application context, so they are not cancelled along
 * with an activity's lifecycle.
 */
package com.evnefen.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.target.ViewTarget
import com.evnefen.dispensary.components.extensions.resolveColorAttr
import com.springbig.clearChoice.R

/**
 * Delegates to loadImageOrCategoryIcon and discards the Glide target it returns.
 */
fun ImageView.loadImageWithCategory(
    url: String?,
    category: String?,
    earn: Int
) {
    loadImageOrCategoryIcon(url, category)
}

fun AppCompatImageView.loadFitCenterImage(
    url: String?
) {
    // FitCenter scales the image down or up to fit inside the view while keeping its aspect ratio;
    // the timeout is in milliseconds, so 30000 is 30 seconds.
    Glide.with(this.context.applicationContext).load(url ?: "")
        .transform(FitCenter())
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_app_icon))
        .error(ContextCompat.getDrawable(context, R.drawable.ic_app_icon))
        .timeout(30000)
        .into(this)
}

fun createProgressDrawable(context: Context): CircularProgressDrawable {
    // The spinner cycles through the primary progress color and then the background color twice,
    // taken from the current theme's attributes.
    return CircularProgressDrawable(context).apply {
        setColorSchemeColors(
            context.resolveColorAttr(R.attr.da_components_button_primary_progressColor),
            context.resolveColorAttr(R.attr.da_components_backgroundColor),
            context.resolveColorAttr(R.attr.da_components_backgroundColor)
        )
        // setStyle resets stroke width and radius, so the stroke width is set after it to override
        // the LARGE default; start() means callers receive an already animating drawable.
        setStyle(CircularProgressDrawable.LARGE)
        strokeWidth = 5.0f
        start()
    }
}

/**
 * Matching is case-insensitive through lowercase(): "Pre_Rolls" becomes "pre_rolls" and matches
 * the pre-roll image, while "Pre-Rolls" becomes "pre-rolls", matches nothing, and falls through to
 * the app icon, as a null category does.
 */
fun getCategoryIcon(
    category: String?
): Int {

    return when (category?.lowercase()) {
        "flower",
        "flowers",
        -> R.drawable.img_root_flower
        "edible",
        "edibles",
        -> R.drawable.img_root_edible
        "tincture",
        "tinctures",
        "orals",
        "concentrates"
        -> R.drawable.img_root_tincture
        "cbd",
        -> R.drawable.img_root_cbd
        "pre_rolls",
        "pre-roll",
        -> R.drawable.img_root_pre_roll
        "clones",
        "seeds"
        -> R.drawable.img_root_clones
        "extract",
        "extracts"
        -> R.drawable.img_root_extract
        "topical",
        "topicals"
        -> R.drawable.img_root_topical
        "vape",
        "vaporizers",
        -> R.drawable.img_root_vape
        "accessories"
        -> R.drawable.img_root_accessories
        "gear",
        "gears",
        -> R.drawable.img_root_gear
        "apparel"
        -> R.drawable.img_root_apparel
        else -> R.drawable.ic_app_icon
    }
}

fun ImageView.loadImageOrCategoryIcon(
    url: String?,
    category: String?
): ViewTarget<ImageView, Drawable> {
    // Glide receives either an Int drawable resource ID or the URL String; for example, a url of
    // "" with category "Edibles" loads img_root_edible.
    return Glide.with(this.context.applicationContext).load(
        if (url.isNullOrEmpty()) getCategoryIcon(
            category
        )
        else url
    )
        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_app_icon))
        .error(ContextCompat.getDrawable(context, R.drawable.ic_app_icon))
        .timeout(30000)
        .into(this)
}

/**
 * Plain load with no placeholder, error image or timeout, so Glide's defaults apply.
 */
fun loadImageSimple(view: ImageView, url: String?) {
    Glide.with(view.context.applicationContext)
        .load(url)
        .into(view)
}
