package com.evnefen.databinding;

import androidx.viewbinding.ViewBinding;

public final class ViewHolderDeliveryOrderBinding implements ViewBinding {

}
