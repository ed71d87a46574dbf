/*
 * type and id identify the resource; links and meta may be absent.
 */
package com.evnefen.dispensary.domain

/**
 * A resource object with the standard JSON:API members.
 */
interface StandardResourceObject : ResourceObject {
    val type: String
    val id: String
    val attributes: Attributes
    val links: Links?
    val meta: Meta?
}
