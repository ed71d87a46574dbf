/*
 * Shows app dialogs and starts fragments with a slide-up animation. displayChoiceAlert and
 * displayMessageDialog each inflate the same custom dialog binding, fill its icon, title and HTML
 * description, then attach the root view to an AlertDialog and show it. showChoicesDialog instead
 * uses the platform list dialog with ChoiceClickListener and CancelClickListener. In
 * displayChoiceAlert a local isConfirmed flag is shared by both button listeners and the dismiss
 * listener, so cancelAction does not run a second time after a button has already handled the
 * dismissal.
 */
package com.evnefen.dispensary.components.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.evnefen.dispensary.components.databinding.DaComponentsLayoutCustomDialogBinding
import com.springbig.clearChoice.R

fun Context.displayChoiceAlert(
    @DrawableRes iconRes: Int?,
    title: String,
    description: String?,
    cancelButtonText: String,
    cancelAction: (() -> Unit)? = {},
    confirmButtonText: String,
    confirmButtonAction: () -> Unit
) {
    val dialog = AlertDialog.Builder(this).create()
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val binding = DaComponentsLayoutCustomDialogBinding.inflate(inflater)
    // Set by either button before it dismisses; only the dismiss listener reads it.
    var isConfirmed = false

    // Hidden first so that a null iconRes leaves no empty image slot.
    binding.logoView.isVisible = false
    if (iconRes != null) {
        binding.logoView.isVisible = true
        binding.logoView.setImageResource(iconRes)
    }

    binding.titleView.text = title
    binding.descriptionView.apply {
        // A null description hides the view, while an empty string keeps it visible with no text.
        if (description == null) isVisible = false
        else text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(description)
        }
    }

    binding.btCancel.apply {
        label = cancelButtonText
        // An empty cancel label hides the button and leaves only confirm, though its click
        // listener is still attached.
        if (cancelButtonText.isEmpty()) isVisible = false
        setOnClickListener {
            // Marked as handled before dismiss so the dismiss listener does not call cancelAction again.
            isConfirmed = true
            dialog.dismiss()
            // cancelAction is nullable so a caller can pass null to skip it; the default is a
            // no-op lambda.
            cancelAction?.invoke()
        }
    }
    binding.btConfirm.apply {
        label = confirmButtonText
        setOnClickListener {
            isConfirmed = true
            dialog.dismiss()
            confirmButtonAction()
        }
    }

    dialog.setView(binding.rootView)
    dialog.setCanceledOnTouchOutside(false)
    // Back presses and outside taps cannot close this dialog, so the user closes it through the
    // buttons.
    dialog.setCancelable(false)
    dialog.show()

    // Dismissal through either button is skipped through isConfirmed; the cancel button runs
    // cancelAction itself.
    dialog.setOnDismissListener {
        if (!isConfirmed) {
            cancelAction?.invoke()
        }
    }

    // The safe call skips the background if the dialog has no window.
    dialog.window?.setBackgroundDrawableResource(R.drawable.da_components_bg_custom_alert)
}

/**
 * Shows an information-only dialog with both buttons hidden; since it stays cancelable by default
 * and allows outside touch, the user closes it with back or by tapping outside.
 */
fun Context.displayMessageDialog(
    @DrawableRes iconRes: Int?, title: String, description: String?
) {
    val dialog = AlertDialog.Builder(this)
        .create()
        .apply {
            setCanceledOnTouchOutside(true)
        }
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val binding = DaComponentsLayoutCustomDialogBinding.inflate(inflater)

    binding.logoView.apply {
        iconRes?.let {
            // TODO: Set Icon
        }
    }

    binding.titleView.text = title
    binding.descriptionView.apply {
        if (description == null) isVisible = false
        else text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    binding.btCancel.isVisible = false
    binding.btConfirm.isVisible = false

    // Dims the content behind the dialog to 70 percent.
    dialog.window?.setDimAmount(0.7f)
    dialog.window?.setBackgroundDrawableResource(R.drawable.da_components_bg_custom_alert)
    dialog.setView(binding.rootView)
    dialog.show()
    dialog.setOnShowListener {
        (binding.rootView.parent as? ViewGroup)?.clipChildren = false
        (binding.rootView.parent as? ViewGroup)?.clipToPadding = false
    }
}

/**
 * Lists the given strings under a fixed title with a Cancel button; onSelect defaults to a no-op.
 * The array given to setItems and the list given to ChoiceClickListener share the same order.
 */
fun showChoicesDialog(context: Context, list: List<String>, onSelect: (String) -> Unit = {}) {
    val title = "Select your state"
    val builder = AlertDialog.Builder(context)
    builder.setTitle(title)

    val listData = list.toTypedArray()

    builder.setItems(listData, ChoiceClickListener(list, onSelect))
    builder.setNegativeButton("Cancel", CancelClickListener(null))
    val dialog = builder.create()
    dialog.show()
}

/**
 * Adds the fragment on top of whatever is in containerId rather than replacing it. The transaction
 * is tagged and back-stacked by the fragment's simple class name, so back pops it with the
 * slide-out animation.
 */
fun AppCompatActivity.showFragmentSlideUp(fragment: Fragment, @IdRes containerId: Int) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
        R.anim.slide_up_from_bottom,
        R.anim.slide_out_to_bottom,
        R.anim.slide_up_from_bottom,
        R.anim.slide_out_to_bottom
    )
    transaction.add(
        containerId,
        fragment,
        fragment.javaClass.simpleName
    ).addToBackStack(fragment.javaClass.simpleName).commit()
}
