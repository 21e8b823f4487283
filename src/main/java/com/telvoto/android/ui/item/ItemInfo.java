package com.telvoto.android.ui.item;

import android.view.View;

/**
 * 列表项信息提供者接口
 */
public interface ItemInfo {
    // ========== 基础信息方法 ==========

    /**
     * 获取ID
     */
    String getId();

    /**
     * 获取业务类型(longjubao/borrow/debt/borrowMoney)
     */
    String getBizType();

    /**
     * 获取显示状态: 0 按钮和进度, 1 倒计时, 2 状态文字
     */
    Integer getState();

    /**
     * 获取状态码
     */
    String getStatusCode();

    /**
     * 获取利率
     */
    String getRate();

    /**
     * 获取期限
     */
    String getLockDays();

    /**
     * 获取金额
     */
    String getAmount();

    /**
     * 获取金额单位
     */
    String getAmountUnit();

    /**
     * 获取标题
     */
    String getTitle();

    /**
     * 获取进度
     */
    Integer getProgress();

    /**
     * 获取时间戳
     */
    Long getTimeStamp();

    /**
     * 获取状态文字
     */
    String getStatusText();

    /**
     * 获取按钮文字颜色资源
     */
    Integer getButtonColor();

    /**
     * 获取按钮文字
     */
    String getButtonText();

    /**
     * 获取按钮下的附加文字
     */
    String getSubText();

    /**
     * 获取按钮背景资源
     */
    Integer getButtonBackground();

    // ========== 状态方法 ==========

    /**
     * 是否为分组的第一项
     */
    boolean isFirst();

    /**
     * 是否为分组的最后一项
     */
    boolean isLast();

    // ========== 事件监听器方法 ==========

    /**
     * 获取整行点击监听器
     */
    View.OnClickListener getClickListener();

    /**
     * 获取按钮点击监听器
     */
    View.OnClickListener getButtonClickListener();
}
