/*
 * requestLogin and onLoginRequired both default to launchLogin, so an implementer only has to
 * supply launchLogin.
 */
package com.evnefen.home

/**
 * Implemented by the activity that can open the sign-in screen; screens reach it through
 * requireActivity() when an action needs a signed-in user.
 */
interface LoginListener {
    fun launchLogin()

    fun requestLogin() = launchLogin()

    fun onLoginRequired() = launchLogin()
}
