package com.telvoto.android.ui.item;

/**
 * 列表项操作监听器
 */
public interface ItemActionListener {
    /**
     * 项目点击回调
     *
     * @param position 项目位置
     */
    void onItemClicked(int position);

    /**
     * 项目长按回调
     *
     * @param position 项目位置
     */
    void onItemLongClicked(int position);
}
