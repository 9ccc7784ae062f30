/*
 * Application class that holds app-wide static data and helpers. The data covers drawable ids,
 * keys and titles for the cards and question images, the storage folder and the quotes server. The
 * helpers are a connectivity check, a no-connection alert and an interstitial ad that shows
 * itself. All helpers are static and take a Context, so any screen can call them without an
 * Application instance.
 */
package com.telnoza.photoparsayrilikhe.d;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.telnoza.photoparsayrilikhe.R;

public class PhotoApp extends Application {
    public static String ackMessageKey = "ack_msg";
    /**
     * cardImageIds, cardKeys and cardTitles are parallel arrays of ten entries each, so one index
     * picks the same card's image, key and title.
     */
    public static Integer[] cardImageIds = new Integer[]{R.drawable.birthday, R.drawable.dard, R.drawable.dhokha, R.drawable.dosti, R.drawable.gajal, R.drawable.yadde, R.drawable.intezar, R.drawable.judai, R.drawable.suprabhat, R.drawable.subhrtri};
    public static String[] cardKeys = new String[]{"birthday", "dard", "dhokha", "dosti", "gajal", "yade", "intejar", "judai", "suprabhat", "ratri"};
    public static String[] cardTitles = new String[]{"Birthday", "Dard", "Dhokha", "Dosti", "Gajal", "Yade", "Intezar", "Judai", "Suprabhat", "SubhRatri"};
    public static Integer[] imageIds = new Integer[]{R.drawable.birthday, R.drawable.dard, R.drawable.dhokha, R.drawable.dosti, R.drawable.dard, R.drawable.yadde, R.drawable.intezar, R.drawable.judai, R.drawable.suprabhat, R.drawable.subhrtri};
    /**
     * Fourteen question images, ordered from q1 at index 0 to q14 at index 13.
     */
    public static Integer[] questionImageIds = new Integer[]{R.drawable.q1, R.drawable.q2, R.drawable.q3, R.drawable.q4, R.drawable.q5, R.drawable.q6, R.drawable.q7, R.drawable.q8, R.drawable.q9, R.drawable.q10, R.drawable.q11, R.drawable.q12, R.drawable.q13, R.drawable.q14};
    /**
     * Computed once, when the class loads, from the external storage directory's absolute path.
     */
    public static String storagePath = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/Photo Par Shayari Likhe ");
    /**
     * The quotes server that EditActivitty.loadQuotes asks; a run or a test may point it elsewhere.
     */
    public static String quotesServer = "http://www.sayri-server.example";

    // Checks the mobile network and then Wi-Fi.
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.isConnected()) {
                return true;
            }
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null && wifiInfo.isConnected()) {
                return true;
            }
        }
        // Reached when the connectivity service is missing or neither network is connected; no
        // other network types are checked.
        return false;
    }

    public static void showInterstitialAd(Context context) {
        // Each call builds a new ad and sends a new load request; InterstitialShower shows it when
        // loading ends, so no reference needs to be kept.
        InterstitialAd interstitialAd = new InterstitialAd(context);
        MobileAds.initialize(context, "YOUR_ADMOB_APP_ID");
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialShower(interstitialAd));
    }

    public static void showNoInternetDialog(Context context) {
        AlertDialog create = new AlertDialog.Builder(context).create();
        create.setTitle("Internet Connection");
        create.setMessage("Please check your internet connection ..");
        // The handler does nothing, so OK simply closes the alert.
        create.setButton("OK", new NoOpClickListener());
        create.show();
    }
}
