/*
 * A select-type action that does nothing when invoked.
 */
package com.evnefen.home

internal object SelectTypeNoOp : () -> Unit {
    override fun invoke() = Unit
}
