/*
 * Lets two players type their names on an in-layout letter keyboard, checks the names, saves them
 * and opens EnterWordActivity. Tapping a name field or its label makes that field the selected
 * view, and the inner key listener appends to or deletes from whichever field is selected, using a
 * shared caps flag. Play checks both names, stores them through two SharedPreference holders and
 * the static player1/player2 fields, then starts the next screen. Looping music is created in
 * onCreate, started in onResume when the music setting is on, paused in onPause and released in
 * onDestroy.
 */
package com.velretro.glow.hangman.duel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.velretro.glow.hangman.BaseActivity;
import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;
import com.velretro.glow.hangman.databinding.ActivityTwoPlayersBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

/**
 * Back, play, the two labels and the two name fields route to this class's onClick, while keyboard
 * keys route to the inner buttonClick listener.
 */
public class TwoPlayersActivity extends BaseActivity implements View.OnClickListener{

    Typeface typeface;
    /**
     * The name field the keyboard writes into. It stays null until pn1, pn2 or a label is tapped,
     * and key presses change nothing while it is null.
     */
    View selected_view;
    /**
     * Read by every buttonClick instance through the outer object. It sets both the case of
     * appended letters and the key labels.
     */
    boolean caps;
    Intent intent;

    private ActivityTwoPlayersBinding twoPlayersBinding;
    /**
     * Static, so the holders outlive one activity instance; onCreate builds each only while it is
     * still null.
     */
    public static SharedPreference p1Value;
    public static SharedPreference p2Value;

    /**
     * Assigned only in startGame, from the field texts, just before EnterWordActivity is started.
     */
    public static String player1;
    public static String player2;
    /**
     * Recomputed on every startMainMusic call from the global music setting.
     */
    private boolean mute;

    MediaPlayer mPlayer1;

    /**
     * Any exception is swallowed, so mPlayer1 can remain null; the null checks in start, pause and
     * destroy allow for that.
     */
    private void initializeMusic() {
        try {
            mPlayer1 = MediaPlayer.create(this, R.raw.horror_main);
            mPlayer1.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer1.prepare();
        } catch (Exception e) {

        }
    }

    /**
     * mute is true for every MUSIC_SETTING value other than MUSIC_ON. Playback starts only if a
     * player exists, is not already playing and is not muted, so repeated onResume calls don't
     * restart the track.
     */
    public void startMainMusic() {
        if (MyConstant.MUSIC_SETTING != MyConstant.MUSIC_ON) {
            mute = true;
        } else {
            mute = false;
        }
        if (null != mPlayer1 && !mPlayer1.isPlaying() && !mute) {

            mPlayer1.setLooping(true);
            mPlayer1.start();

        }
    }

