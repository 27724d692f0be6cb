package com.obrevio.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appideaaz.scanner.R;
import com.appideaaz.scannerfree.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("InflateParams")
public class SharePopuList2Adapter extends BaseAdapter {
	Context context;
	ArrayList<HashMap<String, Object>> mlist;
	LayoutInflater inflater;
	MyApplication mapp;
	
	private int width;

	public SharePopuList2Adapter(Context context, ArrayList<HashMap<String, Object>> mlist, int width) {
		this.context = context;
		this.mlist = mlist;
		inflater = LayoutInflater.from(context);
		mapp = MyApplication.getApplication(context);
		this.width = width;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * These arrays and text are parallel and indexed by the item's "id", so ids must be 0 to 4.
	 * Enabled non-pro items use enabledImgid, and pro or disabled items use unavailableImgid.
	 */
	int[] enabledImgid = { R.drawable.emailphone_selector, R.drawable.emailmephone_selector, R.drawable.faxphone_selector,
		    R.drawable.openinphone_selector, com.facebook.ads.R.drawable.abc_ratingbar_full_material };
	int[] unavailableImgid = { R.drawable.email_m_sel, R.drawable.emailme_m_sel, R.drawable.fax_m_sel, R.drawable.openin_m_sel,
			com.facebook.ads.R.drawable.abc_list_pressed_holo_light };
	String[] text = {"Email","Email me","Fax","Open in","Gallery"};
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExportItemView exportItemView = null;
		if (convertView == null) {
			exportItemView=new ExportItemView();
			convertView = inflater.inflate(R.layout.sharepopu_item, null);
			// Each cell takes a fifth of the given width, so five cells fill a row. For example,
			// 1080 gives 216 px.
			convertView.setLayoutParams(new ViewGroup.LayoutParams(width / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
            // sharepopu_item must contain this id, or the disabled branch below throws on a null
            // view.
            exportItemView.sharerelativelayout1=convertView.findViewById(R.id.sharerelativelayout1);
			exportItemView.image = convertView.findViewById(R.id.export_item_img);
			exportItemView.pro = convertView.findViewById(R.id.export_item_pro);
			exportItemView.name = convertView.findViewById(R.id.export_item_text);
		    convertView.setTag(exportItemView);
		} else {
			exportItemView=(ExportItemView) convertView.getTag();
		}
		// Every map must hold a Boolean "isPro" and an Integer "id", because a missing key unboxes
		// null and throws. "isEnable" is read only for non-pro items. A recycled cell is enabled again
		// first; clickable stays false as the layout gives it, so the grid gets the click.
		exportItemView.sharerelativelayout1.setEnabled(true);
		if ((Boolean) mlist.get(position).get("isPro")) {
			exportItemView.pro.setVisibility(View.VISIBLE);
			exportItemView.image.setImageResource(unavailableImgid[(Integer) mlist.get(position).get("id")]);
		} else {
			exportItemView.pro.setVisibility(View.GONE);
			if ((Boolean) mlist.get(position).get("isEnable")) {
				exportItemView.image.setImageResource(enabledImgid[(Integer) mlist.get(position).get("id")]);	
			}else{
				exportItemView.image.setImageResource(unavailableImgid[(Integer) mlist.get(position).get("id")]);	
				// Only a disabled non-pro item turns off its layout's enabled and clickable state.
				exportItemView.sharerelativelayout1.setEnabled(false);
				exportItemView.sharerelativelayout1.setClickable(false);
			}
		}
		exportItemView.name.setText(text[(Integer) mlist.get(position).get("id")]);
		return convertView;
	}

	public final class ExportItemView {
		public RelativeLayout relativeLayout,sharerelativelayout1;
	    public ImageView image,pro;
	    public TextView name;
}
}
