package com.evnefen.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no views or members.
 */
public final class ViewCheckboxSelectionBinding implements ViewBinding {

}
