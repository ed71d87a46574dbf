package com.evnefen.dispensary.domain

/**
 * Marks the attributes object of a resource.
 */
interface Attributes
