/*
 * Checks the main menu against stored values: the coin and best-score labels, and the label for
 * the current category. It then checks that next steps the category and sets the game type. The
 * picture must be disabled after one tap and enabled again when the menu comes back to the front.
 */
package com.velretro.glow.hangman;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsCoinsBestScoreAndCategoryAndNextMovesOn() {
        Context c = RuntimeEnvironment.getApplication();
        // These preference names differ from the pair GameActivityTest uses. The menu labels are
        // expected to show the values stored under these.
        new SharedPreference("pref_name_save_coin", "pref_key_save_coin").saveCoin(c, 42);
        new SharedPreference("pref_name_save_best_score", "pref_key_save_best_score").saveBestScore(c, 130);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("42", ((TextView) a.findViewById(R.id.coin)).getText().toString());
        assertEquals("130", ((TextView) a.findViewById(R.id.high_score)).getText().toString());
        int i = MainActivity.currentMenuIndex;
        TextView category = a.findViewById(R.id.text);
        assertEquals(a.getString(MyConstant.textIds[i]), category.getText().toString());

        a.findViewById(R.id.next).performClick();
        // Next wraps, so from the last index it returns to 0.
        int next = (i + 1) % MyConstant.menuIds.length;
        assertEquals(a.getString(MyConstant.textIds[next]), category.getText().toString());
        assertEquals((int) MyConstant.menuNameIds[next], MyConstant.GameType);

        // The picture plays once per visit: back on the menu it plays again.
        a.findViewById(R.id.main_img).performClick();
        assertFalse(a.findViewById(R.id.main_img).isEnabled());
        // Restart and resume model coming back to the menu from another screen.
        controller.pause().stop().restart().resume();
        assertTrue(a.findViewById(R.id.main_img).isEnabled());
    }
}
