/*
 * Builds the home screen as a pull-to-refresh list whose header stacks a carousel pager over a
 * selected-debt pager, and whose footer can hold an image. IndexManager.loadIndex is started from
 * onRefresh and onResume, and the result comes back as an IndexBean EventBus event. That event
 * stores the bean and calls refreshContent, which rebuilds the list items, shows or hides each
 * header section, redraws the footer and restarts the countdowns. The fragment is also the
 * ResultCallback for VersionRequest: the account summary turns the unread dot on or off, and one
 * failure code logs the user out. EventBus registration in onCreateView is paired with
 * unregistration in onDestroyView.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.api.VersionRequest;
import com.telvoto.android.bean.IndexBean;
import com.telvoto.android.bean.SelectList;
import com.telvoto.android.bean.TopEventImage;
import com.telvoto.android.bean.status.ShowLeftMean;
import com.telvoto.android.data.PreferenceStore;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.listing.CountDownManager;
import com.telvoto.android.listing.IndexManager;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.ui.adapter.IndexListAdapter;
import com.telvoto.android.ui.listitem.ListItemBuilder;
import com.telvoto.android.ui.item.ItemInfo;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget.TopEventViewPager;
import com.telvoto.android.ui.widget2.SwipeRefreshRepairLayout;
import com.telvoto.android.util.ActivityStack;
import com.telvoto.android.util.ImageUtils;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener, ResultCallback {

    private View rootView;
    /**
     * Set by a cast in onCreateView, so a host activity that is not a NewMainActivity throws
     * ClassCastException there.
     */
    NewMainActivity activity;

    // 顶部
    private SelectDebtViewPager selectDebtViewPager;
    /**
     * Reused across refreshes: refreshContent removes this pager from its container and adds it
     * back rather than creating a new one.
     */
    private TopEventViewPager topEventViewPager;
    /**
     * Stays null until the first successful IndexBean event; onResume uses null to tell the first
     * load from later ones.
     */
    private IndexBean indexBean;
    // 列表
    private ListView listView;
    private IndexListAdapter adapter;

    private VersionRequest dataRequester;
    /**
     * Request code for the account summary call, matched in both onReturn callbacks to tell its
     * result from other requests.
     */
    private int unreadRequestCode = 1;

    /**
     * Shown while the left menu is open, as signalled by ShowLeftMean events, and hidden
     * otherwise.
     */
    private LinearLayout maskLayout;

    /**
     * Each container wraps one pager so a section can be hidden by emptying the container, without
     * removing the list header.
     */
    private LinearLayout topEventContainer, selectDebtContainer;
    LinearLayout topLayout, aboutLayout;

    /**
     * ListView footer whose content is replaced by updateDebtEmptyView on each refresh.
     */
    private LinearLayout footerLayout;

    /**
     * The same list object is handed to every new adapter, so it is cleared and refilled rather
     * than replaced.
     */
    private ArrayList<ItemInfo> items = new ArrayList<ItemInfo>(); // 列表数据Bean

    private Title_View titleView;
    /**
     * Weight 1 with wrap height, shared by both header containers.
     */
    LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1);

    /**
     * Starts at 0 and is only set in onResume's throttled branch; the first load and
     * pull-to-refresh leave it alone. So after the first load, the next resume sees now minus 0,
     * which is far above 60000 ms, and reloads.
     */
    private long lastRefreshTime;

    private SwipeRefreshRepairLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Must come before any IndexBean or ShowLeftMean event is posted, or the onEvent methods
        // miss it.
        de.greenrobot.event.EventBus.getDefault().register(this);
        activity = (NewMainActivity) getActivity();
        // Inflated with no parent, so root layout params from the XML are not applied against a
        // container.
        rootView = inflater.inflate(R.layout.new_main, null);

        titleView = (Title_View) rootView.findViewById(R.id.title_View);
        titleView.backIcon.setImageResource(R.drawable.menu);
        titleView.backIcon.setPadding(10, 10, 10, 10);
        titleView.backIcon.setOnClickListener(new MenuClickListener(this));
        titleView.setTitleText(getString(R.string.app_name));
        titleView.setMessageIconVisible(true);
        titleView.messageIcon.setOnClickListener(new MessageClickListener(this));
        dataRequester = new VersionRequest(getActivity());
        // Results of dataRequester calls come back to this fragment's onReturnSucceedResult,
        // onReturnFailResult and onReturnLoading.
        dataRequester.setCallback(this);

        listView = (ListView) rootView.findViewById(R.id.dataList);
        listView.setDivider(null);

        // 轮播图数据
        topLayout = new LinearLayout(getActivity());
        /******* 轮播图 ***********/
        topEventViewPager = new TopEventViewPager(getActivity());
        topEventContainer = new LinearLayout(getActivity());
        topEventContainer.addView(topEventViewPager);
        /*** 站内债权 *******/
        selectDebtViewPager = new SelectDebtViewPager(getActivity());
        selectDebtContainer = new LinearLayout(getActivity());
        selectDebtContainer.addView(selectDebtViewPager);

        topLayout.setOrientation(LinearLayout.VERTICAL);
        topLayout.addView(topEventContainer, itemLayoutParams);
        topLayout.addView(selectDebtContainer, itemLayoutParams);

        // Header and footer are added before any adapter is set; on older ListView versions
        // addHeaderView after setAdapter is not allowed.
        listView.addHeaderView(topLayout);
        footerLayout = new LinearLayout(getActivity());
        listView.addFooterView(footerLayout);

        maskLayout = (LinearLayout) rootView.findViewById(R.id.layoutMask);
        // 点击主界面遮罩层，即可关闭左右菜单栏
        maskLayout.setOnClickListener(new MainFragmentClickListener(this));
        // Sets the carousel's layout to full width and to the height returned by
        // ImageUtils.getScreenHeight.
        topEventViewPager.getTop_event_layout().setLayoutParams(
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, ImageUtils
                                .getScreenHeight(getActivity())));

        refreshLayout = (SwipeRefreshRepairLayout) rootView
                .findViewById(R.id.swipe_container);

        // A pull gesture calls onRefresh, which only starts the load; the spinner stops when the
        // IndexBean event arrives.
        refreshLayout.setOnRefreshListener(this);

        // 下拉刷新颜色
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_dark);

        // 关于入口
        if (PreferenceStore.getValue("IS_SHOW_ABOUT_TELVOTO").equals("0")) {
            // The about entry is looked up and shown only when the stored flag equals "0";
            // otherwise it keeps its layout visibility and has no click handler.
            aboutLayout = (LinearLayout) rootView
                    .findViewById(R.id.aboutlongdai);
            aboutLayout.setVisibility(View.VISIBLE);
            aboutLayout.setOnClickListener(new AboutClickListener(this));
        }
        // The spinner starts at once; onEvent(IndexBean) turns it off whether the load succeeds or
        // fails.
        refreshLayout.setRefreshing(true);
        return rootView;
    }

    /**
     * Handles the menu-state event: the mask covers the content while isShow is true and is gone
     * when it is false.
     */
    public void onEvent(ShowLeftMean sl) {
        if (sl.isShow()) {
            maskLayout.setVisibility(View.VISIBLE);
        } else {
            maskLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so a recreated view registers again without a
        // duplicate subscription.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * 标题栏图标无效区域
     * 
     * @param menuIcons
     */
    public void setMenuIcons(int menuIcons[]) {
        ((NewMainActivity) getActivity()).setInvalidAreas(menuIcons);
    }

    /**
     * Only starts the load; unlike onResume, it does not update lastRefreshTime.
     */
    @Override
    public void onRefresh() {
        IndexManager.getInstance().loadIndex();
    }

    public void setIndexBean(IndexBean bean) {
        indexBean = bean;
    }

    public IndexBean getIndexBean() {
        return indexBean;
    }

    /**
     * Requires indexBean to be set, because every section reads from it. Order: list items,
     * selected-debt pager, carousel, footer, then countdowns.
     */
    public void refreshContent() {
        /*** 列表 ***/
        items.clear();
        // 1.投资计划
        ArrayList<ItemInfo> planList = ListItemBuilder.createLongJuBaoItems(
                getActivity(), indexBean.getFundPlanList());
        // A null result from a builder simply skips that section. The sections keep a fixed order:
        // plans, personal borrows, company borrows, debt transfers.
        if (planList != null)
            items.addAll(planList);
        // 2.个人借款
        ArrayList<ItemInfo> borrowList = ListItemBuilder.createBorrowItems(
                getActivity(), indexBean.getBorrowBean());
        if (borrowList != null)
            items.addAll(borrowList);
        // 3.企业借款
        ArrayList<ItemInfo> borrowMoneyList = ListItemBuilder
                .createBorrowMoneyItems(getActivity(),
                        indexBean.getBorrowMoney());
        if (borrowMoneyList != null)
            items.addAll(borrowMoneyList);
        // 4.债权转让
        ArrayList<ItemInfo> debtList = ListItemBuilder.createDebtItems(
                getActivity(), indexBean.getDebtList());
        if (debtList != null)
            items.addAll(debtList);

        // A fresh adapter is bound on every refresh, over the shared items list.
        adapter = new IndexListAdapter(getActivity(), items, true);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        /*** 站内债权 ***/
        ArrayList<SelectList> list2 = indexBean.getSelectedList();
        // A non-empty list clears the container and re-adds the pager, so repeated refreshes never
        // add it twice. A null or empty list leaves the container empty, which hides the section.
        if (list2 != null && list2.size() > 0) {
            selectDebtContainer.removeAllViews();
            selectDebtContainer.addView(selectDebtViewPager);
            selectDebtViewPager.setData(list2);
        } else {
            selectDebtContainer.removeAllViews();
        }
        /*** 轮播图 ***/
        ArrayList<TopEventImage> list1 = indexBean.getCarouselsList();
        // Same show-or-hide rule as the selected-debt section, applied to the carousel.
        if (list1 != null && list1.size() > 0) {
            topEventContainer.removeAllViews();
            topEventContainer.addView(topEventViewPager);
            topEventViewPager.setImages(list1);
        } else {
            topEventContainer.removeAllViews();
        }

        adapter.notifyDataSetChanged();

        // ListView footView
        topLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new AboutLayoutListener(this));
        // Rebuilt after the header so the footer reflects the same bean.
        updateDebtEmptyView();

        /*** 开始倒计时 ***/
        CountDownManager.getInstance().refreshEntries();
    }

    /**
     * Shows the bean's empty-debt image in the footer when its URL is non-empty, and clears the
     * footer when it is empty. A jump listener is attached only when a jump URL is also present.
     */
    private void updateDebtEmptyView() {
        IndexBean indexBean = getIndexBean();

        if (!TextUtils.isEmpty(indexBean.getDebtEmptyImgUrl())) {
            footerLayout.removeAllViews();
            ImageView imageView = new ImageView(getActivity());
            // Picasso loads the image asynchronously, so the ImageView is added empty and filled
            // in later.
            com.squareup.picasso.Picasso.with(getActivity())
                    .load(getIndexBean().getDebtEmptyImgUrl())
                    .into(imageView);

            if (!TextUtils.isEmpty(indexBean.getDebtEmptyJumpUrl())) {
                footerLayout.setOnClickListener(new DebtEmptyJumpListener(this));
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // FIT_XY stretches the image to the full-width, wrap-height bounds set below.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            footerLayout.addView(imageView, params);
        } else {
            footerLayout.removeAllViews();
        }
    }

    /*********** Subscribe Events ************/

    public void onEvent(IndexBean bean) {
        // Stopped first, so the spinner ends on both the success path and the error path.
        refreshLayout.setRefreshing(false);
        // 首页信息成功返回
        if (bean._isSuess()) {
            // The bean is stored before refreshContent, which reads it through getIndexBean.
            setIndexBean(bean);
            // 更新列表
            refreshContent();
        } else {// 首页信息返回失败
            bean.showErrorToast();
        }
    }

    private void saveIndexBean(IndexBean indexBean) {
        PreferenceStore.putValue(PreferenceStore.indexTab, indexBean._geResult()
                ._getData());
    }

    private IndexBean loadIndexBeanFromCache() {
        String json = PreferenceStore.getValueOrDefault(
                PreferenceStore.indexTab, "");
        Gson gson = new Gson();
        indexBean = gson.fromJson(json, new IndexBeanTypeToken(this).getType());
        return indexBean;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A null bean means nothing has loaded yet, so the load always runs. Later resumes reload
        // only if more than 60 s have passed since lastRefreshTime.
        if (indexBean == null) {
            // 首次加载数据
            refreshLayout.setRefreshing(true);
            IndexManager.getInstance().loadIndex();
        } else {
            // 除了首次加载数据外，以后的首页数据刷新间隔至少是一分钟
            long now = System.currentTimeMillis();
            long dur_time = now - lastRefreshTime;
            // Example: lastRefreshTime 100000 and now 150000 gives 50000, which skips the reload;
            // now 170000 gives 70000, which reloads and stores 170000.
            if (dur_time > 60 * 1000) {
                refreshLayout.setRefreshing(true);
                IndexManager.getInstance().loadIndex();
                lastRefreshTime = now;
            }

        }

        // 未读消息
        if (!UserSession.isAccessTokenEmpty()) {
            // The unread count is requested only when an access token exists, so logged-out users
            // send no summary call.
            dataRequester.getAccountSummary(unreadRequestCode);
        }
    }

    @Override
    public <T> void onReturnSucceedResult(int requestCode,
            ApiResponse<T> apiResponse) {
        // The "data" field is a JSON string that is parsed again to read unreadCount. Zero hides
        // the dot and any other number shows it; a missing field or a non-numeric value is caught
        // and logged, and the dot is left as it was.
        if (requestCode == unreadRequestCode) {
            try {

                String data = apiResponse.getJson().getString("data");
                JSONObject jsonObject = new JSONObject(data);
                if (Integer.parseInt(jsonObject.getString("unreadCount")) == 0) {
                    titleView.messageIcon.setPointIconVisible(false);
                } else {
                    titleView.messageIcon.setPointIconVisible(true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public <T> void onReturnFailResult(int requestCode,
            ApiResponse<T> apiResponse) {

        if (requestCode == unreadRequestCode) {
            // Code 400002 on the summary request makes the fragment log out and restart.
            if (apiResponse.getCode() == 400002) {
                logoutAndRestart();
            } else if (apiResponse.getCode() == 400001) {
            }

        }
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    /**
     * Clears the session and finishes every activity in ActivityStack. It then shows the
     * invalid-token toast and starts a new NewMainActivity from this fragment.
     */
    public void logoutAndRestart() {
        UserManager.getInstance().clearSession();

        ActivityStack.finishAll();
        // 弹出提示
        Toast.makeText(getActivity(), R.string.invalid_access_token,
                Toast.LENGTH_LONG).show();
        // 重启启动Activity
        Intent intent = new Intent();
        intent.setClass(getActivity(), NewMainActivity.class);
        startActivity(intent);
    }
}
