/*
 * Shared base for the game's screens that handles Google Play Games sign-in, leaderboard score
 * sync and rewarded-video coins. onCreate sets up the sound player and two SharedPreference
 * stores, then prompts for sign-in only when no account is cached and the player still allows
 * leaderboard access. A sign-in result arrives in activityResultLauncher, which records the
 * account and calls syncScore. syncScore compares the leaderboard best with the locally stored
 * best, either storing the leaderboard value locally or pushing the local one up through
 * SaveScore. showRewardedAd adds earned rewards to the coin store and reports them when the ad
 * closes.
 */
package com.velretro.glow.hangman;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.velretro.glow.hangman.ads.RewardedVideoAd;
import com.velretro.glow.hangman.databinding.CustomToastBinding;
import com.velretro.glow.hangman.media.MyMediaPlayer;
import com.velretro.glow.hangman.tools.NetworkStats;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class BaseActivity extends AppCompatActivity {
    private static final String TAG="BaseActivity";
    /**
     * Amount of the last reward as text, set in OnRewarded and read by OnClose to build the
     * message; null until a reward arrives.
     */
    String reward_val = null;
    public static RewardedVideoAd mRewardedVideoAd;
    /**
     * Static, so one coin store is shared by every BaseActivity subclass and is created only by
     * the first onCreate that finds it null.
     */
    public static SharedPreference coinValue;
    private BaseActivity baseActivity;
    CustomToastBinding customToastBinding;
    /**
     * Set when a reward is earned and cleared after OnClose announces it, so each reward is
     * announced once.
     */
    boolean isRewarded;
    /**
     * Holds the leaderboard settings used below: whether leaderboard access is allowed, the local
     * best score and the saved player email.
     */
    SharedPreference settingSP;
    public MyMediaPlayer myMediaPlayer;

    /**
     * Null means not signed in; every leaderboard call below checks it and does nothing, or shows
     * a toast, while it is null.
     */
    GoogleSignInAccount signedInAccount;
    private final int RC_LEADERBOARD_UI = 9004;
    private final int RC_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient = null;

    public boolean isShowLB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(myMediaPlayer==null) {
            myMediaPlayer = new MyMediaPlayer(this);
        }

        if (coinValue==null){
            coinValue=new SharedPreference("pref_name_save_coin", "pref_key_save_coin");
        }
        isRewarded=false;
        isShowLB = false;

        if(settingSP==null){
            settingSP = new SharedPreference("pref_name_leaderboard", "pref_key_leaderboard");
        }

        // A cached account skips the sign-in prompt; without one, startSignInIntent decides
        // whether to prompt.
        signedInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (signedInAccount == null) {
            startSignInIntent();
        }
    }

    public void startSignInIntent() {
        // Prompts only with a network and while leaderboard access is still allowed; the result
        // callback clears that flag when the player cancels, so a declined prompt is not shown
        // again on every screen.
        if (NetworkStats.isNetworkAvailable(this) && settingSP.getAccessLeaderBoard(this)) {
            mGoogleSignInClient = GoogleSignIn.getClient(this,
                    GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

            Intent intent = mGoogleSignInClient.getSignInIntent();
            // The result comes back asynchronously in activityResultLauncher, so when called from
            // onCreate signedInAccount is still null here and the log below does not run.
            activityResultLauncher.launch(intent);
            if (signedInAccount!=null){
                Log.d(TAG, "Sign in intent "+signedInAccount.getEmail());
            }
        }
    }

    private void syncScore() {
        if (signedInAccount!=null) {
            // Reads the player's all-time public score on the game's leaderboard.
            Games.getLeaderboardsClient(this, signedInAccount).loadCurrentPlayerLeaderboardScore(getString(R.string.leaderboard_id), LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).addOnSuccessListener(new OnSuccessListener<AnnotatedData<LeaderboardScore>>() {
                        @Override
                        public void onSuccess(AnnotatedData<LeaderboardScore> leaderboardScoreAnnotatedData) {
                            try {
                                // A player with no score on the leaderboard yet gets no data, read as 0.
                                LeaderboardScore current = leaderboardScoreAnnotatedData.get();
                                long leaderboardscore = current == null ? 0 : current.getRawScore();
                                int bestScore =(int)leaderboardscore;
                                // Keeps whichever best is higher: leaderboard 120 with local 80
                                // stores 120 locally; leaderboard 50 with local 80 submits 80.
                                // Equal values also submit the local score.
                                if (bestScore>settingSP.getBestScore(BaseActivity.this)) {
                                    settingSP.saveBestScore(BaseActivity.this, bestScore);
                                } else {
                                    SaveScore(settingSP.getBestScore(BaseActivity.this));
                                }
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Log.d(TAG, "onFailure: " + e.toString());
                        }
                    });

        }
    }


    /**
     * Submits val to the leaderboard and waits for the server to accept it; does nothing when not
     * signed in. Completion and failure are only logged.
     */
    public void SaveScore(long val) {
        Log.d(TAG, "saveScore: " + val);
        if (signedInAccount!=null) {
            Games.getLeaderboardsClient(this, signedInAccount).submitScoreImmediate(getString(R.string.leaderboard_id), val)
                    .addOnCompleteListener(new OnCompleteListener<ScoreSubmissionData>() {
                        @Override
                        public void onComplete(@NonNull Task<ScoreSubmissionData> task) {
                            Log.d(TAG, "onComplete: score submitted");
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.i(TAG, "saveScore onFailure: " + e.toString());
                }
            });
        }
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires. It receives both the sign-in result and the leaderboard
     * screen's result; only RESULT_OK is handled.
     */
    ActivityResultLauncher<Intent> activityResultLauncher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode()==RESULT_OK){
                Intent data=result.getData();
                GoogleSignInResult googleSignInResult= Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (googleSignInResult!=null){
                    if (googleSignInResult.isSuccess()){
                        signedInAccount = googleSignInResult.getSignInAccount();
                        // Keeps the first email saved; signing in later with another account does
                        // not overwrite it.
                        if(settingSP.getPlayerEmail(BaseActivity.this).equals("")) {
                            settingSP.savePlayerEmail(BaseActivity.this, signedInAccount.getEmail());
                        }
                        // Sync runs only after a fresh sign-in here, not when onCreate found a
                        // cached account.
                        syncScore();
                    } else {
                        // Cancelling turns off leaderboard access so startSignInIntent stops
                        // prompting.
                        if (googleSignInResult.getStatus().isCanceled()){
                            settingSP.saveAccessLeaderBoard(BaseActivity.this, false);
                        } else {
                            String message = googleSignInResult.getStatus().getStatusMessage();
                            // Status code 12501 also turns off leaderboard access, but unlike a
                            // cancel it still shows the dialog below.
                            if (googleSignInResult.getStatus().getStatusCode()==12501){
                                settingSP.saveAccessLeaderBoard(BaseActivity.this, false);
                            }
                            // Falls back to a generic connection-failed text when the status
                            // carries no message.
                            if (message==null||message.isEmpty()){
                                message = getString(R.string.connection_failed)+ "Google play";
                            }
                            new AlertDialog.Builder(BaseActivity.this).setMessage(message).setNeutralButton(android.R.string.ok, null).show();

                            Log.d(TAG, "onActivityResult: errorCode :"+googleSignInResult.getStatus().getStatusCode()+" msg:"+googleSignInResult.getStatus().getStatusMessage());
                        }
                    }
                }
            }
        }
    });

    /**
     * Opens the Play Games screen for the game's leaderboard id, or tells the player they are not
     * connected.
     */
    public void ShowLeaderboard() {
        if(signedInAccount != null) {
            Games.getLeaderboardsClient(this, signedInAccount)
                    .getLeaderboardIntent(getString(R.string.leaderboard_id))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            activityResultLauncher.launch(intent);
                        }
                    });
        } else {
            Toast.makeText(this, getString(R.string.not_connected), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Loads the next rewarded ad; called again after each close so an ad is ready for the next
     * request.
     */
    public void initialise_RV(){
        RewardedVideoAd.createAd(this);
    }

    public void showRewardedAd() {
        RewardedVideoAd.showAd(this);
        // OnRewarded records the reward and OnClose announces it afterwards, so the announcement
        // depends on the reward being recorded before the ad closes.
        RewardedVideoAd.addOnAdListener(new RewardedVideoAd.AdListener() {
            @Override
            public void OnClose() {
                initialise_RV();
                if(isRewarded) {
                    String message = "You get "+reward_val+" Brains";

                    CustomToast(message);

                    isRewarded = false;
                    myMediaPlayer.playSound(R.raw.coins);
                }
            }

            @Override
            public void OnRewarded(RewardItem rewardItem) {
                // Adds the reward to the stored coins at once: 300 coins plus a reward of 50 saves
                // 350 and sets reward_val to "50", and OnClose later shows "You get 50 Brains".
                int total=coinValue.getCoinValue(BaseActivity.this)+rewardItem.getAmount();
                Toast.makeText(getApplicationContext(), total+" : "+rewardItem.getAmount(), Toast.LENGTH_SHORT).show();
                coinValue.saveCoin(BaseActivity.this,total);
                reward_val = String.valueOf(rewardItem.getAmount());
                isRewarded = true;
            }

            @Override
            public void OnNoVideoAds() {
                // A missing ad is reported to the player as a missing connection.
                Toast.makeText(BaseActivity.this, R.string.noInternet, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void OnFailed() {

            }
            @Override
            public void OnLoad() {

            }
        });
    }

    private void CustomToast(String message){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
