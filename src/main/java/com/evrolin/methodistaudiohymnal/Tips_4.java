/*
 * Shows a searchable, scrollable list of hymns. Each row is a Model built from parallel resource
 * arrays of titles, lyrics, a second description and raw audio files, plus a favorite flag read
 * from the "Favorites" preferences. onCreate wires the layout, a home button and an adaptive
 * banner ad, then builds one Model per title and hands the list to MyAdapter. onResume rebuilds
 * that same list from preferences, so favorite flags written while another screen was in front
 * show up on return. The search box in the options menu sends every typed or submitted query to
 * the adapter's filter, and the other menu items start other screens.
 */
package com.evrolin.methodistaudiohymnal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Activity that lists hymns and also declares the SearchView query callbacks, although the search
 * box is wired to a separate anonymous listener in onCreateOptionsMenu.
 */
public class Tips_4 extends SteadyScreenActivity implements androidx.appcompat.widget.SearchView.OnQueryTextListener {

    /**
     * Log tag prefixed to the banner ad listener's messages.
     */
    private String TAG = "Tips_4 ----- ; ";
    RecyclerView mRecyclerview;
    /**
     * title, description and newDesc are read from string arrays in onCreate and indexed together:
     * position i of each supplies the ith Model. description and newDesc therefore need at least
     * as many entries as title, or the row loops throw IndexOutOfBoundsException.
     */
    List<String> title;
    List<String> description ;
    List <String> newDesc;
    int[] icon;
    /**
     * Raw audio resource ids, indexed in step with title, so MusicFile[i] is the audio handed to
     * the row for title i.
     */
    int[] MusicFile;
    /**
     * Backing list of Model rows. It is filled in onCreate, then cleared and refilled in onResume,
     * so it stays the same list object that was passed to MyAdapter.
     */
    ArrayList<Model> arrayList = new ArrayList<Model>();
    MyAdapter myAdapter;
    /**
     * Handle to the "Favorites" preferences, where each title string is a key whose boolean value
     * marks that title as a favorite.
     */
    SharedPreferences sharedPreferences;

    /**
     * Banner created in onCreate, loaded after SDK initialization, and paused, resumed and
     * destroyed by the lifecycle methods below.
     */
    private com.google.android.gms.ads.AdView adView;
    private FrameLayout adContainerView;
    private com.google.android.gms.ads.AdLoader adLoader;
    private InterstitialAd mInterstitialAd;
    private int page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so the activity is fully set up before setContentView and the
        // findViewById calls that follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_4);

        // Opened in private mode, so only this app can read the stored flags. Favorites must be
        // written under this same file name elsewhere for the flags read here to match.
        sharedPreferences = getSharedPreferences("Favorites", Context.MODE_PRIVATE);

