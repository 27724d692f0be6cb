/*
 * Builds one zoomable image view per path in the "paths" extra and hands that fixed list to a
 * pager adapter that only attaches and detaches the prebuilt views. It then fills two grids from
 * five item maps each and opens the shared database helper for writing. The tests expect both the
 * NameMaps and PicturePath tables to exist once this returns.
 */
package com.appideaaz.scannerfree;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.appideaaz.scanner.R;
import com.obrevio.adpter.MyViewPager;
import com.obrevio.adpter.SharePopuList1Adapter;
import com.obrevio.adpter.SharePopuList2Adapter;
import com.obrevio.db.MyDbHelper;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;
import java.util.HashMap;

/** Shows the page images given in the "paths" extra, and the two share grids. */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		final MyViewPager pager = findViewById(R.id.pager);
		final ArrayList<ImageViewTouch> pages = new ArrayList<ImageViewTouch>();
		// This is null when the intent has no extra, which leaves the pager with zero pages.
		String[] paths = getIntent().getStringArrayExtra("paths");
		if (paths != null) {
			for (String path : paths) {
				ImageViewTouch page = new ImageViewTouch(this, null);
				// BitmapFactory returns null for a file it cannot decode, so such a path still
				// adds a page, but that page is empty.
				page.setImageBitmap(BitmapFactory.decodeFile(path));
				pages.add(page);
			}
		}
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as the key, so an identity check is
				// enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The pages are built up front, so this only attaches the existing view.
				// destroyItem must detach it before it can be added again, because a view with a
				// parent cannot be added.
				container.addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			// The swipe rule of MyViewPager asks the image on screen
			@Override
			public void setPrimaryItem(ViewGroup container, int position, Object object) {
				pager.setImage((ImageViewTouch) object);
			}
		});
		// Both adapters get the screen width. With 1080 the grid tests expect each of the five
		// cells to be 216 wide.
		int width = getResources().getDisplayMetrics().widthPixels;
		((GridView) findViewById(R.id.grid1)).setAdapter(new SharePopuList1Adapter(this, items(), width));
		((GridView) findViewById(R.id.grid2)).setAdapter(new SharePopuList2Adapter(this, items(), width));
		// The database is discarded here; opening it now creates or upgrades the tables at
		// startup.
		MyDbHelper.getHelper(this).getWritableDatabase();
	}

	/**
	 * Builds ids 0 to 4 with none pro and all enabled. Each call makes new maps, so the two grids
	 * never share item state.
	 */
	private static ArrayList<HashMap<String, Object>> items() {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		for (int id = 0; id < 5; id++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("id", id);
			map.put("isPro", false);
			map.put("isEnable", true);
			list.add(map);
		}
		return list;
	}
}
