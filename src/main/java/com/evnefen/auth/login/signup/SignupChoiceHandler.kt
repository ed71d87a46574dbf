/*
 * As a (String) -> Unit it fits any string callback; the fragment's binding must exist when it is
 * invoked.
 */
package com.evnefen.auth.login.signup

/** Puts the state picked in the choices dialog into the sign-up form's state field. */
class SignupChoiceHandler(private val fragment: SignupFragment) : (String) -> Unit {
    override fun invoke(state: String) = fragment.binding.tfState.setText(state)
}
