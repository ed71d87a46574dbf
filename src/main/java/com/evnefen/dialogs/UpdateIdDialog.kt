/*
 * Shows the type and expiry from the user's attributes along with previews of both sides, and
 * sends every tap to UpdateIdClickListener, UpdateIdSourceClickListener or UpdateIdResultCallback
 * with an integer code. Those helpers share this sheet's mutable state: currentSide decides which
 * side's file and Uri a camera result fills, and updateImagePreviews turns whichever Uris are set
 * into displayed files. The three launchers are registered as properties, so they exist before the
 * fragment starts, which the Activity Result API requires.
 */
package com.evnefen.dialogs

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import coil.load
import coil.request.Disposable
import com.evnefen.databinding.DialogImageOptionsBinding
import com.evnefen.databinding.DialogUpdateIdBinding
import com.evnefen.dispensary.components.extensions.formatDate
import com.evnefen.dispensary.components.views.molecules.bottomsheet.StandardHeaderBottomSheet
import com.evnefen.dispensary.domain.models.UserModel
import com.evnefen.utils.CameraIntentHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The customer's ID document: its type, expiry date and a picture of each side, taken with the camera or picked
 * from the gallery. With an ID on file it shows that ID and offers to remove it. The listener does the requests;
 * the click listeners and result callbacks of this package drive the form (UpdateIdClickListener's action codes).
 */
class UpdateIdDialog(private val user: UserModel) : StandardHeaderBottomSheet() {

    interface Listener {
        fun onIdSubmitted(idType: String, expiration: String?, frontFile: File, backFile: File)
        fun onDismissed()
        fun onCancelRequested()
        fun onDeleteRequested()
    }

    var listener: Listener? = null
    lateinit var binding: DialogUpdateIdBinding

    /** 0 while the front side is being picked, 1 for the back. */
    var currentSide = 0
    /**
     * Each side keeps a file to upload and the Uri it came from. launchCamera sets both at once;
     * when only a Uri is set, updateImagePreviews copies it into the file.
     */
    var frontImageFile: File? = null
    var backImageFile: File? = null
    var frontImageUri: Uri? = null
    var backImageUri: Uri? = null
    var pendingIdType: String? = null
    var pendingExpiration: String? = null
    /**
     * Set from whether the user's front image is non-empty, and it chooses between the on-file and
     * new-ID layouts below.
     */
    var frontIdPresent = false
    var imageLoadRequest: Disposable? = null

    /** The ID types the backend takes, with the labels shown for them. */
    val idTypeLabels: Map<String, String> = linkedMapOf(
        "drivers_license" to "Driver's License",
        "government_issued_id" to "Government Issued ID",
        "passport" to "Passport",
        "greencard" to "Green Card"
    )

    /**
     * Each result goes to a fresh UpdateIdResultCallback, with code 0 for permissions, 1 for the
     * camera and 2 for the gallery.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { UpdateIdResultCallback(this, 0).onActivityResult(it) }
    private val cameraLauncher = registerForActivityResult(CameraIntentHelper()) { UpdateIdResultCallback(this, 1).onActivityResult(it) }
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        UpdateIdResultCallback(this, 2).onActivityResult(it)
    }

    override fun getTitle(): String = "Identification"

    override fun getSubtitle(): String? = null

    override fun showsCloseButton(): Boolean = true

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogUpdateIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attributes = user.attributes
        frontIdPresent = !attributes.idFront.isNullOrEmpty()
        binding.confirmField.setLabel("ID Type")
        // Not typed into: a tap opens the ID type choices.
        binding.confirmField.isClickable = true
        binding.confirmField.binding.etInput.isFocusable = false
        // Uses the server's formatted label first, then the label for the raw type, then the first
        // type; for example, an idType of passport with no formatted label shows Passport.
        binding.confirmField.setText(attributes.idTypeFormatted ?: idTypeLabels[attributes.idType] ?: idTypeLabels.values.first())
        binding.idField.setLabel("Expiration Date")
        // Not typed into: a tap opens the date.
        binding.idField.isClickable = true
        binding.idField.binding.etInput.isFocusable = false
        // A missing expiry shows today's date; a stored one must parse as yyyy-MM-dd, or parse
        // throws.
        binding.idField.setText(
            attributes.idExpiresAt?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)?.formatDate("MMM dd, yyyy") }
                ?: Date(System.currentTimeMillis()).formatDate("MMM dd, yyyy")
        )
        // Codes 0 to 6 select the action inside UpdateIdClickListener, and the date field's click
        // wrapper forwards to code 1 with the field as the view.
        binding.closeIcon.setOnClickListener(UpdateIdClickListener(this, 0))
        binding.idField.setOnClick { UpdateIdClickListener(this, 1).onClick(binding.idField) }
        binding.confirmField.setOnClick { listener?.onDeleteRequested() }
        binding.firstContainer.setOnClickListener(UpdateIdClickListener(this, 2))
        binding.layoutFrontPlaceholder.setOnClickListener(UpdateIdClickListener(this, 3))
        binding.secondContainer.setOnClickListener(UpdateIdClickListener(this, 4))
        binding.layoutBackError.setOnClickListener(UpdateIdClickListener(this, 5))
        binding.btnSubmit.setOnClickListener(UpdateIdClickListener(this, 6))
        // With an ID on file, the stored image references load straight into the tagged previews;
        // in the new-ID branch they stay empty until a picture is chosen.
        if (frontIdPresent) {
            // The ID on file: its pictures, and the close icon that removes it.
            binding.root.findViewWithTag<ImageView>("front_preview").load(attributes.idFront)
            binding.root.findViewWithTag<ImageView>("back_preview").load(attributes.idBack)
            binding.closeIcon.visibility = View.VISIBLE
            binding.infoIcon.visibility = View.VISIBLE
            binding.btnSubmit.label = "Change ID Type"
        } else {
            binding.closeIcon.visibility = View.GONE
            binding.infoIcon.visibility = View.GONE
            binding.btnSubmit.label = "Save"
        }
    }

    /** The sheet that asks where the picture of the current side comes from. */
    fun showImageOptionsSheet() {
        // A new dialog is built on each call. Both source options receive it so they can dismiss
        // it, with 0 and 1 choosing the source, and the third option only dismisses it.
        val sheet = BottomSheetDialog(requireContext())
        val options = DialogImageOptionsBinding.inflate(layoutInflater)
        options.relativeLayout.setOnClickListener(UpdateIdSourceClickListener(sheet, this, 0))
        options.relativeLayout2.setOnClickListener(UpdateIdSourceClickListener(sheet, this, 1))
        options.relativeLayout3.setOnClickListener { sheet.dismiss() }
        sheet.setContentView(options.root)
        sheet.show()
    }

    /** Opens the camera on a new file for the current side. */
    fun launchCamera() {
        // The file is created in the app cache and exposed under the packageName plus
        // .fileprovider authority, which the manifest must declare for getUriForFile to succeed.
        val file = File.createTempFile("ID_", ".jpg", requireContext().cacheDir)
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
        if (currentSide == 0) {
            frontImageFile = file
            frontImageUri = uri
        } else {
            backImageFile = file
            backImageUri = uri
        }
        cameraLauncher.launch(uri)
    }

    /** Shows each side's picture; a picture picked from the gallery is copied into a file for the upload. */
    fun updateImagePreviews() {
        // A Uri is copied only when its side has no file yet, so a camera picture, whose file
        // already exists, is never copied again.
        frontImageUri?.let { uri ->
            if (frontImageFile == null) frontImageFile = copyToFile(uri)
            binding.root.findViewWithTag<ImageView>("front_preview").load(frontImageFile)
            binding.layoutFrontPlaceholder.visibility = View.GONE
        }
        backImageUri?.let { uri ->
            if (backImageFile == null) backImageFile = copyToFile(uri)
            binding.root.findViewWithTag<ImageView>("back_preview").load(backImageFile)
        }
    }

    private fun copyToFile(uri: Uri): File? {
        // Returns null when the resolver gives no stream, leaving that side's file unset; use
        // closes both streams even if the copy throws.
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        val file = File.createTempFile("ID_", ".jpg", requireContext().cacheDir)
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    fun showError(error: String?) {
        // Stops the submit button's loading state and shows the message in the front error view
        // whichever side it concerns; a null message empties the text but still shows the view.
        binding.btnSubmit.setLoading(false)
        binding.layoutFrontError.text = error
        binding.layoutFrontError.visibility = View.VISIBLE
    }
}
