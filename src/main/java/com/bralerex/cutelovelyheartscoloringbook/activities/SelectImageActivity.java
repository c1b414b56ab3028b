/*
 * Shows a two-column grid of image icons from an image folder and opens the paint screen for the
 * picked icon, passing its index as "pos". An interstitial ad and a banner ad are created right
 * after the layout is set. On each pick, while ads are enabled, a click counter kept in
 * MyApplication decides whether the interstitial is shown. A failed ad load schedules a reload
 * after a growing delay, and a hidden or failed interstitial is reloaded. Back navigation starts
 * HomeActivity rather than just finishing.
 */
package com.bralerex.cutelovelyheartscoloringbook.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bralerex.cutelovelyheartscoloringbook.R;
import com.bralerex.cutelovelyheartscoloringbook.adapter.SelectImageAdapter;
import com.bralerex.cutelovelyheartscoloringbook.constant.Constant;
import com.bralerex.cutelovelyheartscoloringbook.utils.ConnectionDetector;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectImageActivity extends AppCompatActivity implements MaxAdListener , MaxAdViewAdListener {
    @BindView(R.id.rec_main)
    RecyclerView rec_main;
    RecyclerView.LayoutManager layoutManager;
    SelectImageAdapter recMainAdapter;
    int Mainposition = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    TextView header_title;
    Typeface junegull_font;
    ImageView btn_back;
    ConnectionDetector cd;

    private int retryAttempt;


    int get_rec_pos;
    /**
     * Public and static, so the list outlives this activity; setMainAdapter replaces it on every
     * call.
     */
    public static List<String> getimglists = new ArrayList<>();

    MyApplication globalMyApp;
    /**
     * The real counter lives in MyApplication, so it carries across screens; this field only holds
     * the value read on each click.
     */
    int globalClickCounter, globalClickThreshold;
    private MaxAdView adView;
    private MaxInterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);

        // Ads come after setContentView because createBannerAd looks up the adBanner container in
        // this layout.
        createInterstitialAd();
        createBannerAd();

        globalMyApp = (MyApplication) getApplicationContext();
        globalClickThreshold = globalMyApp.getClickThreshold();

        ButterKnife.bind(this);

        // Index to scroll the grid to, read from the "imgPosition" extra; it is 0 when the extra
        // is absent.
        get_rec_pos=getIntent().getIntExtra("imgPosition",0);

        init();

        setMainAdapter();
        // Runs after the adapter is set, so the grid has items to scroll to.
        rec_main.smoothScrollToPosition(get_rec_pos);
    }

    private void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        rec_main.setLayoutManager(layoutManager);


        btn_back = findViewById(R.id.btn_back);
        header_title = findViewById(R.id.header_title);
        junegull_font = Typeface.createFromAsset(getAssets(), "font/junegull.ttf");
        header_title.setTypeface(junegull_font);


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setMainAdapter() {
        getimglists.clear();
        // The old list is cleared and then replaced, and the adapter is given its own copy of the
        // new one.
        getimglists = Constant.getAllImages(Constant.IMG_ICON_FOLDER, getApplicationContext());
        recMainAdapter = new SelectImageAdapter(getApplicationContext(), new ArrayList<>(getimglists), new SelectImageAdapter.ClickInterface() {
            @Override
            public void recItemClick(View view, int position) {
                Mainposition = position;
                // The paint screen is started first; the ad logic below runs afterwards on the
                // same click.
                ContinueIntent();
                if(getResources().getString(R.string.ADS_VISIBILITY).equals("1")){
                    globalClickCounter = globalMyApp.getClickCounter();
                    // With a threshold of 3, the counter goes 0→1, 1→2 and 2→3 over three picks.
                    // The fourth pick sees 3 ≥ 3, shows the ad if it is loaded, and resets the
                    // counter to 0, so one pick in four reaches the ad.
                    if(globalClickCounter>=globalClickThreshold){
                        if (interstitialAd.isReady()) {
                            interstitialAd.showAd();
                        }
                        // The reset happens even when the ad is not ready, so a skipped ad waits a
                        // full cycle.
                        globalMyApp.setClickCounter(0);
                    }else {
                        globalClickCounter++;
                        globalMyApp.setClickCounter(globalClickCounter);
                    }
                }
            }
        });
        rec_main.setAdapter(recMainAdapter);
        recMainAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    void createBannerAd()
    {
        adView  = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", SelectImageActivity.this );
        adView.setListener( this );

        // Height comes from the banner_height dimension, and the width fills the container.
        int heightPx = getResources().getDimensionPixelSize( R.dimen.banner_height );

        adView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );
        adView.setBackgroundColor(getResources().getColor(R.color.transparent));

        RelativeLayout rootView = findViewById( R.id.adBanner );
        rootView.addView( adView );

        // Load the ad
        adView.loadAd();
    }



    void createInterstitialAd()
    {
        interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", SelectImageActivity.this);
        interstitialAd.setListener( this );

        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        // A successful load resets the backoff, so the next failure starts again at 2 seconds.
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Retry with exponential backoff, capped at 64 seconds
        retryAttempt++;
        // Waits 2 to the power of the attempt count, with the exponent held at 6. Attempt 1 waits
        // 2 s, attempt 3 waits 8 s, and attempt 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // The Handler is tied to the calling thread's looper; the delayed task reloads the
        // interstitial.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        }, delayMillis );
    }




    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        // Reloads so a fresh ad can be tried at the next threshold.
        interstitialAd.loadAd();
    }



    @Override
    public void onAdHidden(final MaxAd ad)
    {
        // Loads the next interstitial once the shown one closes, so it can be ready when the
        // counter next reaches the threshold.
        interstitialAd.loadAd();
    }


    @Override
    public void onAdClicked(final MaxAd ad) { }



    @Override
    public void onAdExpanded(final MaxAd ad) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdDisplayed(final MaxAd ad) { }

    @Override
    public void onBackPressed() {
        // If starting the screen throws OutOfMemoryError, the error is logged and this activity
        // finishes instead.
        try {
            Intent in = new Intent(getApplicationContext(), HomeActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Starts HomeActivity with no animation instead of only finishing this activity.
            logAndStartActivity(this, in);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Log.e("outmemory==", e.getMessage() + "");
            finish();
        }
    }

    private void ContinueIntent() {
        try {
            Intent in = new Intent(getApplicationContext(), PaintActivity.class);
            in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The picked grid index reaches the paint screen under the "pos" key.
            in.putExtra("pos", Mainposition);
            Log.e("pos==", "" + Mainposition);
            logAndStartActivity(this, in);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Log.e("outmemory==", e.getMessage() + "");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Asks for garbage collection before the normal teardown.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void logAndStartActivity(SelectImageActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/bralerex/cutelovelyheartscoloringbook/activities/SelectImageActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
