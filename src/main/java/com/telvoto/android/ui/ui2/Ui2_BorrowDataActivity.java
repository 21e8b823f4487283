/*
 * Shows the details of a loan listing passed in the intent extra "thisBean" as a
 * BorrowDetailDataBean. onCreate binds the views in initViews, then loadData fills the personal,
 * risk, credit certification, document image and loan information sections, hiding most of them
 * when they have no data. The bid area appears only when the listing status is "2". submitBorrow
 * either sends the user to login or starts an AssertReportLoader request under REQUEST_CODE_BID.
 * This activity, as the ResultCallback, opens Ui2_BuyBidActivity on success, or on failure shows a
 * toast or dialog chosen by the error code.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.telvoto.android.R;
import com.telvoto.android.listing.UserSession;
import com.telvoto.android.bean.BorrowDetailDataBean;
import com.telvoto.android.bean.BorrowUser;
import com.telvoto.android.bean.BorrowUserInfoBean;
import com.telvoto.android.bean.ResultParser;
import com.telvoto.android.bean.TitleImage;
import com.telvoto.android.bean.UserCertification;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.AssertReportLoader;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.ui.RealNameVerifyActivity;
import com.telvoto.android.ui.TitleImageAdapter;
import com.telvoto.android.ui.widget.NoScrollGridView;
import com.telvoto.android.ui.widget.Text_Text_Vertical_View;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.ui.widget2.Ui2_Detalis_Title_View;
import com.telvoto.android.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标的数据
 */
public class Ui2_BorrowDataActivity extends Ui2_BaseActivity implements ResultCallback {
    /**
     * Both result callbacks check this code, so responses for other codes are ignored apart from
     * dismissing the loading dialog.
     */
    private static final int REQUEST_CODE_BID = 0x0a;
    
