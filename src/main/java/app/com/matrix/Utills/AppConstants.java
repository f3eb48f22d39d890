/*
 * Holds process-wide mutable state and fixed lookup tables, shared across screens and services as
 * public static fields. Any class can read or write the non-final fields, and they return to these
 * initial values whenever the process restarts. Several arrays are parallel: one index selects an
 * entry from each, so they must keep the same length and order.
 */
package app.com.matrix.Utills;

import app.com.matrix.R;

/**
 * The class App Constants class is used for storing shared constants and state values.
 */
public final class AppConstants {

    /**
     * isInitialized starts true. The booleans on the next line start false, the Java default.
     */
    public static boolean isInitialized = true;
    public static boolean isLoggedIn, isRegistered, isNotified, isDownloading, isUpdateChecked, isSoundOn, isVibrationOn, isDarkMode;
    /**
     * apiBaseUrl is the base address that OPService passes to ApiClient when sending the
     * registration id.
     */
    public static String selectedGame = "", selectedMarket = "", apiBaseUrl = "https://api.backend.example/api/", webBaseUrl = "https://m.backend.example/", shareBaseUrl = "https://m.backend.example/", pendingToken = "";
    // the live socket's address, read by SocketClient.connect
    public static String socketUrl = "wss://live.example:8443/";
    // the store listing page that PlayStoreVersionChecker reads the newest version from
    public static String storeUrl = "https://play.google.com/store/apps/details?id=";
    /**
     * gameNames and betTypeNames have 17 entries each and are read by the same index. Short names
     * repeat, so indexes 5 and 9 are both "As" but map to "Besar Kecil-As" and "Ganjil Genap-As".
     */
    public static final String[] gameNames = {"4D", "Dasar", "Shio", "2D[2-Game]", "2D[4-Game]", "As", "Kop", "Kepala", "Ekor", "As", "Kop", "Kepala", "Ekor", "As", "Kop", "Kepala", "Ekor"},
            betTypeNames = {"4D", "Dasar", "Shio", "2D[2-Game]", "2D[4-Game]", "Besar Kecil-As", "Besar Kecil-Kop", "Besar Kecil-Kepala", "Besar Kecil-Ekor", "Ganjil Genap-As", "Ganjil Genap-Kop", "Ganjil Genap-Kepala", "Ganjil Genap-Ekor", "Colok Jitu-As", "Colok Jitu-Kop", "Colok Jitu-Kepala", "Colok Jitu-Ekor"};
    /**
     * gameIcons, gameCheckedIcons and colorNames are parallel, with 12 entries each. Index 0 gives
     * the green circle, its checked state and "Hijau".
     */
    public static final int[] gameIcons = {R.drawable.double_green_circle, R.drawable.double_orange_circle, R.drawable.double_red_circle, R.drawable.double_purple_circle, R.drawable.double_yellow_circle, R.drawable.double_blue_circle, R.drawable.double_sky_blue_circle, R.drawable.double_biru_tua_circle, R.drawable.double_brown_circle, R.drawable.double_abu_circle, R.drawable.double_jambu_circle, R.drawable.double_putih_circle},
            gameCheckedIcons = {R.drawable.double_green_checked_state, R.drawable.double_orange_checked_state, R.drawable.double_red_checked_state, R.drawable.double_purple_checked_state, R.drawable.double_yellow_checked_state, R.drawable.double_blue_checked_state, R.drawable.double_sky_blue_checked_state, R.drawable.double_biru_tua_checked_state, R.drawable.double_brown_checked_state, R.drawable.double_abu_checked_state, R.drawable.double_jambu_checked_state, R.drawable.double_putih_checked_state};
    public static final String[] colorNames = {"Hijau", "Oranye", "Merah", "Ungu", "Kuning", "Biru", "Biru-Muda", "Biru-Tua", "Cokelat", "Abu-Abu", "Merah-Jambu", "Putih"};
    public static boolean isTutorialShown = false;
    public static String lastMessage = "";
    /**
     * pendingNotificationType is set to 1, 25 or 34 by MyFirebaseMessagingService from a push's
     * flag, and starts at 0.
     */
    public static int pendingNotificationType = 0, selectedTab = 0;
    /**
     * walletImageUrls and walletNames are parallel, with 4 entries each.
     */
    public static final String[] walletImageUrls = {"https://static.cdn-host.example/matrix/wallet/android/1.png", "https://static.cdn-host.example/matrix/wallet/android/2.png", "https://static.cdn-host.example/matrix/wallet/android/3.png", "https://static.cdn-host.example/matrix/wallet/android/4.png"},
            walletNames = {"PKR", "TOGEL", "LVE GAMES", "CM"};
    /**
     * chipIcons and chipValues are parallel, with 11 entries each. For example, index 2 is the 1k
     * chip worth 1000, and the last entry pairs the question-mark icon with 0.
     */
    public static final int[] chipIcons = {R.drawable.chp_100, R.drawable.chp_500, R.drawable.chp_1k, R.drawable.chp_5k, R.drawable.chp_10k, R.drawable.chp_25k, R.drawable.chp_100k, R.drawable.chp_250k, R.drawable.chp_500k, R.drawable.chp_1m, R.drawable.chp_q_mark};
    public static final long[] chipValues = {100, 500, 1000, 5000, 10000, 25000, 100000, 250000, 500000, 1000000, 0};
    /**
     * -1 is not a valid index into either chip array.
     */
    public static int selectedChipIndex = -1;
    public static long startTimeMillis = 0, lastSyncMillis = 0;
    public static int retryCount = 0, userLevel;
    public static String sessionToken = "", deviceId = "", balanceText = "0";
    public static int pendingCount = 0;
    public static boolean isPaused = false;
    public static String userName = "", userEmail = "";
}
