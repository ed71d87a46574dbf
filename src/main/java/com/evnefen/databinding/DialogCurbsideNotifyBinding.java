/*
 * Holds typed references to the views of the curbside arrival dialog, so callers read fields
 * instead of looking views up. Either inflate overload creates the layout and hands its root to
 * bind. bind finds each required child by ID and then runs the private constructor. bind can also
 * be called directly on a root that was already inflated elsewhere. Every field is final and set
 * once, so one binding always describes exactly one inflated view tree.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.springbig.clearChoice.R;

/**
 * Binds dialog_curbside_notify.xml: the curbside arrival form (vehicle type and colour, parking spot),
 * its error line, the close icon and the confirm button.
 */
public final class DialogCurbsideNotifyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the root to LinearLayout, so a
   * layout whose root is another class fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThickIconView btCurbsideClose;

  @NonNull
  public final CustomFontTextView tvCar;

  @NonNull
  public final TextField tfVehicleType;

  @NonNull
  public final CustomFontTextView tvColor;

  @NonNull
  public final TextField tfVehicleColor;

  @NonNull
  public final TextField tfParkingNo;

  @NonNull
  public final CustomFontTextView tvCurbsideError;

  @NonNull
  public final PrimaryButton btConfirm;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogCurbsideNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ThickIconView btCurbsideClose, @NonNull CustomFontTextView tvCar,
      @NonNull TextField tfVehicleType, @NonNull CustomFontTextView tvColor,
      @NonNull TextField tfVehicleColor, @NonNull TextField tfParkingNo,
      @NonNull CustomFontTextView tvCurbsideError, @NonNull PrimaryButton btConfirm) {
    this.rootView = rootView;
    this.btCurbsideClose = btCurbsideClose;
    this.tvCar = tvCar;
    this.tfVehicleType = tfVehicleType;
    this.tvColor = tvColor;
    this.tfVehicleColor = tfVehicleColor;
    this.tfParkingNo = tfParkingNo;
    this.tvCurbsideError = tvCurbsideError;
    this.btConfirm = btConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurbsideNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater builds no layout params from a parent and nothing is
    // attached. The caller must add getRoot() to its container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurbsideNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. That way the inflater returns the
    // layout's own root rather than the parent, and bind receives the view whose children it
    // searches.
    View root = inflater.inflate(R.layout.dialog_curbside_notify, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurbsideNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so any break leaves id naming the view
    // that was absent. The order of the eight lookups only decides which missing view is reported
    // first.
    missingId: {
      id = R.id.bt_curbside_close;
      ThickIconView btCurbsideClose = ViewBindings.findChildViewById(rootView, id);
      if (btCurbsideClose == null) {
        break missingId;
      }

      id = R.id.tv_car;
      CustomFontTextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tf_vehicle_type;
      TextField tfVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tfVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_color;
      CustomFontTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tf_vehicle_color;
      TextField tfVehicleColor = ViewBindings.findChildViewById(rootView, id);
      if (tfVehicleColor == null) {
        break missingId;
      }

      id = R.id.tf_parking_no;
      TextField tfParkingNo = ViewBindings.findChildViewById(rootView, id);
      if (tfParkingNo == null) {
        break missingId;
      }

      id = R.id.tv_curbside_error;
      CustomFontTextView tvCurbsideError = ViewBindings.findChildViewById(rootView, id);
      if (tvCurbsideError == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      PrimaryButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new DialogCurbsideNotifyBinding((LinearLayout) rootView, btCurbsideClose, tvCar,
          tfVehicleType, tvColor, tfVehicleColor, tfParkingNo, tvCurbsideError, btConfirm);
    }
    // Example: if tv_car is absent, id still holds R.id.tv_car, and the message ends with its full
    // resource name of the form package:id/tv_car. getResourceName throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
