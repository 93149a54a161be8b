/*
 * Tests the report of a wallet page visit. serverHas scans the StandInServer's uploads list under
 * the store lock for a record with the given subModuleName and uid. The second test makes the
 * upload address answer HTTP 500 and instead waits for the visit in the app's UploadDao database.
 */
package com.hf.gameApp.wallet;

import static org.junit.Assert.assertFalse;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.db.dao.UploadDao;
import com.hf.gameApp.ui.MainActivity;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    static final String WALLET_VISIT = "个人中心-我的钱包";

    @SuppressWarnings("unchecked")
    static boolean serverHas(String subModule, String uid) throws Exception {
        synchronized (Stand.store()) {
            for (JsonObject o : (List<JsonObject>) Stand.get("uploads")) {
                // Records missing either key are skipped; both values must match.
                if (o.has("subModuleName") && subModule.equals(o.get("subModuleName").getAsString()) && o.has("uid") && uid.equals(o.get("uid").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void openingTheWalletSendsItsVisitToTheServer() throws Exception {
        MainActivity main = Stand.startAsNewUser();
        WalletTest.openWallet(main);
        // Uploads are matched on the uid the app keeps in SPUtils.
        String uid = SPUtils.getInstance().getString("uid");
        assertFalse(uid.isEmpty());
        AppHarness.runUntil(() -> {
            try {
                return serverHas(WALLET_VISIT, uid);
            } catch (Exception e) {
                // runUntil's condition cannot throw checked exceptions, so reflection failures are
                // rethrown as AssertionError.
                throw new AssertionError(e);
            }
        }, "the wallet visit on the server");
    }

    @Test
    public void aVisitThatCannotBeSentIsKeptInTheDatabase() throws Exception {
        MainActivity main = Stand.startAsNewUser();
        Field f = StandInServer.class.getDeclaredField("http");
        f.setAccessible(true);
        HttpServer http = (HttpServer) f.get(AppHarness.server);
        // The upload address alone fails (HTTP 500), as when the analytics service is down.
        http.createContext("/api/app/dms", ex -> {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        try {
            WalletTest.openWallet(main);
            AppHarness.runUntil(() -> UploadDao.queryAll(main).stream().map(UploadInfo::getSubModuleName).anyMatch(WALLET_VISIT::equals),
                    "the wallet visit in the database");
        } finally {
            // Removed so later tests upload normally again.
            http.removeContext("/api/app/dms");
        }
    }
}
