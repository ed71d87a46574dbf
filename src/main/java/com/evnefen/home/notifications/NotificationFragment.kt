/*
 * Shows the signed-in user's notifications in an Epoxy list grouped by creation day. It shows a
 * shimmer until the view model's notifications LiveData holds a value, and an empty-state message
 * when the loaded list is empty. The observer copies the loaded list into a local field and
 * requests a model rebuild. Swiping a row removes it from that field at once, then asks the view
 * model to delete it and reload. Reloading also happens on pause, and the bound listeners mark
 * items read as they are shown.
 */
package com.evnefen.home.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.IdUtils
import com.evnefen.app.UiSettings
import com.evnefen.databinding.FragmentNotificationsBinding
import com.evnefen.dispensary.domain.JsonApiListWithMeta
import com.evnefen.dispensary.domain.models.NotificationsModel
import com.evnefen.notification
import com.evnefen.notificationHeader
import com.evnefen.shimmerList
import com.evnefen.space
import com.evnefen.text
import com.evnefen.utils.SwipeToDeleteCallback
import com.evnefen.viewmodels.UserViewModel
import com.springbig.clearChoice.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.UUID

class NotificationFragment : Fragment() {

    val viewModel: UserViewModel by activityViewModel()

    lateinit var binding: FragmentNotificationsBinding
    /**
     * This is the list the model builder draws from. The observer replaces it, and a swipe prunes
     * it so the row vanishes before the reload arrives.
     */
    private var notifications: List<NotificationsModel> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_notifications, container, false)

        binding = FragmentNotificationsBinding.bind(view)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Reloads when leaving, so the activity-scoped data reflects items marked read while this
        // screen was shown.
        viewModel.getNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns before any models, swipe handling or observers are set up.
        if (!viewModel.authInteractor.isLoggedIn()) {
            findNavController().navigateUp()
            return
        }

        binding.rv.withModels {
            // A null value means no load has finished yet, so the shimmer is built instead. An
            // empty loaded list shows the message.
            if (viewModel.notifications.value != null) {
                if (notifications.isEmpty()) {
                    // Ids must be unique within one build, hence the two distinct spacer ids.
                    space {
                        id("empty space 1")
                    }
                    space {
                        id("empty space 2")
                    }
                    text {
                        id("empty")
                        text("You don't have unread notifications.")
                    }
                }

                // Keys are the first ten characters of createdAt. Items with a null createdAt
                // share one null-keyed header. groupBy keeps first-seen order, so groups follow
                // list order. substring throws if createdAt is shorter than ten characters.
                val listOfGroups: Map<String?, List<NotificationsModel>> =
                    notifications.groupBy {
                        it.attributes.createdAt?.substring(0, 10)
                    }
                listOfGroups.forEach { (key, value) ->
                    notificationHeader {
                        id("notification header $key")
                        category(key)
                        onBind(NotificationHeaderBoundListener())
                    }
                    // Items whose title contains a forbidden word are hidden but stay in
                    // notifications. Their header is still drawn even if every item is filtered
                    // out.
                    value.filter { !UiSettings.Modifier.containsForbiddenWord(it.attributes.data?.title.orEmpty()) }
                        .forEach { item ->
                        notification {
                            id(item.id)
                            title(item.attributes.data?.title)
                            message(item.attributes.data?.message)
                            onBind(NotificationItemBoundListener(item, this@NotificationFragment))
                        }

                        space {
                            // A random id makes a new spacer model on every build, so Epoxy never
                            // matches it to the previous one.
                            id(UUID.randomUUID().toString())
                        }
                    }
                }
            } else {
                shimmerList {
                    setLoading()
                    // The header listener doubles as a span override, so the shimmer spans the
                    // full width.
                    spanSizeOverride(NotificationHeaderBoundListener())
                }
            }
        }

        val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                // Header and spacer rows resolve to models with no matching notification, so
                // swiping them does nothing.
                val item = (binding.rv.adapter as EpoxyControllerAdapter)
                    .getModelAtPosition(viewHolder.absoluteAdapterPosition)
                if (item != null) {
                    // Epoxy derives model ids from the string id with its 64-bit hash
                    val model = notifications.firstOrNull { IdUtils.hashString64Bit(it.id) == item.id() }
                    if (model != null) {
                        // Removing locally first drops the row on the next rebuild. The observer
                        // later replaces this list with server data.
                        notifications = notifications.filter { nOfiti -> nOfiti.id != model.id }
                        binding.rv.requestModelBuild()
                        viewModel.deleteNotification(model.id)
                        viewModel.getNotifications()
                    }
                }
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.rv)

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.notifications.observe(viewLifecycleOwner) {
            // The cast throws ClassCastException if the data is any other type.
            notifications = (it.data as JsonApiListWithMeta).data
            binding.rv.requestModelBuild()
        }

        // If the shared LiveData already holds a value, the old list shows until this load
        // arrives.
        viewModel.getNotifications()
    }

    companion object
}
