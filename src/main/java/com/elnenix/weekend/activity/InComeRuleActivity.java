/*
 * Shows the income rules as a web page under a title bar. initLayout inflates the layout, binds
 * the views, sets the title and hides the right-hand action area. initData then loads the page
 * into webview, which must already be bound. The back area gets its click listener in
 * bindListeners.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class InComeRuleActivity extends BaseActivity {


    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.iv_rigth_icon)
    ImageView ivRigthIcon;
    @Bind(R.id.tv_right_handle)
    TextView tvRightHandle;
    @Bind(R.id.handler_function)
    RelativeLayout handlerFunction;
    @Bind(R.id.tittle_bar)
    RelativeLayout tittleBar;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected final void initData() {
        webview.loadUrl("http://www.app-host.example/mobile/page/incomeRule");
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_in_come_rule);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.rule_of_income));
        // Hiding the right-hand action area leaves only the back control and the title in the bar.
        handlerFunction.setVisibility(View.GONE);
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new InComeRuleBackClickListener(this));
    }

}
