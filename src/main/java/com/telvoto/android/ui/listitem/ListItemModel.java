/*
 * Row model that turns one product bean into the display values the list reads through ItemInfo. A
 * bind method is called once on a fresh model: it records the position flags and biz type, derives
 * a display state (0 with progress and a button, 1 with a timestamp, 2 with a status text),
 * formats rate, term, amount and title, and, when a context was given, creates the two click
 * listeners. Getters return what the last bind stored, and fields a branch does not touch keep
 * their initial values.
 */
package com.telvoto.android.ui.listitem;

import android.content.Context;
import android.view.View;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.bean.BorrowBean;
import com.telvoto.android.bean.BorrowMoneyBean;
import com.telvoto.android.bean.DebtBean;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.util.MoneyFormatter;

public class ListItemModel implements ItemInfo {
    private String amount;
    private String amountUnit;
    /**
     * These defaults stay when a bind leaves them alone; bindDebt and the state-0 branch of
     * bindBorrowMoney never set the background.
     */
    private int buttonBackground=R.drawable.round_button_small_selector;
    private View.OnClickListener buttonClickListener;
    private int buttonColor=R.color.new_buyer_font_color;
    private String buttonText;
    /**
     * clickListener is returned by getClickListener and buttonClickListener by
     * getButtonClickListener; both stay null if the model was built with a null context.
     */
    private View.OnClickListener clickListener;
    /**
     * Package-visible so the listener classes can start activities from it.
     */
    Context context;
    private boolean first=false;
    private boolean last=false;
    private int iconColor=R.color.small_icon;
    private String itemId;
    private String lockDays;
    private int progress;
    private String rate;
    private String statusCode;
    private String statusText;
    /**
     * 0 when the row shows progress and a button, 1 when it shows a timestamp, 2 when it shows a
     * status text; each bind picks it from the bean's status code.
     */
    private int state;
    private String subText;
    private String title;
    /**
     * Parsed from the bean only in state 1; otherwise it stays 0.
     */
    private long timeStamp;
    private String bizType;

    public ListItemModel(Context context) {
        this.context=context;
    }

    /**
     * Binds a Longjubao bean. Status "1" with leftAmount above zero gives state 0 and progress
     * from saleRate as a fraction, e.g. "0.456" becomes 45; leftAmount 0 or below gives state 2
     * with the sold-out text. Status "0" gives state 1 with saleTimeStamp parsed as a long. Any
     * other status gives state 2, with a text only for "2", "3" and "4". A null plan status throws
     * at the first equals, and unparsable numeric strings throw NumberFormatException.
     */
    public synchronized ItemInfo bindLongJuBao(LongJuBaoBean bean,boolean isFirst,boolean isLast) {
        this.first=isFirst;
        this.last=isLast;
        this.bizType="longjubao";
        this.statusCode=bean.getPlanStatus();
        this.itemId=bean.getId();
        if (this.statusCode.equals("1")) {
            if (Float.parseFloat(bean.getLeftAmount())>0.0f) {
                this.state=0;
                this.progress=(int) (Float.parseFloat(bean.getSaleRate())*100.0f);
                // Comparing from the literal side keeps a null newOnly on the regular join button
                // instead of throwing.
                if ("1".equals(bean.getNewOnly())) {
                    this.buttonText=getStringRes(R.string.xin_shou1);
                    this.subText=getStringRes(R.string.new_only);
                    this.buttonBackground=R.drawable.progress_button_orange;
                    this.buttonColor=R.color.new_buyer_font_color;
                } else {
                    this.buttonText=getStringRes(R.string.join);
                    this.subText=null;
                    this.buttonBackground=R.drawable.round_button_small_selector;
                    this.buttonColor=R.color.small_icon;
                }
            } else {
                this.state=2;
                this.statusText=getStringRes(R.string.plan_sale_out);
            }
        } else if (this.statusCode.equals("0")) {
            this.state=1;
            this.timeStamp=Long.parseLong(bean.getSaleTimeStamp());
        } else {
            this.state=2;
            if (this.statusCode.equals("2")) {
                this.statusText=getStringRes(R.string.manage_finances);
            } else if (this.statusCode.equals("3")) {
                this.statusText=getStringRes(R.string.open_period);
            } else if (this.statusCode.equals("4")) {
                this.statusText=getStringRes(R.string.end);
            }
        }
        // The rate is stored as given, unlike the borrow binds which divide it by 100.
        this.rate=bean.getExceptedRate();
        this.lockDays=bean.getLockDays();
        // Only the first two elements of the split are used: the number as amount and the second
        // as unit.
        String[] split=MoneyFormatter.splitAmount(bean.getPlanAmount());
        this.amount=split[0];
        this.amountUnit=split[1];
        // Title is the plan type and plan number joined with no separator.
        this.title=bean.getPlanType()+bean.getPlanNo();
        if (this.context!=null) {
            this.clickListener=new LongJuBaoButtonClickListener(this,bean);
            this.buttonClickListener=new LongJuBaoItemClickListener(this,bean);
        }
        return this;
    }

