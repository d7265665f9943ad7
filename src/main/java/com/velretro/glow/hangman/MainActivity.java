/*
 * Runs the app's home screen. onCreate builds the layout, creates or reuses the static preference
 * holders, counts launches to decide on a rate prompt, may open a promotion screen or an
 * interstitial ad, prepares the menu music and routes every button to onClick. The static
 * currentMenuIndex picks one entry of a game-mode carousel, which next and prev step through with
 * wrap-around and which onResume uses to redraw the image and caption and to set
 * MyConstant.GameType. Ad consent, the Mobile Ads SDK, a one-time flexible update check and a
 * first-run age dialog are all started from onCreate. onResume and onPause pair up to start and
 * stop the music and the push broadcast receiver, and onDestroy releases the player and the update
 * listener.
 */
package com.velretro.glow.hangman;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velretro.glow.hangman.ads.AdManager;
import com.velretro.glow.hangman.ads.MyAdmob;
import com.velretro.glow.hangman.ads.NewApp;
import com.velretro.glow.hangman.databinding.ActivityMainBinding;
import com.velretro.glow.hangman.databinding.FirstTimeDialogBinding;
import com.velretro.glow.hangman.databinding.RateDialogBinding;
import com.velretro.glow.hangman.duel.TwoPlayersActivity;
import com.velretro.glow.hangman.media.MyMediaPlayer;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.permissions.OnPermissionListener;
import com.velretro.glow.hangman.permissions.PermissionRequest;
import com.velretro.glow.hangman.permissions.Permissions;
import com.velretro.glow.hangman.tools.NetworkStats;
import com.velretro.glow.hangman.tools.RedirectManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;
import com.velretro.glow.hangman.util.FirebaseConfig;
import com.velretro.glow.hangman.util.NotificationUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Random;

