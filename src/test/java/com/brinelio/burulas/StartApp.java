package com.brinelio.burulas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host (README): runs the app in Robolectric from the manifest's launcher,
 * against the backend stand-in, on the device AppTest sets up, and for each screen the app opens
 * prints its name and texts and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        new File("target/screens").mkdirs();
        Activity activity = launch().get();
        // At most 10 screens are shown; the run ends as soon as a screen opens no further
        // activity.
        for (int screen = 1; activity != null && screen <= 10; screen++) {
            settle();
            show(activity, screen);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Intents without a component (a store or browser link) cannot be followed to an
            // activity, so they are skipped.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
            activity = intent == null ? null : follow(intent).get();
        }
    }

    static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = texts(root);
        System.out.println("== Screen " + screen + ": " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // A window that was never laid out has width or height 0, and Bitmap.createBitmap throws
        // on a zero size.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, screen 1 showing SplashActivity is saved as "01-SplashActivity.png".
        File file = new File("target/screens", String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }
}
