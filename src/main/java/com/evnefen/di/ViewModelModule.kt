/*
 * Declares the Koin view model definitions. Each screen that resolves one gets an instance held by
 * its owner, with constructor arguments taken by type from the other loaded modules.
 */
package com.evnefen.di

import com.evnefen.home.product.ProductDetailsViewModel
import com.evnefen.viewmodels.AuthViewModel
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.MainViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models the screens get with activityViewModel() / viewModel(). */
val viewModelModule = module {
    viewModel { MainViewModel() }
    viewModel { StoresViewModel(get()) }
    viewModel { UserViewModel(get(), get(), get(), get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get()) }
    viewModel { AuthViewModel(get()) }
    viewModel { ProductDetailsViewModel(get()) }
}
