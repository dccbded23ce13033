/*
 * Hosts the support flow: on first creation it shows the topic list fragment, then answers that
 * fragment's callbacks by opening the FAQ screen or adding a message form for the chosen topic.
 * When the form reports a sent message, a result fragment is put in through
 * UiHelper.replaceFragmentWithSlide, and that fragment's confirm event takes the user to the main
 * activity. All other callback methods have empty bodies.
 */
package vn.belvelin.camera.ui.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ftel.cmr.camera.R;

import app.util.UiHelper;

import vn.belvelin.camera.databinding.ActivityCommonBinding;
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo;
import vn.belvelin.camera.presentation.core.CoreView;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3;
import vn.belvelin.camera.presentation.core.v3.BaseActivityV3Kt;
import vn.belvelin.camera.ui.faq.FAQActivity;
import vn.belvelin.camera.ui.result.ResultCallback;
import vn.belvelin.camera.ui.result.ResultFragment;
import vn.belvelin.camera.ui.support.sendMessage.SendMessageContract;
import vn.belvelin.camera.ui.support.sendMessage.SendMessageFragment;
import vn.belvelin.camera.ui.support.support.SupportContract;
import vn.belvelin.camera.ui.support.support.SupportFragment;

public class SupportActivity extends BaseActivityV3<ActivityCommonBinding>
        implements CoreView, SupportContract.SupportCallback, SendMessageContract.CallBack, ResultCallback {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The tag check stops a second topic fragment from being added when the activity is
        // recreated and the fragment manager has already restored the first one.
        if (getSupportFragmentManager().findFragmentByTag(SupportFragment.class.getSimpleName()) == null)
            UiHelper.addFragmentWithFade(this, new SupportFragment(),
                    SupportFragment.class.getSimpleName());
    }

    @Override
    public void onFaqRequested() {
        startActivity(new Intent(this, FAQActivity.class));
    }

    @Override
    public void onSendMessageRequested(String selectedTopic) {
        SendMessageFragment fragment = new SendMessageFragment();
        Bundle bundle = new Bundle();
        // The topic id goes under the "VALUE" key, the same key the SendMessagePresenter
        // constructor reads; a null topic is stored as null.
        bundle.putString("VALUE", selectedTopic);
        fragment.setArguments(bundle);
        UiHelper.addFragmentWithSlide(SupportActivity.this, fragment, SendMessageFragment.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void onMessageSent() {
        // Reached from SendMessageFragment.onSendSuccess once the ticket request has come back
        // through handleResult's onData.
        UiHelper.replaceFragmentWithSlide(this,
                ResultFragment.newInstance(10, ""),
                ResultFragment.class.getSimpleName());
    }

    @Override
    public void onConfirm() {
        // Handles the ResultCallback confirm event from the result screen by leaving the support
        // flow for the main activity through the helper in BaseActivityV3Kt.
        BaseActivityV3Kt.navigateToMainActivity(SupportActivity.this);
    }

    /**
     * This override and every one after it has an empty body, so these events have no effect in
     * this activity.
     */
    @Override
    public void onConfigWifiSuccess() {
    }

    @Override
    public void onWifiConfigSaved(WifiConfigInfo result) {
    }

    @Override
    public void onWifiConfigSelected(WifiConfigInfo wifiInfo) {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onReloadDevices() {
    }

    @Override
    public void onOpenHelp() {
    }

    @Override
    public void onStepChanged(int step) {
    }

    @Override
    public void onShowEmptyState() {
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onShowError() {
    }

    @Override
    public void onClearResults() {
    }

    @Override
    public void onNavigateBack() {
    }

    @Override
    public void onPrimaryAction() {
    }

    @Override
    public void onSecondaryAction() {
    }

    @Override
    public void onTertiaryAction() {
    }

    @Override
    public void onRetryConnection() {
    }

    @Override
    public void onCancelWifiSetup() {
    }

    @Override
    public void onContinue() {
    }

    @Override
    public void onRetrySetup() {
    }

    @Override
    public void onWifiConfigAction(WifiConfigInfo wifiInfo) {
    }
}
