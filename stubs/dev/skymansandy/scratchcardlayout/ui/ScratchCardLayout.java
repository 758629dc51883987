// Small working replacement for the scratch-card view library: a layout under a grey cover that is scratched off by touch.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ScratchCardLayout extends FrameLayout {
    // The cover is a GRID x GRID set of cells; the card is complete once 60% of them are cleared.
    public static final int GRID = 10;
    public boolean[][] scratched = new boolean[GRID][GRID];
    public int scratchedCount;
    public boolean completed;
    public g.a.a.b.a listener;
    public Paint coverPaint = new Paint();

    public ScratchCardLayout(Context context) {
        super(context);
        coverPaint.setColor(Color.GRAY);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint.setColor(Color.GRAY);
    }

    public void setScratchListener(g.a.a.b.a listener) {
        this.listener = listener;
    }

    /** Covers the card again. */
    public void g() {
        scratched = new boolean[GRID][GRID];
        scratchedCount = 0;
        completed = false;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float w = getWidth() / (float) GRID, h = getHeight() / (float) GRID;
        for (int c = 0; c < GRID; c++) {
            for (int r = 0; r < GRID; r++) {
                if (!scratched[c][r]) {
                    canvas.drawRect(c * w, r * h, (c + 1) * w, (r + 1) * h, coverPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Clears the cell under the finger and its neighbours.
            int col = (int) (event.getX() * GRID / getWidth());
            int row = (int) (event.getY() * GRID / getHeight());
            for (int c = Math.max(0, col - 1); c <= Math.min(GRID - 1, col + 1); c++) {
                for (int r = Math.max(0, row - 1); r <= Math.min(GRID - 1, row + 1); r++) {
                    if (!scratched[c][r]) {
                        scratched[c][r] = true;
                        scratchedCount++;
                    }
                }
            }
            invalidate();
            if (!completed && scratchedCount * 100 >= GRID * GRID * 60) {
                completed = true;
                listener.onScratchComplete();
            }
        }
        return true;
    }
}
