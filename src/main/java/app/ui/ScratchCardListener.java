/*
 * Judges a six-image scratch card once enough of it is revealed, reading and writing state held on
 * the ScratchCardActivity. The first qualifying scratch event copies each image's tag into the
 * activity's tag fields and list, counts how often each tag occurs, and then either shows the
 * winner or plays the lose feedback.
 */
package app.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.bffbridsbffbestfriends.R;
import com.bffbridsbffbestfriends.activity.ScratchCardActivity;

import in.myinnos.androidscratchcard.ScratchCard;

import java.util.Collections;

public class ScratchCardListener implements ScratchCard.OnScratchListener {

    public final ScratchCardActivity activity;

    public ScratchCardListener(ScratchCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScratch(ScratchCard scratchCard, float visiblePercent) {
        // Events at or below 0.85 do nothing, so judging waits for the first event above it.
        if (visiblePercent > 0.85) {
            // counter 0 means not yet judged; it becomes 1 after either outcome, so later events
            // are ignored.
            if (activity.counter == 0) {
                // String.valueOf turns a missing tag into "null", so untagged images count as
                // matching one another.
                activity.rowOneFirstTag = String.valueOf(activity.rowOneFirstImage.getTag());
                activity.rowOneSecondTag = String.valueOf(activity.rowOneSecondImage.getTag());
                activity.rowOneThirdTag = String.valueOf(activity.rowOneThirdImage.getTag());
                activity.rowTwoFirstTag = String.valueOf(activity.rowTwoFirstImage.getTag());
                activity.rowTwoSecondTag = String.valueOf(activity.rowTwoSecondImage.getTag());
                activity.rowTwoThirdTag = String.valueOf(activity.rowTwoThirdImage.getTag());
                // Indexes 0 to 5 below assume tags was empty before these six adds; earlier
                // entries would shift them.
                activity.tags.add(activity.rowOneFirstTag);
                activity.tags.add(activity.rowOneSecondTag);
                activity.tags.add(activity.rowOneThirdTag);
                activity.tags.add(activity.rowTwoFirstTag);
                activity.tags.add(activity.rowTwoSecondTag);
                activity.tags.add(activity.rowTwoThirdTag);
                // Each count is how many of the six tags equal the tag at that position. Example:
                // tags A, B, A, C, A, B give counts 3, 2, 3, 1, 3, 2.
                activity.rowOneFirstCount = Collections.frequency(activity.tags, activity.tags.get(0));
                activity.rowOneSecondCount = Collections.frequency(activity.tags, activity.tags.get(1));
                activity.rowOneThirdCount = Collections.frequency(activity.tags, activity.tags.get(2));
                activity.rowTwoFirstCount = Collections.frequency(activity.tags, activity.tags.get(3));
                activity.rowTwoSecondCount = Collections.frequency(activity.tags, activity.tags.get(4));
                activity.rowTwoThirdCount = Collections.frequency(activity.tags, activity.tags.get(5));

                // A win needs any one tag at least three times, across either row; in the example
                // above the three A's win.
                if (activity.rowOneFirstCount >= 3 || activity.rowOneSecondCount >= 3
                        || activity.rowOneThirdCount >= 3 || activity.rowTwoFirstCount >= 3
                        || activity.rowTwoSecondCount >= 3 || activity.rowTwoThirdCount >= 3) {
                    ScratchCardActivity.showWinner(activity);
                } else {
                    // Lose path: vibrate for one second, then show the oops drawable blinking and
                    // the lose text.
                    activity.vibrator.vibrate(1000L);
                    activity.blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.blink);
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
