package vn.belvelin.camera.ui.dialog.v2.share

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.DialogShareMomentBinding
import vn.belvelin.camera.domain.entities.common.Dialog

class DialogShareFragment : DialogFragment() {

    var binding : DialogShareMomentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here and read back with !! below, so it must be assigned before
        // any other use.
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_share_moment,container,false)
        // Falls back to an empty Dialog when the fragment was built without newInstance, so data
        // binding never gets null.
        var dataShareDialog : Dialog? = arguments?.getParcelable("BUNDLE VALUE OBJECT")
        if(dataShareDialog == null){
            dataShareDialog = Dialog()
        }
        binding!!.setDialog(dataShareDialog)
        return binding!!.root



    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set in onStart because the dialog window exists only after the dialog is created.
            attributes?.windowAnimations = R.style.MyThemeWithCustomAnimationDialogAnimation
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user can leave only through the share button; back press and outside taps are both
        // disabled.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding?.shareButton?.setOnClickListener {
            dismiss()
        }

    }

    companion object{

        const val DEFAULT_ID = 0

        /**
         * With a null context both texts become empty strings rather than failing.
         */
        fun newInstance(context: Context? , pathFile : String ,textLeft : String?) : DialogShareFragment =
            DialogShareFragment().apply {
                val txtPreparingFileToShare = context?.getString(R.string.txt_preparing_file_to_share)?:""
                val txtCancel = context?.getString(R.string.dialog_btn_cancel_config_wifi)?:""
                // The key must match the one read in onCreateView or the defaults are shown
                // instead.
                val dataDialog = Dialog(DEFAULT_ID,txtPreparingFileToShare ,"", txtCancel,"",textLeft.orEmpty(),false,idDialog = pathFile)
                arguments = bundleOf(
                    "BUNDLE VALUE OBJECT" to dataDialog

                )
            }

    }
    /**
     * Nothing is saved, so the dialog keeps no instance state across recreation.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

}
