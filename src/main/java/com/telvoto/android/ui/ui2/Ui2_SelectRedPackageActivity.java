/*
 * Shows a grid of red packets and asks the server how much of the chosen packets can be deducted
 * from the investment amount. onCreate reads the "amount", "id", "BizType" and "ids" extras, then
 * starts the total-reward and packet-list requests; every result returns through
 * onReturnSucceedResult or onReturnFailResult and is routed by request code. After the list loads
 * and after every click, refreshDeductible sends the current selection. A server code of 400 or a
 * failed request can unselect the clicked packet. finish always hands the deductible, the selected
 * ids and the selected sum back as RESULT_OK.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvoto.android.R;
import com.telvoto.android.adapter.RedPacketAdapter;
import com.telvoto.android.api.ApiRequester;
import com.telvoto.android.api.ApiResponse;
import com.telvoto.android.api.ConfigRequester;
import com.telvoto.android.api.ResultCallback;
import com.telvoto.android.bean.RedPacket;
import com.telvoto.android.ui.item.ItemActionListener;
import com.telvoto.android.ui.widget.Title_View;
import com.telvoto.android.util.DensityUtil;
import com.telvoto.android.util.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:选择红包界面
 */
public class Ui2_SelectRedPackageActivity extends Ui2_BaseActivity implements ResultCallback, ItemActionListener {

    /**
     * Request codes are the only way the shared callbacks tell the three responses apart, so the
     * three values must stay distinct.
     */
    private static int REQUEST_PACKET_LIST = 1;
    private static int REQUEST_DEDUCTIBLE  = 5;
    private static final int REQUEST_TOTAL_REWARD  = 7;

    private ConfigRequester redPacketApi;
    private Title_View titleView;
    private GridView redPacketGrid;
    private ArrayList<RedPacket> redPackets;
    private RedPacketAdapter redPacketAdapter;
    /**
     * Holds the position of the last short click and stays -1 until one happens; it is sent with
     * the deductible request as a string and read back from the response params to undo that
     * selection.
     */
    private int selectIndex = -1;//选择的位置，默认-1

    /**
     * totalReward comes from the REQUEST_TOTAL_REWARD response; deductible comes from a code-200
     * deductible response, is reset to 0 when nothing is selected, and is returned to the caller
     * in finish.
     */
    private float totalReward = 0;//总抵扣红包
    private float deductible = 0;//可抵用红包
    private String amount;//投资金额
    private String packetId;//红包Id
    private String bizType;//业务类型

    private TextView deductibleView ,deductibleTipsView;
    private ApiRequester deductibleApi;
    /**
     * Starts as the comma-separated ids passed in, which are used once to pre-mark packets when
     * the list arrives; getSelectedIds later overwrites it with "" when nothing is selected.
     */
    private String selectedIds;//已经选择的红包id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui2_activity_select_redpackage);
        redPacketApi = new ConfigRequester(this);
        redPacketApi.setCallback((ResultCallback) this);
        deductibleApi = new ApiRequester(this);
        deductibleApi.setCallback((ResultCallback) this);
        amount = getIntent().getStringExtra("amount");
        packetId = getIntent().getStringExtra("id");
        bizType = getIntent().getStringExtra("BizType");
        selectedIds = getIntent().getStringExtra("ids");//传入的已经选择了的红包id
        // An empty amount becomes "0", so the deductible request always carries a number string.
        if(TextUtils.isEmpty(amount)){
            amount = "0";
        }

