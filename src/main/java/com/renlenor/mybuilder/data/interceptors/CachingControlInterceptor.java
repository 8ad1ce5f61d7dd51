package com.renlenor.mybuilder.data.interceptors;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A network interceptor: a request that asks for a Cache-Control (the @Headers of ApiService) has
 * the response stored under that same rule, whatever the server said, so the OkHttp cache keeps
 * it for that long.
 */
public class CachingControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String cacheControl = request.header("Cache-Control");
        // Without a requested rule, or on an error answer, the server's own headers stand, so a
        // failure is never stored for the requested time.
        if (TextUtils.isEmpty(cacheControl) || !response.isSuccessful()) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
