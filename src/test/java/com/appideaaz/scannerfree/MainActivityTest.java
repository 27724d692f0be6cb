/*
 * Runs MainActivity under Robolectric with generated PNG pages. One test checks the startup state:
 * the application class, page count, grid labels in id order and both database tables. The other
 * checks the pager's swipe rule. start clears the shared database helper first. swipeLeft fakes a
 * drag, then idles the main looper so the scroll can settle.
 */
package com.appideaaz.scannerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.appideaaz.scanner.R;
import com.obrevio.adpter.MyViewPager;
import com.obrevio.db.MyDbHelper;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/** MainActivity as the launcher starts it, with these image files as its pages. */
	static MainActivity start(String... paths) {
		// The helper is static; clearing it makes getHelper build one for this run's application
		// rather than reuse the last test's.
		MyDbHelper.helper = null;
		Intent intent = new Intent(Intent.ACTION_MAIN).setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
		return Robolectric.buildActivity(MainActivity.class, intent.putExtra("paths", paths)).setup().get();
	}

	static String labels(MainActivity activity, int grid) {
		GridView view = activity.findViewById(grid);
		String labels = "";
		for (int i = 0; i < view.getChildCount(); i++) {
			// Labels are read from each cell's text view and joined with commas, e.g. "Email,Email
			// me".
			labels += (i == 0 ? "" : ",") + ((TextView) view.getChildAt(i).findViewById(R.id.export_item_text)).getText();
		}
		return labels;
	}

	static MainActivity startWithTwoPages() throws Exception {
		String[] paths = new String[2];
		for (int i = 0; i < 2; i++) {
			File file = File.createTempFile("page", ".png");
			FileOutputStream out = new FileOutputStream(file);
			// Each page is a blank 200 by 100 image; PNG is lossless, so the quality of 100 has no
			// effect.
			Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			paths[i] = file.getPath();
		}
		return start(paths);
	}

	@Test
	public void startsWithPagesGridsAndDatabase() throws Exception {
		MainActivity activity = startWithTwoPages();
		assertTrue(activity.getApplication() instanceof MyApplication);
		assertEquals(2, ((MyViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
		// The grid items are ids 0 to 4 in order, so these are the labels of ids 0 to 4 in turn.
		assertEquals("Dropbox,Evernote,Drive,Box,OneDrive", labels(activity, R.id.grid1));
		assertEquals("Email,Email me,Fax,Open in,Gallery", labels(activity, R.id.grid2));
		// A count of 2 from sqlite_master means both named tables exist.
		assertEquals(2, MyDbHelper.helper.getReadableDatabase().rawQuery(
				"SELECT name FROM sqlite_master WHERE name IN ('NameMaps','PicturePath')", null).getCount());
	}

	/** A quick swipe to the left, then time for the pager's scroll to end; returns the page shown. */
	static int swipeLeft(MyViewPager pager) {
		long t = SystemClock.uptimeMillis();
		float y = pager.getHeight() / 2;
		// Down at x 250, then moves to 200, 150, 100 and 50, ten milliseconds apart, then up at
		// 50. That is 200 pixels leftward in 40 milliseconds.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
		for (int x = 200; x >= 50; x -= 50) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 50, y, 0));
		// Two seconds of looper time let the settle scroll finish, so getCurrentItem shows where
		// the pager came to rest.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
		return pager.getCurrentItem();
	}

	@Test
	public void pagesOnlyWhenTheImageCannotScrollAndNotWhileRotating() throws Exception {
		MyViewPager pager = startWithTwoPages().findViewById(R.id.pager);
		// The pager's first child is the first page's view.
		ImageViewTouch page = (ImageViewTouch) pager.getChildAt(0);
		// At four times zoom, applied with no animation, the image can still scroll sideways, so
		// the swipe must leave the pager on page 0.
		page.zoomTo(4f, 0);
		assertEquals(0, swipeLeft(pager));
		page.zoomTo(1f, 0);
		// Back at normal zoom but with rotating set, the swipe is still ignored, and the flag must
		// survive it.
		pager.setRotate(true);
		assertEquals(0, swipeLeft(pager));
		assertTrue(pager.isRotate());
		pager.setRotate(false);
		// With both conditions cleared, the same swipe reaches page 1.
		assertEquals(1, swipeLeft(pager));
	}
}
