/*
 * Builds one settings-style row by inflating a fixed layout into this RelativeLayout and looking
 * up its title, content, detail text, icons, arrow, toggle and divider views once. Callers then
 * shape the row through setters that change the text, color, size, image or visibility of those
 * cached views. Hiding always uses GONE, so a hidden part frees its space instead of leaving a
 * blank gap. Both constructors run the same inflate-then-lookup sequence, so the row behaves the
 * same whether it is built in code or from XML.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.telvoto.android.R;

/**
 * 账户管理页面的自定义列表项
 * */
public class AccountManager_Item_View extends RelativeLayout{
    
    private TextView title, content, title2;
    private TextView content_detail;
    private TextView arrows;
    private ImageView icon;
    private Context context;
    private ImageView littleIcon, hotIcon;
    /**
     * Public so callers can attach listeners or read its state directly; setToggleButtonVisible
     * and setToggleButtonCheck cover only visibility and the checked state.
     */
    public ToggleButton toggleButton;
    private RelativeLayout line,line2;
    
    public AccountManager_Item_View(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as root and attachToRoot true makes the layout's views children of
        // this row, which is why initViews can find them with findViewById right afterwards.
        LayoutInflater.from(context).inflate(R.layout.account_manager_item, this, true);
        initViews();
    }
    
    public AccountManager_Item_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.account_manager_item, this, true);
        initViews();
    }
    
    /**
     * 初始化控件
     * */
    public void initViews() {
        title = (TextView) findViewById(R.id.title);
        icon = (ImageView) findViewById(R.id.icon);
        content = (TextView) findViewById(R.id.content);
        content_detail = (TextView) findViewById(R.id.content_detail);
        arrows = (TextView) findViewById(R.id.arrows);
        toggleButton = (ToggleButton) findViewById(R.id.toggleButton);
        littleIcon = (ImageView) findViewById(R.id.greenpoint);
        hotIcon = (ImageView) findViewById(R.id.hot);
        title2 = (TextView) findViewById(R.id.title2);
        line = (RelativeLayout) findViewById(R.id.item_line);
        line2 = (RelativeLayout) findViewById(R.id.item_line2);
    }
    
    public void setLineVisible(boolean visible){
        if(visible == true){
            line.setVisibility(View.VISIBLE);
        }else{
            line.setVisibility(View.GONE);
        }
    }
    
    public void setLine2Visible(boolean visible){
        if(visible == true){
            line2.setVisibility(View.VISIBLE);
        }else{
            line2.setVisibility(View.GONE);
        }
    }
    
    public void setContent_detailVisible(boolean visible){
        if(visible == true){
            content_detail.setVisibility(View.VISIBLE);
        }else{
            content_detail.setVisibility(View.GONE);
        }
    }
    
    public void setContent_detailText(String title_text){
        content_detail.setText(title_text);
    }
    
    public void setContent_detailTextColor(int textcolor){
        content_detail.setTextColor(textcolor);
    }
    
    public void setContent_detailTextSize(float size){
        content_detail.setTextSize(size);
    }
    
    public void setTitleText(String title_text){
        title.setText(title_text);
    }
    
    /**
     * Any call reveals title2 as well as setting its text; this class has no setter to hide it
     * again, only getTitle2 for direct access.
     */
    public void setTitleText2(String title_text){
        title2.setVisibility(View.VISIBLE);
        title2.setText(title_text);
    }
    
    public void setContentText(String text){
        content.setText(text);
    }
    
    public void setContentTextColor(int textcolor){
        content.setTextColor(textcolor);
    }
    
    /**
     * Like setTitleText2, this both reveals the small icon and sets its drawable, so the icon has
     * no separate visibility switch.
     */
    public void setLittleIcon(int imageId){
            littleIcon.setVisibility(View.VISIBLE);
            littleIcon.setImageResource(imageId);
    }
    
    public void setArrowsVisible(boolean visible){
        if(visible == true){
            arrows.setVisibility(View.VISIBLE);
        }else{
            arrows.setVisibility(View.GONE);
        }
    }
    
    public void setToggleButtonVisible(boolean visible){
        if(visible == true){
            toggleButton.setVisibility(View.VISIBLE);
        }else{
            toggleButton.setVisibility(View.GONE);
        }
    }
    
    public void setToggleButtonCheck(boolean check){
        toggleButton.setChecked(check);
    }
    
    public void setContentVisible(boolean visible){
        if(visible == true){
            content.setVisibility(View.VISIBLE);
        }else{
            content.setVisibility(View.GONE);
        }
    }
    
    public void setIconVisible(boolean visible){
        if(visible == true){
            icon.setVisibility(View.VISIBLE);
        }else{
            icon.setVisibility(View.GONE);
        }
    }
    
    /**
     * The resource is set as the view's background rather than as the ImageView source, so it is
     * stretched to the view's bounds instead of following the ImageView scale type.
     */
    public void setIcon(int imageId){
        icon.setBackgroundResource(imageId);
    }
    
    public void setHotVisible(boolean visible){
        if(visible == true){
            hotIcon.setVisibility(View.VISIBLE);
        }else{
            hotIcon.setVisibility(View.GONE);
        }
    }

    public TextView getTitle2() {
        return title2;
    }

    /**
     * Only the cached reference is replaced: later setTitleText2 calls write to the passed view,
     * while the inflated title2 view stays in the layout unchanged.
     */
    public void setTitle2(TextView title2) {
        this.title2 = title2;
    }
}
