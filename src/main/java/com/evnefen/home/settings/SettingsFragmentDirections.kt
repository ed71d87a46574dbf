/*
 * An uninstantiable holder with an empty companion and no navigation actions.
 */
package com.evnefen.home.settings

class SettingsFragmentDirections private constructor() {
  companion object
}
