/*
 * Hosts four tab fragments in one frame layout, switches between them from a radio group and
 * handles the back key. Each fragment is created the first time it is shown and after that is only
 * shown or hidden, so its state survives tab changes; the home tab is added up front in initData.
 * initLayout must run before bindListeners and initData, because the bound views it fills are used
 * there. A back press first closes an expanded search in the search fragment; otherwise a second
 * press within two seconds finishes the activity. The activity's pause and resume are also
 * reported to JPush.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.elnenix.weekend.R;
import com.elnenix.weekend.fragment.HomeFragment;
import com.elnenix.weekend.fragment.MessageFragment;
import com.elnenix.weekend.fragment.MineFragment;
import com.elnenix.weekend.fragment.SearchFragment;

public class MainActivity extends BaseActivity {

    @Bind(R.id.rb_home)
    RadioButton mHomeButton;
    @Bind(R.id.rb_search)
    RadioButton mSearchButton;

    /**
     * Null until the search tab is first shown; onKeyDown reads it to decide whether back should
     * close the search.
     */
    SearchFragment searchFragment;

    @Bind(R.id.rb_message)
    RadioButton mMessageButton;
    MessageFragment messageFragment;

    @Bind(R.id.rb_mine)
    RadioButton mMineButton;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;

    private HomeFragment homeFragment;
    private MineFragment mineFragment;

    /**
     * Time of the last back press that showed the exit toast, in epoch milliseconds. It starts at
     * 0, so the first press always shows the toast.
     */
    private long lastBackPressTime;

    /**
     * Shows the home fragment, adding it to frame_layout on first use, or hides it; hiding before
     * it exists commits an empty transaction. commitAllowingStateLoss lets the switch run even
     * after state is saved, at the cost that the change may be lost when the activity is restored.
     */
    final void showHomeFragment(boolean show) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (show) {
            if (homeFragment != null) {
                ft.show(homeFragment);
            } else {
                homeFragment = new HomeFragment();
                ft.add(R.id.frame_layout, homeFragment);
            }
        } else {
            if (homeFragment != null) {
                ft.hide(homeFragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Follows the same show, add-once or hide pattern as showHomeFragment, for the search
     * fragment.
     */
    final void showSearchFragment(boolean show) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (show) {
            if (searchFragment != null) {
                ft.show(searchFragment);
            } else {
                searchFragment = new SearchFragment();
                ft.add(R.id.frame_layout, searchFragment);
            }
        } else {
            if (searchFragment != null) {
                ft.hide(searchFragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    final void showMineFragment(boolean show) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (show) {
            if (mineFragment != null) {
                // On each later show the fragment is marked visible to the user again; a newly
                // created fragment keeps the framework default hint.
                mineFragment.setUserVisibleHint(true);
                ft.show(mineFragment);
            } else {
                mineFragment = new MineFragment();
                ft.add(R.id.frame_layout, mineFragment);
            }
        } else {
            if (mineFragment != null) {
                ft.hide(mineFragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Follows the same pattern as showMineFragment, including setting the visibility hint when the
     * fragment is shown again.
     */
    final void showMessageFragment(boolean show) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (show) {
            if (messageFragment != null) {
                messageFragment.setUserVisibleHint(true);
                ft.show(messageFragment);
            } else {
                messageFragment = new MessageFragment();
                ft.add(R.id.frame_layout, messageFragment);
            }
        } else {
            if (messageFragment != null) {
                ft.hide(messageFragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns true when the press only arms the exit, and false once it finishes the activity.
     * Example: with the last time at 10000, a press at 11500 gives 1500, which is not over 2000,
     * so the activity finishes. A press at 12001 gives 2001, so the toast shows again and the time
     * resets. A gap of exactly 2000 also finishes.
     */
    private boolean handleBackPress() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(this, getString(R.string.more_press_exit), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
            return true;
        } else {
            finish();
            return false;
        }
    }

    @Override
    protected final void initData() {
        // The home fragment is added here with commit, which, unlike the commits in the tab
        // switches, throws if state was already saved.
        mRadioGroup.check(R.id.rb_home);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        homeFragment = new HomeFragment();
        ft.add(R.id.frame_layout, homeFragment);
        ft.commit();
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, which looks up every bound view in
        // it and fails on any missing one.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        // Each listener is given this activity. The radio group itself gets no listener here.
        mHomeButton.setOnCheckedChangeListener(new MainHomeCheckListener(this));
        mSearchButton.setOnCheckedChangeListener(new MainSearchCheckListener(this));
        mMessageButton.setOnCheckedChangeListener(new MainMessageCheckListener(this));
        mMineButton.setOnCheckedChangeListener(new MainMineCheckListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean inUse = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (searchFragment != null && searchFragment.getUserVisibleHint()) {//search fragment is top
                // An expanded search is closed first and the key is consumed, leaving inUse true.
                if (!searchFragment.getSearchCollapsed()) {
                    searchFragment.closeSearch();
                } else {
                    inUse = handleBackPress();
                }
            } else {
                inUse = handleBackPress();
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The menu key is always reported as handled.
            inUse = true;
        } else {
            inUse = super.onKeyDown(keyCode, event);
        }
        return inUse;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The position extra picks the tab. A missing intent or missing extras fall back to 0, the
        // home tab, and 3 selects the mine tab; any other value changes nothing.
        int position = 0;
        if (intent != null && intent.getExtras() != null) {
            position = intent.getExtras().getInt("position", 0);
        }
        if (position == 0) {
            mRadioGroup.check(R.id.rb_home);
            showHomeFragment(true);
        }
        if (position == 3) {
            mRadioGroup.check(R.id.rb_mine);
            showMineFragment(true);
        }
    }

    @Override
    public void onPause() {
        JPushInterface.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        // Every fragment that exists gets its visible hint set again on each resume, whether or
        // not its tab is the one showing.
        if (messageFragment != null) {
            messageFragment.setUserVisibleHint(true);
        }
        if (mineFragment != null) {
            mineFragment.setUserVisibleHint(true);
        }
    }
}
