/*
 * Holds the user flows the account tests share: making unused phone numbers, capturing
 * verification codes the server prints to standard output, filling fields, tapping, waiting on
 * toasts and dialogs, and walking the register, QQ sign-in and settings paths. Capturing works by
 * swapping System.out once per JVM for a tee that copies each output line naming an SMS code into
 * a shared buffer, which smsCode then scans. Only freshPhone and smsCode install the tee, so a
 * code printed before either was first called is never captured.
 */
package com.hf.gameApp.account;

import static com.hf.gameApp.AppHarness.*;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;
import com.hf.gameApp.ui.mine.register.RegisterActivity;
import com.hf.gameApp.ui.mine.register.SetLoginPasswordActivity;
import com.hf.gameApp.ui.mine.setting.SettingActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the account tests share: reading the SMS code a user gets, typing, waiting for a toast, registering. */
final class AccountSteps {
    /** The SMS lines the stand-in server printed (a user reads them on the phone). */
    private static final StringBuffer SMS = new StringBuffer();
    /**
     * Seeded from nanoTime modulo 10^8 so phone numbers differ between JVM runs, then incremented
     * once per call.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.nanoTime() % 100000000L);
    private static PrintStream tee;

    /** Reads the SMS lines off System.out while passing everything on. */
    private static synchronized void listenForSms() {
        // Checking for the installed tee keeps it from being wrapped twice, which would record
        // every SMS line twice.
        if (System.out == tee) return;
        PrintStream real = System.out;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // The write method is synchronized so concurrent writers cannot corrupt the shared line
        // buffer; every byte reaches the real stream before being examined.
        tee = new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                real.write(b);
                // A newline ends the line, which is checked and then cleared; a last line without
                // a newline is never examined.
                if (b != '\n') line.write(b);
                else {
                    // Only lines with the marker text are kept, each with its own newline, so the
                    // buffer grows only with SMS lines for the JVM's lifetime.
                    if (line.toString().contains("SMS code for")) SMS.append(line).append('\n');
                    line.reset();
                }
            }
        }, true);
        // From here on every System.out write by the app, the server or the tests passes through
        // the tee; it is never removed.
        System.setOut(tee);
    }

    private AccountSteps() {
    }

    /** A phone number no test has used yet in this JVM. */
    static String freshPhone() {
        listenForSms();
        // A counter value of 42 gives 13900000042; the modulo keeps the suffix to eight digits
        // once the counter passes 99999999.
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100000000L);
    }

    /** Waits for the SMS the stand-in server "sends" to the phone and returns its code. */
    static String smsCode(String phone, String purpose) throws InterruptedException {
        listenForSms();
        // Matches a line such as SMS code for 13900000042 (register): 123456, capturing exactly
        // six digits; the purpose is literal text between parentheses.
        Pattern p = Pattern.compile("SMS code for " + phone + " \\(" + purpose + "\\): (\\d{6})");
        String[] code = new String[1];
        // Rescans the whole buffer on each poll; the loop keeps the last match, so when a phone
        // got several codes for one purpose the newest wins.
        runUntil(() -> {
            Matcher m = p.matcher(SMS);
            while (m.find()) code[0] = m.group(1);
            return code[0] != null;
        }, "an SMS code for " + phone);
        return code[0];
    }

    static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    static void tap(Activity page, int id) {
        page.findViewById(id).performClick();
        // Lets the click debouncing of ButterKnife re-enable clicks, as the frame after a tap does.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app shows the toast, then clears the toasts. */
    static void expectToast(String text) throws InterruptedException {
        try {
            runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), "the toast " + text);
        } catch (AssertionError e) {
            // On timeout the failure message gains the latest toast text, so a wrong message is
            // visible in the report.
            throw new AssertionError(e.getMessage() + ", last toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Clearing the toasts makes the next expectToast wait for a new toast rather than match
        // this one again.
        ShadowToast.reset();
    }

    /** Registers the phone from the mine tab as a user does; returns the main page the app opens afterwards. */
    static MainActivity register(MainActivity main, String phone, String password) throws InterruptedException {
        SetLoginPasswordActivity set = passwordStep(main, phone);
        type(set, R.id.new_pwd, password);
        type(set, R.id.new_pwd_again, password);
        tap(set, R.id.btn_sure);
        // The caller should go on with the returned MainActivity rather than the one passed in.
        return openNext(MainActivity.class);
    }

    /** Takes the phone through the register page's first step with its SMS code; returns the password page it opens. */
    static SetLoginPasswordActivity passwordStep(MainActivity main, String phone) throws InterruptedException {
        // Tab index 3 is the mine tab, which holds the register and login entries.
        selectTab(main, 3);
        tap(main, R.id.click_register);
        RegisterActivity reg = openNext(RegisterActivity.class);
        type(reg, R.id.phone, phone);
        tap(reg, R.id.tv_check_code);
        // smsCode runs only after the code request tap, so it blocks until that SMS line appears.
        type(reg, R.id.check_code, smsCode(phone, "register"));
        tap(reg, R.id.btn_next);
        return openNext(SetLoginPasswordActivity.class);
    }

    /** Signs in with a new QQ profile of the given name (through the Umeng stand-in) and returns to the mine tab. */
    static void qqSignIn(MainActivity main, String name) throws InterruptedException {
        // A uid built from nanoTime makes every sign-in a new profile with the given name.
        System.setProperty("umeng.stub.profile", "uid=qq-" + System.nanoTime() + ";name=" + name + ";iconurl=");
        try {
            selectTab(main, 3);
            tap(main, R.id.click_login);
            AccountLoginActivity login = openNext(AccountLoginActivity.class);
            tap(login, R.id.qq_login);
            // The login page finishing marks a successful sign-in; closeTop then closes the page
            // still on top so the mine tab shows again.
            runUntil(login::isFinishing, "the QQ login to succeed");
            closeTop();
        } finally {
            // Cleared in finally so a failed sign-in cannot carry this profile into later tests.
            System.clearProperty("umeng.stub.profile");
        }
    }

    /** Opens the settings page from the logged-in mine tab (tapping the user name). */
    static SettingActivity openSettings(MainActivity main) throws InterruptedException {
        selectTab(main, 3);
        View in = main.findViewById(R.id.mine_already_login_layout);
        runUntil(in::isShown, "the logged-in mine tab");
        in.findViewById(R.id.tv_username).performClick();
        return openNext(SettingActivity.class);
    }

    /** Taps the positive button of the dialog the app shows. */
    static void confirmDialog() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Idling the main looper lets the button's action run before the caller goes on.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
