/*
 * A collapsible section: tapping the title bar inflated from hideable_title is handled by a
 * HideAbleClickListener given this view. The visible flag is the single source of state, and
 * refreshState turns it into the arrow drawable, title colour, content visibility, divider
 * visibility and bar colour. The content area is filled either with title/content text rows or
 * with a three-column image grid. Each filler clears earlier content first and reports whether
 * anything was added.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.SecurityApp;
import com.telvoto.android.bean.TitleContent;
import com.telvoto.android.bean.TitleImage;
import com.telvoto.android.ui.TitleImageAdapter;

import java.util.ArrayList;

public class HideAble_View extends RelativeLayout{
    public TextView titleView;
    public LinearLayout contentLayout;
    public LinearLayout titleBar;
    public LinearLayout dividerLayout;
    /**
     * Starts collapsed, and initViews calls refreshState so a new view begins with the collapsed
     * arrow, colours and divider.
     */
    public boolean visible = false;
    public ImageView arrowImage;
    public HideAble_View(Context context) {
        super(context);
        LayoutInflater inflater=LayoutInflater.from(context); 
        inflater.inflate(R.layout.hideable_title, this,true);
        initViews();
    }

    public HideAble_View(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context); 
        inflater.inflate(R.layout.hideable_title, this,true);
        initViews();
    }
    public HideAble_View getLayout()
    {
        return this;
    }
    public void initViews(){
        arrowImage = (ImageView)findViewById(R.id.hideable_image);
        titleView= (TextView)findViewById(R.id.hideable_title);
        contentLayout = (LinearLayout)findViewById(R.id.hideable_layout);
        titleBar = (LinearLayout)findViewById(R.id.back3);
        dividerLayout = (LinearLayout)findViewById(R.id.hideable_layout_line);
        
        // The listener is given this view so its click handling can act on this section's state.
        titleBar.setOnClickListener(new HideAbleClickListener(this));
        refreshState();
    }
    
    /**
     * Only stores the flag; call refreshState afterwards or the views keep showing the old state.
     */
    public void setVisible(boolean open)
    {
        visible = open;
    }
    /**
     * Flips the flag and repaints at once, unlike setVisible.
     */
    public void toggle()
    {
        visible = !visible;
        refreshState();
    }
    public void refreshState()
    {
        if(visible)
        {
            arrowImage.setImageResource(R.drawable.arrow2);
            contentLayout.setVisibility(View.VISIBLE);
            titleView.setTextColor(getContext().getResources().getColor(R.color.word_red_color));
            // While expanded the divider is hidden and the content supplies the separation; while
            // collapsed the divider comes back.
            dividerLayout.setVisibility(View.GONE);
            
            titleBar.setBackgroundColor(getResources().getColor(R.color.title_onclick_color));
        }        
        else
        {
            arrowImage.setImageResource(R.drawable.arrow1);
            contentLayout.setVisibility(View.GONE);
            titleView.setTextColor(getContext().getResources().getColor(R.color.word_color4));
            dividerLayout.setVisibility(View.VISIBLE);
            titleBar.setBackgroundColor(getResources().getColor(R.color.background_color2));         
        }
    }
    public void setTitleText(String title)
    {
        titleView.setText(title);
    }
    /**
     * Joins every entry's title, each followed by the string_doken separator, even for entries
     * whose row is skipped. The last character is then cut, so for titles A and B the text
     * A+sep+B+sep loses only its final character, which is the whole trailing separator only when
     * sep is one character. Returns true only if at least one row was added.
     */
    public boolean addTitleContents(ArrayList<TitleContent> titleContents)
    {
        boolean hasContent = false;
        contentLayout.removeAllViews();
        StringBuffer contentTitle = new StringBuffer();
        int count = 0;
        for(TitleContent titleContent : titleContents)
        {
            contentTitle.append(titleContent.getTitle()).append(SecurityApp.appContext.getString(R.string.string_doken));
            View view = createContentRow(titleContent.getTitle(),titleContent.getContent());
            // createContentRow returns null when title or content is empty, and those entries add
            // no row and do not raise count.
            if(view != null)
            {
                count++;
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                contentLayout.addView(view);
            }
        }
        String titleTemp = contentTitle.toString();
        // An empty list leaves the previous title text untouched, since the join produced no
        // characters.
        if(titleTemp.length() > 0)
        {
            setTitleText(titleTemp.substring(0, titleTemp.length()-1)); 
        }
        if(count > 0)
        {
            hasContent = true;
        }
        return hasContent;
    }
    public void setView(View view)
    {
        contentLayout.removeAllViews();
        contentLayout.addView(view);
    }
    private View createContentRow(String title, String content)
    {
        LayoutInflater inflater = LayoutInflater.from(getContext()); 
        View view = inflater.inflate(R.layout.title_content, null);
        TextView titleView = (TextView)view.findViewById(R.id.title);
        TextView contentView = (TextView)view.findViewById(R.id.content);
        // The row layout is inflated before this check, so rows with an empty title or content are
        // built and then dropped.
        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(content))
        {
            return null;
        }
        else
        {
            titleView.setText(title);
            contentView.setText(content);            
        }

        return view;
    }
    /**
     * Only images decides the result: an empty list still clears the old content but adds no grid,
     * leaves the title unchanged and returns false; images2 is passed only to the adapter.
     */
    public boolean addImageGrid(String title, ArrayList<TitleImage> images, ArrayList<TitleImage> images2)
    {
        boolean hasContent = false;
        contentLayout.removeAllViews();
        NoScrollGridView imageGrids = new NoScrollGridView(getContext());
        imageGrids.setNumColumns(3);
        imageGrids.setAdapter(new TitleImageAdapter(getContext(), images, images2));
        if(images.size() > 0)
        {
            hasContent = true;
            setTitleText(title);
            contentLayout.addView(imageGrids);
        }
        return hasContent;
    }
}
