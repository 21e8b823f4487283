/*
 * Helpers for the debt tests: building borrows, holdings and transfers in the server state,
 * finding views by their text, and driving the fields and dialogs of the transfer screens. Every
 * borrow made here is recorded in made, so that cleanUp can take it out again with its investments
 * and with the transfers drawn from them. All changes to the state happen under its lock. Views
 * are searched depth first among visible ones only, and started activities are read from
 * Robolectric's shadow queue.
 */
package com.telvoto.android.debt;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telvoto.android.AppRun;
import com.telvoto.android.R;
import com.telvoto.android.ui.widget.BackToTopListView;

import org.robolectric.Shadows;

import java.math.BigDecimal;
import java.util.function.Predicate;

import lendingserver.State;

/** What the debt tests share: holdings and transfers in the stand-in, and finding what a screen shows. */
final class Debts {

    private Debts() {
    }

    /**
     * Borrows created by borrow(), in creation order. The list is static and shared across tests,
     * so cleanUp must run after each test.
     */
    private static final java.util.List<State.Borrow> made = new java.util.ArrayList<State.Borrow>();

    /** Takes the borrows made here out of the stand-in again, with what was invested or transferred in them. */
    static void cleanUp() throws Exception {
        State s = AppRun.server().state;
        synchronized (s) {
            for (State.Borrow b : made) {
                s.borrows.remove(b.id);
                // Investments are matched to the borrow by identity. Transfers are matched through
                // the investment they sell.
                s.investments.removeIf(i -> i.borrow == b);
                s.transfers.removeIf(t -> t.from.borrow == b);
            }
            // The list is cleared so a later cleanUp does not visit the same borrows again.
            made.clear();
        }
    }

    /** A borrow project of the given status (4 repaying) and term, in the stand-in. */
    static State.Borrow borrow(String title, int status, int days) throws Exception {
        State s = AppRun.server().state;
        synchronized (s) {
            // The borrow is 20000 at 10%. Status and term are set after construction.
            State.Borrow b = new State.Borrow(s.nextId(), title, new BigDecimal(20000), new BigDecimal(10));
            b.status = status;
            b.dayDeadline = days;
            // Status 2 is left a quarter funded (5000 of 20000, shown as 25.00%). Every other
            // status counts as fully invested.
            b.invested = status == 2 ? new BigDecimal(5000) : b.amount;
            s.borrows.put(b.id, b);
            made.add(b);
            return b;
        }
    }

    /** What user holds in a new borrow of that status, 100 a slice. */
    static State.Investment holding(State.User user, String title, int status, int amount) throws Exception {
        // Each holding gets its own 90-day borrow. At 100 a slice, an amount of 800 is 8 slices.
        State.Borrow b = borrow(title, status, 90);
        synchronized (AppRun.server().state) {
            return AppRun.server().state.addInvestment(user, b, new BigDecimal(amount));
        }
    }

    /** slices of a new seller's holding in a repaying borrow of that term, on sale at rate percent. */
    static State.Transfer transfer(String title, int days, int slices, int rate) throws Exception {
        State.User seller = AppRun.newUser();
        // The seller is a fresh user. The term is changed after the borrow was made with 90 days.
        State.Investment from = holding(seller, title, 4, slices * 100);
        from.borrow.dayDeadline = days;
        synchronized (AppRun.server().state) {
            return AppRun.server().state.addTransfer(from, slices, new BigDecimal(rate));
        }
    }

    static View find(View root, Predicate<View> test) {
        // A subtree that is GONE or INVISIBLE is skipped whole, so hidden views never match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The parent is tested before its children, and children in order, so the first match in
        // depth-first order wins. The result is null when nothing matches.
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view showing text, or the nearest clickable view around it. */
    static View shown(View root, String text, boolean clickable) {
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        // Climbs the parents until one has a click listener, so a tap on a label reaches the row
        // or button that handles it. With clickable false, the TextView itself is returned.
        while (clickable && view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static String texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    static ListView list(Activity activity, int id) {
        return ((BackToTopListView) activity.findViewById(id)).getList();
    }

    /** The screen an activity starts once a reply arrives. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // peek leaves the queued start in place for follow to take.
        AppRun.waitUntil(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return AppRun.follow(from, expected);
    }

    static Intent nextIntent(Activity from) {
        // Unlike peek, this takes the intent off the queue, so each call returns the next start in
        // turn.
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Types the pay password into the PayPasswordDialogFragment the screen shows and confirms. */
    static void payPassword(Activity activity, String password) {
        // Runs fragment transactions the screen has committed but not yet applied, so the dialog
        // can be found by its tag.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("loginDialog");
        ((TextView) dialog.getDialog().findViewById(R.id.input_pay_password)).setText(password);
        dialog.getDialog().findViewById(R.id.ok).performClick();
    }

    /** Types into a field as a user does, then taps the next one (focus moves there). */
    static void type(Activity activity, int id, String text, int next) {
        View field = activity.findViewById(id);
        // Focus goes into the field first, so the later move to next is a real focus change away
        // from it.
        field.requestFocus();
        ((TextView) field).setText(text);
        View to = activity.findViewById(next);
        // Layouts used as next are not focusable by default, so they are made focusable in touch
        // mode. If requestFocus fails, the field kept focus, and that is reported as a failure
        // instead of going unnoticed.
        to.setFocusableInTouchMode(true);
        if (!to.requestFocus()) {
            throw new AssertionError("focus stayed in the field");
        }
    }
}
