package com.evnefen.home.search

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.evnefen.app.UiSettings
import com.evnefen.di.API_URL_PROPERTY
import com.evnefen.di.appModule
import com.evnefen.di.serviceModule
import com.evnefen.di.viewModelModule
import com.evnefen.viewmodels.StoresViewModel
import com.springbig.clearChoice.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.phone.Phone.Companion.settle
import stubs.phone.Phone.Companion.texts

/** The search screen, hosted on its own, against the backend stand-in's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFragmentTest {
    private lateinit var backend: BackendStub
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        System.setProperty(API_URL_PROPERTY, backend.url())
        koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(serviceModule, appModule, viewModelModule)
        }.koin
        UiSettings.applyConfig(RuntimeEnvironment.getApplication().resources, koin.get())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun typingAProductsNameListsOnlyThatProduct() {
        val stores = koin.get<StoresViewModel>()
        stores.loadStores()
        settle { stores.storeListLiveData.value != null }
        stores.selectStore(stores.storeListLiveData.value!!.data.first { it.attributes.name == "Green Leaf Downtown" })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_DispensaryDomainAndroid)
        val fragment = SearchFragment()
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.binding.sbSearch.setText("granddaddy")
        settle { fragment.binding.rvListings.adapter?.itemCount == 1 && texts(fragment.binding.rvListings).contains("Granddaddy Purple") }
        assertEquals(listOf("Granddaddy Purple"), fragment.homeViewModel.postCategories.value!!.map { it.productName })
    }
}
