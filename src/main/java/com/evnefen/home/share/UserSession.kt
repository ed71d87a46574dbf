package com.evnefen.home.share

/**
 * Injected into ShareInviteFragment, which reads nothing from it.
 */
class UserSession
