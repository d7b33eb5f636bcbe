/*
 * Lazily builds the one HttpApiService, using Gson for bodies and RxJava2 for return types.
 * getApiService is synchronized, so two threads cannot build two instances.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseApplication;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one HttpApiService of the app against the api_base_url setting.
 */
public class RetrofitHelper {
    /**
     * Null until the first call to getApiService, then kept for the rest of the process.
     */
    private static HttpApiService apiService;

    public static synchronized HttpApiService getApiService() {
        if (apiService == null) {
            // Joins HttpApiService.REQUESTMAP, as it is at the time of the call, into each request.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                HttpUrl.Builder url = chain.request().url().newBuilder();
                for (Map.Entry<String, String> entry : HttpApiService.REQUESTMAP.entrySet()) {
                    // setQueryParameter replaces any parameter of the same name, so a map entry
                    // overrides the same key passed by an API method.
                    url.setQueryParameter(entry.getKey(), entry.getValue());
                }
                // Rebuilds the original request with only the URL changed; method, headers and
                // body stay as they were.
                return chain.proceed(chain.request().newBuilder().url(url.build()).build());
            }).build();
            apiService = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getAppContext().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpApiService.class);
        }
        return apiService;
    }
}
