/*
 * Supplies images for HTML text shown in a CustomFontTextView. Each image source first gets a
 * UrlDrawable wrapping the branding logo, while Glide loads the URL in the background. When the
 * load finishes, the wrapper switches to the loaded image at a fixed 1200 by 600 size. The
 * TextView's current text is then rebuilt with an ImageSpan over the URL text and assigned back,
 * so the view lays out and redraws with the new image. The TextView and Context are kept for the
 * whole load, and the callback edits whatever text the view shows at that moment.
 */
package com.evnefen.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView
import com.springbig.clearChoice.R

/**
 * Html.ImageGetter that hands back a placeholder at once and updates it after the image loads
 * asynchronously.
 */
class GlideImageGetter(textView: CustomFontTextView, context: Context) : Html.ImageGetter {
    private val textView = textView
    private val context = context

    /**
     * Accepting a url as source and returning a drawable that's just the alternative drawable since the real one is not initialized yet and then
     * updating the drawable after initialization as well as invalidating the textview
     */
    override fun getDrawable(source: String?): Drawable {
        // mutate() gives this call its own drawable state, so changes to it do not reach other
        // users of the same logo resource.
        val gDrawable = AppCompatResources.getDrawable(textView.context, R.drawable.ic_branding_logo)?.mutate()
        return if (gDrawable != null) {
            // The returned wrapper keeps its default empty bounds until the load completes and
            // sets them.
            val drawable = UrlDrawable().apply {
                this.wrapped = gDrawable
            }

            // With a null source no load starts, and the logo placeholder is all that is shown.
            if (source != null) {
                // The anonymous CustomTarget closes over the wrapper and source, so the result
                // lands in the same drawable that was returned.
                Glide.with(context).asDrawable().load(source).into(object : CustomTarget<Drawable>() {

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // Both the image and its wrapper get the same 1200 by 600 bounds, because
                        // the span measures the wrapper while the image draws inside it.
                        resource.setBounds(0, 0, 1200, 600)
                        drawable.run {
                            wrapped = resource
                            setBounds(0, 0, 1200, 600)
                            this.invalidateSelf()
                        }
                        // Copies the current text and looks for the source string verbatim; the
                        // span is added only if that exact URL text is present.
                        val spannableStringBuilder = SpannableStringBuilder(textView.text)
                        val indexStart = spannableStringBuilder.indexOf(source)
                        if (indexStart != -1) {
                            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                            spannableStringBuilder.setSpan(
                                imageSpan,
                                indexStart,
                                indexStart + source.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Reassigning the text makes the view measure again with the resized span;
                        // LinkMovementMethod keeps any links in the text clickable.
                        textView.let {
                            it.text = spannableStringBuilder

                            val movementMethod = LinkMovementMethod.getInstance()
                            it.movementMethod = movementMethod
                            it.invalidate()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
            drawable
        } else {
            // If the logo resource cannot be loaded, a transparent ColorDrawable is returned and
            // no image load is started.
            ColorDrawable(0)
        }
    }

    /**
     * Wrapped Drawable placeholder
     */
    class UrlDrawable : Drawable() {
        /**
         * Must be assigned before any draw or delegate call, or a lateinit access error is thrown.
         */
        lateinit var wrapped: Drawable

        override fun draw(canvas: Canvas) {
            wrapped.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            wrapped.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            wrapped.colorFilter = colorFilter
        }

        /**
         * Opacity comes from whichever drawable is wrapped at the moment.
         */
        @Deprecated(
            "Deprecated in Java",
            ReplaceWith("PixelFormat.OPAQUE", "android.graphics.PixelFormat")
        )
        override fun getOpacity(): Int {
            return wrapped.opacity
        }
    }
}
