/*
 * Shows the about-us web page in a WebView and lets the user decide whether to continue when the
 * page raises an SSL error. onViewCreated configures the WebView and installs a client that stores
 * the SslErrorHandler and opens a yes/no dialog targeting this fragment. It then loads the page
 * for the current language. The dialog's answer arrives in onNormalDialogResult, which proceeds or
 * cancels through the stored handler.
 */
package vn.belvelin.camera.ui.privacy.aboutUs;

import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ftel.cmr.camera.R;

import vn.belvelin.camera.data.model.local.DialogData;
import vn.belvelin.camera.data.remote.Utils;
import vn.belvelin.camera.data.model.local.DialogWithEditText;
import vn.belvelin.camera.databinding.FragmentWebviewBinding;
import vn.belvelin.camera.presentation.core.v2.BaseFragmentV2;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;
import vn.belvelin.camera.ui.dialog.normal.DialogNormalFragment;
import vn.belvelin.camera.ui.dialog.normal.DialogNormalListener;
import vn.belvelin.camera.utils.LocaleManager;
import vn.belvelin.camera.utils.sslTolerant.SSLTolerantWebViewClient;

public class AboutUsFragment extends BaseFragmentV2<AboutUsPresenter, FragmentWebviewBinding> implements AboutUsView, DialogNormalListener {
    public WebView webView;
    public SslErrorHandler sslErrorHandler;

    @Override
    public void onDestroyView() {
        // The WebView is destroyed and both fields are cleared before super, so a dialog answer
        // that arrives later finds no handler and returns early.
        webView.destroy();
        webView = null;
        sslErrorHandler = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.web_view);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultFontSize(18);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // On an SSL error the user is asked whether to continue
        webView.setWebViewClient(new SSLTolerantWebViewClient(
                (handler, message) -> {
                    // The handler is kept in a field because the user's answer comes back later in
                    // onNormalDialogResult, not in this callback.
                    sslErrorHandler = handler;
                    DialogData.BuilderDialog builder = new DialogData.BuilderDialog();
                    builder.positiveText = getString(R.string.txt_yes);
                    builder.negativeText = getString(R.string.txt_no);
                    builder.title = getString(R.string.app_name);
                    builder.message = message;
                    // Not cancelable, so the dialog reports to its target fragment, this one.
                    builder.cancelable = false;
                    Bundle args = new Bundle();
                    args.putParcelable("DialogData", new DialogData(builder));
                    DialogNormalFragment dialog = new DialogNormalFragment();
                    dialog.setArguments(args);
                    // Request code 300 is passed along with the target fragment that receives the
                    // dialog's result.
                    dialog.setTargetFragment(this, 300);
                    dialog.show(getParentFragmentManager(), "DialogNormalFragment");
                }
        ));
        final String lang = LocaleManager.getInstance().getLanguage();
        // The current language is appended to the server URL, which ends in the la query
        // parameter, so a language of "en" yields la=en.
        webView.loadUrl(String.format("%s%s", Utils.serverUrl("https://customer.service.example/api/v2/introduction/page/?la="), lang));
    }

    @Override
    public BasePresenterV2 createPresenter() {
        AboutUsPresenter presenter = new AboutUsPresenter();
        presenter.view = this;
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onEditTextDialogResult(DialogWithEditText dialog, boolean isOkPressed) {

    }

    @Override
    public void onNormalDialogResult(boolean isOkPressed, DialogData dialog) {
        // Returns when no handler is stored, for example after onDestroyView has cleared it.
        if (sslErrorHandler == null) {
            return;
        }
        // Yes continues loading despite the SSL error; No cancels the load.
        if (isOkPressed) {
            sslErrorHandler.proceed();
        } else {
            sslErrorHandler.cancel();
        }
    }
}
