/*
 * Centered dialog that shows districts as tags in a TagFlowLayout and reports the picked one to an
 * OnClickItemListener<SelectCity>. setValue installs the tags and a tap handler that copies the
 * tapped district's name and adcode into a single SelectCity owned by the popup. The confirm
 * button hands that object to the listener only once a district name has been recorded, and
 * ll_dismiss closes without reporting. setTitle sets the header text.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.City;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectCityPopup extends BasePopupWindow implements View.OnClickListener {
	private TagFlowLayout tagItem;
	private TextView tvTitle;
	private Context mContext;
	private OnClickItemListener<SelectCity> listener;
	/**
	 * One instance for the popup's whole life: every confirm passes the same object, and a choice
	 * made earlier survives a later setValue with a new list.
	 */
	private SelectCity selectCity;
	public SelectCityPopup(Context context,OnClickItemListener<SelectCity>listener) {
		super(context);
		this.mContext=context;
		setPopupGravity(Gravity.CENTER);
		bindEvent();
		this.listener =listener;
		selectCity=new SelectCity();
	}

	public void setTitle(String title) {
		tvTitle.setText(title);
	}


	public void setValue(final List<City.DistrictsBean> valueList) {
		 final LayoutInflater mInflater = LayoutInflater.from(mContext);
		tagItem.setAdapter(new TagAdapter<City.DistrictsBean>(
				valueList)
		{

			@Override
			public View getView(FlowLayout parent, int position, City.DistrictsBean districtsBean) {
				// The inflated root must be a TextView or this cast fails; attachToRoot is false
				// because the adapter returns the view for the flow layout to add.
				final TextView tv = (TextView) mInflater.inflate(R.layout.tv_category,
						tagItem, false);
				tv.setText(districtsBean.getName());
				return tv;
			}
		});

		tagItem.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				// The position indexes the list given to this setValue call, so that list must
				// keep its contents while the tags are shown.
				selectCity.setDistrict(valueList.get(position).getName());
				selectCity.setMinAdcode(valueList.get(position).getAdcode());
				return true;
			}
		});
	}

	@Override
	protected Animation onCreateShowAnimation() {
		return getDefaultScaleAnimation();
	}

	@Override
	protected Animation onCreateDismissAnimation() {
		return getDefaultScaleAnimation(false);
	}

	@Override
	public View onCreateContentView() {
		return createPopupById(R.layout.popup_custom_item_select);
	}


	private void bindEvent(){

		findViewById(R.id.ll_dismiss).setOnClickListener(this);
		findViewById(R.id.btn_confirm).setOnClickListener(this);
		// The confirm button is put in the selected state from the start, so a state-dependent
		// background shows that look whether or not a district has been picked.
		findViewById(R.id.btn_confirm).setSelected(true);
		tagItem=(TagFlowLayout)findViewById(R.id.tag_item);
		tvTitle=(TextView)findViewById(R.id.tv_title);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_dismiss:
				dismiss();
				break;

			case R.id.btn_confirm:
				// With no listener or no district picked yet, the tap does nothing and the popup
				// stays open.
				if (listener !=null&&selectCity.getDistrict()!=null) {
					listener.clickItem(selectCity);
					// Here the listener runs before dismiss, the opposite order from the positive
					// button in ModifyPricePopup.
					dismiss();
				}
				break;
		}
	}
}
