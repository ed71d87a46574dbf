package com.evnefen.home.stores

import androidx.fragment.app.Fragment
import com.evnefen.viewmodels.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Base of the stores-with-search screen; holds what its row listeners reach so far.
 */
open class BaseStoresWithSearchFragment : Fragment() {
    val homeViewModel: HomeViewModel by activityViewModel()
}
