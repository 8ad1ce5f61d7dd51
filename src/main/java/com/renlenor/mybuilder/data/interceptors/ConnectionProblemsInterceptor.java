package com.renlenor.mybuilder.data.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renlenor.mybuilder.App;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * With no network connection a request is answered from the cache alone (OkHttp answers 504 when
 * nothing is cached), instead of waiting for a connection that can't be made.
 */
public class ConnectionProblemsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isConnected()) {
            // FORCE_CACHE is only-if-cached with the largest max-stale, so a cached answer of any
            // age is returned.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }

    private static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the state is unknown, and the request goes to the network
        // as usual.
        if (manager == null) return true;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when no network is active.
        return info != null && info.isConnected();
    }
}
