/*
 * Lists bank cards as rows. Each row shows the bank's name, the card's last four digits and an
 * icon loaded through Universal Image Loader. setBanks swaps in a new list and calls
 * notifyDataSetChanged so the list redraws from it, and getCount, getItem and getView all read
 * whichever list is current. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Bank;
import com.elnenix.weekend.util.ImageOptions;

import java.util.List;

public final class BankCardAdapter extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	private List<Bank> banks;

	public BankCardAdapter(Context context, List<Bank> banks) {
		this.context = context;
		this.banks = banks;
		this.inflater = LayoutInflater.from(this.context);
	}

	public final void setBanks(List<Bank> banks) {
		this.banks = banks;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return this.banks.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.banks.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_bank_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Bank bank = banks.get(position);
		holder.bankName.setText(bank.getBankName());
		// The text is 尾号 followed by the last four characters of the card number: for
		// "6222000012345678", length 16 gives substring(12, 16), which is "5678". The number needs
		// at least four characters, or substring throws.
		holder.bankInfo.setText("尾号"
				+ bank.getCardNumber().substring(
						bank.getCardNumber().length() - 4,
						bank.getCardNumber().length()));
		// The icon loads from the card's icon address into bankIcon, using options that
		// ImageOptions.createPhotoOptions builds anew on each call.
		ImageLoader.getInstance().displayImage(bank.getCardIcon(),
				holder.bankIcon, ImageOptions.createPhotoOptions());
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.bank_icon)
		ImageView bankIcon;
		@Bind(R.id.bank_name)
		TextView bankName;
		@Bind(R.id.bank_info)
		TextView bankInfo;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
