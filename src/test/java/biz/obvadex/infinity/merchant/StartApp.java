/*
 * The run has two stages. main sets system properties and the server's base URL before JUnitCore
 * starts the Robolectric runner, then exits with 0 or 1 from the result. run follows the chain of
 * started intents one screen at a time and numbers each screen so the saved pictures name their
 * visit order. show lays each window out at a fixed size before drawing it, and printTexts walks
 * the view tree depth-first.
 */
package biz.obvadex.infinity.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import stub.backend.BackendServer;

/**
 * The start command's host side (see README): starts the backend stand-in, then runs the app's launcher
 * activity in Robolectric and follows the activities the app opens, printing each screen's name and
 * visible texts and saving a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) throws Exception {
        // As on a phone: Retrofit then delivers its callbacks on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
        // Turns off Robolectric's preinstrumented android-all jars for this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Port 0 lets the server take any free port; the base URL it returns is exposed as the
        // api.url property.
        System.setProperty("api.url", BackendServer.start(Paths.get("stubs/seed.json"), 0));
        // The exit code is 0 only when the walk finished without a failure.
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Picasso takes its context from this provider, so it is set up before any screen that
        // loads images.
        Robolectric.setupContentProvider(PicassoProvider.class, "biz.obvadex.infinity.merchant.com.squareup.picasso");
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        for (int screen = 1; activity != null; screen++) {
            // Runs everything already queued on the main looper so the screen is captured in a
            // settled state; later replies are not waited for.
            shadowOf(Looper.getMainLooper()).idle();
            show(activity, screen);
            // One started intent is taken per screen, and the loop ends when a screen has started
            // none. The next activity is built from that intent, so its extras carry over.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            activity = next == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(root);
        // Forces a 720x1280 measure and layout so the drawing matches the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen number comes first, e.g. 1-SplashScreenActivity.png for the first screen.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + file + ")");
    }

    private static void printTexts(View view) {
        // Hidden views and everything below them are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint instead, so a blank field still shows its
            // placeholder; other TextViews print only non-empty text.
            CharSequence shown = text.getText().length() == 0 && view instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                System.out.println("   " + shown);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
