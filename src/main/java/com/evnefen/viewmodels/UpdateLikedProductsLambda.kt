package com.evnefen.viewmodels

// Callback that does nothing with the product id and liked state
internal val updateLikedProductsLambda: (productId: String, liked: Int) -> Unit = { productId, liked -> }
