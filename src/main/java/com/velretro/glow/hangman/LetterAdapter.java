/*
 * Supplies an AdapterView with 26 buttons labeled A to Z, one per position, and reuses a recycled
 * view when one is offered. Each button carries its letter as both text and tag.
 */
package com.velretro.glow.hangman;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

public class LetterAdapter extends BaseAdapter {

    /**
     * Static and rebuilt whenever an adapter is constructed, so every instance shares the latest
     * array.
     */
    public static String[] letters;

    private LayoutInflater letterInf;
    private Context mCtx;

    public LetterAdapter(Context c) {

        mCtx = c;

        //define letters
        letters = new String[26];
        // Adding 65 maps 0..25 onto 'A'..'Z': position 0 gives "A" and position 25 gives "Z".
        for (int i = 0; i < letters.length; i++) letters[i] = ("" + (char) (i + 65));

        letterInf = LayoutInflater.from(c);
    }

    public int getCount() {
        return letters.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    //return each letter Button in order
    public View getView(int position, View convertView, ViewGroup parent) {
        Typeface typeface = Typeface.createFromAsset(mCtx.getAssets(), "ARLRDBD.TTF");

        Button btnLetter;


        if (convertView == null) {
            btnLetter = (Button) letterInf.inflate(R.layout.letter, parent, false);
        } else {
            btnLetter = (Button) convertView;
        }
        btnLetter.setTypeface(typeface);
        btnLetter.setText(letters[position]);
        // The tag repeats the letter so a click handler can read it from the view, since getItem
        // returns null.
        btnLetter.setTag(letters[position]);
        return btnLetter;
    }

}