    /**
     * Pausing keeps the playback position, so the start call in onResume continues from there.
     */
    public void pauseMainMusic() {
        if (null != mPlayer1 && mPlayer1.isPlaying()) {
            mPlayer1.pause();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseMainMusic();
    }

    /**
     * Releases the player's native resources when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer1 != null) {
            mPlayer1.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        RemoveBackButton.hideBackButtonBar(TwoPlayersActivity.this);
        startMainMusic();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes first.
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        twoPlayersBinding = ActivityTwoPlayersBinding.inflate(getLayoutInflater());
        setContentView(twoPlayersBinding.getRoot());

        // Fullscreen and a fixed portrait orientation for this screen.
        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each new instance starts with no field selected and lowercase keys.
        selected_view=null;
        caps=false;
        initializeMusic();
        // One typeface from the asset font is shared by the name fields, the error label and all
        // letter keys.
        typeface= Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");

        if (p1Value==null){
            p1Value=new SharedPreference("pref_name_save_player1", "pref_key_save_player1");
        }
        if (p2Value==null){
            p2Value=new SharedPreference("pref_name_save_player2", "pref_key_save_player2");
        }

        twoPlayersBinding.pn1.setTypeface(typeface);
        twoPlayersBinding.pn2.setTypeface(typeface);
        // Prefills each field with the name saved by the last successful startGame.
        twoPlayersBinding.pn1.setText(p1Value.getPlayer1(this));
        twoPlayersBinding.pn2.setText(p2Value.getPlayer2(this));

        twoPlayersBinding.error.setTypeface(typeface);

        twoPlayersBinding.back.setOnClickListener(this);
        twoPlayersBinding.play.setOnClickListener(this);
        twoPlayersBinding.pl1.setOnClickListener(this);
        twoPlayersBinding.pl2.setOnClickListener(this);
        twoPlayersBinding.pn1.setOnClickListener(this);
        twoPlayersBinding.pn2.setOnClickListener(this);


        // Immersive sticky mode hides the navigation bar. It comes back only briefly after a
        // swipe.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Pan mode moves the window instead of resizing it if a soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initKeyBoard();
    }

    /**
     * Applies the font to the 26 letter keys, sets the caps icon and labels to match caps, then
     * attaches a new buttonClick to each letter key plus space, caps and clear.
     */
    private void initKeyBoard() {
        twoPlayersBinding.q.setTypeface(typeface);
        twoPlayersBinding.w.setTypeface(typeface);
        twoPlayersBinding.e.setTypeface(typeface);
        twoPlayersBinding.r.setTypeface(typeface);
        twoPlayersBinding.t.setTypeface(typeface);
        twoPlayersBinding.y.setTypeface(typeface);
        twoPlayersBinding.u.setTypeface(typeface);
        twoPlayersBinding.i.setTypeface(typeface);
        twoPlayersBinding.o.setTypeface(typeface);
        twoPlayersBinding.p.setTypeface(typeface);
        twoPlayersBinding.a.setTypeface(typeface);
        twoPlayersBinding.s.setTypeface(typeface);
        twoPlayersBinding.d.setTypeface(typeface);
        twoPlayersBinding.f.setTypeface(typeface);
        twoPlayersBinding.g.setTypeface(typeface);
        twoPlayersBinding.h.setTypeface(typeface);
        twoPlayersBinding.j.setTypeface(typeface);
        twoPlayersBinding.k.setTypeface(typeface);
        twoPlayersBinding.l.setTypeface(typeface);
        twoPlayersBinding.z.setTypeface(typeface);
        twoPlayersBinding.x.setTypeface(typeface);
        twoPlayersBinding.c.setTypeface(typeface);
        twoPlayersBinding.v.setTypeface(typeface);
        twoPlayersBinding.b.setTypeface(typeface);
        twoPlayersBinding.n.setTypeface(typeface);
        twoPlayersBinding.m.setTypeface(typeface);


        if (caps){
            twoPlayersBinding.caps.setImageResource(R.drawable.caps_on);
        }else {
            twoPlayersBinding.caps.setImageResource(R.drawable.caps);
        }

        // A throwaway instance is enough to call changeText, because it only reads the outer caps
        // field and binding.
        new buttonClick().changeText();
        twoPlayersBinding.q.setOnClickListener(new buttonClick());
        twoPlayersBinding.w.setOnClickListener(new buttonClick());
        twoPlayersBinding.e.setOnClickListener(new buttonClick());
        twoPlayersBinding.r.setOnClickListener(new buttonClick());
        twoPlayersBinding.t.setOnClickListener(new buttonClick());
        twoPlayersBinding.y.setOnClickListener(new buttonClick());
        twoPlayersBinding.u.setOnClickListener(new buttonClick());
        twoPlayersBinding.i.setOnClickListener(new buttonClick());
        twoPlayersBinding.o.setOnClickListener(new buttonClick());
        twoPlayersBinding.p.setOnClickListener(new buttonClick());
        twoPlayersBinding.a.setOnClickListener(new buttonClick());
        twoPlayersBinding.s.setOnClickListener(new buttonClick());
        twoPlayersBinding.d.setOnClickListener(new buttonClick());
        twoPlayersBinding.f.setOnClickListener(new buttonClick());
        twoPlayersBinding.g.setOnClickListener(new buttonClick());
        twoPlayersBinding.h.setOnClickListener(new buttonClick());
        twoPlayersBinding.j.setOnClickListener(new buttonClick());
        twoPlayersBinding.k.setOnClickListener(new buttonClick());
        twoPlayersBinding.l.setOnClickListener(new buttonClick());
        twoPlayersBinding.z.setOnClickListener(new buttonClick());
        twoPlayersBinding.x.setOnClickListener(new buttonClick());
        twoPlayersBinding.c.setOnClickListener(new buttonClick());
        twoPlayersBinding.v.setOnClickListener(new buttonClick());
        twoPlayersBinding.b.setOnClickListener(new buttonClick());
        twoPlayersBinding.n.setOnClickListener(new buttonClick());
        twoPlayersBinding.m.setOnClickListener(new buttonClick());
        twoPlayersBinding.space.setOnClickListener(new buttonClick());
        twoPlayersBinding.caps.setOnClickListener(new buttonClick());
        twoPlayersBinding.clear.setOnClickListener(new buttonClick());

    }

    /**
     * Holds no fields of its own. Every instance reads and writes the activity's caps and
     * selected_view, so a caps toggle through one instance affects all keys.
     */
    class buttonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Every key plays the click sound first. Letter and space keys also play SoundManager
            // sound 6 inside setText.
            myMediaPlayer.playSound(R.raw.click);
            // Each letter key passes its lowercase letter. setText then picks the case from caps.
            switch (v.getId()){

                case R.id.q:setText("q");
                    break;
                case R.id.w:setText("w");
                    break;
                case R.id.e:setText("e");
                    break;
                case R.id.r:setText("r");
                    break;
                case R.id.t:setText("t");
                    break;
                case R.id.y:setText("y");
                    break;
                case R.id.u:setText("u");
                    break;
                case R.id.i:setText("i");
                    break;
                case R.id.o:setText("o");
                    break;
                case R.id.p:setText("p");
                    break;
                case R.id.a:setText("a");
                    break;
                case R.id.s:setText("s");
                    break;
                case R.id.d:setText("d");
                    break;
                case R.id.f:setText("f");
                    break;
                case R.id.g:setText("g");
                    break;
                case R.id.h:setText("h");
                    break;
                case R.id.j:setText("j");
                    break;
                case R.id.k:setText("k");
                    break;
                case R.id.l:setText("l");
                    break;
                case R.id.z:setText("z");
                    break;
                case R.id.x:setText("x");
                    break;
                case R.id.c:setText("c");
                    break;
                case R.id.v:setText("v");
                    break;
                case R.id.b:setText("b");
                    break;
                case R.id.n:setText("n");
                    break;
                case R.id.m:setText("m");
                    break;
                // Space goes through the same path, and case conversion leaves it unchanged.
                case R.id.space: setText(" ");
                    break;
                // Flips caps, swaps the icon and relabels every key to match.
                case R.id.caps:
                    if (caps) {
                        caps = false;
                        twoPlayersBinding.caps.setImageResource(R.drawable.caps);
                        changeText();
                    }else{
                        caps=true;
                        twoPlayersBinding.caps.setImageResource(R.drawable.caps_on);
                        changeText();
                    }
                    break;

                case R.id.clear: backSpace();
                    break;

            }
        }

