/*
 * Shows one debt-transfer listing, whose id arrives in the launching Intent under "id", and lets
 * the user buy into it. onCreate wires the title bar and, only when an id is present, binds the
 * views and creates an AssertReportLoader that reports back to this activity through the
 * ResultCallback methods. onResume requests the detail each time the screen comes back. A
 * successful detail response is parsed with Gson into detailData, which then drives the rate
 * header, the flag pager, the repayment plan request and the info section. Each loader call
 * carries a request code, and the success and failure callbacks branch on that code to route the
 * response.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.BorrowDetail;
import com.telvoto.android.bean.BorrowJoinRecord;
import com.telvoto.android.bean.DebtTransferDetail;
import com.telvoto.android.bean.FlagBean;
import com.telvoto.android.bean.ReplaymentPlan;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.TranferDebtlDataBean;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.IconItemView;
import com.telvoto.android.ui.widget2.PagerItemView;
import com.telvoto.android.ui.widget2.PagerScrollView;
import com.telvoto.android.ui.widget2.TextBottomLineView;
import com.telvoto.android.ui.widget2.Ui2_BigTitleValueView;
import com.telvoto.android.ui.widget2.Ui2_Detalis_Title_View;
import com.telvoto.android.ui.widget2.Ui2_Join_Record_Item;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.ShareUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 债券转让详情
 */
