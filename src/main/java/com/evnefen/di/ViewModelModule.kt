package com.evnefen.di

import com.evnefen.viewmodels.MainViewModel
import com.evnefen.viewmodels.StoresViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models the screens get with activityViewModel() / viewModel(). */
val viewModelModule = module {
    viewModel { MainViewModel() }
    viewModel { StoresViewModel(get()) }
}
