package de.ixtenor.wingwave;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.ixtenor.wingwave.data.AudioPlayer;
import de.ixtenor.wingwave.server.WingwaveServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs the app under Robolectric (fresh app files per test) with the server replacement on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static WingwaveServer server;

    /** A fresh server for each test, so no test sees what another sent. */
    @Before
    public void freshServerAndPlayer() throws Exception {
        server = WingwaveServer.start(0);
        System.setProperty("wingwave.server", "http://127.0.0.1:" + server.port() + "/");
        // The player keeps its state in static fields: start each test as a new process would.
        for (String name : new String[]{"mp", "playedMusic"}) {
            Field field = AudioPlayer.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        AudioPlayer.repeat = AudioPlayer.playall = AudioPlayer.shuffle = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
