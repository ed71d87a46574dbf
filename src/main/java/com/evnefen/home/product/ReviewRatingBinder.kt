/*
 * Fills in the star rating of a review row from the review's rating each time Epoxy binds the
 * row's model.
 */
package com.evnefen.home.product

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.evnefen.ReviewBindingModel_
import com.evnefen.databinding.ViewHolderReviewBinding
import com.evnefen.dispensary.components.extensions.setRatingStars
import com.evnefen.dispensary.domain.models.ProductReviewModel

class ReviewRatingBinder(private val review: ProductReviewModel, private val index: Int) :
    OnModelBoundListener<ReviewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: ReviewBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder, position: Int
    ) {
        // Both branches make the same call, so the index does not change the result; the cast
        // requires the holder's binding to be a ViewHolderReviewBinding.
        when (index) {
            0 -> {
                (holder.dataBinding as ViewHolderReviewBinding).vConsolidatedRatings.setRatingStars(review.attributes.rating)
            }
            else -> {
                (holder.dataBinding as ViewHolderReviewBinding).vConsolidatedRatings.setRatingStars(review.attributes.rating)
            }
        }
    }

}
