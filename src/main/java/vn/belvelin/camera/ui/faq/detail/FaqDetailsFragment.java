/*
 * Shows one FAQ question and its answer: the fragment hands its arguments bundle to a new
 * FaqDetailsPresenter, which later calls showContent to fill the two text views.
 */
package vn.belvelin.camera.ui.faq.detail;

import ftel.cmr.camera.R;

import vn.belvelin.camera.databinding.FragmentFaqDetailsBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class FaqDetailsFragment extends BaseFragmentV2<FaqDetailsPresenter, FragmentFaqDetailsBinding> implements FaqDetailsView {

    @Override
    public void showContent(String question, String answer) {
        binding.questionText.setText(question);
        binding.answerText.setText(answer);
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // The view is assigned before the presenter is returned because the presenter's onCreate
        // calls view.showContent, which would throw on a null view.
        BasePresenterV2 newPresenter = new FaqDetailsPresenter(getArguments());
        newPresenter.view = this;
        return newPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_faq_details;
    }
}
