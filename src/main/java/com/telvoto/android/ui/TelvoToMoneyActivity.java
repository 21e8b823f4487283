/*
 * Shows a screen with two switchable lists: a borrow list whose header holds plan items, borrows
 * counting down to release and a top event pager, and a transfer list of debts that can be sorted
 * by annual rate or remaining deadline. Three requesters report back to this activity through
 * onReturnSucceedResult and onReturnFailResult, and the int type of each reply picks the parser: 1
 * for the plan section, 2 for borrow pages, 3 for transfer pages and topEventRequestCode for top
 * event images. A plan reply goes to parseBorrowList, which on a first load requests borrow page
 * 1. That page goes to parseBorrowPage, which rebuilds the header and asks for the top events. The
 * refresh and click handlers set the page counters and the isFirstLoad and load-more flags before
 * each request, and the parsers read them when the reply arrives. Cached reply strings from
 * DateUtils and PreferenceStore are parsed first, so the lists fill before the network answers.
 */
package com.telvoto.android.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.HomePresenter;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.BorrowBean;
import com.telvoto.android.bean.DebtBean;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.bean.TopEventImage;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.Borrow_ListItem_View;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.TopEventViewPager;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.ImageUtils;
import com.telvoto.android.util.MoneyFormatter;
import com.telvoto.android.util.StringUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class TelvoToMoneyActivity extends TelvoToActivity implements View.OnClickListener, ResultCallback,
		PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {

	/**
	 * Replaced on each showLoadingDialog call. It is dismissed on type 2 and 3 replies and on type
	 * 1 failures, so a plan reply alone leaves it showing.
	 */
	private Dialog loadingDialog;
	/**
	 * Set only when the plan section carries data.list.
	 */
	private ArrayList<LongJuBaoBean> longJuBaoBeans;

	/**
	 * Both refresh views share this activity as listener, and the callbacks tell them apart by
	 * view id.
	 */
	private PullToRefreshView borrowRefreshView, transferRefreshView;

	private BackToTopListView borrowBackToTopView, transferBackToTopView;
	private ListView borrowListView, transferListView;
	private BorrowAdapter borrowAdapter;
	private DebtAdapter debtAdapter;

	/**
	 * Holds the last header countdown view that buildHeaderView created or reused.
	 */
	private Borrow_ListItem_View countDownItemView;
	LinearLayout guideLayout;

	private TextView guideHeightText;
	/**
	 * A transferPage of 0 means the transfer list has not loaded yet. The transfer tab click tests
	 * for it, and parseTransferPage sets it back to 0 when the list is empty.
	 */
	private int borrowPage = 1, transferPage = 0;
	private TextView borrowListTitle, transferListTitle;
	private LinearLayout transferSelectLayout;
	private RelativeLayout lineLayout;
	private LinearLayout annualRateLayout, remainDeadlineLayout;
	private TextView annualRateText, remainDeadlineText;
	private ImageView annualRateImage, remainDeadlineImage;
	private TextView noTransferText;
	private LinearLayout topEventLayout;
	private TopEventViewPager topEventViewPager;
	private List<TopEventImage> topEventImages;
	/**
	 * Sort field sent with transfer requests: 0 sorts by annual rate, 2 by remaining deadline.
	 */
	private int filterType;
	private boolean annualRateDescending, isBorrowLoadMore, isTransferLoadMore, hasCountDown;
	/**
	 * True after onCreate and onResume. It makes a plan reply chain into a borrow page 1 request,
	 * and it lets bindBorrowItem start countdowns regardless of countDownFlags.
	 */
	boolean isFirstLoad;
	/**
	 * Unlike annualRateDescending, this starts true.
	 */
	private boolean remainDeadlineDescending = true;

	/**
	 * Rebuilt on each parseBorrowList call and placed in the header by buildHeaderView.
	 */
	private ArrayList<Borrow_ListItem_View> planItemViews = new ArrayList<Borrow_ListItem_View>();
	private Borrow_ListItem_View borrowItemView;
	private List<BorrowBean> borrowBeans = new ArrayList<BorrowBean>();
	private List<DebtBean> debtBeans = new ArrayList<DebtBean>();
	/**
	 * Borrows with status 7, taken out of the list and shown in the header with a countdown.
	 */
	private List<BorrowBean> upcomingBorrowBeans = new ArrayList<BorrowBean>();
	/**
	 * Keyed by the borrow id as a string, so each header rebuild reuses the same view for a borrow
	 * and a running countdown is not duplicated.
	 */
	private Map<String, Borrow_ListItem_View> borrowItemViewsById = new HashMap<String, Borrow_ListItem_View>();
	/**
	 * True means the borrow's countdown should start at its next bind. bindBorrowItem sets it to
	 * false once started, and parseBorrowPage adds entries only when absent.
	 */
	private Map<String, Boolean> countDownFlags = new HashMap<String, Boolean>();

	/**
	 * Inflated once and reused by every header rebuild.
	 */
	private View headerView;
	private HomePresenter planPresenter;
	ApiRequester homePresenter;
	private AssertReportLoader listPresenter;
	/**
	 * Used both as the request argument for top events and as the reply type that
	 * onReturnSucceedResult matches.
	 */
	private int topEventRequestCode = 1001;

	/**
	 * Binds the views, creates the three requesters with this activity as their callback, and
	 * starts the first plan load behind the loading dialog. onResume runs after this and requests
	 * the plans again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telvoto_money_activity);

		borrowListTitle = (TextView) findViewById(R.id.borrow_list_title);
		borrowListTitle.setOnClickListener(this);
		transferListTitle = (TextView) findViewById(R.id.transfer_list_title);
		transferListTitle.setOnClickListener(this);
		transferSelectLayout = (LinearLayout) findViewById(R.id.transfer_select);
		// The transfer sort bar and its line stay hidden until the transfer tab is chosen.
		transferSelectLayout.setVisibility(View.GONE);
		lineLayout = (RelativeLayout) findViewById(R.id.line);
		lineLayout.setVisibility(View.GONE);
		noTransferText = (TextView) findViewById(R.id.no_transfer);
		annualRateLayout = (LinearLayout) findViewById(R.id.annual_rate_layout);
		remainDeadlineLayout = (LinearLayout) findViewById(R.id.remain_deadline_layout);
		annualRateLayout.setOnClickListener(this);
		remainDeadlineLayout.setOnClickListener(this);
		annualRateText = (TextView) findViewById(R.id.annual_rate);
		remainDeadlineText = (TextView) findViewById(R.id.remain_deadline);
		annualRateImage = (ImageView) findViewById(R.id.annual_rate_image);
		remainDeadlineImage = (ImageView) findViewById(R.id.remain_deadline_image);
		guideHeightText = (TextView) findViewById(R.id.guide_hight);

		borrowItemView = new Borrow_ListItem_View(this);

		// Set before any reply can arrive, so the first plan reply also requests borrow page 1.
		isFirstLoad = true;

		homePresenter = new ApiRequester(this);
		homePresenter.setCallback(this);
		listPresenter = new AssertReportLoader(this);
		listPresenter.setCallback(this);
		planPresenter = new HomePresenter(this);
		planPresenter.setCallback(this);

		borrowRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
		borrowRefreshView.setPullEnabled(true, true);
		borrowRefreshView.setOnHeaderRefreshListener(this);
		borrowRefreshView.setOnFooterRefreshListener(this);

		transferRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh_transfer);
		transferRefreshView.setPullEnabled(true, true);
		transferRefreshView.setOnHeaderRefreshListener(this);
		transferRefreshView.setOnFooterRefreshListener(this);

		borrowBackToTopView = (BackToTopListView) findViewById(R.id.borrow_list);
		borrowListView = borrowBackToTopView.getList();
		borrowListView.setDivider(null);

		transferBackToTopView = (BackToTopListView) findViewById(R.id.transfer_list);
		transferListView = transferBackToTopView.getList();
		transferListView.setDivider(null);

		borrowAdapter = new BorrowAdapter();
		debtAdapter = new DebtAdapter();

		// The borrow adapter is set later in parseBorrowPage, once the header has been attached.
		transferListView.setAdapter(debtAdapter);

		showLoadingDialog(this);
		// With a cached plan response, the plans are drawn from cache, and parseBorrowList requests
		// page 1 at once. Without a cache, only the home request is made, and parseBorrowList then
		// requests page 1 when its reply arrives.
		if (StringUtils.isNotEmpty(DateUtils.getBorrowListCache(this))) {

			try {
				// If the cached text is not valid JSON, the constructor throws before the request
				// on the next line runs.
				parseBorrowList(new JSONObject(DateUtils.getBorrowListCache(this)));
				homePresenter.getPlanRecords(1);

			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			homePresenter.getPlanRecords(1);
		}

	}

	/**
	 * Each call builds a new dialog into loadingDialog. Replies dismiss whichever dialog the field
	 * holds at that moment, and a tap outside cannot close it.
	 */
	public void showLoadingDialog(Context context) {
		loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.dialog);
		loadingDialog.show();
		loadingDialog.setCanceledOnTouchOutside(false);
	}

	/**
	 * Refills the shared header: a new top event pager, the given plan views, and one view per
	 * upcoming borrow bound through bindBorrowItem. It sets topEventLayout and topEventViewPager,
	 * which showTopEvents and the pause, resume and destroy hooks rely on.
	 */
	private View buildHeaderView(ArrayList<Borrow_ListItem_View> views) {
		if (headerView == null) {
			headerView = LayoutInflater.from(this).inflate(R.layout.money_title_view, null);
		}

		topEventLayout = (LinearLayout) headerView.findViewById(R.id.top_event_layout);
		// Clears before re-adding because the header is reused. A reused child still attached to
		// its old parent could not be added again.
		topEventLayout.removeAllViews();
		// A fresh pager is built on each call, so callers stop the old pager's auto scroll first.
		topEventViewPager = new TopEventViewPager(this);
		topEventLayout.addView(topEventViewPager);
		topEventViewPager.getTop_event_layout()
				.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						ImageUtils.getTopEventHeight(this)));

		// The guide spacer matches the banner height plus 90dp. showTopEvents shrinks it to 90dp
		// alone when there are no images.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				ImageUtils.getTopEventHeight(this) + DensityUtil.dipToPx(this, 90.0F));
		guideHeightText.setLayoutParams(params);

		RelativeLayout select_more_layout = (RelativeLayout) headerView
				.findViewById(R.id.select_more_layout);
		select_more_layout.setOnClickListener(new SelectMoreClickListener(this));

		LinearLayout ljb_layout = (LinearLayout) headerView.findViewById(R.id.ljb_layout);
		ljb_layout.removeAllViews();
		// Plan views are added in list order. Only views built by the latest parseBorrowList are
		// present.
		for (int i = 0; i < views.size(); i++) {
			ljb_layout.addView(views.get(i));
		}

		LinearLayout borrowCountDownLayout = (LinearLayout) headerView.findViewById(R.id.borrow_countdown_layout);
		borrowCountDownLayout.removeAllViews();
		for (int i = 0; i < upcomingBorrowBeans.size(); i++) {
			// Looks up the cached view by id, creating and storing one on first sight. Rebinding
			// the same view keeps its countdown state.
			if (borrowItemViewsById.get(upcomingBorrowBeans.get(i).getId() + "") == null) {
				countDownItemView = new Borrow_ListItem_View(this);
				borrowItemViewsById.put(upcomingBorrowBeans.get(i).getId() + "", countDownItemView);
			} else {
				countDownItemView = borrowItemViewsById.get(upcomingBorrowBeans.get(i).getId() + "");
			}

			BorrowBean borrowBean = upcomingBorrowBeans.get(i);
			bindBorrowItem(countDownItemView, borrowBean);
			borrowCountDownLayout.addView(countDownItemView);
		}
		return headerView;
	}

	/**
	 * Needs buildHeaderView to have run, because it uses the layout and pager fields that method
	 * sets. A null or empty list hides the banner instead of clearing the pager.
	 */
	public void showTopEvents(List<TopEventImage> topEventImages) {
		if (topEventImages != null && topEventImages.size() > 0) {
			topEventLayout.setVisibility(View.VISIBLE);
			topEventViewPager.setImages(topEventImages);
		} else {
			topEventLayout.setVisibility(View.GONE);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					DensityUtil.dipToPx(this, 90.0F));
			guideHeightText.setLayoutParams(params);
		}
	}

	/**
	 * Reads the plan section of the home response into planItemViews. It uses data.list when
	 * present, otherwise the single data.fundplan. On the first load it then fills the borrow list
	 * from the page cache, if any, and requests page 1.
	 */
	public void parseBorrowList(JSONObject response) {
		try {
			// Cleared first so that repeated plan replies replace the header plan items and do not
			// pile up.
			planItemViews.clear();
			String planData = response.getString("data");
			JSONObject planDataJson = new JSONObject(planData);
			String list = null;
			try {
				// org.json getString throws when the key is missing, which is how the fund plan
				// branch gets chosen.
				list = planDataJson.getString("list");
			} catch (JSONException e) {
				// no plan list; a single fund plan is read instead
			}
			if (list != null) {
				longJuBaoBeans = new Gson().fromJson(list, new PlanListTypeToken(this).getType());
				for (int i = 0; i < longJuBaoBeans.size(); i++) {
					Borrow_ListItem_View borrow_ListItem_View = createPlanItemView(longJuBaoBeans.get(i),
							i != longJuBaoBeans.size() - 1);
					planItemViews.add(borrow_ListItem_View);
				}
			} else {
				String fundplan = planDataJson.getString("fundplan");
				if (fundplan != null) {
					Borrow_ListItem_View borrow_ListItem_View = createPlanItemView(new Gson().fromJson(fundplan,
							LongJuBaoBean.class), false);
					planItemViews.add(borrow_ListItem_View);
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		// Only a first load chains into a borrow page request. Pull-to-refresh requests the page
		// itself in onHeaderRefresh.
		if (isFirstLoad) {
			isBorrowLoadMore = false;
			borrowPage = 1;
			// The cached page is parsed as a full load (isBorrowLoadMore is false), so the list
			// shows before the page 1 reply replaces it.
			if (StringUtils.isNotEmpty(DateUtils.getBorrowPageCache(this))) {
				String cacheJson = DateUtils.getBorrowPageCache(this);
				try {
					parseBorrowPage(new JSONObject(cacheJson));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Borrow page request: reply type 2, the page number, and 10 items per page.
			listPresenter.loadPagedList(2, borrowPage + "", "10");
		}
	}

	/**
	 * Builds one plan row. Rates and amounts fill the details, sale progress and status style are
	 * set, and status "0" gets a countdown to the sale time corrected by the stored server offset.
	 * Plan types other than "1" and "2" get no details.
	 */
	public Borrow_ListItem_View createPlanItemView(LongJuBaoBean longJuBaoBean, boolean isLineVisible) {
		Borrow_ListItem_View borrow_ListItem_View = new Borrow_ListItem_View(this);
		// Stores server time minus device time, but only while the stored offset is 0. A server
		// time of 1,000,500 ms against a device time of 1,000,000 stores 500.
		if (DateUtils.getTimeOffset(this) == 0 && !TextUtils.isEmpty(longJuBaoBean.getCurrentTime())) {
			DateUtils.setTimeOffset(this, Long.parseLong(longJuBaoBean.getCurrentTime())
					- System.currentTimeMillis());
		}
		// The rates arrive as fractions. 0.08 and 0.12 become 8 and 12, shown for type "1" as
		// "8-12".
		float maxExceptedRate = Float.parseFloat(longJuBaoBean.getMaxExceptedRate()) * 100;
		float minExceptedRate = Float.parseFloat(longJuBaoBean.getMinExceptedRate()) * 100;
		String[] str = MoneyFormatter.splitAmount(this, longJuBaoBean.getPlanAmount());

		if ("1".equals(longJuBaoBean.getType())) {

			borrow_ListItem_View.setDetails(Math.round(minExceptedRate) + "-" + Math.round(maxExceptedRate),
					longJuBaoBean.getLockMonth(), getResources().getString(R.string.mouth), str[0],
					longJuBaoBean.getPlanNo() + getResources().getString(R.string.period),
					planStatusText(Integer.parseInt(longJuBaoBean.getPlanStatus()), borrow_ListItem_View, longJuBaoBean),
					str[1], longJuBaoBean.getPlanType());
		} else if ("2".equals(longJuBaoBean.getType())) {

			borrow_ListItem_View.setDetails(MoneyFormatter.formatCents(longJuBaoBean.getExceptedRate()),
					longJuBaoBean.getLockDays(), getResources().getString(R.string.day), str[0], longJuBaoBean
							.getPlanNo() + getResources().getString(R.string.period), planStatusText(
							Integer.parseInt(longJuBaoBean.getPlanStatus()), borrow_ListItem_View, longJuBaoBean),
							str[1], longJuBaoBean.getPlanType());

		}

		// The sale rate is a fraction truncated to a percent: 0.456 gives 45. Any other status
		// shows an empty bar.
		if (longJuBaoBean.getPlanStatus().equals("1")) {
			float parseFloat = Float.parseFloat(longJuBaoBean.getSaleRate());
			int progress = ((int) (parseFloat * 100));
			borrow_ListItem_View.setProgress(progress);
		} else {
			borrow_ListItem_View.setProgress(0);
		}

		borrow_ListItem_View.setBorrowWayVisible(false);
		borrow_ListItem_View.setLineVisible(isLineVisible);
		if (longJuBaoBean.getPlanStatus().equals("0")) {
			borrow_ListItem_View.setCountDown_layoutVisible(true);
			borrow_ListItem_View.setPublish_text(getString(R.string.ljb_publish_countDown));
			long currentTimeStamp = System.currentTimeMillis();
			// Countdown in ms is the sale time minus the server-adjusted now.
			long countdown = Long.parseLong(longJuBaoBean.getSaleTimeStamp())
					- (currentTimeStamp + DateUtils.getTimeOffset(this));

			// The listener receives the sale time in seconds.
			long upcomingTime = Long.parseLong(longJuBaoBean.getSaleTimeStamp()) / 1000;

			// round the remaining milliseconds up to whole seconds
			if (countdown % 1000 != 0) {
				countdown = countdown / 1000 + 1;
			} else {
				countdown = countdown / 1000;
			}

			if (countdown > 0) {
				borrow_ListItem_View.startCountDown(countdown, upcomingTime,
						new PlanCountDownListener(this));
			} else {
				borrow_ListItem_View.setCountDownText("00", "00", "00");
			}
			hasCountDown = true;
		} else {
			hasCountDown = false;
			borrow_ListItem_View.setCountDown_layoutVisible(false);
		}
		borrow_ListItem_View.setOnClickListener(new PlanItemClickListener(this, longJuBaoBean));
		return borrow_ListItem_View;
	}

	/**
	 * Parses a borrow page. A full load replaces borrowBeans and moves status-7 borrows into
	 * upcomingBorrowBeans. Load more appends to both. A full load then detaches and rebuilds the
	 * header, reattaches the adapter and requests top events. The guide overlay is shown once, the
	 * first time the preference is empty.
	 */
	public void parseBorrowPage(JSONObject response) {
		try {
			String borrowData = response.getString("data");
			Gson gson = new Gson();
			Type listType = new BorrowListTypeToken(this).getType();
			if (!isBorrowLoadMore) {
				// An empty or null page leaves the previous borrowBeans in place rather than
				// blanking the list.
				List<BorrowBean> temp = (List<BorrowBean>) gson.fromJson(borrowData, listType);
				if (temp != null && temp.size() > 0) {
					borrowBeans.clear();
					borrowBeans = (List<BorrowBean>) gson.fromJson(borrowData, listType);
				}

				upcomingBorrowBeans.clear();
				// borrows with status 7 move from the list into the countdown header
				for (int i = 0; i < borrowBeans.size(); i++) {
					// After a removal, i is stepped back so the element that shifted into that
					// slot is checked. For statuses [2,7,7,3], both 7s move out and [2,3] remains.
					if (borrowBeans.get(i).getBorrowStatus() == 7) {
						// Added only when absent, so a borrow whose countdown already started
						// (flag false) is not restarted on reload.
						if (countDownFlags.get(borrowBeans.get(i).getId() + "") == null) {
							countDownFlags.put(borrowBeans.get(i).getId() + "", true);
						}
						BorrowBean borrowBean = borrowBeans.get(i);
						upcomingBorrowBeans.add(borrowBean);
						borrowBeans.remove(i);
						i--;
					}
				}
				borrowRefreshView.stopHeaderRefresh();
			} else {

				List<BorrowBean> temp = (List<BorrowBean>) gson.fromJson(borrowData, listType);
				// Snapshot taken to tell afterwards whether this page added header entries.
				int upcomingCount = upcomingBorrowBeans.size();
				if (temp != null && temp.size() > 0) {
					for (int i = 0; i < temp.size(); i++) {
						if (temp.get(i).getBorrowStatus() != 7) {
							borrowBeans.add(temp.get(i));
						} else {
							BorrowBean borrowBean = temp.get(i);
							// On load more, status-7 borrows are appended to the header list
							// without clearing it, with a countdownFlags entry as on a full reload.
							if (countDownFlags.get(borrowBean.getId() + "") == null) {
								countDownFlags.put(borrowBean.getId() + "", true);
							}
							upcomingBorrowBeans.add(borrowBean);
						}
					}
				} else {
					// Steps the page back so the next load more asks for the same page again. From
					// page 3 with nothing returned, it goes back to 2, and the next pull asks for
					// 3 again.
					borrowPage--;
					Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
				}
				borrowRefreshView.stopFooterRefresh();
				// A page that brought status-7 borrows refills the attached header in place, and
				// its new top event pager shows the images already fetched.
				if (upcomingBorrowBeans.size() > upcomingCount) {
					if (topEventViewPager != null) {
						topEventViewPager.stopAutoScroll();
					}
					buildHeaderView(planItemViews);
					showTopEvents(topEventImages);
				}
			}

			// The header is swapped with the adapter detached: remove the old header, set a null
			// adapter, add the rebuilt header, then set the adapter again. If the ListView calls
			// throw, the BackToTopListView methods are used instead.
			if (!isBorrowLoadMore) {
				try {
					borrowListView.removeHeaderView(headerView);
					if (topEventViewPager != null) {
						topEventViewPager.stopAutoScroll();
					}
				} catch (Exception e) {
					e.printStackTrace();
					borrowBackToTopView.removeHeadView(headerView);
					if (topEventViewPager != null) {
						topEventViewPager.stopAutoScroll();
					}
				}

				borrowListView.setAdapter(null);
				// Top events are requested again on every full load. The reply comes back as type
				// topEventRequestCode.
				planPresenter.queryDeviceStatus(topEventRequestCode);

				try {
					borrowListView.addHeaderView(buildHeaderView(planItemViews));
				} catch (Exception e) {
					e.printStackTrace();
					borrowBackToTopView.setHeadView(buildHeaderView(planItemViews));
				}
				
				try {
					borrowListView.setAdapter(borrowAdapter);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// On a first load, any top event images saved by an earlier reply are shown before the
			// new ones arrive.
			if (isFirstLoad) {
				borrowListView.setAdapter(borrowAdapter);
				if (StringUtils.isNotEmpty(PreferenceStore.getValue("top_event"))) {
					parseTopEvents(PreferenceStore.getValue("top_event"));
				}
			}
			// From here on, bindBorrowItem starts a countdown only when countDownFlags says so.
			isFirstLoad = false;
			borrowAdapter.notifyDataSetChanged();

			// The guide overlay appears once. Storing "1" before showing it keeps it from
			// appearing again.
			if (PreferenceStore.getShowMoneyGuids() == null || PreferenceStore.getShowMoneyGuids().equals("")) {
				PreferenceStore.setShowMoneyGuids("1");
				guideLayout = (LinearLayout) findViewById(R.id.guide);
				guideLayout.setVisibility(View.VISIBLE);
				guideLayout.setOnClickListener(new GuideClickListener(this));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A full load replaces debtBeans with the parsed list, or with an empty one if the data is JSON
	 * null, so the no-transfer view shows. Load more appends, or steps the page back when the page
	 * is empty.
	 */
	public void parseTransferPage(JSONObject response) {
		try {
			String debtData = response.getString("data");

			Gson gson = new Gson();
			Type listType = new TransferListTypeToken(this).getType();
			if (!isTransferLoadMore) {
				// Stops the pull indicator that started this full load. The load-more branch stops
				// the footer instead.
				transferRefreshView.stopHeaderRefresh();
				debtBeans.clear();
				// Gson returns null for a JSON null, and the next line turns that into an empty
				// list.
				debtBeans = (List<DebtBean>) gson.fromJson(debtData, listType);
				if (debtBeans == null) {
					debtBeans = new ArrayList<DebtBean>();
				}

			} else {
				transferRefreshView.stopFooterRefresh();
				List<DebtBean> temp = (List<DebtBean>) gson.fromJson(debtData, listType);
				if (temp != null && temp.size() > 0) {
					for (int i = 0; i < temp.size(); i++) {
						debtBeans.add(temp.get(i));
					}
				} else {
					transferPage--;
					Toast.makeText(this, R.string.no_more_content, Toast.LENGTH_SHORT).show();
				}
			}

			debtAdapter.notifyDataSetChanged();

			// An empty list hides every transfer control and resets transferPage to 0. The next
			// tab click then loads from cache and page 1 again.
			if (debtBeans.size() == 0) {
				noTransferText.setVisibility(View.VISIBLE);
				transferSelectLayout.setVisibility(View.GONE);
				transferRefreshView.setVisibility(View.GONE);
				transferListView.setVisibility(View.GONE);
				transferBackToTopView.getback().setVisibility(View.GONE);
				transferPage = 0;
			} else {
				noTransferText.setVisibility(View.GONE);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parses the stored or fetched image list and shows it, or hides the banner when it is empty.
	 */
	public void parseTopEvents(String data) {
		topEventImages = new Gson().fromJson(data, new TopEventTypeToken(this).getType());
		showTopEvents(topEventImages);
	}

	/**
	 * Routes each successful reply by type to its parser, then caches the reply text where later
	 * first loads can read it.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> void onReturnSucceedResult(int type, ApiResponse<T> response) {

		if (type == 1) {
			JSONObject jsonObject = response.getJson();
			parseBorrowList(jsonObject);
			// The reply is cached after parsing, for the next launch.
			DateUtils.savePlanCache(this, jsonObject.toString());
		} else if (type == 2) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			JSONObject jsonObject = response.getJson();
			parseBorrowPage(jsonObject);

			if (response != null && response.getParams() != null) {
				// Only page 1 is cached, since that is the page a first load shows from cache.
				if (response.getParams().get("page").equals("1")) {
					DateUtils.saveBorrowPageCache(this, jsonObject.toString());
				}
			}
		} else if (type == 3) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			JSONObject jsonObject = response.getJson();
			parseTransferPage(jsonObject);

			// Only page 1 in order "0" is saved for the transfer tab's cache.
			if (response.getParams().get("page").equals("1") && response.getParams().get("order").equals("0")) {
				DateUtils.saveTransferPageCache(jsonObject.toString());
			}
		} else if (type == topEventRequestCode) {
			JSONObject jsonObject = response.getJson();
			try {
				String data = jsonObject.getString("data");
				// Kept under "top_event" so that parseBorrowPage can show these images on the next
				// first load.
				PreferenceStore.putValue("top_event", data);
				parseTopEvents(data);
			} catch (Exception e) {

			}
		}

	}

	/**
	 * Handles failures per type: dismiss the dialog, stop the active pull indicator, and undo the
	 * page step of a load more. Code 400002 goes to handleInvalidToken, and any other code shows
	 * the server message. Failed top event requests are ignored.
	 */
	@Override
	public <T> void onReturnFailResult(int type, ApiResponse<T> response) {
		if (type == 1) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}

			// Cleared so that later binds start countdowns only through countDownFlags.
			isFirstLoad = false;
		} else if (type == 2) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			if (!isBorrowLoadMore) {
				borrowRefreshView.stopHeaderRefresh();
			} else {
				// Undoes the increment from onFooterRefresh so a retry asks for the same page.
				borrowPage--;
				borrowRefreshView.stopFooterRefresh();
			}

			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}

			isFirstLoad = false;

		} else if (type == 3) {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			if (!isTransferLoadMore) {
				transferRefreshView.stopHeaderRefresh();
			} else {
				// Same page rollback as for borrows.
				transferPage--;
				transferRefreshView.stopFooterRefresh();
			}
			if (response.getCode() == 400002) {
				handleInvalidToken();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}

		}

	}

	@Override
	public <T> void onReturnLoading(int type) {

	}

	/**
	 * Maps borrow way codes "3", "4", "5" and "7" to their labels through the application context,
	 * which lets it be static. Any other code, such as "6", gives an empty string.
	 */
	public static String borrowWayName(String borrowWay) {
		String result = "";
		if ("4".equals(borrowWay)) {
			result = SecurityApp.appContext.getString(R.string.borrowWay_real);
		} else if ("3".equals(borrowWay)) {
			result = SecurityApp.appContext.getString(R.string.borrowWay_trust);
		} else if ("5".equals(borrowWay)) {
			result = SecurityApp.appContext.getString(R.string.borrowWay_ensure);
		} else if ("7".equals(borrowWay)) {
			result = SecurityApp.appContext.getString(R.string.borrowWay_transform);
		}
		return result;
	}

	/**
	 * Reads the borrowBeans field on each call, so after parseBorrowPage reassigns the list, the
	 * adapter sees it once notified.
	 */
	private class BorrowAdapter extends BaseAdapter {

		@Override
		public Object getItem(int arg0) {
			return getBorrowBean(arg0);
		}

		@Override
		public int getCount() {
			return borrowBeans.size();
		}

		public BorrowBean getBorrowBean(int position) {
			return borrowBeans.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			// The position itself serves as the id.
			return arg0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			Borrow_ListItem_View borrowItemView;
			// Recycled rows are reused as they are and then fully rebound.
			if (convertView == null) {
				borrowItemView = new Borrow_ListItem_View(TelvoToMoneyActivity.this);
			} else {
				borrowItemView = (Borrow_ListItem_View) convertView;
			}
			BorrowBean borrowBean = getBorrowBean(position);
			bindBorrowItem(borrowItemView, borrowBean);
			return borrowItemView;
		}
	}

	/**
	 * Fills one borrow row. It sets the amount split, progress, way label, rate with a month or
	 * day term, status text and style. For status 7 it adds a countdown to the release time, and
	 * it attaches a click listener carrying the formatted values.
	 */
	private void bindBorrowItem(Borrow_ListItem_View borrowItemView, BorrowBean borrowBean) {
		// 设置公共的属性
		String[] str = MoneyFormatter.splitAmount(borrowBean.getBorrowAmount());
		if (borrowBean.getBorrowStatus() == 2) {
			// Unlike the plan sale rate, schedules is already a percent and is only truncated:
			// "45.8" gives 45.
			float parseFloat = Float.parseFloat(borrowBean.getSchedules());
			int progress = (int) parseFloat;
			borrowItemView.setProgress(progress);
		} else {
			borrowItemView.setProgress(0);
		}
		String borrowName = borrowWayName(String.valueOf(borrowBean.getBorrowWay()));
		borrowItemView.setBorrowWayText(borrowName);

		String fixType = "";
		String deadline = "";
		// 1 selects the month deadline and 2 the day deadline. Any other value leaves both the
		// term and its unit empty.
		if (borrowBean.getIsDayThe() == 1) {
			fixType = getResources().getString(R.string.mouth);
			deadline = borrowBean.getDeadline();
		} else if (borrowBean.getIsDayThe() == 2) {
			fixType = getResources().getString(R.string.day);
			deadline = borrowBean.getDayDeadline();
		}
		borrowItemView.setDetails(borrowBean.getAnnualRate(), deadline, fixType, str[0], borrowBean.getBorrowTitle(),
				borrowStatusText(borrowBean.getBorrowStatus(), borrowItemView), str[1], null);
		if (borrowBean.getBorrowStatus() == 7) {
			borrowItemView.setBorrowStatusVisible(false);
			borrowItemView.setCountDown_layoutVisible(true);
			borrowItemView.setPublish_text(getString(R.string.publish_countDown));
			// On a first load every countdown starts. After that, only borrows still flagged true
			// do. The flag is cleared first so that rebinding while scrolling does not restart a
			// running countdown.
			if (isFirstLoad || countDownFlags.get(borrowBean.getId() + "")) {
				try {
					countDownFlags.put(borrowBean.getId() + "", false);
					long currentTimeStamp = System.currentTimeMillis();
					// Plain integer division truncates here, unlike the plan countdown: 12,300 ms
					// gives 12 s.
					long countdown = (Long.parseLong(borrowBean.getUpcomingTime()) - (currentTimeStamp + DateUtils
							.getTimeOffset(this))) / 1000;
					long upcomingTime = Long.parseLong(borrowBean.getUpcomingTime()) / 1000;

					if (countdown > 0) {
						borrowItemView.startCountDown(countdown, upcomingTime,
								new BorrowCountDownListener(this));
					} else {
						borrowItemView.setCountDownText("00", "00", "00");
					}

				} catch (Exception e) {

				}
			}
		} else {
			borrowItemView.setBorrowStatusVisible(true);
			borrowItemView.setCountDown_layoutVisible(false);
		}
		// A new listener on every bind replaces the recycled row's old one, so a click always
		// carries the current borrow.
		borrowItemView.setOnClickListener(new BorrowItemClickListener(this, borrowBean, str, borrowName));
	}

	/**
	 * Debt rows reuse the borrow row view. Status shows as a fixed green buy label, and the price
	 * is per unit.
	 */
	class DebtAdapter extends BaseAdapter {
		final TelvoToMoneyActivity activity = TelvoToMoneyActivity.this;

		private DebtAdapter() {
		}

		@Override
		public Object getItem(int arg0) {
			return getDebtBean(arg0);
		}

		@Override
		public int getCount() {
			return debtBeans.size();
		}

		public DebtBean getDebtBean(int position) {
			return debtBeans.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			Borrow_ListItem_View borrowItemView;
			if (convertView == null) {
				borrowItemView = new Borrow_ListItem_View(TelvoToMoneyActivity.this);
			} else {
				borrowItemView = (Borrow_ListItem_View) convertView;
			}

			DebtBean debtBean = getDebtBean(position);
			String borrowName = borrowWayName(debtBean.getBorrowWay());
			borrowItemView.setBorrowWayText(borrowName);

			// Rounds the price half up to 2 places, then prints it as a double, so trailing zeros
			// drop: 10.5 becomes 10.50 and prints as "10.5".
			BigDecimal b = new BigDecimal(debtBean.getTransPrice());
			String str = String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			borrowItemView.setDetails(MoneyFormatter.formatCents(debtBean.getRealRate()), debtBean.getKeepDays(),
					getResources().getString(R.string.day), str, debtBean.getBorrowTitle(),
					getResources().getString(R.string.buy_debt),
					getResources().getString(R.string.dollar_each), null);

			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.button_green_color));
			borrowItemView.setBorrowStatusGrvity(Gravity.CENTER);

			// The schedule is a fraction: "0.25" becomes 25 on the bar. An empty value shows 0.
			if (StringUtils.isNotEmpty(debtBean.getSchedule())) {
				borrowItemView.setProgress((int) (Double.parseDouble(debtBean.getSchedule()) * 100));
			} else {
				borrowItemView.setProgress(0);
			}

			borrowItemView.setOnClickListener(new DebtItemClickListener(this, debtBean));
			return borrowItemView;
		}
	}

	/**
	 * Returns the plan status label and styles the row's status view as a side effect. Status 1
	 * with amount left is red for new-user plans and green otherwise. Amount 0 or less under
	 * status 1 or 2 shows sold out. Statuses 3 and 4 show their period. Any other status returns
	 * an empty string and leaves the style untouched.
	 */
	public String planStatusText(int statusId, Borrow_ListItem_View borrowItemView, LongJuBaoBean longJuBaoBean) {
		String borrowStatusText = "";
		if (statusId == 1) {
			String isNewOnly = longJuBaoBean.getNewOnly();
			if (Float.parseFloat(longJuBaoBean.getLeftAmount()) > 0) {
				if ("1".equals(isNewOnly)) {
					borrowStatusText = getResources().getString(R.string.xin_shou);
					borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.white));
					borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(
							R.color.button_red_color));
					borrowItemView.setBorrowStatusGrvity(Gravity.CENTER);
				} else {
					borrowStatusText = getResources().getString(R.string.join);
					borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.white));
					borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(
							R.color.button_green_color));
					borrowItemView.setBorrowStatusGrvity(Gravity.CENTER);
				}
			} else {
				borrowStatusText = getResources().getString(R.string.plan_sale_out);
				borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
				borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
				borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
			}
		} else if (statusId == 2) {
			if (Float.parseFloat(longJuBaoBean.getLeftAmount()) > 0) {
				borrowStatusText = getResources().getString(R.string.lock_period);
				borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
				borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
				borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
			} else {
				borrowStatusText = getResources().getString(R.string.plan_sale_out);
				borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
				borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
				borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
			}
		} else if (statusId == 3) {
			borrowStatusText = getResources().getString(R.string.open_period);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		} else if (statusId == 4) {
			borrowStatusText = getResources().getString(R.string.close_period);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		}
		return borrowStatusText;
	}

	/**
	 * Returns the borrow status label and, for statuses 2 to 6 and 8, styles the status view.
	 * Statuses 0 and 1 set only text, so the colors stay as the view last had them. Status 7
	 * returns an empty string because bindBorrowItem shows a countdown instead.
	 */
	public String borrowStatusText(int statusId, Borrow_ListItem_View borrowItemView) {
		String borrowStatusText = "";
		if (statusId == 0) {
			borrowStatusText = getResources().getString(R.string.data_entry);
		} else if (statusId == 1) {
			borrowStatusText = getResources().getString(R.string.applying);
		} else if (statusId == 2) {
			borrowStatusText = getResources().getString(R.string.bid);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.button_green_color));
			borrowItemView.setBorrowStatusGrvity(Gravity.CENTER);
		} else if (statusId == 3) {
			borrowStatusText = getResources().getString(R.string.full_borrow);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		} else if (statusId == 4) {
			borrowStatusText = getResources().getString(R.string.repaying);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		} else if (statusId == 5) {
			borrowStatusText = getResources().getString(R.string.repaied);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		} else if (statusId == 6) {
			borrowStatusText = getResources().getString(R.string.flow_bid);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		} else if (statusId == 8) {
			borrowStatusText = getResources().getString(R.string.prepayment);
			borrowItemView.setBorrowStatusTextColor(getResources().getColor(R.color.word_color3));
			borrowItemView.setBorrowStatusBackgroundColor(getResources().getColor(R.color.white));
			borrowItemView.setBorrowStatusGrvity(Gravity.RIGHT);
		}
		return borrowStatusText;
	}

	/**
	 * Marks a first load again, so the plan reply re-requests borrow page 1 and every countdown
	 * restarts. The banner resumes only when images exist.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		isFirstLoad = true;
		homePresenter.getPlanRecords(1);

		if (topEventViewPager != null && topEventImages != null && topEventImages.size() > 0) {
			topEventViewPager.startAutoScroll();
		}

	}

	/**
	 * "0" for descending and "1" for ascending in the active sort. Any filterType other than 0 or
	 * 2 gives "0".
	 */
	public String sortOrderParam() {
		String order = "0";
		switch (filterType) {
		case 0:
			order = annualRateDescending ? "0" : "1";
			break;
		case 2:
			order = remainDeadlineDescending ? "0" : "1";
			break;
		}
		return order;
	}

	/**
	 * In this screen the footer callback loads the next page, and the header callback below
	 * reloads from page 1.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		switch (view.getId()) {
		case R.id.pullToRefresh:
			// Cleared so the page bind does not restart countdowns that are already running.
			isFirstLoad = false;
			isBorrowLoadMore = true;
			// Stepped before the request. Both an empty reply and a failure step it back.
			borrowPage++;
			listPresenter.loadPagedList(2, borrowPage + "", "10");
			break;
		case R.id.pullToRefresh_transfer:
			isTransferLoadMore = true;
			transferPage++;
			String order = sortOrderParam();
			// Transfer page request: reply type 3 with size 10 and the current sort field and
			// order.
			listPresenter.loadSortedPage(3, transferPage + "", "10", filterType + "",
					order);
			break;
		default:
			break;
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		switch (view.getId()) {
		case R.id.pullToRefresh:
			isFirstLoad = false;
			// Requests the plans and borrow page 1 together. Because isFirstLoad is false, the
			// plan reply does not chain a second page request.
			homePresenter.getPlanRecords(1);
			isBorrowLoadMore = false;
			borrowPage = 1;
			listPresenter.loadPagedList(2, borrowPage + "", "10");
			break;
		case R.id.pullToRefresh_transfer:
			isTransferLoadMore = false;
			// Resets to page 1 and keeps the current sort.
			transferPage = 1;
			String order = sortOrderParam();
			listPresenter.loadSortedPage(3, transferPage + "", "10", filterType + "",
					order);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the pager's auto scroll so it does not outlive the screen.
		if (topEventViewPager != null) {
			topEventViewPager.stopAutoScroll();
		}
	}

	/**
	 * Tab clicks swap which list, back-to-top button and refresh view are visible. Sort clicks
	 * reload the transfer list from page 1.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.borrow_list_title:
			borrowListTitle.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			transferListTitle.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			borrowListView.setVisibility(View.VISIBLE);
			borrowBackToTopView.getback().setVisibility(View.VISIBLE);
			borrowRefreshView.setVisibility(View.VISIBLE);
			transferRefreshView.setVisibility(View.GONE);
			transferListView.setVisibility(View.GONE);
			transferBackToTopView.getback().setVisibility(View.GONE);
			
			transferSelectLayout.setVisibility(View.GONE);
			lineLayout.setVisibility(View.GONE);
			noTransferText.setVisibility(View.GONE);
			break;
		case R.id.transfer_list_title:
			borrowListTitle.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			transferListTitle.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			borrowListView.setVisibility(View.GONE);
			borrowBackToTopView.getback().setVisibility(View.GONE);
			borrowRefreshView.setVisibility(View.GONE);
			transferRefreshView.setVisibility(View.VISIBLE);
			transferListView.setVisibility(View.VISIBLE);
			transferBackToTopView.getback().setVisibility(View.VISIBLE);
			
			transferSelectLayout.setVisibility(View.VISIBLE);
			lineLayout.setVisibility(View.VISIBLE);
			
			// Only the first opening, or an opening after the list came back empty, loads: cached
			// page 1 first, then a request for page 1 sorted by annual rate.
			if (transferPage == 0) {
				
				if (StringUtils.isNotEmpty(DateUtils.getTransferPageCache())) {
					try {
						parseTransferPage(new JSONObject(DateUtils.getTransferPageCache()));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				showLoadingDialog(this);
				transferPage = 1;
				listPresenter.loadSortedPage(3, transferPage + "", "10", "0",
						annualRateDescending ? "0" : "1");
			}
			break;
		case R.id.annual_rate_layout:
			annualRateText.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			remainDeadlineText.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			// The other sort's icon is greyed but keeps its direction.
			if (remainDeadlineDescending) {
				remainDeadlineImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.unclick_up));
			} else {
				remainDeadlineImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.unclick_down));
			}
			// Tapping the active sort flips its direction. Tapping it while the other sort is
			// active switches sorts and keeps the stored direction. For example, with filterType 2
			// and annualRateDescending false, it shows the down icon, sets filterType to 0 and
			// requests order "1".
			if (filterType == 0) {
				if (annualRateDescending) {
					annualRateDescending = false;
					annualRateImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_down));
				} else {
					annualRateDescending = true;
					annualRateImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_up));
				}
			} else {
				if (annualRateDescending) {
					annualRateImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_up));
				} else {
					annualRateImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_down));
				}
				filterType = 0;
			}
			showLoadingDialog(this);
			// Any sort change is a full reload from page 1.
			isTransferLoadMore = false;
			transferPage = 1;
			listPresenter.loadSortedPage(3, transferPage + "", "10", filterType + "",
					annualRateDescending ? "0" : "1");
			break;
		case R.id.remain_deadline_layout:
			annualRateText.setTextColor(getResources().getColor(R.color.button_text_unClick_color));
			remainDeadlineText.setTextColor(getResources().getColor(R.color.button_text_onClick_color));
			if (annualRateDescending) {
				annualRateImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.unclick_up));
			} else {
				annualRateImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.unclick_down));
			}
			// Mirrors the annual rate case for the remaining deadline sort, with filterType 2.
			if (filterType == 2) {
				if (remainDeadlineDescending) {
					remainDeadlineDescending = false;
					remainDeadlineImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_down));
				} else {
					remainDeadlineDescending = true;
					remainDeadlineImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_up));
				}
			} else {
				if (remainDeadlineDescending) {
					remainDeadlineImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_up));
				} else {
					remainDeadlineImage.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.onclick_down));
				}
				filterType = 2;
			}
			showLoadingDialog(this);
			isTransferLoadMore = false;
			transferPage = 1;
			listPresenter.loadSortedPage(3, transferPage + "", "10", filterType + "",
					remainDeadlineDescending ? "0" : "1");
			break;
		}

	}

	/**
	 * Stops the banner while hidden. onResume restarts it when images exist.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (topEventViewPager != null) {
			topEventViewPager.stopAutoScroll();
		}
	}

}
