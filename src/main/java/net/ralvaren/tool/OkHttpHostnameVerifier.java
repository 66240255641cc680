/*
 * Hostname checker that passes every check to the default HttpsURLConnection verifier. It reads
 * that verifier again on each call, so a later setDefaultHostnameVerifier takes effect.
 */
package net.ralvaren.tool;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class OkHttpHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
