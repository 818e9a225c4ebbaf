/*
 * Picks the activity whose simple name matches the property, ClockSetActivity by default, and runs
 * it through Robolectric's full setup to a resumed, laid-out window. Its decor view is drawn into
 * a bitmap of the window's size and saved as PNG. NATIVE graphics mode makes the drawing produce
 * real pixels. A name that matches none of the four listed screens fails with that list in the
 * message.
 */
package com.zenvevia.jizhang.jizhang;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenvevia.jizhang.jizhang.activity_.ClockInActivity;
import com.zenvevia.jizhang.jizhang.activity_.ClockSetActivity;
import com.zenvevia.jizhang.jizhang.wtt.clock.AttendanceSettingsActivity;
import com.zenvevia.jizhang.jizhang.wtt.clock.PunchtheclockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * The start: opens the screen named by -Dscreen (a simple class name) under Robolectric and writes
 * a PNG of it to target/screens/NAME.png. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("screen", "ClockSetActivity");
        List<Class<? extends Activity>> screens = Arrays.asList(ClockInActivity.class, ClockSetActivity.class,
                AttendanceSettingsActivity.class, PunchtheclockActivity.class);
        for (Class<? extends Activity> screen : screens) {
            if (screen.getSimpleName().equals(name)) {
                View view = Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView();
                // Width and height come from the layout pass run during setup; a zero size would
                // make createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                File file = new File("target/screens/" + name + ".png");
                // mkdirs creates target/screens on first use, and later runs overwrite the same
                // file.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless, so the quality value 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Screen written to " + file.getAbsolutePath());
                return;
            }
        }
        throw new IllegalArgumentException("No screen " + name + "; one of " + screens);
    }
}
