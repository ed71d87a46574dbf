/*
 * Lists the services that one centre provides.
 */
package com.evnefen.dispensary.domain.application

interface ServiceCentreInterface {
    fun services(): List<ServiceInterface>
}
