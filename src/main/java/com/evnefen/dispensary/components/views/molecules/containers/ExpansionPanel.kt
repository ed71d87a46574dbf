/*
 * A vertical layout whose child 0 is the inflated header and whose later children are the panel
 * content. The expanded setter and onViewAdded together keep every content child's visibility
 * equal to expanded, whether the child is added before or after a toggle.
 */
package com.evnefen.dispensary.components.views.molecules.containers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutExpansionPanelBinding
import com.springbig.clearChoice.R

/**
 * A header row (label and chevron) above the panel's own children; tapping the header shows or hides
 * the children. The labelAttrs styleable (index 0, android:textColor) colours the label.
 */
class ExpansionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated attached during construction, so the header is added before any children from XML.
     */
    private val header = DaComponentsLayoutExpansionPanelBinding.inflate(LayoutInflater.from(context), this, true)

    var label: String = ""
        set(value) {
            field = value
            header.tvLabel.text = value
        }

    /**
     * Panels start open; the setter does not run for this initial value, so the chevron keeps the
     * layout's own drawable until the first toggle.
     */
    var expanded: Boolean = true
        set(value) {
            field = value
            header.ivExpand.setImageResource(
                if (value) R.drawable.da_components_ic_chevron_up_thick else R.drawable.da_components_ic_chevron_down_thick
            )
            // Starts at 1 to skip the header: with a header and two children, indexes 1 and 2
            // change.
            for (i in 1 until childCount) getChildAt(i).isVisible = value
        }

    init {
        orientation = VERTICAL
        val ta = context.obtainStyledAttributes(attrs, com.evnefen.dispensary.components.R.styleable.labelAttrs, 0, 0)
        ta.getColorStateList(0)?.let { header.tvLabel.setTextColor(it) }
        ta.recycle()
        header.root.setOnClickListener { expanded = !expanded }
    }

    override fun onViewAdded(child: View) {
        // Also called for the header during its inflation, before expanded is initialized; its
        // index of 0 keeps expanded from being read then.
        super.onViewAdded(child)
        // The header is the first child; the ones after it follow the expanded state.
        if (indexOfChild(child) > 0) child.isVisible = expanded
    }

    fun setExpansionIconVisible(visible: Boolean) {
        header.ivExpand.isVisible = visible
    }

    fun setLabelVisible(visible: Boolean) {
        header.tvLabel.isVisible = visible
    }
}
