// Stand-in for Alipay's obfuscated PayTask (d_2): billing stand-in, every payment answers unpaid (status 4000) unless a test sets it paid.
package com.alipay.sdk.app;

import android.app.Activity;

public class d_2 {
    private static volatile boolean paidForTest;

    public d_2(Activity activity) { }

    // Only tests call this.
    public static void setPaidForTest(boolean paid) { paidForTest = paid; }

    public String a(String orderInfo, boolean showLoading) {
        return paidForTest ? "resultStatus={9000};memo={};result={}" : "resultStatus={4000};memo={unpaid};result={}";
    }
}
