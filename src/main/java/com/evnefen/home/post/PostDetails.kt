/*
 * Renders the post held in the activity-scoped HomeViewModel, which PostClickListener fills before
 * navigating here; setupUI reads it once the view exists. The image goes into a pager with a dots
 * indicator, and the HTML content goes into a text view whose inline images load through
 * GlideImageGetter. Back pops the navigation stack.
 */
package com.evnefen.home.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.databinding.FragmentPostDetailsBinding
import com.evnefen.home.ImagesPagerAdapter
import com.evnefen.utils.GlideImageGetter
import com.evnefen.viewmodels.HomeViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PostDetails : Fragment() {

    private lateinit var binding: FragmentPostDetailsBinding

    /**
     * Activity scope lets this fragment see the selectedPost set from the post list.
     */
    private val viewModel: HomeViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        binding.backIcon.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupUI() {
        val post = viewModel.selectedPost
        // With no selected post nothing is bound, and the views keep their layout defaults.
        post?.let {
            binding.vpPostImages.adapter =
                ImagesPagerAdapter(requireContext(), listOf(it.attributes?.image ?: ""))
            // Attached after the adapter is set, so the indicator can count the pages.
            binding.dotsIndicator.attachTo(binding.vpPostImages)
            // Compact mode separates block elements with single line breaks; the null tag handler
            // leaves unknown tags unhandled.
            binding.tvDescription.text = HtmlCompat.fromHtml(
                it.attributes?.content ?: "",
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                GlideImageGetter(binding.tvDescription, binding.tvDescription.context),
                null
            )
            binding.tvDescription.setLinkTextColor(
                ContextCompat.getColor(
                    binding.tvDescription.context,
                    R.color.progress_indicator
                )
            )
        }
    }

    companion object {
    }

}
