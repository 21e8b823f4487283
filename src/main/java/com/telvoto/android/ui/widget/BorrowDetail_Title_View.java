/*
 * Shows the header of a bid detail page: borrowing mode and title, a text progress bar, a round
 * sale progress bar, status labels, a transfer section and an hours-minutes-seconds countdown.
 * Most parts are toggled with visibility setters, while the countdown and transfer-name views are
 * looked up only when their sections are shown. startCountdown renders the start value, stores it
 * with the listener, and runs a thread that posts message code 1 to a handler each second while
 * running is true.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;

/**
 * 投标页面基本信息自定义
 */
public class BorrowDetail_Title_View extends RelativeLayout {

    /**
     * Scratch values for updateCountdown; each call resets and recomputes them, so nothing carries
     * over between calls.
     */
    private String hourText,minuteText,secondText;
    private int hours,minutes,seconds;

    private TextView borrowWay,borrowerTitle, soldOut, repaying,repaied,hasBids, prepayment, transferUser;
    private TextView countDownHour, countDownMinute, countDownSecond;
    private RoundProgressBar saleProgress;
    private ProgressBar textProgress;
    private LinearLayout countDownLayout,  transferLayout;

    CountdownListener listener;
    private Thread timerThread;
    long remainingSeconds = 0;
    /**
     * Loop flag for the countdown thread; it starts true, and clearing it lets the loop end at its
     * next check, at most about one sleep later.
     */
    public boolean running = true;

