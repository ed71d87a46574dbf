/*
 * Declares the Koin definitions for the network layer: shared preferences, the API's Gson, the
 * header interceptor, the Retrofit service and ServiceCentre. Each is a lazily built single, so
 * apiUrl runs, and can fail, only when APIService is first requested, and the get() arguments of
 * create resolve by type to the other singles here.
 */
package com.evnefen.di

import com.evnefen.ServiceCentre
import com.evnefen.dispensary.domain.adapter.DoubleArrayTypeAdapter
import com.evnefen.dispensary.domain.models.Filter
import com.evnefen.dispensary.domain.models.FilterType
import com.evnefen.dispensary.domain.models.RangeFilter
import com.evnefen.dispensary.domain.services.APIService
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The setting that names the REST backend's base URL; the start command and the tests set it. */
const val API_URL_PROPERTY = "evnefen.api.url"

/**
 * The network services: Gson, the token header, and the Retrofit APIService on OkHttp (its create
 * adds logging, the header, error handling and Chucker). The base URL comes from [API_URL_PROPERTY].
 */
val serviceModule = module {
    single { SharedPrefsService(androidContext()) }
    single { apiGson() }
    single { APIService.HeaderInterceptor(get()) }
    single { APIService.create(get(), apiUrl(), androidContext(), listOf(), get()) }
    single { ServiceCentre(get(), get()) }
}

/** The base URL, ending in "/" as Retrofit needs. */
fun apiUrl(): String {
    // If the property is unset this throws IllegalStateException with the message, at the moment
    // the service single is first resolved.
    val url = checkNotNull(System.getProperty(API_URL_PROPERTY)) { "Set the system property $API_URL_PROPERTY to the backend's URL" }
    // A URL that already ends in a slash is kept as it is; otherwise a slash is appended, so a
    // base path of api/v1 becomes api/v1/.
    return if (url.endsWith("/")) url else "$url/"
}

/** Gson for the API: filter definitions arrive as a map of "filter" and "range_filter" objects. */
fun apiGson(): Gson = GsonBuilder()
    .registerTypeAdapter(Double::class.javaObjectType, DoubleArrayTypeAdapter())
    .registerTypeAdapter(FilterType::class.java, JsonDeserializer { json, _, context ->
        if (json.asJsonObject.get("type")?.asString == "range_filter") {
            FilterType.RangeType(context.deserialize(json, RangeFilter::class.java))
        } else {
            FilterType.OptionType(context.deserialize(json, Filter::class.java))
        }
    })
    .create()
