/*
 * A labelled face-photo slot that shows a captured or remote image and, for captured bitmaps, a
 * success or failure result. Its label comes from the ProfileFace styleable. Taps on the image are
 * sent through ViewClickListener to listenerOnClick. The duplicate flag only changes the failure
 * text, and only when setPhotoNotAchieved redraws the result.
 */
package vn.belvelin.camera.widgets.familiarface

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.alrovan.filehelper.saveBitmapToTempFile
import vn.belvelin.camera.R
import vn.belvelin.camera.databinding.ViewProfileFaceBinding
import vn.belvelin.camera.utils.exts.loadAsUrl
import vn.belvelin.camera.utils.exts.setGone
import vn.belvelin.camera.utils.exts.setVisible

class ProfileFaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * The lazy binding is first touched in init, which inflates the layout into this view there.
     */
    private val _binding by lazy { ViewProfileFaceBinding.inflate(LayoutInflater.from(context), this, true) }

    private var photoAchieved: Boolean = false
    private var duplicateFace: Boolean = false
    val hasPhoto: Boolean get() = photoAchieved
    val isFaceExisted: Boolean get() = duplicateFace

    var listenerOnClick: () -> Unit = { }

    /**
     * This stays empty until showFaceBitmap writes the temp file path.
     */
    var absolutePathFile: String = ""


    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ProfileFace, 0, 0)
        // Index 0 is the first ProfileFace attribute; the label is null when the XML does not set
        // it.
        val label = array.getString(0)
        array.recycle()
        _binding.txtLabelFace.text = label
        _binding.groupResultFace.setGone(true)
        // Action 0 makes the shared listener call listenerOnClick. Because the lambda is read at
        // click time, later assignments take effect.
        _binding.ivImageFace.setOnClickListener(ViewClickListener(this, 0))
    }

    /**
     * Passing true shows the success icon, text and colour and hides the camera overlay. Passing
     * false shows the failure state with the overlay visible again.
     */
    fun setPhotoNotAchieved(achieved: Boolean) {
        photoAchieved = achieved
        _binding.groupResultFace.setVisible(true)

        if (photoAchieved) {
            _binding.imgResultFace.setImageResource(com.alrovan.styles.R.drawable.v5_ic_face_succeeded)
            _binding.tvResultFace.setText(ftel.cmr.camera.R.string.v5_text_face_succeeded)
            _binding.tvResultFace.setTextColor(ContextCompat.getColor(context, ftel.cmr.camera.R.color.color_face_succeeded))
            _binding.ivCameraFace.setVisible(false)
            _binding.viewBgImage.setVisible(false)
        } else {
            _binding.imgResultFace.setImageResource(com.alrovan.styles.R.drawable.v5_ic_face_failed)
            // The failure text reads the stored duplicate flag, so that flag must be set before
            // this call.
            _binding.tvResultFace.setText(if (duplicateFace) ftel.cmr.camera.R.string.v5_text_face_existed else ftel.cmr.camera.R.string.v5_text_face_failed)
            _binding.tvResultFace.setTextColor(ContextCompat.getColor(context, ftel.cmr.camera.R.color.color_face_failed))
            _binding.ivCameraFace.setVisible(true)
            _binding.viewBgImage.setVisible(true)
        }
    }

    fun setDuplicateFace(duplicateFace: Boolean) {
        // This only stores the flag; the visible text changes on the next setPhotoNotAchieved
        // call.
        this.duplicateFace = duplicateFace
    }

    fun showFaceBitmap(bitmap: Bitmap, photoAchieved: Boolean, duplicateFace: Boolean) {
        absolutePathFile = saveBitmapToTempFile(context, bitmap)
        _binding.ivImageFace.setImageBitmap(bitmap)
        _binding.ivImageFace.setBackgroundColor(ContextCompat.getColor(context, ftel.cmr.camera.R.color.color_bg_player))
        // The flag is assigned before setPhotoNotAchieved so that the failure text can use it.
        this.duplicateFace = duplicateFace
        setPhotoNotAchieved(photoAchieved)
    }


    fun loadImageFaceUrl(urlImage: String) {
        _binding.ivImageFace.loadAsUrl(urlImage, {}, {
            _binding.ivImageFace.strokeWidth = 0f
        }) {
            placeholder(com.alrovan.styles.R.drawable.v5_ic_bg_empty_face)
        }
        // After a remote image loads, taps on the image do nothing until a new listener is
        // assigned.
        listenerOnClick = {}

        _binding.ivCameraFace.setVisible(false)
        _binding.viewBgImage.setVisible(false)
    }
}
