/*
 * Shows a paged list of plan orders, fetched through ApiRequester with request code 1 and ten rows
 * per page. onCreate and the two pull-to-refresh callbacks set page and loadingMore before each
 * request. The success and failure callbacks read loadingMore to decide whether to replace or
 * append items, which refresh indicator to stop, and whether to roll page back. The inner adapter
 * reads the shared items field and binds each row through bindMainItem. A server clock offset kept
 * by DateUtils drives the sale countdowns and decides whether a tap may open the details screen.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.LongJuBaoBean;
import com.telvoto.android.ui.widget.BackToTopListView;
import com.telvoto.android.ui.widget.Borrow_ListItem_View;
import com.telvoto.android.ui.widget.PullToRefreshView;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.MainListInfoTtemView;
import com.telvoto.android.util.DateUtils;
import com.telvoto.android.util.MoneyFormatter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LongJuBaoListActivity extends Ui2_BaseActivity implements
		ResultCallback, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

	private Title_View titleView;

	private ApiRequester listRequest;

	private PullToRefreshView refreshView;

	private BackToTopListView listContainer;

	private ListView listView;
	/**
	 * True when the latest request came from a footer pull. It stays set until a header pull
	 * clears it. The default false makes the first load in onCreate replace the list.
	 */
	private boolean loadingMore;
	LongJuBaoAdapter adapter;
	Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

	/**
	 * Shared with LongJuBaoAdapter, which reads this field on every call.
	 */
	List<LongJuBaoBean> items = new ArrayList<LongJuBaoBean>();
	/**
	 * One-based number of the last page asked for. It is raised before a footer request and
	 * lowered again when that page comes back empty or fails.
	 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.longjubao_list_activity);
		initViews();
		// The progress indicator shown here is dismissed by either callback for request code 1.
		showProgress();
		listRequest = new ApiRequester(this);
		// The callback must be set before getPlanOrders so the response reaches
		// onReturnSucceedResult or onReturnFailResult.
		listRequest.setCallback((ResultCallback) this);
		listRequest.getPlanOrders(1,
				String.valueOf(page), "10"); // 开始获取列表
	}

	private void initViews() {
		titleView = (Title_View) findViewById(R.id.title);
		titleView
				.setTitleText(getResources().getString(R.string.LongJuBao_text));
		titleView.rightTextView.setVisibility(View.GONE);
		titleView.backIcon.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				LongJuBaoListActivity.this.finish();

			}
		});
		refreshView = (PullToRefreshView) findViewById(R.id.pullToRefresh);
		// Both pulls are enabled, and this activity is the listener for both, so onHeaderRefresh
		// and onFooterRefresh drive the paging.
		refreshView.setPullEnabled(true, true);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);

		listContainer = (BackToTopListView) findViewById(R.id.ljb_list);
		listView = listContainer.getList();
		listView.setDivider(null);
		adapter = new LongJuBaoAdapter();
		// The adapter is attached while items is still empty, so the list shows no rows until the
		// first response arrives.
		listView.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public <T> void onReturnSucceedResult(int requestCode,
			ApiResponse<T> response) {
		if (requestCode == 1) { // 获取项目列表
			dismissProgress();
			JSONObject object = response.getJson();
			try {
				String str = object.getString("data");
				Gson gson = new Gson();
				// The anonymous TypeToken subclass keeps the generic type List<LongJuBaoBean>, so
				// Gson builds beans instead of generic maps.
				Type typeBeanList = new TypeToken<List<LongJuBaoBean>>() {
				}.getType();
				// A header refresh or the first load replaces the whole list. This swaps in a new
				// list object, so the adapter has to keep reading the items field rather than hold
				// its own copy. If "data" is JSON null, an empty list is used instead.
				if (!loadingMore) {
                    refreshView.stopHeaderRefresh();
                    items.clear();
					items = gson.fromJson(str, typeBeanList);
					if (items == null) {
						items = new ArrayList<LongJuBaoBean>();
					}
				} else {
                    refreshView.stopFooterRefresh();
                    List<LongJuBaoBean> temp = gson.fromJson(str, typeBeanList);
					// A non-empty page is appended in server order. For example, 20 rows plus a
					// third page of 10 gives 30.
					if (temp != null && temp.size() > 0) {
						int size = temp.size();
						for (int i = 0; i < size; i++) {
							items.add(temp.get(i));
						}
					} else {
						// An empty page undoes the increment from onFooterRefresh. For example,
						// page 3 comes back empty, page returns to 2, and the next footer pull
						// asks for 3 again.
						page--;
						Toast.makeText(this, R.string.no_more_content,
								Toast.LENGTH_SHORT).show();
					}
				}
				handler.sendEmptyMessage(1);
				// Makes the list re-query getCount and getView against the current items
				// reference.
				adapter.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
		if (requestCode == 1) { // 获取项目列表
			dismissProgress();
			// Code 400002 logs the user out. Every other failure shows the server message. A failed
			// footer load rolls page back, so the next pull asks for the same page again.
			if (loadingMore) {
				refreshView.stopFooterRefresh();
				page--;
			} else {
				refreshView.stopHeaderRefresh();
			}
			if (response.getCode() == 400002) {
				exitlogin();
			} else {
				Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public <T> void onReturnLoading(int requestCode) {

	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// The flag and the page number change before the request, so the success callback appends.
		// For example, page 1 becomes a request for "2".
		loadingMore = true;
        page++;
        listRequest.getPlanOrders(1,
                String.valueOf(page), "10");
    }

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		loadingMore = false;
        // Resets to page 1 and clears the flag, so the response replaces the whole list.
        page = 1;
        listRequest.getPlanOrders(1,
                String.valueOf(page), "10");
	}

	/**
	 * Fills a Borrow_ListItem_View from one bean. Type "1" shows a rounded percentage range with
	 * lock months. Type "2" shows the formatCents rate with lock days. Any other type leaves the
	 * details untouched.
	 */
	private void bindBorrowItem(Borrow_ListItem_View item, LongJuBaoBean bean) {
		// The offset is recorded only while the stored value is 0 and the bean carries a current
		// time. It equals server time minus local time, so later binds reuse the first value.
		if (DateUtils.getTimeOffset(this) == 0
				&& !TextUtils.isEmpty(bean.getCurrentTime())) {
			long timeDifference = Long.parseLong(bean.getCurrentTime())
					- System.currentTimeMillis();
			DateUtils.setTimeOffset(this, timeDifference);
		}
		// Rates arrive as fractions and are scaled to percent. For example, 0.08 and 0.12 become
		// "8-12" after rounding.
		float maxRate = Float.parseFloat(bean.getMaxExceptedRate())
				* 100.0F;
		float minRate = Float.parseFloat(bean.getMinExceptedRate())
				* 100.0F;
		String[] minAmount = MoneyFormatter.splitAmount(this,
				bean.getMinAmountPerInvestor());
		if ("1".equals(bean.getType())) {
			item.setDetails(Math.round(minRate) + "-" + Math.round(maxRate) + "", bean
					.getLockMonth(),
					getResources().getString(R.string.mouth), minAmount[0],
					bean.getPlanNo()
							+ getResources().getString(R.string.period),
					getBorrowStatusText(
							Integer.parseInt(bean.getPlanStatus()), item, bean),
					minAmount[1], bean.getPlanType()

			);
		} else if ("2".equals(bean.getType())) {
			item.setDetails(MoneyFormatter.formatCents(bean.getExceptedRate()),
					bean.getLockDays(),
					getResources().getString(R.string.day),
					minAmount[0],
					bean.getPlanNo()
							+ getResources().getString(R.string.period),
					getBorrowStatusText(
							Integer.parseInt(bean.getPlanStatus()), item, bean),
					minAmount[1], bean.getPlanType());
		}
		if (bean.getPlanStatus().equals("1")) {
			// The sale rate fraction becomes an integer percent by truncation, so 0.456 shows 45.
			item.setProgress((int) (Float.parseFloat(bean.getSaleRate()) * 100.0F));
		} else {
			item.setProgress(0);
		}

		item.setBorrowWayVisible(false);
		item.setLineVisible(true);
		if (bean.getPlanStatus().equals("0")) {
			item.setCountDown_layoutVisible(true);
			item.setPublish_text(getString(R.string.ljb_publish_countDown));
			long mESC = 0;
			long allSecode = 0;
			// Milliseconds until sale start, measured on the local clock shifted by the stored
			// server offset.
			long ulTime = Long.parseLong(bean.getSaleTimeStamp())
					- (System.currentTimeMillis() + DateUtils.getTimeOffset(LongJuBaoListActivity.this));
			// Whole seconds until sale start on the unshifted local clock. This is the value
			// passed to updateCountDown.
			allSecode = Long.parseLong(bean.getSaleTimeStamp()) / 1000
					- System.currentTimeMillis() / 1000;
			// Rounds positive values up to whole seconds: 1500 ms gives 2 and 2000 ms gives 2.
			// Division truncates toward zero, so -1500 ms gives -1 + 1 = 0, and the row shows "00"
			// instead of counting down.
			if (ulTime % 1000 != 0) {
				mESC = ulTime / 1000 + 1;
			} else {
				mESC = ulTime / 1000;
			}
			if (mESC > 0) {
				item.updateCountDown(allSecode);
			} else {
				item.setCountDownText("00", "00", "00");
			}

		} else {
			item.setCountDown_layoutVisible(false);
		}

	}

	/**
	 * Row binder used by the adapter. It follows the same offset and rate rules as bindBorrowItem
	 * but fills a MainListInfoTtemView.
	 */
	private void bindMainItem(MainListInfoTtemView item, LongJuBaoBean bean) {
		if (DateUtils.getTimeOffset(this) == 0
				&& !TextUtils.isEmpty(bean.getCurrentTime())) {
			long timeDifference = Long.parseLong(bean.getCurrentTime())
					- System.currentTimeMillis();
			DateUtils.setTimeOffset(this, timeDifference);
		}
		float maxRate = Float.parseFloat(bean.getMaxExceptedRate())
				* 100.0F;
		float minRate = Float.parseFloat(bean.getMinExceptedRate())
				* 100.0F;
		String[] minAmount = MoneyFormatter.splitAmount(this,
				bean.getMinAmountPerInvestor());
		if ("1".equals(bean.getType())) {
			// The rounded range, such as "8-12", has no decimal part, so it goes whole into the
			// first part and the second part is empty.
			item.bindText(
					Math.round(minRate) + "-" + Math.round(maxRate) + "",
					"",
					bean.getLockMonth(),
					minAmount[0],
					bean.getPlanNo()
							+ getResources().getString(R.string.period),
					getMainStatusText(Integer.parseInt(bean.getPlanStatus()),
							item, bean), minAmount[1], bean.getPlanType());
		} else if ("2".equals(bean.getType())) {
			// The formatted rate is split into its integer part before the first dot and its
			// fractional part from the last dot, so "12.50" becomes "12" and ".50". formatCents
			// must return a string containing a dot, or indexOf yields -1 and substring throws.
			item.bindText(
					MoneyFormatter.formatCents(bean.getExceptedRate()).substring(
							0,
							MoneyFormatter.formatCents(bean.getExceptedRate()).indexOf(
									".")),
					MoneyFormatter.formatCents(bean.getExceptedRate()).substring(
							MoneyFormatter.formatCents(bean.getExceptedRate())
									.lastIndexOf(".")),
					bean.getLockDays(),
					minAmount[0],
					bean.getPlanNo()
							+ getResources().getString(R.string.period),
					getMainStatusText(Integer.parseInt(bean.getPlanStatus()),
							item, bean), minAmount[1], bean.getPlanType());
		}
		if (bean.getPlanStatus().equals("1")) {
			// An open plan with amount left shows the round indicator and hides the countdown and
			// status. A sold-out open plan returns here, so a recycled row keeps whatever
			// visibility its previous bean set.
			if (Float.parseFloat(bean.getLeftAmount()) > 0) {
				item.setCountDown_layout1Visible(false);
				item.setBorrowStatus1Visible(false);
				item.setRoundVisible(true);
			} else {
				return;
			}
		} else {
			item.setRoundVisible(false);
		}

		// Status "0" is the pre-sale state, which swaps the status text for the countdown layout.
		if (bean.getPlanStatus().equals("0")) {
			item.setBorrowStatus1Visible(false);
			item.setCountDown_layout1Visible(true);

			long mESC = 0;
			long ulTime = Long.parseLong(bean.getSaleTimeStamp())
					- (System.currentTimeMillis() + DateUtils.getTimeOffset(LongJuBaoListActivity.this));
			long allSecode = Long.parseLong(bean.getSaleTimeStamp()) / 1000
					- System.currentTimeMillis() / 1000;
			if (ulTime % 1000 != 0) {
				mESC = ulTime / 1000 + 1;
			} else {
				mESC = ulTime / 1000;
			}

		} else {
			item.setCountDown_layout1Visible(false);
		}

	}

	/**
	 * Returns the status label and also styles the item's status view. Status 1 with amount left
	 * shows a red new-user label or a green join label, both centered. Sold-out, 2, 3 and 4 show
	 * grey right-aligned text. Any other status returns "" on a white background.
	 */
	public String getBorrowStatusText(int status, Borrow_ListItem_View item,
			LongJuBaoBean bean) {
		String text = "";
		if (status == 1) {
			if (Float.parseFloat(bean.getLeftAmount()) > 0) {
				if ("1".equals(bean.getNewOnly())) {
					text = getResources().getString(R.string.xin_shou);
					item.setBorrowStatusTextColor(getResources().getColor(
							R.color.white));
					item.setBorrowStatusBackgroundColor(getResources()
							.getColor(R.color.button_red_color));
					item.setBorrowStatusGrvity(Gravity.CENTER);
				} else {
					text = getResources().getString(R.string.join);
					item.setBorrowStatusTextColor(getResources().getColor(
							R.color.white));
					item.setBorrowStatusBackgroundColor(getResources()
							.getColor(R.color.button_green_color));
					item.setBorrowStatusGrvity(Gravity.CENTER);
				}
			} else {

				text = getResources().getString(R.string.plan_sale_out);
				item.setBorrowStatusTextColor(getResources().getColor(
						R.color.word_color3));
				item.setBorrowStatusBackgroundColor(getResources().getColor(
						R.color.white));
				item.setBorrowStatusGrvity(Gravity.RIGHT);
			}

		} else if (status == 2) {
			text = getResources().getString(R.string.manage_finances);
			item.setBorrowStatusTextColor(getResources().getColor(
					R.color.word_color3));
			item.setBorrowStatusBackgroundColor(getResources().getColor(
					R.color.white));
			item.setBorrowStatusGrvity(Gravity.RIGHT);
		} else if (status == 3) {
			text = getResources().getString(R.string.exiting);
			item.setBorrowStatusTextColor(getResources().getColor(
					R.color.word_color3));
			item.setBorrowStatusBackgroundColor(getResources().getColor(
					R.color.white));
			item.setBorrowStatusGrvity(Gravity.RIGHT);
		} else if (status == 4) {
			text = getResources().getString(R.string.end);
			item.setBorrowStatusTextColor(getResources().getColor(
					R.color.word_color3));
			item.setBorrowStatusBackgroundColor(getResources().getColor(
					R.color.white));
			item.setBorrowStatusGrvity(Gravity.RIGHT);
		}

		else {
			item.setBorrowStatusBackgroundColor(getResources().getColor(
					R.color.white));
		}
		return text;
	}

	/**
	 * Text-only counterpart for the main row; item is not touched. Status 1 with amount left
	 * returns "", because that row shows the round indicator instead.
	 */
	public String getMainStatusText(int status, MainListInfoTtemView item,
			LongJuBaoBean bean) {
		String text = "";
		if (status == 1) {
			if (Float.parseFloat(bean.getLeftAmount()) > 0) {
			} else {
				text = getResources().getString(R.string.plan_sale_out);
			}

		} else if (status == 2) {
			text = getResources().getString(R.string.manage_finances);
		} else if (status == 3) {
			text = getResources().getString(R.string.exiting);
		} else if (status == 4) {
			text = getResources().getString(R.string.end);
		}

		return text;
	}

	/**
	 * Holds no data of its own. It reads the activity's items on each call, so a swapped list
	 * becomes visible after notifyDataSetChanged.
	 */
	class LongJuBaoAdapter extends BaseAdapter {

		private LongJuBaoAdapter() {
		}

		@Override
		public Object getItem(int i) {
			return getBean(i);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		public LongJuBaoBean getBean(int position) {
			// Throws IndexOutOfBoundsException for positions outside items.
			return items.get(position);
		}

		@Override
		public long getItemId(int i) {
			// The position doubles as the id, so ids are not stable across reloads.
			return i;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			MainListInfoTtemView mainItem = null;
			// Casting convertView is valid because this adapter creates only MainListInfoTtemView
			// rows.
			if (convertView == null) {
				mainItem = new MainListInfoTtemView(LongJuBaoListActivity.this);
			} else {
				mainItem = (MainListInfoTtemView) convertView;
			}
			final LongJuBaoBean bean = getBean(position);
			bindMainItem(mainItem, bean);
			// A fresh listener is set on every bind so a recycled view opens its current bean, not
			// an earlier one.
			mainItem.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The sale time is checked only when the stored offset is positive. If the
					// adjusted clock is before the sale timestamp, the user gets a toast;
					// otherwise the details screen opens with the bean id. With an offset of zero
					// or less, details open directly.
					if (DateUtils.getTimeOffset(
							LongJuBaoListActivity.this) > 0) {
						if (System.currentTimeMillis() + DateUtils.getTimeOffset(
								LongJuBaoListActivity.this) < Long
								.parseLong(bean.getSaleTimeStamp())) {
							Toast.makeText(
									LongJuBaoListActivity.this,
									getString(R.string.ljb_dihq_listitem_can_join),
									Toast.LENGTH_SHORT).show();
						} else {
							Intent intent = new Intent(
									LongJuBaoListActivity.this,
									Ui2_LongjubaoDetailsActivity.class);
							intent.putExtra("id", bean.getId());
							startActivity(intent);
						}
					} else {
						Intent intent = new Intent(
								LongJuBaoListActivity.this,
								Ui2_LongjubaoDetailsActivity.class);
						intent.putExtra("id", bean.getId());
						startActivity(intent);

					}
				}
			});
			return mainItem;
		}
	}

}
