/*
 * Exercises password handling on accounts registered per test: a changed password replaces the old
 * one at login, the change page's checks fire one by one, a forgotten password is reset through an
 * SMS code, and the find-password page rejects bad phones and a wrong code. Each test registers
 * its own new phone, except the last, which uses the seed account.
 */
package com.hf.gameApp.account;

import static com.hf.gameApp.account.AccountSteps.*;
import static org.junit.Assert.*;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.login.ForgetPasswordActivity;
import com.hf.gameApp.ui.mine.register.SetLoginPasswordActivity;
import com.hf.gameApp.ui.mine.setting.ChangePasswordActivity;
import com.hf.gameApp.ui.mine.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    /** Logs in on the login page the app opened. */
    private static void logInOn(AccountLoginActivity login, String phone, String password) throws InterruptedException {
        type(login, R.id.account, phone);
        type(login, R.id.password, password);
        tap(login, R.id.btn_login);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() throws Exception {
        // The phone is kept because the later logins need the same number.
        String phone = freshPhone();
        MainActivity main = register(AppHarness.startApp(), phone, "oldpass1");
        tap(openSettings(main), R.id.change_pwd_layout);
        ChangePasswordActivity change = AppHarness.openNext(ChangePasswordActivity.class);
        type(change, R.id.edt_old_pwd, "oldpass1");
        type(change, R.id.edt_new_pwd, "newpass2");
        type(change, R.id.edt_new_again_pwd, "newpass2");
        tap(change, R.id.btn_sure);
        // After a successful change the app opens the login page, picked up here as the next
        // started activity.
        AccountLoginActivity login = AppHarness.openNext(AccountLoginActivity.class);
        // The old password must now fail with the error toast before the new one is tried on the
        // same page.
        logInOn(login, phone, "oldpass1");
        expectToast("账号或密码错误");
        logInOn(login, phone, "newpass2");
        AppHarness.runUntil(login::isFinishing, "the login with the new password");
    }

    @Test
    public void changePasswordRules() throws Exception {
        MainActivity main = register(AppHarness.startApp(), freshPhone(), "oldpass1");
        SettingActivity settings = openSettings(main);
        tap(settings, R.id.change_pwd_layout);
        ChangePasswordActivity change = AppHarness.openNext(ChangePasswordActivity.class);
        // Each tap fixes one more field so exactly one rule fails at a time: empty old password,
        // then the five-letter new password below six, then differing new passwords.
        tap(change, R.id.btn_sure);
        expectToast("原密码不能为空");
        type(change, R.id.edt_old_pwd, "oldpass1");
        type(change, R.id.edt_new_pwd, "short");
        tap(change, R.id.btn_sure);
        expectToast("请输入6-12的新密码");
        type(change, R.id.edt_new_pwd, "newpass2");
        type(change, R.id.edt_new_again_pwd, "newpass3");
        tap(change, R.id.btn_sure);
        expectToast("两次新密码输入不一致");
        // Only the old password is wrong now, with the new pair matching, so the remaining refusal
        // is about the old password.
        type(change, R.id.edt_old_pwd, "wrongpw1");
        type(change, R.id.edt_new_again_pwd, "newpass2");
        tap(change, R.id.btn_sure);
        expectToast("原密码错误");
        assertFalse(change.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = freshPhone();
        MainActivity main = register(AppHarness.startApp(), phone, "oldpass1");
        SettingActivity settings = openSettings(main);
        tap(settings, R.id.exit_login);
        // Logging out asks for confirmation in a dialog; closeTop then leaves settings so the main
        // page's login entry can be tapped without selecting a tab, since openSettings left the
        // mine tab selected.
        confirmDialog();
        AppHarness.closeTop();
        tap(main, R.id.click_login);
        tap(AppHarness.openNext(AccountLoginActivity.class), R.id.forget_pwd);
        ForgetPasswordActivity forget = AppHarness.openNext(ForgetPasswordActivity.class);
        type(forget, R.id.phone, phone);
        tap(forget, R.id.get_check_code);
        type(forget, R.id.check_code, smsCode(phone, "password"));
        tap(forget, R.id.btn_next);
        SetLoginPasswordActivity set = AppHarness.openNext(SetLoginPasswordActivity.class);
        type(set, R.id.new_pwd, "reset123");
        type(set, R.id.new_pwd_again, "reset123");
        tap(set, R.id.btn_sure);
        // The reset ends with this toast and a new login page, where only the reset password is
        // tried.
        expectToast("密码已重置，请重新登录");
        AccountLoginActivity login = AppHarness.openNext(AccountLoginActivity.class);
        logInOn(login, phone, "reset123");
        AppHarness.runUntil(login::isFinishing, "the login with the reset password");
    }

    @Test
    public void findPasswordRefusesUnknownPhonesAndWrongCodes() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.selectTab(main, 3);
        tap(main, R.id.click_login);
        tap(AppHarness.openNext(AccountLoginActivity.class), R.id.forget_pwd);
        ForgetPasswordActivity forget = AppHarness.openNext(ForgetPasswordActivity.class);
        // The checks come in order: empty phone, malformed phone, unregistered phone, then a
        // registered one that gets a code sent.
        tap(forget, R.id.get_check_code);
        expectToast("手机号不能为空!");
        type(forget, R.id.phone, "12345");
        tap(forget, R.id.get_check_code);
        expectToast("请输入正确的手机号!");
        // A fresh phone is well formed but never registered.
        type(forget, R.id.phone, freshPhone());
        tap(forget, R.id.get_check_code);
        expectToast("该手机号未注册");
        type(forget, R.id.phone, AppHarness.SEED_ACCOUNT);
        tap(forget, R.id.get_check_code);
        expectToast("验证码已发送!");
        // The real code is read only to pick a different one.
        String code = smsCode(AppHarness.SEED_ACCOUNT, "password");
        // A real code of 000000 gives 111111, any other gives 000000, so the typed code always
        // differs from the sent one.
        type(forget, R.id.check_code, code.equals("000000") ? "111111" : "000000");
        tap(forget, R.id.btn_next);
        expectToast("验证码错误");
        // No password page may start after the wrong code.
        assertNull(AppHarness.nextStarted(SetLoginPasswordActivity.class));
    }
}
