/*
 * Static helpers shared by the betting screens: hashing, percentage and commission arithmetic,
 * digit-permutation generation, membership checks against the singleton bet caches, fixed label
 * lists, view blink animations, bitmap saving and analytics logging. The digit generator keeps its
 * state in three static lists. generateCombinations replaces them, permute fills them through
 * swapChars, and each list getter sorts and de-duplicates its list in place, so a getter reflects
 * only the latest generation call. subtractPercent and percentOf both finish with roundToInt, and
 * getDoubleMd5 runs md5Hex twice. blinkFrameLayout ends by calling resetFilter, which clears a
 * ball-animation flag in the cache that matches the stored pasar id.
 */
package app.com.matrix.Utills;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Adapters.CheckableItem;
import app.com.matrix.R;
import app.com.matrix.cache.BetManager;
import app.com.matrix.cache.GameBetCache;
import app.com.matrix.cache.LiveBetCache;
import app.com.matrix.cache.TotoGameState;
import app.com.matrix.session.PrefsManager;

import com.comm100.livechat.ChatActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members; the three digit lists are its one piece of shared mutable state, and
 * nothing here synchronises access to them.
 */
public final class LotteryUtils {

    /**
     * Four-character permutations from the last generateCombinations call; null until that method
     * first runs, so getFourDigitList returns null before then.
     */
    static ArrayList<String> fourDigitList = null;
    /**
     * Three-character permutations, filled and reset together with the other two lists.
     */
    static ArrayList<String> threeDigitList = null;
    /**
     * Two-character permutations, filled and reset together with the other two lists.
     */
    static ArrayList<String> twoDigitList = null;

