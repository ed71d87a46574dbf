/*
 * Declares the Koin definitions for the domain layer and the system properties that choose the
 * tenant client. Every entry is a single, so each service is built once, on first request, and
 * then shared. Interactor arguments are resolved by type through get(), partly from serviceModule,
 * so both modules must be loaded together. tenantClient reads the properties only when the
 * configuration single is first created.
 */
package com.evnefen.di

import com.evnefen.dispensary.domain.application.AppDomainConfiguration
import com.evnefen.dispensary.domain.application.DispensaryClient
import com.evnefen.dispensary.domain.interactors.AppInteractor
import com.evnefen.dispensary.domain.interactors.AuthInteractor
import com.evnefen.dispensary.domain.interactors.ProductInteractor
import com.evnefen.dispensary.domain.interactors.StoreInteractor
import com.evnefen.dispensary.domain.interactors.UserInteractor
import com.evnefen.dispensary.domain.interactors.implementations.AppInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.AuthInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.ProductInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.StoreInteractorImpl
import com.evnefen.dispensary.domain.interactors.implementations.UserInteractorImpl
import com.evnefen.services.PusherEventBus
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The settings that name the tenant client's account, which signs in the guest session. */
const val CLIENT_USERNAME_PROPERTY = "evnefen.client.username"
/**
 * This property is read only when the username property is set.
 */
const val CLIENT_PASSWORD_PROPERTY = "evnefen.client.password"

/**
 * The app's own services: the tenant configuration, analytics, the interactors on top of the
 * network services of [serviceModule], and the bus that relays Pusher events.
 */
val appModule = module {
    single { AppDomainConfiguration(tenantClient()) }
    single { MixpanelAPI.getInstance(androidContext(), "", false) }
    // Each get() resolves by parameter type, so a new constructor parameter on an interactor needs
    // a matching definition in a loaded module, or resolution fails when that interactor is first
    // requested.
    single<AppInteractor> { AppInteractorImpl(get(), get(), get()) }
    single<AuthInteractor> { AuthInteractorImpl(get(), get(), get(), get()) }
    single<ProductInteractor> { ProductInteractorImpl(get(), get(), get()) }
    single<StoreInteractor> { StoreInteractorImpl(get(), get(), get()) }
    single<UserInteractor> { UserInteractorImpl(get(), get(), get(), get(), get()) }
    single { PusherEventBus() }
}

/** The tenant client from [CLIENT_USERNAME_PROPERTY] and [CLIENT_PASSWORD_PROPERTY]; none when unset. */
fun tenantClient(): DispensaryClient = System.getProperty(CLIENT_USERNAME_PROPERTY)?.let {
    // Only a set username selects Exclusive; without one, the password property is never read and
    // Default is returned.
    DispensaryClient.Exclusive(it, System.getProperty(CLIENT_PASSWORD_PROPERTY).orEmpty(), mapOf())
} ?: DispensaryClient.Default
