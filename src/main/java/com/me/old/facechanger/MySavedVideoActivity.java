/*
 * On create, the saved-pictures screen loads a banner and an interstitial ad and makes sure the
 * save folder exists. It then keeps each file whose last dot-separated segment contains "jpeg" and
 * hands that list to SavedImagesAdapter. The folder paths are static and fixed when the class
 * loads. Back either shows a loaded interstitial or returns to Start_Activity.
 */
package com.me.old.facechanger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the saved files in savedImagesDir in a two-column grid.
 */
public class MySavedVideoActivity extends AppCompatActivity {
	public static File externalStorageDir;
	public static File savedImagesDir;
	ImageView backButton;
	GridLayoutManager layoutManager;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	private RecyclerView.LayoutManager linearLayoutManager;

	private SavedImagesAdapter adapter;
	/**
	 * This list is filled only in onCreate, and the adapter receives this same list object.
	 */
	private ArrayList<SavedImage> savedImages = new ArrayList();
	private RecyclerView recyclerView;
	private SavedImage savedImage;

	static {
		// Built once at class load from AppConfig.folderName, so every instance shares both paths.
		externalStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
		savedImagesDir = new File(externalStorageDir, AppConfig.folderName);
	}

	@Override
	public void onBackPressed() {
		// If an ad is loaded it shows instead of leaving. Otherwise Start_Activity opens, and
		// CLEAR_TOP finishes the earlier one and this screen above it.
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		} else {
			startActivity(new Intent(this, Start_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.my_saved_video_activity);
		backButton = findViewById(R.id.bekee);
		bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		((LinearLayout) findViewById(R.id.savedads)).addView(bannerAd);
		bannerAd.loadAd();
		interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		interstitialAd.setAdListener(new SavedVideoAdListener(this));
		interstitialAd.loadAd();
		this.recyclerView = findViewById(R.id.rsaved_vid);
		layoutManager = new GridLayoutManager(getApplicationContext(), 2);
		this.recyclerView.setLayoutManager(layoutManager);
		this.linearLayoutManager = new LinearLayoutManager(this);
		// Tells RecyclerView that adapter changes don't change its own size, so it can skip some
		// layout passes.
		this.recyclerView.setHasFixedSize(true);
		// If mkdirs fails, only a toast appears; listFiles then returns null for the missing
		// folder, and the grid stays empty.
		if (!savedImagesDir.exists()) {
			if (!savedImagesDir.mkdirs()) {
				Toast.makeText(this, "Folder is not created,,Please try again!!!", Toast.LENGTH_SHORT).show();
			}
		}
		File[] filesArray = savedImagesDir.listFiles();
		if (filesArray != null) {
			for (File file : filesArray) {
				String filePath = file.getAbsolutePath();
				// Splits on literal dots, since the dot is regex-escaped. For example, "pic.jpeg"
				// ends in "jpeg" and is kept, while "pic.jpg" is skipped; a path with no dot is
				// tested as a whole.
				String[] array = filePath.split("\\.");
				if (array[array.length - 1].contains("jpeg")) {
					// Each match gets a new SavedImage, so the field holds only the last one
					// added.
					this.savedImage = new SavedImage();
					this.savedImage.path = filePath;
					savedImages.add(this.savedImage);
				}
			}
		}
		adapter = new SavedImagesAdapter(savedImages, this);
		this.recyclerView.setAdapter(adapter);
		backButton.setOnClickListener(new BackClickListener(this));
	}
}
