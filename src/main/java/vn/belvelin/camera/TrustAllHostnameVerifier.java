/*
 * Hostname check that hands each call to the platform's default HttpsURLConnection verifier, so a
 * host passes only when that verifier accepts it for the session.
 */
package vn.belvelin.camera;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {

    public TrustAllHostnameVerifier(final int ignored) {
    }

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

}
