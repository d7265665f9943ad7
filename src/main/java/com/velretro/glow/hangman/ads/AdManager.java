/*
 * Fetches a cross-promotion entry and its image on one background thread, then settles a promotion
 * code with the activity on the main thread. start queues readDialogGameFile, which fills the
 * static promoteCode, promoteAppName and promoteLink, then downloadDialogImages, which turns that
 * name into promoteMain. Only after both finish is the code comparison posted to the main looper.
 * NewApp later reads these static fields, and the constructor also sets the store URI prefixes and
 * the server base URL.
 */
package com.velretro.glow.hangman.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.velretro.glow.hangman.MainActivity;
import com.velretro.glow.hangman.tools.NetworkStats;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdManager {
    MainActivity activity;
    Handler handler;
    String fileNameEN = "f_hangman.txt";
    public static Bitmap promoteMain;
    public static String promoteAppName;
    public static String promoteLink;
    public static String appStoreURI;
    public static String devStoreURI;
    public static int promoteCode;
    String serverDialogURL = "https://promo.example/wp-content/uploads/AdManagerInterstitial/";
    ExecutorService executor;

    public AdManager(MainActivity activity) {
        this.handler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();
        this.activity = activity;
        checkGooglePlayInstalled();
        // API 19 and lower get the plain http base address and later versions get https; the
        // system property below replaces either one when it is set.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            this.serverDialogURL = "http://promo.example/wp-content/uploads/AdManagerInterstitial/";
        } else {
            this.serverDialogURL = "https://promo.example/wp-content/uploads/AdManagerInterstitial/";
        }
        // The promo server's base address is a setting (system property "promo.server"); the
        // address above is its default.
        this.serverDialogURL = System.getProperty("promo.server", this.serverDialogURL);
    }

    public void start() {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Nothing is fetched without a network, but the main-thread step is still posted
                // and checks the network again by itself.
                if (NetworkStats.isNetworkAvailable(activity)) {
                    readDialogGameFile();
                    downloadDialogImages();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (NetworkStats.isNetworkAvailable(activity)) {
                            System.err.println("getDialogeNoShow change if before" + activity.getPromoteCode() + "," + promoteCode);
                            // A code that differs from the stored one clears the no-show flag, so
                            // the dialog can be offered again even after Never. Example: stored 4,
                            // file 5 gives flag false and then 5 is stored, and a later run with 5
                            // leaves the flag alone.
                            if (promoteCode != activity.getPromoteCode()) {
                                System.err.println("getDialogeNoShow change if" + activity.getPromoteCode() + "," + promoteCode);
                                MainActivity.sharedPreference_isShowNewApp.setDialogNoShow(false);
                            } else {
                                System.err.println("getDialogeNoShow change else" + activity.getPromoteCode() + "," + promoteCode);
                            }
                            activity.setPromoteCode(promoteCode);
                        }
                    }
                });
            }
        });
    }

    /**
     * If the first line is 0, the next lines are the code, one skipped line, a count N, N links
     * and N image names, and a random index picks a matching pair: N=2, links L1,L2, names A,B and
     * index 1 give B and L2. Any other first number is the code, and the next line is both name
     * and link. A bad number line, an N of 0 or less, or a failed connection is caught, leaving
     * name and link unchanged, though promoteCode may already be replaced.
     */
    public void readDialogGameFile() {
        try (BufferedReader stream = new BufferedReader(new InputStreamReader(new URL(this.serverDialogURL + this.fileNameEN).openStream()))) {
            Random r = new Random();
            ArrayList<String> appsLinks = new ArrayList<>();
            ArrayList<String> appsImages = new ArrayList<>();
            int flag = Integer.parseInt(stream.readLine());
            System.err.println("getDialogeNoShow reading flag:" + flag);
            if (flag == 0) {
                promoteCode = Integer.parseInt(stream.readLine());
                System.err.println("getDialogeNoShow reading:" + promoteCode);
                stream.readLine();
                int appsNumber = Integer.parseInt(stream.readLine());
                for (int i = appsNumber; i > 0; i--) {
                    appsLinks.add(stream.readLine());
                }
                for (int i = appsNumber; i > 0; i--) {
                    appsImages.add(stream.readLine());
                }
                int index = r.nextInt(appsNumber);
                promoteAppName = appsImages.get(index);
                promoteLink = appsLinks.get(index);
                return;
            }
            promoteCode = flag;
            System.err.println("getDialogeNoShow reading 2:" + promoteCode);
            promoteAppName = stream.readLine();
            promoteLink = promoteAppName;
        } catch (Exception e) {
        }
    }

    /**
     * The image is expected at base URL + name + ".png". When nothing comes back, the no-show flag
     * is set true, as the Never button does.
     */
    public void downloadDialogImages() {
        if (promoteAppName != null && !promoteAppName.trim().equals("")) {
            promoteMain = downloadImage(this.serverDialogURL + promoteAppName + ".png");
            System.err.println("getDialogeNoShow png image:" + promoteMain);
            if (promoteMain == null) {
                MainActivity.sharedPreference_isShowNewApp.setDialogNoShow(true);
            }
        }
    }

    /**
     * Returns the body only for status 200 and null otherwise. Connection failures are rethrown as
     * a new IOException without their cause.
     */
    private InputStream openHttpConnection(String urlString) throws IOException {
        URLConnection conn = new URL(urlString).openConnection();
        if (conn instanceof HttpURLConnection) {
            try {
                HttpURLConnection httpConn = (HttpURLConnection) conn;
                httpConn.setAllowUserInteraction(false);
                httpConn.setInstanceFollowRedirects(true);
                httpConn.setRequestMethod("GET");
                httpConn.connect();
                int response = httpConn.getResponseCode();
                if (response == HttpURLConnection.HTTP_OK) {
                    return httpConn.getInputStream();
                }
                return null;
            } catch (Exception ex) {
                throw new IOException("Error connecting");
            }
        } else {
            throw new IOException("Not an HTTP connection");
        }
    }

    /**
     * Null means a non-200 status, an IOException, or data BitmapFactory cannot decode.
     */
    private Bitmap downloadImage(String url) {
        try {
            InputStream in = openHttpConnection(url);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * getPackageInfo throws when com.android.vending is absent, which selects web URLs over
     * market: URIs; appStoreURI ends in "id=" for appending a package name.
     */
    private void checkGooglePlayInstalled() {
        try {
            this.activity.getPackageManager().getPackageInfo("com.android.vending", 0);
            appStoreURI = "market://details?id=";
            devStoreURI = "market://search?q=pub:Sample Developer";
        } catch (Exception e) {
            appStoreURI = "http://play.google.com/store/apps/details?id=";
            devStoreURI = "http://play.google.com/store/search?q=Sample Developer";
        }
    }
}
