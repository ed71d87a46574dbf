package com.evnefen.dispensary.domain

/**
 * The meta member of a document; concrete so Gson can build it when no subtype is asked for.
 */
open class Meta