/**
 * Home activity. Its public static fields are shared state: the null checks in onCreate let the
 * preference wrappers outlive one instance, and the scores and menu index stay visible beyond this
 * activity.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = "KidsPreschool";
    /**
     * Holds the launch counter read and bumped in onCreate. It is built from the same name and key
     * pair as settingSp.
     */
    public static SharedPreference sharedPreference;
    public static SharedPreference coinValue;
    public static SharedPreference bestScoreValue;
    SharedPreference settingSp;
    public static SharedPreference sharedPreference_never;
    MyMediaPlayer myMediaPlayer;
    MediaPlayer mPlayer1;
    /**
     * Two-player scores; each onCreate sets both back to zero.
     */
    public static int p1Score, p2Score;
    Typeface typeface;
    Intent playIntent;
    public Context context;
    /**
     * Set by showRateAppDialog. onCreate reads it right after the rate check, so a launch that
     * shows the rate prompt skips the promotion screen and the interstitial.
     */
    public boolean isRateDialogeShow = false;
    private ActivityMainBinding mainBinding;
    /**
     * Index into MyConstant.menuIds and its parallel arrays. It is randomised in onCreate, and
     * next and prev wrap it, so it always stays within 0..menuIds.length-1.
     */
    public static int currentMenuIndex;
    /**
     * Recomputed from MyConstant.MUSIC_SETTING on every startMainMusic call.
     */
    public static boolean mute;
    public static SharedPreference sharedPreference_isShowNewApp;
    Resources res;
    Intent intent;
    SharedPreferences sharedPref;
    /**
     * Stays null until checkforUpdate runs. Every later use checks for null, and onDestroy
     * unregisters the listener only when both fields are set.
     */
    AppUpdateManager appUpdateManager = null;
    InstallStateUpdatedListener installStateUpdatedListener = null;
    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private final int UPDATE_REQUEST_CODE = 1111;
    /**
     * Created once in seReciverForPushNotification, registered in onResume and unregistered in
     * onPause, so it only receives while this screen is in the foreground.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    public static int spareInt;
    private PermissionRequest permissionRequest;
    private final int CODE_REQUEST_PERMISSION = 1000;
    /**
     * Cleared and refilled on each request, so repeated requests never pile up duplicate entries.
     */
    private final ArrayList<Permissions> permissions = new ArrayList<>();
    /**
     * Becomes true when the stored buy choice is positive. Nothing in this class sets it back to
     * false.
     */
    public static Boolean isBuy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set. This call and the
        // fullscreen flag therefore come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // getRandom(n) yields 0..n-1. With four menu entries, the start index is 0, 1, 2 or 3. An
        // empty menuIds array would make nextInt throw.
        currentMenuIndex = getRandom(MyConstant.menuIds.length);

        // The consent request is asynchronous, so the layout is built while it is in flight.
        consentMessageSetUp();
        mainBinding= ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());
        new FirebaseConfig(this);
        // Each time the home screen is created, the single-player score and both duel scores start
        // from zero.
        GameActivity.score = 0;
        p1Score = 0;
        p2Score = 0;
        context = this;
        isRateDialogeShow = false;
        res = MainActivity.this.getResources();
        myMediaPlayer = new MyMediaPlayer(this);
        permissionRequest = new PermissionRequest(this);
        seReciverForPushNotification();
        MyAdmob.createAd(this, new MyAdmob.AdListener() {
            @Override
            public void OnClose() {

            }

            @Override
            public void OnFailed() {

            }

            @Override
            public void OnLoad() {

            }
        });

        // Each wrapper is created only when the static field is still null. A recreated activity
        // reuses the existing objects.
        if (sharedPreference_isShowNewApp == null) {
            sharedPreference_isShowNewApp = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        }

        if(SharedPreference.getBuyChoice(this)>0)
            isBuy=true;

        AdManager adManager = new AdManager(this);
        adManager.start();

        if (settingSp == null) {
            settingSp = new SharedPreference("pref_name", "pref_key");
        }
        if (sharedPreference_never == null) {
            sharedPreference_never = new SharedPreference("pref_name_nevershow", "pref_key_nevershow");
        }
        if (sharedPreference == null) {
            sharedPreference = new SharedPreference("pref_name", "pref_key");
        }
        if (coinValue == null) {
            coinValue = new SharedPreference("pref_name_save_coin", "pref_key_save_coin");
        }
        if (bestScoreValue == null) {
            bestScoreValue = new SharedPreference("pref_name_save_best_score", "pref_key_save_best_score");
        }

        typeface = Typeface.createFromAsset(this.getAssets(),
                "ARLRDBD.TTF");

        // Launch counter. The old value is read first and value+1 is saved, so the rate check
        // below sees the count from before this launch.
        int intValue = sharedPreference.getValue(MainActivity.this);
        sharedPreference.save(MainActivity.this, intValue + 1);

        // Worked example. A stored value of 3 shows the prompt and saves 4. The values 4 and 5
        // skip it, and 6 shows it again. Zero is excluded. Once the Rate or Never button stores 1
        // in sharedPreference_never, the prompt never returns.
        if (sharedPreference_never.getValue(MainActivity.this) == 0 && intValue % 3 == 0 && intValue != 0) {
            showRateAppDialog();
        }

        // Loads the stored age group. The first-run dialog can replace it before it is saved
        // again.
        MyConstant.val_age = sharedPreference.getSettingAge(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs only with a network and only when no rate prompt was shown this launch. If
        // MyConstant.showNewApp is set, NewApp opens only when its dialog is not suppressed and
        // AdManager.promoteMain is non-null. Otherwise an interstitial is requested.
        if (NetworkStats.isNetworkAvailable(this)) {
            if (!isRateDialogeShow) {
                if (MyConstant.showNewApp) {
                    if (!(sharedPreference_isShowNewApp.getDialogNoShow()) && AdManager.promoteMain != null) {
                        intent = new Intent(MainActivity.this, NewApp.class);
                        startActivity(intent);
                    }
                } else {
                    MyAdmob.showInterstitial(MainActivity.this);
                }
            }
        }
        // Writes isFirstRun=false into the "PREFERENCE" file on every launch. This class never
        // reads it back.
        SharedPreferences firstRunPreference = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        SharedPreferences.Editor editor = firstRunPreference.edit();
        editor.putBoolean("isFirstRun", false);
        editor.apply();
        // The singleton's sounds are loaded here, before any tap can reach the
        // SoundManager.playSound call in onClick.
        SoundManager soundManager = SoundManager.getInstance();
        soundManager.initSounds(this);
        soundManager.loadSounds();

        mainBinding.coins.setOnClickListener(this);
        mainBinding.coin.setTypeface(typeface);
        // Shows the stored coin count. onResume refreshes it, since other screens may change it.
        mainBinding.coin.setText(String.valueOf(coinValue.getCoinValue(this)));
        mainBinding.highScore.setTypeface(typeface);
        mainBinding.highScore.setText(String.valueOf(bestScoreValue.getBestScore(this)));

        mainBinding.tvTap.setTypeface(typeface);
        // Builds mPlayer1 during onCreate. onStart runs after onCreate, so startMainMusic finds
        // the player ready.
        instializeMusic();
        mainBinding.leaderboard.setOnClickListener(this);
        mainBinding.mainImg.setOnClickListener(this);
        mainBinding.prev.setOnClickListener(this);
        mainBinding.next.setOnClickListener(this);
        mainBinding.text.setTypeface(typeface);
        mainBinding.close.setOnClickListener(this);
        mainBinding.setting.setOnClickListener(this);
        mainBinding.shop.setOnClickListener(this);
        mainBinding.more.setOnClickListener(this);
        mainBinding.toefl.setOnClickListener(this);
        mainBinding.sat.setOnClickListener(this);
        mainBinding. twoPlayers.setOnClickListener(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Hides any soft keyboard still attached to this window.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Copies the stored sound and music settings into MyConstant before onStart, because
        // startMainMusic decides mute from MUSIC_SETTING.
        MyConstant.SOUND_SETTING = settingSp.getSettingSound(this);
        MyConstant.MUSIC_SETTING = settingSp.getSettingMusic(this);

        View decorView = getWindow().getDecorView();
// Hide the navigation bar in sticky immersive mode.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
        // Consent obtained in an earlier session may already allow ads, so the SDK is initialised
        // without waiting for the asynchronous consent update.
        if (UserMessagingPlatform.getConsentInformation(this).canRequestAds()) {
            MobileAds.initialize(getApplicationContext());
        }
        animateText();
        animateIcon();
        checkforUpdate();
        // Runs last, so the first-run dialog opens above the rest of the screen.
        ShowDialog_first_time();
    }

    /**
     * Asks the User Messaging Platform for fresh consent status. On success it loads and shows the
     * consent form when one is required. When the form is dismissed it logs any error and
     * initialises Mobile Ads if ads may now be requested. A failed update is only logged. The
     * check at the end initialises the SDK at once when earlier consent already allows it, so
     * initialisation can be reached from more than one path.
     */
    private void consentMessageSetUp()   {
        // No test device or debug geography is set on the builder, so these settings change
        // nothing about the request.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debugSettings)
                .setAdMobAppId(MyConstant.ADMOB_APP_ID)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this,
                        new ConsentForm.OnConsentFormDismissedListener() {
                            @Override
                            public void onConsentFormDismissed(@Nullable FormError loadAndShowError) {
                                // Consent has been gathered.
                                if (loadAndShowError != null) {
                                    Log.w(TAG, String.format("%s: %s",
                                            loadAndShowError.getErrorCode(),
                                            loadAndShowError.getMessage()));
                                }
                                if (consentInformation.canRequestAds()) {
                                    Log.d(TAG, "canRequestAds");
                                    MobileAds.initialize(getApplicationContext());
                                }
                            }
                        }
                ),
                requestConsentError -> Log.w(TAG, String.format("%s: %s",
                        requestConsentError.getErrorCode(),
                        requestConsentError.getMessage())));

        // Check if you can initialize the Google Mobile Ads SDK in parallel
