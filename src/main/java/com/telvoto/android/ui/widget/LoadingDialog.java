/*
 * Builds and shows a styled dialog from one fixed layout, filling in title, message, icon, custom
 * content, list items and up to two working buttons. Callers configure it through the setters or
 * the chained Builder and then call show. show hides the empty panels and wires the buttons. A
 * button click goes through ButtonClickListener, which posts a copy of the prepared Message to
 * DialogHandler and then a dismiss message, so the caller's listener runs before the dialog
 * closes. A list tap goes through ItemClickListener, which reads buttonsShown to decide whether to
 * dismiss.
 */
package com.telvoto.android.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.util.StorageUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * dialog管理器，统一眼前好的dialog风格
 * 
 */
public class LoadingDialog extends Dialog {
    private static final String TAG = "LaBiAlertDialog";
    /**
     * Kept for resource lookups and for building the ListView in showListItems.
     */
    protected Context context;
    private Drawable icon;
    /**
     * Non-null only after setCustomView gets a view; while it is null, show hides customPanel.
     */
    private View customView;
    /**
     * title and message stay null until set; for a null value, show hides topPanel or
     * contentPanel.
     */
    private CharSequence title;
    private CharSequence message;
    /**
     * Runs button listeners and dismiss requests on the thread whose Looper it was created on.
     * MSG_DISMISS is 1 while the DialogInterface button codes are negative, so the cases never
     * collide.
     */
    private static final class DialogHandler extends Handler {
        private static final int MSG_DISMISS = 1;
        /**
         * Weak, so a queued message does not by itself keep the dialog alive; once the dialog is
         * collected, get returns null and the listener receives null.
         */
        private WeakReference<DialogInterface> dialogRef;

