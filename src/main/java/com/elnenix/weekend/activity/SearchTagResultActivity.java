/*
 * Lists the activities that match a category, condition or tag passed in the intent, with a pop-up
 * sort list and pull-to-refresh. initData fills the seven sort names, attaches the sort and result
 * adapters, reads the three parcelable extras and calls loadResults for each one present.
 * loadResults hides the sort list, sends handler message 17 and queues a page request built from
 * the Condition. Listener objects holding this activity handle back, the sort toggle, sort item
 * picks, refresh and result clicks, and they share sortType, pageIndex and sortListHidden with it.
 * The back key closes an open sort list before it leaves the screen.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.SortListAdapter;
import com.elnenix.weekend.adapter.WeekendAdapter;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.entity.Condition;
import com.elnenix.weekend.entity.SearchClassify;
import com.elnenix.weekend.entity.SearchCondition;
import com.elnenix.weekend.entity.SearchTags;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 搜索活动结果
 */
public class SearchTagResultActivity extends BaseActivity {

    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_right_handle)
    TextView tvRightHandle;
    @Bind(R.id.handler_function)
    RelativeLayout handlerFunction;
    @Bind(R.id.tittle_bar)
    RelativeLayout tittleBar;
    @Bind(R.id.search_result)
    ListView searchResult;
    @Bind(R.id.search_sort)
    ListView sortHistory;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.iv_rigth_icon)
    ImageView ivRigthIcon;
    @Bind(R.id.list)
    PtrClassicFrameLayout list;
    SortListAdapter sortAdapter;
    WeekendAdapter resultAdapter;
    /**
     * resultAdapter is built over this same list, so the result rows come from it.
     */
    ArrayList<Activity> activities = new ArrayList<>();
    //传入的搜索类别
    SearchClassify searchClassify;
    //传入的搜索条件
    SearchCondition searchCondition;
    //传入的搜索标签
    SearchTags searchTags;

    /**
     * pageIndex starts at 0 and is sent as is in each request. resetPage sets it back to 0.
     */
    int pageIndex = 0;
    private int pageSize = 30;
    /**
     * LinkedHashMap keeps insertion order, so the seven entries stay in key order 0 to 6 as they
     * are put.
     */
    private LinkedHashMap<Integer, String> sortNames = new LinkedHashMap<Integer, String>();
    /**
     * sortListHidden records the sort list's state. hideSortList sets it to true, and showSortList
     * does not change it.
     */
    boolean sortListHidden = true;

    int sortType = 0;
    Handler handler = new Handler(new SearchTagHandlerCallback(this));

    //优先取标签的条件，其次是搜索条件，最后是类别
    static Condition buildSearchParams(SearchClassify classify, SearchCondition condition, SearchTags tags) {
        // Tags win over condition, and condition wins over classify. Example: with classify and
        // tags both set, the result is tags.getCondition(); with only condition set, it is
        // condition's Condition. A non-null condition whose getCondition() is null yields null
        // instead of falling back to classify, and all three null also yields null.
        Condition classifyCondition = classify != null ? classify.getCondition() : null;
        Condition searchCondition = condition != null ? condition.getCondition() : classifyCondition;
        return tags != null ? tags.getCondition() : searchCondition;
    }

    static void showEmptyView(SearchTagResultActivity activity) {
        activity.sortHistory.setVisibility(View.GONE);
        activity.searchResult.setVisibility(View.GONE);
        activity.noData.setVisibility(View.VISIBLE);
    }

    static void hideEmptyView(SearchTagResultActivity activity) {
        activity.searchResult.setVisibility(View.VISIBLE);
        activity.noData.setVisibility(View.GONE);
        activity.progress.setVisibility(View.GONE);
        activity.sortHistory.setVisibility(View.GONE);
    }

    static void showSortList(SearchTagResultActivity activity) {
        activity.sortHistory.setVisibility(View.VISIBLE);
        // The highlighted row follows the current sortType.
        activity.sortAdapter.setSelectedIndex(activity.sortType);
    }

    /**
     * Returns the new index, 0, so callers can use the reset value directly.
     */
    static int resetPage(SearchTagResultActivity activity) {
        activity.pageIndex = 0;
        return 0;
    }


    @Override
    protected final void initData() {
        //初始化默认排序
        sortNames.put(0, getString(R.string.default_case));
        sortNames.put(1, getString(R.string.nearby_me));
        sortNames.put(2, getString(R.string.most_persons));
        sortNames.put(3, getString(R.string.price_up));
        sortNames.put(4, getString(R.string.price_down));
        sortNames.put(5, getString(R.string.online_recently));
        sortNames.put(6, getString(R.string.start_recently));
        sortAdapter = new SortListAdapter(this, sortNames, sortType);
        sortHistory.setAdapter(sortAdapter);
        sortHistory.setVisibility(View.GONE);

        resultAdapter = new WeekendAdapter(this, activities);
        searchResult.setAdapter(resultAdapter);

        // Each extra may be absent. The three checks below are separate ifs, so if more than one
        // extra is present, each sends its own request and the last one's name ends up in the
        // title and the no-data text.
        searchClassify = getIntent().getParcelableExtra("object_catergary");
        searchCondition = getIntent().getParcelableExtra("object_condition");
        searchTags = getIntent().getParcelableExtra("object_tag");
        if (searchClassify != null) {
            noData.setText(String.format(getString(R.string.search_nodata_tips), searchClassify.getName()));//初始化ListView无结果提示文字
            tvTittle.setText(searchClassify.getName());
            // At this point sortType is still its initial value of 0.
            loadResults(searchClassify.getCondition(), sortType);
        }

        if (searchCondition != null) {
            noData.setText(String.format(getString(R.string.search_nodata_tips), searchCondition.getName()));//初始化ListView无结果提示文字
            tvTittle.setText(searchCondition.getName());
            loadResults(searchCondition.getCondition(), sortType);
        }
        if (searchTags != null) {
            noData.setText(String.format(getString(R.string.search_nodata_tips), searchTags.getName()));//初始化ListView无结果提示文字
            tvTittle.setText(searchTags.getName());
            loadResults(searchTags.getCondition(), sortType);
        }


    }


    /**
     * condition must not be null, since its getters are called without a check.
     */
    final void loadResults(Condition condition, int sortType) {

        hideSortList();
        handler.sendEmptyMessage(17);

        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        // The caller's sortType is put first as a string, and a non-empty condition.getSortType()
        // then overwrites it. Example: sortType 3 with a condition sort type of "1" sends "1";
        // with an empty condition sort type it sends "3".
        params.put("sortType", String.valueOf(sortType));

        //填充搜索条件
        if (!TextUtils.isEmpty(condition.getStartTime())) {
            params.put("startTime", condition.getStartTime());
        }
        if (!TextUtils.isEmpty(condition.getEndTime())) {
            params.put("endTime", condition.getEndTime());
        }
        if (!TextUtils.isEmpty(condition.getSortType())) {
            params.put("sortType", condition.getSortType());
        }
        if (!TextUtils.isEmpty(condition.getTag_id())) {
            params.put("tag_id", condition.getTag_id());
        }
        if (!TextUtils.isEmpty(condition.getCategory_id())) {
            params.put("category_id", condition.getCategory_id());
        }

        String body = RequestUtils.buildRequestBody("active", "requestHomeActiveList", params);
        // The full request body is written to the log under the tag SearchTagResult.
        Log.w("SearchTagResult", body);
        ApiRequest request = new ApiRequest(body, new SearchTagResponseListener(this), new SearchTagErrorListener(this));
        requestQueue.add(request);
    }

    final void hideSortList() {
        sortHistory.setVisibility(View.GONE);
        // Hides the list and records it as hidden in one place, so the visibility and the flag
        // change together.
        sortListHidden = true;
    }



    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_tag_result);
        ButterKnife.bind(this);
        // The right-hand title button is shown with the sort icon, because its click listener
        // toggles the sort list.
        handlerFunction.setVisibility(View.VISIBLE);
        ivRigthIcon.setBackgroundResource(R.mipmap.icon_head_sort);
    }


    @Override
    protected final void bindListeners() {

        back.setOnClickListener(new SearchTagCloseListener(this));

        //排序按钮
        handlerFunction.setOnClickListener(new SearchTagToggleListener(this));


        sortHistory.setOnItemClickListener(new SortItemClickListener(this));

        //下拉刷新
        list.setPtrHandler(new SearchTagRefreshHandler(this));

        searchResult.setOnItemClickListener(new SearchTagItemClickListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean rst = false;
        // Back with the sort list visible only hides the list and returns true, which consumes the
        // key. Any other key, or back with the list hidden, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && sortHistory.getVisibility() == View.VISIBLE) {
            hideSortList();
            rst = true;
        } else {
            rst = super.onKeyDown(keyCode, event);
        }
        return rst;
    }
}
