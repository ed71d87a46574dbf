/*
 * Concrete binding for the profile layout: it maps the inflated view tree into 17 slots and passes
 * the typed views and the six included field-row bindings to its parent. setAttributes stores the
 * value, sets a dirty bit and requests a rebind. executeBindings then reads and clears the bits
 * under the object lock, copies the email, avatar, phone, full name and formatted creation date
 * out of the attributes, and writes them into the image, the header texts and three rows. Row
 * titles are written only after a full invalidation. Invalidation, pending-binding checks, the
 * lifecycle owner and execution are forwarded to all six rows so they stay in step with this
 * binding.
 */
package com.evnefen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.material.a_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.domain.models.UserAttributes;
import com.evnefen.utils.ImageViewExtensionsKt;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
  /**
   * Seventeen is the number of binding slots; slot 4 is the container whose six includes fill
   * slots 5 through 10.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

  public static final SparseIntArray sViewsWithIds;

  static {
    // six field rows included inside the container at index 4
    sIncludes.layouts[4] = new String[] {"view_holder_field_row", "view_holder_field_row", "view_holder_field_row", "view_holder_field_row", "view_holder_field_row", "view_holder_field_row"};
    // The constructor reads these slots as 5 email, 6 name, 7 phone, 8 address, 9 date of birth
    // and 10 identification.
    sIncludes.indexes[4] = new int[] {5, 6, 7, 8, 9, 10};
    sIncludes.layoutIds[4] = new int[] {com.springbig.clearChoice.R.layout.view_holder_field_row, com.springbig.clearChoice.R.layout.view_holder_field_row, com.springbig.clearChoice.R.layout.view_holder_field_row, com.springbig.clearChoice.R.layout.view_holder_field_row, com.springbig.clearChoice.R.layout.view_holder_field_row, com.springbig.clearChoice.R.layout.view_holder_field_row};
    // Views found by id take slots 11 to 16; of these, only slot 13 (the back icon) and slot 16
    // (the reset-password layout) are passed to the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.springbig.clearChoice.R.id.collapsing_toolbar_layout, 11);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.toolbar, 12);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.iv_back, 13);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_profile, 14);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.cv_avatar_container, 15);
    sViewsWithIds.put(com.springbig.clearChoice.R.id.v_reset_password, 16);
  }

  // umbrella variable for dirty flags: 0x40 attributes changed, 0x80 initial/full rebind
  public long mDirtyFlags = -1L;

  public FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root once and fills the 17-slot array; the private constructor then casts
    // each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root,
        (ThickIconView) bindings[13],
        (ImageView) bindings[1], (CustomFontTextView) bindings[2],
        (CustomFontTextView) bindings[3],
        (ViewHolderFieldRowBinding) bindings[8],
        (ViewHolderFieldRowBinding) bindings[9],
        (ViewHolderFieldRowBinding) bindings[5],
        (ViewHolderFieldRowBinding) bindings[10],
        (ViewHolderFieldRowBinding) bindings[6],
        (ViewHolderFieldRowBinding) bindings[7],
        (LinearLayout) bindings[16]);
    // Tags on bound views are cleared once their slots have been read, so the views carry no
    // leftover binding tag.
    this.ivProfileImage.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[4]).setTag(null);
    this.fullnameText.setTag(null);
    this.customerSinceText.setTag(null);
    // register this binding as the containing binding of each included row
    if (this.addressRow != null) {
      setContainedBinding(this.addressRow);
    }
    if (this.dateOfBirthRow != null) {
      setContainedBinding(this.dateOfBirthRow);
    }
    if (this.emailRow != null) {
      setContainedBinding(this.emailRow);
    }
    if (this.identificationRow != null) {
      setContainedBinding(this.identificationRow);
    }
    if (this.nameRow != null) {
      setContainedBinding(this.nameRow);
    }
    if (this.phoneRow != null) {
      setContainedBinding(this.phoneRow);
    }
    // Stores this binding on the root under the dataBinding id, so a later lookup of the binding
    // for the same view returns this instance.
    root.setTag(com.springbig.clearChoice.R.id.dataBinding, this);
    // Marks everything dirty so the first executeBindings writes both the attribute values and the
    // row titles.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x80 rather than ORing it loses nothing, because the attribute mask 0xc0 already
      // includes 0x80 and so also matches a pending 0x40 change.
      mDirtyFlags = 0x80L;
    }
    // Each row keeps its own dirty state, so each row has to be invalidated separately.
    emailRow.invalidateAll();
    nameRow.invalidateAll();
    phoneRow.invalidateAll();
    addressRow.invalidateAll();
    dateOfBirthRow.invalidateAll();
    identificationRow.invalidateAll();
    // Schedules executeBindings instead of running it here, so several changes made together are
    // handled in one pass.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // A rebind is still owed if any bit is set here or if any row has pending work; the rows are
      // checked only when this binding's own flags are zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emailRow.hasPendingBindings()) {
      return true;
    }
    if (nameRow.hasPendingBindings()) {
      return true;
    }
    if (phoneRow.hasPendingBindings()) {
      return true;
    }
    if (addressRow.hasPendingBindings()) {
      return true;
    }
    if (dateOfBirthRow.hasPendingBindings()) {
      return true;
    }
    if (identificationRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 65 is the id of the "attributes" binding variable
    if (65 == variableId) {
      // A value of another type makes this cast throw ClassCastException; null is accepted and
      // clears the attributes.
      setAttributes((UserAttributes) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setAttributes(UserAttributes Attributes) {
    this.mAttributes = Attributes;
    synchronized(this) {
      // OR keeps bits that are already pending, such as 0x80 before the first pass.
      mDirtyFlags |= 0x40L;
    }
    // Notifies property-change listeners with the same id that setVariable accepts.
    notifyPropertyChanged(65);
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // All six rows receive the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    emailRow.setLifecycleOwner(lifecycleOwner);
    nameRow.setLifecycleOwner(lifecycleOwner);
    phoneRow.setLifecycleOwner(lifecycleOwner);
    addressRow.setLifecycleOwner(lifecycleOwner);
    dateOfBirthRow.setLifecycleOwner(lifecycleOwner);
    identificationRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass sets fresh
      // bits for the next pass, and those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String avatarCustomerAttributesAvatar = null;
    UserAttributes attributes = mAttributes;
    java.lang.String attributesFullname = null;
    java.lang.String stringFormatCustomerAttributesCreatedAtFormatted = null;
    java.lang.String customerAttributesEmail = null;
    java.lang.String customerAttributesCreatedAtFormatted = null;
    java.lang.String customerAttributesAvatar = null;
    java.lang.String customerAttributesPhone = null;
    java.lang.String customerAttributesFullname = null;

    // 0xc0 matches either an attributes change (0x40) or a full invalidation (0x80).
    if ((dirtyFlags & 0xc0L) != 0) {
          // When attributes is null, every local stays null, and the image, the texts and the rows
          // are set from those nulls.
          if (attributes != null) {
            customerAttributesEmail = attributes.getEmail();
            customerAttributesAvatar = attributes.getAvatar();
            customerAttributesPhone = attributes.getPhone();
            customerAttributesFullname = attributes.getFullname();
            customerAttributesCreatedAtFormatted = attributes.getCreatedAtFormatted();
          }

        // read ("Customer since: ") + (Attributes.createdAtFormatted)
        stringFormatCustomerAttributesCreatedAtFormatted = a_2.H("Customer since: ", customerAttributesCreatedAtFormatted);

        avatarCustomerAttributesAvatar = customerAttributesAvatar;
        attributesFullname = customerAttributesFullname;
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      // Example: after setAttributes(a) the flags are 0x40, so this block runs and the title block
      // below does not; the full name feeds both fullnameText and nameRow.
      ImageViewExtensionsKt.loadImageWithCategory(this.ivProfileImage, avatarCustomerAttributesAvatar, null, 0);
      TextViewBindingAdapter.setText(this.fullnameText, attributesFullname);
      TextViewBindingAdapter.setText(this.customerSinceText, stringFormatCustomerAttributesCreatedAtFormatted);
      this.emailRow.setValue(customerAttributesEmail);
      this.nameRow.setValue(attributesFullname);
      this.phoneRow.setValue(customerAttributesPhone);
    }
    // The titles are constant, so they are written only when 0x80 is set, which happens after
    // invalidateAll and not on each attributes change.
    if ((dirtyFlags & 0x80L) != 0) {
      this.addressRow.setTitle("Address");
      this.dateOfBirthRow.setTitle("Date of Birth");
      this.emailRow.setTitle("Email");
      this.identificationRow.setTitle("Identification");
      this.nameRow.setTitle("Name");
      this.phoneRow.setTitle("Phone");
    }
    // Runs each row's pending bindings now, so the values and titles set above reach the row views
    // in this same pass.
    executeBindingsOn(emailRow);
    executeBindingsOn(nameRow);
    executeBindingsOn(phoneRow);
    executeBindingsOn(addressRow);
    executeBindingsOn(dateOfBirthRow);
    executeBindingsOn(identificationRow);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so it never reports a field change.
        return false;
    }
}
