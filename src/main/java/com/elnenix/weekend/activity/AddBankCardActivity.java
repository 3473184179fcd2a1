/*
 * Screen where the user enters a bank card (bank name, card number, holder name, city and branch)
 * and sends it to the server. BaseActivity.onCreate calls its hooks in order: initLayout sets the
 * layout and binds the views, initData shows the progress view and requests the bank type list,
 * and bindListeners attaches click listeners and text watchers, each built with this activity.
 * submitBankCard checks the fields and posts a requestBankCardOperate request. The bank id and
 * city code in that request come from fields rather than from the visible text; the city code is
 * set in onActivityResult.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.AdapterSingleLineString;
import com.elnenix.weekend.entity.Bank;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity
{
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
	@Bind(R.id.text_name)
	TextView textName;
	@Bind(R.id.close_bank_name)
	ImageView closeBankName;
	@Bind(R.id.text_card)
	EditText textCard;
	@Bind(R.id.close_bank_card)
	ImageView closeBankCard;
	@Bind(R.id.text_owner)
	EditText textOwner;
	@Bind(R.id.close_bank_owner)
	ImageView closeBankOwner;
	@Bind(R.id.tv_select_city)
	TextView tvSelectCity;
	@Bind(R.id.close_bank_city)
	ImageView closeBankCity;
	@Bind(R.id.text_area_deail)
	EditText textAreaDeail;
	@Bind(R.id.close_bank_area_detail)
	ImageView closeBankAreaDetail;
	@Bind(R.id.submit)
	Button submit;
	@Bind(android.R.id.hint)
	TextView hint;
	@Bind(android.R.id.progress)
	LinearLayout progress;
	/**
	 * Package-visible state, like the fields below, so code in this package that is given the
	 * activity can read and fill it.
	 */
	List<Bank> banks = new ArrayList<>();
	AdapterSingleLineString singleLineAdapter;
	ListView listView;
	/**
	 * Set only from a city picker result that has a non-empty name. It stays null until then and
	 * is sent unchanged as bankCityCode.
	 */
	String bankCityCode;
	View popupView;
	List<String> bankNames=new ArrayList<>();
	/**
	 * Sent as bank_id. This class never assigns it, so it is null unless other code holding the
	 * activity sets it.
	 */
	String bankId;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override protected final void initData()
	{
		// The parameter map is empty, so only the module name "user" and the action
		// "requestBankTypeList" identify this request. Replies go to the two listeners built with
		// this activity.
		progress.setVisibility(View.VISIBLE);
		Map<String, Object> map = new HashMap<>();

		String data = RequestUtils.buildRequestBody("user",
				"requestBankTypeList", map);
		ApiRequest apiRequest =
				new ApiRequest(data, new AddBankCardResponseListener(this), new AddBankCardErrorListener(this));
		requestQueue.add(apiRequest);
	}

	@Override protected final void initLayout(Bundle savedInstanceState)
	{
		// The content view must be set before ButterKnife.bind, because binding looks up every
		// view and fails on the first one that is missing.
		setContentView(R.layout.activity_add_bank_card);
		ButterKnife.bind(this);
		tvTittle.setText(getString(R.string.add_card));
	}

	@Override protected final void bindListeners()
	{
		back.setOnClickListener(new AddBankCardBackClickListener(this));

		textName.setOnClickListener(new AddBankCardSelectBankClickListener(this));

		closeBankName.setOnClickListener(new AddBankCardClearNameClick(this));

		textCard.addTextChangedListener(new AddBankCardNumberWatcher(this));

		closeBankCard.setOnClickListener(new AddBankCardClearNumberClick(this));

		textOwner.addTextChangedListener(new AddBankCardOwnerWatcher(this));

		closeBankOwner.setOnClickListener(new AddBankCardClearOwnerClick(this));

		tvSelectCity.setOnClickListener(new AddBankCardCityClickListener(this));

		textAreaDeail.addTextChangedListener(new AreaDetailWatcher(this));

		closeBankAreaDetail.setOnClickListener(new ClearAreaClickListener(this));

		submit.setOnClickListener(new AddBankCardClickListener(this));
	}

	// Checks every form field and sends the new bank card to the server
	void submitBankCard()
	{
		// The checks run in screen order and stop at the first empty field, so only one toast
		// shows per tap. Name, card and owner are trimmed, so input of only spaces counts as
		// empty. City and branch are not trimmed, so a branch of a single space passes.
		if (TextUtils.isEmpty(textName.getText().toString().trim()))
		{
			Toast.makeText(this, getString(R.string.hint_fill_bank_name), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(textCard.getEditableText().toString().trim()))
		{
			Toast.makeText(this, getString(R.string.hint_fill_bank_card), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(textOwner.getEditableText().toString().trim()))
		{
			Toast.makeText(this, getString(R.string.hint_fill_bank_owner), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(tvSelectCity.getText().toString()))
		{
			Toast.makeText(this, getString(R.string.hint_fill_bank_area), Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(textAreaDeail.getEditableText().toString()))
		{
			Toast.makeText(this, getString(R.string.hint_fill_bank_area_detail), Toast.LENGTH_SHORT).show();
		} else
		{
			textName.getText().toString().trim();
			String cardNumber = textCard.getEditableText().toString().trim();
			String realName = textOwner.getEditableText().toString().trim();
			tvSelectCity.getText().toString();
			String branchName = textAreaDeail.getEditableText().toString();
			// The progress view is shown before the request is queued. The request is only sent
			// once every check has passed.
			progress.setVisibility(View.VISIBLE);
			Map<String, Object> map = new HashMap<>();
			// editType is always "0" for calls from this screen.
			map.put("editType", "0");
			map.put("bank_id", bankId);
			map.put("cardNumber", cardNumber);
			map.put("realName", realName);
			map.put("bankCityCode", bankCityCode);
			map.put("branchName", branchName);
			// The request uses module "user" and action "requestBankCardOperate". Success and
			// failure go to AddBankSuccessListener and AddBankErrorListener, both built with this
			// activity.
			String data = RequestUtils.buildRequestBody("user", "requestBankCardOperate", map);
			ApiRequest apiRequest =
					new ApiRequest(data, new AddBankSuccessListener(this), new AddBankErrorListener(this));
			requestQueue.add(apiRequest);
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 110 is the city picker's result. With an empty city name the label is
		// emptied, so it shows the area hint again and submitting asks for a city.
		if (requestCode == 110 && data != null)
		{
			String cityName = data.getStringExtra("city");
			if (!TextUtils.isEmpty(cityName))
			{
				tvSelectCity.setText(cityName);
				// The code comes from the same result as the name. If the result has a name but no
				// city_code extra, getStringExtra returns null and bankCityCode becomes null.
				bankCityCode = data.getStringExtra("city_code");
			} else
			{
				// bankCityCode keeps whatever value it had from an earlier pick.
				tvSelectCity.setText("");
			}
		}
	}
}
