/*
 * Declares one no-argument method that loads the wallet.
 */
package com.hf.gameApp.mvp.contract;

public interface CompleteCallback {

    void loadWallet();
}
