/*
 * Opens the blog address from a ShowBlogBean event in the web view, with the isblog flag set; the
 * address is fixed when LeftMenuFragment builds this listener.
 */
package com.telvoto.android.ui.ui2;

import android.content.Intent;
import android.view.View;

import com.telvoto.android.ui.WebViewActivity;

class BlogClickListener implements View.OnClickListener{

    final LeftMenuFragment fragment;

    final String blogUrl;

    BlogClickListener(LeftMenuFragment fragment,String url){
        this.fragment=fragment;
        this.blogUrl=url;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("url", blogUrl);
        intent.putExtra("isblog", true);
        // Started through the fragment's activity, so the fragment must still be attached when the
        // row is tapped.
        fragment.getActivity().startActivity(intent);
    }
}