    /**
     * Writes the bitmap as a JPEG under external storage and returns its absolute path, or "" if
     * any step throws, because both catches swallow the error and leave file unchanged.
     */
    public static String saveBitmapToFile(Context context, Bitmap image) {
        String file = "";
        try {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 compresses into memory first, so the file is then written with a single
            // write call.
            image.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // The folder sits at the external storage root and is created only when it is missing.
            File wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + "/King4D");

            if (!wallpaperDirectory.exists()) {
                wallpaperDirectory.mkdirs();
            }

            try {
                // The name is getTimestamp plus ".jpg" at one-second resolution, so two saves in
                // the same second hit the same name; createNewFile then returns false and
                // FileOutputStream truncates, replacing the earlier image.
                File f = new File(wallpaperDirectory, getTimestamp() + ".jpg");
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                try {
                    fo.write(bytes.toByteArray());
                    // Registers the new file with the media scanner as image/jpeg so gallery apps
                    // can list it.
                    MediaScannerConnection.scanFile(context, new String[]{f.getPath()}, new String[]{"image/jpeg"}, null);
                } finally {
                    // Closing in finally releases the stream even when the write or the scan
                    // request throws.
                    fo.close();
                }
                AppLogger.logInfoWithTag("TAG", "File Saved::--->" + f.getAbsolutePath());

                // Set only after the write succeeded, so any failure returns the initial "".
                file = f.getAbsolutePath();

            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Returns an already showing, non-cancelable indeterminate dialog that uses progress_layout;
     * the caller owns it and must dismiss it.
     */
    public static ProgressDialog showProgressDialog(Context activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        try {
            // show() must come first because ProgressDialog installs its own layout when first
            // shown; calling setContentView afterwards replaces that layout with the custom one.
            progressDialog.show();
            if (progressDialog.getWindow() != null) {
                // A transparent window background leaves only the custom layout visible.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.progress_layout);
            progressDialog.setIndeterminate(true);
            // With cancel and outside-touch cancel both off, only the caller's dismiss call
            // removes the dialog.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when a step above threw and was caught, so the dialog may be partly
        // configured.
        return progressDialog;
    }

    /**
     * Sorts and de-duplicates the shared list in place through a TreeSet, for example
     * ["211","121","211"] becomes ["121","211"]; it returns the shared list itself, so a caller's
     * edits change it for everyone.
     */
    public static ArrayList<String> getThreeDigitList() {
        if (null != threeDigitList) {
            TreeSet<String> test = new TreeSet<>();
            test.addAll(threeDigitList);
            threeDigitList.clear();
            threeDigitList.addAll(test);
        }
        // Gson writes "null" here when generateCombinations has not yet run.
        AppLogger.logInfoWithTag("3D===", new Gson().toJson(threeDigitList));
        return threeDigitList;
    }

    /**
     * Returns the SHA-256 digest of text as 64 lowercase hex characters, or "" when an exception
     * occurs, such as a null text.
     */
    public static String sha256Hex(String text) {
        MessageDigest md = null;
        StringBuffer hexString = new StringBuffer();
        try {
            md = MessageDigest.getInstance("SHA-256");
            // getBytes() uses the platform default charset, so non-ASCII text hashes by that
            // encoding.
            md.update(text.getBytes());
            byte[] digest = md.digest();

            for (int i = 0; i < digest.length; i++) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading "1",
                // which zero-pads each byte: a byte of 10 gives 266, then "10a", then "0a".
                hexString.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hexString.toString();
    }

    /**
     * Each of these option getters builds a fresh list in a fixed order, so callers may modify the
     * result.
     */
    public static ArrayList<String> getOddEvenBigSmallOptions() {
        ArrayList<String> items = new ArrayList<>();
        items.add("GANJIL");
        items.add("GENAP");
        items.add("BESAR");
        items.add("KECIL");
        return items;
    }

    /**
     * Four checkable labels, all using the same launcher icon.
     */
    public static ArrayList<CheckableItem> getPartItems() {
        ArrayList<CheckableItem> items = new ArrayList<>();
        items.add(new CheckableItem("As", R.mipmap.ic_launcher));
        items.add(new CheckableItem("Kop", R.mipmap.ic_launcher));
        items.add(new CheckableItem("Kepala", R.mipmap.ic_launcher));
        items.add(new CheckableItem("Ekor", R.mipmap.ic_launcher));
        return items;
    }

    public static ArrayList<String> getSizeOptions() {
        ArrayList<String> items = new ArrayList<>();
        items.add("BESAR");
        items.add("KECIL");
        return items;
    }

    public static ArrayList<String> getPlayOptions() {
        ArrayList<String> items = new ArrayList<>();
        items.add("AS");
        items.add("KOP");
        items.add("KEPALA");
        items.add("EKOR");
        items.add("STEREO");
        items.add("MONO");
        return items;
    }

    public static ArrayList<String> getParityOptions() {
        ArrayList<String> items = new ArrayList<>();
        items.add("GANJIL");
        items.add("GENAP");
        return items;
    }

    public static ArrayList<String> getFrontMiddleOptions() {
        ArrayList<String> items = new ArrayList<>();
        items.add("DEPAN");
        items.add("TENGAH");
        return items;
    }

    /**
     * Locale.US keeps ASCII digits whatever the device locale; a new formatter each call avoids
     * sharing a SimpleDateFormat. The result contains a space and colons and is used as a file
     * name above.
     */
    public static String getTimestamp() {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return sdfDate.format(new Date());
    }

    /**
     * Case-insensitive linear scan of the BetManager odd/even selections that returns true on the
     * first match; a null number gives false because equalsIgnoreCase(null) is false.
     */
    public static boolean isInStoredList(String number) {
        boolean flag = false;
        for (int i = 0; i < BetManager.getInstance().getOddEvenSelections().size(); i++) {
            if (BetManager.getInstance().getOddEvenSelections().get(i).equalsIgnoreCase(number)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Returns the MD5 digest as 32 lowercase hex characters. Only NoSuchAlgorithmException is
     * caught, so a null input throws out of the method instead of returning "".
     */
    public static final String md5Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF maps the signed byte to 0..255: -1 gives "ff", and 5 gives
                // "5", which the loop pads to "05".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns value minus percent% of it, rounded by roundToInt: "1000" and "10" give 1000 - 100 =
     * 900. If parsing fails, the catch leaves d at 0 and the method returns 0.
     */
    public static long subtractPercent(String value, String percent) {
        double d = 0;
        try {
            if (null != percent && !percent.equalsIgnoreCase("")) {
                d = (Long.parseLong(value) * Double.parseDouble(percent)) / 100;
                d = Long.parseLong(value) - d;
            } else {
                // A null or empty percent returns value unchanged; an unparsable value here is
                // also caught and yields 0.
                return Long.parseLong(value);
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        try {
            // The double is narrowed to float before rounding.
            return roundToInt(Double.valueOf(d).floatValue());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Rounds a non-negative float to an int with halves rounding down: 2.3 gives 2, 2.7 gives 3
     * and 2.5 gives 2.
     */
    public static int roundToInt(float value) {
        int base = (int) (value + 0.5F);
        // The difference is exactly zero only when value + 0.5 is a whole number, meaning value
        // ends in .5. Then 0 % 2 == 0 holds and the truncated value is returned instead of base.
        if ((value + 0.5F - base) % 2 == 0) {
            return (int) value;
        }
        return base;
    }

    /**
     * The following isIn methods all use the same case-insensitive first-match scan; this one
     * reads TotoGameState bet group 3.
     */
    public static boolean isInFList(String number) {
        boolean flag = false;
        for (int i = 0; i < TotoGameState.getInstance().getBetGroup3().size(); i++) {
            if (TotoGameState.getInstance().getBetGroup3().get(i).equalsIgnoreCase(number)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Scans TotoGameState bet group 1.
     */
    public static boolean isInDList(String number) {
        boolean flag = false;
        for (int i = 0; i < TotoGameState.getInstance().getBetGroup1().size(); i++) {
            if (TotoGameState.getInstance().getBetGroup1().get(i).equalsIgnoreCase(number)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Scans LiveBetCache balls C.
     */
    public static boolean isInWFList(String number) {
        boolean flag = false;
        for (int i = 0; i < LiveBetCache.getInstance().getBallsC().size(); i++) {
            if (LiveBetCache.getInstance().getBallsC().get(i).equalsIgnoreCase(number)) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     * Scans GameBetCache history numbers.
     */
    public static boolean isInOFList(String number) {
        boolean flag = false;
        for (int i = 0; i < GameBetCache.getInstance().getHistoryNumbers().size(); i++) {
            if (GameBetCache.getInstance().getHistoryNumbers().get(i).equalsIgnoreCase(number)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Scans LiveBetCache balls A.
     */
    public static boolean isInWDList(String number) {
        boolean flag = false;
        for (int i = 0; i < LiveBetCache.getInstance().getBallsA().size(); i++) {
            if (LiveBetCache.getInstance().getBallsA().get(i).equalsIgnoreCase(number)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Scans GameBetCache selected numbers.
     */
    public static boolean isInODList(String number) {
        boolean flag = false;
        for (int i = 0; i < GameBetCache.getInstance().getSelectedNumbers().size(); i++) {
            if (GameBetCache.getInstance().getSelectedNumbers().get(i).equalsIgnoreCase(number)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Scans BetManager selected numbers.
     */
    public static boolean isInVEList(String num) {
        boolean flag = false;
        for (int i = 0; i < BetManager.getInstance().getSelectedNumbers().size(); i++) {
            if (BetManager.getInstance().getSelectedNumbers().get(i).equalsIgnoreCase(num)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Fills the three static lists with every ordering of every 2-, 3- and 4-digit subset of the
     * input's characters. "123" yields 123, 132, 213, 231, 321, 312 and 12, 21, 13, 31, 23, 32.
     * Repeated digits create duplicates, which the getters remove later.
     */
    public static void generateCombinations(String combination) {
        // Fresh lists on every call discard earlier results. Inputs of any other length leave all
        // three lists empty but not null.
        fourDigitList = new ArrayList<>();
        threeDigitList = new ArrayList<>();
        twoDigitList = new ArrayList<>();

        if (combination.length() == 5) {
            String d1 = combination.substring(0, 1);
            String d2 = combination.substring(1, 2);
            String d3 = combination.substring(2, 3);
            String d4 = combination.substring(3, 4);
            String d5 = combination.substring(4, 5);

            // The five four-character subsets, each leaving out one digit; 5 × 24 = 120 entries
            // before de-duplication.
            permute(d1 + d2 + d3 + d4, 0);
            permute(d1 + d2 + d3 + d5, 0);
            permute(d1 + d2 + d5 + d4, 0);
            permute(d1 + d5 + d3 + d4, 0);
            permute(d5 + d2 + d3 + d4, 0);

            // The ten three-character subsets; d4 + d5 + d2 covers {d2, d4, d5}, and the starting
            // order of a subset does not matter because permute tries every order.
            permute(d1 + d2 + d3, 0);
            permute(d1 + d2 + d4, 0);
            permute(d1 + d2 + d5, 0);
            permute(d1 + d3 + d5, 0);
            permute(d1 + d3 + d4, 0);
            permute(d1 + d4 + d5, 0);

            permute(d2 + d3 + d4, 0);
            permute(d2 + d3 + d5, 0);

            permute(d3 + d4 + d5, 0);
            permute(d4 + d5 + d2, 0);

            // The ten pairs, each giving two orders.
            permute(d1 + d2, 0);
            permute(d1 + d3, 0);
            permute(d1 + d4, 0);
            permute(d1 + d5, 0);

            permute(d2 + d3, 0);
            permute(d2 + d4, 0);
            permute(d2 + d5, 0);

            permute(d3 + d4, 0);
            permute(d3 + d5, 0);

            permute(d4 + d5, 0);

        } else if (combination.length() == 4) {
            String d1 = combination.substring(0, 1);
            String d2 = combination.substring(1, 2);
            String d3 = combination.substring(2, 3);
            String d4 = combination.substring(3, 4);

            // For four digits: the whole input, its four triples and its six pairs.
            permute(d1 + d2 + d3 + d4, 0);
            permute(d1 + d2 + d3, 0);
            permute(d1 + d2 + d4, 0);
            permute(d1 + d3 + d4, 0);
            permute(d2 + d3 + d4, 0);

            permute(d1 + d2, 0);
            permute(d1 + d3, 0);
            permute(d1 + d4, 0);

            permute(d2 + d3, 0);
            permute(d2 + d4, 0);
            permute(d3 + d4, 0);
        } else if (combination.length() == 3) {
            String d1 = combination.substring(0, 1);
            String d2 = combination.substring(1, 2);
            String d3 = combination.substring(2, 3);

            // For three digits: the whole input and its three pairs.
            permute(d1 + d2 + d3, 0);
            permute(d1 + d2, 0);
            permute(d1 + d3, 0);
            permute(d2 + d3, 0);

        } else if (combination.length() == 2) {
            String d1 = combination.substring(0, 1);
            String d2 = combination.substring(1, 2);
            // A two-character input fills only the two-digit list.
            permute(d1 + d2, 0);
        }
    }

    /**
     * Same in-place sort and de-duplication as getThreeDigitList; TreeSet string order matches
     * numeric order because all entries share one length.
     */
    public static ArrayList<String> getFourDigitList() {
        if (null != fourDigitList) {
            TreeSet<String> test = new TreeSet<>();
            test.addAll(fourDigitList);
            fourDigitList.clear();
            fourDigitList.addAll(test);
        }
        AppLogger.logInfoWithTag("4D===", new Gson().toJson(fourDigitList));
        return fourDigitList;
    }

    /**
     * Backtracking permutation: l is the position being fixed, and each string of length n
     * produces n! entries in the list for its length. Lengths other than 2, 3 and 4 are generated
     * but discarded.
     */
    public static void permute(String str, int l) {
        // Reaching the last index means every earlier position is fixed, so str is one complete
        // ordering.
        if (l == str.length() - 1) {
            // a full permutation is stored in the list matching its length
            if (str.length() == 2) {
                twoDigitList.add(str);
            } else if (str.length() == 3) {
                threeDigitList.add(str);
            } else if (str.length() == 4) {
                fourDigitList.add(str);
            }
        } else {
            // Starting at i = l includes the no-op swap, so the current arrangement is explored
            // too; swapping back restores str for the next iteration.
            for (int i = l; i <= str.length() - 1; i++) {
                // swap characters at i and l

                str = swapChars(str, l, i);

                // call permute for next character
                permute(str, l + 1);

                // backtrack by swapping back.
                str = swapChars(str, l, i);
            }
        }
    }

    /**
     * Sixteen "A | B" pair labels in a fixed order, built fresh per call.
     */
    public static ArrayList<String> getComboPairs() {
        ArrayList<String> items = new ArrayList<>();
        items.add("KECIL | GENAP");
        items.add("KECIL | GANJIL");
        items.add("BESAR | GENAP");
        items.add("BESAR | GANJIL");
        items.add("KECIL | BESAR");
        items.add("BESAR | KECIL");
        items.add("KECIL | KECIL");
        items.add("BESAR | BESAR");
        items.add("GANJIL | GENAP");
        items.add("GENAP | GANJIL");
        items.add("GENAP | GENAP");
        items.add("GANJIL | GANJIL");
        items.add("GENAP | KECIL");
        items.add("GENAP | BESAR");
        items.add("GANJIL | KECIL");
        items.add("GANJIL | BESAR");
        return items;
    }

    /**
     * Capitalises the first letter of each run of letters and lowercases the rest, keeping all
     * other characters: "hELLO world-2x" gives "Hello World-2X".
     */
    public static String toTitleCase(String input) {
        StringBuffer titleCase = new StringBuffer();

        // CASE_INSENSITIVE lets [a-z] also match capitals; only ASCII letters form words, so
        // digits, punctuation and accented letters split them.
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);

        // Regex to matcher object.
        Matcher m = p.matcher(input);

        while (m.find()) {

            // Capitalize the first letter of each word, lowercase the rest.
            m.appendReplacement(titleCase,
                    m.group(1).toUpperCase() + m.group(2).toLowerCase());
        }
        // Copies any text after the last word, such as trailing digits or spaces.
        m.appendTail(titleCase);

        return titleCase.toString();
    }

    public static ArrayList<String> getTwoDigitList() {
        if (null != twoDigitList) {
            TreeSet<String> test = new TreeSet<>();
            test.addAll(twoDigitList);
            twoDigitList.clear();
            twoDigitList.addAll(test);
        }
        AppLogger.logInfoWithTag("2D===", new Gson().toJson(twoDigitList));
        return twoDigitList;
    }

    /**
     * Returns num2 percent of num1, rounded by roundToInt: "2000" and "2.5" give 50. A null or
     * empty num2 returns 0, and a parse failure leaves d at 0 and also gives 0.
     */
    public static long percentOf(String num1, String num2) {
        double d = 0;
        try {

            if (null != num2 && !num2.equalsIgnoreCase("")) {
                d = (Long.parseLong(num1) * Double.parseDouble(num2)) / 100;
            } else {
                return 0;
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        try {
            return roundToInt(Double.valueOf(d).floatValue());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Applies a commission percentage to balance, first adding |iwc| percent when iwc is not
     * positive. balance 1000 with iwc 5 and commission "10" gives 900; with iwc -20, 1000 becomes
     * 1200 and then 1080.
     */
    public static long calculateAdjustedValue(long balance, double iwc, String commission) {
        long adjustedValue = 0;
        double commissionValue = 0;
        if (null != commission && !commission.equalsIgnoreCase("")) {
            // An unparsable commission throws NumberFormatException out of this method, since
            // nothing here catches it.
            commissionValue = Double.parseDouble(commission);
        }
        // A zero or negative balance returns 0 whatever the other arguments are.
        if (balance > 0) {
            if (iwc > 0) {
                adjustedValue = Math.round(balance
                        - ((balance * commissionValue) / 100));
            } else {
                // Zero iwc also lands here, adding nothing, so only the commission is deducted.
                double val5 = balance + Math.abs(iwc) * balance / 100;
                adjustedValue = Math.round(val5 - ((val5 * commissionValue) / 100));
            }
        }
        return adjustedValue;
    }

    /**
     * Eight labels in a fixed order, built fresh per call.
     */
    public static ArrayList<String> getAllOptions() {
        ArrayList<String> list = new ArrayList<>();
        list.add("BESAR");
        list.add("KECIL");
        list.add("GENAP");
        list.add("GANJIL");
        list.add("TENGAH");
        list.add("TEPI");
        list.add("STEREO");
        list.add("MONO");
        return list;
    }

    // MD5 applied twice to the stored value
    public static String getDoubleMd5(Context context) {
        // The outer call hashes the 32-character hex text produced by the inner call.
        return md5Hex(md5Hex(PrefsManager.getInstance().getPassword(context)));
    }

    /**
     * Sets the chat window URL statically and then starts the chat activity, so the URL must be
     * set before startActivity for the window to load it.
     */
    public static void openLiveChat(Context context) {
        // Set the chat installation URL, then open the chat window
        ChatActivity.setChatUrl("https://chatserver.comm100.com" + "/chatWindow.aspx?planId=" + "YOUR_PLAN_ID" + "&siteId=" + "YOUR_SITE_ID");
        Intent i = new Intent(context,  ChatActivity.class);
        context.startActivity(i);
    }

    /**
     * Returns a new string with the characters at i and j exchanged; the input is unchanged, equal
     * indices give an equal copy, and an index outside the string throws.
     */
    public static String swapChars(String a, int i, int j) {

        char temp;
        char[] charArray = a.toCharArray();

        temp = charArray[i];
        charArray[i] = charArray[j];
        charArray[j] = temp;
        return String.valueOf(charArray);
    }

    /**
     * Runs the timer animation with a black background, then sets it to transparent at the end
     * rather than restoring the earlier background. A missing animation resource is caught and
     * printed.
     */
    public static void blinkTimerBackground(final FrameLayout frameLayout, final Context context) {
        try {
            // Load Animation
            final Animation animBlink = AnimationUtils.loadAnimation(context,
                    R.anim.timer_bg_animation);
            // start Animation
            frameLayout.startAnimation(animBlink);
            // Animation Listener
            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // set blink color
                    frameLayout.setBackgroundResource(R.color.black);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // set Tranparent color
                    frameLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            });
        } catch (android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blinks the layout yellow using the blink animation and puts back the exact background it had
     * before.
     */
    public static void blinkLinearLayout(final LinearLayout frameLayout, final Context context) {
        try {
            // Captured before any change so that onAnimationEnd can restore it.
            final Drawable oldBackground = frameLayout.getBackground();
            // Load Animation
            Animation animBlink = AnimationUtils.loadAnimation(context,
                    R.anim.blink);
            // start Animation
            frameLayout.startAnimation(animBlink);
            // Animation Listener
            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // set blink color
                    frameLayout.setBackgroundResource(R.color.yellow_color);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // restore old background
                    frameLayout.setBackground(oldBackground);
                }
            });
        } catch (android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the animate flag for the current game code in the cache selected by pasar id: p4
     * BetManager, p13 LiveBetCache, p3 TotoGameState and p12 GameBetCache. Any other id does
     * nothing.
     */
    private static void resetFilter(final String pasarId) {
        switch (pasarId) {
            case "p4":
                BetManager.getInstance().setBallAnimate(Matrix_LiveGamesActivity.currentGameCode, false);
                break;
            case "p13":
                LiveBetCache.getInstance().setAnimateForNumber(Matrix_LiveGamesActivity.currentGameCode, false);
                break;
            case "p3":
                TotoGameState.getInstance().setBallAnimate(Matrix_LiveGamesActivity.currentGameCode, false);
                break;
            case "p12":
                GameBetCache.getInstance().setBallAnimate(Matrix_LiveGamesActivity.currentGameCode, false);
                break;
            default:
                break;
        }
    }

    /**
     * Same blink as blinkLinearLayout, applied to the view background, not to the image it shows.
     */
    public static void blinkImageView(final ImageView frameLayout, final Context context) {
        try {
            final Drawable oldBackground = frameLayout.getBackground();
            // Load Animation
            Animation animBlink = AnimationUtils.loadAnimation(context,
                    R.anim.blink);
            // start Animation
            frameLayout.startAnimation(animBlink);
            // Animation Listener
            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // set blink color
                    frameLayout.setBackgroundResource(R.color.yellow_color);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // restore old background
                    frameLayout.setBackground(oldBackground);
                }
            });
        } catch (android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same blink as blinkLinearLayout, then clears the matching cache's ball-animation flag when
     * it ends.
     */
    public static void blinkFrameLayout(final FrameLayout frameLayout, final Context context) {
        try {
            final Drawable oldBackground = frameLayout.getBackground();
            // Load Animation
            final Animation animBlink = AnimationUtils.loadAnimation(context,
                    R.anim.blink);
            // start Animation
            frameLayout.startAnimation(animBlink);
            // Animation Listener
            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // set blink color
                    frameLayout.setBackgroundResource(R.color.yellow_color);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // restore old background
                    frameLayout.setBackground(oldBackground);
                    // The pasar id is read when the animation ends, not when it starts, and the
                    // flag is cleared only after the background is restored.
                    resetFilter(PrefsManager.getInstance().getPasarId(context));
                }
            });
        } catch (android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Blinks a ball label yellow with black text. The red and black ball views keep their own
     * drawables and blink with the yellow chip image; any other view first turns white with black
     * text and is fully restored afterwards.
     */
    public static void blinkBallText(final TextView textView, final Context context) {
        try {
            final Drawable oldBackground;
            final Drawable redBall;
            final Drawable blackBall;
            int oldTextColor = 0;
            // For the two ball ids, oldBackground and the ball drawable are the same object; only
            // the other views capture the text color.
            if (textView.getId() == R.id.redBallsText) {
                AppLogger.logInfo("RED");
                oldBackground = textView.getBackground();
                redBall = textView.getBackground();
                blackBall = null;
            } else if (textView.getId() == R.id.blackBallsText) {
                AppLogger.logInfo("BLACK");
                oldBackground = textView.getBackground();
                blackBall = textView.getBackground();
                redBall = null;
            } else {
                oldBackground = textView.getBackground();
                redBall = null;
                blackBall = null;
                oldTextColor = textView.getCurrentTextColor();
                // This change happens right away, before the animation starts.
                textView.setBackgroundResource(R.color.white);
                textView.setTextColor(context.getResources().getColor(R.color.black));
            }
            // Load Animation
            final Animation animBlink = AnimationUtils.loadAnimation(context,
                    R.anim.blink);
            // start Animation
            textView.startAnimation(animBlink);
            // Animation Listener
            final int finalOldTextColor = oldTextColor;
            animBlink.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // set blink color
                    textView.setBackgroundResource(R.color.yellow_color);
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                    // The chip image replaces the yellow color set just above for the two ball
                    // ids.
                    if (textView.getId() == R.id.redBallsText) {
                        textView.setBackgroundResource(R.mipmap.yellow_chp);
                    } else if (textView.getId() == R.id.blackBallsText) {
                        textView.setBackgroundResource(R.mipmap.yellow_chp);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // restore old background
                    if (textView.getId() == R.id.redBallsText) {
                        textView.setBackground(redBall);
                    } else if (textView.getId() == R.id.blackBallsText) {
                        textView.setBackground(blackBall);
                    } else {
                        textView.setTextColor(finalOldTextColor);
                        textView.setBackground(oldBackground);
                    }
                }
            });
        } catch (android.content.res.Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets one background resource on four labels and the same on txt5 to txt10, except when
     * resource is the range box color, where txt5 to txt10 get the genap box color instead.
     */
    public static void setBallBackgrounds(Context context, TextView txtRed, TextView txtBlack, TextView txtG1, TextView txtG2, TextView txt5, TextView txt6, TextView txt7, TextView txt8, TextView txt9, TextView txt10, int resource) {
        if (resource == R.color.m12_range_box_color) {
            txt5.setBackground(context.getResources().getDrawable(R.color.m12_genap_box_color));
            txt6.setBackground(context.getResources().getDrawable(R.color.m12_genap_box_color));
            txt7.setBackground(context.getResources().getDrawable(R.color.m12_genap_box_color));
            txt8.setBackground(context.getResources().getDrawable(R.color.m12_genap_box_color));
            txt9.setBackground(context.getResources().getDrawable(R.color.m12_genap_box_color));
            txt10.setBackground(context.getResources().getDrawable(R.color.m12_genap_box_color));
        } else {
            txt5.setBackground(context.getResources().getDrawable(resource));
            txt6.setBackground(context.getResources().getDrawable(resource));
            txt7.setBackground(context.getResources().getDrawable(resource));
            txt8.setBackground(context.getResources().getDrawable(resource));
            txt9.setBackground(context.getResources().getDrawable(resource));
            txt10.setBackground(context.getResources().getDrawable(resource));
        }
        // These four labels always receive the passed resource.
        txtRed.setBackground(context.getResources().getDrawable(resource));
        txtBlack.setBackground(context.getResources().getDrawable(resource));
        txtG1.setBackground(context.getResources().getDrawable(resource));
        txtG2.setBackground(context.getResources().getDrawable(resource));
    }

    /**
     * Turns collection on, records activity as the current screen, and logs two events named after
     * screen, one with the category bundle and one with the item id bundle. Every exception is
     * caught and printed.
     */
    public static void logScreenEvent(Activity activity, String screen) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
                // Your screen name for example "Home"
                mFirebaseAnalytics.setCurrentScreen(activity, screen, activity.getClass().getSimpleName());
                mFirebaseAnalytics.setMinimumSessionDuration(10L);
                Bundle bundle2 = new Bundle();
                bundle2.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen_view");
                bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
                // Both events share the same name; the category bundle is logged first even though
                // the item bundle was built first.
                mFirebaseAnalytics.logEvent(screen, bundle2);
                mFirebaseAnalytics.logEvent(screen, bundle);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as logScreenEvent except for the event name, which is prefixed with the stored pasar id
     * number.
     */
    public static void logScreenEventWithPrefix(Activity activity, String screen) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            if (mFirebaseAnalytics != null) {
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
                // Your screen name for example "Home"
                mFirebaseAnalytics.setCurrentScreen(activity, screen, activity.getClass().getSimpleName());
                mFirebaseAnalytics.setMinimumSessionDuration(10L);
                Bundle bundle2 = new Bundle();
                bundle2.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen_view");
                bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, screen);
                // The name joins the id number, "_" and screen, so id number 3 and "Home" give
                // "3_Home".
                mFirebaseAnalytics.logEvent(PrefsManager.getInstance().getPasarIdNo(activity) + "_" + screen, bundle2);
                mFirebaseAnalytics.logEvent(PrefsManager.getInstance().getPasarIdNo(activity) + "_" + screen, bundle);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
