/*
 * Declares no navigation actions; the private constructor blocks instances.
 */
package com.evnefen.home.post

class BasePostFragmentDirections private constructor() {
    companion object {
    }
}
