/*
 * A portrait, full-screen splash that saves half the display width under two keys in "MyPref" and
 * then checks for an active network. Without one, it shows a dialog that can't be dismissed and
 * whose retry button goes to SplashRetryListener. With one, it starts SplashTask.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Activity extends AppCompatActivity {
	boolean connected;
	
	final boolean isNetworkAvailable() {
		// Tests only whether the system reports an active network; null means there is none.
		return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because requesting a window feature after content is
		// added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.splash_activity);
		SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		Display display = getWindowManager().getDefaultDisplay();
		// The width is in pixels; for example, 1080 stores 540 under both keys.
		int width = display.getWidth();
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("Size_Imagew", width / 2);
		editor.putInt("Size_Imagewexit", width / 2);
		// commit writes synchronously, so both values are saved before the network check runs.
		editor.commit();
		connected = isNetworkAvailable();
		if (!connected) {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The dialog can't be cancelled, so back presses and outside taps can't close it and
			// only the retry button acts.
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.check_connection);
			dialog.show();
			((TextView) dialog.findViewById(R.id.mtyeyeye)).setText("No Internet Connection!");
			((Button) dialog.findViewById(R.id.rettttryy)).setOnClickListener(new SplashRetryListener(this, dialog));
			// Returning here skips SplashTask; the retry listener receives the dialog so it can
			// act on it.
			return;
		}
		new SplashTask(this, (byte) 0).execute();
	}
}
