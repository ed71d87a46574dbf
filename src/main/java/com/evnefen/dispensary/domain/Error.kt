package com.evnefen.dispensary.domain

/**
 * One entry of a document's "errors" list; Errors narrows it to a subtype.
 */
open class Error
