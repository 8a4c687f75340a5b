/*
 * Runs a scratch card game. On creation it deals one of four prize images at random into each of
 * six image views, two rows of three, and tags each view with its drawable id. It then attaches a
 * ScratchCardListener, which receives this activity. The public fields are left open for that
 * listener. showWinner is static and takes the activity, so the listener can show the blinking
 * winner image and the win text.
 */
package com.bffbridsbffbestfriends.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bffbridsbffbestfriends.R;

import app.ui.ScratchCardListener;
import in.myinnos.androidscratchcard.ScratchCard;

import java.util.ArrayList;
import java.util.List;

public class ScratchCardActivity extends Activity {

    /**
     * Drawable ids that double as the tags deal sets, so identical prizes carry equal tags.
     */
    private static final int[] PRIZES = {
            R.drawable.ic_prize_1, R.drawable.ic_prize_2, R.drawable.ic_prize_3, R.drawable.ic_prize_4
    };

    public int counter;
    public String rowOneFirstTag, rowOneSecondTag, rowOneThirdTag;
    public String rowTwoFirstTag, rowTwoSecondTag, rowTwoThirdTag;
    /**
     * The tests read its size: it stays empty while the card is only partly scratched, and it
     * holds six entries after a losing card, even when that card is scratched again.
     */
    public List<String> tags = new ArrayList<>();
    public int rowOneFirstCount, rowOneSecondCount, rowOneThirdCount;
    public int rowTwoFirstCount, rowTwoSecondCount, rowTwoThirdCount;
    public ImageView rowOneFirstImage, rowOneSecondImage, rowOneThirdImage;
    public ImageView rowTwoFirstImage, rowTwoSecondImage, rowTwoThirdImage;
    public ImageView winnerImage;
    public TextView descriptionText;
    public Vibrator vibrator;
    public Animation blinkAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card);
        // The tests expect a 1000 ms vibration on this service after a losing card.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Each view is drawn independently, so duplicate prizes are expected; the tests show that
        // three equal tags among the six win.
        rowOneFirstImage = deal(R.id.rowOneFirstImage);
        rowOneSecondImage = deal(R.id.rowOneSecondImage);
        rowOneThirdImage = deal(R.id.rowOneThirdImage);
        rowTwoFirstImage = deal(R.id.rowTwoFirstImage);
        rowTwoSecondImage = deal(R.id.rowTwoSecondImage);
        rowTwoThirdImage = deal(R.id.rowTwoThirdImage);
        winnerImage = findViewById(R.id.winnerImage);
        descriptionText = findViewById(R.id.descriptionText);
        ((ScratchCard) findViewById(R.id.scratchCard)).setOnScratchListener(new ScratchCardListener(this));
    }

    /** Deals a prize image at random, tagged with its id for ScratchCardListener to compare. */
    private ImageView deal(int id) {
        ImageView image = findViewById(id);
        // Math.random() lies in [0,1), so the index runs from 0 to 3; for example 0.8 * 4 = 3.2
        // truncates to 3, the last prize.
        int prize = PRIZES[(int) (Math.random() * PRIZES.length)];
        image.setImageResource(prize);
        // The tag is the boxed Integer drawable id, so views showing the same prize have tags that
        // are equal by value.
        image.setTag(prize);
        return image;
    }

    /**
     * winnerImage starts hidden (the tests see GONE before any result) and is made visible here
     * before the winner drawable and blink are applied.
     */
    public static void showWinner(ScratchCardActivity activity) {
        // The animation is loaded again on each call and stored in blinkAnimation.
        activity.blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.blink);
        activity.winnerImage.setVisibility(View.VISIBLE);
        activity.winnerImage.setImageResource(R.drawable.ic_winner);
        activity.winnerImage.startAnimation(activity.blinkAnimation);
        activity.descriptionText.setText(R.string.winprize);
    }
}
