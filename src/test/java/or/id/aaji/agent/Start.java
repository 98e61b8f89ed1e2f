package or.id.aaji.agent;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the server stand-in, opens the app from its launcher activity and
 * follows it to the screen it reaches, then writes a screenshot of that screen (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Start {

    @Test
    public void start() throws Exception {
        AppDriver.freshServer();
        long t0 = System.currentTimeMillis();
        Activity splash = AppDriver.launch();
        Activity screen = AppDriver.next();
        System.out.println("launch took " + (System.currentTimeMillis() - t0) + " ms");
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        AppDriver.screenshot(screen, png);
        System.out.println("App opened on " + screen.getClass().getSimpleName() + " (from "
                + splash.getClass().getSimpleName() + "); screenshot: " + png.getAbsolutePath());
    }
}
