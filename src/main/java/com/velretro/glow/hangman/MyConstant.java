/*
 * Holds the game's process-wide shared values in static fields that activities read and write:
 * sound and music flags, difficulty, ad unit ids and counters. It also holds fixed integer codes
 * for difficulties, coin packs and word categories, plus index-aligned arrays that pair menu
 * images, category codes and labels. It lists the drawable sequences for the hangman picture, for
 * each category at three lengths. Nothing here is persisted; SettingActivity copies stored
 * settings into the static flags.
 */
package com.velretro.glow.hangman;

public class MyConstant {


    /**
     * val_age has no declared range; the AGE_ constants supply the values 1 to 3.
     */
    public static int val_age;
    public static final int AGE_TODDLER = 1;
    public static final int AGE_KID = 2;
    public static final int AGE_ADULT = 3;



    /**
     * Boolean aliases compared against MUSIC_SETTING and SOUND_SETTING: ON is true and OFF is
     * false.
     */
    public static final boolean MUSIC_ON = true;
    public static final boolean MUSIC_OFF = false;
    public static final boolean SOUND_ON = true;
    public static final boolean SOUND_OFF = false;

    /**
     * Hold false until SettingActivity loads the stored values in onCreate, and are updated on
     * each switch change.
     */
    public static boolean MUSIC_SETTING;
    public static boolean SOUND_SETTING;

    public static int GameType;
    /**
     * Written by SettingActivity from levelNameIds; its default of 0 equals GAME_TYPE_EASY,
     * matching levelIndex 0.
     */
    public static int LevelType;







    /**
     * These fields are not final. CustomDialog passes ADMOB_AD_UNIT_ID to its native ad loader.
     */
    public static String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static String interstitialAd = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String interstitialAd_adult = "YOUR_INTERSTITIAL_ADULT_AD_UNIT_ID";
    public static String banner_ad_unit_id = "YOUR_BANNER_AD_UNIT_ID";
    public static String banner_ad_unit_id_adult = "YOUR_BANNER_ADULT_AD_UNIT_ID";
    public static String rewarded_video_id = "YOUR_REWARDED_AD_UNIT_ID";
    public static String rewarded_video_id_adult = "YOUR_REWARDED_ADULT_AD_UNIT_ID";



    /**
     * Values 0 to 2 equal their positions in levelNameIds and levelIds, so index and level value
     * coincide.
     */
    public static final int GAME_TYPE_EASY = 0;
    public static final int GAME_TYPE_MEDIUM = 1;
    public static final int GAME_TYPE_HARD = 2;

    /**
     * Distinct codes 50, 51 and 52; the numbers differ from the coin counts in the names.
     */
    public static final int TEN_COINS = 50;
    public static final int THIRTY_COINS = 51;
    public static final int HUNDRED_COINS = 52;

    public static boolean showInterstial;
    public static boolean showNewApp;

    public static boolean isAdmobInterstialLoadFailed = false;

    public static int coinSpend;

    public static int level_count=0;

    public static String moreAppLink = "";


    /**
     * Category codes 10 to 17 don't overlap the difficulty codes 0 to 2 or the coin codes 50 to
     * 52.
     */
    public static final int Dictionary = 10;
    public static final int Sports = 11;
    public static final int Hollywood = 12;
    public static final int Food = 13;
    public static final int Travel = 14;
    public static final int Animal = 15;

    public static final int Toefl = 16;
    public static final int Sat = 17;

    public static final int textSize_l = 35;
    public static final int textSize_n = 20;

    public static final int textSize_x = 35;
    public static final int textSize_s = 20;
    public static final int textSize_u = 20;

    /**
     * menuIds, menuNameIds and textIds are parallel, so the same index gives a category's image,
     * code and label. For example, index 1 gives the movie image, Hollywood and
     * R.string.hollywood. Toefl and Sat have no entry here. A new category must be added at the
     * same position in all three arrays.
     */
    public static Integer[] menuIds = {
            R.drawable.dictionary,
            R.drawable.movie,
            R.drawable.food,
            R.drawable.travel,
            R.drawable.sport,
            R.drawable.animal,


    };

    public static Integer[] menuNameIds = {
            MyConstant.Dictionary,
            MyConstant.Hollywood,
            MyConstant.Food,
            MyConstant.Travel,
            MyConstant.Sports,
            MyConstant.Animal

    };

    public static Integer[] textIds = {
            R.string.dictionary,
            R.string.hollywood,
            R.string.food,
            R.string.travel,
            R.string.sport,
            R.string.animal


    };

