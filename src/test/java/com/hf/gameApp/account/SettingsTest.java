/*
 * Exercises the settings pages of a logged-in user: logging out, renaming, binding a phone and
 * uploading an avatar. Each test starts the app and signs in through a QQ account with its own
 * nickname, so the account has no phone. It then opens the settings from the mine tab and drives
 * the controls. closeTop returns to the page below, where the test checks what that page now
 * shows. Screens that belong to the device, such as the album and crop pages, are answered by
 * handing the settings page an activity result directly.
 */
package com.hf.gameApp.account;

import static com.hf.gameApp.account.AccountSteps.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.setting.BindPhoneActivity;
import com.hf.gameApp.ui.mine.setting.SetNicknameActivity;
import com.hf.gameApp.ui.mine.setting.SettingActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void logOutShowsTheLoggedOutMineTab() throws Exception {
        MainActivity main = AppHarness.startApp();
        qqSignIn(main, "Leaver");
        SettingActivity settings = openSettings(main);
        tap(settings, R.id.exit_login);
        // Logging out asks for confirmation first; only after the dialog is confirmed does the
        // settings page finish.
        confirmDialog();
        assertTrue(settings.isFinishing());
        // Closing the finished settings page brings the main activity back, whose mine tab must
        // switch to its logged-out layout.
        AppHarness.closeTop();
        assertTrue(main.findViewById(R.id.mine_un_login_layout).isShown());
        assertFalse(main.findViewById(R.id.mine_already_login_layout).isShown());
    }

    @Test
    public void nicknameIsSavedAndShownOnSettingsAndMineTab() throws Exception {
        MainActivity main = AppHarness.startApp();
        qqSignIn(main, "Before");
        SettingActivity settings = openSettings(main);
        tap(settings, R.id.set_nickname_layout);
        SetNicknameActivity nick = AppHarness.openNext(SetNicknameActivity.class);
        // A name made only of spaces is rejected with the same toast as an empty one.
        type(nick, R.id.edt_set_nickname, "   ");
        tap(nick, R.id.btn_sure);
        expectToast("请输入昵称");
        type(nick, R.id.edt_set_nickname, "Night Owl");
        tap(nick, R.id.btn_sure);
        expectToast("昵称已修改");
        assertTrue(nick.isFinishing());
        // Each closeTop removes one page: first the finished nickname page, then the settings
        // page, which has already been refreshed with the new name.
        AppHarness.closeTop();
        assertTrue(AppHarness.shownTexts(settings.getWindow().getDecorView()).contains("Night Owl"));
        AppHarness.closeTop();
        // The mine tab reloads the user from the server.
        View in = main.findViewById(R.id.mine_already_login_layout);
        // The check is polled rather than asserted once, because the text changes only when the
        // server's answer arrives.
        AppHarness.runUntil(() -> AppHarness.shownTexts(in).contains("Night Owl"), "the new nickname on the mine tab");
    }

    @Test
    public void bindingAPhoneNeedsAFreeNumberAndItsCode() throws Exception {
        MainActivity main = AppHarness.startApp();
        qqSignIn(main, "Binder");
        SettingActivity settings = openSettings(main);
        // Without an uploaded avatar the mine tab and the settings show the default one; the unbound phone row its arrow.
        for (View v : new View[]{main.findViewById(R.id.mine_already_login_layout).findViewById(R.id.header_icon),
                settings.findViewById(R.id.header_img), settings.findViewById(R.id.bind_phone_chevron_right)}) {
            // Only the presence of an image is checked, not which picture it is.
            assertNotNull(((ImageView) v).getDrawable());
        }
        // Password change is offered to phone accounts only.
        assertFalse(settings.findViewById(R.id.change_pwd_layout).isShown());
        tap(settings, R.id.bind_phone_layout);
        BindPhoneActivity bind = AppHarness.openNext(BindPhoneActivity.class);
        // Three digits fail the number format before any server check. The seed account then fails
        // as already bound, so a code goes out only for a fresh number.
        type(bind, R.id.edt_phone, "123");
        tap(bind, R.id.tv_verify_code);
        expectToast("请输入正确的手机号码!");
        type(bind, R.id.edt_phone, AppHarness.SEED_ACCOUNT);
        tap(bind, R.id.tv_verify_code);
        expectToast("该手机号已被绑定");
        String phone = freshPhone();
        type(bind, R.id.edt_phone, phone);
        tap(bind, R.id.tv_verify_code);
        expectToast("验证码已发送");
        String code = smsCode(phone, "bind");
        // As on registration, the code typed first is always different from the one sent, so the
        // wrong-code toast must appear.
        type(bind, R.id.edt_verify_code, code.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.btn_sure);
        expectToast("验证码错误");
        type(bind, R.id.edt_verify_code, code);
        tap(bind, R.id.btn_sure);
        expectToast("手机绑定成功");
        assertTrue(bind.isFinishing());
        AppHarness.closeTop();
        // After the bind page closes, the settings page shows the bound phone without being
        // reopened.
        assertTrue(AppHarness.shownTexts(settings.getWindow().getDecorView()).contains(phone));
        // A bound phone cannot be changed from here.
        tap(settings, R.id.bind_phone_layout);
        // A null from nextStarted shows that the tap opened no bind page.
        assertNull(AppHarness.nextStarted(BindPhoneActivity.class));
    }

    @Test
    public void avatarPickedAndCroppedIsUploaded() throws Exception {
        MainActivity main = AppHarness.startApp();
        qqSignIn(main, "Face");
        SettingActivity settings = openSettings(main);
        // The tap starts the device's album; the test skips those pages and replies as the crop
        // page would.
        tap(settings, R.id.header_img);
        // The album and crop pages are the device's UI: answer as the crop page does, with a small image.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        // A handful of bytes is enough, since the test only compares the uploaded file with what
        // the server later serves back.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getPath());
        // The crop page's result carries the cropped file's path in a string list under this extra
        // key.
        Intent crop = new Intent().putStringArrayListExtra("AlbumCrop.KEY_OUTPUT_IMAGE_LIST", paths);
        // Passing the settings page's own request code makes it handle the result as the crop
        // page's answer and start the upload.
        Shadows.shadowOf(settings).callOnActivityResult(SettingActivity.REQUEST_CODE_PICK_IMAGE, Activity.RESULT_OK, crop);
        expectToast("头像修改成功");
        // The upload leaves the avatar's address in the key-value store under head_portrait, where
        // the test reads it back.
        String url = com.blankj.utilcode.util.SPUtils.getInstance().getString("head_portrait");
        assertTrue(url, url.startsWith(AppHarness.server.baseUrl()));
        // Fetching that address from the test server and comparing the bytes proves that the file
        // itself was uploaded, not just its name.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
    }
}
