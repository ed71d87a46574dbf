/*
 * Stores the tapped post as selectedPost in the fragment's shared view model, then navigates to
 * the details screen, which reads it from there.
 */
package com.evnefen.home.post

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evnefen.dispensary.domain.models.PostModel
import com.springbig.clearChoice.R

class PostClickListener(private val fragment: BasePostFragment, private val post: PostModel) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.homeViewModel.selectedPost = post
        fragment.findNavController().navigate(R.id.to_post_details)
    }

}
