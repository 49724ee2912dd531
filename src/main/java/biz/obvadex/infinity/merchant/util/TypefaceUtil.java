package biz.obvadex.infinity.merchant.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Puts the app's fonts from assets on toolbars, menus and whole view trees.
 */
public class TypefaceUtil {

    private static final String REGULAR = "fonts/Inter-UI-Regular.otf";
    private static final String BOLD = "fonts/Inter-UI-Bold.otf";

    /**
     * The toolbar shows its title in a TextView child; every such child gets the bold font.
     */
    public static void applyFontToToolbar(Activity activity, Toolbar toolbar) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), BOLD);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }

    public static void applyFontToMenu(Menu menu, Context context, boolean bold) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), bold ? BOLD : REGULAR);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SpannableString title = new SpannableString(item.getTitle());
            title.setSpan(new CustomTypefaceSpan("", typeface), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            item.setTitle(title);
        }
    }

    /**
     * Gives every TextView (buttons and edit texts included) under view the regular font.
     */
    public static void setTypeface(View view, Context context) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), REGULAR));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeface(group.getChildAt(i), context);
            }
        }
    }
}
