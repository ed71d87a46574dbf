package com.evnefen.dispensary.domain.application

/**
 * Marks a service the ServiceCentre hands out.
 */
interface ServiceInterface
