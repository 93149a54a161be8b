/*
 * Declares one password change request taking the old and the new password.
 */
package com.hf.gameApp.mvp.contract;

public interface DualStringCallback {

    void changePassword(String oldPassword, String newPassword);
}
