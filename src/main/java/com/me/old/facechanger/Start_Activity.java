package com.me.old.facechanger;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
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
	static int selectedIndex = 0;
	static int selectedCategory;
	public static ArrayList galleryItems;
	static String currentImageName;
	static String currentImageUrl;
	static String currentImagePath;
	AdsAdapter adapter;
	ImageView cameraButton;
	InterstitialAd interstitialAd;
	ImageView albumButton;
	private AdView topBannerAd;
	private AdView bottomBannerAd;
	Bitmap selectedBitmap;
	RecyclerView recyclerView;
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
		Volley.newRequestQueue(activity).add(request);
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here; the caller
	 * closes them.
	 */
	private static void copyStream(InputStream inputstream, OutputStream outputfile) throws IOException {
		byte[] arrayOfByte = new byte[1024];
		while (true) {
			int i = inputstream.read(arrayOfByte);
			if (i != -1) {
				outputfile.write(arrayOfByte, 0, i);
			} else {
				return;
			}
		}
	}

	@Override
	public void onActivityResult(int i, int j, Intent intent) {
		super.onActivityResult(i, j, intent);
		// Only RESULT_OK (-1) is handled; cancelled or failed results do nothing.
		if (j != -1) {
			return;
		}
		if (i == 2) {
			// decodeFile returns null for an unreadable file, and that null is still handed on.
			selectedBitmap = BitmapFactory.decodeFile(tempPhotoFile.getPath());
			// BitmapHolder.bitmap is how the picture reaches Face_Activity.
			BitmapHolder.bitmap = selectedBitmap;
			startActivity(new Intent(this, Face_Activity.class));
		} else if (i == 4) {
			try {
				// The picked content is copied into tempPhotoFile first, so both requests decode
				// from the same file.
				InputStream inputstream = getContentResolver().openInputStream(intent.getData());
				FileOutputStream fileoutputstream = new FileOutputStream(tempPhotoFile);
				copyStream(inputstream, fileoutputstream);
				fileoutputstream.close();
				inputstream.close();
				selectedBitmap = BitmapFactory.decodeFile(tempPhotoFile.getPath());
				BitmapHolder.bitmap = selectedBitmap;
				startActivity(new Intent(this, Face_Activity.class));
			} catch (Exception exception) {
				// Any failure here just returns, and Face_Activity is not opened.
				return;
			}
		}
	}

	@Override
	public void onBackPressed() {
		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(1);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.sure_exit);
		TextView tv1 = dialog.findViewById(R.id.button1);
		TextView tv2 = dialog.findViewById(R.id.button2);
		tv1.setOnClickListener(new ExitConfirmListener(this));
		tv2.setOnClickListener(new DismissClickListener(this, dialog));
		// A loaded ad is shown instead of the exit dialog, which is built but not shown on that
		// path.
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

		// Runtime permissions apply from API 23. A result of 0 means granted, and only missing
		// ones are requested.
		if (Build.VERSION.SDK_INT >= 23) {
			int readExternalStorage = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
			int writeExternalStorage = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
			int camera = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
			List<String> permissions = new ArrayList();
			if (writeExternalStorage != 0) {
				permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
			}
			if (readExternalStorage != 0) {
				permissions.add("android.permission.READ_EXTERNAL_STORAGE");
			}

			if (camera != 0) {
				permissions.add("android.permission.CAMERA");
			}

			if (!permissions.isEmpty()) {
				// The request is made only when something is missing.
				ActivityCompat.requestPermissions(this, (String[]) permissions.toArray(new String[permissions.size()]), 1);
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
		cameraButton = findViewById(R.id.crickstart);
		cameraButton.setOnClickListener(new StartButtonListener(this));
		// Uses the storage root when external storage is mounted, otherwise the app's own files
		// directory.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
		}
		albumButton = findViewById(R.id.album);
		albumButton.setOnClickListener(new OpenSavedListener(this));
		// Static, so this reset also clears the list for any other user of galleryItems.
		galleryItems = new ArrayList();
		new AdsLoadTask(this, (byte) 0).execute(new Void[0]);
		recyclerView = findViewById(R.id.telative);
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
		// Returns true for handled items; anything else goes to super.
		switch (menuItem.getItemId()) {
		case R.id.Tab_privacy_key:
			intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://privacy.example/home"));
			break;
		case R.id.Tab_share:
			intent = new Intent();
			intent.setAction("android.intent.action.SEND");
			intent.setType("text/plain");
			intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + getPackageName());
			intent = Intent.createChooser(intent, "Share via..");
			break;
		default:
			return super.onOptionsItemSelected(menuItem);
		}
		startActivity(intent);
		return true;
	}
}
