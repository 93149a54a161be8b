/*
 * Tests the customer service page opened from the logged-out mine tab: its chat button and its
 * feedback form. The chat button first gives an install toast. After a package is added to the
 * shadow package manager, a further tap starts a view intent carrying the number the server gave.
 * The feedback test reads the list Stand.get returns for feedback and checks that exactly one
 * entry with the typed text was appended.
 */
package com.hf.gameApp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.customer_service.CustomerServiceActivity;
import com.hf.gameApp.ui.mine.customer_service.FeedBackActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    static CustomerServiceActivity openService(MainActivity main) throws Exception {
        AppHarness.selectTab(main, 3);
        Stand.tap(main.findViewById(R.id.mine_un_login_layout).findViewById(R.id.my_online_customer_layout));
        return AppHarness.openNext(CustomerServiceActivity.class);
    }

    @Test
    public void qqServiceAsksForQqThenOpensAChatWithTheServersNumber() throws Exception {
        CustomerServiceActivity service = openService(AppHarness.startApp());
        // The service page's web view must have loaded a URL ending in questionInfo.
        assertTrue(shadowOf((android.webkit.WebView) service.findViewById(R.id.wb_my_customer)).getLastLoadedUrl().endsWith("questionInfo"));
        // A tap before the number has come asks the server again; the user taps until something happens.
        AppHarness.runUntil(() -> {
            Stand.tap(service.findViewById(R.id.img_service_qq));
            return "请安装qq客户端".equals(ShadowToast.getTextOfLatestToast());
        }, "the install-QQ toast");
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With this package installed in the shadow package manager, the next tap no longer takes
        // the install-toast path.
        shadowOf(service.getPackageManager()).installPackage(qq);
        Stand.tap(service.findViewById(R.id.img_service_qq));
        // WalletTest.nextView gives the next started intent, and its data string must carry the
        // uin 10000.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000", WalletTest.nextView().getDataString());
    }

    @Test
    public void feedbackIsStoredByTheServerAndEmptyFeedbackIsRefused() throws Exception {
        Stand.tap(openService(AppHarness.startApp()).findViewById(R.id.feedback));
        FeedBackActivity feedback = AppHarness.openNext(FeedBackActivity.class);
        @SuppressWarnings("unchecked")
        List<JsonObject> stored = (List<JsonObject>) Stand.get("feedback");
        // The size before is kept because the store may already hold entries, so only the growth
        // is compared.
        int before = stored.size();
        Stand.tap(feedback.findViewById(R.id.btn_sub_feedback));
        // An empty submit is refused with a toast before any entry is stored.
        assertEquals("请填写建议/反馈信息!", ShadowToast.getTextOfLatestToast());
        // System.nanoTime makes the text unique, so the stored entry found belongs to this test.
        String text = "Add dark mode " + System.nanoTime();
        Stand.type(feedback.findViewById(R.id.edt_feedback), text);
        // The counter shows the typed length over 250. A 20-character text would read 20/250.
        assertEquals(text.length() + "/250", ((TextView) feedback.findViewById(R.id.count)).getText().toString());
        Stand.tap(feedback.findViewById(R.id.btn_sub_feedback));
        // The page finishing is the sign that the submit went through.
        AppHarness.runUntil(feedback::isFinishing, "the feedback page to close");
        assertEquals("感谢您的反馈，我们会努力做得更好~！", ShadowToast.getTextOfLatestToast());
        // Reading under the store's monitor orders these reads with any writer that locks the same
        // object.
        synchronized (Stand.store()) {
            assertEquals(before + 1, stored.size());
            assertEquals(text, stored.get(before).get("content").getAsString());
        }
    }
}
