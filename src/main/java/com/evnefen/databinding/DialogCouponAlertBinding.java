package com.evnefen.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or constructor of its own.
 */
public final class DialogCouponAlertBinding implements ViewBinding {
}
