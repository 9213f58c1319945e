/*
 * Keeps the running Application object in a static field once onCreate runs.
 */
package com.me.old.facechanger;

import android.app.Application;

public class AppController extends Application {

	public static final String TAG = AppController.class.getSimpleName();

	private static AppController instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}


}
