package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.interceptors.CachingControlInterceptor;
import com.renlenor.mybuilder.data.interceptors.ConnectionProblemsInterceptor;
import com.renlenor.mybuilder.data.services.ApiService;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService against App.url. Every request carries the signed-in user's JWT
 * (as the jwt query parameter, which the jwt endpoints also take) unless it names one itself.
 * Answers are cached only until the next call that asks for no Cache-Control: such a call may
 * change them (the app's edits are GET calls too).
 */
public class ApiManager {

    /**
     * 10 MiB, 10,485,760 bytes of cached answers.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private static Cache sCache;

    private ApiService mApiService;

    public void init(Context context) {
        // Every ApiManager uses the same "api" folder under the app's cache directory.
        Cache cache = cache(new File(context.getCacheDir(), "api"));
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ConnectionProblemsInterceptor())
                .addInterceptor(chain -> {
                    // An application interceptor: it runs once per call, before the cache is
                    // asked, so answers from the cache pass through it too.
                    Request request = chain.request();
                    String jwt = AppConfigManager.JWT();
                    // A request that already names a jwt keeps its own; with no signed-in user
                    // nothing is added.
                    if (!TextUtils.isEmpty(jwt) && request.url().queryParameter("jwt") == null) {
                        HttpUrl url = request.url().newBuilder().addQueryParameter("jwt", jwt).build();
                        request = request.newBuilder().url(url).build();
                    }
                    Response response = chain.proceed(request);
                    // Offline, ConnectionProblemsInterceptor has already set Cache-Control
                    // (FORCE_CACHE), so reading from the cache never clears it. A failed call
                    // leaves the cache as it was.
                    if (request.header("Cache-Control") == null && response.isSuccessful()) cache.evictAll();
                    return response;
                })
                .addNetworkInterceptor(new CachingControlInterceptor())
                .build();

        mApiService = new Retrofit.Builder()
                .baseUrl(App.getInstance().getUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** One Cache for the folder: OkHttp lets only one write it, and the app makes several ApiManagers. */
    private static synchronized Cache cache(File folder) {
        // A different folder gets a new Cache, which is shared from then on.
        if (sCache == null || !sCache.directory().equals(folder)) sCache = new Cache(folder, CACHE_SIZE);
        return sCache;
    }

    public ApiService getApiService() {
        return mApiService;
    }
}
