/*
 * An empty holder whose private constructor prevents instantiation.
 */
package com.evnefen.home.stores

class BaseStoresWithSearchFragmentDirections private constructor() {
    companion object
}
