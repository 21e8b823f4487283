/*
 * Builds the left side menu, fills its rows and keeps the login header in step with events posted
 * on the greenrobot EventBus. onCreateView inflates the layout, caches the views, styles the rows
 * and binds one click listener per row, each holding this fragment to start its screen. The
 * fragment receives events only while its view exists, and the onEvent overloads switch between
 * the logged-in and logged-out header, fill the coupon and earnings details and reveal the blog
 * row. Stored values from UserManager supply the user name and the state of the three status
 * icons.
 */
package com.telvoto.android.ui.ui2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.bean.ShowBlogBean;
import com.telvoto.android.bean.User;
import com.telvoto.android.bean.UserInfo;
import com.telvoto.android.data.UserManager;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.MoneyFormatter;

public class LeftMenuFragment extends Fragment {

    LinearLayout loginOverLayout;
    RelativeLayout needLoginLayout;
    TextView userNameText, loginText, registerText;
    ImageView lockIcon, idIcon, cardIcon;

    LeftMenuItemView redPacketItem, assetItem, repaymentItem, earningsItem, campaignItem, inviteItem, feedbackItem, moreItem,blogItem;

    Button telephoneButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so a recreated view registers again and the
        // onEvent handlers only touch views that exist.
        de.greenrobot.event.EventBus.getDefault().register(this);

        // With a null parent, the layout_ attributes on the XML root are not applied.
        View layout=inflater.inflate(R.layout.left_menu, null);

        loginOverLayout = (LinearLayout)layout.findViewById(R.id.loginOver);
        needLoginLayout = (RelativeLayout)layout.findViewById(R.id.needLogin);


        loginText = (TextView)layout.findViewById(R.id.tv_login);
        registerText = (TextView)layout.findViewById(R.id.tv_register);

        userNameText = (TextView)layout.findViewById(R.id.user_name);

        lockIcon = (ImageView)layout.findViewById(R.id.menu_lock);
        idIcon = (ImageView)layout.findViewById(R.id.menu_id);
        cardIcon = (ImageView)layout.findViewById(R.id.menu_card);

        redPacketItem = (LeftMenuItemView)layout.findViewById(R.id.item_hongbao);
        repaymentItem = (LeftMenuItemView)layout.findViewById(R.id.item_huikuan);
        assetItem = (LeftMenuItemView)layout.findViewById(R.id.item_zichan);
        earningsItem = (LeftMenuItemView)layout.findViewById(R.id.item_shouyi);

        campaignItem = (LeftMenuItemView)layout.findViewById(R.id.item_campaign);
        inviteItem = (LeftMenuItemView)layout.findViewById(R.id.item_yaoqing);
        feedbackItem = (LeftMenuItemView)layout.findViewById(R.id.item_fankui);
        moreItem = (LeftMenuItemView)layout.findViewById(R.id.item_gengduo);
        blogItem= (LeftMenuItemView) layout.findViewById(R.id.item_blog);

        telephoneButton=(Button)layout.findViewById(R.id.telephone);

