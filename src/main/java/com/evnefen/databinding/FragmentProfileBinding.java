/*
 * Abstract data-binding holder for the profile layout. It keeps final references to the back icon,
 * the avatar image, the name and customer-since texts, six included field-row bindings and the
 * reset-password container. It also holds one bound variable, the user attributes. The static
 * inflate and bind methods resolve the profile layout through the data binding library with its
 * default component. The concrete subclass implements setAttributes and writes the attributes into
 * the views.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.springbig.clearChoice.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.domain.models.UserAttributes;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ThickIconView backIcon;

  public final ImageView ivProfileImage;

  public final CustomFontTextView fullnameText;

  public final CustomFontTextView customerSinceText;

  public final ViewHolderFieldRowBinding addressRow;

  public final ViewHolderFieldRowBinding dateOfBirthRow;

  public final ViewHolderFieldRowBinding emailRow;

  public final ViewHolderFieldRowBinding identificationRow;

  public final ViewHolderFieldRowBinding nameRow;

  public final ViewHolderFieldRowBinding phoneRow;

  public final LinearLayout resetPasswordLayout;

  /**
   * Holds the last value passed to setAttributes, which getAttributes returns; it stays null until
   * a value is set.
   */
  public UserAttributes mAttributes;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentProfileBinding(Object _bindingComponent, View _root,
      ThickIconView backIcon, ImageView ivProfileImage, CustomFontTextView fullnameText,
      CustomFontTextView customerSinceText, ViewHolderFieldRowBinding addressRow,
      ViewHolderFieldRowBinding dateOfBirthRow, ViewHolderFieldRowBinding emailRow,
      ViewHolderFieldRowBinding identificationRow, ViewHolderFieldRowBinding nameRow,
      ViewHolderFieldRowBinding phoneRow, LinearLayout resetPasswordLayout) {
    // The third argument, 6, goes to the base class as the local field count, which sizes the
    // table of fields the binding may observe.
    super(_bindingComponent, _root, 6);
    this.backIcon = backIcon;
    this.ivProfileImage = ivProfileImage;
    this.fullnameText = fullnameText;
    this.customerSinceText = customerSinceText;
    this.addressRow = addressRow;
    this.dateOfBirthRow = dateOfBirthRow;
    this.emailRow = emailRow;
    this.identificationRow = identificationRow;
    this.nameRow = nameRow;
    this.phoneRow = phoneRow;
    this.resetPasswordLayout = resetPasswordLayout;
  }

  /**
   * The subclass implements this: it stores the value, marks the attributes dirty and schedules a
   * rebind.
   */
  public abstract void setAttributes(UserAttributes attributes);

  public UserAttributes getAttributes() {
    return mAttributes;
  }

  /**
   * Inflates the profile layout under root, attaching it only when attachToRoot is true, and
   * returns the binding that the library maps to that layout.
   */
  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated; the cast only succeeds when the view comes from the
   * profile layout.
   */
  public static FragmentProfileBinding bind(View view) {
    return (FragmentProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
