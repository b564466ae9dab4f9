package com.velrirel.ancientportalmodmcpe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Nging extends AppCompatActivity{
    private StartAppAd startAppAd = new StartAppAd(this);
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        setContentView(R.layout.activity_nging);
        final TextView iitv1 = findViewById(R.id.iitv1);
        final TextView iitv2 = findViewById(R.id.iitv2);
        final TextView iitv3 = findViewById(R.id.iitv3);
        final TextView iitv4 = findViewById(R.id.iitv4);
        final TextView iitv5 = findViewById(R.id.iitv5);
        final TextView iitv6 = findViewById(R.id.iitv6);
        final TextView iitv7 = findViewById(R.id.iitv7);
        final TextView iitv8 = findViewById(R.id.iitv8);
        final TextView iitv9 = findViewById(R.id.iitv9);
        final TextView iitv10 = findViewById(R.id.iitv10);
        final TextView iitv11 = findViewById(R.id.iitv11);
        final TextView iitv12 = findViewById(R.id.iitv12);
        final TextView iitv13 = findViewById(R.id.iitv13);
        final TextView iitv14 = findViewById(R.id.iitv14);
        final TextView iitv15 = findViewById(R.id.iitv15);
        final TextView iitv16 = findViewById(R.id.iitv16);
        final TextView iitv17 = findViewById(R.id.iitv17);
        final TextView iitv18 = findViewById(R.id.iitv18);
        final TextView iitv19 = findViewById(R.id.iitv19);
        final TextView iitv20 = findViewById(R.id.iitv20);
        final ProgressBar probar = findViewById(R.id.probar);

        iitv2.setVisibility(View.GONE);
        iitv3.setVisibility(View.GONE);
        iitv4.setVisibility(View.GONE);
        iitv5.setVisibility(View.GONE);
        iitv6.setVisibility(View.GONE);
        iitv7.setVisibility(View.GONE);
        iitv8.setVisibility(View.GONE);
        iitv9.setVisibility(View.GONE);
        iitv10.setVisibility(View.GONE);
        iitv11.setVisibility(View.GONE);
        iitv12.setVisibility(View.GONE);
        iitv13.setVisibility(View.GONE);
        iitv14.setVisibility(View.GONE);
        iitv15.setVisibility(View.GONE);
        iitv16.setVisibility(View.GONE);
        iitv17.setVisibility(View.GONE);
        iitv18.setVisibility(View.GONE);
        iitv19.setVisibility(View.GONE);
        iitv20.setVisibility(View.GONE);

        final Button instl = findViewById(R.id.finalyze);
        instl.setVisibility(View.INVISIBLE);
        instl.setEnabled(false);



        // Timed sequence of status texts and interstitial ads
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv1.append(" .");
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv1.append(" .");
            }
        }, 2000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv1.append(" .");
            }
        }, 3000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.setVisibility(View.VISIBLE);
                iitv2.setText("Getting Resources");
            }
        }, 3400);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 4400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 5400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 6400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.setText("Getting Resources");
            }
        }, 7400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 8400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 9400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 10400);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.setText("Getting Resources");
            }
        }, 11400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 12400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 13400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv2.append(" .");
            }
        }, 14400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv3.setVisibility(View.VISIBLE);
                iitv3.setText("Done");
            }
        }, 14400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv4.setVisibility(View.VISIBLE);
                iitv4.setText("Detecting Minecraft APK");
            }
        }, 14600);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv4.append(" .");
            }
        }, 14800);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv4.append(" .");
            }
        }, 15800);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv4.append(" .");
            }
        }, 16800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv5.setVisibility(View.VISIBLE);
                iitv5.setText("Detected");
            }
        }, 17000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.setVisibility(View.VISIBLE);
                iitv6.setText("Extracting Resources");
            }
        }, 17400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.setText("Extracting Resources");
            }
        }, 17500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 18500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 19500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 20500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.setText("Extracting Resources");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 21500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 23500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 24500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 25500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.setText("Extracting Resources");
            }
        }, 26500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 27500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
            }
        }, 28000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv6.append(" .");
                iitv7.setVisibility(View.VISIBLE);
                iitv7.setText("Extracted");
            }
        }, 28500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.setVisibility(View.VISIBLE);
                iitv8.setText("Loading Mod Files");
            }
        }, 29000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 30000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 31000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 32000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.setText("Loading Mod Files");
            }
        }, 33000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 34000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 35000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 36000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.setText("Loading Mod Files");
            }
        }, 37000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 38000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 39000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 40000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.setText("Loading Mod Files");
            }
        }, 41000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 42000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 43000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 44000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.setText("Loading Mod Files");
            }
        }, 45000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 46000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 46200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv8.append(" .");
            }
        }, 46400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv9.setVisibility(View.VISIBLE);
                iitv9.setText("Loaded");
            }
        }, 46500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv10.setVisibility(View.VISIBLE);
                iitv10.setText("Sync00 : DONE");
            }
        }, 46600);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv11.setVisibility(View.VISIBLE);
                iitv11.setText("Sync01 : DONE");
            }
        }, 46800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv12.setVisibility(View.VISIBLE);
                iitv12.setText("Sync02 : DONE");
            }
        }, 46850);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv13.setVisibility(View.VISIBLE);
                iitv13.setText("Sync03 : DONE");
            }
        }, 46880);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv14.setVisibility(View.VISIBLE);
                iitv14.setText("Sync04 : DONE");
            }
        }, 47400);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv15.setVisibility(View.VISIBLE);
                iitv15.setText("Sync05 : DONE");
                iitv16.setVisibility(View.VISIBLE);
                iitv16.setText("Sync Completed");
            }
        }, 47800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv17.setVisibility(View.VISIBLE);
                iitv17.setText("Installing");
            }
        }, 48000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setVisibility(View.VISIBLE);
                iitv18.setText("0%");
            }
        }, 48400);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("1%");
            }
        }, 48500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("2%");
            }
        }, 48600);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("3%");
            }
        }, 48700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("4%");
            }
        }, 48800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("5%");
            }
        }, 48900);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("6%");
            }
        }, 49000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("7%");
            }
        }, 50000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("8%");
            }
        }, 51000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("11%");
            }
        }, 52000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("12%");
            }
        }, 53000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("14%");
            }
        }, 54500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("15%");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 55000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("19%");
            }
        }, 56000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("24%");
            }
        }, 59000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("25%");
            }
        }, 59200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("26%");
            }
        }, 59300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("29%");
            }
        }, 59700);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("31%");
            }
        }, 59850);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("33%");
            }
        }, 60000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("38%");
            }
        }, 61000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("39%");
            }
        }, 62000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("40%");
            }
        }, 63000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("41%");
            }
        }, 63100);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("42%");
            }
        }, 63200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("43%");
            }
        }, 63300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("46%");
            }
        }, 64000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("59%");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 68500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("61%");
            }
        }, 69500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("62%");
            }
        }, 70000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("63%");
            }
        }, 70500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("64%");
            }
        }, 70650);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("65%");
            }
        }, 70850);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("67%");
            }
        }, 71200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("74%");
            }
        }, 74000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("75%");
            }
        }, 75000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("76%");
            }
        }, 76000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("77%");
            }
        }, 77000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("78%");
            }
        }, 77200);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("79%");
            }
        }, 77500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("80%");
            }
        }, 77750);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("81%");
            }
        }, 78000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("83%");
            }
        }, 80000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("85%");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 81000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("87%");
            }
        }, 88000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("88%");
            }
        }, 90000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 95000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("90%");
            }
        }, 97000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("91%");
            }
        }, 100000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("92%");
            }
        }, 101300);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("93%");
            }
        }, 102800);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 108500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("95%");
            }
        }, 110000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("96%");
            }
        }, 113000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("97%");
            }
        }, 117300);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("98%");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 122000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("99%");
            }
        }, 126500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv18.setText("100%");
                iitv19.setVisibility(View.VISIBLE);
                iitv19.setText("Finalyzing Installation");
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 139000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 140000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 141000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 142000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.setText("Finalyzing Installation");
            }
        }, 143000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 144000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 145000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 146000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.setText("Finalyzing Installation");
            }
        }, 147000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 148000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 149000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 150000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.setText("Finalyze Installation");
            }
        }, 151000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 152000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 153000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAppAd.showAd();
                startAppAd.loadAd();
            }
        }, 153700);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv19.append(" .");
            }
        }, 154000);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                iitv20.setVisibility(View.VISIBLE);
                iitv20.setText("Press Finalyze to Complete Installation");
                instl.setEnabled(true);
                instl.setVisibility(View.VISIBLE);
                probar.setVisibility(View.INVISIBLE);
            }
        }, 155000);



    }

    public void finalyze(View v){
        Intent intent = new Intent(this, Lyze.class);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed(); super.onBackPressed();
    }
}
