/*
 * Reply with a status and a single data string, both read-only.
 */
package com.hf.gameApp.bean;

public class UploadHeadPortraitBean {
    private String status;
    private String data;

    public String getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
