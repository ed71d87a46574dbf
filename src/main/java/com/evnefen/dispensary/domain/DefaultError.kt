package com.evnefen.dispensary.domain

/**
 * One entry of DefaultErrors.errors.
 */
class DefaultError
