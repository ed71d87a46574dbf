/*
 * Wraps one private SharedPreferences file in typed getters and setters. Every write goes through
 * its own editor and apply, which updates memory at once and writes to disk in the background.
 */
package com.evnefen.dispensary.domain.services

import android.content.Context
import com.evnefen.dispensary.domain.application.ServiceInterface

/**
 * The app's key-value store (tokens, selected store, flags) on the default SharedPreferences.
 */
class SharedPrefsService(context: Context) : ServiceInterface {

    /**
     * The file name is the package name followed by _preferences, and MODE_PRIVATE limits it to
     * this app.
     */
    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Missing keys read as null, false or 0L, so a stored false or 0 cannot be told apart from an
     * absent key.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    /**
     * Each put makes a separate edit, so two calls in a row are two separate apply operations.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    /**
     * Keeps the product's attributes JSON under its product id.
     */
    fun saveProductDetails(productId: String, attributes: String) = putString(productId, attributes)
}