    private Title_View titleView;
    private LinearLayout personInfoLayout;
    /**
     * Groups of document images: each inner list is one document, and its first image becomes that
     * document's grid entry.
     */
    public ArrayList<ArrayList<TitleImage>> materialList;
    private NoScrollGridView imageDetailGrid;
    private LinearLayout fileDetailLayout;
    private Ui2_Detalis_Title_View itemInformationTitle;
    private Ui2_Detalis_Title_View imageDetailTitle;
    // 服务协议
    private Ui2_Detalis_Title_View serviceAgreementTitle;
    // 投标
    private TextView bidView;
    private LinearLayout bidLayout;
    // 借款信息
    private LinearLayout itemInformationLayout;
    private LinearLayout itemInformationContainer;
    private Ui2_Detalis_Title_View reskinInfoTitle;
    private LinearLayout reskinInfoContainer;
    private LinearLayout reskinInfoLayout;
    // 信用认证
    private LinearLayout creditCertificationLayout;
    private List<UserCertification> userCertifications;// 用户认证列表
    private NoScrollGridView legalDetailGrid;
    private Ui2_Detalis_Title_View creditCertificationTitle;
    // 个人信息
    private Ui2_Detalis_Title_View personInfoTitle;
    BorrowDetailDataBean borrowDetailBean;
    LinearLayout itemInformationHideLayout;
    TextView showAllView;
    private LinearLayout relevantDocumentLayout;
    /**
     * All images of all documents flattened in order; it is passed to TitleImageAdapter together
     * with firstImages.
     */
    public ArrayList<TitleImage> allImages = new ArrayList<TitleImage>();
    /**
     * One image per document, each carrying via setCount the index of its first image within
     * allImages.
     */
    public ArrayList<TitleImage> firstImages = new ArrayList<TitleImage>();
    /**
     * Number of non-null loan information entries added so far; it decides which container each
     * entry goes into and whether show_all appears.
     */
    int articleCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_activity_borrower_data);
        initViews();
        // loadData relies on the views that initViews has already bound.
        loadData();
    }
    
    
    private void initViews() {
        titleView = (Title_View) findViewById(R.id.title);
        titleView.setTitleText(getResources().getString(R.string.details));
        titleView.backIcon.setOnClickListener(new BorrowDataFinishListener(this));
        // 个人信息
        personInfoLayout = (LinearLayout) findViewById(R.id.personInfo);
        personInfoTitle = (Ui2_Detalis_Title_View) findViewById(R.id.personInfotitle);
        personInfoTitle.setTitle(getString(R.string.person_info)).setTextColor(R.color.title_more);
        // 信用认证
        creditCertificationLayout = (LinearLayout) findViewById(R.id.CreditCertification);
        creditCertificationTitle = (Ui2_Detalis_Title_View) findViewById(R.id.CreditCertificationTitle);
        creditCertificationTitle.setTitle(getString(R.string.Credit_certification)).setTextColor(R.color.title_more);
        legalDetailGrid = (NoScrollGridView) findViewById(R.id.legal_detail);
        // 相关文件
        fileDetailLayout = (LinearLayout) findViewById(R.id.file_detail);
        imageDetailGrid = (NoScrollGridView) findViewById(R.id.image_detail);
        itemInformationTitle = (Ui2_Detalis_Title_View) findViewById(R.id.itemInformationTitle);
        itemInformationTitle.setTitle(getString(R.string.itemInformation)).setTextColor(R.color.title_more);
        imageDetailTitle = (Ui2_Detalis_Title_View) findViewById(R.id.image_detail_title);
        imageDetailTitle.setTitle(getString(R.string.relevant_file)).setTextColor(R.color.title_more);
        // 借款信息
        itemInformationContainer = (LinearLayout) findViewById(R.id.itemInformation);
        itemInformationHideLayout = (LinearLayout) findViewById(R.id.itemInformationHide);
        itemInformationLayout = (LinearLayout) findViewById(R.id.itemInformationLayout);
        // 服务协议
        serviceAgreementTitle = (Ui2_Detalis_Title_View) findViewById(R.id.service_agreement);
        serviceAgreementTitle.setTitle(getString(R.string.agreement_template)).setSubtitle(">")
                .setTextColor(R.color.title_more);
        serviceAgreementTitle.setOnClickListener(new BorrowDataAgreementClickListener(this));
        // 出借
        bidView = (TextView) findViewById(R.id.bid);
        bidLayout = (LinearLayout) findViewById(R.id.bidlayout);
        // 风控信息
        reskinInfoLayout = (LinearLayout) findViewById(R.id.reskinfoLayout);
        reskinInfoTitle = (Ui2_Detalis_Title_View) findViewById(R.id.reskinfotitle);
        reskinInfoTitle.setTitle(getString(R.string.reskinfotitle)).setTextColor(R.color.title_more);
        reskinInfoContainer = (LinearLayout) findViewById(R.id.reskinfoInfo);
        relevantDocumentLayout = (LinearLayout) findViewById(R.id.relevantDocumentLayout);
    }
    
    
    /**
     * Does nothing when the extra is missing. The bean is kept in borrowDetailBean for
     * submitBorrow and openBuyBid.
     */
    private void loadData(){
        // 获取标的信息
        borrowDetailBean = (BorrowDetailDataBean) getIntent()
                .getSerializableExtra("thisBean");
        if (borrowDetailBean != null) {
            // 投标
            if (borrowDetailBean.getBorrowDetail().getBorrowStatus().equals("2")) {
                bidLayout.setVisibility(View.VISIBLE);
                bidView.setOnClickListener(new BorrowDataRefreshListener(this));
            } else {
                bidLayout.setVisibility(View.GONE);
                bidView.setOnClickListener(null);
            }
            // 个人信息
            ArrayList<BorrowUserInfoBean> personInfos = borrowDetailBean
                    .getBorrowUserInfo();
            if (personInfos != null) {
                // Added whenever the list is non-null, even when it is empty; this section's
                // visibility is not changed here.
                personInfoLayout.addView(buildUserInfoView(personInfos));
            }
            // 风控信息
            ArrayList<BorrowUserInfoBean> riskInfoBeans = borrowDetailBean
                    .getRiskInfo();
            // Each risk entry becomes a Text_Text_Vertical_View in reskinInfoContainer; a null or
            // empty list hides the whole section.
            if (riskInfoBeans != null && riskInfoBeans.size() > 0) {
                reskinInfoLayout.setVisibility(View.VISIBLE);
                for (BorrowUserInfoBean tmpRiskInfoBean : riskInfoBeans) {
                    reskinInfoContainer.addView(new Text_Text_Vertical_View(
                            this).setUserInfo(tmpRiskInfoBean));
                }
            } else {
                reskinInfoLayout.setVisibility(View.GONE);
            }

            // 信用认证
            userCertifications = borrowDetailBean.getUserCertification();
            // userCertifications is assigned before this check because showCreditInfo reads the
            // field rather than taking it as a parameter.
            if (userCertifications != null && userCertifications.size() > 0) {
                creditCertificationLayout.setVisibility(View.VISIBLE);
                showCreditInfo(borrowDetailBean.getBorrowUserMap());
            } else {
                creditCertificationLayout.setVisibility(View.GONE);
            }

            // 相关文件
            materialList = borrowDetailBean.getMaterialList();
            if (materialList != null && materialList.size() > 0) {
                relevantDocumentLayout.setVisibility(View.VISIBLE);
                int size = materialList.size();
                int count = 0;
                // Example: groups of sizes 2, 3 and 1 give first images with counts 0, 2 and 5,
                // and allImages ends with 6 entries. Each group needs at least one image, because
                // get(0) is called on it.
                for (int i = 0; i < size; i++) {
                    TitleImage image = materialList.get(i).get(0);
                    image.setCount(count);
                    firstImages.add(image);
                    allImages.addAll(materialList.get(i));
                    count = count + materialList.get(i).size();
                }
                // The document grid shows three entries per row.
                imageDetailGrid.setNumColumns(3);
                TitleImageAdapter titleImageAdapter = new TitleImageAdapter(
                        this, firstImages, allImages);
                imageDetailGrid.setAdapter(titleImageAdapter);
            } else {
                relevantDocumentLayout.setVisibility(View.GONE);
            }
            
            // 借款信息
            articleCount = 0;
            ArrayList<BorrowUserInfoBean> articleInfos = borrowDetailBean.getArticleInfo();
            if (articleInfos != null) {
                for (BorrowUserInfoBean tmpArticleInfo : articleInfos) {
                    addArticleInfo(tmpArticleInfo);
                }
            }
            showAllView = (TextView) findViewById(R.id.show_all);
            // With no entries the loan information block is hidden. With exactly one, show_all is
            // hidden. With two or more, show_all is shown and wired to
            // BorrowDataShowContentListener.
            if(articleCount == 0){
                itemInformationLayout.setVisibility(View.GONE);
            }else if(articleCount >= 2){
                showAllView.setVisibility(View.VISIBLE);
                showAllView.setOnClickListener(new BorrowDataShowContentListener(this));
            }else{
                showAllView.setVisibility(View.GONE);
            }

        }

    }
    
    /**
     * Example: five non-null entries put the first two into itemInformationContainer and the third
     * to fifth into itemInformationHideLayout; null entries are skipped and not counted.
     */
    private void addArticleInfo(BorrowUserInfoBean articleInfo) {
        if (articleInfo != null) {
            ++articleCount;
            // 前两条直接显示，其余放入隐藏区域
            if (articleCount >= 3) {
                itemInformationHideLayout.addView(new Text_Text_Vertical_View(
                        this).setUserInfo(articleInfo));
            }else{
                itemInformationContainer.addView(new Text_Text_Vertical_View(this).setUserInfo(articleInfo));
            }
        }
    }
    
    /**
     * 显示信用认证信息
     */
    private void showCreditInfo(BorrowUser borrowUserMap) {
        // 添加信用等级
        if (!TextUtils.isEmpty(borrowUserMap.getCredit())) {
            // The credit string must parse as an integer, or parseInt throws. The level text from
            // StringUtils.getCreditLevel is set first, because applyCreditColor reads the
            // TextView's current text.
            creditCertificationTitle.getTitleLitle().setText(
                    StringUtils.getCreditLevel(Integer.parseInt(borrowUserMap
                            .getCredit())));
            applyCreditColor(creditCertificationTitle.getTitleLitle());
        }

        // 添加法律认证信息
        ArrayList<Map<String, Object>> legalAides = new ArrayList<Map<String, Object>>();
        // Each certification becomes a map with its name under "content" and an empty "gq_Text",
        // matching the from and to arrays of the SimpleAdapter below.
        for (int i = 0; i < userCertifications.size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("content", userCertifications.get(i).getName());
            map.put("gq_Text", "");
            legalAides.add(map);

        }

        // A transparent selector removes the grid's press highlight.
        legalDetailGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        SimpleAdapter adapter = new SimpleAdapter(this, legalAides,
                R.layout.legal_info_item, new String[] { "content", "gq_Text" },
                new int[] { R.id.content, R.id.gq_Text });

        legalDetailGrid.setAdapter(adapter);
    }
    
    /**
     * 构建用户信息
     */
    
    public View buildUserInfoView(ArrayList<BorrowUserInfoBean> userInfolists) {
        View infoItem = null;
        LinearLayout infoList = new LinearLayout(this);
        infoList.setOrientation(LinearLayout.VERTICAL);
        infoList.removeAllViews();
        for (BorrowUserInfoBean BorrowUserInfoBean : userInfolists) {
            infoItem = this.createInfoItem(BorrowUserInfoBean.getName(),
                    BorrowUserInfoBean.getValue(), false, "");
            infoList.addView(infoItem);
        }
        // Only the last row is made focusable, including in touch mode; with an empty list
        // infoItem stays null and this step is skipped.
        if (infoItem != null) {
            infoItem.setFocusable(true);
            infoItem.setFocusableInTouchMode(true);
        }
        return infoList;
    }
    
    /**
     * The only call in this class passes false and an empty level, so the vip_status view ends up
     * hidden.
     */
    private View createInfoItem(String title, String content, boolean showImage, String level) {
        View infoItem = null;
        infoItem = LayoutInflater.from(this).inflate(R.layout.borrow_detail_list_item, null);
        ((TextView) infoItem.findViewById(R.id.title)).setText(title);
        ((TextView) infoItem.findViewById(R.id.content)).setText(content);
        TextView vipStatusView = ((TextView) infoItem.findViewById(R.id.vip_status));
        if (showImage) {
            vipStatusView.setText(level);
            applyCreditColor(vipStatusView);
            vipStatusView.setVisibility(View.VISIBLE);
        } else {
            vipStatusView.setVisibility(View.GONE);
        }
        return infoItem;
    }
    
    
    /**
     * Colors the text by exact match on the labels AA, A, B, C, D, E and HR; any other text keeps
     * its current color. The text must already be set before the call.
     */
    public void applyCreditColor(TextView txt) {
        String content = txt.getText().toString();
        if (content.equals("AA")) {
            txt.setTextColor(getResources().getColor(R.color.credit_AA_color));
        } else if (content.equals("A")) {
            txt.setTextColor(getResources().getColor(R.color.credit_A_color));
        } else if (content.equals("B")) {
            txt.setTextColor(getResources().getColor(R.color.credit_B_color));
        } else if (content.equals("C")) {
            txt.setTextColor(getResources().getColor(R.color.credit_C_color));
        } else if (content.equals("D")) {
            txt.setTextColor(getResources().getColor(R.color.credit_D_color));
        } else if (content.equals("E")) {
            txt.setTextColor(getResources().getColor(R.color.credit_E_color));
        } else if (content.equals("HR")) {
            txt.setTextColor(getResources().getColor(R.color.credit_HR_color));
        }
    }
    
    private AssertReportLoader borrowRequest;
    @Override
    public <T> void onReturnSucceedResult(int arg0, ApiResponse<T> arg1) {
        // The loading dialog is dismissed for every request code. Only REQUEST_CODE_BID results
        // are parsed, and a successful parse opens Ui2_BuyBidActivity.
        ResultParser _parser = new ResultParser();
        dismissProgress();
        if (arg0 == REQUEST_CODE_BID) {
            _parser.parese(arg1);
            if (_parser._isSuess()) {
                openBuyBid();
            }
        }
    }

    @Override
    public <T> void onReturnFailResult(int arg0, ApiResponse<T> arg1) {
        dismissProgress();
        ResultParser _parser = new ResultParser();
        if (arg0 == REQUEST_CODE_BID) {// 购买
            _parser.parese(arg1);
            // Code 400002 logs out through exitlogin. Code 503 shows the server message plus a
            // recharge dialog, and 504 shows the recharge dialog alone. Code 505 shows only the
            // message, 516 a dialog leading to RealNameVerifyActivity, and 517 a one-button age
            // notice. Any other code gives a one-button dialog with the parsed message.
            if (arg1.getCode() == 400002) {// 回退到主页
                exitlogin();
            } else if (arg1.getCode() == 503) {
                Toast.makeText(this, arg1.getMessage(), Toast.LENGTH_SHORT).show();
                Intent _intent = new Intent();
                _intent.setClass(this, Ui2_RechargeActivity.class);
                initDialog(getString(R.string.notSufficientFunds), getString(R.string.recharge), _intent);
            } else if (arg1.getCode() == 504) {// 充值
                Intent _intent = new Intent();
                _intent.setClass(this, Ui2_RechargeActivity.class);
                initDialog(getString(R.string.notSufficientFunds), getString(R.string.recharge), _intent);
            } else if (arg1.getCode() == 505) {
                Toast.makeText(this, arg1.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (arg1.getCode() == 516) {// 实名认证
                Intent _intent = new Intent();
                _intent.setClass(this, RealNameVerifyActivity.class);
                initDialog(getString(R.string.nameVerify), getString(R.string.nameVerifyNow), _intent);
            } else if (arg1.getCode() == 517) {// 年龄不满足条件
                // isFalse true hides cancel and binds ok to a close listener, so the null intent
                // is not used.
                initDialog(getString(R.string.tooYoungTooSimple), null, null, true);
            } else {
                initDialog(_parser.rbf._getMessage(), null, null, true);
            }
        }
    }

    /**
     * Nothing is needed here because submitBorrow shows the loading dialog itself.
     */
    @Override
    public <T> void onReturnLoading(int arg0) {
    }
    
    /**
     * Without an access token, it shows a toast and opens the login screen. Otherwise it shows the
     * loading dialog, which both result callbacks dismiss, and sends this listing's id under
     * REQUEST_CODE_BID.
     */
    final void submitBorrow(){
        // 出借
        if(UserSession.isAccessTokenEmpty()){
            showPromptToast(getString(R.string.please_login));
            Intent _intent = new Intent();
            _intent.setClass(this, TelvoToLoginActivity.class);
            startActivity(_intent);
        }else{
            showProgress();
            borrowRequest = new AssertReportLoader();
            borrowRequest.setCallback((ResultCallback) this);
            borrowRequest.cancelBorrow(REQUEST_CODE_BID, borrowDetailBean.getBorrowDetail().getId());
        }
    }

    private void openBuyBid() {
        Intent _intent = new Intent();
        _intent.setClass(this, Ui2_BuyBidActivity.class);
        // Passes the listing detail under the "borrow" extra; borrowDetailBean comes from the
        // intent read in loadData.
        _intent.putExtra("borrow", borrowDetailBean.getBorrowDetail());
        startActivity(_intent);
    }
}
