/*
 * Builds the list screen from four parallel string-array resources, one entry per title, and shows
 * them through adapater_listview in the recycler view. The class also holds static ad state that
 * other screens reach through the class, not an instance: the settings preferences, an
 * interstitial counter with its threshold, and one InterstitialAd. sharedPref and mInterstitialAd
 * stay null until onCreate has run, so onCreate must come before any use of them. On first start,
 * a dialog that cannot be cancelled asks about ads and stores the answer.
 */
package com.valsanor.beneficiosdepepino;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the shipped entries and keeps the ads state that details reads.
 */
public class MainActivity extends AppCompatActivity {

    public static SharedPreferences sharedPref;
    /**
     * Static, so the count carries over from one activity instance to the next within the process,
     * and only an explicit reset clears it.
     */
    public static int counterInter = 0;
    public static int adsInterDisplay = 4;
    public static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        sharedPref = getSharedPreferences("settings", MODE_PRIVATE);

        String[] titles = getResources().getStringArray(R.array.titles);
        String[] contents = getResources().getStringArray(R.array.contents);
        String[] images = getResources().getStringArray(R.array.images);
        String[] videos = getResources().getStringArray(R.array.videos);
        List<arraylist> list = new ArrayList<>();
        // The loop runs to titles.length, so each of the other three arrays must be at least as
        // long or an ArrayIndexOutOfBoundsException is thrown; any extra items they have are
        // ignored.
        for (int i = 0; i < titles.length; i++) list.add(new arraylist(i, titles[i], contents[i], images[i], videos[i]));

        RecyclerView recyclerView = findViewById(R.id.recycler1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new adapater_listview(this, list));

        // Created again on every onCreate, so it replaces the static instance that any earlier
        // activity set up.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(admob.interstitial);
        requestNewInterstitial(null);

        // Asked once: either answer allows ads, and "no" stores npa for non-personalised ones.
        if (!sharedPref.contains("ads")) {
            DialogInterface.OnClickListener answer = (dialog, which) ->
                    sharedPref.edit().putInt("ads", 1).putBoolean("npa", which == DialogInterface.BUTTON_NEGATIVE).apply();
            new AlertDialog.Builder(this).setMessage(R.string.ads_question).setCancelable(false)
                    .setPositiveButton(R.string.yes, answer).setNegativeButton(R.string.no, answer).show();
        }
    }

    /** A null request falls back to a default one, as admob.admobBannerCall does. */
    static void requestNewInterstitial(AdRequest mAdRequest) {
        if (mAdRequest == null) mAdRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(mAdRequest);
    }
}
