/*
 * Binds the sign-up layout, whose root is a NestedScrollView, and exposes its nineteen child
 * views. These are the back icon, title and description; the name, e-mail, phone, birth-date,
 * state, password, confirmation and referral fields; the country code picker; two checkboxes; a
 * footnote; and the sign-up and log-in controls. bind finds the nineteen ids in order and builds
 * the binding only when all exist; otherwise it throws with the first missing id's name. The
 * constructor also fills a second set of fields that refer to some of the same view objects under
 * other names, so code using either name reads and changes the same views.
 */
package com.evnefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnefen.dispensary.components.views.atoms.buttons.Link;
import com.evnefen.dispensary.components.views.atoms.buttons.PrimaryButton;
import com.evnefen.dispensary.components.views.atoms.icons.ThickIconView;
import com.evnefen.dispensary.components.views.atoms.text.CustomFontTextView;
import com.evnefen.dispensary.components.views.molecules.inputs.TextField;
import com.hbb20.CountryCodePicker;
import com.springbig.clearChoice.R;

/**
 * Binds fragment_signup.xml: the sign-up form (names, e-mail, country code and phone, birth date, state,
 * passwords, referral code, opt-ins), its footnote and the sign-up and log-in buttons.
 */
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ThickIconView ivBack;

  @NonNull
  public final CustomFontTextView tvSignupTitle;

  @NonNull
  public final CustomFontTextView tvDescription;

  @NonNull
  public final TextField tfFirstName;

  @NonNull
  public final TextField tfLastName;

  @NonNull
  public final TextField tfEmail;

  @NonNull
  public final CountryCodePicker vCountryCode;

  @NonNull
  public final TextField tfPhone;

  @NonNull
  public final TextField tfDob;

  @NonNull
  public final CustomFontTextView tvState;

  @NonNull
  public final TextField tfState;

  @NonNull
  public final TextField tfPassword;

  @NonNull
  public final TextField tfConfirmPassword;

  @NonNull
  public final TextField tfReferralCode;

  @NonNull
  public final CheckBox cbNewsletter;

  @NonNull
  public final CheckBox cbTextDeals;

  @NonNull
  public final CustomFontTextView tvSignupFootnote;

  @NonNull
  public final PrimaryButton btSignup;

  @NonNull
  public final Link btLogin;

  /** The same views under the names the older sign-up check (SignupActionClickListener action 0) uses. */
  public final TextField etFirstName, etLastName, etEmail, etPhone, etPassword, etConfirmPassword, etBirthDate,
      etAdditionalInfo, etExtraInfo;

  /**
   * Second names for cbNewsletter and cbTextDeals. They hold the same CheckBox objects, so a check
   * made through one name is seen through the other.
   */
  public final CheckBox cbOptIn, cbPhoneOptIn;

  /**
   * The same CountryCodePicker instance as vCountryCode.
   */
  public final CountryCodePicker countryCodePicker;

  /**
   * The same PrimaryButton instance as btSignup, so a click listener set through either name
   * replaces one set through the other.
   */
  public final PrimaryButton btnSignup;

  private FragmentSignupBinding(@NonNull NestedScrollView rootView, @NonNull ThickIconView ivBack,
      @NonNull CustomFontTextView tvSignupTitle, @NonNull CustomFontTextView tvDescription,
      @NonNull TextField tfFirstName, @NonNull TextField tfLastName, @NonNull TextField tfEmail,
      @NonNull CountryCodePicker vCountryCode, @NonNull TextField tfPhone,
      @NonNull TextField tfDob, @NonNull CustomFontTextView tvState, @NonNull TextField tfState,
      @NonNull TextField tfPassword, @NonNull TextField tfConfirmPassword,
      @NonNull TextField tfReferralCode, @NonNull CheckBox cbNewsletter,
      @NonNull CheckBox cbTextDeals, @NonNull CustomFontTextView tvSignupFootnote,
      @NonNull PrimaryButton btSignup, @NonNull Link btLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSignupTitle = tvSignupTitle;
    this.tvDescription = tvDescription;
    this.tfFirstName = tfFirstName;
    this.tfLastName = tfLastName;
    this.tfEmail = tfEmail;
    this.vCountryCode = vCountryCode;
    this.tfPhone = tfPhone;
    this.tfDob = tfDob;
    this.tvState = tvState;
    this.tfState = tfState;
    this.tfPassword = tfPassword;
    this.tfConfirmPassword = tfConfirmPassword;
    this.tfReferralCode = tfReferralCode;
    this.cbNewsletter = cbNewsletter;
    this.cbTextDeals = cbTextDeals;
    this.tvSignupFootnote = tvSignupFootnote;
    this.btSignup = btSignup;
    this.btLogin = btLogin;
    // From here on, each second-name field points at a view already stored above, and no view is
    // looked up twice. ivBack, tvSignupTitle, tvDescription, tvState, tvSignupFootnote and btLogin
    // get no second name.
    this.etFirstName = tfFirstName;
    this.etLastName = tfLastName;
    this.etEmail = tfEmail;
    this.etPhone = tfPhone;
    this.etPassword = tfPassword;
    this.etConfirmPassword = tfConfirmPassword;
    this.etBirthDate = tfDob;
    // The referral-code field is the one exposed as etAdditionalInfo.
    this.etAdditionalInfo = tfReferralCode;
    // The state field is the one exposed as etExtraInfo, so code reading etExtraInfo gets the
    // TextField tfState, not the text view tvState.
    this.etExtraInfo = tfState;
    this.cbOptIn = cbNewsletter;
    this.cbPhoneOptIn = cbTextDeals;
    this.countryCodePicker = vCountryCode;
    this.btnSignup = btSignup;
  }

  /**
   * Returns the NestedScrollView root, the type that bind casts the tree to.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards only on request. attachToParent true
   * needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that contains all nineteen ids; the lookups follow field
   * order, from iv_back to bt_login.
   */
  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and a null result breaks out with that id still held. For
    // example, if cb_text_deals is absent, fifteen lookups have succeeded, the remaining three are
    // skipped, and cb_text_deals is reported.
    missingId: {
      id = R.id.iv_back;
      ThickIconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      CustomFontTextView tvSignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      CustomFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tf_first_name;
      TextField tfFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tfFirstName == null) {
        break missingId;
      }

      id = R.id.tf_last_name;
      TextField tfLastName = ViewBindings.findChildViewById(rootView, id);
      if (tfLastName == null) {
        break missingId;
      }

      id = R.id.tf_email;
      TextField tfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfEmail == null) {
        break missingId;
      }

      id = R.id.v_country_code;
      CountryCodePicker vCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (vCountryCode == null) {
        break missingId;
      }

      id = R.id.tf_phone;
      TextField tfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfPhone == null) {
        break missingId;
      }

      id = R.id.tf_dob;
      TextField tfDob = ViewBindings.findChildViewById(rootView, id);
      if (tfDob == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomFontTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tf_state;
      TextField tfState = ViewBindings.findChildViewById(rootView, id);
      if (tfState == null) {
        break missingId;
      }

      id = R.id.tf_password;
      TextField tfPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfPassword == null) {
        break missingId;
      }

      id = R.id.tf_confirm_password;
      TextField tfConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tfConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tf_referral_code;
      TextField tfReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tfReferralCode == null) {
        break missingId;
      }

      id = R.id.cb_newsletter;
      CheckBox cbNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (cbNewsletter == null) {
        break missingId;
      }

      id = R.id.cb_text_deals;
      CheckBox cbTextDeals = ViewBindings.findChildViewById(rootView, id);
      if (cbTextDeals == null) {
        break missingId;
      }

      id = R.id.tv_signup_footnote;
      CustomFontTextView tvSignupFootnote = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupFootnote == null) {
        break missingId;
      }

      id = R.id.bt_signup;
      PrimaryButton btSignup = ViewBindings.findChildViewById(rootView, id);
      if (btSignup == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Link btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; a root of another type fails at this cast
      // with ClassCastException.
      return new FragmentSignupBinding((NestedScrollView) rootView, ivBack, tvSignupTitle,
          tvDescription, tfFirstName, tfLastName, tfEmail, vCountryCode, tfPhone, tfDob, tvState,
          tfState, tfPassword, tfConfirmPassword, tfReferralCode, cbNewsletter, cbTextDeals,
          tvSignupFootnote, btSignup, btLogin);
    }
    // Maps the failing numeric id back to its resource name for the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
