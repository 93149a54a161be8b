/*
 * Covers the login page: the seed account logs in and the mine tab shows the account and then its
 * profile nickname, wrong or empty credentials keep the page open with the matching toast, a QQ
 * sign-in shows the profile's name, and a WeChat sign-in without a profile leaves the user logged
 * out.
 */
package com.hf.gameApp.account;

import static com.hf.gameApp.account.AccountSteps.*;
import static org.junit.Assert.*;

import android.view.View;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void seedAccountLogsInAndMineTabShowsItsServerProfile() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.loginAsSeedUser(main);
        View in = main.findViewById(R.id.mine_already_login_layout);
        // The account text is checked at once, while the nickname below arrives later from the
        // profile request and must be waited for.
        assertTrue(AppHarness.shownTexts(in).contains(AppHarness.SEED_ACCOUNT));
        // The profile (the stand-in's nickname "Player<uid>") is asked with the uid split from verifyToken's "80877_<uid>".
        String nick = "Player" + com.blankj.utilcode.util.SPUtils.getInstance().getString("uid");
        AppHarness.runUntil(() -> AppHarness.shownTexts(in).contains(nick), "the seed's profile from the server");
    }

    @Test
    public void wrongOrMissingPasswordKeepsTheLoginPage() throws Exception {
        MainActivity main = AppHarness.startApp();
        AccountLoginActivity login = AppHarness.login(main, AppHarness.SEED_ACCOUNT, "654321");
        expectToast("账号或密码错误");
        // Clearing the password while the account is still filled reaches the password check;
        // clearing the account next reaches the account check, so both messages are seen in turn.
        type(login, R.id.password, "");
        tap(login, R.id.btn_login);
        expectToast("密码不能为空!");
        type(login, R.id.account, "");
        tap(login, R.id.btn_login);
        expectToast("账号不能为空!");
        assertFalse(login.isFinishing());
    }

    @Test
    public void qqSignInWithAProfileLogsInAndShowsItsName() throws Exception {
        MainActivity main = AppHarness.startApp();
        qqSignIn(main, "QQ Fan");
        View in = main.findViewById(R.id.mine_already_login_layout);
        AppHarness.runUntil(() -> AppHarness.shownTexts(in).contains("QQ Fan"), "the QQ name on the mine tab");
    }

    @Test
    public void weChatSignInCancelledWithoutAProfileStaysLoggedOut() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.selectTab(main, 3);
        tap(main, R.id.click_login);
        AccountLoginActivity login = AppHarness.openNext(AccountLoginActivity.class);
        tap(login, R.id.weChat_login);
        // The page must still be open after the tap; only then is it closed by hand.
        assertFalse(login.isFinishing());
        AppHarness.closeTop();
        // The logged-out layout must still be visible on the main page.
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_un_login_layout).getVisibility());
    }
}
