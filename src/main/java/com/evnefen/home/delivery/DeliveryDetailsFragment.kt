/*
 * Shows the progress of the user's current delivery, or of their latest order when there is no
 * active delivery, on a swipeable sheet over a map the user cannot pan or zoom. onCreate binds
 * PusherService, and the observers use it to subscribe to real-time channels for the delivery or
 * order being shown. The Pusher events come back through mainViewModel.pusherEvents and are
 * handled by event name. onViewCreated registers observers on latestOrder, activeDelivery and
 * driverLocation before it calls loadActiveDelivery, so each result reaches an observer that
 * already exists. The order and delivery paths fill the same header, progress lines and order
 * breakdown through updateStatusLines and bindOrder.
 */
package com.evnefen.home.delivery

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.IBinder
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evnefen.auth.login.signup.SignupTouchListener
import com.evnefen.databinding.FragmentDeliveryDetailsBinding
import com.evnefen.databinding.ViewHolderDeliveryOrderBinding
import com.evnefen.dispensary.domain.models.MenuType
import com.evnefen.dispensary.domain.models.OrderData
import com.evnefen.dispensary.domain.models.getDeliveryStatusHeader
import com.evnefen.dispensary.domain.models.getDeliveryStatusMessage
import com.evnefen.dispensary.domain.models.getOrderStatus
import com.evnefen.dispensary.domain.models.getStatusHeader
import com.evnefen.dispensary.domain.models.getStatusMessage
import com.evnefen.services.PusherService
import com.evnefen.utils.OnSwipeListener
import com.evnefen.utils.SwipeGestureListener
import com.evnefen.utils.formatCount
import com.evnefen.utils.formatDollars
import com.evnefen.utils.loadImageSimple
import com.evnefen.utils.minutesUntil
import com.evnefen.viewmodels.HomeViewModel
import com.evnefen.viewmodels.MainViewModel
import com.evnefen.viewmodels.StoresViewModel
import com.evnefen.viewmodels.UserViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.springbig.clearChoice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber
import java.util.Locale

/**
 * Implements OnMapReadyCallback to receive the map from getMapAsync, and OnSwipeListener to
 * receive the swipes detected on the bottom sheet.
 */
class DeliveryDetailsFragment : Fragment(), OnMapReadyCallback, OnSwipeListener {
    
    /**
     * Koin scopes these view models to the activity, so their LiveData and loaded data are shared
     * with other fragments of the same activity and outlive this fragment's view.
     */
    private val mainViewModel by activityViewModel<MainViewModel>()
    private val homeViewModel by activityViewModel<HomeViewModel>()
    internal val userViewModel by activityViewModel<UserViewModel>()
    private val storesViewModel by activityViewModel<StoresViewModel>()
    /**
     * Assigned in onCreateView. Every observer registered in onViewCreated writes to it, so it
     * must be inflated before those observers are added.
     */
    internal lateinit var binding: FragmentDeliveryDetailsBinding
    /**
     * Maps a Pusher event name to the channel subscribed for it. It holds one entry per event
     * name, so subscribing again for the same event (for example for another delivery id)
     * overwrites the earlier channel.
     */
    private val eventChannels: LinkedHashMap<String, String> = LinkedHashMap()
    /**
     * Stays null until onServiceConnected runs, and binding is asynchronous. A subscribe call made
     * before the connection arrives is skipped by the safe call and is not retried.
     */
    private var pusherService: PusherService? = null
    /**
     * Guards the unbind in onDestroy, so unbind is attempted only after a connection has been
     * reported.
     */
    private var isServiceBound = false
    /**
     * The driver marker added most recently. Location-update events move this marker instead of
     * adding a new one.
     */
    private var driverMarker: Marker? = null