// while checking for new consent information. Consent obtained in
// the previous session can be used to request ads.
        if (consentInformation.canRequestAds()) {
            Log.d(TAG, "canRequestAds");
            MobileAds.initialize(getApplicationContext());        }
    }

    /**
     * Asks for the notification permission only. PermissionRequest decides which callback fires.
     * Only onPermissionDialog shows the system prompt, using CODE_REQUEST_PERMISSION, while the
     * other two callbacks just log.
     */
    private void requestPermissionWrite() {
        permissions.clear();
        permissions.add(Permissions.NOTIFICATION);
        permissionRequest.requestPermissionWrite(permissions, new OnPermissionListener() {
            @Override
            public void onUpperVersionPermission(String[] permissionArrays) {
                Log.v(TAG, "Permission is granted");
            }

            @Override
            public void onPermissionDialog(String[] permissionArrays) {
                Log.v(TAG, "Permission is entered");
                ActivityCompat.requestPermissions(MainActivity.this, permissionArrays, CODE_REQUEST_PERMISSION);

            }

            @Override
            public void onLowerVersionPermission(String[] permissionArrays) {
                Log.v(TAG, "Permission is granted");
            }
        });
    }

    /**
     * Results, including those for CODE_REQUEST_PERMISSION, are forwarded to the base class
     * without extra handling here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs only while the stored first-time flag is true. The dialog cannot be cancelled, so its
     * Yes button is the only way out. That button saves the chosen age, clears the flag so the
     * dialog will not return, and on newer devices asks for notification permission.
     */
    private void ShowDialog_first_time() {
        final Typeface typeface = Typeface.createFromAsset(this.getAssets(), "ARLRDBD.TTF");

        if (sharedPreference.getSettingFirstTime(this)) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            FirstTimeDialogBinding firstTimeDialogBinding = FirstTimeDialogBinding.inflate(getLayoutInflater());
            dialog.setContentView(firstTimeDialogBinding.getRoot());

            firstTimeDialogBinding.title.setTypeface(typeface);
            firstTimeDialogBinding.desc.setTypeface(typeface);
            firstTimeDialogBinding.link.setTypeface(typeface);
            firstTimeDialogBinding.link1.setTypeface(typeface);
            firstTimeDialogBinding.desc1.setTypeface(typeface);
            firstTimeDialogBinding.ageTitle.setTypeface(typeface);

            firstTimeDialogBinding.ageTitle
                    .startAnimation(AnimationUtils.loadAnimation(this,
                            R.anim.zoomin_zoomout_slow));
            firstTimeDialogBinding.toddler.setTypeface(typeface);
            firstTimeDialogBinding.kid.setTypeface(typeface);
            firstTimeDialogBinding.adult.setTypeface(typeface);
            firstTimeDialogBinding.dialogbtnYes.setTypeface(typeface);
            firstTimeDialogBinding.dialogbtnYes.setVisibility(View.VISIBLE);

            // Unchecks the first checked box, in the order toddler then kid, and otherwise falls
            // back to unchecking adult.
            if (firstTimeDialogBinding.toddler.isChecked()) {
                firstTimeDialogBinding.toddler.setChecked(false);
            } else {
                if (firstTimeDialogBinding.kid.isChecked()) {
                    firstTimeDialogBinding.kid.setChecked(false);
                } else {
                    firstTimeDialogBinding.adult.setChecked(false);
                }
            }

            // Each age listener checks its own box and clears the other two, so the three boxes
            // act as a single-choice group. It also writes the matching MyConstant age. If nothing
            // is tapped, the age loaded in onCreate is the one saved.
            firstTimeDialogBinding.toddler.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myMediaPlayer.playSound(R.raw.click);
                    firstTimeDialogBinding.toddler.setChecked(true);
                    firstTimeDialogBinding.kid.setChecked(false);
                    firstTimeDialogBinding.adult.setChecked(false);
                    MyConstant.val_age = MyConstant.AGE_TODDLER;
                }
            });

            firstTimeDialogBinding.kid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myMediaPlayer.playSound(R.raw.click);
                    firstTimeDialogBinding.kid.setChecked(true);
                    firstTimeDialogBinding.adult.setChecked(false);
                    firstTimeDialogBinding.toddler.setChecked(false);
                    MyConstant.val_age = MyConstant.AGE_KID;
                }
            });

            firstTimeDialogBinding.adult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myMediaPlayer.playSound(R.raw.click);
                    firstTimeDialogBinding.adult.setChecked(true);
                    firstTimeDialogBinding.kid.setChecked(false);
                    firstTimeDialogBinding.toddler.setChecked(false);
                    MyConstant.val_age = MyConstant.AGE_ADULT;
                }
            });

            // Opens the privacy policy page in whatever app handles ACTION_VIEW for web addresses.
            firstTimeDialogBinding.link1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("http://games.example/privacy-policy/"));
                    startActivity(i);
                }
            });

            firstTimeDialogBinding.dialogbtnYes.setOnClickListener(v -> {
                myMediaPlayer.playSound(R.raw.click);
                // The age is saved before the first-time flag is cleared, so the next launch reads
                // the chosen age and skips this dialog.
                settingSp.saveSettingAge(this, MyConstant.val_age);
                settingSp.saveSettingFirstTime(this, false);
                Log.d("TAG", "ShowDialog_first_time: called");
                // The runtime notification permission exists only from API 33 (Tiramisu), so older
                // devices skip the request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissionWrite();
                    Log.d("TAG", "ShowDialog_first_time: called inside check");
                }

                dialog.dismiss();
            });

            dialog.show();
        }
    }

    /**
     * Needs a network and runs once per process. MyConstant.updateChecked is set before the
     * asynchronous query, so later onCreate calls skip it. There are three outcomes: an available
     * update starts a flexible flow if that type is allowed, an update already downloaded is
     * installed, and anything else is logged.
     */
    private void checkforUpdate() {
        if (NetworkStats.isNetworkAvailable(this) ) {
            if (!MyConstant.updateChecked) {
                MyConstant.updateChecked = true;
                appUpdateManager = AppUpdateManagerFactory.create(this);
                appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        Log.d(TAG, "checkforUpdate: Update Available");
                        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                            Log.d(TAG, "checkforUpdate:Flexible Update Allowed");
                            try {
                                // The flow's result comes back in onActivityResult under
                                // UPDATE_REQUEST_CODE. The progress listener is registered only
                                // after the flow starts without throwing.
                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE);
                                setUpUpdateProgressListner();
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d(TAG, "checkforUpdate:Flexible Update Not Available");
                        }
                    } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        if (appUpdateManager != null) {
                            appUpdateManager.completeUpdate();
                        }
                    } else {
                        Log.d(TAG, "checkforUpdate: Update Not Available");
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d("UPDATE_CHECK", "onFailure: " + e);
                    }
                });


            }

        }
    }





    /**
     * A flexible update downloads in the background. When it reaches DOWNLOADED the listener calls
     * completeUpdate to install it, and at INSTALLED it unregisters itself. The field keeps a
     * reference so onDestroy can also unregister it.
     */
    private void setUpUpdateProgressListner() {
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            }
        };
        // Track the install progress of the flexible update
        appUpdateManager.registerListener(installStateUpdatedListener);
    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update flow's result is inspected here, and a result other than RESULT_OK is
        // just logged.
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.d("KidsPreschool", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    /**
     * Returns a value from 0 to n-1. n must be positive, or Random.nextInt throws
     * IllegalArgumentException.
     */
    private int getRandom(int n) {
        return new Random().nextInt(n);
    }

    private void animateText() {
        Animation slide = AnimationUtils.loadAnimation(MainActivity.this, R.anim.slideup);
        mainBinding.tvTap.startAnimation(slide);
    }

    /**
     * Loads a fresh shake animation and starts it on the leaderboard icon after 1000 ms. Its end
     * callback calls animateIcon again, so the icon shakes in an endless loop with a one-second
     * pause between shakes.
     */
    private void animateIcon() {
        final Animation myRotation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.shake);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mainBinding.leaderboard.startAnimation(myRotation);
            }
        }, 1000);
        // The listener is attached before the delayed start fires, so the first shake already
        // triggers the next cycle.
        myRotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                animateIcon();
            }
        });

    }

    /**
     * Stores an int under "CODE" in the "SCORE" preferences file. getPromoteCode reads the same
     * key and falls back to 0.
     */
    public void setPromoteCode(int intValue) {
        sharedPref = getSharedPreferences("SCORE",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("CODE", intValue);
        editor.apply();
    }

    public int getPromoteCode() {
        sharedPref = getSharedPreferences("SCORE",
                Context.MODE_PRIVATE);
        return sharedPref.getInt("CODE", 0);
    }


    /**
     * Only builds the receiver. onResume registers it for two local actions. On
     * "registrationComplete" it subscribes this device to the "global" messaging topic.
     */
    private void seReciverForPushNotification() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("registrationComplete")) {
                    FirebaseMessaging.getInstance().subscribeToTopic("global");
                } else if (intent.getAction().equals("pushNotification")) {
                    // new push notification is received
                    intent.getStringExtra("message");
                }
            }
        };
    }


    /**
     * Starts looping playback only if the player exists, is not already playing and music is
     * switched on. mute is true whenever MUSIC_SETTING differs from MUSIC_ON. The isPlaying check
     * keeps the back-to-back calls from onStart and onResume harmless.
     */
    public void startMainMusic() {
        mute = MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON;
        if (mPlayer1 != null && !mPlayer1.isPlaying() && !mute) {
            mPlayer1.setLooping(true);
            mPlayer1.start();
        }
    }

    /**
     * Pausing keeps the playback position, so the next startMainMusic resumes where the music
     * stopped.
     */
    public void pauseMainMusic() {
        if (mPlayer1 != null && mPlayer1.isPlaying()) {
            mPlayer1.pause();
        }
    }

    /**
     * MediaPlayer.create returns null when it fails, and any exception here is swallowed. The null
     * checks in startMainMusic, pauseMainMusic and onDestroy cover a missing player.
     */
    private void instializeMusic() {
        try {
            mPlayer1 = MediaPlayer.create(MainActivity.this,
                    R.raw.music);
            mPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer1.prepare();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startMainMusic();
    }

    /**
     * super is not called, so Back never closes this screen directly. It opens CustomDialog with
     * CLEAR_TOP instead, after stopping the sound-effect player.
     */
    @Override
    public void onBackPressed() {
        myMediaPlayer.StopMp();
        intent = new Intent(MainActivity.this, CustomDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        // Unregistering here balances the registration in onResume.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
        pauseMainMusic();
    }

    @Override
    public void onDestroy() {
        // Releases the music player's native resources. The update listener is removed only if
        // checkforUpdate created both objects.
        super.onDestroy();
        if (mPlayer1 != null) {
            mPlayer1.release();
        }
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap first resets MyConstant.level_count, moves focus onto the tapped view and then
        // makes it non-focusable in touch mode again, so it still responds to the first tap. It
        // then plays sound 1 before dispatching on the view id.
        MyConstant.level_count = 0;
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setFocusableInTouchMode(false);
        SoundManager.playSound(1, 1);

        switch (v.getId()) {
            case R.id.back:
                myMediaPlayer.StopMp();
                intent = new Intent(MainActivity.this,
                        CustomDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.more:
                RedirectManager.moreApps(MainActivity.this);
                break;
            case R.id.main_img:
                MyConstant.level_count = 0;
                playIntent = new Intent(MainActivity.this, GameActivity.class);
                startActivity(playIntent);
                // Disables the play image after launching, so repeated taps cannot start
                // GameActivity twice. onResume enables it again.
                v.setEnabled(false);
                break;
            // Wraps forward. With four entries the index steps 2, 3, 0. The image, GameType and
            // caption come from parallel arrays at the same index, so menuNameIds and textIds need
            // at least menuIds.length entries.
            case R.id.next: {
                if (currentMenuIndex < MyConstant.menuIds.length - 1) {
                    currentMenuIndex++;
                } else {
                    currentMenuIndex = 0;
                }
                mainBinding.mainImg.setImageResource(MyConstant.menuIds[(currentMenuIndex)]);
                MyConstant.GameType = MyConstant.menuNameIds[(currentMenuIndex)];
                mainBinding.text.setText(MyConstant.textIds[(currentMenuIndex)]);
                break;
            }
            // Wraps backward. With four entries, 0 goes to 3.
            case R.id.prev: {
                if (currentMenuIndex > 0) {
                    currentMenuIndex--;
                } else {
                    currentMenuIndex = MyConstant.menuIds.length - 1;
                }
                mainBinding.mainImg.setImageResource(MyConstant.menuIds[(currentMenuIndex)]);
                MyConstant.GameType = MyConstant.menuNameIds[(currentMenuIndex)];
                mainBinding.text.setText(MyConstant.textIds[(currentMenuIndex)]);
                break;
            }
            // The coin counter and the shop button both open the shop.
            case R.id.coins:
            case R.id.shop:
                startActivity(new Intent(MainActivity.this, ShopActivity.class));
                break;
            case R.id.leaderboard:
                // Sets the inherited isShowLB flag before calling the inherited ShowLeaderboard.
                isShowLB = true;
                ShowLeaderboard();
                break;
            case R.id.setting:
                startActivity(new Intent(MainActivity.this, SettingActivity.class));
                break;
            // TOEFL and SAT set a fixed GameType instead of the carousel's. onResume sets GameType
            // back to the carousel entry when the player returns.
            case R.id.toefl:
                MyConstant.GameType = MyConstant.Toefl;
                playIntent = new Intent(MainActivity.this, GameActivity.class);
                startActivity(playIntent);
                break;
            case R.id.sat:
                MyConstant.GameType = MyConstant.Sat;
                playIntent = new Intent(MainActivity.this, GameActivity.class);
                startActivity(playIntent);
                break;
            case R.id.two_players:
                playIntent = new Intent(MainActivity.this, TwoPlayersActivity.class);
                startActivity(playIntent);
                break;
            // The close button takes the same path as the system Back key.
            case R.id.close:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isXLargeScreen(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Masks out the size bits of screenLayout. Because the comparison is >=
     * SCREENLAYOUT_SIZE_LARGE, both LARGE and XLARGE return true. For example, NORMAL returns
     * false.
     */
    public static boolean isXLargeScreen(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        return ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception becomes false.
     */
    public static boolean isPackageExisted(Context context, String targetPackage) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Sends a plain-text share containing a store link built from this app's own package name. The
     * intent is started directly, with no chooser.
     */
    public static void shareApp(Context context) {
        final String appPackageName = context.getPackageName();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kids Color and Shapes With Coloring Book");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Try this awesome Math game: https://play.google.com/store/apps/details?id=" + appPackageName);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }

    /**
     * Sets isRateDialogeShow first, because onCreate checks it right after this returns. Rate and
     * Never both store 1 in sharedPreference_never, which stops future prompts. Later only
     * dismisses the dialog, so the prompt comes back on the next launch whose count is a multiple
     * of three.
     */
    private void showRateAppDialog() {
        System.out.println("intValue:: showRateAppDialog");
        isRateDialogeShow = true;
        myMediaPlayer.playSound(R.raw.please);
        final Dialog custom_dialog = new Dialog(this, R.style.Theme_AppCompat_Translucent);
        custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        RateDialogBinding binding = RateDialogBinding.inflate(getLayoutInflater());
        custom_dialog.setContentView(binding.getRoot());

        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        binding.rYes.setTypeface(typeface);
        binding.rYes.startAnimation(pulse);
        binding.rYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.playSound(R.raw.click);
                sharedPreference_never.save(MainActivity.this, 1);
                custom_dialog.dismiss();
                RedirectManager.rateUs(MainActivity.this);
            }
        });

        binding.rLater.setTypeface(typeface);
        binding.rLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.playSound(R.raw.click);
                custom_dialog.dismiss();
            }
        });

        binding.rNever.setTypeface(typeface);
        binding.rNever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myMediaPlayer.playSound(R.raw.click);
                sharedPreference_never.save(MainActivity.this, 1);
                custom_dialog.dismiss();
            }
        });
        custom_dialog.show();
    }


    /**
     * Stops the sound-effect player. The background music is handled separately by onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
        myMediaPlayer.StopMp();
    }


    @Override
    protected void onResume() {
        super.onResume();
        startMainMusic();
        // Refreshes the coin count, which the shop may have changed.
        mainBinding.coin.setText(String.valueOf(coinValue.getCoinValue(this)));
        // Redraws the carousel entry, turns the play image back on and sets GameType back from
        // currentMenuIndex, so any change made by the TOEFL or SAT buttons does not carry over.
        mainBinding.mainImg.setImageResource(MyConstant.menuIds[currentMenuIndex]);
        mainBinding.mainImg.setEnabled(true);
        mainBinding.text.setText(MyConstant.textIds[currentMenuIndex]);
        MyConstant.GameType = MyConstant.menuNameIds[currentMenuIndex];
        RemoveBackButton.hideBackButtonBar(this);
        // Registers one receiver under two filters, one per action. Both registrations are removed
        // by the single unregisterReceiver call in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("pushNotification"));
        // Clears this app's notifications while the home screen is visible.
        NotificationUtils.clearNotifications(getApplicationContext());
    }
}