        public DialogHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DISMISS:
                    ((DialogInterface) msg.obj).dismiss();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(),
                            msg.what);
                    break;
            }
        }
    }

    private FrameLayout spareFrame;
    private ScrollView scrollView;
    private FrameLayout customFrame, customPanel;
    private LinearLayout contentPanel, buttonPanel, twoButtonPanel, topPanel;
    private Button button1, button2, button3;
    private View separatorView;

    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;


    protected LoadingDialog(Context context) {
        super(context);
        this.context = context;
        // The no-title feature must be requested before setContentView adds content, or the window
        // rejects the request.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.labi_alert_dialog2);

        handler = new DialogHandler(this);
        // dialog points at this so the package listeners can dismiss it and pass it on through
        // this field.
        dialog = this;

        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.alertTitle);
        messageView = (TextView) findViewById(R.id.message);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
        topPanel = (LinearLayout) findViewById(R.id.topPanel);
        // Buttons are only recorded here; nothing is wired until updateButtons runs inside show.
        buttons = new ArrayList<LoadingDialog.ButtonEntry>();
        buttonPanel = (LinearLayout) findViewById(R.id.buttonPanel);
        twoButtonPanel = (LinearLayout) findViewById(R.id.twoButton);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);

        button3 = (Button) findViewById(R.id.button3);
        customPanel = (FrameLayout) findViewById(R.id.customPanel);
        customFrame = (FrameLayout) findViewById(R.id.custom);
        separatorView = (View) findViewById(R.id.view3);
    }

    /**
     * Resolves a drawable resource id and sets it as the icon view's background, not its image.
     */
    public void setIcon(int icon) {
        this.icon = context.getResources().getDrawable(icon);
        iconView.setBackgroundDrawable(this.icon);
    }

    /**
     * INVISIBLE keeps the separator's space in the layout, unlike GONE.
     */
    public void hideSeparator() {
        separatorView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(this.title);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        messageView.setText(message);
    }

    private String savedTitle = null;
    private String savedMessage = null;

    /**
     * Performs the same setup as the other constructor; only the theme passed to Dialog differs.
     */
    protected LoadingDialog(Context context, int theme) {
        super(context,theme);
        this.context = context;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.labi_alert_dialog2);

        handler = new DialogHandler(this);
        dialog = this;

        iconView = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.alertTitle);
        messageView = (TextView) findViewById(R.id.message);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
        topPanel = (LinearLayout) findViewById(R.id.topPanel);
        buttons = new ArrayList<LoadingDialog.ButtonEntry>();
        buttonPanel = (LinearLayout) findViewById(R.id.buttonPanel);
        twoButtonPanel = (LinearLayout) findViewById(R.id.twoButton);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);

        button3 = (Button) findViewById(R.id.button3);
        customPanel = (FrameLayout) findViewById(R.id.customPanel);
        customFrame = (FrameLayout) findViewById(R.id.custom);
        separatorView = (View) findViewById(R.id.view3);
    }

    /**
     * Set once updateButtons finds at least one button; after that, ItemClickListener leaves the
     * dialog open after a row tap.
     */
    boolean buttonsShown = false;

    @Override
    public void show() {

        // Panels are hidden based on the current field values, so the setters must run before
        // show; nothing here makes a hidden panel visible again.
        if (title == null) {
            topPanel.setVisibility(View.GONE);
        }
        if (message != null) {
            messageView.setVisibility(View.VISIBLE);
        } else {
            contentPanel.setVisibility(View.GONE);
        }

        if (customView == null) {
            customPanel.setVisibility(View.GONE);
        }
        updateButtons();
        // Any exception from Dialog.show is printed and swallowed, so callers get no error if the
        // window cannot be added.
        try {
            super.show();
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Maps the recorded entries onto the layout's buttons: no entries hides buttonPanel, one uses
     * button3, two use button1 and button2, and three wires nothing.
     */
    private void updateButtons() {
        if (buttons.size() == 0) {
            buttonPanel.setVisibility(View.GONE);
        } else {
            buttonsShown = true;
            if (buttons.size() == 1) {
                // INVISIBLE, not GONE, so the two-button row keeps its space while button3 is
                // shown.
                twoButtonPanel.setVisibility(View.INVISIBLE);
                button3.setVisibility(View.VISIBLE);
                this.positiveButton = button3;
                button3.setText(buttons.get(0).getText());
                // The Message is only a template: ButtonClickListener sends a copy on each click,
                // so the button keeps working if the dialog is shown again.
                this.positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                        buttons.get(0).getListener());
                positiveButton.setOnClickListener(buttonClickListener);
            } else if (buttons.size() == 2) {
                twoButtonPanel.setVisibility(View.VISIBLE);
                button3.setVisibility(View.INVISIBLE);
                // The first added entry becomes the positive button and the second becomes the
                // negative one.
                button1.setText(buttons.get(0).getText());
                this.positiveButton = button1;
                this.positiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                        buttons.get(0).getListener());
                positiveButton.setOnClickListener(buttonClickListener);

                button2.setText(buttons.get(1).getText());
                this.negativeButton = button2;
                this.negativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                        buttons.get(1).getListener());
                negativeButton.setOnClickListener(buttonClickListener);
            } else {
                // button will not be shown
            }
        }
    }

    /**
     * Pairs a label with its listener until updateButtons assigns it to a view.
     */
    public class ButtonEntry {
        private String text;
        private OnClickListener listener;

        public String getText() {
            return text;
        }

        public OnClickListener getListener() {
            return listener;
        }

        public ButtonEntry(String text, OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    private List<ButtonEntry> buttons;

    /**
     * Null or empty text is ignored. A null listener is replaced by NoOpClickListener so that
     * DialogHandler always has a listener to call.
     */
    public void addButton(String text, OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            if (listener == null) {
                listener = new NoOpClickListener(this);
            }
            ButtonEntry newButton = new ButtonEntry(text, listener);
            // Removes entries from the front until two remain, then adds the new one, so the list
            // holds at most three; e.g. adding a fourth drops the oldest.
            for (int i = buttons.size(); i > 2; i = buttons.size()) {
                buttons.remove(0);
            }
            buttons.add(newButton);
        }
    }

    /**
     * Same as addButton: it appends rather than replacing an earlier button.
     */
    public void setButton(String text, OnClickListener listener) {
        addButton(text, listener);
    }

    /**
     * 矮，简单点只能全有或者全无……
     */
    private void setScrollEnabled(boolean enable) {
        scrollView.setEnabled(enable);
    }

    /**
     * Once setSingleChoiceItems sets it, it stays true, so a later setItems on the same dialog
     * also uses the single-choice layout.
     */
    private boolean singleChoice = false;

    /**
     * Builds a ListView over the items and places it in the custom frame, which makes show keep
     * customPanel visible.
     */
    private void showListItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
        ListView listView = new ListView(context);
        int id = singleChoice ? R.layout.labi_select_dialog_singlechoice
                : R.layout.labi_select_dialog_item;
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, id,
                R.id.text1, items);
        listView.setAdapter(adapter);

        listView.setDivider(new ColorDrawable(Color.parseColor("#d1d1d1")));
        listView.setDividerHeight(StorageUtil.dpToPx(context, 1));

        if (singleChoice) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // Out-of-range indexes are skipped: setItems passes -1, and with 3 items a checkedItem
            // of 3 is ignored.
            if (checkedItem > -1 && checkedItem < items.length) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }
        listView.setBackgroundColor(Color.WHITE);
        listView.setCacheColorHint(Color.WHITE);
        // Without a listener, rows can be tapped but nothing is forwarded and the dialog does not
        // close on a pick.
        if (listener != null) {
            listView.setOnItemClickListener(new ItemClickListener(this, listener));
        }
        // Padding is cleared so the list reaches the frame's edges.
        customFrame.setPadding(0, 0, 0, 0);
        setCustomView(listView);
    }

    public void setSingleChoiceItems(CharSequence[] items, int checkedItem,
            OnClickListener listener) {
        singleChoice = true;
        showListItems(items, checkedItem, listener);
    }

    public void setItems(CharSequence[] items, OnClickListener listener) {
        showListItems(items, -1, listener);
    }

    /**
     * Set a customized view in the content of the Dialog.
     * 
     * @param view the customized view.
     */
    public void setCustomView(View view) {
        // Each non-null view is added as another child, so earlier views stay in customFrame;
        // passing null only clears customView, which makes show hide the panel.
        customView = view;
        if (view != null) {
            customFrame.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        }
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setTitle(int textId) {
        // The resource variants resolve the string immediately and store it, so the null checks in
        // show treat it as set.
        title = context.getResources().getString(textId);
        titleView.setText(title);
    }

    public void setMessage(int textId) {
        message = context.getResources().getString(textId);
        messageView.setText(message);
    }

    public void addButton(int textId, OnClickListener listener) {
        String text = context.getResources().getString(textId);
        addButton(text, listener);
    }

    public void setButton(int textId, OnClickListener listener) {
        addButton(textId, listener);
    }

    /**
     * Wraps a single dialog instance: every setter changes it directly and returns this, create
     * returns that same instance without showing it, and show2 shows it first.
     */
    public static class Builder {
        private LoadingDialog dialog;

        public Builder(Context context) {
            dialog = new LoadingDialog(context);
        }

        public Builder(Context context, int theme) {
            dialog = new LoadingDialog(context, theme);
        }

        public Builder setTitle3(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setTitle2(int textId) {
            dialog.setTitle(textId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setMessage(int textId) {
            dialog.setMessage(textId);
            return this;
        }

        public Builder hideSeparator() {
            dialog.hideSeparator();
            return this;
        }

        /**
         * 矮，简单点只能全有或者全无……
         */
        public Builder setScrollEnabled(boolean enable) {
            dialog.setScrollEnabled(enable);
            return this;
        }

        public Builder addButton(int textId, OnClickListener listener) {
            dialog.addButton(textId, listener);
            return this;
        }

        public Builder addButton(String text, OnClickListener listener) {
            dialog.addButton(text, listener);
            return this;
        }

        public Builder setButton(String text, OnClickListener listener) {
            dialog.setButton(text, listener);
            return this;
        }

        public Builder setButton(int textId, OnClickListener listener) {
            dialog.setButton(textId, listener);
            return this;
        }

        public Builder setCustomView(View view) {
            dialog.setCustomView(view);
            return this;
        }

        public LoadingDialog create() {
            return dialog;
        }

        public LoadingDialog show2() {
            dialog.show();
            return dialog;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem,
                OnClickListener listener) {
            dialog.setSingleChoiceItems(items, checkedItem, listener);
            return this;
        }

        public Builder setItems(CharSequence[] items, OnClickListener listener) {
            dialog.setItems(items, listener);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        /**
         * Writes the field and the text directly, then adds LinkMovementMethod so link spans in
         * the text respond to taps.
         */
        public Builder setLinkableMessage(CharSequence message) {
            dialog.message = message;
            dialog.messageView.setText(message);
            dialog.messageView.setMovementMethod(LinkMovementMethod.getInstance());
            return this;
        }
        
        public Builder setOnKeyListener(OnKeyListener listener){
        	  dialog.setOnKeyListener(listener);
        	  return this;
        }
    }

    /**
     * These fields are package-private so that ButtonClickListener and ItemClickListener can read
     * them.
     */
    Handler handler;
    Dialog dialog;
    Message positiveMessage;
    Button positiveButton;

    /**
     * Created during field initialization, before the rest of the constructor body runs; it reads
     * the fields only at click time, so it still sees the views assigned later.
     */
    View.OnClickListener buttonClickListener = new ButtonClickListener(this);

    Message negativeMessage;
    Button negativeButton;

    /**
     * Returns the dialog without showing it. label1 and label2 become the positive and negative
     * buttons and share one listener, which tells them apart by which, e.g. BUTTON_NEGATIVE for
     * label2. If only label2 is given, it becomes the single positive button.
     */
    public static Dialog showAlert(Context context, String title, String message, String label1,
            String label2, OnClickListener listener) {
        LoadingDialog.Builder builder = new LoadingDialog.Builder(context);
        builder.setTitle3(title);
        builder.setMessage(message);
        if (label1 != null)
            builder.setButton(label1, listener);
        if (label2 != null)
            builder.addButton(label2, listener);
        return builder.create();

    }
}