public class Ui2_TransferDebtDetailsActivity extends Ui2_BaseActivity implements
		View.OnClickListener, ResultCallback {

    /**
     * Request codes sent with each loader call and echoed back in the callbacks. They must stay
     * distinct from each other and from recommendRequest, because if two were equal the earlier
     * branch of the if-else chains would take both responses.
     */
    private static final int REQUEST_DETAIL = 0;
    private static final int REQUEST_JOIN_RECORDS = 1;
    private static final int REQUEST_REPAYMENT_PLAN = 6;
    private static final int REQUEST_BUY = 11;

	/**
	 * These hold color resource ids, not color values, and are handed to the PagerItemView setters
	 * in buildPagerItems.
	 */
	private static final int GREY_PAGER = R.color.grey_pager;
	private static final int BUTTON_GREEN_COLOR = R.color.button_green_color;
	private static final int WORD_COLOR3 = R.color.word_color3;
	private static final int GREEN_TITLE = R.color.green_title;


	private TextView registerText;
	private LinearLayout joinListLayout;
	private PagerScrollView scrollView;
	private TextBottomLineView transferInfoView;
	private TextBottomLineView originalClaimView;

	private LinearLayout needLoginLayout;
	private TextView loginText;
	/**
	 * Set only by a successful REQUEST_DETAIL response and null until then. The hide button that
	 * leads to buyDebt gets its listener in bindHideLayout, which runs only while a loaded detail
	 * is being bound.
	 */
	TranferDebtlDataBean detailData;
	LinearLayout hideLayout;
	private TextView hideButton;
	private TextView hideTitle;

	private Title_View titleView;
	private LinearLayout baseInfoLayout;
	private Ui2_BigTitleValueView realRateView;
	private Ui2_BigTitleValueView remainDeadlineView;
	Pager pager;
	private Pager fundFlagPager;
	private Ui2_Detalis_Title_View borrowInfoTitle;
	private Ui2_Detalis_Title_View repayPlanTitle;
	private LinearLayout periodsLayout;
	private LinearLayout repayTimeLayout;
	private LinearLayout typeLayout;
	private LinearLayout repayAmountLayout;
	private LinearLayout repayDetailLayout;

    /**
     * Holds the plan list from the latest repayment-plan response; it is refilled on every such
     * response.
     */
    private List<ReplaymentPlan> replaymentPlans;
    AssertReportLoader loader;

    /**
     * Read from the "id" extra. The same value serves as the detail id and as the borrow id for
     * the join-record request.
     */
    String borrowId;

	// 推荐好友的请求ID
	int recommendRequest = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_activity_tranferdebt);

		// An absent extra yields null, which TextUtils.isEmpty treats like an empty string, so
		// both cases skip the setup below.
		borrowId = getIntent().getStringExtra("id");

        titleView = (Title_View) findViewById(R.id.title_view);
        titleView.setRightText(getResources().getString(R.string.share));
        // The share text and back icon are wired before the id check, so the title bar still
        // responds when no id was supplied.
        titleView.rightTextView.setOnClickListener(new TransferDebtConfirmListener(this));
        titleView.backIcon.setOnClickListener(new TransferDebtCloseListener(this));

        // Without an id, views and loader are never created; onResume then returns before loading
        // or touching any view.
        if (!TextUtils.isEmpty(borrowId)) {
            bindViews();
            loader = new AssertReportLoader();
            loader.setCallback(this);
        }
    }

    /**
     * Shows progress before the request; both the success and the failure callback dismiss it.
     */
    public void loadDetail(String id) {
        showProgress();
        loader.loadDetail(REQUEST_DETAIL, id);
    }

    /**
     * The page number and PAGE_SIZE are sent as strings, so with currentPage 1 the request carries
     * "1" and "10".
     */
    public void loadJoinRecords() {
        loader.loadBorrowList(REQUEST_JOIN_RECORDS, borrowId,
                "" + getCurrentPage(), "" + PAGE_SIZE);
    }

    /**
     * Looks up each view once and attaches listeners. It must run after setContentView and before
     * any bind or show method, because those use these fields directly.
     */
    private void bindViews() {
        realRateView = (Ui2_BigTitleValueView) findViewById(R.id.bigtitle1);
        remainDeadlineView = (Ui2_BigTitleValueView) findViewById(R.id.bigtitle2);
        pager = (Pager) findViewById(R.id.pager);
        fundFlagPager = (Pager) findViewById(R.id.pager2);

        // 设置页面
        int width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        pager.setPageWidth(width / 1);
        fundFlagPager.setPageWidth(width / 3);
        baseInfoLayout = (LinearLayout) findViewById(R.id.base_info_layout);
        borrowInfoTitle = (Ui2_Detalis_Title_View) findViewById(R.id.borrow_info_title);
        borrowInfoTitle.setValueColor(R.color.title_more);
        repayPlanTitle = (Ui2_Detalis_Title_View) findViewById(R.id.repay_plan);
        repayPlanTitle.setTitle(getString(R.string.repay_record)).setValueColor(R.color.title_more);

        joinListLayout = (LinearLayout) findViewById(R.id.joinlist_layout);

        needLoginLayout = (LinearLayout) findViewById(R.id.needLogin);
        loginText = (TextView) findViewById(R.id.tv_login);
        needLoginLayout.setOnClickListener(new TransferDebtLoginListener(this));

        registerText = (TextView) findViewById(R.id.tv_register);
        registerText.setOnClickListener(new TransferDebtRegisterListener(this));

        transferInfoView = (TextBottomLineView) findViewById(R.id.Transfer_information);
        transferInfoView.setTitle(getString(R.string.Transfer_information));
        transferInfoView.setOnClickListener(new TransferDebtActionListener(this));

        originalClaimView = (TextBottomLineView) findViewById(R.id.Original_claim);
        originalClaimView.setTitle(getString(R.string.ori_borrow));
        originalClaimView.setOnClickListener(new TransferDebtActionTwoListener(this));

        repayDetailLayout = (LinearLayout) findViewById(R.id.repay_detail);
        periodsLayout = (LinearLayout) findViewById(R.id.periods);
        repayTimeLayout = (LinearLayout) findViewById(R.id.repay_time);
        typeLayout = (LinearLayout) findViewById(R.id.type);
        repayAmountLayout = (LinearLayout) findViewById(R.id.repay_amount);
    }

	/**
	 * Rebuilds the info section from the transfer map. It clears the old rows, highlights the
	 * transfer tab and dims the original-claim tab. It then adds four freshly created rows: slice
	 * count, transfer price, remaining value and amount due. The header title is always set, but
	 * the rows and the header click listener are added only when detailData and its transfer map
	 * exist. Otherwise the section is left empty.
	 */
	public void showTransferInfo() {
		// 基本信息
		baseInfoLayout.removeAllViews();
		transferInfoView.highlight();
		originalClaimView.dim();
		borrowInfoTitle.setTitle(getResources().getString(R.string.transfer_record)).setSubtitle(">").setValueColor(R.color.title_more);
		if (detailData != null && detailData.getTransferDebtMap() != null) {

			borrowInfoTitle.setOnClickListener(new TransferDebtRecordClickListener(this));

			Ui2_Detalis_Title_View transfer_copies = new Ui2_Detalis_Title_View(this);
			transfer_copies.setTextColors(R.color.word_color, R.color.title_more);
			transfer_copies.setTitle(getString(R.string.tran_copies));
			transfer_copies.setSubtitle(detailData.getTransferDebtMap().getSliceNum());
			baseInfoLayout.addView(transfer_copies);

			Ui2_Detalis_Title_View transPrice = new Ui2_Detalis_Title_View(this);
			transPrice.setTextColors(R.color.word_color, R.color.title_more);
			transPrice.setTitle(getString(R.string.transPrice));
			transPrice.setSubtitle(detailData.getTransferDebtMap().getTransPrice());
            // The price row and the remaining-value row each carry an info icon, and the click
            // listener on that icon receives this activity.
            transPrice.setIconResource(R.drawable.info, new CreditorSureClickListener(this));
			baseInfoLayout.addView(transPrice);

            Ui2_Detalis_Title_View remainTransPrice = new Ui2_Detalis_Title_View(this);
            remainTransPrice.setTextColors(R.color.word_color, R.color.title_more);
            remainTransPrice.setTitle(getString(R.string.remainTransPrice));
            remainTransPrice.setSubtitle(detailData.getTransferDebtMap().getDebtSliceValue());
            remainTransPrice.setIconResource(R.drawable.info, new CreditorCalculateClickListener(this));
            baseInfoLayout.addView(remainTransPrice);

			Ui2_Detalis_Title_View recivedAmount = new Ui2_Detalis_Title_View(this);
			recivedAmount.setTextColors(R.color.word_color, R.color.title_more);
			recivedAmount.setTitle(getString(R.string.ToollectInterest));
			recivedAmount.setSubtitle(detailData.getTransferDebtMap().getDueinSlice());
			baseInfoLayout.addView(recivedAmount);
		}
	}

	/**
	 * Mirrors showTransferInfo for the borrow detail, with the tab highlighting reversed. Units
	 * are appended as text, so an annual rate of 8 shows as "8%" and a 30-day term as 30 followed
	 * by the day string.
	 */
	public void showBorrowInfo() {
		// 基本信息
		baseInfoLayout.removeAllViews();
		transferInfoView.dim();
		originalClaimView.highlight();
		borrowInfoTitle.setTitle(getResources().getString(R.string.message_details)).setSubtitle(">").setValueColor(R.color.title_more);
		if (detailData != null && detailData.getBorrowDetail() != null) {

			// The header listener is replaced each time a section is shown, so clicking the header
			// follows whichever section is currently displayed.
			borrowInfoTitle.setOnClickListener(new TransferDebtBorrowDetailsListener(this));

			Ui2_Detalis_Title_View borrowTitle = new Ui2_Detalis_Title_View(
					this);
			borrowTitle.setTextColors(R.color.word_color, R.color.title_more);
			borrowTitle.setTitle(getString(R.string.Loan_title));
			borrowTitle.setSubtitle(detailData.getBorrowDetail().getBorrowTitle());
			baseInfoLayout.addView(borrowTitle);

			Ui2_Detalis_Title_View borrowType = new Ui2_Detalis_Title_View(this);
			borrowType.setTextColors(R.color.word_color, R.color.title_more);
			borrowType.setTitle(getString(R.string.Expected_annual_rate2));
			borrowType.setSubtitle(detailData.getBorrowDetail().getAnnualRate() + "%");
			baseInfoLayout.addView(borrowType);

			Ui2_Detalis_Title_View periods = new Ui2_Detalis_Title_View(this);
			periods.setTextColors(R.color.word_color, R.color.title_more);
			periods.setTitle(getString(R.string.loan_period));
			periods.setSubtitle(detailData.getBorrowDetail().getDayDeadline()
					+ getString(R.string.day));
			baseInfoLayout.addView(periods);

			Ui2_Detalis_Title_View borrowSum = new Ui2_Detalis_Title_View(this);
			borrowSum.setTextColors(R.color.word_color, R.color.title_more);
			borrowSum.setTitle(getString(R.string.total_amount_of_borrowing));
			borrowSum.setSubtitle(detailData.getBorrowDetail().getBorrowSum()
					+ getString(R.string.dollar));
			baseInfoLayout.addView(borrowSum);
		}
	}

	/**
	 * The detail itself must be non-null; each part it hands on may be null, and each callee
	 * checks for that. The rate info runs first because it also builds the pager and the hide bar.
	 * The flags come next, then the plan request, and the transfer section is shown last as the
	 * default tab.
	 */
	private void bindDetail(TranferDebtlDataBean detail) {
		titleView.setTitleText(getResources().getString(R.string.debt_transfer));
		// 利率和期限信息
		bindRateInfo(detail.getTransferDebtMap());

		// 标签信息
		setFundFlags(detail.getFundFlags());

		// 加载还款详情
		loadRepaymentPlan(detail.getBorrowDetail());
		// 基本信息
		showTransferInfo();
	}


	/**
	 * Reloads the detail every time the screen returns to the foreground and switches between the
	 * join list and the login prompt based on the session token. When logged in with an earlier
	 * detail already held, the plan is requested at once; the new detail response will request it
	 * again through bindDetail.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (TextUtils.isEmpty(borrowId)) {
		    return;
        }
		loadDetail(borrowId);

		if (UserSession.isAccessTokenEmpty()) {
			joinListLayout.setVisibility(View.GONE);
			needLoginLayout.setVisibility(View.VISIBLE);

		} else {
			joinListLayout.setVisibility(View.VISIBLE);
			needLoginLayout.setVisibility(View.GONE);
			// 如果登录了，需要重新加载还款计划
			if (detailData != null) {
				loadRepaymentPlan(detailData.getBorrowDetail());
			}
		}
	}

	/**
	 * Adds one IconItemView per flag and opens on the middle page: 5 flags start at page 2, 4
	 * flags at page 2, and 1 flag at page 0. A null list leaves the pager empty.
	 */
	private void setFundFlags(ArrayList<FlagBean> flags) {
		fundFlagPager.removeAllViews();
		if (flags != null) {
			for (FlagBean flagBean : flags) {
				IconItemView icon = new IconItemView(this);
				icon.bindFlag(flagBean);
				fundFlagPager.addView(icon);
			}
			fundFlagPager.setCurrentPage(flags.size() / 2);
		}
	}

    /**
     * Looks up the bottom bar views each time a detail is bound. Its title repeats the
     * remaining-slice and total-price text shown on the pager page, and clicks on its button reach
     * onClick, which calls buyDebt. The scroll view's touch listener receives this activity.
     */
    private void bindHideLayout(DebtTransferDetail detail) {
        hideLayout = (LinearLayout) findViewById(R.id.hideLayout);// 隐藏View
        hideButton = (TextView) findViewById(R.id.hide_button);
        hideButton.setOnClickListener(this);
        hideTitle = (TextView) findViewById(R.id.hide_title);
        scrollView = (PagerScrollView) findViewById(R.id.scrollView);
        hideTitle.setText(String.format(getString(R.string.left_copies), detail.getRemainSlice()) + ","
                + String.format(getString(R.string.total_amount), detail.getRemainTransPrice()));
        hideButton.setText(getString(R.string.buy_debt));
        scrollView.setOnTouchListener(new TransferDebtScrollTouchListener(this));
    }

    private void showJoinRecords(ArrayList<BorrowJoinRecord> borrow) {
        if (borrow != null) {
            for (BorrowJoinRecord record : borrow) {
                Ui2_Join_Record_Item item = new Ui2_Join_Record_Item(this);
                item.bindBorrowRecord(record);
            }
        }
    }

    /**
     * The real rate is formatted with MoneyFormatter.formatInteger and shows a help icon; the
     * remaining term uses the keep-days value with the icon hidden. A null detail leaves the
     * header untouched, and the pager and the hide bar are not bound.
     */
    private void bindRateInfo(DebtTransferDetail detail) {
        if (detail != null) {

            realRateView.setTitle(getString(R.string.realrate))
                    .setIconVisible(true)
                    .setValue(MoneyFormatter.formatInteger(detail.getRealRate()))
                    .setValueUnit(getString(R.string.penct));
            realRateView.setIconClickListener(new TransferDebtRateHelpListener(this));

            remainDeadlineView.setTitle(getString(R.string.remain_deadline))
                    .setIconVisible(false)
                    .setValue(detail.getKeepDays()).setValueUnit(getString(R.string.day));
            bindPager(detail);
        }
    }

	/**
	 * Replaces the pager's pages with those from buildPagerItems and returns to the first page.
	 * Items are fetched by key i, which matches their position only because buildPagerItems uses
	 * keys 0 to count-1. The hide bar is bound last from the same detail.
	 */
	public void bindPager(DebtTransferDetail detail) {
		pager.setVisibility(View.VISIBLE);
		SparseArray<PagerItemView> borrowItems = buildPagerItems(detail);
		pager.removeAllViews();
		for (int i = 0; i < borrowItems.size(); i++) {
			pager.addView(borrowItems.get(i));

		}
		pager.setCurrentPage(0);
		bindHideLayout(detail);
	}


	/**
	 * Builds a single page. It shows the transfer status on top and a green buy button whose label
	 * is padded with four spaces on each side. The bottom line gives the remaining slices and the
	 * total price. Both side lines are switched off.
	 */
	private SparseArray<PagerItemView> buildPagerItems(DebtTransferDetail detail) {
		SparseArray<PagerItemView> borrowItems = new SparseArray<PagerItemView>();
		int pageCount = 1;
		for (int i = 0; i < pageCount; i++) {
			borrowItems.put(i, new PagerItemView(this));
		}
		((PagerItemView) borrowItems.get(0))
				.setTopInfo(getString(R.string.transfer_status), null, GREEN_TITLE)
				.setButton("    " + getString(R.string.buy_debt) + "    ", new TransferDebtRefreshListener(this))
				.setButtonBackground(R.drawable.button_green_selector)
				.setBottomInfo(String.format(getString(R.string.left_copies), detail.getRemainSlice()) + ","
								+ String.format(getString(R.string.total_amount), detail.getRemainTransPrice()),
						null, GREEN_TITLE)
				.setLeftLine(false, BUTTON_GREEN_COLOR).setRightLine(false, GREY_PAGER);

		return borrowItems;
	}

	/**
	 * Only hideButton is registered with this listener, so clicks on any other view are ignored.
	 */
	@Override
	public void onClick(View clickView) {
		if (clickView.equals(hideButton)) {
			buyDebt();
		}
	}

	/**
	 * Reached from a successful REQUEST_BUY response. It copies the id, remaining slices, username
	 * and transfer price from the transfer map into extras for the purchase screen.
	 */
	private void startBuyActivity() {
		Intent intent = new Intent();
		intent.setClass(this, Ui2_BuyTransferDebtActivity.class);
		intent.putExtra("id", detailData.getTransferDebtMap().getId());
		intent.putExtra("remainSlice", detailData.getTransferDebtMap().getRemainSlice());
		intent.putExtra("username", detailData.getTransferDebtMap().getUsername());
		intent.putExtra("transPrice", detailData.getTransferDebtMap().getTransPrice());

		startActivity(intent);
	}

	/**
	 * With a stored access token, the transfer price is parsed, rounded half-up to two decimals
	 * and submitted. For example, "99.999" becomes 100.0 and is sent as "100.0", because string
	 * concatenation of a double drops the trailing zero. A price that is not numeric makes
	 * parseDouble throw NumberFormatException. Without a token, the login screen opens and no
	 * request is sent.
	 */
	final void buyDebt() {
		if (!TextUtils.isEmpty(PreferenceStore.getAccessToken())) {
			showProgress();
			double minPrinc = Double.parseDouble(detailData.getTransferDebtMap().getTransPrice());
			BigDecimal b = new BigDecimal(minPrinc);
			double f1 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			loader.submitTransfer(REQUEST_BUY,
                    detailData.getTransferDebtMap().getId(),
					"" + f1);
		} else {
			Intent intent = new Intent();
			intent.setClass(this, TelvoToLoginActivity.class);
			startActivity(intent);
		}
	}

    /**
     * Sends the borrow id, payment mode and status along with the fixed arguments "1" and "12". A
     * null detail sends nothing.
     */
    public void loadRepaymentPlan(BorrowDetail detail) {
        if (detail != null) {
            loader.loadRepayPlan(REQUEST_REPAYMENT_PLAN, detail.getId(), detail.getPaymentMode(), detail.getBorrowStatus(), "1", "12");
        }
    }

    /**
     * Inflates the text_view layout without a parent and sets the text on its textView child. It
     * returns the inflated root, so the caller adds the whole layout to a column.
     */
    private View createTextView(String str) {
        View view2 = LayoutInflater.from(Ui2_TransferDebtDetailsActivity.this).inflate(R.layout.text_view,
                null);
        TextView view = (TextView) view2.findViewById(R.id.textView);
        view.setText(str);
        return view2;
    }

    /**
     * Progress is dismissed first for every code. For REQUEST_DETAIL, ResultParser decides whether
     * the call succeeded, and its data string is parsed with Gson. A null parse result leaves the
     * screen as it was.
     */
    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> res) {
        dismissProgress();
        ResultParser parser = new ResultParser();
        if (requestCode == REQUEST_DETAIL) {
            parser.parese(res);
            if (parser._isSuess()) {
                Gson gson = new Gson();
                detailData = gson.fromJson(parser.rbf._getData(),
                        TranferDebtlDataBean.class);
                if (detailData != null) {
                    bindDetail(detailData);
                }
            }
        } else if (requestCode == REQUEST_REPAYMENT_PLAN) {
            // The "data" value is a JSON array parsed through a TypeToken list type. The four
            // columns are cleared and given a header cell each, then one cell per plan is appended
            // to every column, so row i of each column belongs to plan i. A missing "data" key
            // throws JSONException and hides the repayment section.
            JSONObject jsonObject = res.getJson();
            try {
                String parese = jsonObject.getString("data");
                final Gson gson = new Gson();
                final Type type = new TypeToken<List<ReplaymentPlan>>() {
                }.getType();
                // The list created here is replaced by the parsed result a few lines below;
                // afterwards replaymentPlans holds whatever Gson returns, and a null result is
                // replaced by an empty list.
                if (replaymentPlans == null) {
                    replaymentPlans = new ArrayList<ReplaymentPlan>();
                }
                replaymentPlans.clear();
                periodsLayout.removeAllViews();
                repayTimeLayout.removeAllViews();
                typeLayout.removeAllViews();
                repayAmountLayout.removeAllViews();
                replaymentPlans = gson.fromJson(parese, type);
                if (replaymentPlans == null) {
                    replaymentPlans = new ArrayList<ReplaymentPlan>();
                }
                periodsLayout.addView(createTextView(getString(R.string.repay_time)));
                repayTimeLayout.addView(createTextView(getString(R.string.interest)
                        + "(" + getString(R.string.dollar) + ")"));
                typeLayout.addView(createTextView(getString(R.string.principal_safe)
                        + "(" + getString(R.string.dollar) + ")"));
                repayAmountLayout.addView(createTextView(getString(R.string.status)));
                for (int i = 0; i < replaymentPlans.size(); i++) {
                    periodsLayout.addView(createTextView(replaymentPlans.get(i).getRepayDate()));
                    repayTimeLayout.addView(createTextView("" + replaymentPlans.get(i).getStillInterest()));
                    typeLayout.addView(createTextView("" + replaymentPlans.get(i).getStillPrincipal()));
                    repayAmountLayout.addView(createTextView(replaymentPlans.get(i).getRepayStateNote()));
                }
                repayDetailLayout.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                repayDetailLayout.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else if (requestCode == REQUEST_BUY) {
            // A successful purchase submission opens the purchase screen with the listing's
            // details.
            startBuyActivity();
        } else if (requestCode == recommendRequest) {
            // The "data" field is itself a JSON string holding message, url, debtUrl and image. If
            // any of these keys is missing, JSONException is thrown, caught and printed, and
            // nothing is shared.
            JSONObject jsonObject = res.getJson();
            try {
                String data = jsonObject.getString("data");
                JSONObject object2 = new JSONObject(data);
                String message = object2.getString("message");
                String friendUrl = object2.getString("url");
                String debtUrl = object2.getString("debtUrl");
                String imageUrl = object2.getString("image");
                ShareUtils.share(this, getString(R.string.recommend_title),
                        message, debtUrl, imageUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * For every request code, response code 400002 calls exitlogin. Other detail failures show the
     * parser's error toast. For a purchase, code 516 opens a dialog whose intent leads to
     * RealNameVerifyActivity, code 517 shows a fixed message, and any other code shows the
     * server's own message.
     */
    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> res) {
        dismissProgress();
        ResultParser parser = new ResultParser();
        if (requestCode == REQUEST_DETAIL) {
            if (res.getCode() == 400002) {
                exitlogin();
            } else {
                parser.showErrorToast();
            }
        } else if (requestCode == REQUEST_JOIN_RECORDS) {
            if (res.getCode() == 400002) {
                exitlogin();
            }
        } else if (requestCode == REQUEST_REPAYMENT_PLAN) {
            if (res.getCode() == 400002) {
                exitlogin();
            }
        } else if (requestCode == REQUEST_BUY) {
            if (res.getCode() == 400002) {
                exitlogin();
            } else if (res.getCode() == 516) {
                Intent intent = new Intent();
                intent.setClass(Ui2_TransferDebtDetailsActivity.this,
                        RealNameVerifyActivity.class);
                initDialog(getString(R.string.nameVerify),
                        getString(R.string.nameVerifyNow), intent);
            } else if (res.getCode() == 517) {
                initDialog(getString(R.string.tooYoungTooSimple), null, null,
                        true);
            } else {
                initDialog(res.getMessage(), null, null, true);
            }
        }
    }

    /**
     * Left empty, because progress is shown by the load methods and dismissed in the result
     * callbacks.
     */
    @Override
    public <T> void onReturnLoading(int requestCode) {
    }

    /**
     * Starts at 1 and is read by loadJoinRecords as the page sent to the server.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Fixed number of join records requested per page.
     */
    private static final int PAGE_SIZE = 10;
    public int currentPage = 1;

}
