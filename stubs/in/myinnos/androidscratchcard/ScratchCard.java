// Stand-in for the outside scratch card library's ScratchCard view, which no registry here
// serves. It covers the views below it and uncovers a cell of a coarse grid wherever a finger
// touches, reporting the uncovered fraction to its listener.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCard extends View {

    public interface OnScratchListener {
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }

    private static final int CELLS = 10;

    private final boolean[][] scratched = new boolean[CELLS][CELLS];
    private final Paint cover = new Paint();
    private int scratchedCells;
    private OnScratchListener listener;

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover.setColor(Color.GRAY);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int row = cell(event.getY(), getHeight());
        int col = cell(event.getX(), getWidth());
        if (!scratched[row][col]) {
            scratched[row][col] = true;
            scratchedCells++;
            invalidate();
        }
        if (listener != null) {
            listener.onScratch(this, scratchedCells / (float) (CELLS * CELLS));
        }
        return true;
    }

    private static int cell(float position, int size) {
        return Math.max(0, Math.min(CELLS - 1, (int) (position * CELLS / size)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / (float) CELLS;
        float height = getHeight() / (float) CELLS;
        for (int row = 0; row < CELLS; row++) {
            for (int col = 0; col < CELLS; col++) {
                if (!scratched[row][col]) {
                    canvas.drawRect(col * width, row * height, (col + 1) * width, (row + 1) * height, cover);
                }
            }
        }
    }
}
