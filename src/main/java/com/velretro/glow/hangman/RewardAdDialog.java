/*
 * Builds and shows a fixed-size, non-cancelable dialog that offers a reward for watching an ad,
 * with its coin or hint text and picture picked by isCoins. The caller's listener decides what
 * Watch does and receives the dialog so it can dismiss it. Close runs the callback and then
 * dismisses.
 */
package com.velretro.glow.hangman;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velretro.glow.hangman.databinding.PurchaseRewardDialogBinding;
import com.velretro.glow.hangman.tools.DisplayManager;
import com.velretro.glow.hangman.tools.RemoveBackButton;

public class RewardAdDialog {

    public interface OnItemClickListener {
        void onWatchClick(View view, Dialog dialog);
        void onCloseClick(View view);
    }


    @SuppressLint("ResourceType")
    public void dialogAd(Activity mActivity, boolean isCoins, OnItemClickListener item) {


        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "ARLRDBD.TTF");

        int screenWidth = DisplayManager.getScreenWidth(mActivity);
        // Width is the screen width minus a ninth, and height is that width minus a fifth: a
        // 1080-pixel screen gives 1080 - 120 = 960 wide by 960 - 192 = 768 high.
        int width = screenWidth - (screenWidth / 9);
        int height = width - (width / 5);


        final Dialog alert = new Dialog(mActivity, R.style.AlertDialogCustom);
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps don't close it; only the Close button or the caller's
        // Watch handler can.
        alert.setCancelable(false);
        // The window stays non-focusable until after show(), then the flag is cleared so it can
        // take focus again.
        alert.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


        PurchaseRewardDialogBinding itemBinding = PurchaseRewardDialogBinding.inflate(mActivity.getLayoutInflater());
        alert.setContentView(itemBinding.getRoot());

        RemoveBackButton.hideNavigationDialog(alert);//.. Hide Bottom Buttons..//

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;

        ConstraintLayout parent = alert.findViewById(R.id.parent);
        parent.setLayoutParams(params);


        itemBinding.msg.setTypeface(typeface);
        itemBinding.watchAd.setTypeface(typeface);

        if (isCoins) {

            itemBinding.msg.setText(mActivity.getString(R.string.free_10_brain));
            itemBinding.picture.setImageResource(R.drawable.coin);
        } else {

            itemBinding.msg.setText(mActivity.getString(R.string.free_hint));
            itemBinding.picture.setImageResource(R.drawable.hint_ico);

        }

        // Watch doesn't dismiss the dialog; the listener must call dismiss on the dialog it
        // receives.
        itemBinding.watchAd.setOnClickListener(view -> item.onWatchClick(view, alert));

        itemBinding.close.setOnClickListener(view -> {

            item.onCloseClick(view);
            alert.dismiss();

        });

        alert.show();

        alert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
