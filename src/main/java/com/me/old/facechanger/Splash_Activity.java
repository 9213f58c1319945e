package com.me.old.facechanger;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Display;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash_Activity extends AppCompatActivity {
	boolean connected;
	
	/**
	 * True whenever any network is active; reachability is not checked.
	 */
	final boolean isNetworkAvailable() {
		return ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No title bar (1), fullscreen flag (1024), portrait orientation (1).
		requestWindowFeature(1);
		getWindow().setFlags(1024, 1024);
		setRequestedOrientation(1);
		setContentView(R.layout.splash_activity);
		SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("MyPref", 0);
		Display display = getWindowManager().getDefaultDisplay();
		int wid = display.getWidth();
		int hei = display.getHeight();
		SharedPreferences.Editor editor = sharedPref.edit();
		// Both keys get half the screen width, e.g. 1080 gives 540.
		editor.putInt("Size_Imagew", (int) (wid / 2));
		editor.putInt("Size_Imagewexit", (int) (wid / 2));
		editor.commit();
		connected = isNetworkAvailable();
		// When offline, the dialog can't be cancelled, SplashTask does not run, and only the retry
		// button goes on.
		if (!connected) {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(1);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.check_connection);
			dialog.show();
			((TextView) dialog.findViewById(R.id.mtyeyeye)).setText("No Internet Connection!");
			((Button) dialog.findViewById(R.id.rettttryy)).setOnClickListener(new SplashRetryListener(this, dialog));
			return;
		}
		new SplashTask(this, (byte) 0).execute();
	}
}
