/*
 * Receives activity results for the welcome screen and always ends by calling
 * initializeUser(true). Action 0 expects a Map result and first pops the fragment back stack.
 * Other actions expect an ActivityResult, and a result of any other type makes the cast throw.
 */
package com.evnefen

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class WelcomeResultCallback internal constructor(val activity: WelcomeActivity, val action: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (action) {

            0 -> {
                val resultCode = result as Map<*, *>
                activity.supportFragmentManager.popBackStack()
                activity.initializeUser(true)
            }

            else -> {
                val resultCode = result as ActivityResult
                activity.initializeUser(true)
            }
        }
    }
}
