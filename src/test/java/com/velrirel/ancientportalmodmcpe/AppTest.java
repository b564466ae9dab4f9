/*
 * Drives the launcher screen and the finalizing screen on Robolectric's main looper, moving
 * virtual time to fixed offsets from when each screen opened. It then checks texts, visibilities,
 * the activity that gets started and the ad calls. Ad calls are read back from the lines logged
 * under StartAppSDK.TAG, so ads() and count() see every call in order. Each screen is opened
 * through open(), which sets opened, and at() measures from that mark, so at() offsets always
 * refer to the most recently opened screen.
 */
package com.velrirel.ancientportalmodmcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/** The app's jobs, run as the manifest joins them, on Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Uptime in ms taken just before setup() of the latest screen; opening a second screen moves
     * the base for every later at() call.
     */
    private long opened;

    @Before
    public void setUp() {
        ShadowChoreographer.setFrameDelay(Duration.ZERO); // as Start does: frames take no time
        // These counters are static, so they are set before every test to keep any test from
        // depending on values a previous one left.
        Lyze.adCounter = 0; // as a new process has them
        Lyze.dotCounter = 3;
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // Taken before setup() so that delays posted while the screen is created and resumed count
        // from the same mark that at() uses.
        opened = SystemClock.uptimeMillis();
        return controller.setup();
    }

    private ActivityController<Nging> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher intent from the manifest, so the assertion below checks which
        // activity the launcher opens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Nging.class.getName(), intent.getComponent().getClassName());
        return open(Nging.class, intent);
    }

    private ActivityController<Lyze> finalizing() {
        return open(Lyze.class, new Intent(RuntimeEnvironment.getApplication(), Lyze.class));
    }

    /** Lets the clock run until ms after the screen opened. */
    private void at(long ms) {
        // If the clock is already past the target, left is negative and Math.max makes it 0, so
        // the clock never moves backwards; e.g. opened 1000, ms 3000, uptime 2500 gives 1500 ms of
        // idling.
        long left = opened + ms - SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, left)));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static List<String> ads() {
        List<String> calls = new ArrayList<>();
        // Each message is the call name, a space and the calling screen's class name, e.g. "showAd
        // Nging".
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StartAppSDK.TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    private static long count(String call) {
        // Uses exact equality, so a call logged by one screen is never counted for the other.
        return ads().stream().filter(call::equals).count();
    }

    @Test
    public void launchOpensTheInstallingScreen() {
        Nging nging = launch().get();
        assertEquals("Initializing", text(nging, R.id.iitv1));
        assertEquals(View.VISIBLE, visibility(nging, R.id.iitv1));
        int[] hidden = {R.id.iitv2, R.id.iitv3, R.id.iitv4, R.id.iitv5, R.id.iitv6, R.id.iitv7, R.id.iitv8,
                R.id.iitv9, R.id.iitv10, R.id.iitv11, R.id.iitv12, R.id.iitv13, R.id.iitv14, R.id.iitv15,
                R.id.iitv16, R.id.iitv17, R.id.iitv18, R.id.iitv19, R.id.iitv20};
        for (int id : hidden) {
            assertEquals(View.GONE, visibility(nging, id));
        }
        assertEquals(View.VISIBLE, visibility(nging, R.id.probar));
        assertEquals(View.INVISIBLE, visibility(nging, R.id.finalyze));
        assertFalse(nging.findViewById(R.id.finalyze).isEnabled());
    }

    @Test
    public void installingRunsItsTimeline() {
        Nging nging = launch().get();
        at(3_000);
        assertEquals("Initializing . . .", text(nging, R.id.iitv1));
        // Checking 100 ms before each change as well as at it pins each step to its exact time.
        at(16_900);
        assertEquals(View.GONE, visibility(nging, R.id.iitv5));
        at(17_000);
        assertEquals("Detected", text(nging, R.id.iitv5));
        at(46_500);
        assertEquals("Loaded", text(nging, R.id.iitv9));
        at(139_000);
        assertEquals("100%", text(nging, R.id.iitv18));
        at(154_900);
        assertEquals(View.GONE, visibility(nging, R.id.iitv20));
        assertEquals(View.INVISIBLE, visibility(nging, R.id.finalyze));
        at(155_000);
        assertEquals("Press Finalyze to Complete Installation", text(nging, R.id.iitv20));
        assertEquals(View.VISIBLE, visibility(nging, R.id.finalyze));
        assertTrue(nging.findViewById(R.id.finalyze).isEnabled());
        assertEquals(View.INVISIBLE, visibility(nging, R.id.probar));
    }

    @Test
    public void finalyzeOpensTheFinalizingScreenOnceItShows() {
        Nging nging = launch().get();
        View finalyze = nging.findViewById(R.id.finalyze);
        at(154_900);
        // At 154_900 the button is still invisible and disabled, so this tap must start no
        // activity.
        Start.tap(nging, finalyze);
        assertNull(shadowOf(nging).getNextStartedActivity());
        at(155_000);
        Start.tap(nging, finalyze);
        assertEquals(Lyze.class.getName(), shadowOf(nging).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finalizingRunsItsTimelineThenLoopsWithoutEnd() {
        Lyze lyze = finalizing().get();
        assertEquals("Finalyzing Installation", text(lyze, R.id.fitv1));
        at(19_400);
        assertEquals("Gathering mod_files.js", text(lyze, R.id.fitv2));
        at(51_600);
        assertEquals("100%", text(lyze, R.id.fitv6));
        assertEquals("Synced Successfully", text(lyze, R.id.fitv7));
        at(200_000);
        assertEquals("100%", text(lyze, R.id.fitv9));
        at(201_000);
        assertEquals("Injected", text(lyze, R.id.fitv10));
        at(201_900);
        assertEquals(View.GONE, visibility(lyze, R.id.fitv11));
        at(202_000);
        assertEquals(View.VISIBLE, visibility(lyze, R.id.fitv11));
        String[] cycle = {"Completing Installation", "Completing Installation .",
                "Completing Installation . .", "Completing Installation . . ."};
        // The index is (second - 203) % 4; e.g. second 205 gives index 2, "Completing Installation
        // . .", and 1_003_000 gives (1003 - 203) % 4 = 0, the text with no dots.
        for (int second = 203; second <= 211; second++) {
            at(second * 1000L);
            assertEquals(cycle[(second - 203) % 4], text(lyze, R.id.fitv11));
        }
        at(1_003_000);
        assertEquals(cycle[0], text(lyze, R.id.fitv11));
    }

    @Test
    public void leftOrRotatedScreensStopTheirTimelines() {
        ActivityController<Nging> nging = launch();
        at(5_000);
        // The rebuilt screen posts its own delays 5 s after opened, so its ad comes at 15_400
        // rather than 10_400; a single showAd means the first instance's pending ad never ran.
        nging.recreate(); // rotation: one sequence, started over
        at(15_300);
        assertEquals(0, count("showAd Nging"));
        at(15_400);
        assertEquals(1, count("showAd Nging"));
        // After destroy, no further showAd may appear even long past the end of the installing
        // timeline.
        nging.pause().stop().destroy();
        at(160_000);
        assertEquals(1, count("showAd Nging"));

        ActivityController<Lyze> during = finalizing();
        at(5_000);
        during.pause().stop().destroy();
        at(210_000);
        assertEquals(0, count("showAd Lyze"));

        ActivityController<Lyze> looping = finalizing();
        // At 203_000 the dot loop is already running, so the text and ad count captured here must
        // stay frozen once the screen is destroyed.
        at(203_000);
        String dots = text(looping.get(), R.id.fitv11);
        long shown = count("showAd Lyze");
        looping.pause().stop().destroy();
        at(300_000);
        assertEquals(dots, text(looping.get(), R.id.fitv11));
        assertEquals(shown, count("showAd Lyze"));
    }

    @Test
    public void adsComeAtTheirTimesAndHearTheScreensLife() {
        launch();
        // Both calls are expected from setup() alone, before any time has passed.
        assertTrue(ads().containsAll(List.of("init YOUR_STARTAPP_APP_ID", "onResume Nging")));
        at(10_300);
        assertEquals(0, count("showAd Nging"));
        at(10_400);
        // Only the last two log lines are compared, so the show must come right before the load.
        assertEquals(List.of("showAd Nging", "loadAd Nging"), ads().subList(ads().size() - 2, ads().size()));

        ActivityController<Lyze> controller = finalizing();
        // finalizing() reset opened, so the offsets from here on are measured from when this
        // screen opened.
        at(11_900);
        assertEquals(0, count("showAd Lyze"));
        at(12_000);
        assertEquals(List.of("showAd Lyze", "loadAd Lyze"), ads().subList(ads().size() - 2, ads().size()));
        at(238_900);
        // Counted 100 ms before the next ad is due, so the step to 239_000 must add exactly one
        // show.
        long before = count("showAd Lyze");
        at(239_000);
        assertEquals(before + 1, count("showAd Lyze"));
        at(275_900);
        assertEquals(before + 1, count("showAd Lyze"));
        at(276_000);
        // This compares the loadAd count with the showAd count taken at 238_900.
        assertEquals(before + 2, count("loadAd Lyze"));

        Lyze lyze = controller.get();
        // The back key is sent as a down and up pair, as a real key press arrives.
        lyze.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lyze.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(ads().contains("onBackPressed Lyze"));
        assertTrue(lyze.isFinishing());
        controller.pause();
        // The pause must be the most recent ad call, after the back press.
        assertEquals("onPause Lyze", ads().get(ads().size() - 1));
    }
}
