package com.evnefen.dispensary.domain.application

/**
 * The tenant's client whose credentials give the shared guest (public) token.
 */
class AppDomainConfiguration(val dispensaryClient: DispensaryClient)