    /**
     * Parallel to levelNameIds and indexed by SettingActivity.levelIndex. The position gives both
     * the label and the GAME_TYPE_ value.
     */
    public static Integer[] levelIds = {
            R.string.easy,
            R.string.medium,
            R.string.hard

    };

    /**
     * Position i holds GAME_TYPE_ value i, so levelNameIds[levelIndex] equals levelIndex.
     */
    public static Integer[] levelNameIds = {
            GAME_TYPE_EASY,
            GAME_TYPE_MEDIUM,
            GAME_TYPE_HARD

    };




    /**
     * Each category has three frame lists. The base list has nine drawables, d1 to d4 followed by
     * five category frames numbered 5 to 9. The M list drops d1, leaving eight, and the H list
     * drops d1 and the fifth frame, leaving seven.
     */
    public static Integer[] bodyPartsAnimalsIds = {

            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.a5,
            R.drawable.a6,
            R.drawable.a7,
            R.drawable.a8,
            R.drawable.a9
    };

    public static Integer[] bodyPartsAnimalsIdsM = {

            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.a5,
            R.drawable.a6,
            R.drawable.a7,
            R.drawable.a8,
            R.drawable.a9
    };


    public static Integer[] bodyPartsAnimalsIdsH = {


            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.a6,
            R.drawable.a7,
            R.drawable.a8,
            R.drawable.a9
    };


    public static Integer[] bodyPartsFoodIds = {

            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.f5,
            R.drawable.f6,
            R.drawable.f7,
            R.drawable.f8,
            R.drawable.f9
    };

    public static Integer[] bodyPartsFoodIdsM = {


            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.f5,
            R.drawable.f6,
            R.drawable.f7,
            R.drawable.f8,
            R.drawable.f9
    };


    public static Integer[] bodyPartsFoodIdsH = {


            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.f6,
            R.drawable.f7,
            R.drawable.f8,
            R.drawable.f9
    };


    /**
     * The generic set uses d5 to d9 in place of category frames, with the same lengths of 9, 8 and
     * 7.
     */
    public static Integer[] bodyPartsIds = {

            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.d5,
            R.drawable.d6,
            R.drawable.d7,
            R.drawable.d8,
            R.drawable.d9
    };

    public static Integer[] bodyPartsIdsM = {

            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.d5,
            R.drawable.d6,
            R.drawable.d7,
            R.drawable.d8,
            R.drawable.d9
    };

    public static Integer[] bodyPartsIdsH = {


            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,


            R.drawable.d6,
            R.drawable.d7,
            R.drawable.d8,
            R.drawable.d9
    };

    public static Integer[] bodyPartsMovieIds = {

            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.m5,
            R.drawable.m6,
            R.drawable.m7,
            R.drawable.m8,
            R.drawable.m9
    };


    public static Integer[] bodyPartsMovieIdsM = {

            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.m5,
            R.drawable.m6,
            R.drawable.m7,
            R.drawable.m8,
            R.drawable.m9
    };


    public static Integer[] bodyPartsMovieIdsH = {


            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.m6,
            R.drawable.m7,
            R.drawable.m8,
            R.drawable.m9
    };

    public static Integer[] bodyPartsTravelIds = {

            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.t5,
            R.drawable.t6,
            R.drawable.t7,
            R.drawable.t8,
            R.drawable.t9
    };

    public static Integer[] bodyPartsTravelIdsM = {

            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.t5,
            R.drawable.t6,
            R.drawable.t7,
            R.drawable.t8,
            R.drawable.t9
    };


    public static Integer[] bodyPartsTravelIdsH = {


            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.t6,
            R.drawable.t7,
            R.drawable.t8,
            R.drawable.t9
    };


    public static Integer[] bodyPartsSportsIds = {

            R.drawable.d1,
            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.s5,
            R.drawable.s6,
            R.drawable.s7,
            R.drawable.s8,
            R.drawable.s9
    };


    public static Integer[] bodyPartsSportsIdsM = {

            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.s5,
            R.drawable.s6,
            R.drawable.s7,
            R.drawable.s8,
            R.drawable.s9
    };


    public static Integer[] bodyPartsSportsIdsH = {


            R.drawable.d2,
            R.drawable.d3,
            R.drawable.d4,

            R.drawable.s6,
            R.drawable.s7,
            R.drawable.s8,
            R.drawable.s9
    };





    /**
     * Typed like the frame lists above; null until assigned.
     */
    public static Integer[] selectedPartsIds;

    public static boolean updateChecked;






}
