package com.evnefen.dispensary.domain

/**
 * The links member of a resource object.
 */
interface Links
