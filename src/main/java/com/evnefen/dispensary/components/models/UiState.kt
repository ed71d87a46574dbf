/*
 * Stages of a screen's request; only Error carries data, a GenericError.
 */
package com.evnefen.dispensary.components.models

sealed class UiState {
    object Initial : UiState()
    object InProgress : UiState()
    object Success : UiState()
    data class Error(val error: GenericError) : UiState()
}
