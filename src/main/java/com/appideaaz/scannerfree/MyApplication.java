/*
 * Application subclass whose static getter casts any context's application context back to this
 * type.
 */
package com.appideaaz.scannerfree;

import android.app.Application;
import android.content.Context;

public class MyApplication extends Application {
	/** The running app's MyApplication, reached from any of its contexts. */
	public static MyApplication getApplication(Context context) {
		return (MyApplication) context.getApplicationContext();
	}
}
