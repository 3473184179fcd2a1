/*
 * Shows a system message's title, time and content from the Parcelable passed as the "object"
 * extra. It then asks the server for that message's detail using its message_id. initLayout must
 * run before initData, because initData writes to the views ButterKnife binds there. The success
 * and error listeners receive the activity, which keeps the bound fields package-visible.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Message;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息详情
 */
public class SystemMessageDetail extends BaseActivity {
    @Bind(R.id.msg_type)
    TextView msgType;
    @Bind(R.id.msg_date)
    TextView msgDate;
    @Bind(R.id.msg_content)
    TextView msgContent;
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
    @Bind(android.R.id.progress)
    LinearLayout progress;

    private Message message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_system_message_detail);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.detail_msg));
    }

    @Override
    protected final void initData() {

        // A null message skips both the display and the server request.
        message = getIntent().getExtras().getParcelable("object");
        if(message != null){
            msgType.setText(message.getTitle());
            msgDate.setText(message.getMessage_time());
            msgContent.setText(message.getContent());

            // The progress panel is shown before the request is queued. Nothing in this class
            // hides it again; the listeners hold the activity and can reach progress.
            progress.setVisibility(View.VISIBLE);
            Map<String, Object> params = new HashMap<>();
            params.put("message_id", message.getMessage_id());
            // The request carries only message_id, sent to the "active" module's
            // requestSystemMessageDetail call.
            String url = RequestUtils.buildRequestBody("active", "requestSystemMessageDetail", params);
            ApiRequest request = new ApiRequest(url, new SystemMessageSuccessListener(this), new SystemMessageErrorListener(this));
            requestQueue.add(request);

        }
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new SystemMessageBackClickListener(this));
    }
}
