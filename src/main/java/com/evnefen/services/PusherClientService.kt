/*
 * Declares an empty PusherClientService class with no members.
 */
package com.evnefen.services

class PusherClientService
