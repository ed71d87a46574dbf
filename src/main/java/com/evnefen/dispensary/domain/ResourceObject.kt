package com.evnefen.dispensary.domain

/**
 * Marks a JSON:API resource or document the envelopes can hold.
 */
interface ResourceObject
