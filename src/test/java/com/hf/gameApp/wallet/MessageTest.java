/*
 * Tests the message centre of a new user: notices and private letters, their unread marks, the tab
 * counts, and the unread dot on the mine tab. openMessages taps the messages entry and waits until
 * the tab bar's texts equal the expected list. In that list, each label is followed by its unread
 * count only while the count is above zero. open waits for a row, checks that its unread mark goes
 * on tap, and confirms the detail page's HTML holds the title. title reads the toolbar text.
 */
package com.hf.gameApp.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hf.gameApp.AppHarness;
import com.hf.gameApp.R;
import com.hf.gameApp.ui.MainActivity;
import com.hf.gameApp.ui.mine.message.DetailInfoWebActivity;
import com.hf.gameApp.ui.mine.message.MessageActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    static View messageDot(MainActivity main) {
        // The dot is in the logged-in layout, and its visibility is what the tests poll.
        return main.findViewById(R.id.mine_already_login_layout).findViewById(R.id.ic_mine_message_point);
    }

    static MessageActivity openMessages(MainActivity main, String... tabs) throws Exception {
        Stand.tap(main.findViewById(R.id.mine_already_login_layout).findViewById(R.id.my_message_layout));
        MessageActivity messages = AppHarness.openNext(MessageActivity.class);
        List<String> expected = List.of(tabs);
        // Comparing the whole list catches a count that is missing, extra or wrong in one check.
        AppHarness.runUntil(() -> AppHarness.shownTexts(messages.findViewById(R.id.ry_menu)).equals(expected), "the tabs " + expected);
        return messages;
    }

    /** Taps the row of the list (by its id) that shows the title, opens the message and loads it as the web view does. */
    static DetailInfoWebActivity open(MessageActivity messages, int list, String title) throws Exception {
        RecyclerView rows = messages.findViewById(list);
        AppHarness.runUntil(() -> AppHarness.listShows(rows, title), title + " in the list");
        View row = AppHarness.row(rows, title);
        // The mark must be shown before the tap and hidden right after it, before the detail page
        // opens.
        assertTrue(row.findViewById(R.id.view_un_read_point).isShown());
        Stand.tap(row);
        assertFalse(row.findViewById(R.id.view_un_read_point).isShown());
        DetailInfoWebActivity page = AppHarness.openNext(DetailInfoWebActivity.class);
        WebView web = page.findViewById(R.id.wb);
        assertTrue(AppHarness.webPage(web).contains(title));
        return page;
    }

    static String title(android.app.Activity page) {
        return ((TextView) page.findViewById(R.id.toolbarTitle)).getText().toString();
    }

    @Test
    public void openingANoticeMarksItReadAndLowersItsTabCount() throws Exception {
        MainActivity main = Stand.startAsNewUser();
        // A new user starts with 2 unread notices and 1 unread letter.
        MessageActivity messages = openMessages(main, "公告", "2", "私信", "1");
        assertEquals("公告", title(open(messages, R.id.ry_notice, "Welcome")));
        AppHarness.closeTop();
        // After one notice is read, the notice count falls from 2 to 1 and the letter count stays
        // at 1.
        AppHarness.runUntil(() -> AppHarness.shownTexts(messages.findViewById(R.id.ry_menu)).equals(List.of("公告", "1", "私信", "1")), "one notice less");
    }

    @Test
    public void readMessagesStayReadAndTheDotGoesWhenAllAreRead() throws Exception {
        MainActivity main = Stand.startAsNewUser();
        AppHarness.runUntil(() -> messageDot(main).isShown(), "the unread dot on the mine tab");
        MessageActivity messages = openMessages(main, "公告", "2", "私信", "1");
        open(messages, R.id.ry_notice, "Welcome");
        AppHarness.closeTop();
        // A read notice opened again does not lower the count again.
        RecyclerView notices = messages.findViewById(R.id.ry_notice);
        // The row is tapped directly rather than through open, whose unread-mark assertion would
        // fail on a row already read.
        Stand.tap(notices.getChildAt(0));
        AppHarness.openNext(DetailInfoWebActivity.class);
        AppHarness.closeTop();
        // Child 1 of the tab bar switches to the letter list.
        Stand.tap(((RecyclerView) messages.findViewById(R.id.ry_menu)).getChildAt(1));
        assertEquals("私信", title(open(messages, R.id.ry_secret_letter, "Welcome aboard")));
        AppHarness.closeTop();
        // With its only letter read, the letter tab shows no count at all.
        AppHarness.runUntil(() -> AppHarness.shownTexts(messages.findViewById(R.id.ry_menu)).equals(List.of("公告", "1", "私信")), "no unread letter");
        AppHarness.closeTop();
        // The server kept what was read: a new visit counts the same.
        open(openMessages(main, "公告", "1", "私信"), R.id.ry_notice, "Maintenance");
        AppHarness.closeTop();
        AppHarness.closeTop();
        // Two closeTop calls unwind the detail page and the message page. The dot must then hide,
        // since every message is read.
        AppHarness.runUntil(() -> !messageDot(main).isShown(), "the unread dot to go");
    }
}
