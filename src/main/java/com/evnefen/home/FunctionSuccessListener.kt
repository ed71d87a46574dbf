/*
 * Passes a successful task's result unchanged to the given callback, whatever the kind.
 */
package com.evnefen.home

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                callback(result)
            }
            else -> {
                callback(result)
            }
        }
    }
}
