/*
 * Gathers the API service and the shared-preferences service behind ServiceCentreInterface.
 */
package com.evnefen

import com.evnefen.dispensary.domain.application.ServiceCentreInterface
import com.evnefen.dispensary.domain.application.ServiceInterface
import com.evnefen.dispensary.domain.services.APIService
import com.evnefen.dispensary.domain.services.SharedPrefsService

class ServiceCentre(
    private val apiService: APIService,
    private val sharedPrefsService: SharedPrefsService
): ServiceCentreInterface {
    /**
     * Builds a new list on every call, always with apiService first and sharedPrefsService second.
     */
    override fun services(): List<ServiceInterface> {
        return listOf(
            apiService,
            sharedPrefsService
        )
    }
}