        /**
         * Appends only while the selected text is not exactly 10 characters long. For example, 9
         * characters plus one key makes 10, and the next key press is ignored.
         */
        private void setText(String input){
            SoundManager.playSound(6,1f);
            if (selected_view!=null){
                // selected_view is only ever set to pn1 or pn2, and both are read as TextViews
                // here.
                TextView ts=(TextView)selected_view;
                if (ts.getText().toString().length()!=10){
                    if (caps){
                        ts.append(input.toUpperCase());
                    }else {
                        ts.append(input.toLowerCase());
                    }
                }
            }
        }

        /**
         * Trims before deleting, so surrounding spaces go along with the last character. For
         * example, "Ann " trims to "Ann" and becomes "An". An empty or all-space field ends up as
         * "".
         */
        private void backSpace(){
            if (selected_view!=null){
                TextView ts=(TextView)selected_view;
                String st=ts.getText().toString().trim();
                if (st.length()!=0){
                    ts.setText(st.substring(0, st.length()-1));
                }else {
                    ts.setText(st);
                }
            }
        }

        /**
         * Changes only the visible key labels. The typed case is decided separately in setText.
         */
        private void changeText(){
            if (caps){
                twoPlayersBinding.q.setText("Q");
                twoPlayersBinding.w.setText("W");
                twoPlayersBinding.e.setText("E");
                twoPlayersBinding.r.setText("R");
                twoPlayersBinding.t.setText("T");
                twoPlayersBinding.y.setText("Y");
                twoPlayersBinding.u.setText("U");
                twoPlayersBinding.i.setText("I");
                twoPlayersBinding.o.setText("O");
                twoPlayersBinding.p.setText("P");
                twoPlayersBinding.a.setText("A");
                twoPlayersBinding.s.setText("S");
                twoPlayersBinding.d.setText("D");
                twoPlayersBinding.f.setText("F");
                twoPlayersBinding.g.setText("G");
                twoPlayersBinding.h.setText("H");
                twoPlayersBinding.j.setText("J");
                twoPlayersBinding.k.setText("K");
                twoPlayersBinding.l.setText("L");
                twoPlayersBinding.z.setText("Z");
                twoPlayersBinding.x.setText("X");
                twoPlayersBinding.c.setText("C");
                twoPlayersBinding.v.setText("V");
                twoPlayersBinding.b.setText("B");
                twoPlayersBinding.n.setText("N");
                twoPlayersBinding.m.setText("M");

            }else{
                twoPlayersBinding.q.setText("q");
                twoPlayersBinding.w.setText("w");
                twoPlayersBinding.e.setText("e");
                twoPlayersBinding.r.setText("r");
                twoPlayersBinding.t.setText("t");
                twoPlayersBinding.y.setText("y");
                twoPlayersBinding.u.setText("u");
                twoPlayersBinding.i.setText("i");
                twoPlayersBinding.o.setText("o");
                twoPlayersBinding.p.setText("p");
                twoPlayersBinding.a.setText("a");
                twoPlayersBinding.s.setText("s");
                twoPlayersBinding.d.setText("d");
                twoPlayersBinding.f.setText("f");
                twoPlayersBinding.g.setText("g");
                twoPlayersBinding.h.setText("h");
                twoPlayersBinding.j.setText("j");
                twoPlayersBinding.k.setText("k");
                twoPlayersBinding.l.setText("l");
                twoPlayersBinding.z.setText("z");
                twoPlayersBinding.x.setText("x");
                twoPlayersBinding.c.setText("c");
                twoPlayersBinding.v.setText("v");
                twoPlayersBinding.b.setText("b");
                twoPlayersBinding.n.setText("n");
                twoPlayersBinding.m.setText("m");
            }
        }

    }

    /**
     * Making the tapped view briefly focusable in touch mode lets it take focus. getCurrentFocus
     * in the back and play branches then returns it for hiding the system soft keyboard.
     */
    @Override
    public void onClick(View v) {
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setFocusableInTouchMode(false);
        // Every control on this screen plays SoundManager sound 1 before its action runs.
        SoundManager.playSound(1,1f);
        switch (v.getId()){
            // Hides the system soft keyboard, if any view has focus, before leaving through
            // onBackPressed.
            case R.id.back:
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                onBackPressed();
                break;
            case R.id.play:startGame();
                break;
            // A field and its label, pn1/pl1 and pn2/pl2, select the same field.
            case R.id.pn1: select_view(twoPlayersBinding.pn1);
                break;
            case R.id.pl1: select_view(twoPlayersBinding.pn1);
                break;
            case R.id.pn2: select_view(twoPlayersBinding.pn2);
                break;
            case R.id.pl2: select_view(twoPlayersBinding.pn2);
                break;
        }

    }

    /**
     * Resets both fields to the plain background and then highlights only the chosen one, so at
     * most one field looks selected.
     */
    private void select_view(View view){
        selected_view=view;
        twoPlayersBinding.pn1.setBackgroundResource(R.drawable.button);
        twoPlayersBinding.pn2.setBackgroundResource(R.drawable.button);
        view.setBackgroundResource(R.drawable.sel_button);
    }

    /**
     * Checks run in three tiers. Empty names get a setError on each empty field. Otherwise, any
     * length outside 3 to 10 puts the message in the error label. Only when both pass are the
     * names saved and the next screen opened. For example, "Al" and "Bobby" stop at the length
     * check and nothing is saved.
     */
    private void startGame(){
        player1=twoPlayersBinding.pn1.getText().toString();
        player2=twoPlayersBinding.pn2.getText().toString();
        if (player1.equals("") || player2.equals("")){

            if (player1.equals("")){
                twoPlayersBinding.pn1.setError("Empty");
            }
            if (player2.equals("")){
                twoPlayersBinding.pn2.setError("Empty");
            }
        }else if (player1.length()<3 || player1.length()>10 || player2.length()<3 || player2.length()>10 ){
            if (player1.length()<3 || player1.length()>10){
                twoPlayersBinding.error.setText("Name must be between 3 to 10 letters");
            }
            if (player2.length()<3 || player2.length()>10){
                twoPlayersBinding.error.setText("Name must be between 3 to 10 letters");
            }
        }else {
            // Saved names are what onCreate shows in the fields on the next visit.
            p1Value.savePlayer1(this, player1);
            p2Value.savePlayer2(this, player2);
            // Clears the length message, which a successful attempt could otherwise leave behind.
            twoPlayersBinding.error.setText(" ");
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            intent=new Intent(this, EnterWordActivity.class);
            startActivity(intent);
            // Custom enter and exit animations for the move to the word-entry screen.
            overridePendingTransition(R.anim.hold, R.anim.slide_right);
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes this screen, opens MainActivity and never calls the default back handling.
        // showNewApp is set before that screen starts.
        finish();
        MyConstant.showNewApp=true;
        intent=new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
