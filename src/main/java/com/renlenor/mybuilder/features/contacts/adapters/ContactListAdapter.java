/*
 * Adapts a list of string arrays into list rows, showing entry 0 as the type label and entry 1 as
 * the value in an inflated row layout. getView reuses a recycled row when one is given, then fills
 * both text views. It wires clicks according to the layout: the phone layout sends SMS-icon and
 * phone-container taps to the phone listener, and the contact detail layout sends whole-row taps
 * to the email listener. Both listeners are set after construction and may stay null, in which
 * case taps do nothing.
 */
package com.renlenor.mybuilder.features.contacts.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.interfaces.OnEmailClicked;
import com.renlenor.mybuilder.interfaces.OnPhoneClicked;

import java.util.List;

public class ContactListAdapter extends BaseAdapter {

	private final List<String[]> mData;
	private final int layoutResource;
	private OnEmailClicked mListener;
	private OnPhoneClicked mPhoneListener;

	public ContactListAdapter(List<String[]> mData, int layoutResource) {
		super();
		this.mData = mData;
		this.layoutResource = layoutResource;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
		}

		final String[] data = (String[]) getItem(position);

		TextView typeText = convertView.findViewById(R.id.list_item_contact_type);
		typeText.setText(data[0]);

		TextView valueText = convertView.findViewById(R.id.list_item_contact_value);
		valueText.setText(data[1]);

		// The layout id given at construction decides which click targets get listeners; any other
		// layout gets none.
		if(layoutResource == com.renlenor.mybuilder.R.layout.list_item_detail_phone)
		{
			convertView.findViewById(com.renlenor.mybuilder.R.id.sms_icon).setOnClickListener(v -> {
				if(mPhoneListener != null)
				{
					mPhoneListener.onMessageClick(data[1]);
				}
			});
			convertView.findViewById(com.renlenor.mybuilder.R.id.llPhoneContainer).setOnClickListener(v -> {
				if(mPhoneListener != null)
				{
					mPhoneListener.onPhoneClick(data[1]);
				}
			});
		}
		else if(layoutResource == com.renlenor.mybuilder.R.layout.list_item_contact_detail)
		{
			convertView.setOnClickListener(v -> {
				if(mListener != null)
				{
					mListener.onEmailClick(data[1]);
				}
			});
		}

		return convertView;
	}

	public void setEmailListener(OnEmailClicked listener)
	{
		this.mListener = listener;
	}

	public void setPhoneListener(OnPhoneClicked mPhoneListener) {
		this.mPhoneListener = mPhoneListener;
	}
}
