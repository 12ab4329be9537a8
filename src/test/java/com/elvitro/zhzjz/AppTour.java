/*
 * Drives the real activities in order under Robolectric, building each next screen from the intent
 * the previous one started. It prints every visible non-empty text so the flow can be read in the
 * console. Nothing is asserted. A step breaks only when an expected dialog, view, fragment or
 * started intent is missing.
 */
package com.elvitro.zhzjz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.zhzjz.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test: the app's start, shown as text. Run with: mvn -q test -Dtest=AppTour
 * From SplashActivity it confirms the first-launch dialog, waits for the main screen, opens the
 * size catalogue and the first size's detail, picks a made portrait from the album, saves the ID
 * photo, then opens the settings, printing what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTour {

    /**
     * A depth-first walk that stops at any view that is not VISIBLE, skipping its whole subtree. A
     * visible TextView with text adds " [text]", and groups recurse into their children in order.
     * A visible "OK" label beside a gone label gives " [OK]".
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(String name, View root) {
        // Idles the main looper first, so posted work has run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        System.out.println("== " + name + ":" + out);
    }

    /**
     * Skips started intents without an explicit component and builds the first explicit one as a
     * fresh activity. If the queue runs out, getNextStartedActivity returns null and the walk
     * stops with a NullPointerException.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        // Passing the intent keeps its extras, so the new screen is built with the same data it
        // was started with.
        Activity activity = Robolectric.buildActivity(loadClass(intent), intent).setup().get();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void tour() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity", splash.getWindow().getDecorView());
        // The privacy dialog is taken to be the latest dialog shown while the splash screen
        // started.
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("PrivacyDialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tv_confirm).performClick();
        // Advances the clock three seconds so any timed work the splash posts after confirming can
        // run and start the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity main = next(splash);
        main.findViewById(R.id.tv_making).performClick();
        Activity catalogue = next(main);
        // The catalogue's first fragment view is cast to a RecyclerView of sizes, and its row 0
        // opens the detail screen.
        RecyclerView list = (RecyclerView) ((FragmentActivity) catalogue).getSupportFragmentManager().getFragments().get(0).getView();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = next(catalogue);

        // A made portrait in Pictures, picked from the album and made into the ID photo.
        Bitmap portrait = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        portrait.eraseColor(Color.LTGRAY);
        Canvas canvas = new Canvas(portrait);
        // Clipping to x 200..400 and y 250..800 paints a dark block into the lower middle of the
        // light-grey 600 by 800 image.
        canvas.clipRect(200, 250, 400, 800);
        canvas.drawColor(Color.DKGRAY);
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "portrait.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            portrait.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Storage and camera are granted up front so the album tap does not stop at a permission
        // step.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        detail.findViewById(R.id.openAlbum).performClick();
        Activity album = next(detail);
        ((GridView) shadowOf(album).getContentView()).performItemClick(null, 0, 0);
        // Robolectric does not deliver results by itself, so the picker's result code and intent
        // are fed back to the detail screen here. The detail screen then starts the next screen.
        shadowOf(detail).receiveResult(album.getIntent(), shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        Activity still = next(detail);
        still.findViewById(R.id.tv_save).performClick();
        // Prints the latest toast, shown after the save tap.
        System.out.println("== Toast: " + ShadowToast.getTextOfLatestToast());
        // Goes back to the main activity kept from earlier to open the settings.
        main.findViewById(R.id.tv_setting).performClick();
        next(main);
    }
}
