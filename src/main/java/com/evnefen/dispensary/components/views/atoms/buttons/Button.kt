/*
 * The base for the library's buttons. It inflates one shared layout that holds a label, a left
 * icon and a right icon used as a spinner, and reads label, size, enabled, loading and color
 * attributes from buttonAttrs. Subclasses supply only the drawables, progress color and label
 * color resource that updateBackground and init select from. Background choice is driven by
 * setEnabled and setClickable, which both call updateBackground. Loading swaps the label and left
 * icon for the spinning right icon.
 */
package com.evnefen.dispensary.components.views.atoms.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutButtonBinding
import com.springbig.clearChoice.R

abstract class Button(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Open so subclasses can change how the label reaches the view. The base init assigns it
     * through this setter.
     */
    open var label: CharSequence = ""
        set(value) {
            field = value
            binding.labelView.text = value
        }

    /**
     * Takes a color resource id. If ContextCompat returns no color state list, the current text
     * color stays.
     */
    fun setTextColor(resId: Int) {
        ContextCompat.getColorStateList(context, resId)?.let {
            binding.labelView.setTextColor(it)
        }
    }


    val binding: DaComponentsLayoutButtonBinding

    /**
     * A custom background resource read from XML, or -1 when none was given. When set, it replaces
     * the enabled and unclickable drawables in updateBackground.
     */
    private var backgroundRes = -1

    @get:ColorInt
    abstract val progressColor: Int

    @get:DrawableRes
    abstract val enabledBackgroundRes: Int

    @get:DrawableRes
    abstract val unclickableBackgroundRes: Int

    @get:DrawableRes
    abstract val disabledBackgroundRes: Int

    @get:ColorRes
    abstract val labelColorStateListRes: Int

    var isLoading: Boolean = false
        /**
         * Renamed for Java, because the default setter name for isLoading would be setLoading and
         * would clash with the explicit setLoading(Boolean) below.
         */
        @JvmName("updateLoading")
        set(value) {
            field = value

            binding.rightIcon.visibility = if (value) View.VISIBLE else View.GONE
            binding.labelView.visibility = if (value) View.GONE else View.VISIBLE
            binding.leftIcon.visibility = if (value) View.GONE else View.VISIBLE

            binding.rightIcon.apply {
                if (value) {
                    // Spins a full turn around the icon's center every 1200 ms at constant speed,
                    // without end. clearAnimation in the else branch stops it.
                    RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 1200
                        repeatCount = Animation.INFINITE
                        interpolator = LinearInterpolator()
                        startAnimation(this)
                    }
                } else {
                    clearAnimation()
                }
            }
        }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.da_components_layout_button, this, false)
        addView(view)
        binding = DaComponentsLayoutButtonBinding.bind(view)

        val ta = context.obtainStyledAttributes(attributeSet, com.evnefen.dispensary.components.R.styleable.buttonAttrs, 0, 0)

        label = ta.getString(4) ?: ""

        // The default is 16sp converted to pixels. At a scaled density of 2.0, that gives 32px,
        // which is then applied in pixel units so it is not scaled twice.
        val size =  ta.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, ta.resources.displayMetrics))
        binding.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

        val enabled = ta.getBoolean(2, true)

        // backgroundRes must be set before isEnabled. Assigning isEnabled runs the setEnabled
        // override and thus updateBackground, which reads it.
        backgroundRes = ta.getResourceId(0, -1)
        isEnabled = enabled

        isLoading = ta.getBoolean(3, false)

        // A color resource given in XML tints the spinner. Otherwise the subclass's progressColor
        // is used, with SRC_ATOP so only the icon's opaque pixels take the color.
        val loadingColor = ta.getResourceId(7, -1)

        if (loadingColor != -1) {
            binding.rightIcon.setColorFilter(ta.resources.getColor(loadingColor, null), android.graphics.PorterDuff.Mode.SRC_ATOP)
        } else {
            binding.rightIcon.setColorFilter(progressColor, android.graphics.PorterDuff.Mode.SRC_ATOP)
        }

        // An explicit text color resource wins over the subclass's labelColorStateListRes. The
        // fallback is applied only if ResourcesCompat returns a state list.
        val textColor = ta.getResourceId(5, -1)

        if (textColor != -1) {
            binding.labelView.setTextColor(ta.resources.getColor(textColor, null))
        } else {
            ResourcesCompat.getColorStateList(context.resources, labelColorStateListRes, context.theme)?.let {
                binding.labelView.setTextColor(it)
            }
        }

        ta.recycle()
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        updateBackground()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.labelView.isEnabled = enabled
        updateBackground()
    }

    /**
     * With a custom background, only the enabled state matters. For example, a disabled button
     * with any backgroundRes shows disabledBackgroundRes, and an enabled one shows backgroundRes
     * whether clickable or not. Without a custom background, the order is disabled, then
     * unclickable, then enabled.
     */
    fun updateBackground() {
        if (backgroundRes != -1) {
            if (!isEnabled) {
                binding.rootView.setBackgroundResource(disabledBackgroundRes)
            } else {
                binding.rootView.setBackgroundResource(backgroundRes)
            }
        } else {
            if (!isEnabled) {
                binding.rootView.setBackgroundResource(disabledBackgroundRes)
            } else if (!isClickable) {
                binding.rootView.setBackgroundResource(unclickableBackgroundRes)
            } else {
                binding.rootView.setBackgroundResource(enabledBackgroundRes)
            }
        }
    }

    /**
     * Sets the drawable directly without updating backgroundRes. The next setEnabled or
     * setClickable call will replace it through updateBackground.
     */
    fun setEnabledBackgroundRes(@DrawableRes bg: Int) {
        binding.rootView.setBackgroundResource(bg)
    }

    companion object
}
