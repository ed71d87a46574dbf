/*
 * Shows the user's favorites in a list built from the favorites value of the activity-shared
 * UserViewModel. While that value is null, the list holds one full-width loading placeholder;
 * otherwise it holds one favorite row per item. Each change to the favorites triggers a rebuild,
 * and getFavorites is called only after that observer is registered.
 */
package com.evnefen.home.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evnefen.databinding.FragmentFavoritesBinding
import com.evnefen.favorite
import com.evnefen.shimmerList
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FavoritesFragment : Fragment() {
    /**
     * Set in onCreateView, so it must not be read before the view is inflated.
     */
    lateinit var binding: FragmentFavoritesBinding

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * favorites.
     */
    private val userViewModel: UserViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favorites, container, false).apply {
            binding = FragmentFavoritesBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This block reruns on every requestModelBuild and reads the value current at that moment.
        binding.rvFavorites.withModels {
            val data = userViewModel.favorites.value
            var index = DEFAULT_INDEX

            if (data == null) {
                // Placeholder shown while the favorites are still loading
                shimmerList {
                    this.setLoading()
                    // Returning the total span count makes the placeholder fill a whole row.
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    index++
                }
            } else {
                for (value in data) {
                    favorite {
                        // Stable ids let the list match rows across rebuilds.
                        id(value.id)
                        setTitle(value.attributes.productName)
                        setBrand(value.attributes.brand.name)
                        setType(value.attributes.category)
                        index++
                    }
                }
            }
        }

        binding.ivBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Tied to the view's lifecycle, so rebuilds stop once the view is destroyed.
        userViewModel.favorites.observe(viewLifecycleOwner) {
            binding.rvFavorites.requestModelBuild()
        }

        userViewModel.getFavorites()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
