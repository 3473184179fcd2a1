/*
 * Search screen: a collapsed search bar that expands into a keyword box with a history list, plus
 * grids of tags, categories and conditions. onCreateView binds the views and shows any cached
 * search result at once. It then sends a requestSearchConditionList request, handled by
 * SearchResultResponseListener and SearchErrorListener, and attaches the listener objects to each
 * view. The package-level static helpers take the fragment as an argument. They open the result
 * activities, expand the search UI, show results and record history. searchCollapsed records
 * whether the bar is closed, and getSearchCollapsed reports it.
 */
package com.elnenix.weekend.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.SearchResultByKeyActivity;
import com.elnenix.weekend.activity.SearchTagResultActivity;
import com.elnenix.weekend.adapter.CategrayAdapter;
import com.elnenix.weekend.adapter.ConditionAdapter;
import com.elnenix.weekend.adapter.SearchHistoryAdapter;
import com.elnenix.weekend.adapter.TagAdapter;
import com.elnenix.weekend.entity.SearchClassify;
import com.elnenix.weekend.entity.SearchCondition;
import com.elnenix.weekend.entity.SearchResult;
import com.elnenix.weekend.entity.SearchTags;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.ExpandableGridView;

import java.util.ArrayList;
import java.util.Arrays;

public class SearchFragment extends Fragment {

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
    @Bind(R.id.grid_condition)
    ExpandableGridView gridCondition;
    @Bind(R.id.grid_tag)
    ExpandableGridView gridTag;
    @Bind(R.id.grid_category)
    ExpandableGridView gridCategory;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.search_history)
    ListView searchHistory;
    SearchResult searchResult;
    /**
     * True while only the open button shows. openSearch clears it and closeSearch sets it again.
     */
    boolean searchCollapsed = true;
    SearchHistoryAdapter historyAdapter;
    /**
     * Holds the cached result read in onCreateView, or null when nothing was cached.
     */
    SearchResult savedResult;


    /**
     * Each grid gets a new adapter only when its array is non-empty. An empty array leaves
     * whatever adapter the grid already had, such as one set from the cached result.
     */
    private void showResult(SearchResult result) {
        if (result.getTags().length > 0) {
            TagAdapter tagAdapter = new TagAdapter(getActivity(), result.getTags());
            gridTag.setAdapter(tagAdapter);
            // The transparent selector removes the pressed highlight on tag cells.
            gridTag.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }
        if (result.getClassify().length > 0) {
            CategrayAdapter categrayAdapter = new CategrayAdapter(getActivity(), result.getClassify());
            gridCategory.setAdapter(categrayAdapter);
        }
        if (result.getCondition().length > 0) {
            ConditionAdapter conditionAdapter = new ConditionAdapter(getActivity(), result.getCondition());
            gridCondition.setAdapter(conditionAdapter);
        }
    }

    /**
     * All three open*Result helpers launch SearchTagResultActivity and differ only in the bundle
     * key: "object_catergary", "object_condition" or "object_tag".
     */
    static void openClassifyResult(SearchFragment fragment, SearchClassify classify) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object_catergary", classify);
        ((BaseActivity) fragment.getActivity()).launchActivity(SearchTagResultActivity.class, bundle, 0);
    }

    static void openConditionResult(SearchFragment fragment, SearchCondition condition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object_condition", condition);
        ((BaseActivity) fragment.getActivity()).launchActivity(SearchTagResultActivity.class, bundle, 0);
    }

    static void openTagResult(SearchFragment fragment, SearchTags tags) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("object_tag", tags);
        ((BaseActivity) fragment.getActivity()).launchActivity(SearchTagResultActivity.class, bundle, 0);
    }

    /**
     * The keyword is sent under "key_word" exactly as given.
     */
    static void searchByKeyword(SearchFragment fragment, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("key_word", keyword);
        ((BaseActivity) fragment.getActivity()).launchActivity(SearchResultByKeyActivity.class, bundle, 0);
    }

    /**
     * Expands the bar: the open button is hidden, and the history list, cancel button and text box
     * are shown.
     */
    static void openSearch(SearchFragment fragment) {
        fragment.btnSearchOpen.setVisibility(View.GONE);
        fragment.searchHistory.setVisibility(View.VISIBLE);
        fragment.btnCancel.setVisibility(View.VISIBLE);
        fragment.searchTextview.setVisibility(View.VISIBLE);
        // Each expansion gets a fresh history adapter, which replaces the previous one.
        fragment.historyAdapter = new SearchHistoryAdapter(fragment.getActivity());
        fragment.searchHistory.setAdapter(fragment.historyAdapter);
        fragment.searchCollapsed = false;
    }

    static void displayResult(SearchFragment fragment, SearchResult result) {
        fragment.showResult(result);
    }

    static void updateDeleteButton(SearchFragment fragment) {
        // Whitespace-only text counts as empty, so the delete button stays hidden for input like "
        // ".
        if (TextUtils.isEmpty(fragment.searchTextview.getText().toString().trim())) {
            fragment.delButton.setVisibility(View.GONE);
        } else {
            fragment.delButton.setVisibility(View.VISIBLE);
        }
    }

    // Moves the current keyword to the front of the comma-separated history
    static void saveSearchHistory(SearchFragment fragment) {
        String keyword = fragment.searchTextview.getEditableText().toString().trim();
        SharedPreferences preferences = fragment.getActivity().getSharedPreferences("search_history", Context.MODE_PRIVATE);
        // String.split drops trailing empty strings but always returns at least one element.
        // Stored "a,b," becomes [a, b], and an empty store becomes a single empty string.
        String[] history = preferences.getString("search_history", "").split(",");
        ArrayList<String> list = new ArrayList<>(Arrays.asList(history));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Only the first matching entry is removed before the keyword is placed at the
                // front.
                if (keyword.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            // Example: with "a,b," stored and the keyword "b", the list goes from [a, b] to [a] to
            // [b, a] and is saved as "b,a,".
            list.add(0, keyword);
        }
        if (list.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i) + ",");
            }
            // commit() writes synchronously and returns only once the value is saved.
            preferences.edit().putString("search_history", builder.toString()).commit();
        } else {
            preferences.edit().putString("search_history", keyword + ",").commit();
        }
    }

    public final void closeSearch() {
        btnSearchOpen.setVisibility(View.VISIBLE);
        searchHistory.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
        searchTextview.setVisibility(View.GONE);
        // Clearing the text means the next expansion starts with an empty box.
        searchTextview.setText("");
        delButton.setVisibility(View.GONE);
        // The keyboard is dismissed using searchTextview's window token.
        hideKeyboard(getActivity());
        searchCollapsed = true;
    }

    public final void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchTextview.getWindowToken(), 0);
    }

    public final boolean getSearchCollapsed() {
        return searchCollapsed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound field is used below.
        View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        ButterKnife.bind(this, rootView);

        // Showing the cached result before the network reply keeps the grids filled while the
        // request is still running.
        savedResult = CacheHelper.getObject("save_search_result", SearchResult.class);
        if (savedResult != null) {
            showResult(savedResult);
        }
        String body = RequestUtils.buildRequestBody("active",
                "requestSearchConditionList",
                null);

        ApiRequest searchResultListReq = new ApiRequest(body,
                new SearchResultResponseListener(this), new SearchErrorListener(this));
        // Tagging the request with the activity lets Volley's cancelAll(tag) cancel it together
        // with the activity's other requests.
        searchResultListReq.setTag(getActivity());
        ((MainActivity) getActivity()).requestQueue.add(searchResultListReq);

        btnSearchOpen.setOnClickListener(new SearchOpenClickListener(this));

        btnCancel.setOnClickListener(new SearchCloseClickListener(this));

        delButton.setOnClickListener(new SearchClearClickListener(this));

        searchTextview.addTextChangedListener(new SearchTextWatcher(this));

        searchTextview.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchHistory.setOnItemClickListener(new SearchHistoryItemClickListener(this));

        gridCondition.setOnItemClickListener(new SearchConditionItemClickListener(this));

        gridTag.setOnItemClickListener(new SearchTagItemClickListener(this));

        gridCategory.setOnItemClickListener(new SearchClassifyItemClickListener(this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, so the static helpers must not touch them after
        // onDestroyView.
        ButterKnife.unbind(this);
    }
}
