/*
 * Epoxy model that creates a HorizontalGridCarousel in code, not from a layout resource, and gives
 * it wrap-content margin layout parameters. The pre-bind and post-bind hooks check that the model
 * was not changed after being added to a controller. Equality and hashing defer to the base model,
 * and unbinding clears the carousel.
 */
package com.evnefen.utils

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

open class HorizontalGridCarouselModel_ : EpoxyModel<HorizontalGridCarousel>(),
    GeneratedModel<HorizontalGridCarousel>, HorizontalGridCarouselModelBuilder {

    override fun handlePreBind(holder: EpoxyViewHolder, view: HorizontalGridCarousel, position: Int) {
        // Fails if the model's state differs from its state when it was added to the controller,
        // which catches edits made before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(view: HorizontalGridCarousel, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        throw NullPointerException()
    }

    /**
     * Adds no fields to the comparison, so two models of this type are equal exactly when the base
     * EpoxyModel check says so.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HorizontalGridCarouselModel_) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun bind(view: HorizontalGridCarousel, model: EpoxyModel<*>) {
        if (model !is HorizontalGridCarouselModel_) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    override fun bind(view: HorizontalGridCarousel) {
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        // Scales the base hash by a fixed factor, with Int overflow wrapping; for example, a base
        // hash of 2 gives 258165438.
        return super.hashCode() * 129082719
    }

    override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        val view: EpoxyRecyclerView = HorizontalGridCarousel(context)
        // Wrap-content in both directions is only the default, and the parent may replace these
        // parameters.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun getDefaultLayout(): Int {
        // Views of this model are built only through buildView, so asking for a layout resource
        // throws.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(count: Int, position: Int, itemCount: Int): Int {
        // Returning count makes the carousel fill every span of a grid parent; for example, with 3
        // spans it takes all 3.
        return count
    }

    override fun getViewType(): Int {
        // All instances share view type 0.
        return 0
    }

    override fun id(id: Long): EpoxyModel<HorizontalGridCarousel> {
        super.id(id)
        return this
    }

    override fun toString(): String {
        // Prints fixed default values, not the model's actual state, followed by the base
        // description.
        return "HorizontalGridCarouselModel_{hasFixedSize_Boolean=false, numViewsToShowOnScreen_Float=0.0, initialPrefetchItemCount_Int=0, paddingRes_Int=0, paddingDp_Int=0, padding_Padding=null, models_List=null}" +
            super.toString()
    }

    /**
     * Visibility events are ignored.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: HorizontalGridCarousel
    ) {
    }

    override fun onVisibilityStateChanged(state: Int, view: HorizontalGridCarousel) {
    }

    override fun unbind(view: HorizontalGridCarousel) {
        // Cancels any pending model build and detaches the adapter
        view.clear()
    }
}