        // btn_main4 must exist in activity_tips_4, or the setOnClickListener call fails with a
        // NullPointerException.
        Button btn_main4 = findViewById(R.id.btn_main4);
        btn_main4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in this task to the
                // front and finishes the activities stacked above it, this one included, instead
                // of pushing another copy on top.
                Intent intent = new Intent (Tips_4.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The toast is shown after startActivity and still appears, because a toast is not
                // tied to this activity's window.
                Toast.makeText(Tips_4.this, "Home Selected!", Toast.LENGTH_SHORT).show();

            }
        });

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getSupportActionBar() returns null when the theme supplies no action bar, so this line
        // relies on the activity's theme providing one.
        getSupportActionBar().setTitle("Methodist Hymn Tunes");

        // Loading Banner Ad;
        adView = new com.google.android.gms.ads.AdView(this);
        // The AdView is created in code rather than in the layout. Its unit id and size are both
        // set here, before loadAdMobAds issues the load, as the ads SDK requires.
        adView.setAdUnitId(getString(R.string.banner_unit_id));
        adView.setAdSize(getAdSize());
        // The banner is placed inside the FrameLayout with id ad_view_tip_4 from this activity's
        // layout.
        adContainerView = findViewById(R.id.ad_view_tip_4);
        adContainerView.addView(adView);
        // The listener only logs. A failed load leaves the container empty, and nothing here
        // retries it.
        adView.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError){
                Log.d(TAG, "Loading Banner failed");
            }

            @Override
            public void onAdLoaded(){
                // Logged once the banner has received an ad and can display it.
                Log.d(TAG, "Banner is Loaded");
            }
        });


        // Initialize the Google Mobile Ads SDK, then load the banner.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Runs after initialization completes. adView is assigned above before initialize
                // is called, so it is already set when this callback reaches loadAdMobAds.
                loadAdMobAds();
            }
        });

        // A LinearLayoutManager stacks the rows vertically, one row per Model.
        mRecyclerview = findViewById(R.id.recyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList wraps the resource array as a fixed-size list, so these lists can be read
        // by index but not grown or shrunk.
        title = Arrays.asList(this.getResources().getStringArray(R.array.array_titles));
        description = Arrays.asList(this.getResources().getStringArray(R.array.array_lyrics));
        newDesc = Arrays.asList(this.getResources().getStringArray(R.array.newbrandDesc));

        // Position i holds the audio resource for title i. For example, index 0 is aud_1 and index
        // 7 is aud_8, as the row comments mark. The array needs at least title.size() entries, or
        // the loops in onCreate and onResume throw ArrayIndexOutOfBoundsException.
        MusicFile = new int[]{R.raw.aud_1, R.raw.aud_2, R.raw.aud_3, R.raw.aud_4, R.raw.aud_5, R.raw.aud_6, R.raw.aud_7, // num = 0 - 6
                R.raw.aud_8, R.raw.aud_9, R.raw.aud_10, R.raw.aud_11, R.raw.aud_12, R.raw.aud_13, R.raw.aud_14, // num = 7 - 13
                R.raw.aud_15, R.raw.aud_16, R.raw.aud_17, R.raw.aud_18, R.raw.aud_19, R.raw.aud_20, R.raw.aud_21, // num = 14 - 20
                R.raw.aud_22, R.raw.aud_23, R.raw.aud_24, R.raw.aud_25, R.raw.aud_26, R.raw.aud_27, R.raw.aud_28, // num = 21 - 27
                R.raw.aud_29, R.raw.aud_30, R.raw.aud_31, R.raw.aud_32, R.raw.aud_33, R.raw.aud_34, R.raw.aud_35,
                R.raw.aud_36, R.raw.aud_37, R.raw.aud_38, R.raw.aud_39, R.raw.aud_40, R.raw.aud_41, R.raw.aud_42,
                R.raw.aud_43, R.raw.aud_44, R.raw.aud_0, R.raw.aud_46, R.raw.aud_47, R.raw.aud_48, R.raw.aud_49,
                R.raw.aud_50, R.raw.aud_51, R.raw.aud_52, R.raw.aud_53, R.raw.aud_54, R.raw.aud_0, R.raw.aud_56,
                R.raw.aud_57, R.raw.aud_58, R.raw.aud_59, R.raw.aud_60, R.raw.aud_61, R.raw.aud_62, R.raw.aud_63,
                R.raw.aud_64, R.raw.aud_65, R.raw.aud_66, R.raw.aud_67, R.raw.aud_68, R.raw.aud_69, R.raw.aud_70,
                R.raw.aud_71, R.raw.aud_72, R.raw.aud_73, R.raw.aud_74, R.raw.aud_75, R.raw.aud_76, R.raw.aud_77, R.raw.aud_78, R.raw.aud_79, R.raw.aud_0, R.raw.aud_81,
                R.raw.aud_82, R.raw.aud_83, R.raw.aud_84, R.raw.aud_85, R.raw.aud_86, R.raw.aud_87, R.raw.aud_0, R.raw.aud_89, R.raw.aud_0,
                R.raw.aud_91, R.raw.aud_92, R.raw.aud_93, R.raw.aud_94, R.raw.aud_95, R.raw.aud_96, R.raw.aud_97, R.raw.aud_98, R.raw.aud_99,
                R.raw.aud_100, R.raw.aud_101, R.raw.aud_102, R.raw.aud_103, R.raw.aud_104, R.raw.aud_105, R.raw.aud_106, R.raw.aud_107, R.raw.aud_108, R.raw.aud_109, R.raw.aud_110,
                R.raw.aud_111, R.raw.aud_112, R.raw.aud_113, R.raw.aud_114, R.raw.aud_115, R.raw.aud_116, R.raw.aud_117, R.raw.aud_118, R.raw.aud_119, R.raw.aud_120,
                R.raw.aud_121, R.raw.aud_122, R.raw.aud_0, R.raw.aud_124, R.raw.aud_125, R.raw.aud_126, R.raw.aud_127, R.raw.aud_128, R.raw.aud_129, R.raw.aud_130,
                R.raw.aud_131, R.raw.aud_132, R.raw.aud_133, R.raw.aud_134, R.raw.aud_135, R.raw.aud_136, R.raw.aud_137, R.raw.aud_138, R.raw.aud_139, R.raw.aud_140,
                R.raw.aud_141, R.raw.aud_142, R.raw.aud_143, R.raw.aud_144, R.raw.aud_145, R.raw.aud_146, R.raw.aud_147, R.raw.aud_148, R.raw.aud_149, R.raw.aud_150,
                R.raw.aud_151, R.raw.aud_152, R.raw.aud_0, R.raw.aud_154, R.raw.aud_155, R.raw.aud_0, R.raw.aud_157, R.raw.aud_158, R.raw.aud_159, R.raw.aud_160,
                R.raw.aud_161, R.raw.aud_162, R.raw.aud_163, R.raw.aud_164, R.raw.aud_165, R.raw.aud_166, R.raw.aud_167, R.raw.aud_168, R.raw.aud_169, R.raw.aud_170,
                R.raw.aud_171, R.raw.aud_172, R.raw.aud_173, R.raw.aud_174, R.raw.aud_175, R.raw.aud_176, R.raw.aud_177, R.raw.aud_178, R.raw.aud_179, R.raw.aud_180,
                R.raw.aud_181, R.raw.aud_182, R.raw.aud_183, R.raw.aud_184, R.raw.aud_185, R.raw.aud_186, R.raw.aud_187, R.raw.aud_188, R.raw.aud_189, R.raw.aud_190,
                R.raw.aud_191, R.raw.aud_192, R.raw.aud_193, R.raw.aud_194, R.raw.aud_195, R.raw.aud_196, R.raw.aud_197, R.raw.aud_198, R.raw.aud_199, R.raw.aud_200,
                R.raw.aud_201, R.raw.aud_202, R.raw.aud_203, R.raw.aud_204, R.raw.aud_205, R.raw.aud_206, R.raw.aud_207, R.raw.aud_208, R.raw.aud_209, R.raw.aud_210,
                R.raw.aud_211, R.raw.aud_212, R.raw.aud_213, R.raw.aud_214, R.raw.aud_215, R.raw.aud_216, R.raw.aud_217, R.raw.aud_0, R.raw.aud_219, R.raw.aud_220,
                R.raw.aud_221, R.raw.aud_222, R.raw.aud_223, R.raw.aud_224, R.raw.aud_225, R.raw.aud_226, R.raw.aud_0, R.raw.aud_228, R.raw.aud_229,
                R.raw.aud_230, R.raw.aud_231, R.raw.aud_232, R.raw.aud_233, R.raw.aud_234, R.raw.aud_235, R.raw.aud_236, R.raw.aud_237, R.raw.aud_238, R.raw.aud_239,
                R.raw.aud_240, R.raw.aud_241, R.raw.aud_242, R.raw.aud_243, R.raw.aud_244, R.raw.aud_245, R.raw.aud_0, R.raw.aud_247, R.raw.aud_0, R.raw.aud_249,
                R.raw.aud_250, R.raw.aud_251, R.raw.aud_252, R.raw.aud_251, R.raw.aud_254, R.raw.aud_255, R.raw.aud_256, R.raw.aud_257, R.raw.aud_258, R.raw.aud_259,
                R.raw.aud_260, R.raw.aud_261, R.raw.aud_0, R.raw.aud_263, R.raw.aud_264, R.raw.aud_265, R.raw.aud_266, R.raw.aud_267, R.raw.aud_268, R.raw.aud_0,
                R.raw.aud_270, R.raw.aud_271, R.raw.aud_272, R.raw.aud_273, R.raw.aud_274, R.raw.aud_275, R.raw.aud_276, R.raw.aud_277, R.raw.aud_278, R.raw.aud_279,
                R.raw.aud_280, R.raw.aud_0, R.raw.aud_282, R.raw.aud_283, R.raw.aud_294, R.raw.aud_295, R.raw.aud_286, R.raw.aud_287, R.raw.aud_288, R.raw.aud_289,
                R.raw.aud_290, R.raw.aud_291, R.raw.aud_292, R.raw.aud_293, R.raw.aud_294, R.raw.aud_295, R.raw.aud_296, R.raw.aud_297, R.raw.aud_298, R.raw.aud_299,
                R.raw.aud_300, R.raw.aud_301, R.raw.aud_302, R.raw.aud_303, R.raw.aud_0, R.raw.aud_305, R.raw.aud_306, R.raw.aud_0, R.raw.aud_308, R.raw.aud_309,
                R.raw.aud_310, R.raw.aud_311, R.raw.aud_0, R.raw.aud_313, R.raw.aud_314, R.raw.aud_315, R.raw.aud_316, R.raw.aud_317, R.raw.aud_318, R.raw.aud_319,
                R.raw.aud_320, R.raw.aud_321, R.raw.aud_322, R.raw.aud_323, R.raw.aud_324, R.raw.aud_0, R.raw.aud_326,R.raw.aud_327, R.raw.aud_328, R.raw.aud_329,
                R.raw.aud_330, R.raw.aud_331, R.raw.aud_332, R.raw.aud_333, R.raw.aud_334, R.raw.aud_335, R.raw.aud_336, R.raw.aud_337, R.raw.aud_338, R.raw.aud_339,
                R.raw.aud_340, R.raw.aud_341, R.raw.aud_342, R.raw.aud_343, R.raw.aud_344, R.raw.aud_345, R.raw.aud_346, R.raw.aud_347, R.raw.aud_348, R.raw.aud_349,
                R.raw.aud_350, R.raw.aud_351, R.raw.aud_0, R.raw.aud_353, R.raw.aud_354, R.raw.aud_355, R.raw.aud_356, R.raw.aud_357, R.raw.aud_358, R.raw.aud_359,
                R.raw.aud_360, R.raw.aud_361, R.raw.aud_362, R.raw.aud_363, R.raw.aud_364, R.raw.aud_365, R.raw.aud_0, R.raw.aud_367, R.raw.aud_368, R.raw.aud_369,
                R.raw.aud_370, R.raw.aud_371, R.raw.aud_0, R.raw.aud_373, R.raw.aud_374, R.raw.aud_375, R.raw.aud_376, R.raw.aud_377, R.raw.aud_378, R.raw.aud_0,
                R.raw.aud_380, R.raw.aud_381, R.raw.aud_382, R.raw.aud_383, R.raw.aud_384, R.raw.aud_0, R.raw.aud_386, R.raw.aud_387, R.raw.aud_0, R.raw.aud_389,
                R.raw.aud_390, R.raw.aud_391, R.raw.aud_392, R.raw.aud_393, R.raw.aud_0, R.raw.aud_395, R.raw.aud_396, R.raw.aud_397, R.raw.aud_398,R.raw.aud_399,
                R.raw.aud_400, R.raw.aud_401, R.raw.aud_402, R.raw.aud_403, R.raw.aud_402, R.raw.aud_405, R.raw.aud_406, R.raw.aud_407, R.raw.aud_408, R.raw.aud_409,
                R.raw.aud_410, R.raw.aud_411, R.raw.aud_412, R.raw.aud_413, R.raw.aud_414, R.raw.aud_415, R.raw.aud_0, R.raw.aud_417, R.raw.aud_418, R.raw.aud_419,
                R.raw.aud_420, R.raw.aud_421, R.raw.aud_422, R.raw.aud_423, R.raw.aud_424, R.raw.aud_425, R.raw.aud_426, R.raw.aud_427, R.raw.aud_428, R.raw.aud_429,
                R.raw.aud_430, R.raw.aud_431, R.raw.aud_432, R.raw.aud_433, R.raw.aud_434, R.raw.aud_435, R.raw.aud_436, R.raw.aud_437, R.raw.aud_438, R.raw.aud_439,
                R.raw.aud_440, R.raw.aud_441, R.raw.aud_442, R.raw.aud_443, R.raw.aud_444, R.raw.aud_445, R.raw.aud_446, R.raw.aud_447, R.raw.aud_448, R.raw.aud_0,
                R.raw.aud_450, R.raw.aud_451, R.raw.aud_452, R.raw.aud_451, R.raw.aud_454, R.raw.aud_455, R.raw.aud_456, R.raw.aud_457, R.raw.aud_458, R.raw.aud_459,
                R.raw.aud_460, R.raw.aud_461, R.raw.aud_462, R.raw.aud_463, R.raw.aud_464, R.raw.aud_0, R.raw.aud_466, R.raw.aud_467, R.raw.aud_468, R.raw.aud_0,
                R.raw.aud_470, R.raw.aud_471, R.raw.aud_472, R.raw.aud_473, R.raw.aud_474, R.raw.aud_475, R.raw.aud_0, R.raw.aud_0, R.raw.aud_478, R.raw.aud_479,
                R.raw.aud_0, R.raw.aud_481, R.raw.aud_482, R.raw.aud_483, R.raw.aud_484, R.raw.aud_485, R.raw.aud_486, R.raw.aud_487, R.raw.aud_488, R.raw.aud_489,
                R.raw.aud_490, R.raw.aud_491, R.raw.aud_492, R.raw.aud_493, R.raw.aud_494, R.raw.aud_495, R.raw.aud_496, R.raw.aud_497, R.raw.aud_498, R.raw.aud_499,
                R.raw.aud_500, R.raw.aud_501, R.raw.aud_502, R.raw.aud_503, R.raw.aud_504, R.raw.aud_505, R.raw.aud_506, R.raw.aud_507, R.raw.aud_508, R.raw.aud_509,
                R.raw.aud_510, R.raw.aud_511, R.raw.aud_512, R.raw.aud_513, R.raw.aud_514, R.raw.aud_515, R.raw.aud_516, R.raw.aud_517, R.raw.aud_518, R.raw.aud_0,
                R.raw.aud_520, R.raw.aud_521, R.raw.aud_522, R.raw.aud_523, R.raw.aud_524, R.raw.aud_525, R.raw.aud_526, R.raw.aud_527, R.raw.aud_528, R.raw.aud_0,
                R.raw.aud_530, R.raw.aud_531, R.raw.aud_532, R.raw.aud_533, R.raw.aud_534, R.raw.aud_535, R.raw.aud_536, R.raw.aud_537, R.raw.aud_538, R.raw.aud_539,
                R.raw.aud_540, R.raw.aud_541, R.raw.aud_542, R.raw.aud_543, R.raw.aud_544, R.raw.aud_0, R.raw.aud_546, R.raw.aud_547, R.raw.aud_548, R.raw.aud_0,
                R.raw.aud_550, R.raw.aud_551, R.raw.aud_0, R.raw.aud_553, R.raw.aud_554, R.raw.aud_0, R.raw.aud_0, R.raw.aud_557, R.raw.aud_0, R.raw.aud_559,
                R.raw.aud_560, R.raw.aud_561, R.raw.aud_562, R.raw.aud_563, R.raw.aud_0, R.raw.aud_565, R.raw.aud_0, R.raw.aud_567, R.raw.aud_568, R.raw.aud_569,
                R.raw.aud_570, R.raw.aud_571, R.raw.aud_572, R.raw.aud_0, R.raw.aud_574, R.raw.aud_575, R.raw.aud_576, R.raw.aud_0, R.raw.aud_578, R.raw.aud_579,
                R.raw.aud_580, R.raw.aud_581, R.raw.aud_582, R.raw.aud_583, R.raw.aud_584, R.raw.aud_585, R.raw.aud_586, R.raw.aud_0, R.raw.aud_588, R.raw.aud_589,
                R.raw.aud_590, R.raw.aud_591, R.raw.aud_592, R.raw.aud_0, R.raw.aud_594, R.raw.aud_595, R.raw.aud_596, R.raw.aud_597, R.raw.aud_598, R.raw.aud_599,
                R.raw.aud_600, R.raw.aud_0, R.raw.aud_602, R.raw.aud_603, R.raw.aud_604, R.raw.aud_605, R.raw.aud_0, R.raw.aud_607, R.raw.aud_608, R.raw.aud_609,
                R.raw.aud_610, R.raw.aud_611, R.raw.aud_612, R.raw.aud_613, R.raw.aud_614, R.raw.aud_615, R.raw.aud_616, R.raw.aud_617, R.raw.aud_618, R.raw.aud_619,
                R.raw.aud_620, R.raw.aud_621, R.raw.aud_622, R.raw.aud_623, R.raw.aud_624, R.raw.aud_625, R.raw.aud_626, R.raw.aud_627, R.raw.aud_628, R.raw.aud_629,
                R.raw.aud_630, R.raw.aud_631, R.raw.aud_632, R.raw.aud_633, R.raw.aud_634, R.raw.aud_635, R.raw.aud_636, R.raw.aud_637, R.raw.aud_638, R.raw.aud_0,
                R.raw.aud_640, R.raw.aud_0, R.raw.aud_642, R.raw.aud_643, R.raw.aud_644, R.raw.aud_645, R.raw.aud_646, R.raw.aud_647, R.raw.aud_648, R.raw.aud_649,
                R.raw.aud_650, R.raw.aud_651, R.raw.aud_652, R.raw.aud_651, R.raw.aud_654, R.raw.aud_655, R.raw.aud_656, R.raw.aud_657, R.raw.aud_658, R.raw.aud_659,
                R.raw.aud_660, R.raw.aud_661, R.raw.aud_662, R.raw.aud_663, R.raw.aud_0, R.raw.aud_665, R.raw.aud_666, R.raw.aud_667, R.raw.aud_668, R.raw.aud_669,
                R.raw.aud_670, R.raw.aud_671, R.raw.aud_672, R.raw.aud_673, R.raw.aud_674, R.raw.aud_675, R.raw.aud_676, R.raw.aud_677, R.raw.aud_678, R.raw.aud_679,
                R.raw.aud_0, R.raw.aud_681, R.raw.aud_682, R.raw.aud_683, R.raw.aud_694, R.raw.aud_695, R.raw.aud_686, R.raw.aud_687, R.raw.aud_0, R.raw.aud_689,
                R.raw.aud_690, R.raw.aud_691, R.raw.aud_692, R.raw.aud_693, R.raw.aud_694, R.raw.aud_695, R.raw.aud_696, R.raw.aud_697, R.raw.aud_698, R.raw.aud_699,
                R.raw.aud_700, R.raw.aud_701, R.raw.aud_702, R.raw.aud_703, R.raw.aud_0, R.raw.aud_705, R.raw.aud_706, R.raw.aud_707, R.raw.aud_708, R.raw.aud_709,
                R.raw.aud_710, R.raw.aud_711, R.raw.aud_712, R.raw.aud_713, R.raw.aud_714, R.raw.aud_715, R.raw.aud_716, R.raw.aud_717, R.raw.aud_718, R.raw.aud_719,
                R.raw.aud_720, R.raw.aud_721, R.raw.aud_722, R.raw.aud_723, R.raw.aud_724, R.raw.aud_725, R.raw.aud_726, R.raw.aud_727, R.raw.aud_728, R.raw.aud_729,
                R.raw.aud_730, R.raw.aud_731, R.raw.aud_732, R.raw.aud_733, R.raw.aud_734, R.raw.aud_735, R.raw.aud_736, R.raw.aud_737, R.raw.aud_738, R.raw.aud_739,
                R.raw.aud_740, R.raw.aud_741, R.raw.aud_742, R.raw.aud_743, R.raw.aud_744, R.raw.aud_745, R.raw.aud_746, R.raw.aud_747, R.raw.aud_748, R.raw.aud_749,
                R.raw.aud_750, R.raw.aud_751, R.raw.aud_752, R.raw.aud_753, R.raw.aud_754, R.raw.aud_755, R.raw.aud_756, R.raw.aud_0, R.raw.aud_758, R.raw.aud_759,
                R.raw.aud_760, R.raw.aud_761, R.raw.aud_762, R.raw.aud_763, R.raw.aud_764, R.raw.aud_765, R.raw.aud_766, R.raw.aud_767, R.raw.aud_768, R.raw.aud_769,
                R.raw.aud_770, R.raw.aud_771, R.raw.aud_772, R.raw.aud_773, R.raw.aud_774, R.raw.aud_775, R.raw.aud_776, R.raw.aud_777, R.raw.aud_778, R.raw.aud_779,
                R.raw.aud_780, R.raw.aud_781, R.raw.aud_782, R.raw.aud_783, R.raw.aud_784, R.raw.aud_785, R.raw.aud_786, R.raw.aud_787, R.raw.aud_788, R.raw.aud_789,
                R.raw.aud_790, R.raw.aud_791, R.raw.aud_792, R.raw.aud_793, R.raw.aud_794, R.raw.aud_795, R.raw.aud_796, R.raw.aud_797, R.raw.aud_798, R.raw.aud_799,
                R.raw.aud_800, R.raw.aud_801, R.raw.aud_802, R.raw.aud_803, R.raw.aud_804, R.raw.aud_805, R.raw.aud_806, R.raw.aud_807, R.raw.aud_808, R.raw.aud_809,
                R.raw.aud_810, R.raw.aud_811, R.raw.aud_812, R.raw.aud_813, R.raw.aud_814, R.raw.aud_815, R.raw.aud_816, R.raw.aud_817, R.raw.aud_818, R.raw.aud_0,
                R.raw.aud_820, R.raw.aud_821, R.raw.aud_822, R.raw.aud_823, R.raw.aud_824, R.raw.aud_825, R.raw.aud_826, R.raw.aud_827, R.raw.aud_828, R.raw.aud_829,
                R.raw.aud_830, R.raw.aud_831, R.raw.aud_832, R.raw.aud_833, R.raw.aud_834, R.raw.aud_835, R.raw.aud_836, R.raw.aud_837, R.raw.aud_838, R.raw.aud_839,
                R.raw.aud_0, R.raw.aud_841, R.raw.aud_842, R.raw.aud_843, R.raw.aud_844, R.raw.aud_845, R.raw.aud_846, R.raw.aud_0, R.raw.aud_848, R.raw.aud_849,
                R.raw.aud_850, R.raw.aud_851, R.raw.aud_852, R.raw.aud_853, R.raw.aud_854, R.raw.aud_0, R.raw.aud_856, R.raw.aud_0, R.raw.aud_858, R.raw.aud_859,
                R.raw.aud_860, R.raw.aud_861, R.raw.aud_862, R.raw.aud_863, R.raw.aud_0, R.raw.aud_865, R.raw.aud_866, R.raw.aud_0, R.raw.aud_868, R.raw.aud_0,
                R.raw.aud_870, R.raw.aud_871, R.raw.aud_872, R.raw.aud_873, R.raw.aud_874, R.raw.aud_875, R.raw.aud_0, R.raw.aud_0, R.raw.aud_878, R.raw.aud_0,
                R.raw.aud_0, R.raw.aud_881, R.raw.aud_882, R.raw.aud_883, R.raw.aud_884, R.raw.aud_885, R.raw.aud_886, R.raw.aud_887, R.raw.aud_0, R.raw.aud_889,
                R.raw.aud_890, R.raw.aud_891, R.raw.aud_892, R.raw.aud_0, R.raw.aud_894, R.raw.aud_895, R.raw.aud_896, R.raw.aud_0, R.raw.aud_898, R.raw.aud_0,
                R.raw.aud_900, R.raw.aud_901, R.raw.aud_902, R.raw.aud_903, R.raw.aud_904, R.raw.aud_0, R.raw.aud_0, R.raw.aud_907, R.raw.aud_908, R.raw.aud_909,
                R.raw.aud_0, R.raw.aud_911, R.raw.aud_912, R.raw.aud_913, R.raw.aud_914, R.raw.aud_915, R.raw.aud_916, R.raw.aud_917, R.raw.aud_918, R.raw.aud_919,
                R.raw.aud_920, R.raw.aud_921, R.raw.aud_922, R.raw.aud_923, R.raw.aud_924, R.raw.aud_925, R.raw.aud_926, R.raw.aud_0, R.raw.aud_0, R.raw.aud_929,
                R.raw.aud_930, R.raw.aud_931, R.raw.aud_932, R.raw.aud_933, R.raw.aud_934, R.raw.aud_935, R.raw.aud_936, R.raw.aud_937, R.raw.aud_938, R.raw.aud_939,
                R.raw.aud_940, R.raw.aud_941, R.raw.aud_942, R.raw.aud_943, R.raw.aud_944, R.raw.aud_0, R.raw.aud_0, R.raw.aud_947, R.raw.aud_948, R.raw.aud_949,
                R.raw.aud_950, R.raw.aud_951, R.raw.aud_0, R.raw.aud_0, R.raw.aud_954, R.raw.aud_955, R.raw.aud_956, R.raw.aud_957, R.raw.aud_958, R.raw.aud_959,
                R.raw.aud_960, R.raw.aud_0, R.raw.aud_962, R.raw.aud_963, R.raw.aud_964, R.raw.aud_0, R.raw.aud_966, R.raw.aud_967, R.raw.aud_968, R.raw.aud_969,
                R.raw.aud_970, R.raw.aud_971, R.raw.aud_972, R.raw.aud_0, R.raw.aud_974, R.raw.aud_0, R.raw.aud_976, R.raw.aud_977, R.raw.aud_978, R.raw.aud_979,
                R.raw.aud_980, R.raw.aud_0, R.raw.aud_982, R.raw.aud_983, R.raw.aud_984,
        };

        // Constructing ArrayList  'arrayList'
        for (int i = 0; i < title.size(); i++) {
            // Each title string is its own preference key, so two rows with identical titles share
            // one favorite flag. A title that was never stored reads as false.
            boolean isFavorite = sharedPreferences.getBoolean(title.get(i), false);
            // Every row gets the same R.drawable.hymn icon; only the text, the audio and the
            // favorite flag vary by index. For i = 0, this pairs title 0 and its lyrics with
            // MusicFile[0], which is aud_1.
            Model model = new Model(title.get(i), description.get(i), newDesc.get(i), R.drawable.hymn, MusicFile[i], isFavorite);
            arrayList.add(model);
        }

        // Set Adapter for the newly created ArrayList  'arrayList'
        myAdapter = new MyAdapter(this, arrayList);
        // Attaching the adapter gives the RecyclerView its rows, and onResume later refreshes them
        // through this same adapter.
        mRecyclerview.setAdapter(myAdapter);


    }   // end onCreate(Bundle)

    @Override
    public void onPause(){
        // The banner is paused before the superclass pause runs, mirroring onResume, which resumes
        // it only after super.onResume().
        if (adView != null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate on first launch, so the list is built twice
        // then: once in onCreate and again below.
        super.onResume();

        // The null check covers the case where onCreate stopped before the AdView was assigned.
        if (adView != null){
            adView.resume();
        }

        //Refresh ArrayList  'arrayList'
        arrayList.clear();
        // The list is cleared and rebuilt in place rather than replaced with a new object, so the
        // adapter's reference to it still sees the refreshed rows. notifyDataSetChanged then
        // redraws every visible row with the current favorite flags.
        for (int i = 0; i < title.size(); i++) {
            boolean isFavorite = sharedPreferences.getBoolean(title.get(i), false);
            // Same construction as in onCreate, so the two loops must be changed together to keep
            // the rows identical.
            Model model = new Model(title.get(i), description.get(i), newDesc.get(i), R.drawable.hymn, MusicFile[i], isFavorite);
            arrayList.add(model);
        }

        //redraw the list with the refreshed favorites
        myAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy(){
        // The banner is destroyed before the activity is torn down, releasing its resources; the
        // AdView must not be used after this.
        if (adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }


    private void loadAdMobAds(){
        // Builds a default request with no extra targeting and starts the banner load. The result
        // arrives in the AdListener set in onCreate.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Computes an anchored adaptive banner size that spans the full screen width.
     */
    private com.google.android.gms.ads.AdSize getAdSize(){
        // Use the full screen width, in dp, as the ad width.
        float density = getResources().getDisplayMetrics().density;

        // Converts pixels to dp and truncates. A screen 1080 px wide at density 2.625 gives
        // 411.43, so adWidth is 411.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / density);

        // The SDK picks a height suited to this width in the current orientation.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu2, menu);

        //create object handle to menu
        MenuItem item = menu.findItem(R.id.action_search);

        // The action_search item in menu2 must use the androidx SearchView as its action view, or
        // this cast throws ClassCastException.
        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) MenuItemCompat.getActionView(item);

        // An anonymous listener is registered here, so this search box calls it rather than the
        // activity's own onQueryTextSubmit and onQueryTextChange.
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting runs the same filter as typing, so by the time a query is submitted
                // the list already reflects it.
                myAdapter.getFilter().filter(query);
                // Returning false lets the SearchView carry out its default submit handling after
                // the filter is started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters on every text change, including clearing the box, which passes an empty
                // string. What an empty query shows depends on MyAdapter's filter.
                myAdapter.getFilter().filter(query);
                return false;
            }
        });

        // Returning true makes the inflated menu show.
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognised id shows its screen and returns true to mark the selection as handled.
        // Ids matched by none of the checks fall through to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Toast.makeText(this, "Settings Selected", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, Main2Activity.class);
            startActivity(intent);
            return true;
        }

        // Favorites opens without a toast, unlike the other items.
        if (id == R.id.menu_favorites) {
            Intent intent = new Intent(this, FavoriteActivity.class);
            startActivity(intent);
            return true;
        }

        if (id == R.id.item2) {
            Toast.makeText(this, "User Manual Selected", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, Main3Activity.class);
            startActivity(intent);
            return true;
        }

        if (id == R.id.item3a){
            Toast.makeText(Tips_4.this, "About Selected", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent (Tips_4.this, Main4Activity.class);
            startActivity(intent);
            return true;
        }

        if (id == R.id.item5){
            Toast.makeText(Tips_4.this, "General Worship", Toast.LENGTH_SHORT).show();
            // item5 leads to Tips_3 and item6 to Tips_5. Each is started on top of this activity
            // without finishing it, so Back returns here.
            Intent intent = new Intent (Tips_4.this, Tips_3.class);
            startActivity(intent);
            return true;
        }

        if (id == R.id.item6){
            Toast.makeText(Tips_4.this, "Canticles Selected", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent (Tips_4.this, Tips_5.class);
            startActivity(intent);
            return true;
        }

        // The superclass returns false for items it does not handle, letting other handlers see
        // the selection.
        return super.onOptionsItemSelected(item);

    }


    /**
     * Both activity-level callbacks return false, so wherever this activity is set as a
     * SearchView's listener, the view keeps its default handling and nothing is filtered.
     */
    @Override
    public boolean onQueryTextSubmit(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

}
