/*
 * Shows the activities that match a keyword passed in the launching intent, and lets the user
 * start a new keyword search from the same screen. initLayout inflates the layout and binds the
 * views. initData reads the keyword, attaches the result adapter, posts handler messages and
 * queues one page request. bindListeners wires the search bar, history list and result list to
 * listener objects, each of which holds a reference to this activity. The static helpers switch
 * which of the result list, no-data text, progress and history list is visible, and
 * saveSearchHistory keeps past keywords in shared preferences as one comma-joined string.
 */
package com.elnenix.weekend.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.SearchHistoryAdapter;
import com.elnenix.weekend.adapter.WeekendAdapter;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 通过关键字搜索活动结果
 */
public class SearchResultByKeyActivity extends BaseActivity {

    @Bind(R.id.btn_cancel)
    TextView btnCancel;
    @Bind(R.id.search_textview)
    EditText searchTextview;
    @Bind(R.id.del_button)
    ImageButton delButton;

    @Bind(R.id.btn_search_open)
    FrameLayout btnSearchOpen;
    @Bind(R.id.search_bar)
    RelativeLayout searchBar;
    @Bind(R.id.search_result)
    ListView searchResult;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.no_data)
    TextView noData;

    @Bind(R.id.search_history)
    ListView searchHistory;
    /**
     * resultAdapter is built over the activities list itself, so its rows come from that list.
     */
    WeekendAdapter resultAdapter;
    SearchHistoryAdapter searchHistoryAdapter;
    ArrayList<Activity> activities = new ArrayList<>();


    /**
     * Only page 0 with 30 rows is ever requested, because nothing in this class changes pageIndex.
     */
    private int pageIndex = 0;
    private int pageSize = 30;
    private String keyWord;
    /**
     * Messages sent to handler are handled by SearchResultHandlerCallback, which receives this
     * activity.
     */
    Handler handler = new Handler(new SearchResultHandlerCallback(this));

    //以新的关键字重新打开搜索结果页
    static void searchByKey(SearchResultByKeyActivity activity, String keyWord) {
        // Starts another copy of this screen. The keyword goes under "key_word", the same extra
        // that initData reads back.
        Bundle bundle = new Bundle();
        bundle.putString("key_word", keyWord);
        activity.launchActivity(SearchResultByKeyActivity.class, bundle, 0);
    }

    static void showResultList(SearchResultByKeyActivity activity) {
        activity.searchResult.setVisibility(View.VISIBLE);
        activity.noData.setVisibility(View.GONE);
        activity.progress.setVisibility(View.GONE);
        activity.searchHistory.setVisibility(View.GONE);
    }

    static void showNoResult(SearchResultByKeyActivity activity) {
        // Unlike showResultList, this leaves the progress view as it is.
        activity.searchHistory.setVisibility(View.GONE);
        activity.searchResult.setVisibility(View.GONE);
        activity.noData.setVisibility(View.VISIBLE);
    }

    static void openSearch(SearchResultByKeyActivity activity) {
        activity.btnSearchOpen.setVisibility(View.GONE);
        activity.searchHistory.setVisibility(View.VISIBLE);
        activity.btnCancel.setVisibility(View.VISIBLE);
        activity.searchTextview.setVisibility(View.VISIBLE);
        // A fresh SearchHistoryAdapter is created and attached on every open, replacing any
        // earlier one.
        activity.searchHistoryAdapter = new SearchHistoryAdapter(activity);
        activity.searchHistory.setAdapter(activity.searchHistoryAdapter);
    }

    //输入框为空时隐藏清空按钮
    static void onSearchTextChanged(SearchResultByKeyActivity activity) {
        // Because of trim, a field holding only spaces also counts as empty and hides the clear
        // button.
        if (TextUtils.isEmpty(activity.searchTextview.getText().toString().trim())) {
            activity.delButton.setVisibility(View.GONE);
        } else {
            activity.delButton.setVisibility(View.VISIBLE);
        }
    }

    //把输入的关键字放到搜索历史最前面，以逗号分隔保存
    static void saveSearchHistory(SearchResultByKeyActivity activity) {
        int i = 0;
        String word = activity.searchTextview.getEditableText().toString().trim();
        SharedPreferences sharedPreferences = activity.getSharedPreferences("search_history", Context.MODE_PRIVATE);
        // split drops trailing empty strings, so a stored "a,b,c," gives [a, b, c]. An empty or
        // missing value gives a one-element array holding an empty string, so history is never
        // empty here.
        String[] words = sharedPreferences.getString("search_history", "").split(",");
        ArrayList<String> history = new ArrayList<>(Arrays.asList(words));
        if (history.size() > 0) {
            // Only the first copy of the word is removed before the word is put at index 0.
            // Example: stored "a,b,c," with word "b" gives [a, c], then [b, a, c], written back as
            // "b,a,c,". The list has no length limit.
            for (int j = 0; j < history.size(); j++) {
                if (word.equals(history.get(j))) {
                    history.remove(j);
                    break;
                }
            }
            history.add(0, word);
        }
        if (history.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (; i < history.size(); i++) {
                builder.append(history.get(i) + ",");
            }
            // commit writes synchronously, so the new order is stored before the method returns.
            sharedPreferences.edit().putString("search_history", builder.toString()).commit();
        } else {
            sharedPreferences.edit().putString("search_history", word + ",").commit();
        }
    }

    @Override
    protected final void initData() {
        // keyWord is null when the intent carries no "key_word" extra. The no-data text then keeps
        // its layout value, but the request still goes out.
        keyWord = getIntent().getStringExtra("key_word");
        if (!TextUtils.isEmpty(keyWord)) {//如果按键搜索词不为空
            noData.setText(String.format(getString(R.string.search_nodata_tips), keyWord));//初始化ListView无结果提示文字
        }
        resultAdapter = new WeekendAdapter(this, activities);
        searchResult.setAdapter(resultAdapter);

        // Message 18 is scheduled 3000 ms ahead and message 17 is sent at once. What each one does
        // is decided in SearchResultHandlerCallback.
        handler.sendEmptyMessageDelayed(18, 3000);//3秒后发送延时消息
        handler.sendEmptyMessage(17);



        // The request parameters are the page index, the page size, the keyword and a fixed
        // sortType of "0".
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("keyWrod", keyWord);
        params.put("sortType", "0");

        // The body names module "active" and method "requestHomeActiveList". Responses and errors
        // go to listener objects holding this activity, and requestQueue is inherited from
        // BaseActivity.
        String body = RequestUtils.buildRequestBody("active", "requestHomeActiveList", params);
        ApiRequest request = new ApiRequest(body, new SearchResultResponseListener(this), new SearchResultErrorListener(this));
        requestQueue.add(request);
    }


    public final void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token of searchTextview selects which window's keyboard to hide, and flag 0
        // adds no extra conditions.
        imm.hideSoftInputFromWindow(searchTextview.getWindowToken(), 0);
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_result_by_key);
        // ButterKnife.bind must follow setContentView, since the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        //打开搜索框
        btnSearchOpen.setOnClickListener(new SearchBarOpenListener(this));

        //关闭搜索框
        btnCancel.setOnClickListener(new SearchBarCloseListener(this));

        //清空搜索输入框
        delButton.setOnClickListener(new SearchTextClearListener(this));

        //搜索框内容改变
        searchTextview.addTextChangedListener(new SearchTextWatcher(this));

        //软盘搜索回车按钮
        searchTextview.setOnEditorActionListener(new SearchEditorActionListener(this));


        searchHistory.setOnItemClickListener(new SearchHistoryItemClickListener(this));

        searchResult.setOnItemClickListener(new SearchResultItemClickListener(this));

    }


    public final void closeSearch() {
        // Resets the search bar to its closed state, hides the keyboard and then finishes the
        // activity, so closing the search also leaves this screen.
        btnSearchOpen.setVisibility(View.VISIBLE);
        searchHistory.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        searchTextview.setVisibility(View.GONE);
        searchTextview.setText("");
        delButton.setVisibility(View.GONE);
        hideKeyboard(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
