/*
 * A shared, stateless factory function that builds a new FilterSidebarDialog on each call.
 */
package com.evnefen.home

class FilterDialogLambda: () -> FilterSidebarDialog {
    companion object {
        val instance = FilterDialogLambda()
    }

    override fun invoke() = FilterSidebarDialog()
}
