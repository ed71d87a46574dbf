package com.evnefen.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * View binding with no fields or members.
 */
public final class ViewRadioSelectionBinding implements ViewBinding {}
