/*
 * Shows one thumbnail image chosen by the app's language. When the view is created, the fragment
 * reads the language from SharedPref, gets the matching image URL from its presenter and has Glide
 * load it into binding.cameraIcon, with a placeholder drawable if loading fails. createPresenter
 * builds the presenter and links it back to this fragment. The presenter and binding used in
 * onViewCreated are inherited from BaseFragmentV2.
 */
package vn.belvelin.camera.ui.setting.setupGuardZone.FptCamera;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.zxing.R;

import vn.belvelin.camera.databinding.FragmentFptCameraBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.utils.SharedPref;

public class FptCameraFragment extends BaseFragmentV2<FptCameraPresenter, FragmentFptCameraBinding> implements FptCameraView {


    @Override
    public int getLayoutId() {
        // The layout comes from the ftel.cmr.camera R class named in full, while the error
        // drawable below comes from the imported R class.
        return ftel.cmr.camera.R.layout.fragment_fpt_camera;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        BasePresenterV2 cameraPresenter = new FptCameraPresenter();
        // Linking the view here lets the presenter reach this fragment from the moment it is
        // created.
        cameraPresenter.view = this;
        return cameraPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Glide shows the ic_holder_motion drawable in place of the thumbnail when the image
        // cannot be loaded.
        RequestBuilder<Drawable> requestBuilder = Glide.with(requireContext()).asDrawable().
                error(R.drawable.ic_holder_motion);

        // The language is read each time the view is created, so the image follows the language
        // setting in force at that moment.
        String language = SharedPref.getLanguage();
        String url = presenter.getUrl(language);
        requestBuilder.load(url).into(binding.cameraIcon);
    }
}
