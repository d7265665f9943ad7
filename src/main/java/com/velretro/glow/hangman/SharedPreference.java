/*
 * Persists the game's settings, counters and flags in Android SharedPreferences, spreading them
 * over separate private preference files, generally one per setting. Each setting has a save
 * method that writes through an Editor and a get method that reads the value back with a fixed
 * default. Most pairs use static name and key constants. save, getValue, clearSharedPreference and
 * removeValue instead use the file name and key given to the constructor. Writes use apply(),
 * which updates the in-memory copy at once and writes to disk in the background, so a get right
 * after a save sees the new value.
 */
package com.velretro.glow.hangman;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * An instance carries only the file name and key pair used by the generic int methods. Every other
 * method ignores that pair, so any instance can serve them.
 */
public class SharedPreference {

    public String PREFS_NAME;
    public String PREFS_KEY;

    /**
     * ShopActivity passes "pref_name" and "pref_key", which are the same strings as PREFS_NAME_AL
     * and PREFS_KEY_AL.
     */
    public SharedPreference(String PrefsName, String PrefsKey){
        PREFS_NAME =PrefsName;
        PREFS_KEY =PrefsKey;
    }

    //ad free
    public static final String PREFS_NAME_ADFREE = "pref_name_adfree";
    public static final String PREFS_KEY_ADFREE = "pref_key_adfree";

