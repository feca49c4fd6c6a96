/*
 * Lets the user search VERBS by one typed term and fills four TextViews from the first matching
 * row. Before that, onCreate runs the mobile ads start-up, using two locks so that only one caller
 * takes on the initialization work, then loads a banner, and only after that prepares and opens
 * the database used by the search button.
 */
package com.welrenia.englishpashtoverbs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.d_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.wn;

import java.io.IOException;

import q2.g2_2;
import q2.h2_2;
import q2.i2_2;
import q2.q_2;
import q2.u2_2;

import u2.b_2;
import u2.g_2;

import app.verbs.AdInitCallback;
import app.verbs.PashtoVerbsDatabaseHelper;

public class SearchAc extends AppCompatActivity {
    public Button searchButton;
    public EditText searchEdit;
    public PashtoVerbsDatabaseHelper databaseHelper;
    public TextView firstText,secondText,thirdText,meaningText;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setTitle("Search Verbs");
        searchButton = findViewById(R.id.search_btn);
        searchEdit = findViewById(R.id.search_verb_ed);

        firstText = findViewById(R.id.first_tv);
        meaningText = findViewById(R.id.meaning_tv);
        secondText = findViewById(R.id.second_tv);
        thirdText = findViewById(R.id.third_tv);

        // Mobile Ads SDK initialization
        AdInitCallback initCallback = new AdInitCallback();
        i2_2 adsManager = i2_2.c();
        boolean startInitialization = false;
        // Inside lock a: if flag c is already set, the callback is only added to b. If neither c
        // nor d is set, this call sets c, adds the callback and starts initialization below.
        // Otherwise b() is called at once.
        synchronized (adsManager.a) {
            if (adsManager.c) {
                adsManager.b.add(initCallback);
            } else if (!adsManager.d) {
                adsManager.c = true;
                adsManager.b.add(initCallback);
                startInitialization = true;
            } else {
                adsManager.b();
            }
        }
        if (startInitialization) {
            // The initialization runs under a second lock, e, and only for the caller that set c
            // above, so later callers never repeat it.
            synchronized (adsManager.e) {
                try {
                    adsManager.a(this);
                    adsManager.f.x3(new h2_2(adsManager));
                    adsManager.f.D2(new wn());
                    RequestConfiguration requestConfiguration = adsManager.g;
                    // The configuration is sent with C1 only when at least one of the two tags
                    // differs from -1.
                    if (requestConfiguration.getTagForChildDirectedTreatment() != -1
                            || requestConfiguration.getTagForUnderAgeOfConsent() != -1) {
                        try {
                            adsManager.f.C1(new u2_2(requestConfiguration));
                        } catch (RemoteException e) {
                            g_2.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from these calls is only logged, and execution carries on
                    // to fh.a and the thread choice below.
                    g_2.h("MobileAdsSettingManager initialization failed", e);
                }
                fh.a(this);
                // The flag pairs choose where the work runs: executor b_2.a, which the log
                // describes as a background thread; executor b_2.b; or otherwise e(this) directly
                // on the current thread.
                if ((Boolean) ii.a.k() && (Boolean) q_2.d.c.a(fh.ha)) {
                    g_2.b("Initializing on bg thread");
                    b_2.a.execute(new g2_2(adsManager, this, 0));
                } else if ((Boolean) ii.b.k() && (Boolean) q_2.d.c.a(fh.ha)) {
                    b_2.b.execute(new g2_2(adsManager, this, 1));
                } else {
                    g_2.b("Initializing on calling thread");
                    adsManager.e(this);
                }
            }
        }

        adView = findViewById(R.id.adView1);
        // A default AdRequest is built and loaded into the banner. The listener is attached only
        // afterwards.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();
        adView.loadAd(adRequest);

        adView.setAdListener(new d_2(this, 2, adRequest));

        databaseHelper = new PashtoVerbsDatabaseHelper(this);
        try {
            // The database is prepared and opened only after the ad setup, and before any click
            // can run a query.
            databaseHelper.prepareDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        databaseHelper.openDatabase();

        searchButton.setOnClickListener(view ->  {
            String search = searchEdit.getText().toString();
            SQLiteDatabase database = databaseHelper.getWritableDatabase();
            // ISTF is matched against the raw term with no %, so it matches the whole value,
            // ignoring ASCII case, while MEANING and TF are matched as prefixes. An empty term
            // turns those two patterns into "%", which matches any non-null value, so the first
            // such row is shown.
            Cursor cursor = database.rawQuery("SELECT * FROM VERBS WHERE ISTF Like ? OR MEANING Like ? or TF Like ? ",
                    new String[]{search, search + "%", search + "%"},null);
            // Only the first matching row is used. When nothing matches, the four TextViews keep
            // their earlier text.
            if (cursor.moveToFirst()){
                // Columns 1 to 4 go to first, meaning, second and third, in that order, so column
                // 2 fills meaningText and column 3 fills secondText.
                String t1 = cursor.getString(1);
                String t2 = cursor.getString(2);
                String t3 = cursor.getString(3);
                String t4 = cursor.getString(4);

                firstText.setText(t1);
                meaningText.setText(t2);
                secondText.setText(t3);
                thirdText.setText(t4);
            }
            cursor.close();


        });



    }
}
