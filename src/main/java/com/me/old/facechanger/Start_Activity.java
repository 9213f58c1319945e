/*
 * The home screen. On create it requests any missing storage and camera permissions, loads two
 * banners and an interstitial, wires the pick and album buttons and picks a temp photo location.
 * It also resets galleryItems before starting AdsLoadTask and sets up a three-column grid.
 * Activity results share tempPhotoFile: request code 4 copies the picked image into it, code 2
 * reads it as is, and both decode it into BitmapHolder.bitmap and open Face_Activity. Back shows a
 * loaded interstitial instead of the exit dialog. The menu opens a privacy page or a share
 * chooser.
 */
package com.me.old.facechanger;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Start_Activity extends AppCompatActivity {
	/**
	 * These are static, so their values outlive any single instance of this activity within the
	 * process.
	 */
	static int appId = 0;
	static int appLikes;
	/**
	 * A raw ArrayList that each onCreate replaces with a new empty list before AdsLoadTask starts.
	 */
	public static ArrayList galleryItems;
	static String appPackageName;
	static String appName;
	static String appIconPath;
	AdsAdapter adapter;
	ImageView pickButton;
	InterstitialAd interstitialAd;
	ImageView albumButton;
	private AdView topBannerAd;
	private AdView bottomBannerAd;
	Bitmap selectedBitmap;
	RecyclerView recyclerView;
	/**
	 * Set in onCreate, and both result branches read it, so a result handled before onCreate has
	 * set it can't work.
	 */
	private File tempPhotoFile;

	// Opens the image picker; the result arrives with request code 4.
	static void openGallery(Start_Activity activity) {
		Intent intent = new Intent("android.intent.action.PICK");
		intent.setType("image/*");
		activity.startActivityForResult(intent, 4);
	}

	/**
	 * Sends the position as text, e.g. 3 becomes "3", through Volley's request queue.
	 */
	static void sendCount(Start_Activity activity, int position) {
		String value = String.valueOf(position);
		LikeRequest request = new LikeRequest(activity, AppConfig.statsServer + "count.php",
				new EmptyResponseListener(activity), new EmptyErrorListener(activity), value);
		// Each call builds a new Volley request queue.
		Volley.newRequestQueue(activity).add(request);
	}

	/**
	 * Copies in 1 KB chunks until read returns -1; for example, a 2,500-byte stream is written as
	 * 1024, 1024, then 452 bytes. Neither stream is closed here; the caller closes them.
	 */
	private static void copyStream(InputStream inputstream, OutputStream outputfile) throws IOException {
		byte[] buffer = new byte[1024];
		while (true) {
			int count = inputstream.read(buffer);
			if (count != -1) {
				outputfile.write(buffer, 0, count);
			} else {
				return;
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only RESULT_OK is handled; cancelled or failed results do nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		// Code 2 decodes tempPhotoFile directly, with no copy step first.
		if (requestCode == 2) {
			// decodeFile returns null for a missing or undecodable file, and Face_Activity still
			// opens with that null.
			selectedBitmap = BitmapFactory.decodeFile(tempPhotoFile.getPath());
			// The bitmap reaches Face_Activity through a static holder, not through the Intent.
			BitmapHolder.bitmap = selectedBitmap;
			startActivity(new Intent(this, Face_Activity.class));
		} else if (requestCode == 4) {
			// Any exception while opening or copying lands in the catch, which returns without
			// opening Face_Activity.
			try {
				// The picked content is copied into tempPhotoFile first, so both request codes
				// decode from the same path.
				InputStream inputstream = getContentResolver().openInputStream(intent.getData());
				FileOutputStream fileoutputstream = new FileOutputStream(tempPhotoFile);
				copyStream(inputstream, fileoutputstream);
				fileoutputstream.close();
				inputstream.close();
				selectedBitmap = BitmapFactory.decodeFile(tempPhotoFile.getPath());
				BitmapHolder.bitmap = selectedBitmap;
				startActivity(new Intent(this, Face_Activity.class));
			} catch (Exception exception) {
				return;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// The exit dialog is built on every back press, but when the ad shows instead it isn't
		// displayed for that press.
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.sure_exit);
		TextView tv1 = dialog.findViewById(R.id.button1);
		TextView tv2 = dialog.findViewById(R.id.button2);
		tv1.setOnClickListener(new ExitConfirmListener(this));
		tv2.setOnClickListener(new DismissClickListener(this, dialog));
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		} else {
			dialog.show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);

		// Runtime permissions apply from API 23. Only missing ones are requested.
		if (Build.VERSION.SDK_INT >= 23) {
			int readExternalStorage = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
			int writeExternalStorage = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
			int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
			List<String> permissions = new ArrayList();
			if (writeExternalStorage != PackageManager.PERMISSION_GRANTED) {
				permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
			}
			if (readExternalStorage != PackageManager.PERMISSION_GRANTED) {
				permissions.add("android.permission.READ_EXTERNAL_STORAGE");
			}

			if (camera != PackageManager.PERMISSION_GRANTED) {
				permissions.add("android.permission.CAMERA");
			}

			if (!permissions.isEmpty()) {
				// All missing permissions go out in one request with code 1.
				ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), 1);
			}
		}
		topBannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		((LinearLayout) findViewById(R.id.myad1)).addView(topBannerAd);
		topBannerAd.loadAd();
		bottomBannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		((LinearLayout) findViewById(R.id.myad2)).addView(bottomBannerAd);
		bottomBannerAd.loadAd();
		interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		interstitialAd.setAdListener(new StartAdListener(this));
		interstitialAd.loadAd();
		pickButton = findViewById(R.id.crickstart);
		pickButton.setOnClickListener(new StartButtonListener(this));
		// "mounted" is the MEDIA_MOUNTED state; if storage isn't mounted, the file goes to the
		// app's internal files directory.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
		}
		albumButton = findViewById(R.id.album);
		albumButton.setOnClickListener(new OpenSavedListener(this));
		galleryItems = new ArrayList();
		new AdsLoadTask(this, (byte) 0).execute(new Void[0]);
		recyclerView = findViewById(R.id.telative);
		// Three items per row.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(layoutManager);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.privacy_share_item, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		Intent intent;
		switch (menuItem.getItemId()) {
		case R.id.Tab_privacy_key:
			// Privacy opens a web page in whichever app handles the VIEW action.
			intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://privacy.example/home"));
			break;
		case R.id.Tab_share:
			intent = new Intent();
			intent.setAction("android.intent.action.SEND");
			intent.setType("text/plain");
			// The shared text is the store listing link built from this app's package name.
			intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
			// createChooser makes the system show a picker every time rather than using a default
			// app.
			intent = Intent.createChooser(intent, "Share via..");
			break;
		default:
			// Other items go to the superclass, which handles them or returns false.
			return super.onOptionsItemSelected(menuItem);
		}
		// Reached only for the two handled items; each starts its chosen intent.
		startActivity(intent);
		return true;
	}
}
