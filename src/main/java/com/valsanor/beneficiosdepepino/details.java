/*
 * Shows one entry opened from the list: it reads the title, content, image and video extras, fills
 * the header, action bar, picture, video link and body, and adds ads. The menu copies or shares
 * the body text. Ads depend on state held in MainActivity: a shared preferences object, an
 * interstitial counter, a display threshold and an interstitial ad. A delayed interstitial runs on
 * a worker thread that onDestroy interrupts.
 */
package com.valsanor.beneficiosdepepino;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;

public class details extends AppCompatActivity {

	TextView head, body, video;
	ImageView image;
    private AdRequest mAdRequestB, mAdRequestI;
    Thread td;

    String content, title, imageUrl, videoUrl;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.display);

        body = findViewById(R.id.text1);
        head = findViewById(R.id.title1);
        video = findViewById(R.id.video1);
        image = findViewById(R.id.image1);

        // A missing "ads" preference reads as 2; ads() only acts on the value 1, so no ads are
        // shown unless the preference is set to 1.
        ads(findViewById(R.id.unitads), MainActivity.sharedPref.getInt("ads", 2));

        title = getIntent().getStringExtra("titlez1");
        content = getIntent().getStringExtra("contentz1");
        imageUrl = getIntent().getStringExtra("imagez1");
        videoUrl = getIntent().getStringExtra("videoz1");

        head.setText(title);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // A null URL hides the picture, but a non-null blank URL leaves the view at its layout
        // visibility and loads nothing.
        if (imageUrl != null) {
            try {
                if (!imageUrl.replace(" ", "").isEmpty()) {
                    image.setVisibility(View.VISIBLE);
                    Picasso.with(this).load(imageUrl).into(image);
                }
            } catch (Exception e) {e.getStackTrace();}
        } else image.setVisibility(View.GONE);
        if (videoUrl != null) {
            // Only YouTube URLs are shown, as the videolink1 string followed by the URL. Any other
            // non-null URL leaves the view at its layout visibility.
            if (videoUrl.contains("youtube.com") || videoUrl.contains("youtu.be")) {
                video.setVisibility(View.VISIBLE);
                video.setText(getResources().getString(R.string.videolink1) + videoUrl);
            }
        } else video.setVisibility(View.GONE);

        if (content != null) body.setText(content);

	}

    /**
     * With adsValue 1, a banner is always added, and each opening of this screen moves the
     * interstitial counter toward the threshold. Any other value adds no ads and leaves the
     * counter alone.
     */
    void ads(LinearLayout adLinearLayout, int adsValue) {
        if (adsValue == 1) {

            // When the non-personalized option is on, both requests carry the "npa" = "1" extra.
            // Otherwise both stay null, and the banner falls back to a default request.
            if (MainActivity.sharedPref.getBoolean("npa", false)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                mAdRequestB = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                mAdRequestI = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }

            admob.admobBannerCall(this, adLinearLayout, mAdRequestB);

            // For example, if adsInterDisplay were 3 and the counter started at 0, three openings
            // would raise it to 3 and the fourth would try to show the interstitial. If that ad is
            // not loaded yet, the counter is not reset, so the next opening tries again.
            if (MainActivity.counterInter == MainActivity.adsInterDisplay && MainActivity.mInterstitialAd != null) {
                if (MainActivity.mInterstitialAd.isLoaded()) {
                    // The sleep runs on a worker thread, so the screen is not blocked, and show is
                    // posted back with runOnUiThread.
                    td = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Short delay before showing the interstitial
                                Thread.sleep(600);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                return; // onDestroy interrupted: no interstitial over another screen
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The counter is reset just before showing, so counting starts
                                    // again from 0 after each interstitial.
                                    MainActivity.counterInter = 0;
                                    MainActivity.mInterstitialAd.show();
                                }
                            });
                        }
                    });
                    td.start();
                } else {
                    MainActivity.requestNewInterstitial(mAdRequestI);
                }
            } else {
                MainActivity.counterInter++;
            }

        }
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// The shared main menu is reused here, with search hidden.
		menu.findItem(R.id.action_search).setVisible(false);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			case R.id.copy:
				ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("newLabel", content);
				clipboard.setPrimaryClip(clip);
				Toast.makeText(this, "Copied...", Toast.LENGTH_SHORT).show();
				return true;
			case R.id.share:
				// Failures such as having no app to handle ACTION_SEND are caught and logged, so
				// the menu action never crashes the screen.
				try {Intent share = new Intent(Intent.ACTION_SEND); share.setType("text/plain");
					share.putExtra(Intent.EXTRA_TEXT, content);
					startActivity(share);
				} catch (Exception e) {Log.e("share", e.getMessage());}
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // td is only set when an interstitial was scheduled, and interrupting it ends its pending
        // sleep.
        if (td != null) td.interrupt();
    }
}
