/*
 * Declares one no-argument method, getCustomerServiceQq.
 */
package com.hf.gameApp.mvp.contract;

public interface VoidCallback {

    void getCustomerServiceQq();
}
