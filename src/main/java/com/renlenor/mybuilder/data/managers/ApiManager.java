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
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit ApiService against App.url. Every request carries the signed-in user's JWT
 * (as the jwt query parameter, which the jwt endpoints also take) unless it names one itself.
 */
public class ApiManager {

    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private ApiService mApiService;

    public void init(Context context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new File(context.getCacheDir(), "api"), CACHE_SIZE))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ConnectionProblemsInterceptor())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String jwt = AppConfigManager.JWT();
                    if (!TextUtils.isEmpty(jwt) && request.url().queryParameter("jwt") == null) {
                        HttpUrl url = request.url().newBuilder().addQueryParameter("jwt", jwt).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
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

    public ApiService getApiService() {
        return mApiService;
    }
}
