/*
 * Plays the scratch card by overwriting the six image tags with strings and dragging touch events
 * across the ScratchCard view, then checks the result views. Three equal tags among six win. Six
 * different tags lose once, with a one-second vibration. Scratching eight of ten rows shows
 * nothing.
 */
package com.bffbridsbffbestfriends.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bffbridsbffbestfriends.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh activity; setup() runs
     * onCreate, so the dealt images and the listener already exist.
     */
    private final ScratchCardActivity activity =
            Robolectric.buildActivity(ScratchCardActivity.class).setup().get();

    @Test
    public void threeEqualTagsWin() {
        // String tags replace the random prize ids so the outcome is fixed; "a" sits at positions
        // 0, 2 and 5.
        tag("a", "b", "a", "c", "d", "a");
        scratch(10);
        assertResult(R.drawable.ic_winner, R.string.winprize);
    }

    @Test
    public void sixDifferentTagsLoseOnce() {
        tag("a", "b", "c", "d", "e", "f");
        scratch(10);
        assertEquals(1000L, shadowOf(activity.vibrator).getMilliseconds());
        assertResult(R.drawable.ic_oops, R.string.loseprize);
        // A second full pass still leaves six tags, so the lost card does not collect its tags
        // again.
        scratch(10);
        assertEquals(6, activity.tags.size());
    }

    @Test
    public void partlyScratchedCardShowsNoResult() {
        // Eight rows uncover 80 of the 100 cells, a fraction of 0.8, which produces no result and
        // collects no tags.
        scratch(8);
        assertEquals(View.GONE, activity.winnerImage.getVisibility());
        assertEquals(0, activity.tags.size());
    }

    private void assertResult(int image, int text) {
        assertEquals(View.VISIBLE, activity.winnerImage.getVisibility());
        assertEquals(image, shadowOf(activity.winnerImage.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(text), activity.descriptionText.getText().toString());
    }

    private void tag(String... tags) {
        // Assumes the six images are the first children of one parent, in row order, so child i
        // receives tags[i].
        ViewGroup images = (ViewGroup) activity.rowOneFirstImage.getParent();
        for (int i = 0; i < tags.length; i++) {
            images.getChildAt(i).setTag(tags[i]);
        }
    }

    /** Drags a finger over the card's grid of ten by ten cells, through its first rows. */
    private void scratch(int rows) {
        View card = activity.findViewById(R.id.scratchCard);
        for (int cell = 0; cell < rows * 10; cell++) {
            // Targets cell centres: for cell 23 on a card 100 wide, x = (3 + 0.5) * 100 / 10 = 35,
            // and y uses row 2 in the same way.
            float x = (cell % 10 + 0.5f) * card.getWidth() / 10;
            float y = (cell / 10 + 0.5f) * card.getHeight() / 10;
            // The first event is a press and the rest are moves, which together form one
            // continuous drag.
            int action = cell == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            card.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }
}
