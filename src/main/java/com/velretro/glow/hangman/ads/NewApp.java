/*
 * Full-screen promotion dialog showing the image AdManager downloaded, with three buttons. Yes and
 * Never both set the no-show flag before closing, and Yes also opens promoteLink in the store;
 * Cancel only closes, so the dialog can be offered again. Opening it clears MyConstant.showNewApp.
 */
package com.velretro.glow.hangman.ads;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.MyConstant;
import com.velretro.glow.hangman.R;
import com.velretro.glow.hangman.SharedPreference;
import com.velretro.glow.hangman.databinding.NewappBinding;
import com.velretro.glow.hangman.media.SoundManager;
import com.velretro.glow.hangman.tools.RedirectManager;

public class NewApp extends Activity implements View.OnClickListener {
    public MainActivity activity;
    private NewappBinding newappBinding;
    public SharedPreference sharedPreference_isShowNewApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these run ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        newappBinding  = NewappBinding.inflate(getLayoutInflater());
        setContentView(newappBinding.getRoot());
        MyConstant.showNewApp = false;
        // The preference store is created only when none was assigned to this public field
        // beforehand.
        if (sharedPreference_isShowNewApp == null) {
            this.sharedPreference_isShowNewApp = new SharedPreference("pref_name_isshownewapp", "pref_key_isshownewapp");
        }

        Typeface typeface = Typeface.createFromAsset(getAssets(), "ARLRDBD.TTF");

        newappBinding.imageView.setImageBitmap(AdManager.promoteMain);

        newappBinding.tvTrynewapp.setTypeface(typeface);

        newappBinding.btnYes.setTypeface(typeface);
        newappBinding.btnYes.setOnClickListener(this);

        startButtonAnimation(newappBinding.btnYes);

        newappBinding.btnNever.setTypeface(typeface);
        newappBinding.btnNever.setOnClickListener(this);

        newappBinding.btnCancel.setTypeface(typeface);
        newappBinding.btnCancel.setOnClickListener(this);

        System.err.println("promo code::" + AdManager.promoteCode);


    }

    @Override
    public void onClick(View view) {
        SoundManager.playSound(1, 1.0F);
        // The click sound plays for every view, including ids that fall to the default branch and
        // do nothing else. finish only schedules the close, so this activity can still serve as
        // the context for the store redirect.
        switch (view.getId()) {

            case R.id.btnYes:
                this.sharedPreference_isShowNewApp.setDialogNoShow(true);
                finish();
                RedirectManager.showAppInStore(this, AdManager.promoteLink);
                return;
            case R.id.btnNever:
                this.sharedPreference_isShowNewApp.setDialogNoShow(true);
                finish();
                return;
            case R.id.btnCancel:
                finish();
                return;
            default:
                return;
        }
    }

    private void startButtonAnimation(Button button) {
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin_zoomout_coloringbook);
        // The fixed 800 ms replaces whatever duration the animation resource declares.
        scaleAnimation.setDuration(800L);
        button.startAnimation(scaleAnimation);
    }

}
