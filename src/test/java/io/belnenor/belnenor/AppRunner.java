/*
 * Launches the app's launcher activity under Robolectric against a fresh StubServer and lets it
 * run for app.run.seconds. It then prints the texts on screen and writes a PNG of the window to
 * target/screenshots. Assume skips the test unless the system property app.run is true.
 */
package io.belnenor.belnenor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Start the program": starts the stand-in server, resolves the manifest's LAUNCHER activity, launches
 * it through App, lets its loads run for app.run.seconds, prints the screen's visible texts and saves a
 * PNG to target/screenshots/. Skipped unless -Dapp.run=true (RunApp sets it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // Assume marks the test as skipped, not failed, when the property is absent or false.
        Assume.assumeTrue(Boolean.getBoolean("app.run"));
        System.out.println("[app] stand-in server at " + Host.server().base());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Finds the activities in this package that match MAIN and LAUNCHER; the first one is
        // launched, and an empty list makes get(0) throw.
        List<ResolveInfo> ri = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(ri.get(0).activityInfo.name);
        Activity a = Robolectric.buildActivity(c).setup().get();
        // app.run.seconds defaults to 3, putting end 3000 ms ahead; the timeout given to idleUntil
        // is the time left plus 1000 ms, so the wait ends on the clock, not on the timeout.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("app.run.seconds", 3);
        Host.idleUntil(() -> System.currentTimeMillis() > end, end - System.currentTimeMillis() + 1000);
        View root = a.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; with GraphicsMode NATIVE, draw()
        // renders real pixels into it.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File png = new File("target/screenshots/" + c.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] launched " + c.getName() + ", screenshot " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first and skips views that aren't shown, together with their children;
     * any TextView subclass with non-empty text is printed, in tree order.
     */
    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("[screen] " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