    /**
     * Receives the binder for the bindService call made in onCreate.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast expects the service to return a PusherService.PusherBinder. Any other
            // binder throws ClassCastException here.
            val binder = service as PusherService.PusherBinder
            pusherService = binder.getService()
            isServiceBound = true
        }

        // Android calls this when the service connection is lost, not on a normal unbind. Clearing
        // the reference turns later subscribe calls into no-ops.
        override fun onServiceDisconnected(name: ComponentName?) {
            isServiceBound = false
            pusherService = null
        }
    }
    /**
     * The order shown in the details list. Both the latestOrder observer and the activeDelivery
     * observer set it, and the one that runs last wins.
     */
    internal var order: OrderData? = null
    /**
     * Keeps 0.0 until a delivery supplies coordinates. A later delivery that lacks a coordinate
     * keeps the previous value.
     */
    private var addressLatitude = 0.0
    private var addressLongitude = 0.0
    
    
    /**
     * Null until onMapReady runs. If a delivery or a driver location arrives earlier, its camera
     * move and markers are skipped through the safe call.
     */
    private var googleMap: GoogleMap? = null
    private var addressLatLng: LatLng? = null
    
    /**
     * Turns off the zoom controls and every gesture, so the map moves only through the camera
     * calls in the observers.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.setAllGesturesEnabled(false)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Binding in onCreate ties the connection to the whole fragment lifetime rather than to
        // its view, and onDestroy releases it. BIND_AUTO_CREATE starts the service if it is not
        // already running.
        Intent(requireContext(), PusherService::class.java).also { intent ->
            requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
        
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDeliveryDetailsBinding.inflate(inflater, container, false)
        
        return binding.root
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // If the connection was never reported, or was lost, the flag is false and no unbind is
        // attempted.
        if (isServiceBound) {
            requireActivity().unbindService(serviceConnection)
            isServiceBound = false
        }
    }
    
    /**
     * The suppression covers setting a touch listener on llDialog without a matching performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the layout to hold a SupportMapFragment with the id map. A missing or
        // different fragment throws here.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        
        // Touches on llDialog go through SignupTouchListener to the GestureDetector, and
        // SwipeGestureListener reports swipes back to the onSwipe methods of this fragment.
        val viewSwiper = SwipeGestureListener(this)
        val gestureDetector = GestureDetector(requireContext(), viewSwiper)
        binding.llDialog.setOnTouchListener(SignupTouchListener(3, gestureDetector))
        
        // All three buttons use the same listener class with this fragment. The listener tells
        // them apart by the integer passed with the fragment.
        binding.btViewOrder.setOnClickListener(
            DeliveryDetailsClickListener(
                this,
                1
            )
        )
        binding.ivBackOrder.setOnClickListener(
            DeliveryDetailsClickListener(
                this,
                2
            )
        )
        
        binding.ivBack.setOnClickListener(
            DeliveryDetailsClickListener(
                this,
                3
            )
        )
        
        // Runs only after activeDelivery has emitted null and getLatestOrder has loaded a result.
        // An order has only two progress states: the lowercased status "order received" lights the
        // first line, and any other status lights two.
        userViewModel.latestOrder.observe(viewLifecycleOwner) { order ->
            order?.let {
                this.order = it
                binding.tvDeliveryStatus.text = getStatusHeader(it.attributes.statusFormatted)
                binding.tvDeliveryStore.text = it.relationships.store.attributes.name
                binding.tvDeliveryDesc.text = getStatusMessage(it.attributes.statusFormatted)
                when (it.attributes.statusFormatted.lowercase()) {
                    "order received" -> updateStatusLines(0)
                    else -> updateStatusLines(1)
                }
                
                bindOrder(it)
                
                // For an order id of 42 the channel is "private-order.42.status".
                val privateOrderChannel = "private-order.${it.id}.status"
                val event = "delivery-order.status.changed"
                
                eventChannels[event] = privateOrderChannel
                // This call does nothing if the service has not connected yet, but the event name
                // and channel are still recorded in eventChannels.
                pusherService?.subscribe(privateOrderChannel, event)
            }
        }
        
        // A null delivery means there is no active delivery. getLatestOrder then fills
        // latestOrder, and that observer shows the order instead.
        homeViewModel.activeDelivery.observe(viewLifecycleOwner) { delivery ->
            
            if (delivery == null) {
                userViewModel.getLatestOrder()
                
            }
            
            delivery?.let {
                val order = it.relationships.order
                val store = order?.relationships?.store
                binding.tvDeliveryStore.text = store?.attributes?.name
                binding.tvDeliveryStatus.text = getDeliveryStatusHeader(it.attributes.status)
                binding.tvDeliveryDesc.text = getDeliveryStatusMessage(it.attributes.status)
                // Joins whichever address parts are present, with single spaces. For example,
                // number 12, street "Main St", no city and state "CA" give "12 Main St CA".
                val builder =
                    StringBuilder()
                it.attributes.addressNumber?.let { it1 ->
                    builder.append(it1)
                        .append(" ")
                }
                it.attributes.addressStreet?.let { it2 ->
                    builder.append(it2)
                        .append(" ")
                }
                it.attributes.addressCity?.let { it3 -> builder.append(it3).append(" ") }
                it.attributes.addressState?.let { it5 -> builder.append(it5) }
                
                binding.tvAddress.text = builder.toString()
                // The notes view is made visible only when notes are present.
                it.attributes.notes?.let { it1 ->
                    binding.tvNotes.apply {
                        visibility = View.VISIBLE
                        text = it1
                    }
                }
                // The status's position in getOrderStatus() chooses how many lines to light. A
                // status missing from that list gives -1, which reaches the else branch and lights
                // all five lines as active.
                updateStatusLines(getOrderStatus().indexOf(it.attributes.status))
                
                it.attributes.estimateToArriveAt?.let { eta ->
                    binding.llEta.apply {
                        visibility = View.VISIBLE
                    }
                    binding.tvDeliveryEta.apply {
                        text = minutesUntil(eta)
                    }
                    
                }
                
                // The driver name is placed into the ETA label as it is, with " ETA" appended.
                binding.tvDriverEta.text = "${it.attributes.driverName} ETA"
                
                it.attributes.driverImageUrl?.let {
                    binding.mcvDeliveryDriver.visibility = View.VISIBLE
                    loadImageSimple(binding.ivDriver, it)
                }
                binding.tvDriversName.text = it.attributes.driverName
                it.attributes.driverPhone?.let {
                    binding.mcvContactDriver.visibility = View.VISIBLE
                    binding.mcvContactDriver.setOnClickListener(DeliveryPhoneClickListener(this, it, 0))
                }
                
                // bindOrder below runs for the same order and sets its own shop-phone listener,
                // which replaces this one whenever the order's store has a phone.
                it.relationships.order?.relationships?.store?.attributes?.phone?.let { phone ->
                    binding.btContactShop.visibility = View.VISIBLE
                    binding.btContactShop.binding.labelView.text = "CONTACT SHOP ( $phone )"
                    binding.btContactShop.setOnClickListener(
                        DeliveryPhoneClickListener(
                            this,
                            phone,
                            0
                        )
                    )
                }
                it.attributes.addressLatitude?.let { lat ->
                    this.addressLatitude = lat.toDouble()
                }
                
                it.attributes.addressLongitude?.let { long ->
                    this.addressLongitude = long.toDouble()
                }
                // Set on every emission. When no coordinates have arrived yet, this is LatLng(0.0,
                // 0.0), and the camera and marker below use that point.
                addressLatLng = LatLng(addressLatitude, addressLongitude)
                
                // Centres the camera on the address at zoom 13 and adds an address marker, but
                // only if the map is already ready.
                googleMap?.apply {
                    animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                addressLatitude,
                                addressLongitude
                            ), 13.0f
                        )
                    )
                    val marker = MarkerOptions().position(
                        LatLng(
                            addressLatitude,
                            addressLongitude
                        )
                    )
                    addMarker(marker)
                }
                // When the delivery includes an order, that order replaces any order the
                // latestOrder path showed, and the breakdown is rebuilt from it.
                it.relationships.order?.let { order ->
                    this.order = order
                    bindOrder(order)
                }
                
                // Fetches the last known driver position. It arrives through driverLocation, which
                // places the driver marker.
                homeViewModel.loadDriversLastLocation(it.id.toString())
                
                // For a delivery id of 7 the channels are "private-delivery.7.status" and
                // "private-delivery.7.location". Status and location events are subscribed
                // separately.
                val privateDeliveryChannel = "private-delivery.${it.id}.status"
                val event = "delivery.status.changed"
                eventChannels[event] = privateDeliveryChannel
                pusherService?.subscribe(privateDeliveryChannel, event)
                
                val locationUpdate = "delivery.location.updated"
                val privateDeliveryChannelLocation = "private-delivery.${it.id}.location"
                eventChannels[locationUpdate] = privateDeliveryChannelLocation
                pusherService?.subscribe(privateDeliveryChannelLocation, locationUpdate)
            }
        }
        
        // The location array is read as longitude first, then latitude. This is the same order the
        // location-update event uses below.
        homeViewModel.driverLocation.observe(viewLifecycleOwner) { driver ->
            driver?.let {
                if (it.location.isNotEmpty()) {
                    driverLongitude = it.location[0].toDouble()
                    driverLatitude = it.location[1].toDouble()
                    driverLatLng = LatLng(driverLatitude, driverLongitude)
                    
                    // The drawable is drawn into a bitmap of its intrinsic size, and setBounds
                    // makes it fill that bitmap. If the drawable cannot be loaded, the icon is
                    // null and the marker uses the default marker image.
                    val deliveryIcon: BitmapDescriptor? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delivery_marker)?.apply {
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }?.run {
                        // Convert the drawable to a bitmap
                        val bitmap = Bitmap.createBitmap(
                            intrinsicWidth,
                            intrinsicHeight,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        draw(canvas)
                        // Create a BitmapDescriptor from the bitmap
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    }
                    googleMap?.apply {
                        
                        // Add the marker for the driver
                        driverMarker = addMarker(
                            MarkerOptions()
                                .position(LatLng(driverLatitude, driverLongitude))
                                .icon(deliveryIcon)
                        )
                        
                        // addressLatLng is null only before any delivery has been shown. Both
                        // non-null assertions rely on driverLatLng having been assigned a few
                        // lines above. A bounds padding of 0 lets the two markers sit on the
                        // screen edges.
                        if (addressLatLng != null) {
                            // Adjust camera to fit both markers in view
                            val boundsBuilder = LatLngBounds.builder()
                                .include(addressLatLng!!)
                                .include(driverLatLng!!)
                            
                            animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))
                        } else {
                            // Move camera to the driver's location only
                            moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    driverLatLng!!,
                                    12.0f
                                )
                            )
                        }
                    }
                }
            }
        }
        
        
        // Events from the subscribed channels arrive here through MainViewModel. Each branch
        // matches an event name used in a subscribe call above, or an event for the user's
        // deliveries.
        mainViewModel.pusherEvents.observe(viewLifecycleOwner) {
            
            when (it.eventName) {
                "delivery-order.status.changed" -> {
                    // JSONObject throws JSONException on malformed data, and getString throws when
                    // the key is missing. The driver fields below use optString and fall back to
                    // an empty string.
                    val eventDetails = JSONObject(it.data)
                    val statusFormatted = eventDetails.getString("status_formatted")
                    // The view updates run in a coroutine on the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.tvDeliveryStatus.text = getStatusHeader(statusFormatted)
                        binding.tvDeliveryDesc.text = getStatusMessage(statusFormatted)
                        // An order status event always lights exactly two lines, whatever the
                        // status.
                        updateStatusLines(1)
                    }
                }
                "delivery.status.changed" -> {
                    val eventDetails = JSONObject(it.data)
                    val status = eventDetails.getString("status")
                    val driverName = eventDetails.optString("driver_name", "")
                    val driverPhone = eventDetails.optString("driver_phone", "")
                    val driverImageUrl = eventDetails.optString("driver_image_url", "")
                    
                    CoroutineScope(Dispatchers.Main).launch {
                        binding.tvDeliveryStatus.text = getDeliveryStatusHeader(status)
                        binding.tvDeliveryDesc.text = getDeliveryStatusMessage(status)
                        // Uses the same status-to-index lookup as the activeDelivery observer, so
                        // an unknown status lights all five lines.
                        updateStatusLines(getOrderStatus().indexOf(status))
                        
                        // Update the driver information
                        binding.tvDriverEta.text = "$driverName ETA"
                        if (driverImageUrl.isNotEmpty()) {
                            binding.mcvDeliveryDriver.visibility = View.VISIBLE
                            loadImageSimple(binding.ivDriver, driverImageUrl)
                        }
                        
                        // Reloads the delivery so that fields the event does not carry, such as
                        // ETA, address and phones, are refreshed through the activeDelivery
                        // observer. That observer also subscribes again.
                        homeViewModel.loadActiveDelivery()
                        
                    }
                }
                "user.delivery.new" -> {
                    // If a channel was recorded under that event name, it is unsubscribed before
                    // the new active delivery is loaded and shown.
                    val prevDeliveryEvent = "user.delivery-order.new"
                    val privateDeliveryChannel = eventChannels[prevDeliveryEvent]
                    if (privateDeliveryChannel != null) {
                        pusherService?.unsubscribe(privateDeliveryChannel)
                    }
                    homeViewModel.loadActiveDelivery()
                }
                "delivery.location.updated" -> {
                    
                    val eventDetails = JSONObject(it.data)
                    val location = eventDetails.getJSONArray("location")
                    val longitude = location.getDouble(0) // Longitude is at index 0
                    // The latitude is at index 1, matching the order in driverLocation.
                    val latitude = location.getDouble(1)
                    
                    driverMarker?.position = LatLng(latitude, longitude)
                    
                    // A ValueAnimator runs from 0 to 1 over 1000 ms. MarkerAnimationListener
                    // receives each frame's value, together with the start and end positions and
                    // the marker.
                    driverMarker?.let { marker ->
                        marker.position?.let { currentPos ->
                            val newPosition = LatLng(latitude, longitude)    // The new position
                            
                            // Animate the marker movement
                            val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                                duration = 1000 // Set duration for the animation
                                val markerAnimationListener =
                                    MarkerAnimationListener(newPosition, currentPos, marker)
                                addUpdateListener(markerAnimationListener)
                            }
                            
                            // Start the animation
                            animator.start()
                        }
                    }
                    
                }
                
                "user.delivery.deleted" -> {
                    // The event is ignored when no delivery is loaded, or when its id differs from
                    // the delivery being shown. A match leaves the screen by popping the back
                    // stack.
                    homeViewModel.activeDelivery.value?.let { delivery ->
                        // Get the ID from the event data
                        val eventDetails = JSONObject(it.data)
                        val id = eventDetails.getInt("id")
                        if (delivery.id == id) {
                            CoroutineScope(Dispatchers.Main).launch {
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
                
                else -> {
                    // Event names with no branch are only logged as errors.
                    Timber.e("Pusher Event ${it.eventName}")
                }
            }
        }
        
        // Triggers the first load. Its result arrives through the activeDelivery observer above.
        homeViewModel.loadActiveDelivery()
        
    }
    
    /**
     * Lights the progress lines cumulatively for indexes 0 to 5. At 5, the fifth line gets the
     * complete image. Every other value, including -1 and anything above 5, marks all five lines
     * active. No line is ever reset to inactive, so a lower index leaves lines lit by an earlier
     * call.
     */
    private fun updateStatusLines(index: Int) {
        when (index) {
            0 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
            }
            1 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
            }
            2 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
            }
            3 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
            }
            4 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus3.setImageResource(R.drawable.ic_status_line_active)
            }
            5 -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus3.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus4.setImageResource(R.drawable.ic_status_line_complete)
            }
            else -> {
                binding.ivStatus0.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus1.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus2.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus3.setImageResource(R.drawable.ic_status_line_active)
                binding.ivStatus4.setImageResource(R.drawable.ic_status_line_active)
            }
        }
    }
    
    
    /**
     * Rebuilds the order breakdown. The row list is cleared first so repeated calls do not
     * duplicate products. menuType is compared case-insensitively with RECREATIONAL, and anything
     * else, including null, is treated as MEDICAL when prices are chosen.
     */
    private fun bindOrder(it: OrderData) {
        
        binding.tvOrderStore.text = it.relationships.store.attributes.name
        binding.tvOrderId.text = it.attributes.orderId
        binding.llDeliveryOrders.removeAllViews()
        val type = when (it.attributes.menuType?.lowercase(Locale.ROOT)) {
            MenuType.RECREATIONAL.name.lowercase(Locale.ROOT) -> MenuType.RECREATIONAL
            else -> MenuType.MEDICAL
        }
        
        for (item in it.attributes.products) {
            // This local binding for a product row shadows the fragment's binding. The fragment's
            // views are reached through this.binding.
            val binding = ViewHolderDeliveryOrderBinding.inflate(layoutInflater, null, false)
            
            
            binding.tvQuantity.text = "${item.attributes.quantity}X"
            binding.tvProductName.text = item.attributes.productName
            // The cast throws ClassCastException if getEffectivePrice returns anything other than
            // a Double. The String cast for finalPrice below works the same way.
            val price = HomeViewModel.getEffectivePrice(item.attributes, type) as Double
            val discountExtended =
                HomeViewModel.getEffectivePrice(item.attributes, type) as Double
            
            // The row's discount label is shown only when the effective price is above zero.
            binding.tvDiscount.visibility =
                if (price > 0) View.VISIBLE else View.GONE
            binding.tvDiscount.text = formatDollars(discountExtended)
            binding.tvAmount.text = homeViewModel.getProductField(item.attributes, "finalPrice") as String
            
            this.binding.llDeliveryOrders.addView(binding.root)
        }
        
        
        // Each order total is converted to Double before formatting.
        this.binding.tvSubTotal.text = formatDollars(it.attributes.subtotal.toDouble())
        this.binding.tvDiscount.text = formatDollars(it.attributes.discounts.toDouble())
        this.binding.tvShipping.text = formatDollars(it.attributes.fees.toDouble())
        this.binding.tvTotal.text = formatDollars(it.attributes.amount.toDouble())
        
        
        // With no loaded currentUser or reward balance, 0 points are shown.
        val earnings = userViewModel.currentUser.value?.relationships?.rewards?.balance ?: 0
        
        this.binding.tvPointsAvailable.text = formatCount(earnings)
        
        
        // The shop-phone listener is created with 1, while the delivery observer uses 0 for the
        // same button.
        it.relationships.store.attributes.phone?.let { phone ->
            this.binding.btContactShop.visibility = View.VISIBLE
            this.binding.btContactShop.binding.labelView.text = "CONTACT SHOP ( $phone )"
            this.binding.btContactShop.setOnClickListener(DeliveryPhoneClickListener(this, phone, 1))
        }
        
    }
    
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * Updated only by the driverLocation observer. driverLatLng stays null until the first
     * non-empty driver location arrives.
     */
    private var driverLatitude: Double = 0.0
    private var driverLongitude: Double = 0.0
    
    private var driverLatLng: LatLng? = null
    
    /**
     * Swiping up on the sheet shows the full details, and swiping down hides them. Left and right
     * swipes do nothing.
     */
    override fun onSwipeUp() {
        binding.llFullDetails.visibility = View.VISIBLE
    }
    
    override fun onSwipeDown() {
        binding.llFullDetails.visibility = View.GONE
    }
    
    override fun onSwipeLeft() {
    }
    
    override fun onSwipeRight() {
    
    }
}
