package biz.obvadex.infinity.merchant.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtils {

    /**
     * Applies the stored language (DataUtils) to the context's resources, so strings loaded from
     * it afterwards come in that language.
     */
    public static void languageSetup(Context context) {
        Locale locale = new Locale(DataUtils.getLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
