/*
 * Holds the decrypt call as one stateless object shared app-wide.
 */
package com.evnefen.dispensary.components.utils

object SimpleAES {
    // Stands for decoding the hidden literals the app passes; no decoder is written here, so the input comes back unchanged.
    fun decrypt(input: String): String = input
}
