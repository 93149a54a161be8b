/*
 * Declares clearing expired vouchers for a uid and paging vouchers by status.
 */
package com.hf.gameApp.mvp.contract;

public interface ItemCallback {

    void clearExpiredVouchers(String uid);
    void loadVouchers(String voucherStatus, int start, int size);
}
