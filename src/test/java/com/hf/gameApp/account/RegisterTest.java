/*
 * Drives the two-step phone registration through the app's screens under Robolectric, using the
 * shared account steps together with the harness's app and server. One test registers from start
 * to end and then finds the new phone on the settings page. The other two walk each step's form
 * checks in the order the form applies them, reading the toast that each failing tap raises and
 * checking that the flow never moves on.
 */
package com.hf.gameApp.account;

import static com.hf.gameApp.account.AccountSteps.*;
import static org.junit.Assert.*;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.register.RegisterActivity;
import com.hf.gameApp.ui.mine.register.SetLoginPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Test
    public void registeringWithTheSmsCodeLogsInWithThePhone() throws Exception {
        String phone = freshPhone();
        MainActivity main = register(AppHarness.startApp(), phone, "pass1234");
        // The phone shows among the settings page's texts only for the account that is logged in,
        // so this proves registration also signed the user in.
        assertTrue(AppHarness.shownTexts(openSettings(main).getWindow().getDecorView()).contains(phone));
    }

    @Test
    public void phoneAndCodeRulesOfTheFirstStep() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.selectTab(main, 3);
        tap(main, R.id.click_register);
        RegisterActivity reg = AppHarness.openNext(RegisterActivity.class);
        tap(reg, R.id.tv_check_code);
        // Each tap is checked against the toast of the first rule that fails, so these blocks
        // follow the form's own order: empty, malformed, already registered, then a missing code.
        expectToast("手机号不能为空!");
        type(reg, R.id.phone, "1234");
        tap(reg, R.id.tv_check_code);
        expectToast("请输入正确的手机号!");
        type(reg, R.id.phone, AppHarness.SEED_ACCOUNT);
        tap(reg, R.id.tv_check_code);
        expectToast("该手机号已注册");
        String phone = freshPhone();
        type(reg, R.id.phone, phone);
        tap(reg, R.id.btn_next);
        expectToast("请输入验证码!");
        tap(reg, R.id.tv_check_code);
        expectToast("验证码已发送!");
        // Sending a code disables its button, so the code is not sent again while the button stays
        // off.
        assertFalse(reg.findViewById(R.id.tv_check_code).isEnabled());
        String code = smsCode(phone, "register");
        // Picks a code that can never match the real one: if the server sent 000000 the test types
        // 111111, otherwise it types 000000.
        type(reg, R.id.check_code, code.equals("000000") ? "111111" : "000000");
        tap(reg, R.id.btn_next);
        expectToast("验证码错误");
        // A wrong code must keep the user on the first step, so the password page never starts.
        assertNull(AppHarness.nextStarted(SetLoginPasswordActivity.class));
    }

    @Test
    public void passwordRulesOfTheSecondStep() throws Exception {
        SetLoginPasswordActivity set = passwordStep(AppHarness.startApp(), freshPhone());
        tap(set, R.id.btn_sure);
        expectToast("密码不能为空");
        // Five digits is one short of the six-to-twelve range that the toast asks for; six digits
        // then pass and the check moves on to the repeat field.
        type(set, R.id.new_pwd, "12345");
        tap(set, R.id.btn_sure);
        expectToast("请输入6-12的密码");
        type(set, R.id.new_pwd, "123456");
        tap(set, R.id.btn_sure);
        expectToast("请再次输入密码");
        type(set, R.id.new_pwd_again, "123457");
        tap(set, R.id.btn_sure);
        expectToast("两次输入密码不一致");
        // The page stays open after the mismatch, since no valid password was accepted.
        assertFalse(set.isFinishing());
    }
}
