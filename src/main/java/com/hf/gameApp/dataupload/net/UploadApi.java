package com.hf.gameApp.dataupload.net;

import c.b_2;
import c.c.a_2;
import c.c.o;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * post2Server sends the signed record as JSON through this single call.
 */
public interface UploadApi {
    @o(a = "app/dms")
    b_2<ResponseBody> upload(@a_2 RequestBody requestBody);
}
