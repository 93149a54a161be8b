/*
 * Turns a JSON string into an OkHttp body typed application/json with UTF-8, the form ModelBody
 * and the uid check send.
 */
package com.hf.gameApp.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wraps a JSON string as a request body.
 */
public class CreateBody {

    public static RequestBody createBodyWithJson(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