        initViews();
        // A single progress indicator covers both requests, and whichever callback arrives first
        // dismisses it.
        showProgress();
        loadTotalReward();
        loadPacketList();
    }


    /**
     * 初始化界面
     */
    private void initViews() {
        titleView = (Title_View) findViewById(R.id.title_view);
        titleView.setTitleText(getResources().getString(R.string.select_red_package));
        titleView.backIcon.setOnClickListener(new SelectRedPackageCloseListener(this));
        deductibleView = (TextView) findViewById(R.id.red_deductible);
        deductibleTipsView = (TextView) findViewById(R.id.red_deductible_tips);
        redPacketGrid = (GridView) findViewById(R.id.redpackagelist);
        deductibleTipsView.setOnClickListener(new SelectRedPackageRuleListener(this));
    }


    /**
     * 获取总抵用红包金额
     */
    public void loadTotalReward(){
        redPacketApi.loadInvestDetail(REQUEST_TOTAL_REWARD);
    }

    /**
     * 加载列表
     */
    public void loadPacketList(){
        redPacketApi.submitInvest(REQUEST_PACKET_LIST, "50");
    }

    /**
     * 刷新可用红包的金额
     */
    public void refreshDeductible(){
        // The selection is read from the adapter's isSelect flags. With nothing selected, no
        // request is sent and the deductible is zeroed locally.
        String ids = getSelectedIds();
        if(StringUtils.isNotEmpty(ids)){
            showProgress();
            // The request sends the amount, the comma ids, a JSON array of the selected packets
            // and the clicked index; the handlers read that index back as the "selectIndex" param.
            redPacketApi.submitInvestWithRewards(REQUEST_DEDUCTIBLE, amount,ids, getSelectedJson(), "" + this.selectIndex);
        }else{
            String string = String.format(getString(R.string.you_red_package_can_use_by_amount),"0");
            deductibleView.setText(string);
            deductible = 0;
            showDeductibleText(totalReward,0);
        }
    }

    /**
     * 显示相关提示文字
     */
    private void showDeductibleText(float totalReward,float deductible){
        // Builds the text as the formatted summary, then the tips text, then an optional
        // over-limit notice; only the tips part is replaced by an icon.
        String string = String.format(getString(R.string.you_red_package_can_use), totalReward,deductible);
        String tips = getResources().getString(R.string.you_can_check_pic);
        String overTips = "";
        // Compares the sum passed in with the server-allowed field. For example, a selected sum of
        // 30 against an allowed 20 appends the notice. A call with 0 never appends it.
        if(deductible > this.deductible){
            overTips = getResources().getString(R.string.noUserOverRed);
        }
        SpannableString spannableString = new SpannableString(string + tips + overTips);
        Drawable drawable = getResources().getDrawable(R.drawable.info);
        drawable.setBounds(0, 0,DensityUtil.dipToPx(this, 14.0F), DensityUtil.dipToPx(this, 14.0F));
        ImageSpan imageSpan = new ImageSpan(drawable);
        // The span covers exactly the tips characters. For example, a summary of 20 chars and tips
        // of 4 chars gives a span of 20..24, so the tips are drawn as a 14dp info icon.
        spannableString.setSpan(imageSpan, string.length(), string.length() + tips.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        deductibleTipsView.setText(spannableString);
        deductibleTipsView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public <T> void onReturnSucceedResult(int requestCode, ApiResponse<T> response) {
        // The progress indicator is dismissed for every request code, including when the two
        // initial requests are still overlapping.
        dismissProgress();
        if(requestCode == REQUEST_PACKET_LIST){
            JSONObject jsonObject = response.getJson();
            try {
                String data = jsonObject.getString("data");
                redPackets = new Gson().fromJson(data,new RedPacketListTypeToken(this).getType());
                if(redPackets != null && !TextUtils.isEmpty(selectedIds)){
                    // Each incoming id marks every packet whose id matches it; ids with no match
                    // are ignored, and duplicate ids just set the same flag again.
                    String[] ids = selectedIds.split("\\,");
                    for(int j = 0;j < ids.length;j++){
                        for(RedPacket redPacket:redPackets){
                            if(redPacket.getId().equals(ids[j])){
                                redPacket.setIsSelect(true);
                            }
                        }
                    }
                }
                // The adapter is built on the first list response only and registered as the
                // selection listener, so grid clicks reach onItemClicked.
                if(redPacketAdapter == null){
                    redPacketAdapter = new RedPacketAdapter(redPackets, this);
                    redPacketAdapter.setSelectionListener(this);
                    redPacketGrid.setAdapter(redPacketAdapter);
                }
                redPacketAdapter.notifyDataSetChanged();
                // Asks the server at once about the pre-selected packets, so the deductible text
                // matches the restored selection.
                refreshDeductible();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(requestCode == REQUEST_DEDUCTIBLE ){
            JSONObject jsonObject = response.getJson();
            try {
                String data = jsonObject.getString("data");
                JSONObject dataObj = new JSONObject(data);
                // The "data" field is itself a JSON string with its own code, data and message, so
                // it is parsed a second time.
                String code = dataObj.getString("code");
                if("200".equals(code)){
                    String aprData = dataObj.getString("data");
                    if(!TextUtils.isEmpty(aprData)){
                        // An empty data value keeps the previous deductible instead of resetting
                        // it.
                        deductible = Float.parseFloat(aprData);//获取可用金额
                    }
                    String string = String.format(getString(R.string.you_red_package_can_use_by_amount), deductible);
                    deductibleView.setText(string);
                }else if("400".equals(code)){
                    String message = dataObj.optString("message");
                    String index = (String) response.getParams().get("selectIndex");//返回错误的选择下标
                    if(!TextUtils.isEmpty(index)){
                        int i = Integer.parseInt(index);
                        // An index of -1 means no packet was clicked yet, so the whole selection
                        // is cleared, including selectedIds.
                        if(i != -1){
                            if(redPacketAdapter != null){
                                redPacketAdapter.getPackets().get(i).setIsSelect(false);
                            }
                        }else{//当红包超多金额时，清空所有选中的红包
                            for(RedPacket redpacket:redPacketAdapter.getPackets()){
                                redpacket.setIsSelect(false);
                            }
                            selectedIds = "";
                        }
                        redPacketAdapter.notifyDataSetChanged();
                    }
                    if(!TextUtils.isEmpty(message)){
                        initDialog(message, null, null, true);
                    }
                }
                //计算选择的红包总额
                selectedRewardAmount = 0f;
                for(RedPacket redPacket:redPacketAdapter.getPackets()){
                    if(redPacket.isSelect()){
                        selectedRewardAmount += Float.parseFloat(redPacket.getRewardAmount());
                    }
                }
                showDeductibleText(totalReward,selectedRewardAmount);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(requestCode == REQUEST_TOTAL_REWARD){
            JSONObject jsonObject = response.getJson();
            try {
                String data = jsonObject.getString("data");
                JSONObject obj = new JSONObject(data);
                // The total reward is parsed here, and the summary is shown with a selected sum of
                // 0.
                String rewardAmount = obj.getString("rewardAmount");
                totalReward = Float.parseFloat(rewardAmount);
                showDeductibleText(totalReward,0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish, so every way of closing the screen returns
        // RESULT_OK with the current selection.
        setResultData();
        super.finish();
    }

    /**
     * Last selected sum, computed only in the deductible success branch and returned as
     * "selectRewardAmount".
     */
    float selectedRewardAmount = 0f;
    private void setResultData(){
        Intent data = new Intent();
        data.putExtra("red_deductibles", deductible);
        data.putExtra("ids", getSelectedIds());
        data.putExtra("selectRewardAmount", selectedRewardAmount);
        setResult(RESULT_OK, data);
    }

    @Override
    public <T> void onReturnFailResult(int requestCode, ApiResponse<T> response) {
        dismissProgress();
        // Code 400002 logs out and shows a toast for any request; other failures show a dialog
        // only for the deductible request.
        if (response.getCode() == 400002) {
            exitlogin();
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (requestCode == REQUEST_DEDUCTIBLE) {
            if (!TextUtils.isEmpty(response.getMessage())) {
                initDialog(response.getMessage(), null, null, true);
            }
        }
        // A failed deductible request unselects the clicked packet but does not recompute the
        // deductible or the selected sum; -1 leaves the selection as it is.
        if(requestCode == REQUEST_DEDUCTIBLE) {
            String index = (String) response.getParams().get("selectIndex");
            if (!TextUtils.isEmpty(index)) {
                int i = Integer.parseInt(index);
                if (i != -1 && redPacketAdapter != null) {
                    redPacketAdapter.getPackets().get(i).setIsSelect(false);
                    redPacketAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public <T> void onReturnLoading(int requestCode) {

    }

    @Override
    public void onItemClicked(int position) {
        // The click position is stored before the refresh, so a rejection can undo exactly this
        // packet.
        this.selectIndex = position;
        refreshDeductible();
    }

    @Override
    public void onItemLongClicked(int position) {
        // A long click refreshes without updating selectIndex, so a rejection undoes whichever
        // packet was last short-clicked.
        refreshDeductible();
    }

    /**
     * 获取已经选择了的红包id，以逗号分割
     */
    public String getSelectedIds(){
        // Appends "id," for each selected packet and drops the final comma. For example, packets 3
        // and 7 give "3,7". Only an empty result is stored in selectedIds.
        StringBuffer ids = new StringBuffer();
        if(redPacketAdapter != null){
            for(RedPacket redPacket:redPacketAdapter.getPackets()){
                if(redPacket.isSelect()){
                    ids.append(redPacket.getId() + ",");
                }
            }
            if(ids.toString().length() > 0){
                return ids.toString().substring(0, ids.toString().length() - 1);
            }
        }
        selectedIds = ids.toString();
        return selectedIds;
    }

    /**
     * 获取已经选择了的红包以JSONARRAY.toString()形式
     */
    public String getSelectedJson(){
        // Returns "[]" when no adapter exists or nothing is selected.
        JSONArray ids = new JSONArray();
        if(redPacketAdapter != null){
            for(RedPacket redPacket:redPacketAdapter.getPackets()){
                if(redPacket.isSelect()){
                    ids.put(packetToJson(redPacket));
                }
            }
        }
        return ids.toString();
    }
    /**
     * 将RedPacket转成JsonObject
     */
    public JSONObject packetToJson(RedPacket pbean) {
         // Each key is put in its own try, so a failure on one key is printed and only that key is
         // left out.
         JSONObject jsonobject = new JSONObject();

         //红包ID
         try {
             jsonobject
                     .put("id", pbean.getId());
         } catch (JSONException e) {
             e.printStackTrace();
         }

         //红包金额
         try {
             jsonobject
                     .put("rewardAmount",pbean.getRewardAmount());
         } catch (JSONException e) {
             e.printStackTrace();
         }

         //红包百分比
         try {
             jsonobject
                     .put("rewardRate",pbean.getRewardRate());
         } catch (JSONException e) {
             e.printStackTrace();
         }
         return jsonobject;
     }
}
