/*
 * Shows a list of posts with category tabs and a search box, asking the activity-scoped
 * HomeViewModel for new posts whenever the tab or search text changes. onCreateView creates the
 * binding that onViewCreated then wires up; both are final, so subclasses keep this setup. Tab and
 * search handlers set filterApplied and request a model build, so one build shows a loading
 * shimmer until the posts LiveData emits and triggers another build. The categories observer
 * rebuilds the tabs each time postCategories changes, and each new view starts by loading
 * categories and an unfiltered post list.
 */
package com.evnefen.home.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.evnefen.PostBindingModel_
import com.evnefen.ShimmerBindingModel_
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentPostBinding
import com.evnefen.dispensary.components.extensions.createDebouncedSearch
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.android.material.tabs.TabLayout
import com.springbig.clearChoice.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.activityViewModel

open class BasePostFragment : Fragment() {

    private val userViewModel: UserViewModel by activityViewModel()
    /**
     * Obtained from the host activity, so this instance and its posts and categories outlive this
     * fragment's view.
     */
    val homeViewModel: HomeViewModel by activityViewModel()
    private val storesViewModel: StoresViewModel by activityViewModel()
    private val tenantSettings by lazy { UiSettings.Modifier.getServerSettings() }
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPostBinding
    var filterApplied = false


    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPostBinding.inflate(inflater, container, false)
        return binding.root
    }


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // This block runs again on every requestModelBuild and reads posts.value at that moment,
        // so each build shows whatever the LiveData holds then.
        binding.rvList.withModels {
            val things = homeViewModel.posts.value
            // The filterApplied flag makes one build show the shimmer placeholder after a tab or
            // search change, even though posts still holds the old list; that build then
            // clears the flag so the next posts update shows real posts.
            if (things != null && filterApplied != true) {
                things.forEach { item ->
                    val newTitle = item.attributes?.title
                    val authorID = item.attributes?.author
                    val newDate = item.attributes?.post_date
                    // Stays empty when post_date is missing or parses to null, so the date row
                    // then shows only the author followed by a dot.
                    var date: String = ""
                    if (newDate != null) {
                        // Parses timestamps up to the seconds, read as UTC, e.g.
                        // 2024-03-05T14:07:09.000000Z; the result is shown in the device
                        // time zone.
                        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).also {
                            it.timeZone = TimeZone.getTimeZone("UTC")
                        }
                        val newArticleDate: String
                        val mmm_dd_yyyy: String
                        val time: String
                        val sdf = SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).also{
                            it.timeZone = TimeZone.getDefault()
                        }
                        val dateConv = utc.parse(newDate)
                        val sdf_clock_time = SimpleDateFormat("hh:mm a", Locale.getDefault()).also {
                            it.timeZone = TimeZone.getDefault()
                        }
                        val newTime = sdf_clock_time
                        if (dateConv != null) {
                            mmm_dd_yyyy = sdf.format(dateConv)
                            time = newTime.format(dateConv)
                            newArticleDate = " at "
                            // For example, 2024-03-05T14:07:09Z on a UTC device becomes "Mar 05
                            // 2024 at 02:07 PM", with the month name and AM/PM in the device
                            // locale.
                            date = "$mmm_dd_yyyy$newArticleDate$time"
                        }
                    }
                    val newContent = item.attributes?.content
                    val image = item.attributes?.image
                    add(PostBindingModel_().apply {
                        id(item.id)
                        title(newTitle ?: "")
                        // Post content is HTML; it is reduced to plain text and trimmed so the
                        // description shows no tags or leading blank lines.
                        description(HtmlCompat.fromHtml(newContent ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim())
                        image(image ?: "")
                        // Author and date are joined with a dot, e.g. author 12 gives "12.Mar 05
                        // 2024 at 02:07 PM".
                        date("$authorID.$date")
                        onClick(PostClickListener(this@BasePostFragment, item))
                    })
                }
            } else {
                add(ShimmerBindingModel_().apply {
                    id("post page loading 0")
                    // Returning the full span count makes the shimmer fill a whole row when the
                    // list uses a grid.
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                })
                // Cleared inside the build, so the next posts emission renders real rows instead
                // of the shimmer again.
                filterApplied = false
            }
        }


        binding.tlCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The flag is set and the build requested before loadPost, so the shimmer
                    // replaces the old list while the new one loads.
                    filterApplied = true
                    binding.rvList.requestModelBuild()
                    val query = binding.sbSearch.text?.toString()
                    // Tab 0 is the "For you" tab added first by the postCategories observer, so it loads
                    // without a category filter.
                    if (tab.position == 0) {
                        homeViewModel.loadPost(query, null)
                    } else {
                        val category = tab.text?.toString() ?: ""
                        homeViewModel.loadPost(query, category)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Runs the lookup once after typing has paused for 500 ms rather than on every keystroke.
        val debouncedLookup = createDebouncedSearch(CoroutineScope(Dispatchers.Main), 500L) {
            val query = binding.sbSearch.text.toString()
            val position = binding.tlCategories.selectedTabPosition
            // The category is the selected tab's label, or null for the first tab, matching the
            // tab listener above.
            val category = if (position == 0) null else binding.tlCategories.getTabAt(position)?.text.toString()

            filterApplied = true
            binding.rvList.requestModelBuild()

            // An empty search is sent as null, the same query the first load uses.
            if (query.isEmpty()) {
                homeViewModel.loadPost(null, category)
            } else {
                homeViewModel.loadPost(query, category)
            }
        }
        binding.sbSearch.doAfterTextChanged { debouncedLookup() }


        // Each new post list triggers a build; together with filterApplied this swaps the shimmer
        // for real rows.
        homeViewModel.posts.observe(viewLifecycleOwner,  {
            binding.rvList.requestModelBuild()
        })

        homeViewModel.postCategories.observe(viewLifecycleOwner,  {
            binding.tlCategories.apply {
                removeAllTabs()
                val hi: TabLayout.Tab = newTab().apply { text = "For you" }
                // "For you" is added while the tab count is still zero, so it becomes selected,
                // which runs the tab listener and reloads posts with the current search and no
                // category.
                addTab(hi, tabCount == 0)
                // Assumes postCategories never emits null; a null value throws here.
                it!!.forEach {
                    newTab().apply {
                        val next = it.attributes?.name
                        text = next
                        // The tab count is never zero here because "For you" was added first, so
                        // category tabs are added unselected.
                        addTab(this, tabCount == 0)
                    }
                }
            }
        })
        homeViewModel.loadPostCategories()
        // Starts with no search and no category, the same request the "For you" tab makes.
        homeViewModel.loadPost(null, null)
    }

    companion object
}
