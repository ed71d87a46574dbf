/*
 * Shows the user's offers in an Epoxy list fed by UserViewModel, which is shared across the host
 * activity. onViewCreated sets up the model builder and wires the back arrow. It then rebuilds the
 * list on every userOffers change and finally asks for the offers. Each row opens its offer
 * through OfferClickListener.
 */
package com.evnefen.home.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.OffersItemBindingModel_
import com.evnefen.databinding.FragmentOffersBinding
import com.evnefen.emptyItems
import com.evnefen.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The customer's offers; tapping one opens its details, where it can be redeemed.
 */
class OffersFragment : Fragment() {

    /**
     * Every fragment of the host activity that asks for it this way gets this same instance.
     */
    val viewModel: UserViewModel by activityViewModel()
    lateinit var binding: FragmentOffersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvList.withModels {
            // Before the first load the value is null and no rows are built, so the empty message
            // appears only for a list that has loaded and is empty.
            val offers = viewModel.userOffers.value ?: return@withModels
            if (offers.isEmpty()) emptyItems {
                id("no offers")
                title("No offers available")
                description("Offers will show up here")
            }
            // Redeemed offers stay in this list, but their text changes. An offer with a non-null
            // redeemedAt shows "Redeemed" in place of its description.
            offers.forEach {
                OffersItemBindingModel_()
                    .id("offer ${it.id}")
                    .setTitle(it.attributes?.title)
                    .setImage(it.attributes?.image)
                    .setDescription(if (it.attributes?.redeemedAt == null) it.attributes?.description else "Redeemed")
                    .setOnClick(OfferClickListener(this@OffersFragment, it))
                    .addTo(this)
            }
        }
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        viewModel.userOffers.observe(viewLifecycleOwner) { binding.rvList.requestModelBuild() }
        // This asks again each time the view is created. The observer above turns the result into
        // a rebuild.
        viewModel.getOffers()
    }
}
