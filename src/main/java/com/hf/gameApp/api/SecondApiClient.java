/*
 * Provides one shared Retrofit for the second server. The singleton's constructor builds an OkHttp
 * client that registers one interceptor as both an application and a network interceptor, so it
 * runs at both levels for each call. getRetrofit builds Retrofit on first use with that client,
 * RxJava2 call adapters and lenient Gson parsing, and returns the same object afterwards. The
 * interceptor buffers each response body into a string and returns a copy with that body and fixed
 * cache headers.
 */
package com.hf.gameApp.api;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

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

public class SecondApiClient {
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    /**
     * Loading InstanceHolder here runs the private constructor exactly once, however many threads
     * call this.
     */
    public static SecondApiClient getInstance() {
        return InstanceHolder.instance;
    }

    private SecondApiClient() {
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(loggingInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    private static class InstanceHolder {
        private static final SecondApiClient instance = new SecondApiClient();
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (SecondApiClient.class) {
                if (retrofit == null) {
                    // ServerUrls.secondServerUrl is captured now; changing it after the first call
                    // has no effect on this client.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(ServerUrls.secondServerUrl)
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
            long timeRequest = System.nanoTime();
            // Timing covers only chain.proceed; for example a 12,345,678 ns gap prints as 12.3ms
            // through the %.1f format.
            Response originResponse = chain.proceed(chain.request());
            long timeResponse = System.nanoTime();
            MediaType mediaType = originResponse.body().contentType();
            // Reading the whole body as a string consumes and closes it, which is why a new body
            // is built from content below.
            String content = originResponse.body().string();

            String appendInfoBuilder = "request: " + request.toString() + "\n" +
                    String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                            originResponse.request().url(), (timeResponse - timeRequest) / 1e6d, originResponse.headers()) +
                    "\nresponse: " + content;
            // The content type saved before reading is reused, so the rebuilt body keeps the
            // server's media type.
            return originResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, max-stale= 0")
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };
}
