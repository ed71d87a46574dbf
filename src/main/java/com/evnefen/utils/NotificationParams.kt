/*
 * Declares an empty class with no members or state.
 */
package com.evnefen.utils

class NotificationParams
