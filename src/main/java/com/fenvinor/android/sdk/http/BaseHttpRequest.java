/*
 * Runs a single HTTP GET through Apache HttpClient, with the call routed through the Firebase
 * performance wrapper, and applies connect and socket timeouts. It can also add a cookie header
 * and a user agent. execute returns null on I/O failures and otherwise wraps the raw response.
 * HttpResponseItem.toString reads the body later, so the connection is left open after a 200
 * response.
 */
package com.fenvinor.android.sdk.http;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

class BaseHttpRequest {

    class HttpRequestItem {
        public Context context = null;
        public String requestUrl = "";
        public List<NameValuePair> nameValues = null;
        public String cookie = "";
        public String userAgent = "";

        /**
         * An empty or null k leaves cookie as "", which keeps the length() check in execute valid.
         * userAgent is never set here, so it stays "" unless a caller assigns the field.
         */
        public HttpRequestItem(Context c, String u, List<NameValuePair> n, String k) {
            context = c;
            requestUrl = u;
            nameValues = n;
            if (k != null && k.length() > 0) {
                cookie = k;
            }
        }
    }

    class HttpResponseItem {
        public Context context = null;
        public String requestUrl = "";
        public HttpResponse httpResponse = null;

        public HttpResponseItem(Context c, String u, HttpResponse h) {
            context = c;
            requestUrl = u;
            httpResponse = h;
        }

        /**
         * Returns "" for a null response, a non-200 status, or a read error. Lines are joined with
         * no separators because readLine strips line endings, so a body of "a\nb" becomes "ab".
         */
        @Override
        public String toString() {
            if (httpResponse == null) {
                return "";
            } else if (httpResponse.getStatusLine().getStatusCode() != 200) {
                return "";
            } else {
                BufferedReader rd = null;
                try {
                    rd = new BufferedReader(
                            new InputStreamReader(httpResponse.getEntity().getContent()), 8192);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = rd.readLine()) != null) {
                        sb.append(line);
                    }
                    return sb.toString();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (rd != null) {
                        try {
                            rd.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return "";
            }
        }
    }

    /**
     * Timeout in milliseconds, used for both the connect and socket limits. setTimeout only
     * affects later execute calls.
     */
    private int timeout = 10000;

    public HttpResponseItem execute(HttpRequestItem requestItem) {
        HttpResponseItem response = null;
        HttpParams httpParams = new BasicHttpParams();
        httpParams.setIntParameter("http.connection.timeout", timeout);
        httpParams.setIntParameter("http.socket.timeout", timeout);
        if (requestItem.userAgent.length() > 0) {
            httpParams.setParameter("http.useragent", requestItem.userAgent);
        }
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpGet httpGet = new HttpGet(requestItem.requestUrl);
            if (requestItem.cookie.length() > 0) {
                httpGet.addHeader("Cookie", requestItem.cookie);
            }
            httpGet.setParams(httpParams);
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpGet);
            // The connection manager is shut down only for non-200 responses. A 200 response keeps
            // it open so that toString can still read the entity.
            if (httpResponse.getStatusLine().getStatusCode() != 200) {
                httpClient.getConnectionManager().shutdown();
            }
            response = new HttpResponseItem(requestItem.context, requestItem.requestUrl,
                    httpResponse);

        } catch (ConnectTimeoutException e) {
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Catches every path that did not build a response, including a runtime exception, and
            // releases the client before returning or propagating.
            if (response == null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
        return response;
    }

    public void setTimeout(int t) {
        timeout = t;
    }
}
