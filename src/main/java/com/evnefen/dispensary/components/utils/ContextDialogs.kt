/*
 * Every function passes its arguments unchanged and in order to the extension of the same name on
 * its first argument, so the dialog's look and button handling are decided there. The
 * displayChoiceAlert overloads differ only in whether they take an icon and whether the cancel
 * action may be null.
 */
package com.evnefen.dispensary.components.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

// The same dialogs and transaction as in ContextUtils.kt, for callers that pass the context or
// activity as the first argument.

fun displayChoiceAlert(
    context: Context,
    @DrawableRes iconRes: Int?,
    title: String,
    description: String?,
    cancelButtonText: String,
    cancelAction: (() -> Unit)? = {},
    confirmButtonText: String,
    confirmButtonAction: () -> Unit
) = context.displayChoiceAlert(iconRes, title, description, cancelButtonText, cancelAction, confirmButtonText, confirmButtonAction)

/**
 * iconRes may be null; it is passed on as is.
 */
fun displayMessageDialog(context: Context, @DrawableRes iconRes: Int?, title: String, description: String?) =
    context.displayMessageDialog(iconRes, title, description)

fun showFragmentSlideUp(activity: AppCompatActivity, fragment: Fragment, @IdRes containerId: Int) =
    activity.showFragmentSlideUp(fragment, containerId)

/**
 * Form without an icon: the icon is always null, and both callbacks must be non-null.
 */
fun displayChoiceAlert(
    context: Context,
    title: String,
    message: String?,
    cancelTitle: String,
    cancelCallback: () -> Unit,
    acceptTitle: String,
    acceptCallback: () -> Unit
) = context.displayChoiceAlert(null, title, message, cancelTitle, cancelCallback, acceptTitle, acceptCallback)

/**
 * On the JVM, Int? becomes Integer and both lambda types become Function0, so this overload has
 * the first one's signature and needs its own JVM name; its last text and action fill the confirm
 * place.
 */
@JvmName("displayChoiceAlertWithActions")
fun displayChoiceAlert(
    context: Context,
    @DrawableRes iconRes: Int?,
    title: String,
    description: String?,
    cancelButtonText: String,
    action: () -> Unit,
    negativeButtonText: String,
    negativeAction: () -> Unit
) = context.displayChoiceAlert(iconRes, title, description, cancelButtonText, action, negativeButtonText, negativeAction)