    /**
     * Stores the flag with PREFS_NAME_ADFREE as both the file name and the key; PREFS_KEY_ADFREE
     * is not used here. getValueBool reads that same pair, so the two methods must change together
     * or a stored flag stops being found.
     */
    public void saveBoolean(Context context, boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_ADFREE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREFS_NAME_ADFREE, value);
        editor.apply();
    }


    /**
     * Returns false until saveBoolean has written a value.
     */
    public boolean getValueBool(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_ADFREE, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(PREFS_NAME_ADFREE, false);
    }


    //main preferences
    public static final String PREFS_NAME_AL = "pref_name";
    public static final String PREFS_KEY_AL = "pref_key";

    /**
     * Writes to the file and key set by the constructor, so two instances built with different
     * names keep separate values.
     */
    public void save(Context context, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREFS_KEY, value);
        editor.apply();
    }


    /**
     * Returns 0 when nothing has been saved, or after removeValue or clearSharedPreference has run
     * on the same file.
     */
    public int getValue(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPref.getInt(PREFS_KEY, 0);
    }
  //coins preferences
    public static final String PREFS_NAME_SAVE_COIN = "pref_name_save_coin";
    public static final String PREFS_KEY_SAVE_COIN = "pref_key_save_coin";

    /**
     * Overwrites the balance rather than adding to it. Callers add by reading getCoinValue first:
     * a stored 120 plus a 500 pack is saved as 620.
     */
    public void saveCoin(Context context, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_COIN, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREFS_KEY_SAVE_COIN, value);
        editor.apply();
    }


    /**
     * Returns 0 before any coins have been saved.
     */
    public int getCoinValue(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_COIN, Context.MODE_PRIVATE);
        return sharedPref.getInt(PREFS_KEY_SAVE_COIN, 0);
    }
    //best score preferences
    public static final String PREFS_NAME_SAVE_BEST_SCORE = "pref_name_save_best_score";
    public static final String PREFS_KEY_SAVE_BEST_SCORE = "pref_key_save_best_score";

    /**
     * Stores whatever is passed, without comparing it to the earlier best. Deciding whether the
     * new score is higher is left to the caller.
     */
    public void saveBestScore(Context context, int value) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_BEST_SCORE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREFS_KEY_SAVE_BEST_SCORE, value);
        editor.apply();
    }

    public int getBestScore(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_BEST_SCORE, Context.MODE_PRIVATE);
        return sharedPref.getInt(PREFS_KEY_SAVE_BEST_SCORE, 0);
    }

    //player preferences
    public static final String PREFS_NAME_SAVE_PLAYER2 = "pref_name_save_player2";
    public static final String PREFS_KEY_SAVE_PLAYER2 = "pref_key_save_player2";

    /**
     * The names of player one and player two live in separate files, so saving one never
     * overwrites the other.
     */
    public void savePlayer2(Context context, String player2) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_PLAYER2, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(PREFS_KEY_SAVE_PLAYER2, player2);
        editor.apply();
    }

    public String getPlayer2(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_PLAYER2, Context.MODE_PRIVATE);
        return sharedPref.getString(PREFS_KEY_SAVE_PLAYER2, "");
    }

    // player1 preferences
    public static final String PREFS_NAME_SAVE_PLAYER1 = "pref_name_save_player1";
    public static final String PREFS_KEY_SAVE_PLAYER1 = "pref_key_save_player1";

    public void savePlayer1(Context context, String player1) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_PLAYER1, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(PREFS_KEY_SAVE_PLAYER1, player1);
        editor.apply();
    }

    public String getPlayer1(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_SAVE_PLAYER1, Context.MODE_PRIVATE);
        return sharedPref.getString(PREFS_KEY_SAVE_PLAYER1, "");
    }

    //clear shared preference
    public void clearSharedPreference (Context context){
        // Clears every key in the constructor-named file only. Coins, scores, names and settings
        // sit in other files and are not touched.
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.clear();
        editor.apply();
    }

    // remove a certain value
    public void removeValue (Context context){
        // Drops just the constructor's key, so getValue falls back to 0 afterwards; any other keys
        // in that file stay.
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.remove(PREFS_KEY);
        editor.apply();
    }
    //check if dialog new app show
    private SharedPreferences sharedPrefisShow;
    public static final String PREFS_NAME_ISSHOWNEWAPP = "pref_name_isshownewapp";
    public static final String PREFS_KEY_ISSHOWNEWAPP = "pref_key_isshownewapp";
    /**
     * Takes no Context. It fetches the file through MyApplication.getAppContext() and keeps the
     * handle in sharedPrefisShow, which is reassigned on every call of either method.
     */
    public void setDialogNoShow(boolean flag){
         sharedPrefisShow = MyApplication.getAppContext().getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefisShow.edit();
        editor.putBoolean(PREFS_KEY_ISSHOWNEWAPP, flag);
        editor.apply();
    }
    /**
     * Returns false until setDialogNoShow(true) has been stored.
     */
    public boolean getDialogNoShow(){
        sharedPrefisShow = MyApplication.getAppContext().getSharedPreferences(PREFS_NAME_ISSHOWNEWAPP, Context.MODE_PRIVATE);
        return sharedPrefisShow.getBoolean(PREFS_KEY_ISSHOWNEWAPP, false);
    }

    //setting sound
    public static final String PREF_NAME_SOUND = "name_sound";
    public static final String PREF_KEY_SOUND = "key_sound";

    public void saveSettingSound(Context context, boolean isON) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME_SOUND, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREF_KEY_SOUND, isON);
        editor.apply();
    }

    /**
     * Defaults to true, so sound counts as on until saveSettingSound stores false.
     */
    public boolean getSettingSound(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME_SOUND, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(PREF_KEY_SOUND, true);
    }

    //setting music
    public static final String PREF_NAME_MUSIC = "name_music";
    public static final String PREF_KEY_MUSIC = "key_music";

    public void saveSettingMusic(Context context, boolean isON) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME_MUSIC, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREF_KEY_MUSIC, isON);
        editor.apply();
    }

    /**
     * Defaults to true, like sound, so music counts as on until saveSettingMusic stores false.
     */
    public boolean getSettingMusic(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME_MUSIC, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(PREF_KEY_MUSIC, true);
    }

    //language
    public static final String PREFS_NAME_LANG = "pref_name_lang";
    public static final String PREFS_KEY_LANG = "pref_key_lang";

    //access to leaderboard
    public static final String PREFS_NAME_LEADERBOARD = "pref_name_leaderboard";
    public static final String PREFS_KEY_LEADERBOARD = "pref_key_leaderboard";

    public void saveAccessLeaderBoard(Context context, boolean access) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_LEADERBOARD, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREFS_KEY_LEADERBOARD, access);
        editor.apply();
    }

    /**
     * Defaults to true when nothing has been saved, so access is granted until false is stored.
     */
    public boolean getAccessLeaderBoard(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_LEADERBOARD, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(PREFS_KEY_LEADERBOARD, true);
    }

    //sync status
    public static final String PREFS_NAME_DATASYNC = "pref_name_datasync";
    public static final String PREFS_KEY_DATASYNC = "pref_key_datasync";

    public void saveStatus_isSynced(Context context, boolean state) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_DATASYNC, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREFS_KEY_DATASYNC, state);
        editor.apply();
    }

    /**
     * Defaults to false, so the data counts as unsynced until saveStatus_isSynced stores true.
     */
    public boolean getStatus_isSynced(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_DATASYNC, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(PREFS_KEY_DATASYNC, false);
    }

    public static final String PREF_NAME_FIRST_TIME = "first_time_name";
    public static final String PREF_KEY_FIRST_TIME = "first_time_key";

    /**
     * Package-private, so only classes in this package can change the flag, while
     * getSettingFirstTime is public.
     */
    void saveSettingFirstTime(Context context, boolean isFirstTime) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME_FIRST_TIME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREF_KEY_FIRST_TIME, isFirstTime);
        editor.apply();
    }

    /**
     * Reports true until saveSettingFirstTime stores false.
     */
    public boolean getSettingFirstTime(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_NAME_FIRST_TIME, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(PREF_KEY_FIRST_TIME, true);
    }

    public static final String PREF_NAME_PLAYER_EMAIL = "pref_name_email";
    public static final String PREF_KEY_PLAYER_EMAIL = "pref_name_email";

    /**
     * The methods pass PREF_KEY_PLAYER_EMAIL as the file name and PREF_NAME_PLAYER_EMAIL as the
     * key. Both constants hold the same string, so save and get still address the same entry.
     */
    public void savePlayerEmail(Context context, String email) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_KEY_PLAYER_EMAIL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(PREF_NAME_PLAYER_EMAIL, email);
        editor.apply();
    }

    public String getPlayerEmail(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREF_KEY_PLAYER_EMAIL, Context.MODE_PRIVATE);
        return sharedPref.getString(PREF_NAME_PLAYER_EMAIL, "");
    }

    public static final String PREFS_NAME_AGE = "pref_name_age";
    public static final String PREFS_KEY_AGE = "pref_key_age";

    public void saveSettingAge(Context context, int age) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_AGE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(PREFS_KEY_AGE, age);
        editor.apply();
    }

    /**
     * Defaults to 1, not 0, when no age has been saved.
     */
    public int getSettingAge(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_NAME_AGE, Context.MODE_PRIVATE);
        return sharedPref.getInt(PREFS_KEY_AGE, 1);
    }
    
    
    public static final String PREFS_NAME_NS = "pref_name_nevershow";
    public static final String PREFS_KEY_NS = "pref_key_nevershow";
    
    /**
     * Static, so no instance is needed. It always writes 1 under "BUY" in the "SCORE" file, and
     * nothing in this class writes any other value there, so once set the purchase stays recorded.
     */
    public static void setBuyChoice(Context con){
        SharedPreferences prefs=con.getSharedPreferences("SCORE",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("BUY",1);
        editor.apply();
    }
    /**
     * Returns 0 before setBuyChoice has run. Callers treat any value above 0 as a purchase.
     */
    public static int getBuyChoice(Context con){
        SharedPreferences prefs=con.getSharedPreferences("SCORE",Context.MODE_PRIVATE);
        return prefs.getInt("BUY",0);
    }

}