    /**
     * Binds a borrow bean using the string form of its status. "2" gives state 0 with progress
     * from schedules already as a percentage, e.g. "37.8" truncates to 37; "7" gives state 1 from
     * upcomingTime; all other codes give state 2, with a text for 0, 1, 3, 4, 5, 6 and 8 and none
     * for the rest.
     */
    public synchronized ItemInfo bindBorrow(BorrowBean bean,boolean isFirst,boolean isLast) {
        this.first=isFirst;
        this.last=isLast;
        this.bizType="borrow";
        this.statusCode=bean.getBorrowStatus()+"";
        this.itemId=bean.getId()+"";
        if (this.statusCode.equals("2")) {
            this.state=0;
            this.progress=(int) Float.parseFloat(bean.getSchedules());
            if ("1".equals(bean.getNewOnly())) {
                this.buttonText=getStringRes(R.string.xin_shou1);
                this.subText=getStringRes(R.string.new_only);
                this.buttonBackground=R.drawable.progress_button_orange;
                this.buttonColor=R.color.new_buyer_font_color;
            } else {
                this.buttonText=getStringRes(R.string.bid);
                this.subText=null;
                this.buttonBackground=R.drawable.round_button_small_selector;
                this.buttonColor=R.color.small_icon;
            }
        } else if (this.statusCode.equals("7")) {
            this.state=1;
            this.timeStamp=Long.parseLong(bean.getUpcomingTime());
        } else {
            this.state=2;
            if (this.statusCode.equals("0")) {
                this.statusText=getStringRes(R.string.data_entry);
            } else if (this.statusCode.equals("1")) {
                this.statusText=getStringRes(R.string.applying);
            } else if (this.statusCode.equals("3")) {
                this.statusText=getStringRes(R.string.full_borrow);
            } else if (this.statusCode.equals("4")) {
                this.statusText=getStringRes(R.string.repaying);
            } else if (this.statusCode.equals("5")) {
                this.statusText=getStringRes(R.string.repaied);
            } else if (this.statusCode.equals("6")) {
                this.statusText=getStringRes(R.string.flow_bid);
            } else if (this.statusCode.equals("8")) {
                this.statusText=getStringRes(R.string.prepayment);
            }
        }
        // The annual rate is divided by 100 and kept as a Float string, e.g. "12" becomes "0.12".
        this.rate=(Float.parseFloat(bean.getAnnualRate())/100.0f)+"";
        this.lockDays=bean.getDayDeadline();
        String[] split=MoneyFormatter.splitAmount(bean.getBorrowAmount());
        this.amount=split[0];
        this.amountUnit=split[1];
        this.title=bean.getBorrowTitle();
        if (this.context!=null) {
            this.clickListener=new BorrowButtonClickListener(this,bean);
            this.buttonClickListener=new BorrowItemClickListener(this,bean);
        }
        return this;
    }

    /**
     * Binds a debt bean; every debt row is state 0 with the buy button whatever its status code,
     * and the amount is a count of copies taken from remainSlice instead of a split money figure.
     */
    public synchronized ItemInfo bindDebt(DebtBean bean,boolean isFirst,boolean isLast) {
        this.first=isFirst;
        this.last=isLast;
        this.bizType="debt";
        this.statusCode=bean.getDebtStatus();
        this.itemId=bean.getId();
        this.state=0;
        this.buttonText=getStringRes(R.string.buy_debt);
        this.subText=null;
        this.buttonColor=R.color.small_icon;
        // A null realRate leaves rate unset; otherwise it is re-rendered through Float, so "8"
        // becomes "8.0".
        if (bean.getRealRate()!=null) {
            this.rate=""+Float.parseFloat(bean.getRealRate());
        }
        this.lockDays=bean.getKeepDays();
        this.amount=bean.getRemainSlice();
        this.amountUnit=getStringRes(R.string.copies);
        this.title=bean.getBorrowTitle();
        // Progress is the sold share of slices: sliceNum 200 and remainSlice 50 give 150/200*100 =
        // 75. With sliceNum 0 the quotient is not finite, and the int cast yields 0 for NaN or
        // Integer.MIN_VALUE for negative infinity.
        this.progress=(int) (((Float.parseFloat(bean.getSliceNum())-Float.parseFloat(bean.getRemainSlice()))/Float.parseFloat(bean.getSliceNum()))*100.0f);
        if (this.context!=null) {
            this.clickListener=new DebtButtonClickListener(this,bean);
            this.buttonClickListener=new DebtItemClickListener(this,bean);
        }
        return this;
    }

