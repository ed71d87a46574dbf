package com.evnefen.dispensary.domain.extensions

import com.evnefen.dispensary.domain.models.StoreModel
import com.evnefen.dispensary.domain.services.SharedPrefsService
import com.google.gson.Gson

/**
 * The store saved under "preferred_store"; throws when none is saved.
 */
fun SharedPrefsService.getSelectedStore(): StoreModel =
    Gson().fromJson(getString("preferred_store"), StoreModel::class.java)
