/*
 * Reply holding a status and a data object with a single token string. getData may return null, so
 * check it before calling getToken.
 */
package com.hf.gameApp.bean;

public class TokenBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
