/*
 * Runs a timed status animation on screen and shows StartApp interstitial ads at set moments along
 * the way. onCreate finds eleven text views, hides all but the first, and queues one-shot
 * runnables on one Handler. Each runnable fires at a fixed delay counted from onCreate and appends
 * dots, resets a label, reveals a view, or sets a literal percentage string; nothing is read from
 * any real work or progress source. At about 202 seconds the last queued runnable reveals the
 * final view and starts dotTick, and then dotTick and dotTock reschedule each other once a second,
 * sharing the static dot and ad counters, until onDestroy empties the Handler's queue. The
 * activity's resume, pause and back events are passed on to the ad object.
 */
package com.velrirel.ancientportalmodmcpe;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * The scripted timeline takes about 202 seconds of handler time, and the looping phase after it
 * has no end of its own, so the activity keeps updating and showing ads for as long as it is
 * alive.
 */
public class Lyze extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and outlives a destroyed activity in the same
     * process. Each loop tick adds one until it reaches 36, and the tick that finds 36 shows an ad
     * and resets it to 0. From 0 that is 36 counting ticks and then one ad tick, so an ad every
     * 37th tick, about every 37 seconds. A relaunched activity picks up the old count rather than
     * starting at 0.
     */
    static int adCounter = 0;
    /**
     * Starts at 3 so the first loop tick takes the reset branch and writes the label before any
     * dots are added. Ticks then go 0 to 1, 1 to 2 and 2 to 3, each appending " .", so the label
     * cycles through four states every four seconds. Being static, a relaunch continues from the
     * last value instead of 3.
     */
    static int dotCounter = 3;
    /**
     * Kept as a field, unlike the other ten views, because dotTick and dotTock reach it after
     * onCreate has returned.
     */
    TextView fitv11;
    /**
     * Built during field initialisation, before onCreate runs, and reused for every show and load
     * in this activity.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so it binds to that thread's looper and every posted runnable runs on the UI thread,
     * where touching the views is allowed. It holds all pending runnables, which lets onDestroy
     * cancel them in one call.
     */
    private final Handler handler = new Handler();

    /**
     * Lays out the screen, then posts the whole timeline at once; each delay is an absolute offset
     * from this call, not from the runnable before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView and well before the first queued showAd at 12 seconds, so
        // the SDK is set up before any ad is requested.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_lyze);

        // Held in final locals because the anonymous runnables capture them. Each ID must exist in
        // activity_lyze, or findViewById returns null and the matching runnable throws when it
        // fires.
        final TextView fitv1 = findViewById(R.id.fitv1);
        final TextView fitv2 = findViewById(R.id.fitv2);
        final TextView fitv3 = findViewById(R.id.fitv3);
        final TextView fitv4 = findViewById(R.id.fitv4);
        final TextView fitv5 = findViewById(R.id.fitv5);
        final TextView fitv6 = findViewById(R.id.fitv6);
        final TextView fitv7 = findViewById(R.id.fitv7);
        final TextView fitv8 = findViewById(R.id.fitv8);
        final TextView fitv9 = findViewById(R.id.fitv9);
        final TextView fitv10 = findViewById(R.id.fitv10);
        fitv11 = findViewById(R.id.fitv11);

        // GONE rather than INVISIBLE, so hidden lines take no space and each one appears in place
        // only when its runnable sets it VISIBLE.
        fitv2.setVisibility(View.GONE);
        fitv3.setVisibility(View.GONE);
        fitv4.setVisibility(View.GONE);
        fitv5.setVisibility(View.GONE);
        fitv6.setVisibility(View.GONE);
        fitv7.setVisibility(View.GONE);
        fitv8.setVisibility(View.GONE);
        fitv9.setVisibility(View.GONE);
        fitv10.setVisibility(View.GONE);
        fitv11.setVisibility(View.GONE);


        // Because every delay is measured from the same moment, the order on screen is the order
        // of the delays, not the order of these calls. For example a runnable posted later in the
        // source with a shorter delay would still run first.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 1 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 2 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 3 * 1000); // delay

        // setText replaces the whole text, wiping the three dots added at 1, 2 and 3 seconds. The
        // same four-second cycle of three dots then a reset repeats at 8, 12 and 16 seconds, and
        // the dots added at 17, 18 and 19 seconds stay, since no later runnable resets fitv1.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.setText("Finalyzing Installation");
            }
        }, 4 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 5 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 6 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 7 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.setText("Finalyzing Installation");
            }
        }, 8 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 9 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 10 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 11 * 1000); // delay

        // The first interstitial fires together with the label reset at 12 seconds. Every ad point
        // calls showAd and then loadAd on the same object, so another ad is requested straight
        // after each one is shown.
        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
                fitv1.setText("Finalyzing Installation");
            }
        }, 12 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 13 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 14 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 15 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.setText("Finalyzing Installation");
            }
        }, 16 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 17 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 18 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv1.append(" .");
            }
        }, 19 * 1000); // delay

        // A fractional second times 1000 is a double, and postDelayed needs a whole millisecond
        // count, so Math.round turns it into a long. For example 19.4 * 1000 gives a double at or
        // very near 19400.0, and Math.round returns 19400, which keeps this runnable 600 ms ahead
        // of the one at 20 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv2.setVisibility(View.VISIBLE);
                fitv2.setText("Gathering mod_files.js");
            }
        }, Math.round(19.4 * 1000)); // delay

        // fitv3 gets its label at 20 seconds, but its first cycle adds only two dots, at 21 and
        // 22, before the reset at 23. The cycles after that add three dots each.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.setVisibility(View.VISIBLE);
                fitv3.setText("Detecting Minecraft Scripts");
            }
        }, 20 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 21 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 22 * 1000); // delay

        // Resets fitv3 to the bare label. The last reset is at 27 seconds, so the dots added at
        // 28, 29 and 30 seconds remain shown.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.setText("Detecting Minecraft Scripts");
            }
        }, 23 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 24 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 25 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 26 * 1000); // delay

        // The second ad is tied to this label reset at 27 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.setText("Detecting Minecraft Scripts");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 27 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 28 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 29 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv3.append(" .");
            }
        }, 30 * 1000); // delay

        // Revealed 300 ms after the last fitv3 dot at 30 seconds, then fitv5 follows at 30.75
        // seconds and fitv6 at 31 seconds, so the three lines appear in that order.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv4.setVisibility(View.VISIBLE);
                fitv4.setText("Detected");
            }
        }, Math.round(30.3 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv5.setVisibility(View.VISIBLE);
                fitv5.setText("Starting Syncing mod_files");
            }
        }, Math.round(30.75 * 1000)); // delay

        // fitv6 stays on one line and is overwritten with a new literal each time. It goes from 0%
        // at 31 seconds to 100% at 51.4 seconds in steps of uneven size and spacing. Only the
        // delays set the pace.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setVisibility(View.VISIBLE);
                fitv6.setText("0%");
            }
        }, 31 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("1%");
            }
        }, Math.round(31.1 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("2%");
            }
        }, Math.round(31.2 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("3%");
            }
        }, Math.round(31.3 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("4%");
            }
        }, Math.round(31.4 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("5%");
            }
        }, Math.round(31.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("6%");
            }
        }, Math.round(31.6 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("7%");
            }
        }, Math.round(31.7 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("8%");
            }
        }, Math.round(31.8 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("9%");
            }
        }, Math.round(31.9 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("10%");
            }
        }, 32 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("11%");
            }
        }, Math.round(32.1 * 1000)); // delay

        // From here the gaps between updates grow and the percentage jumps vary, for example 11%
        // at 32.1 seconds, then 15% at 32.4 seconds, then 19% only at 33 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("15%");
            }
        }, Math.round(32.4 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("19%");
            }
        }, 33 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("25%");
            }
        }, 34 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("36%");
            }
        }, Math.round(36.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("37%");
            }
        }, Math.round(36.7 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("38%");
            }
        }, Math.round(36.9 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("39%");
            }
        }, 37 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("67%");
            }
        }, Math.round(38.4 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("74%");
            }
        }, 39 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("89%");
            }
        }, 40 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("90%");
            }
        }, Math.round(40.4 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("91%");
            }
        }, Math.round(40.8 * 1000)); // delay

        // Two runnables that share a delay run in the order they were posted, so with equal times
        // the one written later in the source lands last.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("92%");
            }
        }, Math.round(41.2 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("92%");
            }
        }, Math.round(41.2 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("95%");
            }
        }, Math.round(42.2 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("96%");
            }
        }, Math.round(42.7 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("97%");
            }
        }, 44 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("98%");
            }
        }, Math.round(45.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("99%");
            }
        }, Math.round(47.5 * 1000)); // delay

        // The third ad fires at 48.4 seconds, between fitv6 showing 99% at 47.5 seconds and 100%
        // at 51.4 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, Math.round(48.4 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv6.setText("100%");
            }
        }, Math.round(51.4 * 1000)); // delay

        // fitv7 and fitv8 appear 200 ms apart after fitv6 reaches 100%, and fitv9 starts counting
        // at 52 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv7.setVisibility(View.VISIBLE);
                fitv7.setText("Synced Successfully");
            }
        }, Math.round(51.6 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv8.setVisibility(View.VISIBLE);
                fitv8.setText("Starting Syncing mod_files");
            }
        }, Math.round(51.8 * 1000)); // delay

        // fitv9 starts at 1% and is stepped through literal values up to 100% at 200 seconds, with
        // the same showAd and loadAd pair inserted at 65, 80, 96, 112.2, 130, 146, 165, 180 and
        // 199 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setVisibility(View.VISIBLE);
                fitv9.setText("1%");
            }
        }, 52 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("2%");
            }
        }, Math.round(52.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("3%");
            }
        }, 53 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("4%");
            }
        }, Math.round(53.2 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("5%");
            }
        }, Math.round(53.3 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("6%");
            }
        }, Math.round(53.7 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("7%");
            }
        }, 54 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("8%");
            }
        }, 55 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("9%");
            }
        }, 56 * 1000); // delay

        // The spacing here widens to several seconds: 9% at 56 seconds, then 13% only at 60
        // seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("13%");
            }
        }, 60 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("15%");
            }
        }, Math.round(61.5 * 1000)); // delay

        // These ad-only runnables change no text, so the percentage shown before each one stays on
        // screen while the ad is up.
        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 65 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("19%");
            }
        }, 66 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("21%");
            }
        }, 67 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("22%");
            }
        }, Math.round(67.25 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("23%");
            }
        }, Math.round(67.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("24%");
            }
        }, Math.round(67.75 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("25%");
            }
        }, 68 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("28%");
            }
        }, 70 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("31%");
            }
        }, Math.round(73.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("35%");
            }
        }, 78 * 1000); // delay

        // At 80 seconds the text update and the ad share one runnable, so 37% is set just before
        // the ad is shown.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("37%");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 80 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("40%");
            }
        }, Math.round(84.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("42%");
            }
        }, 85 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("44%");
            }
        }, Math.round(86.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("47%");
            }
        }, Math.round(87.2 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("48%");
            }
        }, Math.round(87.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("49%");
            }
        }, Math.round(87.9 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("50%");
            }
        }, 90 * 1000); // delay

        // The gap between the 50% update at 90 seconds and this ad at 96 seconds is the longest
        // pause in this stretch.
        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 96 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("55%");
            }
        }, Math.round(97.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("58%");
            }
        }, 100 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("60%");
            }
        }, 101 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("61%");
            }
        }, Math.round(102.3 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("62%");
            }
        }, Math.round(103.6 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("63%");
            }
        }, 105 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("65%");
            }
        }, 110 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, Math.round(112.2 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("67%");
            }
        }, 113 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("68%");
            }
        }, 114 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("69%");
            }
        }, 115 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("70%");
            }
        }, Math.round(115.3 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("71%");
            }
        }, Math.round(115.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("73%");
            }
        }, 116 * 1000); // delay

        // The stretch from 75% to 81% runs from 120 to 127 seconds, and the next ad follows at 130
        // seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("75%");
            }
        }, 120 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("79%");
            }
        }, 126 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("80%");
            }
        }, Math.round(126.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("81%");
            }
        }, 127 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 130 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("84%");
            }
        }, 131 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("85%");
            }
        }, Math.round(131.7 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("86%");
            }
        }, Math.round(132.5 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("87%");
            }
        }, 133 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("89%");
            }
        }, Math.round(134.5 * 1000)); // delay

        // Above 89% the updates slow down sharply: 90% at 140 seconds, 91% at 143 seconds, 92% at
        // 148 seconds and 93% at 150 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("90%");
            }
        }, 140 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("91%");
            }
        }, 143 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 146 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("92%");
            }
        }, 148 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("93%");
            }
        }, 150 * 1000); // delay


        // After 94% at 155.7 seconds there is an ad at 165 seconds and no further text change
        // until 97% at 173 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("94%");
            }
        }, Math.round(155.7 * 1000)); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 165 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("97%");
            }
        }, 173 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("98%");
            }
        }, 174 * 1000); // delay

        // 99% and an ad come together at 180 seconds, and another ad follows at 199 seconds, one
        // second before 100% at 200 seconds.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("99%");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 180 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 199 * 1000); // delay

        handler.postDelayed(new Runnable() {
            public void run() {
                fitv9.setText("100%");
            }
        }, 200 * 1000); // delay

        // fitv10 appears one second after fitv9 reaches 100%.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv10.setVisibility(View.VISIBLE);
                fitv10.setText("Injected");
            }
        }, 201 * 1000); // delay

        // This is the last queued runnable. It reveals fitv11 and hands control to the dotTick and
        // dotTock loop. Until the first tick one second later, fitv11 shows whatever text the
        // layout gives it.
        handler.postDelayed(new Runnable() {
            public void run() {
                fitv11.setVisibility(View.VISIBLE);
                dotTick();
            }
        }, 202 * 1000); // delay
    }

    // dotTick and dotTock schedule each other every second to keep the dots animating until the screen is destroyed
    public void dotTick() {
        // The two runnables take turns: r1 updates the counters and the text, then calls dotTock,
        // which posts r2 one second later, and r2 calls back into dotTick. So only one loop
        // runnable is pending at any time, one tick per second.
        final Runnable r1 = new Runnable() {
            public void run() {

                // The ad check runs before the dot update on each tick. So the tick that shows an
                // ad still advances the dots in the same call.
                if (adCounter != 36) {
                    adCounter++;
                }else {
                    startAppAd.showAd();
                    startAppAd.loadAd();
                    adCounter = 0;
                }

                // With dotCounter at 3 the label is reset and the count goes to 0. Otherwise one "
                // ." is appended and the count goes up by one. Starting from 3 the ticks show
                // label, label ., label . ., label . . ., and then the cycle starts over.
                if (dotCounter != 3) {
                    fitv11.append(" .");
                    dotCounter ++;
                    dotTock();
                }else {
                    fitv11.setText("Completing Installation");
                    dotCounter = 0;
                    dotTock();
                }
            }
        };

        // Each tick is a fresh post rather than a loop or sleep, so the UI thread stays free
        // between ticks. The chain goes on only while each tick posts the next, so removing the
        // pending runnable stops it.
        handler.postDelayed(r1, 1000);

    }

    /**
     * The body matches dotTick except that it posts r2 and calls back to dotTick. Between them the
     * two methods behave like one method that reposts itself once a second.
     */
    public void dotTock(){

        final Runnable r2 = new Runnable() {
            public void run() {
                // Shares the static adCounter with dotTick, so ticks from both methods count
                // toward the same ad interval of 37 ticks.
                if (adCounter != 36) {
                    adCounter++;
                }else {
                    startAppAd.showAd();
                    startAppAd.loadAd();
                    adCounter = 0;
                }

                if (dotCounter != 3){
                    fitv11.append(" .");
                    dotCounter ++;
                    dotTick();
                }else {
                    fitv11.setText("Completing Installation");
                    dotCounter = 0;
                    dotTick();
                }
            }
        };

        // The same one-second delay as dotTick keeps the ticks evenly spaced whichever method
        // posted them.
        handler.postDelayed(r2, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the activity's own onResume so the ad object follows the activity's resume
        // state.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs after the activity's own onPause and passes the pause on to the ad object. The
        // queued timeline runnables keep firing while the activity is paused.
        startAppAd.onPause();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // rest of the timeline and whichever loop runnable is waiting. Without it the queued
        // runnables would keep updating the views of a destroyed activity and calling showAd. The
        // static counters are not reset here, so a new instance continues from their last values.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The ad object gets the back press before the default handling, which finishes the
        // activity and leads on to onDestroy.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
