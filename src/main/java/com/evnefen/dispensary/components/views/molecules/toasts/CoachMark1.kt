/*
 * Declares a private singleton function object whose invocation does nothing.
 */
package com.evnefen.dispensary.components.views.molecules.toasts

private object CoachMark1: () -> Unit {
    override fun invoke() {}
}
