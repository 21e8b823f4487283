package com.telvoto.android.ui.item;

import android.view.View;

/**
 * 列表项信息提供者接口
 */
public interface ItemInfo {
    // ========== 基础信息方法 ==========

    /**
     * 获取标题
     */
    String getTitle();

    /**
     * 获取副标题/描述
     */
    String getSubtitle();

    /**
     * 获取图标资源ID
     */
    Integer getIconRes();

    /**
     * 获取显示标签
     */
    String getLabel();

    /**
     * 获取提示文本
     */
    String getHint();

    /**
     * 获取单位信息
     */
    String getUnit();

    /**
     * 获取数值
     */
    String getValue();

    /**
     * 获取描述信息
     */
    String getDescription();

    /**
     * 获取金额
     */
    String getAmount();

    /**
     * 获取数量
     */
    Integer getCount();

    /**
     * 获取时间戳
     */
    Long getTimestamp();

    /**
     * 获取状态信息
     */
    String getStatus();

    /**
     * 获取颜色资源
     */
    Integer getColorRes();

    /**
     * 获取分类信息
     */
    String getCategory();

    /**
     * 获取摘要信息
     */
    String getSummary();

    /**
     * 获取优先级
     */
    Integer getPriority();

    // ========== 状态方法 ==========

    /**
     * 项目是否启用（可点击）
     */
    boolean isEnabled();

    /**
     * 项目是否被选中
     */
    boolean isChecked();

    // ========== 事件监听器方法 ==========

    /**
     * 获取左侧按钮点击监听器
     */
    View.OnClickListener getLeftClickListener();

    /**
     * 获取右侧按钮点击监听器
     */
    View.OnClickListener getRightClickListener();
}
