/*
 * Hosts the FAQ screens in a single activity: it shows the main FAQ fragment on a fresh start,
 * then stacks the search fragment or an entry's detail fragment on top as the fragments report
 * events through the callback interfaces it implements.
 */
package vn.belvelin.camera.ui.faq

import android.os.Bundle
import androidx.fragment.app.Fragment
import ftel.cmr.camera.R
import app.util.addFragmentWithFade
import app.util.addFragmentWithSlide
import vn.belvelin.camera.data.model.server.support.SupportFaqContent
import vn.belvelin.camera.databinding.ActivityCommonBinding
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3
import vn.belvelin.camera.ui.faq.detail.FaqDetailsFragment
import vn.belvelin.camera.ui.faq.main.FaqCallBack
import vn.belvelin.camera.ui.faq.main.FaqFragment
import vn.belvelin.camera.ui.faq.main.content.ContentFaqCallback
import vn.belvelin.camera.ui.faq.search.SearchFaqCallback
import vn.belvelin.camera.ui.faq.search.SearchFaqFragment
import vn.belvelin.camera.utils.keyBoard.KeyboardUtils

class FAQActivity : BaseActivityV3<ActivityCommonBinding>(), CoreView, FaqCallBack, ContentFaqCallback,
    SearchFaqCallback {

    override fun getLayoutId(): Int {
        return R.layout.activity_common
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Adds the fragment only when there is no saved state, because after recreation the
        // fragment manager restores the earlier fragments and adding again would stack a
        // duplicate.
        if (savedInstanceState == null) addFragmentWithFade(FaqFragment(), "FaqFragment")
    }

    override fun onSupportRequested() {
        addFragmentWithSlide(SearchFaqFragment(), "SearchFaqFragment")
    }


    override fun onFaqSelected(faqModel: SupportFaqContent) {
        // Closes any soft keyboard still open, for example from typing a search, before the detail
        // screen slides in.
        KeyboardUtils.hideKeyboard(this)
        val fragment: Fragment = FaqDetailsFragment()
        val bundle = Bundle()
        // The detail fragment has to read the entry back under this same key.
        bundle.putParcelable("PK_KEY", faqModel)
        fragment.arguments = bundle
        addFragmentWithSlide(fragment, "FaqDetailsFragment")
    }
}
