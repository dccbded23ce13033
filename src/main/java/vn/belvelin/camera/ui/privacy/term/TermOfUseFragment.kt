/*
 * Shows the terms-of-use page in a WebView, in the app's current language. The page URL is built
 * from the configured server and a language parameter, then loaded. A single
 * TermOfUseResultListener listens for results under one request key on both the parent and the
 * child fragment manager. The web client gets a separate listener instance. The WebView is
 * destroyed together with the fragment's view.
 */
package vn.belvelin.camera.ui.privacy.term

import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import androidx.annotation.LayoutRes
import ftel.cmr.camera.R
import app.ui.terms.TermOfUseResultListener
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.databinding.FragmentWebviewBinding
import vn.belvelin.camera.presentation.core.v3.BaseFragmentV3
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.sslTolerant.SSLTolerantWebViewClient

class TermOfUseFragment : BaseFragmentV3<FragmentWebviewBinding>() {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_webview

    companion object {
        private const val defaultIndex = 0
        private const val GROUP_REQUEST = "TermOfUseFragment"
    }

    lateinit var sslErrorHandler: SslErrorHandler

    /**
     * One shared instance serves as the listener on both fragment managers.
     */
    private val fragmentResultListener = TermOfUseResultListener(this)

    override fun onFragmentReady(savedInstanceState: Bundle?) {
        with(binding.toolbar) {
            setResourceTextTitle(R.string.title_frag_term_of_use)
            refreshTitle()
        }

        // A plain WebChromeClient is needed for page-side features such as JavaScript dialogs and
        // progress events.
        binding.webView.webChromeClient = WebChromeClient()

        binding.webView.apply {
            // Renders the WebView on a hardware layer. The scroll bars are drawn over the content.
            setLayerType(View.LAYER_TYPE_HARDWARE,null)
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            // fails early when the fragment is not attached
            requireContext()
            // This listener is a new instance, separate from the fragmentResultListener field.
            webViewClient = SSLTolerantWebViewClient(TermOfUseResultListener(this@TermOfUseFragment))
        }

        val langString = LocaleManager.getInstance().getLanguage()
        // The language code fills the %s placeholder; for example, "en" gives la=en.
        val urlTerm = Utils.serverUrl("https://service.example/api/v2/terms-policy/page/?la=%s").format(langString)

        binding.webView.loadUrl(urlTerm)
        // Both managers use the same key, so a result posted under "TermOfUseFragment" on either
        // one reaches the listener. Tying it to this fragment's lifecycle removes it on destroy.
        parentFragmentManager.setFragmentResultListener(
            GROUP_REQUEST,
            this,
            fragmentResultListener,
        )
        childFragmentManager.setFragmentResultListener(
            GROUP_REQUEST,
            this,
            fragmentResultListener,
        )
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super, while binding can still reach it.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
