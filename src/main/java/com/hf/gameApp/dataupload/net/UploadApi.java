/*
 * Declares a Retrofit POST to the relative path app/dms that sends the given body and returns the
 * raw response.
 */
package com.hf.gameApp.dataupload.net;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface UploadApi {
    @POST("app/dms")
    Call<ResponseBody> upload(@Body RequestBody requestBody);
}
