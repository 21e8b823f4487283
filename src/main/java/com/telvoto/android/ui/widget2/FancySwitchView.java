/*
 * A product card that binds a SelectList, labels it by type, builds a FancyBean with rate, term
 * and total icons, and picks one of three displays by status. Status 0 shows a countdown to the
 * sale time; status 1 shows an active round control; status 2 shows a greyed, hidden one. For
 * status 0 the view registers itself with CountDownManager as a CountDownListener: the manager
 * asks getKey and getOverTime, calls onTick to refresh the timer text, and asks isExpired, which
 * turns true once the remaining time has gone negative.
 */
package com.telvoto.android.ui.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.FancyBean;
import com.telvoto.android.bean.IconItem;
import com.telvoto.android.bean.SelectList;
import com.telvoto.android.listing.CountDownListener;
import com.telvoto.android.listing.CountDownManager;
import com.telvoto.android.listing.ServerTimeUtil;

public class FancySwitchView extends AbsoluteLayout implements CountDownListener {
    private TextView iconText;
    private TextView titleView;
    private FancyInfoView fancyView;
    private SelectList selectList;
    /**
     * Set by bind or onTick when the sale time is already past; isExpired reports it for this
     * view's key.
     */
    public boolean saleOver = false;
    public FancySwitchView(Context context) {
        this(context, null);
    }

    public FancySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fancyview, this, true);
        iconText = (TextView) findViewById(R.id.iconText);
        titleView = (TextView) findViewById(R.id.title);
        fancyView = (FancyInfoView) findViewById(R.id.fancyview);
    }

    /**
     * Reset to false on every bind so a reused card does not carry a finished countdown from its
     * previous item.
     */
    public void bind(SelectList selectList) {
        // Assigned first because getKey and getOverTime read it, and the view registers itself
        // with the manager further down.
        this.selectList = selectList;
        saleOver = false;
        titleView.setText(selectList.getTitle());
        // Starts as the investor count; the type branch appends a joined suffix, so a type outside
        // 1 to 4 leaves both the icon text and this count without a suffix.
        String select = selectList.getInvestNum();
        // equals(1) compares against a boxed Integer, so it only matches when getType returns an
        // Integer object holding 1.
        if (selectList.getType().equals(1)) {
            iconText.setText(getResources().getString(R.string.LongJuBao_text));
            select = select + getContext().getString(R.string.already_join);
        } else if (selectList.getType().equals(2)) {
            iconText.setText(getResources().getString(R.string.Scatter_Bid));
            select = select + getContext().getString(R.string.already_join_borrow);
        } else if (selectList.getType().equals(3)) {
            iconText.setText(getResources().getString(R.string.debt_transfer));
            select = select + getContext().getString(R.string.already_join_debt);
        } else if (selectList.getType().equals(4)) {
            iconText.setText(getResources().getString(R.string.borrwMoney_text));
            select = select + getContext().getString(R.string.already_join_borrow);
        }


        fancyView.bindData(buildFancyBean(selectList));

        if (selectList.getStatus().intValue() == 0) {
            //未开始
            CountDownManager.getInstance().addPendingEntry(this);
            // Example: sale stamp 10,000 and server time 4,000 give 6,000, which is formatted as a
            // short duration; a server time of 12,000 gives -2,000, handled below.
            long remain = selectList.getSaleTimeStamp() - ServerTimeUtil.currentServerTime();
            // A negative remainder means the sale time has passed; it is clamped to zero and
            // saleOver is set, which lets isExpired report completion.
            if (remain < 0) {
                saleOver = true;
                remain = 0l;
            }
            String time = ServerTimeUtil.formatShortDuration(remain);
            fancyView.setUntilTimer(time);

            fancyView.showTimer();
            // Called after addPendingEntry so the manager sees this view among its entries.
            CountDownManager.getInstance().refreshEntries();

        } else if (1 == selectList.getStatus().intValue()) {
            //已开始
            fancyView.showRound();
            // Status 1: white caption with the joined count as the second line, and the round
            // control is shown.
            fancyView.roundProgress.setText(getContext().getString(R.string.qiang));
            fancyView.roundProgress.setTextColor(getResources().getColor(R.color.white));
            fancyView.roundProgress.setText2(select);
            fancyView.roundProgress.setTextColor2(getResources().getColor(R.color.CFFF0FDD5));
            // Clears the drawable that the status 2 branch sets, so a card rebound from sold out
            // to on sale loses the grey background.
            fancyView.roundProgress.setImageBackground(null);
            fancyView.roundProgress.show();
        } else if (2 == selectList.getStatus().intValue()) {
            //以抢完
            fancyView.showRound();
            fancyView.roundProgress.setText(getContext().getString(R.string.qiang_over));
            fancyView.roundProgress.setTextColor(getResources().getColor(R.color.CFF989898));
            fancyView.roundProgress.setText2(select);
            fancyView.roundProgress.setTextColor2(getResources().getColor(R.color.word_color));
            // Status 2: grey caption, a drawable background and the round control hidden.
            fancyView.roundProgress.setImageBackground(getResources().getDrawable(R.drawable.round_button_unselector));
            fancyView.roundProgress.hide();
        }
    }

    /**
     * Also hands the listener to the round control so a tap on it triggers the same action as a
     * tap on the card.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        fancyView.roundProgress.setOnClick(onClickListener);
    }

    /**
     * Keys 1, 2 and 3 fix the display order in FancyInfoView; a rate of 8.5 becomes the value
     * "8.5%".
     */
    private FancyBean buildFancyBean(SelectList selectList) {
        FancyBean bean = new FancyBean();
        bean.setJoinPeople(selectList.getInvestNum());
        bean.setRate(selectList.getSchedule());
        bean.setTitle(selectList.getTitle());

        SparseArray<IconItem> list = new SparseArray<IconItem>();
        IconItem item = new IconItem();
        item.setIcon(R.drawable.rate2);
        item.setKey(1);
        item.setName(getContext().getString(R.string.Interest_rate));
        item.setValue(selectList.getRate() + "%");
        list.put(1, item);

        item = new IconItem();
        item.setIcon(R.drawable.time2);
        item.setKey(2);
        item.setName(getContext().getString(R.string.Time_limit));
        item.setValue(selectList.getDeadline() + selectList.getTermUnit());
        list.put(2, item);

        item = new IconItem();
        item.setIcon(R.drawable.amount2);
        item.setKey(3);
        item.setName(getContext().getString(R.string.Total));
        item.setValue(selectList.getTotalAmount());
        list.put(3, item);

        bean.setList(list);

        return bean;
    }

    @Override
    public String getKey() {
        // getClass().toString() yields "class " plus the full class name, so keys differ per debt
        // id; only isExpired compares against this.
        return getClass().toString() + selectList.getDebtId();
    }

    @Override
    public long getOverTime() {
        return selectList.getSaleTimeStamp();
    }

    @Override
    public void onTick(String key) {
        // Same computation as in bind; the key argument is not used, since this listener only
        // tracks its own item.
        long remain = selectList.getSaleTimeStamp() - ServerTimeUtil.currentServerTime();
        if (remain < 0) {
            saleOver = true;
            remain = 0l;
        }
        String time = ServerTimeUtil.formatShortDuration(remain);
        fancyView.setUntilTimer(time);

    }

    @Override
    public boolean isExpired(String key) {
        // False for any other key, so one card never reports another entry as finished.
        return key.equals(getKey()) ? saleOver : false;
    }
}
