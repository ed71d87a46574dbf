/*
 * Rebuilds the home recycler view's models only on success; initial, in-progress and error states
 * change nothing.
 */
package com.evnefen.home

import com.evnefen.dispensary.components.models.UiState

internal class UiStateHandler(
    private val homeFragment: BaseHomeFragment
) : (UiState) -> Unit {

    override fun invoke(state: UiState) {
        when (state) {
            is UiState.Initial, is UiState.InProgress -> Unit
            is UiState.Success -> homeFragment.binding.recyclerView.requestModelBuild()
            is UiState.Error -> Unit
        }
    }
}
