/*
 * Draws a row of page-indicator dots inside a layout inflated from guiditempoint, with one dot per
 * page and the chosen page marked by a different drawable. Each updatePoints call clears the panel
 * and rebuilds every dot from createSelectedPoint or createNormalPoint. All dots share the single
 * pointParams instance, which is 6dp square with 10px margins set in the constructors. getButton
 * exposes the inflated button so callers can attach their own handling.
 */
package com.telvoto.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;
import com.telvoto.android.util.DensityUtil;

import java.util.ArrayList;

public class GuidPagePointView extends LinearLayout {
    private LinearLayout pointPanel;
    private Button pointButton;
    /**
     * One params object is reused by every dot, so changing its size or margins changes all dots
     * at once; the field initializer runs after super(), so getContext() is already valid when
     * dipToPx converts 6dp to pixels.
     */
    LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(DensityUtil.dipToPx(getContext(), 6.0F), DensityUtil.dipToPx(getContext(), 6.0F));
    public GuidPagePointView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.guiditempoint, this, true);
        pointPanel = (LinearLayout)layout.findViewById(R.id.pointPanel);
        pointButton = (Button)layout.findViewById(R.id.pointButton);
        
        // setMargins takes raw pixels, so this gap does not scale with screen density the way the
        // 6dp size does.
        pointParams.setMargins(10, 10, 10, 10);
    }

    public GuidPagePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)  context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.guiditempoint, this, true);
        pointPanel = (LinearLayout)layout.findViewById(R.id.pointPanel);
        pointButton = (Button)layout.findViewById(R.id.pointButton);
        pointParams.setMargins(10, 10, 10, 10);
    }
    public Button getButton() {
        return pointButton;
    }
    /**
     * Rebuilds the row from scratch: number 4 with selected 1 gives normal, selected, normal,
     * normal, while a selected index outside 0..number-1 gives all normal dots and number 0 or
     * less leaves the panel empty.
     */
    public void updatePoints(int number, int selected)
    {
        pointPanel.removeAllViews();
        for(int i = 0; i < number; i++)
        {
            if(i == selected)
            {
                View view = createSelectedPoint(".");
                pointPanel.addView(view); 
            }
            else
            {
                View view = createNormalPoint(".");
                pointPanel.addView(view); 
            }    
        }
    }
    /**
     * Same rebuild as the count version, but the dot count comes from strings.size() and each
     * string is handed to the factory for its position.
     */
    public void updatePoints(ArrayList<String> strings, int selected)
    {
        pointPanel.removeAllViews();
        for(int i = 0; i < strings.size(); i++)
        {
            if(i == selected)
            {
                View view = createSelectedPoint(strings.get(i));
                pointPanel.addView(view); 
            }
            else
            {
                View view = createNormalPoint(strings.get(i));
                pointPanel.addView(view); 
            }                
        }
    }
    /**
     * Builds a new view on every call because a view can belong to only one parent, and
     * removeAllViews discarded the previous ones.
     */
    public View createSelectedPoint(String text)
    {
        TextView item=new TextView(getContext());
        item.setTextSize(1);
        item.setLayoutParams(pointParams);
        item.setBackgroundResource(R.drawable.point1);
        return item;
    }
    public View createNormalPoint(String text)
    {
        TextView item=new TextView(getContext());
        item.setTextSize(1);
        item.setLayoutParams(pointParams);
        item.setBackgroundResource(R.drawable.point2);
        return item;
    }
}
