package com.evnefen.home.share

/**
 * Injected into ShareInviteFragment, which calls nothing on it.
 */
class ApiClient
