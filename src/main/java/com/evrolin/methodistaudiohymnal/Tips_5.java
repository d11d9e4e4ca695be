/*
 * Shows a searchable list of 75 canticle rows, with a navigation menu, an adaptive banner ad and
 * an interstitial ad shown when the screen closes. onCreate builds the rows from parallel arrays
 * into ListViewAdapter5 and creates the banner. It then initializes Mobile Ads, whose callback
 * loads both ads with one request. The loaded interstitial is kept in mInterstitialAd, which the
 * load callbacks and finish() share. finish() shows the ad instead of closing, and the dismiss or
 * show-failure callback calls finish() again, which closes because the reference has been cleared
 * by then.
 */
package com.evrolin.methodistaudiohymnal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import ru.dimorinny.floatingtextbutton.FloatingTextButton;

/**
 * Implements SearchView.OnQueryTextListener through the two methods at the end, while the search
 * view in the menu gets a separate anonymous listener that does the real filtering.
 */
public class Tips_5 extends SteadyScreenActivity implements SearchView.OnQueryTextListener
{
    ListView listView;
    ListViewAdapter5 adapter1;
    /**
     * Row objects built once in onCreate, in the order of the title array, and handed to the
     * adapter when it is constructed.
     */
    ArrayList<Model55> arrayList = new ArrayList<>();
    /**
     * title sets the row count: onCreate loops over its length, so description and icon must have
     * at least as many entries.
     */
    String[] title;
    String[] description;
    int[] icon;
    int[] soundfile;

    private int page;
    FloatingTextButton floatingTextButton;
    private AdLoader adLoader;
    /**
     * Null until an interstitial loads, and set back to null once it is shown or after a load or
     * show failure; finish() reads it to choose between showing the ad and closing.
     */
    private InterstitialAd mInterstitialAd;
    private String TAG = "Tips_5 ----- ; ";

    // BANNER
    private AdView adView;

    /**
     * Layout container that hosts the banner AdView, which is created in code rather than declared
     * in the layout.
     */
    private FrameLayout adContainerView;



