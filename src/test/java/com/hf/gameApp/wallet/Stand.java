/*
 * Reaches into AppHarness.server by reflection: store reads its private field st, get reads any
 * field of that object, and newUser calls its newUser method. Work on that object is done under
 * its monitor, the same lock the tests hold when they edit it directly. tap, type and waitToast
 * act on views and then run the main looper, so the app reacts before anything is checked.
 */
package com.hf.gameApp.wallet;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.ui.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import stubserver.StandInServer;

/** Reads and sets the stand-in server's state (its Store is package-private), and makes fresh accounts. */
final class Stand {
    /** The account newUser made last (a Store.User). */
    static Object lastUser;
    /**
     * Seeds the phone counter from the clock, 0 to 999999; at 123456, startAsNewUser's next phone
     * is 136 + 00123457 = 13600123457, eleven digits.
     */
    private static int next = (int) (System.currentTimeMillis() % 1000000);

    private Stand() {
    }

    static Object store() throws Exception {
        Field f = StandInServer.class.getDeclaredField("st");
        f.setAccessible(true);
        return f.get(AppHarness.server);
    }

    static Object get(String field) throws Exception {
        Object st = store();
        return field(st, field).get(st);
    }

    /** A new account on the server (phone may be empty: then its login name is "user" + uid); returns that name. */
    static String newUser(String phone) throws Exception {
        Object st = store();
        Method m = st.getClass().getDeclaredMethod("newUser", String.class, String.class);
        m.setAccessible(true);
        Object u;
        synchronized (st) {
            u = m.invoke(st, phone, AppHarness.SEED_PASSWORD);
        }
        // Kept so tests can change the account directly, as WalletTest does with its money.
        lastUser = u;
        return (String) field(u, "name").get(u);
    }

    /**
     * getDeclaredField searches only the object's own class, not its superclasses.
     */
    static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Starts the app and logs in with a new account that has a phone. */
    static MainActivity startAsNewUser() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.logIn(main, newUser("136" + String.format("%08d", ++next)));
        return main;
    }

    /** Taps as a user does: one tap, then the app runs (ButterKnife takes one click per main-loop pass). */
    static void tap(android.view.View view) {
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(android.widget.EditText field, String text) {
        field.setText(text);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void waitToast(String text) throws InterruptedException {
        AppHarness.runUntil(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), "the toast " + text);
    }
}
