/*
 * Parses the payment result string in the constructor, so "resultStatus={9000};memo={}" leaves
 * resultStatus as "9000".
 */
package com.hf.gameApp.bean;

import android.text.TextUtils;

/** Alipay result string "resultStatus={9000};memo={...};result={...}"; only resultStatus is read. */
public class AliPayResult {
    public String resultStatus;

    public AliPayResult(String rawResult) {
        // A null or empty string leaves resultStatus null, and so does a string without that key.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String item : rawResult.split(";")) {
            if (item.startsWith("resultStatus=")) {
                resultStatus = item.substring("resultStatus=".length()).replace("{", "").replace("}", "");
            }
        }
    }
}
