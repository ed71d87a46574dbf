/*
 * The message an error state carries, as UiState.Error holds it.
 */
package com.evnefen.dispensary.components.models

data class GenericError(val message: String)
