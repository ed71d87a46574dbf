/*
 * A custom layout that inflates a card-based badge into itself at construction. It then reads its
 * text, text color, corner radius and card background from the customFontAttrs styled attributes.
 * The badge property keeps the stored string and the inner text view in step.
 */
package com.evnefen.dispensary.components.views.atoms.badge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.evnefen.databinding.DaComponentsLayoutBadgeBinding
import com.springbig.clearChoice.R

class Badge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The setter writes straight to the inflated text view. The "" initializer fills only the
     * backing field and does not call the setter.
     */
    var badge: String = ""
        @BindingAdapter("badge")
        set(value) {
            field = value
            binding.badge.text = field
        }

    val binding: DaComponentsLayoutBadgeBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.da_components_layout_badge, this, false)
        addView(view)
        binding = DaComponentsLayoutBadgeBinding.bind(view)
        val cardView = view as CardView
        val ta = context.obtainStyledAttributes(attrs, com.evnefen.dispensary.components.R.styleable.customFontAttrs, 0, 0);

        //This will allow the Badge composition to accept either app:badge or app:text
        val badgeText = ta.getString(0)
            ?: ta.getString(2)
        // If neither attribute is present, the badge shows an empty string.
        badge = badgeText ?: ""
        // Indices 4, 3 and 1 give the text color, the corner radius (0 when absent) and the card
        // color. ta.recycle() comes after every read.
        binding.badge.setTextColor(ta.getColorStateList(4))
        cardView.radius = ta.getDimension(3, 0f)
        cardView.setCardBackgroundColor(ta.getColorStateList(1))
        ta.recycle()
    }

}