    private String wrapWithDashes(int stringRes) {
        return "-"+getStringRes(stringRes)+"-";
    }

    /**
     * Binds a borrow-money bean with the same status mapping as bindBorrow, except that state 0
     * has no new-only variant and keeps the default button background.
     */
    public synchronized ItemInfo bindBorrowMoney(BorrowMoneyBean bean,boolean isFirst,boolean isLast) {
        this.first=isFirst;
        this.last=isLast;
        this.bizType="borrowMoney";
        this.statusCode=bean.getBorrowStatus()+"";
        this.itemId=bean.getId()+"";
        if (this.statusCode.equals("2")) {
            this.state=0;
            this.progress=(int) Float.parseFloat(bean.getSchedules());
            this.buttonText=getStringRes(R.string.bid);
            this.subText=null;
            this.buttonColor=R.color.small_icon;
        } else if (this.statusCode.equals("7")) {
            this.state=1;
            this.timeStamp=Long.parseLong(bean.getUpcomingTime());
        } else {
            this.state=2;
            if (this.statusCode.equals("0")) {
                this.statusText=getStringRes(R.string.data_entry);
            } else if (this.statusCode.equals("1")) {
                this.statusText=getStringRes(R.string.applying);
            } else if (this.statusCode.equals("3")) {
                this.statusText=getStringRes(R.string.full_borrow);
            } else if (this.statusCode.equals("4")) {
                this.statusText=getStringRes(R.string.repaying);
            } else if (this.statusCode.equals("5")) {
                this.statusText=getStringRes(R.string.repaied);
            } else if (this.statusCode.equals("6")) {
                this.statusText=getStringRes(R.string.flow_bid);
            } else if (this.statusCode.equals("8")) {
                this.statusText=getStringRes(R.string.prepayment);
            }
        }
        // Same rate scaling as bindBorrow: "10" is stored as "0.1".
        this.rate=(Float.parseFloat(bean.getAnnualRate())/100.0f)+"";
        this.lockDays=bean.getDayDeadline();
        String[] split=MoneyFormatter.splitAmount(bean.getBorrowAmount());
        this.amount=split[0];
        this.amountUnit=split[1];
        this.title=bean.getBorrowTitle();
        if (this.context!=null) {
            this.clickListener=new BorrowMoneyButtonClickListener(this,bean);
            this.buttonClickListener=new BorrowMoneyItemClickListener(this,bean);
        }
        return this;
    }

    /**
     * Strings come from the application context held by SecurityApp, not the model's own context,
     * so binds work even when that context is null.
     */
    public String getStringRes(int id) {
        return SecurityApp.getAppContext().getString(id);
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public View.OnClickListener getButtonClickListener() {
        return this.buttonClickListener;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public boolean isLast() {
        return this.last;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public boolean isFirst() {
        return this.first;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getId() {
        return this.itemId;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getBizType() {
        return this.bizType;
    }

    /**
     * Boxed on each call; after any bind the value is 0, 1 or 2.
     */
    @Override // com.telvoto.android.ui.item.ItemInfo
    public Integer getState() {
        return Integer.valueOf(this.state);
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getStatusCode() {
        return this.statusCode;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getRate() {
        return this.rate;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getLockDays() {
        return this.lockDays;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getAmount() {
        return this.amount;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getAmountUnit() {
        return this.amountUnit;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getTitle() {
        return this.title;
    }

    /**
     * 0 unless the bind reached a branch that computes progress.
     */
    @Override // com.telvoto.android.ui.item.ItemInfo
    public Integer getProgress() {
        return Integer.valueOf(this.progress);
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public Long getTimeStamp() {
        return Long.valueOf(this.timeStamp);
    }

    /**
     * Null unless state is 2 and the status code has a text mapping.
     */
    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getStatusText() {
        return this.statusText;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public Integer getButtonColor() {
        return Integer.valueOf(this.buttonColor);
    }

    /**
     * Null for rows in state 1 or 2, since only the state-0 branches set it.
     */
    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getButtonText() {
        return this.buttonText;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public String getSubText() {
        return this.subText;
    }

    @Override // com.telvoto.android.ui.item.ItemInfo
    public Integer getButtonBackground() {
        return Integer.valueOf(this.buttonBackground);
    }
}
