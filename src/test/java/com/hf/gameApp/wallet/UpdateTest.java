/*
 * Tests the version check on the mine tab (index 3) while logged out. One test expects the
 * no-update toast with no dot and no dialog. The other raises version_id in the StandInServer's
 * app record to 2, waits for the dot and the fragment tagged dialog, and checks its texts in
 * order. Later tests share that record, so it is set back to 1 in finally, under the same store
 * lock.
 */
package com.hf.gameApp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;

import com.google.gson.JsonObject;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    static View mine(MainActivity main) {
        return main.findViewById(R.id.mine_un_login_layout);
    }

    @Test
    public void checkUpdateOnTheLatestVersionFindsNone() throws Exception {
        MainActivity main = AppHarness.startApp();
        AppHarness.selectTab(main, 3);
        // The message argument lists the refresh layout's texts if the version label is missing.
        assertTrue(AppHarness.shownTexts(main.findViewById(R.id.refresh_layout)).toString(), AppHarness.shownTexts(mine(main)).contains("当前版本1.0"));
        Stand.tap(mine(main).findViewById(R.id.check_update));
        Stand.waitToast("未检查到新版本");
        assertFalse(mine(main).findViewById(R.id.ic_mine_check_update_point).isShown());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheDotAndTheUpdateDialog() throws Exception {
        MainActivity main = AppHarness.startApp();
        // app is the live object in the store, so the edit shows in the server's next answer.
        JsonObject app = ((JsonObject) Stand.get("d")).getAsJsonObject("app");
        synchronized (Stand.store()) {
            app.addProperty("version_id", 2);
        }
        try {
            AppHarness.selectTab(main, 3);
            AppHarness.runUntil(() -> mine(main).findViewById(R.id.ic_mine_check_update_point).isShown(), "the update dot");
            DialogFragment[] dialog = new DialogFragment[1];
            // A one-element array carries the found dialog out of the lambda.
            AppHarness.runUntil(() -> (dialog[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")) != null,
                    "the update dialog");
            List<String> texts = AppHarness.shownTexts(dialog[0].getView());
            assertEquals(List.of("发现新版本 1.0.0", "12.3M", "First release", "立即更新", "以后再说"), texts);
        } finally {
            synchronized (Stand.store()) {
                app.addProperty("version_id", 1);
            }
        }
    }
}
