/*
 * Groups Android runtime permission names into sealed subtypes. Each subtype exposes one shared
 * instance in its companion, which PermissionManager adds to a request and maps results back to.
 */
package com.evnefen.permissions

sealed class Permission(val permissions: Array<String>) {
    class Notifications(permissions: Array<String>) : Permission(permissions) {
        companion object {
            val NOTIFICATIONS = Notifications(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))
        }
    }
    class Camera(permissions: Array<String>) : Permission(permissions) {
        companion object {
            val CAMERA = Camera(arrayOf(android.Manifest.permission.CAMERA))
        }
    }
    class Location(permissions: Array<String>) : Permission(permissions) {
        companion object {
            /**
             * Location holds two names, so requesting LOCATION asks for both coarse and fine
             * access.
             */
            val LOCATION = Location(arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION))
        }
    }
    class Storage(permissions: Array<String>) : Permission(permissions) {
        companion object {
            val STORAGE = Storage(arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE))
        }
    }

    companion object
}
