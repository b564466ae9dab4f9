package com.velrirel.ancientportalmodmcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.android.publish.StartAppSDK;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start, with Robolectric as its host (not part of the plain test run):
 * mvn -B -q test -Dtest=Start
 * It opens the launcher activity, lets the clock run as a user waits, prints each line of the
 * screen that changes and each call to the ad stand-in, taps Finalyze once it shows and follows
 * into the screen that opens, for 250 seconds there.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final SparseArray<CharSequence> shown = new SparseArray<>();
    private int adLines;
    private long opened;

    @Test
    public void run() throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ZERO); // frames take no time, so chained delays keep their seconds
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> first = open(launch);
        View finalyze = first.get().findViewById(R.id.finalyze);
        watch(first.get(), 0, () -> finalyze.isShown() && finalyze.isEnabled());
        System.out.println("         tap finalyze");
        tap(first.get(), finalyze);
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        first.pause();
        shown.clear();
        ActivityController<? extends Activity> second = open(next);
        first.stop();
        watch(second.get(), 250_000, () -> false);
    }

    private ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== " + type.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        opened = SystemClock.uptimeMillis();
        return controller.setup();
    }

    /** Runs the clock in tenths of a second until done, or until the time given has passed. */
    private void watch(Activity activity, long until, BooleanSupplier done) {
        long at = SystemClock.uptimeMillis() - opened;
        do {
            print(activity, at, (ViewGroup) activity.findViewById(android.R.id.content));
            List<ShadowLog.LogItem> ads = ShadowLog.getLogsForTag(StartAppSDK.TAG);
            for (; adLines < ads.size(); adLines++) {
                System.out.printf("%7.1fs  ad: %s%n", at / 1000.0, ads.get(adLines).msg);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100 - at % 100));
            at = SystemClock.uptimeMillis() - opened;
        } while (!done.getAsBoolean() && (until == 0 || at <= until));
        print(activity, at, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    private void print(Activity activity, long at, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof ViewGroup) {
                print(activity, at, (ViewGroup) view);
            } else if (view instanceof TextView && view.isShown()) {
                CharSequence text = ((TextView) view).getText().toString();
                if (!text.equals(shown.get(view.getId()))) {
                    shown.put(view.getId(), text);
                    System.out.printf("%7.1fs  %-9s %s%n", at / 1000.0,
                            activity.getResources().getResourceEntryName(view.getId()), text);
                }
            }
        }
    }

    /** A finger on the middle of the view, down and up, as the window gets it. */
    static void tap(Activity activity, View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f, y = xy[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
