package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.bffbridsbffbestfriends.R;
import com.bffbridsbffbestfriends.activity.ScratchCardActivity;

import in.myinnos.androidscratchcard.ScratchCard;

import java.util.Collections;

public class ScratchCardListener implements ScratchCard.a_2 {

    public final ScratchCardActivity activity;

    public ScratchCardListener(ScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ScratchCard scratchCard, float visiblePercent) {
        // The listener can fire many times while scratching, so nothing below runs until more than
        // 85% of the card is uncovered.
        if (visiblePercent > 0.85) {
            // The counter is set to 1 at the end, so the result is worked out and shown once, and
            // the six tags are added to the list only once.
            if (activity.counter == 0) {
                // String.valueOf turns a missing tag into the text "null", so untagged images
                // still count as matching each other.
                activity.unusedTextA = String.valueOf(activity.rowOneFirstImage.getTag());
                activity.unusedTextB = String.valueOf(activity.rowOneSecondImage.getTag());
                activity.unusedTextC = String.valueOf(activity.rowOneThirdImage.getTag());
                activity.unusedTextD = String.valueOf(activity.rowTwoFirstImage.getTag());
                activity.unusedTextE = String.valueOf(activity.rowTwoSecondImage.getTag());
                activity.unusedTextF = String.valueOf(activity.rowTwoThirdImage.getTag());
                activity.unusedStrings.add(activity.unusedTextA);
                activity.unusedStrings.add(activity.unusedTextB);
                activity.unusedStrings.add(activity.unusedTextC);
                activity.unusedStrings.add(activity.unusedTextD);
                activity.unusedStrings.add(activity.unusedTextE);
                activity.unusedStrings.add(activity.unusedTextF);
                // Each count is how many of the six tags equal that slot's tag. For example, tags
                // A, A, B, A, C, D give 3 for slot 0.
                activity.unusedIntG = Collections.frequency(activity.unusedStrings, activity.unusedStrings.get(0));
                activity.unusedIntH = Collections.frequency(activity.unusedStrings, activity.unusedStrings.get(1));
                activity.unusedIntI = Collections.frequency(activity.unusedStrings, activity.unusedStrings.get(2));
                activity.unusedIntJ = Collections.frequency(activity.unusedStrings, activity.unusedStrings.get(3));
                activity.unusedIntK = Collections.frequency(activity.unusedStrings, activity.unusedStrings.get(4));
                activity.unusedIntL = Collections.frequency(activity.unusedStrings, activity.unusedStrings.get(5));

                // A card wins when any one tag appears at least three times among the six. Which
                // slots hold it does not matter.
                if (activity.unusedIntG >= 3 || activity.unusedIntH >= 3 || activity.unusedIntI >=
                        3 || activity.unusedIntJ >= 3 || activity.unusedIntK >= 3 ||
                        activity.unusedIntL >= 3) {
                    ScratchCardActivity.showWinner(activity);
                } else {
                    // For a losing card, the phone vibrates for one second and the blinking image
                    // and lose text are shown.
                    activity.vibrator.vibrate(1000L);
                    activity.blinkAnimation = AnimationUtils.loadAnimation(activity.context, R.anim.blink);
                    activity.winnerImage.setVisibility(View.VISIBLE);
                    activity.winnerImage.setImageDrawable(activity.getResources().getDrawable(R
                            .drawable.ic_oops));
                    activity.winnerImage.startAnimation(activity.blinkAnimation);
                    activity.descriptionText.setText(R.string.loseprize);
                }
                activity.counter = 1;
            }
        }
    }
}