    /**
     * 构造器
     */
    public BorrowDetail_Title_View(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.borrower_details_title, this, true);
        initViews();
    }

    public BorrowDetail_Title_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.borrower_details_title, this, true);
        initViews();
    }

    /**
     * As a field initializer, this runs after the RelativeLayout constructor but before each
     * constructor body's inflate call, so the handler exists before any view lookup.
     */
    final Handler handler = new BorrowDetailCountDownHandler(this);

    /**
     * 初始化控件
     */
    public void initViews() {
        borrowWay = (TextView) findViewById(R.id.borrowWay);
        borrowerTitle = (TextView) findViewById(R.id.borrower_title);
        saleProgress = (RoundProgressBar) findViewById(R.id.sale);
        soldOut = (TextView) findViewById(R.id.sold_out);
        repaying = (TextView) findViewById(R.id.repaying);
        repaied = (TextView) findViewById(R.id.repaied);
        hasBids = (TextView) findViewById(R.id.has_bids);
        prepayment = (TextView) findViewById(R.id.prepayment);
        textProgress = (ProgressBar) findViewById(R.id.textprogress_progress);
        countDownLayout = (LinearLayout) findViewById(R.id.countDown_layout);
        transferLayout = (LinearLayout) findViewById(R.id.transfer);
    }

    /**
     * 基本信息绑定
     */
    public void setTitleInfo(String borrowWay_text, String borrowerTitle_text, int progress){
        borrowWay.setText(borrowWay_text);
        borrowerTitle.setText(borrowerTitle_text);
        textProgress.setProgress(progress);
    }

    /**
     * 设置预售按钮状态
     * */
    public void setPre_saleVisible(boolean visible){
        if(visible == true){
            countDownLayout.setVisibility(View.VISIBLE);
            // The countdown text views are looked up only here, so setCountdownText and
            // startCountdown need an earlier setPre_saleVisible(true) or initCountdownViews call.
            initCountdownViews();
        }else{
            countDownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 倒计时初始化
     * */
    public void initCountdownViews(){
        countDownHour = (TextView) findViewById(R.id.countDown_hour);
        countDownMinute = (TextView) findViewById(R.id.countDown_minute);
        countDownSecond = (TextView) findViewById(R.id.countDown_second);
    }
    /**
     * 设置预售按钮文字
     * */
    public void setCountdownText(String hour, String minute, String second){
        countDownHour.setText(hour);
        countDownMinute.setText(minute);
        countDownSecond.setText(second);
    }

    /**
     * 倒计时
     * */
    public void startCountdown(long remainingSeconds, CountdownListener listener){
        // The starting value is shown at once instead of after the first tick. A thread is started
        // only when no earlier one is still alive, which then keeps ticking until running is cleared.
        updateCountdown(remainingSeconds);
        // Later calls replace the stored value and listener even when the already running thread
        // is reused.
        this.remainingSeconds = remainingSeconds;
        this.listener = listener;
        // A fresh thread loops only while running is true, so after running has been cleared it
        // must be set true again before a restart will keep ticking.
        if (timerThread == null || !timerThread.isAlive()) {
            timerThread = new Thread(new CountdownTask());
            timerThread.start();
        }
    }

    /**
     * 将剩余秒数换算为时、分、秒并显示
     * */
    public void updateCountdown(Long remainingSeconds){
        hours = 0;
        minutes = 0;
        seconds = 0;


        // intValue keeps only the low 32 bits of the long, so counts above Integer.MAX_VALUE wrap
        // around.
        seconds = remainingSeconds.intValue();

        // Example: 3725 seconds gives 62 minutes and 5 seconds here, then the next step gives 1
        // hour and 2 minutes, shown as 01, 02 and 05.
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds % 60;
        }

        if (minutes >= 60) {
            hours = minutes / 60;
            minutes = minutes % 60;
        }

        // Only values below 10 get a leading zero, so 100 or more hours show three or more digits.
        if ((hours < 10)){
            hourText = "0" + hours;
        }else{
            hourText = "" + hours;
        }
        if (minutes < 10){
            minuteText = "0" + minutes;
        }
        else{
            minuteText = "" + minutes;
        }
        if (seconds < 10){
            secondText = "0" + seconds;
        }
        else{
            secondText = "" + seconds;
        }

        setCountdownText(hourText, minuteText, secondText);
    }
    public class CountdownTask implements Runnable{
        public void run() {
            // Each pass posts a new Message with what set to 1 and then sleeps one second, so the
            // first tick is sent as soon as the thread starts.
            while(running){
                // Any exception, including an interrupt during sleep, is swallowed and the loop
                // continues, so only clearing running stops it.
                try {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 设置进度条按钮状态
     * */
    public void setSaleVisible(boolean visible, int progress){
        if(visible == true){
            saleProgress.setVisibility(View.VISIBLE);
            setSaleText(progress);
        }else{
            saleProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 设置进度条进度
     * */
    public void setSaleText(int progress){
        saleProgress.setProgress(progress);
    }

    //    设定已满标按钮状态
    public void setSold_outVisible(boolean visible){
        if(visible == true){
            soldOut.setVisibility(View.VISIBLE);
        }else{
            soldOut.setVisibility(View.GONE);
        }
    }

    //    设定提前还款按钮按钮状态
    public void setPrepaymentVisible(boolean visible){
        if(visible == true){
            prepayment.setVisibility(View.VISIBLE);
        }else{
            prepayment.setVisibility(View.GONE);
        }
    }

    //    设定还款中按钮状态
    public void setRepayingVisible(boolean visible){
        if(visible == true){
            repaying.setVisibility(View.VISIBLE);
        }else{
            repaying.setVisibility(View.GONE);
        }
    }

    //    设定转债标按钮状态
    public void setTransferVisible(boolean visible){
        if(visible == true){
            transferLayout.setVisibility(View.VISIBLE);
            // The name view is looked up only when the section is shown, so setTransferDate needs
            // an earlier setTransferVisible(true).
            transferUser = (TextView) findViewById(R.id.transfer_user);
        }else{
            transferLayout.setVisibility(View.GONE);
        }
    }

    //    设定转债标姓名
    public void setTransferDate(String name){
        transferUser.setText(name);
    }

    //    设定已还款按钮状态
    public void setRepaiedVisible(boolean visible){
        if(visible == true){
            repaied.setVisibility(View.VISIBLE);
        }else{
            repaied.setVisibility(View.GONE);
        }
    }

    //    设定出价按钮状态
    public void setHas_bidsVisible(boolean visible){
        if(visible == true){
            hasBids.setVisibility(View.VISIBLE);
        }else{
            hasBids.setVisibility(View.GONE);
        }
    }

    /**
     * Callback carrying an ended flag; startCountdown stores the listener, but this class never
     * calls it itself.
     */
    public interface CountdownListener{
        public void onStatusChanged(boolean ended);
    }

}
