// Small working replacement for the lucky-wheel view library: a wheel of numbered slices that turns to a target.
package e.c.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class WheelView extends View {
    // Slice k (0..9) shows the number k; slice 0 is at the top when not turned.
    public static final int SLICES = 10;
    public a listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(a listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        RectF box = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        float sweep = 360f / SLICES;
        paint.setTextSize(size / 12);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < SLICES; i++) {
            float start = -90 + i * sweep;
            paint.setColor(i % 2 == 0 ? Color.rgb(255, 193, 7) : Color.rgb(33, 150, 243));
            canvas.drawArc(box, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i), box.centerX() + (float) Math.cos(mid) * size * 0.35f,
                    box.centerY() + (float) Math.sin(mid) * size * 0.35f + size / 36, paint);
        }
    }

    /** Turns a few rounds and stops with slice target at the top, then tells the listener. */
    public void a(int target) {
        float from = getRotation() % 360;
        float to = 360 * 5 - (target + 0.5f) * 360f / SLICES;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> setRotation((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onReachTarget();
            }
        });
        animator.start();
    }
}
