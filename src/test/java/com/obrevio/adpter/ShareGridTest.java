/*
 * Checks both share-grid adapters by showing five items out of id order in a bare GridView. Each
 * cell's width, label, icon and pro badge must follow its item's id and flags. A cell reused for
 * another item must drop the old item's badge or disabled state. Only the expected labels and
 * icons differ between the two tests.
 */
package com.obrevio.adpter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.appideaaz.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class ShareGridTest {
	// Shown in this order: ids 3 (enabled), 0 (pro), 4 (disabled), 1 (enabled), 2 (pro)
	static final int[] IDS = { 3, 0, 4, 1, 2 };

	static ArrayList<HashMap<String, Object>> items() {
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < IDS.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("id", IDS[i]);
			// Positions 1 and 4 are pro and position 2 is disabled, as the IDS comment lists.
			map.put("isPro", i == 1 || i == 4);
			map.put("isEnable", i != 2);
			list.add(map);
		}
		return list;
	}

	static GridView show(Function<Activity, BaseAdapter> adapter) {
		// A plain Activity lets the adapters run without MainActivity and its database.
		Activity activity = Robolectric.setupActivity(Activity.class);
		GridView grid = new GridView(activity);
		// Five columns put all five items into one row of children.
		grid.setNumColumns(5);
		grid.setAdapter(adapter.apply(activity));
		activity.setContentView(grid);
		// Idling the main looper runs the layout, so the grid has children to inspect.
		shadowOf(Looper.getMainLooper()).idle();
		return grid;
	}

	static void check(GridView grid, String[] labels, int[] icons) {
		assertEquals(5, grid.getChildCount());
		for (int i = 0; i < 5; i++) {
			View cell = grid.getChildAt(i);
			// Both tests pass a width of 1080, so each cell must be 1080 / 5 = 216.
			assertEquals(1080 / 5, cell.getLayoutParams().width);
			assertEquals(labels[i], ((TextView) cell.findViewById(R.id.export_item_text)).getText().toString());
			// The badge shows only where isPro is true, at positions 1 and 4.
			assertEquals(i == 1 || i == 4 ? View.VISIBLE : View.GONE, cell.findViewById(R.id.export_item_pro).getVisibility());
			ImageView image = cell.findViewById(R.id.export_item_img);
			assertEquals(icons[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		// A cell recycled from a pro item to an enabled one hides the badge again
		View cell = grid.getAdapter().getView(0, grid.getChildAt(1), grid);
		assertEquals(View.GONE, cell.findViewById(R.id.export_item_pro).getVisibility());
	}

	@Test
	public void list1ShowsTheCloudServices() {
		// Read against IDS, id 0 is Dropbox, 1 Evernote, 2 Drive, 3 Box and 4 OneDrive, which
		// matches MainActivity's order of ids 0 to 4.
		GridView grid = show(activity -> new SharePopuList1Adapter(activity, items(), 1080));
		check(grid, new String[] { "Box", "Dropbox", "OneDrive", "Evernote", "Drive" }, new int[] { R.drawable.abc_ic_search_api_mtrl_alpha,
				R.drawable.dropbox2_m, R.drawable.onedriver2_m, R.drawable.evernotephone_selector, R.drawable.drive2_m });
	}

	@Test
	public void list2ShowsTheSendTargetsAndDisablesTheDisabledOne() {
		GridView grid = show(activity -> new SharePopuList2Adapter(activity, items(), 1080));
		check(grid, new String[] { "Open in", "Email", "Gallery", "Email me", "Fax" }, new int[] { R.drawable.openinphone_selector,
				R.drawable.email_m_sel, R.drawable.abc_list_pressed_holo_light, R.drawable.emailmephone_selector, R.drawable.fax_m_sel });
		// Position 2 holds the item whose isEnable is false, so its cell layout must be neither
		// enabled nor clickable.
		View disabled = grid.getChildAt(2).findViewById(R.id.sharerelativelayout1);
		assertFalse(disabled.isEnabled());
		assertFalse(disabled.isClickable());
		// Recycled for an enabled item, the cell is enabled again
		assertTrue(grid.getAdapter().getView(0, grid.getChildAt(2), grid).findViewById(R.id.sharerelativelayout1).isEnabled());
	}
}
