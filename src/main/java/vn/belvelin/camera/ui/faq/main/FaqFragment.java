/*
 * Shows FAQ topics as tabs over a ViewPager2 and forwards a tap on the title to the hosting
 * context. After the view is created, it hides the loading indicator, waits one second, and then
 * fetches the topic list through RestApiFactory. The result passes through a FaqTopicResultFilter
 * built with the presenter; the subscriber itself ignores success and only prints errors. The
 * subscription is handed to the presenter through addDisposable.
 */
package vn.belvelin.camera.ui.faq.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayoutMediator;

import ftel.cmr.camera.R;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.listeners.TabTextConfigurator;

import vn.belvelin.camera.data.model.server.support.SupportFaqTopicList;
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory;
import vn.belvelin.camera.databinding.FragmentFaqBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class FaqFragment extends BaseFragmentV2<FaqFPresenter, FragmentFaqBinding> implements FaqFView, View.OnClickListener {
    public static final int INITIAL_TAB_POSITION = 0;
    /**
     * Set in onAttach only when the host context implements FaqCallBack; otherwise it stays null.
     */
    public FaqCallBack callback;


    @Override
    public void showTopics(List<SupportFaqTopicList> data) {
        if (data != null) {
            // The pager and tabs are built only for three or more topics; a null list, or one
            // with, say, two topics, leaves both untouched.
            if (data.size() >= 3) {
                TabLayoutMediator.TabConfigurationStrategy strategy = new TabTextConfigurator(data, 2);
                FragmentActivity activity = requireActivity();
                FaqPager2Adapter adapter = new FaqPager2Adapter(activity, data);
                binding.viewPager.setAdapter(adapter);
                TabLayoutMediator tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, strategy);
                // attach links tab titles to pager pages using the strategy built from the same
                // topic list.
                tabMediator.attach();
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FaqCallBack) {
            callback = (FaqCallBack) context;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.titleText) {
            callback.onSupportRequested();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // presenter.view is this fragment, as assigned in createPresenter. The timer fires on the
        // computation scheduler, and observeOn moves the result to the main thread, so the filter
        // and the subscriber run there.
        presenter.view.hideLoading();
        // Start loading after a one-second delay
        presenter.addDisposable(Single.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
                .flatMap(t -> RestApiFactory.getInstance().getClient().getSupportFaqTopicList()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).filter(new FaqTopicResultFilter(presenter)).subscribe(result -> { }, Throwable::printStackTrace));
        // The click listener is registered after the request is started, and onClick routes only
        // taps on titleText to the callback.
        binding.titleText.setOnClickListener(this);
    }

    @Override
    public BasePresenterV2 createPresenter() {
        BasePresenterV2 newPresenter = new FaqFPresenter();
        newPresenter.view = this;
        return newPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_faq;
    }
}
