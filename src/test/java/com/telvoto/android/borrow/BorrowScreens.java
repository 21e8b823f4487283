/*
 * Helpers the borrow tests share to set up and undo a project in the server state, and to reach a
 * project's row in a list. addBorrow and remove bracket a test, and both take the state's lock.
 * homeList waits for the index data to arrive, and row then scrolls to the matching entry and
 * returns its view.
 */
package com.telvoto.android.borrow;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.item.ItemInfo;

import java.math.BigDecimal;
import java.util.Iterator;

import lendingserver.State;

/** What the borrow tests share: a project of their own in the stand-in, and the rows of a list. */
final class BorrowScreens {

    private BorrowScreens() {
    }

    /** A project on sale of 100000 at 12% over 90 days, with a borrower and certifications. */
    static State.Borrow addBorrow(String title) throws Exception {
        State state = AppRun.server().state;
        synchronized (state) {
            // The id comes from the state's counter. 100000 and 12 are the amount and rate the
            // read tests compute against. The borrower, purpose and two certifications are what
            // the borrower page is checked for.
            State.Borrow b = new State.Borrow(state.nextId(), title, new BigDecimal(100000), new BigDecimal(12));
            b.borrower = "李**";
            b.purpose = "购置设备";
            b.certifications.add("身份认证");
            b.certifications.add("收入认证");
            state.borrows.put(b.id, b);
            return b;
        }
    }

    /** Takes the project and everything invested in it out of the stand-in again. */
    static void remove(State.Borrow b) throws Exception {
        State state = AppRun.server().state;
        synchronized (state) {
            state.borrows.remove(b.id);
            // Investments are matched to this borrow by identity, so only the ones made for it are
            // dropped. The iterator's remove is used because the list changes while it is walked.
            for (Iterator<State.Investment> it = state.investments.iterator(); it.hasNext(); ) {
                if (it.next().borrow == b) {
                    it.remove();
                }
            }
        }
    }

    /** The list's row for a title, scrolled into sight and laid out. */
    static View row(ListView list, String title) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            // Items that are not ItemInfo are skipped, as are items with other titles.
            if (item instanceof ItemInfo && title.equals(((ItemInfo) item).getTitle())) {
                final int position = i;
                // A ListView holds children only for visible positions, indexed from the first
                // visible one. The wait makes sure the row is on screen before its view is taken:
                // for example, position 7 with first visible 5 is child 2.
                list.setSelection(position);
                AppRun.waitUntil(() -> position >= list.getFirstVisiblePosition() && position <= list.getLastVisiblePosition());
                return list.getChildAt(position - list.getFirstVisiblePosition());
            }
        }
        // When nothing matches, the failure lists the list's text so the message shows what it
        // held instead.
        throw new AssertionError("no row " + title + " in " + AppRun.texts(list));
    }

    /** The home list, once the index has filled it. */
    static ListView homeList(Activity main) {
        ListView list = (ListView) main.findViewById(R.id.dataList);
        // The adapter's count includes header and footer views, so data has arrived only once the
        // count exceeds them.
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        return list;
    }
}
