/*
 * Turns a list of maps into fixed-width grid cells, each showing an icon, a pro badge and a label
 * chosen from the map's "id", "isPro" and "isEnable" values. getView reuses cells through a tagged
 * holder and picks the icon from two parallel arrays.
 */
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
public class SharePopuList1Adapter extends BaseAdapter {
	Context context;
	ArrayList<HashMap<String, Object>> mlist;
	LayoutInflater inflater;
	MyApplication mapp;
	
	/**
	 * Total width that the row is split into. Each cell is width / 5 pixels wide, so 1000 gives
	 * 200, and 1004 also gives 200 after integer division.
	 */
	private int width;

	public SharePopuList1Adapter(Context context, ArrayList<HashMap<String, Object>> mlist, int width) {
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
		// Item ids are just positions, so an id does not stay with its entry if the list changes.
		return position;
	}

	/**
	 * These arrays and text are parallel and indexed by the item's "id", so ids must be 0 to 4.
	 * Enabled non-pro items use enabledImgid, and pro or disabled items use unavailableImgid.
	 */
	int[] enabledImgid = { R.drawable.dropboxphone_selector, R.drawable.evernotephone_selector, R.drawable.drivephone_selector,
			com.facebook.ads.R.drawable.abc_ic_search_api_mtrl_alpha, R.drawable.onedrivephone_selector };
	int[] unavailableImgid = { R.drawable.dropbox2_m, R.drawable.evernote2_m, R.drawable.drive2_m,
			com.facebook.ads.R.drawable.abc_ic_menu_paste_mtrl_am_alpha, R.drawable.onedriver2_m };
	String[] text = {"Dropbox","Evernote","Drive","Box","OneDrive"};
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExportItemView exportItemView = null;
		if (convertView == null) {
			exportItemView=new ExportItemView();
			convertView = inflater.inflate(R.layout.sharepopu_item, null);
			// Layout params are set on the cell directly because it was inflated with no parent,
			// which is why the InflateParams lint check is suppressed on the class.
			convertView.setLayoutParams(new ViewGroup.LayoutParams(width / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
			exportItemView.image = convertView.findViewById(R.id.export_item_img);
			exportItemView.pro = convertView.findViewById(R.id.export_item_pro);
			exportItemView.name = convertView.findViewById(R.id.export_item_text);
		    convertView.setTag(exportItemView);
		} else {
			// A recycled cell's holder already points at its child views, so the findViewById
			// lookups run once per cell.
			exportItemView=(ExportItemView) convertView.getTag();
		}
		// A pro item shows the badge and the unavailable icon whatever its "isEnable" value is.
		// For non-pro items "isEnable" must be a Boolean, since a missing key unboxes null and
		// throws.
		if ((Boolean) mlist.get(position).get("isPro")) {
			exportItemView.pro.setVisibility(View.VISIBLE);
			exportItemView.image.setImageResource(unavailableImgid[(Integer) mlist.get(position).get("id")]);
			
		} else {
			exportItemView.pro.setVisibility(View.GONE);
			if ((Boolean) mlist.get(position).get("isEnable")) {
				exportItemView.image.setImageResource(enabledImgid[(Integer) mlist.get(position).get("id")]);	
			}else{
				exportItemView.image.setImageResource(unavailableImgid[(Integer) mlist.get(position).get("id")]);	
			}
		}
		exportItemView.name.setText(text[(Integer) mlist.get(position).get("id")]);
		return convertView;
	}

	public final class ExportItemView {
		public RelativeLayout relativeLayout;
	    public ImageView image,pro;
	    public TextView name;
}
}
