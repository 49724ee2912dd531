package biz.obvadex.infinity.merchant.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A TypefaceSpan that draws with a given Typeface (e.g. one loaded from assets) instead of a family
 * name.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface mTypeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    private void applyTypeface(Paint paint) {
        paint.setTypeface(mTypeface);
    }
}
