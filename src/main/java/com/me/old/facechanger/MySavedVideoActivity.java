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
 * Lists the saved files in savedVideosDir in a two-column grid.
 */
public class MySavedVideoActivity extends AppCompatActivity {
	public static File externalStorageDir;
	public static File savedVideosDir;
	ImageView backButton;
	GridLayoutManager layoutManager;
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	private RecyclerView.LayoutManager linearLayoutManager;

	private SavedImagesAdapter adapter;
	private ArrayList<SavedImage> videoItems = new ArrayList();
	private RecyclerView recyclerView;
	private SavedImage videoItem;

	static {
		// Resolved once when the class loads; later storage changes are not picked up.
		externalStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
		savedVideosDir = new File(externalStorageDir, AppConfig.folderName);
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
		this.recyclerView.setHasFixedSize(true);
		if (!savedVideosDir.exists()) {
			// If the folder can't be made, a toast shows; listFiles then returns null and the list
			// stays empty.
			if (!savedVideosDir.mkdirs()) {
				Toast.makeText(this, "Folder is not created,,Please try again!!!", 0).show();
			}
		}
		File[] filesArray = savedVideosDir.listFiles();
		if (filesArray != null) {
			for (File file : filesArray) {
				String filePath = file.getAbsolutePath();
				// Keeps only files whose last dot-separated part contains "jpeg". "a.jpeg" is
				// listed, "a.jpg" is not, and a name without a dot is tested on its whole path.
				String[] array = filePath.split("\\.");
				if (array[array.length - 1].contains("jpeg")) {
					this.videoItem = new SavedImage();
					this.videoItem.path = filePath;
					videoItems.add(this.videoItem);
				}
			}
		}
		adapter = new SavedImagesAdapter(videoItems, this);
		this.recyclerView.setAdapter(adapter);
		backButton.setOnClickListener(new BackClickListener(this));
	}
}
