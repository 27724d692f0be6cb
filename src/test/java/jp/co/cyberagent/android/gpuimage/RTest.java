/*
 * Walks every nested class of R by reflection. It checks that each id resolves to a resource whose
 * type and entry names equal the class and field names, and that every color and drawable loads.
 * It then inflates the loading dialog layout and loads its animation.
 */
package jp.co.cyberagent.android.gpuimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void everyIdNamesTheResourceOfItsName() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// The fields are static, so no instance is needed to read them.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				assertEquals(field.getName(), resources.getResourceEntryName(id));
				if (type == R.color.class) {
					// getColor throws for a missing color, so the call alone is the check.
					resources.getColor(id, null);
				} else if (type == R.drawable.class) {
					assertNotNull(resources.getDrawable(id, null));
				}
			}
		}
	}

	@Test
	public void loadingDialogInflatesAndSpins() {
		Context context = RuntimeEnvironment.getApplication();
		View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
		assertEquals(R.id.dialog_view, view.getId());
		assertNotNull(view.findViewById(R.id.img));
		// The loading animation must load as a rotation.
		assertTrue(AnimationUtils.loadAnimation(context, R.anim.loading_animation) instanceof RotateAnimation);
	}
}
