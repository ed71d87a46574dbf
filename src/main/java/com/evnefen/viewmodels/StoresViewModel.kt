/*
 * Keeps the store list, the FAQs and the chosen store for the store screens. The chosen store is
 * persisted by StoreInteractor, and this class mirrors it into three LiveData holders. All three
 * are seeded from the interactor at construction and all are updated together by selectStore.
 * Loads run in viewModelScope: a success replaces the held value, and an error is only logged,
 * leaving the previous value in place.
 */
package com.evnefen.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnefen.dispensary.domain.JsonApiList
import com.evnefen.dispensary.domain.application.DomainResponse
import com.evnefen.dispensary.domain.interactors.StoreInteractor
import com.evnefen.dispensary.domain.models.FaqModel
import com.evnefen.dispensary.domain.models.StoreModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The store list, the store the user shops at (kept by the interactor across launches) and the
 * store a details screen shows.
 */
class StoresViewModel(private val storeInteractor: StoreInteractor) : ViewModel() {

    private val mutableStoreList = MutableLiveData<JsonApiList<StoreModel>>()
    val storeListLiveData: LiveData<JsonApiList<StoreModel>> = mutableStoreList

    /**
     * Seeded from the persisted choice, so observers get the kept store, or null, before any
     * selection is made.
     */
    private val mutableStore = MutableLiveData<StoreModel?>(storeInteractor.getSelectedStore())
    val storeLiveData: LiveData<StoreModel?> = mutableStore

    /**
     * Emits each time a store is chosen, even the same one again; starts with the one kept from the last launch.
     */
    private val mutableStoreSelectionState = MutableLiveData<StoreModel>().apply { storeInteractor.getSelectedStore()?.let { value = it } }
    /**
     * Unlike storeLiveData, this is non-null. With no kept store it starts with no value at all,
     * so observers get nothing until the first selectStore.
     */
    val storeSelectionState: LiveData<StoreModel> = mutableStoreSelectionState

    /**
     * The chosen store (the store details screen also sets the store it shows); starts as the one kept from the
     * last launch.
     */
    @get:JvmName("getSelectedStoreLiveData")
    val selectedStore = MutableLiveData<StoreModel?>(storeInteractor.getSelectedStore())

    private val mutableFaqs = MutableLiveData<JsonApiList<FaqModel>>()
    val faqs: LiveData<JsonApiList<FaqModel>> = mutableFaqs

    /**
     * Read from the interactor on every access rather than from any LiveData, so it always
     * reflects the persisted choice.
     */
    val storeSelection: StoreModel?
        get() = storeInteractor.getSelectedStore()

    /**
     * This getter, getCurrentStore and currentStore all return storeSelection unchanged.
     */
    fun getSelectedStore(): StoreModel? = storeSelection

    fun getCurrentStore(): StoreModel? = storeSelection

    fun currentStore(): StoreModel? = storeSelection

    fun hasStoreSelected(): Boolean = storeSelection != null

    fun isStoreSelected(): Boolean = hasStoreSelected()

    /**
     * A missing list or missing data counts as zero stores; for example, one store gives false and
     * two give true.
     */
    fun hasMultipleStores(): Boolean = (storeListLiveData.value?.data?.size ?: 0) > 1

    fun loadStores() {
        // viewModelScope cancels the load when the ViewModel is cleared, so a response that
        // arrives later is dropped.
        viewModelScope.launch {
            // Assigning value directly relies on the coroutine resuming on the main thread, which
            // viewModelScope's main dispatcher provides.
            when (val response = storeInteractor.getStores()) {
                is DomainResponse.Success -> mutableStoreList.value = response.value
                // A failure keeps the last list.
                is DomainResponse.Error -> Timber.e(response.error)
            }
        }
    }

    fun loadFaqs(storeId: String) {
        viewModelScope.launch {
            // Each call replaces the whole FAQ list with whichever response finishes last,
            // whatever the store id.
            when (val response = storeInteractor.getFaqs(storeId)) {
                is DomainResponse.Success -> mutableFaqs.value = response.value
                is DomainResponse.Error -> Timber.e(response.error)
            }
        }
    }

    /**
     * Stores the choice, so later launches start with it, then tells the observers.
     */
    fun selectStore(store: StoreModel) {
        // Persisting first means an observer that reacts to the LiveData updates below and reads
        // storeSelection already sees the new store.
        storeInteractor.selectStore(store)
        mutableStore.value = store
        // LiveData notifies observers on every value assignment, even when the store is unchanged,
        // which gives this holder its fires-every-time behaviour.
        mutableStoreSelectionState.value = store
        // The product screen's add-to-cart and the home's quick filters read the chosen store here.
        selectedStore.value = store
    }

    /** The Stores tab's name for choosing a store: the same as [selectStore]. */
    fun changeStore(store: StoreModel) = selectStore(store)
}
