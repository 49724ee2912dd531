// Stand-in for the com.nirigo.mobile.view.passcode keypad library, which no registry here serves: only the members
// this app calls.
package com.nirigo.mobile.view.passcode;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of indicatorLength dots, the first indicatorLevel of them filled; it shakes on a wrong passcode.
 */
public class PasscodeIndicator extends View {

    private static final int DOT_DP = 14;
    private static final int GAP_DP = 12;

    private final int mIndicatorLength = 4;
    private int mIndicatorLevel;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ObjectAnimator mShakeAnimator;

    public PasscodeIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        mPaint.setColor(a.getColor(0, Color.GRAY));
        a.recycle();
        mPaint.setStrokeWidth(2 * mDensity);
    }

    public void setIndicatorLevel(int indicatorLevel) {
        mIndicatorLevel = indicatorLevel;
        invalidate();
    }

    public int getIndicatorLength() {
        return mIndicatorLength;
    }

    public void wrongPasscode() {
        mShakeAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, 25, -25, 20, -20, 10, -10, 0);
        mShakeAnimator.setDuration(300);
        mShakeAnimator.start();
    }

    public boolean isAnimationInProgress() {
        return mShakeAnimator != null && mShakeAnimator.isRunning();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) ((mIndicatorLength * (DOT_DP + GAP_DP) - GAP_DP) * mDensity) + getPaddingLeft() + getPaddingRight();
        int height = (int) (DOT_DP * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float dot = DOT_DP * mDensity;
        float step = (DOT_DP + GAP_DP) * mDensity;
        float radius = dot / 2 - mPaint.getStrokeWidth();
        // The dots are centred in the view.
        float left = (getWidth() - (mIndicatorLength * step - GAP_DP * mDensity)) / 2 + dot / 2;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mIndicatorLength; i++) {
            mPaint.setStyle(i < mIndicatorLevel ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            canvas.drawCircle(left + i * step, centerY, radius, mPaint);
        }
    }
}
