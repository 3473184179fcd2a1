/*
 * Shows the user's wallet: the balance, income figures, and entries for bank cards, withdrawal
 * records, spending details, income rules and withdrawal. initLayout binds the views and sets up
 * the title bar, and bindListeners attaches one click listener per entry. initData asks the server
 * for account info, which AccountInfoListener handles. The balance text is taken from the cached
 * "userInfo" object each time the screen resumes.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.entity.UserAccountInfo;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的钱包
 * 
 */
public class MyIncomeActivity extends BaseActivity {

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
	@Bind(R.id.my_left_money)
	TextView myLeftMoney;
	@Bind(R.id.yesterday_income)
	TextView yesterdayIncome;
	@Bind(R.id.history_income)
	TextView historyIncome;
	@Bind(R.id.value_of_day_bounds_pool)
	TextView valueOfDayBoundsPool;
	@Bind(R.id.day_bouns_pool)
	RelativeLayout dayBounsPool;
	@Bind(R.id.expenditure_details)
	RelativeLayout expenditureDetails;
	@Bind(R.id.my_bank_cards)
	RelativeLayout myBankCards;
	@Bind(R.id.withdraw_record)
	RelativeLayout withdrawRecord;
	@Bind(android.R.id.progress)
	LinearLayout progress;
	@Bind(R.id.withdraw)
	Button withdraw;
	UserAccountInfo account;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initData() {
		// Progress is shown before the account request is queued.
		progress.setVisibility(View.VISIBLE);

		// 获取我的账户信息
		Map<String, Object> params = new HashMap<String, Object>();
		String requestString = RequestUtils.buildRequestBody("user",
				"requestUserAccountInfo", params);
		Log.w("xyz", requestString);
		ApiRequest request = new ApiRequest(requestString,
				new AccountInfoListener(this), new AccountInfoErrorListener(
						this));
		requestQueue.add(request);

		// 缓存的用户信息没有 isBandPW 时, 重新请求用户信息
		UserInfo user = CacheHelper.getObject("userInfo",
				UserInfo.class);
		if (user != null && TextUtils.isEmpty(user.getIsBandPW())) {
			requestUserInfo();
		}

	}

	/**
	 * Sends a user info request with empty parameters, handled by UserInfoListener. The request is
	 * tagged with context so it can be matched by that tag in the queue.
	 */
	final void requestUserInfo() {
		Map<String, Object> params = new HashMap<String, Object>();
		String requestUser = RequestUtils.buildRequestBody("user",
				"requestUserInfo", params);
		ApiRequest request = new ApiRequest(requestUser,
				new UserInfoListener(this),
				new IncomeErrorListener(MyIncomeActivity.this));
		request.setTag(context);
		requestQueue.add(request);
	}

	@Override
	protected final void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_income);
		ButterKnife.bind(this);
		// 标题: 账户余额
		tvTittle.setText(getString(R.string.account_left));
		// 显示右上角操作按钮
		handlerFunction.setVisibility(View.VISIBLE);
		// 计算方式
		tvRightHandle.setText(getString(R.string.rule_of_income));
	}

	@Override
	protected final void bindListeners() {
		// 返回上一页
		back.setOnClickListener(new FinishClickListener(this));
		// 计算方式(规则)
		handlerFunction.setOnClickListener(new IncomeRuleClickListener(this));
		// 银行卡
		myBankCards.setOnClickListener(new BankCardListClickListener(this));
		// 提现记录
		withdrawRecord.setOnClickListener(new WithdrawRecordClickListener(this));
		// 支出详情(交易记录)
		expenditureDetails
				.setOnClickListener(new ExpenditureDetailClickListener(this));
		// 提现
		withdraw.setOnClickListener(new WithdrawClickListener(this));
	}

	/**
	 * Runs on every return to the screen, so a balance updated in the cache elsewhere appears
	 * here. The "userInfo" entry is read as MyInfo here but as UserInfo in initData. It must
	 * exist, because getBalance is called on the result without a check.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MyInfo currentUser = CacheHelper.getObject("userInfo",
				MyInfo.class);
		myLeftMoney.setText(currentUser.getBalance());
	}
}