    /**
     * Builds the screen and list synchronously, then starts ad setup; ad loading waits for Mobile
     * Ads initialization, so the list is usable before any ad arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_5);
        // Fixes the screen to portrait; getAdSize computes the banner size from the current
        // orientation's width.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().setTitle("Methodist Church Canticles");



        // Home button: starts MainActivity rather than calling finish(), and the toast is posted
        // after the start request.
        findViewById(R.id.btn_main2).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent=new Intent(Tips_5.this, MainActivity.class);
                // Clear the activities above the main screen
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Toast.makeText(Tips_5.this, "Home Selected!", Toast.LENGTH_SHORT).show();
            }
        });

        // Shows the Up arrow; its click reaches onOptionsItemSelected, matches none of the menu
        // IDs there and falls through to the superclass.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 75 titles: 74 numbered canticles plus an END OF CANTICLES entry, which becomes an
        // ordinary list row like the others.
        title = new String[]
                {
                        "01 | Canticle",
                        "02 | Canticle",
                        "03 | Canticle",
                        "04 | Canticle",
                        "05 | Canticle",
                        "06 | Canticle",
                        "07 | Canticle",
                        "08 | Canticle",
                        "09 | Canticle",
                        "10 | Canticle",
                        "11 | Canticle",
                        "12 | Canticle",
                        "13 | Canticle",
                        "14 | Canticle",
                        "15 | Canticle",
                        "16 | Canticle",
                        "17 | Canticle",
                        "18 | Canticle",
                        "19 | Canticle",
                        "20 | Canticle",
                        "21 | Canticle",
                        "22 | Canticle",
                        "23 | Canticle",
                        "24 | Canticle",
                        "25 | Canticle",
                        "26 | Canticle",
                        "27 | Canticle",
                        "28 | Canticle",
                        "29 | Canticle",
                        "30 | Canticle",
                        "31 | Canticle",
                        "32 | Canticle",
                        "33 | Canticle",
                        "34 | Canticle",
                        "35 | Canticle",
                        "36 | Canticle",
                        "37 | Canticle",
                        "38 | Canticle",
                        "39 | Canticle",
                        "40 | Canticle",
                        "41 | Canticle",
                        "42 | Canticle",
                        "43 | Canticle",
                        "44 | Canticle",
                        "45 | Canticle",
                        "46 | Canticle",
                        "47 | Canticle",
                        "48 | Canticle",
                        "49 | Canticle",
                        "50 | Canticle",
                        "51 | Canticle",
                        "52 | Canticle",
                        "53 | Canticle",
                        "54 | Canticle",
                        "55 | Canticle",
                        "56 | Canticle",
                        "57 | Canticle",
                        "58 | Canticle",
                        "59 | Canticle",
                        "60 | Canticle",
                        "61 | Canticle",
                        "62 | Canticle",
                        "63 | Canticle",
                        "64 | Canticle",
                        "65 | Canticle",
                        "66 | Canticle",
                        "67 | Canticle",
                        "68 | Canticle",
                        "69 | Canticle",
                        "70 | Canticle",
                        "71 | Canticle",
                        "72 | Canticle",
                        "73 | Canticle",
                        "74 | Canticle",
                        "END OF CANTICLES",
                };

        // Read only by index inside the loop below, so entries past title.length are never used;
        // an array shorter than title would throw ArrayIndexOutOfBoundsException.
        description = new String[]
                {
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                        "Methodist Church Canticles",
                };

        // Drawable resource IDs per row, indexed the same way as description; every entry is the
        // same drawable.
        icon = new int[]
                {
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                        R.drawable.hymn_1,
                };


        listView = findViewById(R.id.list);

        // Pairs title[i], description[i] and icon[i] into one row; for example, i = 0 builds a row
        // from "01 | Canticle", the shared description text and hymn_1.
        for (int i=0; i<title.length;i++)
        {
            Model55 model = new Model55(title[i], description[i], icon[i]);
            arrayList.add(model);
        }

        // The adapter receives the fully built list before it is attached; later, search text is
        // passed to its filter method.
        adapter1 = new ListViewAdapter5(this, arrayList);
        listView.setAdapter(adapter1);

        // BANNER
        // Create a new ad view.
        adView = new AdView(this);
        // The ad unit ID and size must both be set before loadAd, which only happens later, after
        // Mobile Ads initialization.
        adView.setAdUnitId(getString(R.string.banner_unit_id));
        adView.setAdSize(getAdSize());

        adContainerView = findViewById(R.id.ad_view_tip_5);

        // Add the banner ad to the ad view.
        adContainerView.addView(adView);

        // Banner callbacks only log; a failed banner is not retried, and the container keeps the
        // empty AdView.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "Loading Banner failed");
            }
            @Override
            public void onAdLoaded() {
                Log.d(TAG, "Banner is Loaded");
            }
        });

        // Both ads are requested from this callback, so no ad request is made before the SDK
        // reports that initialization is complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus)
            {
               loadAdMobAds();
            }
        });
    }

    /**
     * Pauses the banner before the activity's own pause work, so the ad view stops processing
     * while the screen is hidden.
     */
    @Override
    public void onPause()
    {
        if (adView != null)
        {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Resumes the banner after super.onResume, the reverse of the order in onPause.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }

    /**
     * Destroys the banner before the activity is torn down, releasing the view's ad resources.
     */
    @Override
    public void onDestroy()
    {
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds one AdRequest and reuses it for both the banner and the interstitial; it is called
     * only from the initialization callback in onCreate.
     */
    private void loadAdMobAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The interstitial load is asynchronous; until its callback runs, finish() sees null and
        // closes without an ad.
        LoadInterstitialAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Pixel width is divided by density because the adaptive size call takes
        // density-independent pixels; for example, 1080 px at density 2.625 gives 411.43,
        // truncated to 411 dp.
        float density = displayMetrics.density;
        int adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int adWidth = (int) (adWidthPixels / density);

        // Returns an anchored adaptive size whose width is that dp value and whose height the SDK
        // picks for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Stores the loaded ad and attaches the full-screen callback that links it back to finish();
     * nothing is shown here.
     */
    private void LoadInterstitialAd(AdRequest adRequest) {
        // Load an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                Tips_5.this.mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // These callbacks drive the close sequence that finish() starts: showing clears
                // the reference, and dismissal calls finish() again, which now finds null and
                // really closes.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d(TAG, "The ad was dismissed.");
                        // Second pass through finish(): mInterstitialAd was cleared in
                        // onAdShowedFullScreenContent, so the activity closes instead of showing
                        // the ad again.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d(TAG, "The ad failed to show.");
                        // Drop the ad so that finish() closes the activity instead of retrying it.
                        mInterstitialAd = null;
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d(TAG, "The ad was shown.");
                    }
                });
            }

            // A failed load leaves mInterstitialAd null, so finish() closes at once; no new load
            // is attempted afterwards.
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

    /**
     * The suppression is needed because the ad branch returns without calling super.finish(); the
     * activity closes later, when an ad callback calls finish() again.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void finish()
    {
        // Fragments on the back stack: finish directly.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            super.finish();
            return;
        }

        // If ad is loaded, show it before finishing.
        if (mInterstitialAd != null)
        {
            Log.d(TAG, "The interstitial is showing.");
            // show() does not close the activity; closing waits for onAdDismissedFullScreenContent
            // or onAdFailedToShowFullScreenContent.
            mInterstitialAd.show(this);

        }
        else
        {
            Log.d(TAG, "The interstitial wasn't loaded yet.");
            // Normal close path, taken when no ad has loaded yet, when the load failed, or when
            // the ad was already shown.
            super.finish();
        }
    }

    /**
     * Inflates the shared menu and sets up live filtering; returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu, menu);

        //  Get the Search menu item
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast requires the search item's action view to be the androidx SearchView imported
        // here.
        SearchView searchView = (SearchView) searchItem.getActionView();


        //   Filter the list as the search text changes
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Returning false lets the SearchView apply its default submit behaviour;
                // filtering has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty or null query resets the list: the adapter is given an empty string,
                // and the ListView's own text filter is cleared as well.
                if (TextUtils.isEmpty(newText)) {
                    adapter1.filter("");
                    listView.clearTextFilter();
                } else {
                    // Any other text is passed unchanged to the adapter on every change, so the
                    // list narrows as the user types.
                    adapter1.filter(newText);
                }
                // Returning true marks the change as handled by this listener.
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings)
        {
            Toast.makeText(this,"Settings Selected",Toast.LENGTH_SHORT).show();
            // Each recognised item shows a toast, starts its screen on top of this one without
            // finishing it, and returns true to consume the click.
            startActivity(new Intent(Tips_5.this, Main2Activity.class));

            return true;
        }

        if (id == R.id.item2)
        {
            Toast.makeText(this,"User Manual Selected",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Tips_5.this, Main3Activity.class));

            return true;
        }

        if (id == R.id.item3a)
        {
            Toast.makeText(this,"About Selected",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Tips_5.this, Main4Activity.class));

            return true;
        }

        if (id == R.id.item5)
        {
            Toast.makeText(this,"General Worship",Toast.LENGTH_SHORT).show();
            startActivity(new Intent(Tips_5.this, Tips_3.class));

            return true;
        }

        if (id == R.id.item6)
        {
            Toast.makeText(this,"Canticles Selected",Toast.LENGTH_SHORT).show();
            // Starts a new instance of this same activity on top of the current one, since no
            // launch flags are set.
            startActivity(new Intent(Tips_5.this, Tips_5.class));

            return true;
        }

        // Unmatched items, including the Up arrow enabled in onCreate, are handled by the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false, reporting the submit as not handled here; the menu's search view uses its own
     * anonymous listener instead.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }

    /**
     * Returns false without filtering; list filtering is done by the anonymous listener set in
     * onCreateOptionsMenu.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