        // Both steps use the fields set above, so they must run after every lookup.
        initMenuItems();
        bindClickListeners();
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * Exactly one of the two header layouts is visible. User details are reloaded only on the
     * logged-in path; the logged-out path leaves the last name and icons in place, hidden.
     */
    public void updateLoginState(boolean isLogin) {

        if(isLogin){
            loginOverLayout.setVisibility(View.VISIBLE);
            needLoginLayout.setVisibility(View.GONE);
            refreshUserInfo();
        }
        else {
            loginOverLayout.setVisibility(View.GONE);
            needLoginLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A posted User switches the header: non-null means logged in and the coupon row shows the
     * stored rewardCoupons value, null means logged out.
     */
    public void onEvent(User user){
        if(user!=null){
            updateLoginState(true);
            redPacketItem.setDetail(UserManager.getStoredValue("rewardCoupons"));
        }else{
            updateLoginState(false);
        }

    }

    /**
     * The event only gates the update: the total interest comes from UserManager's current user
     * info, not from userInfo, and nothing changes while the access token is empty.
     */
    public void onEvent(UserInfo userInfo) {
        if(userInfo!=null&&!UserSession.isAccessTokenEmpty()){
            earningsItem.setDetail(MoneyFormatter.formatWithSeparator(UserManager.getInstance().getUserInfo().getTotalInterest()));
        }
    }

    /**
     * The blog row is shown only when the bean carries both a name and a url; otherwise it keeps
     * its state. Each qualifying event replaces the click listener with one for the new url.
     */
    public void onEvent(ShowBlogBean bean){
        if(bean !=null){
            String name= bean.getIndexName();
            final String url= bean.getIndexUrl();
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(url)) {
                blogItem.setIcon(R.drawable.menu_longdaishequ);
                blogItem.setVisibility(View.VISIBLE);
                blogItem.setPointVisible(false);
                blogItem.setTitle(name);
                blogItem.setOnClickListener(new BlogClickListener(this, url));
            }
        }
    }

    /**
     * Only the logged-out case is handled; a session that still has a token changes nothing.
     * Clearing sets a single space as the coupon detail and an empty string as the earnings
     * detail.
     */
    public void onEvent(UserSession session){
        if(UserSession.isAccessTokenEmpty()){
            updateLoginState(false);
            redPacketItem.setDetail(" ");
            earningsItem.setDetail("");
        }
    }

    /**
     * Each status icon shows its _b drawable when the matching stored value is present and its
     * plain drawable otherwise. idNo and cardNo are tested with length(), so getStoredValue must
     * return non-null for them, while realName goes through TextUtils.isEmpty and tolerates null.
     */
    private void refreshUserInfo() {
        if(UserManager.getStoredValue("userName")!=null){
            userNameText.setText(UserManager.getStoredValue("userName"));
        }
        if(UserManager.getStoredValue("idNo").length()>0){
            lockIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_lock_b));
        }else{
            lockIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_lock));
        }
        if(!TextUtils.isEmpty(UserManager.getStoredValue("realName"))){
            idIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_id_b));
        }else{
            idIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_id));
        }
        if(UserManager.getStoredValue("cardNo").length()>0){
            cardIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_card_b));
        }else{
            cardIcon.setImageDrawable(getResources().getDrawable(R.drawable.menu_card));
        }

    }

    private void initMenuItems() {
        redPacketItem.setIcon(R.drawable.menu_coupon);
        redPacketItem.setTitle(getResources().getString(R.string.my_red2));

        assetItem.setIcon(R.drawable.menu_fortune);
        assetItem.setTitle(getResources().getString(R.string.my_money));

        repaymentItem.setIcon(R.drawable.menu_calendar);
        repaymentItem.setTitle(getResources().getString(R.string.Assets_report));
        // A divider 2 pixels high, indented on the left by 40dp turned into pixels by DensityUtil.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                2);
        params.setMargins(DensityUtil.dipToPx(getActivity(), 40.0F), 0, 0, 0);
        repaymentItem.lineView.setLayoutParams(params);

        // INVISIBLE keeps the icon's space in the row, while GONE on the point removes it from the
        // layout.
        earningsItem.iconView.setVisibility(View.INVISIBLE);

        earningsItem.setTitle(getResources().getString(R.string.add_gain));
        earningsItem.titleView.setTextSize(15);
        earningsItem.pointView.setVisibility(View.GONE);
        earningsItem.lineView.setVisibility(View.INVISIBLE);

        campaignItem.setIcon(R.drawable.menu_mission);
        campaignItem.setTitle(getResources().getString(R.string.active_center));
        campaignItem.setPointVisible(false);

        inviteItem.setIcon(R.drawable.menu_share);
        inviteItem.setTitle(getResources().getString(R.string.Invite_friends_to_earn_rebates));
        inviteItem.setPointVisible(false);

        feedbackItem.setIcon(R.drawable.menu_feedback);
        feedbackItem.setTitle(getResources().getString(R.string.Feedback));
        feedbackItem.setPointVisible(false);

        moreItem.setIcon(R.drawable.menu_more);
        moreItem.setTitle(getResources().getString(R.string.more));
        moreItem.lineView.setVisibility(View.INVISIBLE);
        moreItem.setPointVisible(false);
    }

    /**
     * The blog row is not bound here because its listener needs the url carried by a ShowBlogBean
     * event. Each listener keeps a reference to this fragment and starts its screen through it.
     */
    private void bindClickListeners(){
        loginText.setOnClickListener(new LoginClickListener(this));
        registerText.setOnClickListener(new RegisterClickListener(this));
        loginOverLayout.setOnClickListener(new AccountManagerClickListener(this));
        repaymentItem.setOnClickListener(new AssertReportClickListener(this));
        assetItem.setOnClickListener(new AssetItemClickListener(this));
        earningsItem.setOnClickListener(new EarningsClickListener(this));
        redPacketItem.setOnClickListener(new RedPacketClickListener(this));
        campaignItem.setOnClickListener(new ActiveCenterClickListener(this));
        inviteItem.setOnClickListener(new RecommendClickListener(this));
        feedbackItem.setOnClickListener(new FeedbackClickListener(this));
        moreItem.setOnClickListener(new MoreClickListener(this));

        telephoneButton.setOnClickListener(new TelephoneClickListener(this));

    }
}
