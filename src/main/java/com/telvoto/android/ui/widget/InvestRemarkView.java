/*
 * A remark editor with three states held in status, where updateViews maps each state to which of
 * the icon, text, edit area and save button are shown. Clicks move between states: tapping the
 * placeholder or the edit icon opens the editor, and save either stores the text or falls back to
 * the empty placeholder. On save, the InvestRemarkCallback receives the entered text, or "" when
 * the field is empty. The edit field also carries an InvestRemarkTextWatcher given this view.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.util.StringUtils;

public class InvestRemarkView extends LinearLayout implements View.OnClickListener {
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_EDITING = 1;
    public static final int STATUS_SAVED = 2;

    /**
     * Defaults to STATUS_EMPTY, but the constructors never call updateViews, so visibility stays
     * as inflated until setStatus is called.
     */
    private int status;

    private LinearLayout editIcon, editLayout;
    private RelativeLayout saveLayout;
    private TextView remarkText;
    private EditText remarkEdit;
    TextView remarkLength;

    public InvestRemarkView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.invest_remark, this, true);

        initViews();
    }

    public InvestRemarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.invest_remark, this, true);
        initViews();
    }

    private void initViews()
    {
        editIcon = (LinearLayout) findViewById(R.id.remark_edit_icon);
        editIcon.setOnClickListener(this);

        editLayout = (LinearLayout) findViewById(R.id.remark_edit_layout);

        remarkText = (TextView) findViewById(R.id.remark);
        remarkText.setOnClickListener(this);

        remarkEdit = (EditText) findViewById(R.id.remark_edit);
        remarkEdit.addTextChangedListener(new InvestRemarkTextWatcher(this));

        remarkLength = (TextView) findViewById(R.id.remark_length);

        saveLayout = (RelativeLayout) findViewById(R.id.save);
        saveLayout.setOnClickListener(this);
    }

    /**
     * Changed only by setInvestRemark; the save click updates the displayed text but not this
     * field, so the two can differ after a save.
     */
    private String investRemark;

    public int getStatus()
    {
        return status;
    }

    /**
     * Applies the new state at once; a value other than the three constants matches no case and
     * leaves the views unchanged.
     */
    public void setStatus(int status)
    {
        this.status = status;
        updateViews();
    }

    public String getInvestRemark()
    {
        return investRemark;
    }

    /**
     * Sets the shown text without changing status, so callers usually follow with setStatus to get
     * the matching colours and visibility.
     */
    public void setInvestRemark(String remark)
    {
        this.investRemark = remark;
        remarkText.setText(remark);
    }

    public interface InvestRemarkCallback
    {
        void onRemarkSaved(String remark);
    }

    private InvestRemarkCallback saveListener;

    public void setOnSaveListener(InvestRemarkCallback listener)
    {
        saveListener = listener;
    }

    public void updateViews()
    {
        switch (status)
        {
            case STATUS_EMPTY:
                editIcon.setVisibility(View.GONE);
                editLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.GONE);
                remarkText.setVisibility(View.VISIBLE);
                // In the empty state the text view shows the placeholder in the hint colour.
                remarkText.setTextColor(getResources().getColor(R.color.EditText_Hint_Color));
                break;

            case STATUS_EDITING:
                editIcon.setVisibility(View.GONE);
                editLayout.setVisibility(View.VISIBLE);
                saveLayout.setVisibility(View.VISIBLE);
                remarkText.setVisibility(View.GONE);
                // Editing leaves remarkText's colour as it was, since the view is hidden anyway.
                break;

            case STATUS_SAVED:
                editIcon.setVisibility(View.VISIBLE);
                editLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.GONE);
                remarkText.setVisibility(View.VISIBLE);
                remarkText.setTextColor(getResources().getColor(R.color.word_color10));
                break;
        }
    }

    /**
     * Enters editing pre-filled with the shown text and the cursor at its end, for example "abc"
     * gives selection 3. updateViews runs first because a view that is GONE cannot take focus.
     */
    private void startEditing()
    {
        status = STATUS_EDITING;
        updateViews();
        remarkEdit.setFocusable(true);
        remarkEdit.setFocusableInTouchMode(true);
        remarkEdit.requestFocus();
        remarkEdit.setText(remarkText.getText().toString());
        remarkEdit.setSelection(remarkText.getText().toString().length());
        InputMethodManager inputManager = (InputMethodManager)remarkEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard without any special show mode.
        inputManager.showSoftInput(remarkEdit, 0);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.remark_edit_icon:
                // The icon is visible only in the saved state, and this guard keeps other states
                // from jumping into editing.
                if (status == STATUS_SAVED)
                {
                    startEditing();
                }
                break;
            case R.id.save:
                // Non-empty text becomes the saved remark and is shown in the saved colour set by
                // updateViews.
                if (StringUtils.isNotEmpty(remarkEdit.getText().toString()))
                {
                    status = STATUS_SAVED;
                    updateViews();
                    remarkText.setText(remarkEdit.getText().toString());

                    if (saveListener != null)
                        saveListener.onRemarkSaved(remarkEdit.getText().toString());

                }
                else
                {
                    // Saving empty text resets to the placeholder string, and the listener gets ""
                    // rather than null.
                    status = STATUS_EMPTY;
                    updateViews();
                    remarkText.setText(getResources().getString(R.string.invest_remark_input));
                    remarkText.setTextColor(getResources().getColor(R.color.EditText_Hint_Color));

                    if (saveListener != null)
                        saveListener.onRemarkSaved("");
                }
                break;
            case R.id.remark:
                // From the placeholder, the editor opens without copying remarkText, so the
                // placeholder string never lands in the edit field; the saved state goes through
                // startEditing, which does copy it.
                if (status == STATUS_EMPTY)
                {
                    status = STATUS_EDITING;
                    updateViews();
                    remarkEdit.setFocusable(true);
                    remarkEdit.setFocusableInTouchMode(true);
                    remarkEdit.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager)remarkEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(remarkEdit, 0);
                }
                else if (status == STATUS_SAVED)
                {
                    startEditing();
                }
                break;
        }
    }
}
