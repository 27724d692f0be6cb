/*
 * Starts MainActivity under Robolectric with pages taken from the comma-separated "paths"
 * property. It prints the page count and both grids' labels, using MainActivityTest's helpers.
 */
package com.appideaaz.scannerfree;

import com.appideaaz.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric: mvn -q test -Dtest=Launch -Dpaths=a.png,b.png */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		String paths = System.getProperty("paths", "");
		// The empty case is handled apart because "".split(",") gives one empty path, which would
		// add a blank page.
		MainActivity activity = MainActivityTest.start(paths.isEmpty() ? new String[0] : paths.split(","));
		System.out.println("pages: " + ((com.obrevio.adpter.MyViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
		System.out.println("share: " + MainActivityTest.labels(activity, R.id.grid1));
		System.out.println("send: " + MainActivityTest.labels(activity, R.id.grid2));
	}
}
