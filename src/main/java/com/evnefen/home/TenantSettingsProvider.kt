/*
 * A singleton provider that reads server settings from UiSettings.Modifier on every call and
 * returns them as a nullable value.
 */
package com.evnefen.home

import com.evnefen.app.UiSettings

internal object TenantSettingsProvider : () -> Any? {

    override fun invoke(): Any? {
        return UiSettings.Modifier.getServerSettings()
    }
}
