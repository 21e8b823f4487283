/*
 * A row with a name and an arrow that tracks two independent flags. "chosen" sets the text colour
 * and bordered background, while "expanded" only swaps the arrow image. bind sets both at once for
 * a reused row, toggle flips expansion, and callers read the state through isChosen and
 * isExpanded.
 */
package com.telvoto.android.ui.widget2;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.android.R;

public class View_arrow_up_down_Item extends LinearLayout {

    public TextView nameView;
    public ImageView arrowView;
    public LinearLayout container;

    public boolean expanded = false;
    public boolean chosen = false;

    public View_arrow_up_down_Item(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui2_view_arrow_up, this, true);
        initViews();
    }

    public View_arrow_up_down_Item(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui2_view_arrow_up, this, true);
        initViews();
    }

    public boolean isChosen() {
        return chosen;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The layout must provide the name, arrow and layout ids. The arrow starts pointing down to
     * match expanded being false.
     */
    public void initViews() {
        nameView = (TextView) findViewById(R.id.name);
        arrowView = (ImageView) findViewById(R.id.arrow);
        container = (LinearLayout) findViewById(R.id.layout);
        arrowView.setImageResource(R.drawable.arrow_down);
        expanded = false;
    }

    /**
     * isFirst goes straight to setIsSelect, so it decides whether the row is chosen.
     */
    public View_arrow_up_down_Item bind(String name, boolean isFirst, boolean isExpanded ){
        nameView.setText(name);
        setIsSelect(isFirst);
        if ( isExpanded ){
            expand();
        }else {
            collapse();
        }
        return this;
    }

    /**
     * View.setBackground needs API 16, hence the annotation; passing null removes the edge
     * drawable.
     */
    @TargetApi(16)
    public void setIsSelect(boolean isSelect) {
        chosen = isSelect;
        if (isSelect) {
            nameView.setTextColor(getResources().getColor(R.color.title_more));
            container.setBackground(getResources().getDrawable(R.drawable.edge_arrow));
        } else {
            nameView.setTextColor(getResources().getColor(R.color.title_more2));
            container.setBackground(null);
        }
    }

    /**
     * Flips expansion using the stored flag, not the arrow image.
     */
    public void toggle(){
       if (isExpanded()){
           collapse();
       }else {
           expand();
       }
    }

    public void expand(){
        expanded = true;
        arrowView.setImageResource(R.drawable.arrow_up);
    }

    public void collapse(){

        expanded = false;
        arrowView.setImageResource(R.drawable.arrow_down);
    }


}
