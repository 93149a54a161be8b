/*
 * Provides one shared Retrofit for the first server. A lazily created singleton builds its OkHttp
 * client once, with the same interceptor at both application and network level. getRetrofit then
 * builds Retrofit on its first call from that client, an RxJava2 call adapter and a lenient Gson
 * converter. The interceptor reads each response body into a string and returns a rebuilt response
 * carrying that string and a rewritten Cache-Control header.
 */
package com.hf.gameApp.api;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.hf.gameApp.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一级API
 */

public class MainApiClient {

    private Retrofit retrofit;
    private File cacheDirectory;
    private OkHttpClient okHttpClient;

    /**
     * The instance is created when getInstance first touches this holder class, and JVM class
     * initialisation makes that happen once only.
     */
    private static class InstanceHolder {
        private static final MainApiClient instance = new MainApiClient();
    }

    private MainApiClient() {
        // BaseApplication.application must already be set when getInstance is first called, or
        // this line throws.
        cacheDirectory=new File(BaseApplication.application.getExternalCacheDir(), "hf_cache");
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    public static MainApiClient getInstance() {
        return InstanceHolder.instance;
    }


    public Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (MainApiClient.class) {
                if (retrofit == null) {
                    // The base URL is read only here, once, so a later change to
                    // ServerUrls.firstServerUrl does not affect this Retrofit.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(ServerUrls.firstServerUrl)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                                    .setLenient()
                                    .create()))
                            .client(okHttpClient)
                            .build();
                }
            }
        }
        return retrofit;
    }

    private static final Interceptor loggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only chain.proceed runs between the two nanoTime calls, so the difference is the
            // round trip: 12,345,678 ns / 1e6 formats as 12.3ms.
            long timeRequest = System.nanoTime();
            Response originResponse = chain.proceed(chain.request());
            long timeResponse = System.nanoTime();
            MediaType mediaType = originResponse.body().contentType();
            // string() drains and closes the body, so it can be read only once; the rebuilt body
            // below gives later readers the same content.
            String content = originResponse.body().string();

            String appendInfoBuilder = "request: " + request.toString() + "\n" +
                    String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                            originResponse.request().url(), (timeResponse - timeRequest) / 1e6d, originResponse.headers()) +
                    "\nresponse: " + content;
            return originResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, max-stale= 0")
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };
}
