/*
 * Tests the wallet and recharge screens with fresh accounts. openWallet goes through the logged-in
 * mine tab and waits until the balance is filled. The tests set the balance through Stand's handle
 * on the account, check the amount rules and presets, follow each payment choice to its result,
 * and check that an account with no phone is sent to bind one. Payment results come from d_2.a,
 * which answers unpaid unless setPaidForTest(true) was called.
 */
package com.hf.gameApp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.d_2;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.my_wallet.MyWalletActivity;
import com.hf.gameApp.ui.mine.my_wallet.RechargeActivity;
import com.hf.gameApp.ui.mine.setting.BindPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    static MyWalletActivity openWallet(MainActivity main) throws Exception {
        AppHarness.selectTab(main, 3);
        Stand.tap(main.findViewById(R.id.mine_already_login_layout).findViewById(R.id.my_wallet_layout));
        MyWalletActivity wallet = AppHarness.openNext(MyWalletActivity.class);
        TextView money = wallet.findViewById(R.id.money);
        // The balance arrives from the server after the page opens, so an empty text means it has
        // not loaded yet.
        AppHarness.runUntil(() -> money.getText().length() > 0, "the balance");
        return wallet;
    }

    @Test
    public void walletShowsBalanceAndAnUnpaidRechargeAddsNothing() throws Exception {
        MainActivity main = Stand.startAsNewUser();
        synchronized (Stand.store()) {
            // Set under the store lock before the wallet opens, so its first fetch returns 88.5.
            Stand.field(Stand.lastUser, "money").set(Stand.lastUser, 88.5);
        }
        MyWalletActivity wallet = openWallet(main);
        assertEquals("88.5", ((TextView) wallet.findViewById(R.id.money)).getText().toString());
        Stand.tap(wallet.findViewById(R.id.btn_recharge));
        RechargeActivity recharge = AppHarness.openNext(RechargeActivity.class);
        RecyclerView presets = recharge.findViewById(R.id.select_money_ry);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // relies on the third preset being on screen.
        Stand.tap(presets.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("50", ((EditText) recharge.findViewById(R.id.input_recharge_money)).getText().toString());
        Stand.tap(recharge.findViewById(R.id.btn_recharge));
        Stand.waitToast("支付失败，请稍后重试");
        // Back on the wallet the balance is fetched again (blanked here to see it come back), unchanged.
        ((TextView) wallet.findViewById(R.id.money)).setText("");
        AppHarness.closeTop();
        AppHarness.runUntil(() -> "88.5".equals(((TextView) wallet.findViewById(R.id.money)).getText().toString()), "the balance again");
    }

    static Intent nextView() {
        Intent i;
        // Pops started intents in order and drops every non-VIEW one on the way, so they are gone
        // from the queue afterwards; gives null once the queue is empty.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    @Test
    public void rechargeRefusesBadAmountsPaysByWeChatUrlAndTakesThePaidAnswer() throws Exception {
        MainActivity main = Stand.startAsNewUser();
        Stand.tap(openWallet(main).findViewById(R.id.btn_recharge));
        RechargeActivity recharge = AppHarness.openNext(RechargeActivity.class);
        EditText amount = recharge.findViewById(R.id.input_recharge_money);
        Stand.tap(recharge.findViewById(R.id.btn_recharge));
        assertEquals("请输入充值金额!", ShadowToast.getTextOfLatestToast());
        // 10000 is above the 1 to 9999 range, so the field is emptied and a toast names the range.
        Stand.type(amount, "10000");
        assertEquals("", amount.getText().toString());
        assertEquals("请输入正确的金额（1-9999）", ShadowToast.getTextOfLatestToast());
        // Tapping the selected preset again clears it.
        RecyclerView presets = recharge.findViewById(R.id.select_money_ry);
        Stand.tap(presets.findViewHolderForAdapterPosition(0).itemView);
        Stand.tap(presets.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("", amount.getText().toString());

        // A new amount typed over the selected old one is checked as it will read.
        Stand.type(amount, "5000");
        // Replacing the whole Editable in one edit acts like typing over a selection: 5000 becomes
        // 30 without the field passing through empty.
        amount.getText().replace(0, amount.length(), "30");
        assertEquals("30", amount.getText().toString());
        Stand.tap(recharge.findViewById(R.id.rb_WxPay));
        Stand.tap(recharge.findViewById(R.id.btn_recharge));
        // No package com.tencent.mm is installed yet, so this payment choice is refused.
        assertEquals("请安装微信客户端!", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(recharge.getPackageManager()).installPackage(weChat);
        Stand.tap(recharge.findViewById(R.id.btn_recharge));
        Intent[] page = new Intent[1];
        // The pay page opens as an ACTION_VIEW intent; other intents started meanwhile are skipped
        // by nextView.
        AppHarness.runUntil(() -> (page[0] = nextView()) != null, "the pay page");
        assertTrue(page[0].getDataString(), page[0].getDataString().contains("web/pay?order=HF"));

        Stand.tap(recharge.findViewById(R.id.rb_aliPay));
        // d_2.a now answers status 9000; the static flag is reset in finally so a failure here
        // cannot leave later tests paid.
        d_2.setPaidForTest(true);
        try {
            Stand.tap(recharge.findViewById(R.id.btn_recharge));
            Stand.waitToast("恭喜你成功充值");
        } finally {
            d_2.setPaidForTest(false);
        }
    }

    @Test
    public void rechargeWithoutAPhoneAsksToBindOne() throws Exception {
        MainActivity main = AppHarness.startApp();
        // Stand.newUser with an empty phone makes an account with no number.
        AppHarness.logIn(main, Stand.newUser(""));
        Stand.tap(openWallet(main).findViewById(R.id.btn_recharge));
        assertTrue(AppHarness.openNext(BindPhoneActivity.class).getIntent().getBooleanExtra("showDialogTip", false));
    }
}
