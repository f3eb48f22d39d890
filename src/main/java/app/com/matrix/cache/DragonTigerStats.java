/*
 * Keeps one shared store of recent Dragon Tiger round history and turns it into statistics, a
 * six-by-thirteen result grid, suit images and card videos for Android views. Callers load rounds
 * with setHistory, read derived values, and empty everything with clearAll before the next load.
 * getMissingFirst and getMissingSecond fill firstNumbers and secondNumbers, which the odd/even and
 * besar/kecil helpers then read, so those helpers see empty lists unless the missing-number
 * methods ran first. Most statistics look only at the first six history entries and catch their
 * own exceptions, returning blank or partial results when fewer entries exist.
 */
package app.com.matrix.cache;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import app.com.matrix.Models.ResponseModel.DtGameHistoryReponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppLogger;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Process-wide singleton; every getter reads the same history list, so one screen's clearAll or
 * setHistory changes what every other caller sees.
 */
public class DragonTigerStats {

    /**
     * Rounds set by setHistory; most readers use indexes 0 to 5, and getResultTable walks the
     * whole list in order.
     */
    private ArrayList<DtGameHistoryReponseModel> history = null;
    /**
     * Built up one element per getReorderedItem call, so its size tracks how many items have been
     * requested since the last clearAll.
     */
    private ArrayList<DtGameHistoryReponseModel> reorderedHistory = new ArrayList<>();
    /**
     * Number lists filled by the missing-number methods and read by the odd/even and besar/kecil
     * helpers; they grow on every call until clearAll empties them.
     */
    ArrayList<String> missingFirst, missingSecond, firstNumbers, secondNumbers;
    /**
     * Every card rank as a string, "1" to "13"; the missing-number methods report the ranks from
     * here that are absent from the recent rounds.
     */
    ArrayList<String> allNumbers = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "7",
            "8", "9", "10", "11", "12", "13"));

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static DragonTigerStats instance;
    /**
     * Private so getInstance stays the only way to get an instance.
     */
    private DragonTigerStats() {

    }

    /**
     * Synchronized so two threads calling this at once cannot build two instances; initLists runs
     * once, right after construction.
     */
    public static synchronized DragonTigerStats getInstance(){
        if(instance == null){
            instance  = new DragonTigerStats();
            instance.initLists();
        }
        return instance;
    }
    /**
     * Creates any list that is still null so the other methods can add to them without null
     * checks.
     */
    private synchronized void initLists(){
        if(history == null){
            history = new ArrayList<>();
        }
        if(firstNumbers == null){
            firstNumbers = new ArrayList<>();
        }
        if(secondNumbers == null){
            secondNumbers = new ArrayList<>();
        }
        if(missingFirst == null){
            missingFirst = new ArrayList<>();
        }
        if(missingSecond == null){
            missingSecond = new ArrayList<>();
        }
    }
    /**
     * Stores the caller's list itself rather than a copy, so clearAll later empties that same list
     * object.
     */
    public synchronized void setHistory(ArrayList<DtGameHistoryReponseModel> history){
        this.history = history;
    }

    /**
     * Maps display positions 0 to 5 onto history indexes 0, 3, 1, 4, 2, 5, and any other position
     * onto the same index. The item is appended and then read back at itemIndex, so calls must
     * come in order 0, 1, 2 and so on after clearAll; for example a call with 1 after a call with
     * 0 appends history[3] as element 1 and returns it.
     */
    public synchronized DtGameHistoryReponseModel getReorderedItem(int itemIndex){
        if(itemIndex == 0){
            reorderedHistory.add(history.get(0));
        }
        else if(itemIndex == 1){
            reorderedHistory.add(history.get(3));
        }
        else if(itemIndex == 2){
            reorderedHistory.add(history.get(1));
        }
        else if(itemIndex == 3){
            reorderedHistory.add(history.get(4));
        }
        else if(itemIndex == 4){
            reorderedHistory.add(history.get(2));
        }
        else if(itemIndex == 5){
            reorderedHistory.add(history.get(5));
        }
        else {
            reorderedHistory.add(history.get(itemIndex));
        }
        // Reads back by position, which returns the element just appended only when the list held
        // exactly itemIndex elements before this call.
        return reorderedHistory.get(itemIndex);
    }
    /**
     * Collects the first value of the six most recent rounds, then lists each rank from "1" to
     * "13" that none of them holds. If history has fewer than six rounds the exception stops the
     * method early, the missing list stays unfilled, and the method returns it as it is.
     */
    public ArrayList getMissingFirst() {
        try {
            for (int z = 0; z < 6; z++) {
                // Appends without clearing, so a second call before clearAll adds these six values
                // again.
                firstNumbers.add(getHistoryItem(z).getAngka());
            }
            // A rank that appears in several rounds is still left out only once; the order follows
            // allNumbers, ascending.
            for (String one : allNumbers) {
                if (!firstNumbers.contains(one))
                    missingFirst.add(one);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return missingFirst;
    }
    /**
     * Takes the first five entries, sorts them numerically so "10" comes after "9", and turns 1,
     * 11, 12 and 13 into A, J, Q and K. Example: ["13", "2", "11", "1", "7"] becomes ["A", "2",
     * "7", "J", "K"]. With fewer than five entries or a non-number the exception is caught and an
     * empty list comes back.
     */
    public ArrayList<String> sortCards(ArrayList<String> unSorted) {
        ArrayList<Integer> sort = new ArrayList<>();
        ArrayList<String> sorted = new ArrayList<>();
        try {
            for (int z = 0; z < 5; z++)
                sort.add(Integer.valueOf(unSorted.get(z)));
            // Numeric sort on Integers; a plain string sort would put "10" before "2".
            Collections.sort(sort);
            for (int a = 0; a < 5; a++)
                sorted.add(String.valueOf(sort.get(a)));

            //converting rank 1 to A and 11 to J and 12 to Q and 13 to K

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even after a caught exception, on whatever was copied into the sorted list.
        toCardFaces(sorted);
        return sorted;
    }

    //it returns ganjil or genap
    public String getOddEvenFirst() {
        // firstNumbers is filled only by getMissingFirst, so this result depends on that method
        // having run since the last clearAll.
        return getOddEven(firstNumbers);
    }
    /**
     * Reads firstNumbers, which getMissingFirst fills.
     */
    public String getBesarKecilFirst() {
        return getBesarKecil(firstNumbers);
    }

    /**
     * Reads secondNumbers, which getMissingSecond fills.
     */
    public String getBesarKecilSecond() {
        return getBesarKecil(secondNumbers);
    }
    /**
     * Reads secondNumbers, which getMissingSecond fills.
     */
    public String getOddEvenSecond() {

        return getOddEven(secondNumbers);
    }


    //it returns besar or kecil
    public String getBesarKecil(ArrayList<String> list) {
        // Stays empty if parsing fails, so callers get "" for a list holding a non-number.
        String res = "";
        int kecil = 0;
        int besar = 0;

        try {
            for (int t = 0; t < list.size(); t++) {
                // Values above 7 count toward besar and values below 7 toward kecil; 7 itself
                // counts toward neither.
                if ((Integer.parseInt(list.get(t)) > 7))
                    besar++;
                else if (Integer.parseInt(list.get(t)) < 7)
                    kecil++;
            }
            // An equal count, including an empty list, gives "Kecil"; "Besar" comes back only when
            // kecil outnumbers besar. Example: ["2", "3", "9"] has kecil 2 and besar 1, so the
            // result is "Besar"; ["8", "12", "3", "7"] has besar 2 and kecil 1, so it is "Kecil".
            if (kecil == besar)
                res = "Kecil";
            else if (besar < kecil)
                res = "Besar";
            else
                res = "Kecil";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    /**
     * Same steps as getMissingFirst, using each round's second value and the second lists.
     */
    public ArrayList getMissingSecond() {
        try {
            for (int z = 0; z < 6; z++) {
                secondNumbers.add(getHistoryItem(z).getAngka2());
            }
            for (String one : allNumbers) {
                if (!secondNumbers.contains(one))
                    missingSecond.add(one);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return missingSecond;
    }


    public ArrayList<String[]> getResultTable() {

        // The six rows stand for the grid's vertical positions; each array's thirteen slots are
        // its columns.
        ArrayList<String[]> list = new ArrayList<>(6);
        int column = 0;
        int row = 0;
        try {
            // Cells start as empty strings so the equalsIgnoreCase("") checks below can tell a
            // free cell from a filled one.
            String[] r1 = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            String[] r2 = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            String[] r3 = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            String[] r4 = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            String[] r5 = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
            String[] r6 = {"", "", "", "", "", "", "", "", "", "", "", "", ""};

            list.add(r1);
            list.add(r2);
            list.add(r3);
            list.add(r4);
            list.add(r5);
            list.add(r6);
            history.get(0).getDtWinResult();
            // The oldest shown result always sits in the top-left cell; an empty history throws
            // here and the method returns six blank rows.
            list.get(row)[column] = history.get(0).getDtWinResult();
            // Compares each result with the next one, so the loop stops one short of the end and
            // writes entry a + 1 on each pass. Example: Dragon, Dragon, Tiger, Tiger, Tiger fills
            // cells [0][0] and [1][0] with Dragon and [0][1], [1][1] and [2][1] with Tiger.
            for (int a = 0; a < (history.size() - 1); a++) {

                AppLogger.logInfo("DT result: "+a+" "+  history.get(a).getDtWinResult());
                // while winnings are same we have to increase rows
                if (history.get(a).getDtWinResult().equalsIgnoreCase(history.get(a + 1).getDtWinResult())) {

                    // Once thirteen columns are used, later results are no longer written.
                    if (column < 13) {
                        // A run of more than six wraps back to row 0, whose cell in this column is
                        // already filled, so the extra results in that run are not written.
                        if (row == 5)
                            row = 0;
                        else
                            row++;
                        // Only free cells are written, which keeps a wrapped run from overwriting
                        // the start of its own column.
                        if (list.get(row)[column].equalsIgnoreCase("")) {
                            list.get(row)[column] = history.get(a + 1).getDtWinResult();
                        }
                    }
                } else {
                    // if the winnings are changed we have to increase the column and start again at the first row
                    column++;
                    row = 0;
                    // The new column's top cell is normally free; past column 12 nothing more is
                    // written.
                    if (column < 13) {
                        if (list.get(row)[column].equalsIgnoreCase(""))
                            list.get(row)[column] = history.get(a + 1).getDtWinResult();
                    }

                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Tallies Dragon and Tiger in the six most recent rounds; any other result, such as Draw,
     * counts toward neither. The side with fewer wins is returned and a tie gives "Dragon", so 4
     * Dragon, 1 Tiger and 1 Draw returns "Tiger". With fewer than six rounds the loop stops and ""
     * is returned.
     */
    public String getDragonTigerWinner() {
        int dragon = 0, tiger = 0;
        String winner = "";

        for (int i = 0; i < 6; i++) {
            try {
                if (history.get(i).getDtWinResult().equalsIgnoreCase("Dragon"))
                    dragon++;
                else if (history.get(i).getDtWinResult().equalsIgnoreCase("Tiger"))
                    tiger++;

            } catch (Exception e) {
                e.printStackTrace();
                // Returns the still-empty string instead of a result built from partial counts.
                return winner;
            }
        }

        if (dragon == tiger)
            winner = "Dragon";
        else if (dragon > tiger)
            winner = "Tiger";
        else if (tiger > dragon)
            winner = "Dragon";

        return winner;
    }

    /**
     * Synchronized read; throws IndexOutOfBoundsException for an index outside the history.
     */
    public synchronized DtGameHistoryReponseModel getHistoryItem(int index) {
        return history.get(index);
    }

    /**
     * Empties every list in place without replacing it, so the singleton keeps the same list
     * objects. Call this before loading a new history, or the number lists keep growing and
     * getReorderedItem reads the wrong positions.
     */
    public synchronized void clearAll() {
        // Removing all of the list from itself empties it, and this is the list object the caller
        // gave to setHistory.
        history.removeAll(history);
        secondNumbers.clear();
        // Resetting this lets getReorderedItem start again from position 0.
        reorderedHistory.removeAll(reorderedHistory);
        firstNumbers.clear();
        missingSecond.clear();
        missingFirst.clear();
    }

    /**
     * Counts the Tiger card's suit letters C, D, H and S over the six most recent rounds; other
     * letters are ignored. If history is shorter, the counts gathered before the exception are
     * still used.
     */
    public String getTigerSuit() {
        int dTigerSuit = 0, dtCSuit = 0, dTigerHearts = 0, dTigerSuited = 0;

        try {
            for (int a = 0; a < 6; a++) {


                if (history.get(a).getTigerCardShape().equalsIgnoreCase("C"))
                    dtCSuit++;
                else if (history.get(a).getTigerCardShape().equalsIgnoreCase("D"))
                    dTigerSuit++;
                else if (history.get(a).getTigerCardShape().equalsIgnoreCase("H"))
                    dTigerHearts++;
                else if (history.get(a).getTigerCardShape().equalsIgnoreCase("S"))
                    dTigerSuited++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Argument order is diamond, club, heart, spade, matching getWinningSuit's parameters.
        return getWinningSuit(dTigerSuit, dtCSuit, dTigerHearts, dTigerSuited);
    }

    /**
     * Changes the given list in place and returns that same list; values other than 1, 11, 12 and
     * 13 stay as they are.
     */
    public ArrayList<String>  toCardFaces(ArrayList<String> list){
        try {
            for (int z = 0; z < list.size(); z++) {
                if (list.get(z).equalsIgnoreCase("1"))
                    list.set(z,"A");
                else if (list.get(z).equalsIgnoreCase("11"))
                    list.set(z,"J");
                else if (list.get(z).equalsIgnoreCase("12"))
                    list.set(z,"Q");
                else if (list.get(z).equalsIgnoreCase("13"))
                    list.set(z,"K");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    //it returns ganjil or genap
    public String getOddEven(ArrayList<String> list) {
        // Stays empty if parsing fails, so a non-number makes the method return "".
        String res = "";
        int genap = 0;
        int ganjil = 0;
        try {
            for (int t = 0; t < list.size(); t++) {


                // Zero and negative even numbers also count toward genap.
                if ((Integer.parseInt(list.get(t)) % 2) == 0)
                    genap++;
                else
                    ganjil++;
            }
            // An equal count, including an empty list, gives "Genap"; "Ganjil" comes back only
            // when genap outnumbers ganjil. Example: ["1", "2", "4"] has genap 2 and ganjil 1, so
            // the result is "Ganjil".
            if (genap == ganjil)
                res = "Genap";
            else if (ganjil < genap)
                res = "Ganjil";
            else
                res = "Genap";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }



    // it will show the suit image according to the live result
    public void showSuitImage(Context c, ImageView imageView, String result) {
        // Takes single suit letters in any case; any other value leaves the ImageView as it was.
        if (result.equalsIgnoreCase("D")) {
            Glide.with(c).load(Integer.valueOf(R.mipmap.dt_diamond)).into(imageView);

        } else if (result.equalsIgnoreCase("C")) {
            Glide.with(c).load(Integer.valueOf(R.mipmap.dt_clubs)).into(imageView);

        } else if (result.equalsIgnoreCase("H")) {
            Glide.with(c).load(Integer.valueOf(R.mipmap.dt_heart)).into(imageView);

        } else if (result.equalsIgnoreCase("S")) {
            Glide.with(c).load(Integer.valueOf(R.mipmap.dt_spade)).into(imageView);

        }
    }

    /**
     * Counts the Dragon card's suit letters in the same way as getTigerSuit and logs the counts
     * together with the chosen suit.
     */
    public String getDragonSuit() {
        int dTigerSuit = 0, dtCSuit = 0, dTigerHearts = 0, dTigerSuited = 0;
        try {

            for (int a = 0; a < 6; a++) {

                if (history.get(a).getDragonCardShape().equalsIgnoreCase("C"))
                    dtCSuit++;
                else if (history.get(a).getDragonCardShape().equalsIgnoreCase("D"))
                    dTigerSuit++;
                else if (history.get(a).getDragonCardShape().equalsIgnoreCase("H"))
                    dTigerHearts++;
                else if (history.get(a).getDragonCardShape().equalsIgnoreCase("S"))
                    dTigerSuited++;
            }

            // Runs only when all six rounds were read; getWinningSuit is called again for the
            // return value.
            AppLogger.logInfoWithTag("CardPrediksiD", getWinningSuit(dTigerSuit, dtCSuit, dTigerHearts, dTigerSuited) +" --- "+dTigerSuit + "," + dtCSuit + "," + dTigerHearts + "," + dTigerSuited);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getWinningSuit(dTigerSuit, dtCSuit, dTigerHearts, dTigerSuited);
    }


    /**
     * Turns rank strings "1" to "13" into video indexes 0 to 12; any other rank plays nothing.
     */
    public void playCard(Context context, String figure, String suite, VideoView cardVideo) {

        if (figure.equalsIgnoreCase("1"))
            playSuitVideo(context, suite, cardVideo, 0);
        else if (figure.equalsIgnoreCase("2"))
            playSuitVideo(context, suite, cardVideo, 1);
        else if (figure.equalsIgnoreCase("3"))
            playSuitVideo(context, suite, cardVideo, 2);
        else if (figure.equalsIgnoreCase("4"))
            playSuitVideo(context, suite, cardVideo, 3);
        else if (figure.equalsIgnoreCase("5"))
            playSuitVideo(context, suite, cardVideo, 4);
        else if (figure.equalsIgnoreCase("6"))
            playSuitVideo(context, suite, cardVideo, 5);
        else if (figure.equalsIgnoreCase("7"))
            playSuitVideo(context, suite, cardVideo, 6);
        else if (figure.equalsIgnoreCase("8"))
            playSuitVideo(context, suite, cardVideo, 7);
        else if (figure.equalsIgnoreCase("9"))
            playSuitVideo(context, suite, cardVideo, 8);
        else if (figure.equalsIgnoreCase("10"))
            playSuitVideo(context, suite, cardVideo, 9);
        else if (figure.equalsIgnoreCase("11"))
            playSuitVideo(context, suite, cardVideo, 10);
        else if (figure.equalsIgnoreCase("12"))
            playSuitVideo(context, suite, cardVideo, 11);
        else if (figure.equalsIgnoreCase("13"))
            playSuitVideo(context, suite, cardVideo, 12);


    }

    /**
     * Each of these four arrays holds thirteen raw video resources in rank order, ace at index 0
     * to king at index 12, indexed by rank minus one.
     */
    int[] spadeVideos = new int[]{R.raw.one_spade, R.raw.two_spade, R.raw.three_spade,
            R.raw.four_spade, R.raw.five_spade, R.raw.six_spade, R.raw.seven_spade, R.raw.eight_spade
            , R.raw.nine_spade, R.raw.ten_spade, R.raw.jack_spade, R.raw.queen_spade, R.raw.king_spade
    };
    int[] heartVideos = new int[]{R.raw.one_heart, R.raw.two_heart, R.raw.three_heart,
            R.raw.four_heart, R.raw.five_heart, R.raw.six_heart, R.raw.seven_heart, R.raw.eight_heart
            , R.raw.nine_heart, R.raw.ten_heart, R.raw.jack_heart, R.raw.queen_heart, R.raw.king_heart
    };
    int clubVideos[] = new int[]{R.raw.one_club, R.raw.two_club, R.raw.three_club,
            R.raw.four_club, R.raw.five_club, R.raw.six_club, R.raw.seven_club, R.raw.eight_club
            , R.raw.nine_club, R.raw.ten_club, R.raw.jack_club, R.raw.queen_club, R.raw.king_club
    };
    int diamondVideos[] = new int[]{R.raw.one_diamond, R.raw.two_diamond, R.raw.three_diamond,
            R.raw.four_diamond, R.raw.five_diamond, R.raw.six_diamond, R.raw.seven_diamond, R.raw.eight_diamond
            , R.raw.nine_diamond, R.raw.ten_diamond, R.raw.jack_diamond, R.raw.queen_diamond, R.raw.king_diamond
    };


    /**
     * Expects full plural suit names in any case, not the single letters used elsewhere in this
     * class; an unknown suit plays nothing, and an index outside 0 to 12 throws
     * ArrayIndexOutOfBoundsException here.
     */
    public void playSuitVideo(Context context, String suit, VideoView cardVideo, int figure) {
        if (suit.equalsIgnoreCase("spades"))
            playRawVideo(spadeVideos[figure], context, cardVideo);
        else if (suit.equalsIgnoreCase("hearts"))
            playRawVideo(heartVideos[figure], context, cardVideo);
        else if (suit.equalsIgnoreCase("clubs"))
            playRawVideo(clubVideos[figure], context, cardVideo);
        else if (suit.equalsIgnoreCase("diamonds"))
            playRawVideo(diamondVideos[figure], context, cardVideo);
    }

    private void playRawVideo(int resID, Context context, VideoView cardVideo) {
        try {
            // An android.resource URI made from the package name and resource id lets the
            // VideoView play a video packed in the app.
            cardVideo.setVideoURI(Uri.parse("android.resource://" + context.getPackageName() + "/" + resID));
            cardVideo.requestFocus();
            cardVideo.start();
            cardVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Keeps the card clip repeating until the view is stopped or given another
                    // video.
                    mp.setLooping(true);
                }
            });
            cardVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    // Returning true marks the error as handled, so the VideoView does not show
                    // its own error dialog.
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // each cell shows T for tiger, D for dragon or D for draw
    public void showResultTable(Context context, TableLayout tableLayout) {
        // Rebuilds the grid from getResultTable each time, which builds a new table from history
        // on every access; every access gives the same grid as long as history does not change
        // during the call.
        try {

            // Removes the old rows first so repeated calls do not stack a second grid under the
            // first.
            tableLayout.removeAllViews();
            // Thirteen weight units, one for each result column.
            tableLayout.setWeightSum(13);
            // Always six rows, because getResultTable always returns six arrays, even for an empty
            // history.
            for (int row = 0; row < getResultTable().size(); row++) {
                // Each row comes from a layout whose thirteen TextViews line up with the thirteen
                // result columns.
                TableRow tableRow = (TableRow) View.inflate(context, R.layout.layout_dt_r_one_row_item, null);
                TextView column1 = tableRow.findViewById(R.id.tv_r_one_column1);
                TextView column2 = tableRow.findViewById(R.id.tv_r_one_column2);
                TextView column3 = tableRow.findViewById(R.id.tv_r_one_column3);
                TextView column4 = tableRow.findViewById(R.id.tv_r_one_column4);
                TextView column5 = tableRow.findViewById(R.id.tv_r_one_column5);
                TextView column6 = tableRow.findViewById(R.id.tv_r_one_column6);
                TextView column7 = tableRow.findViewById(R.id.tv_r_one_column7);
                TextView column8 = tableRow.findViewById(R.id.tv_r_one_column8);
                TextView column9 = tableRow.findViewById(R.id.tv_r_one_column9);
                TextView column10 = tableRow.findViewById(R.id.tv_r_one_column10);
                TextView column11 = tableRow.findViewById(R.id.tv_r_one_column11);
                TextView column12 = tableRow.findViewById(R.id.tv_r_one_column12);
                TextView column13 = tableRow.findViewById(R.id.tv_r_one_column13);
                // showing r1 result
                if (getResultTable().get(row)[0].length() > 0) {

                    // Shows only the first letter, so a non-empty cell shows D, T or D; its
                    // background is what tells Dragon from Draw.
                    column1.setText(getResultTable().get(row)[0].substring(0, 1));
                    column1.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[0].equalsIgnoreCase("Dragon"))
                        column1.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[0].equalsIgnoreCase("Tiger"))
                        column1.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[0].equalsIgnoreCase("Draw"))
                        column1.setBackgroundResource(R.drawable.r_one_draw_background);
                    column1.setTextColor(context.getResources().getColor(R.color.white));
                    column1.setTextSize(6);
                } else {
                    column1.setText(" ");
                    column1.setTextSize(6);
                    column1.setBackgroundResource(R.drawable.r_one_blank_background);
                }
                //showing r2 result

                if (getResultTable().get(row)[1].length() > 0) {
                    column2.setText(getResultTable().get(row)[1].substring(0, 1));
                    column2.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[1].equalsIgnoreCase("Dragon"))
                        column2.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[1].equalsIgnoreCase("Tiger"))
                        column2.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[1].equalsIgnoreCase("Draw"))
                        column2.setBackgroundResource(R.drawable.r_one_draw_background);
                    column2.setTextColor(context.getResources().getColor(R.color.white));
                    column2.setTextSize(6);
                } else {
                    column2.setText(" ");
                    column2.setTextSize(6);
                    column2.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r3 result

                if (getResultTable().get(row)[2].length() > 0) {
                    column3.setText(getResultTable().get(row)[2].substring(0, 1));
                    column3.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[2].equalsIgnoreCase("Dragon"))
                        column3.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[2].equalsIgnoreCase("Tiger"))
                        column3.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[2].equalsIgnoreCase("Draw"))
                        column3.setBackgroundResource(R.drawable.r_one_draw_background);
                    column3.setTextColor(context.getResources().getColor(R.color.white));
                    column3.setTextSize(6);
                } else {
                    column3.setText(" ");
                    column3.setTextSize(6);
                    column3.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r4 result

                if (getResultTable().get(row)[3].length() > 0) {
                    column4.setText(getResultTable().get(row)[3].substring(0, 1));
                    column4.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[3].equalsIgnoreCase("Dragon"))
                        column4.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[3].equalsIgnoreCase("Tiger"))
                        column4.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[3].equalsIgnoreCase("Draw"))
                        column4.setBackgroundResource(R.drawable.r_one_draw_background);
                    column4.setTextColor(context.getResources().getColor(R.color.white));
                    column4.setTextSize(6);
                } else {
                    column4.setText(" ");
                    column4.setTextSize(6);
                    column4.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r5 result

                if (getResultTable().get(row)[4].length() > 0) {
                    column5.setText(getResultTable().get(row)[4].substring(0, 1));
                    column5.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[4].equalsIgnoreCase("Dragon"))
                        column5.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[4].equalsIgnoreCase("Tiger"))
                        column5.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[4].equalsIgnoreCase("Draw"))
                        column5.setBackgroundResource(R.drawable.r_one_draw_background);
                    column5.setTextColor(context.getResources().getColor(R.color.white));
                    column5.setTextSize(6);
                } else {
                    column5.setText(" ");
                    column5.setTextSize(6);
                    column5.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r6 result

                if (getResultTable().get(row)[5].length() > 0) {
                    column6.setText(getResultTable().get(row)[5].substring(0, 1));
                    column6.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[5].equalsIgnoreCase("Dragon"))
                        column6.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[5].equalsIgnoreCase("Tiger"))
                        column6.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[5].equalsIgnoreCase("Draw"))
                        column6.setBackgroundResource(R.drawable.r_one_draw_background);
                    column6.setTextColor(context.getResources().getColor(R.color.white));
                    column6.setTextSize(6);
                } else {
                    column6.setText(" ");
                    column6.setTextSize(6);
                    column6.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r7 result

                if (getResultTable().get(row)[6].length() > 0) {
                    column7.setText(getResultTable().get(row)[6].substring(0, 1));
                    column7.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[6].equalsIgnoreCase("Dragon"))
                        column7.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[6].equalsIgnoreCase("Tiger"))
                        column7.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[6].equalsIgnoreCase("Draw"))
                        column7.setBackgroundResource(R.drawable.r_one_draw_background);
                    column7.setTextColor(context.getResources().getColor(R.color.white));
                    column7.setTextSize(6);
                } else {
                    column7.setText(" ");
                    column7.setTextSize(6);
                    column7.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r8 result

                if (getResultTable().get(row)[7].length() > 0) {
                    column8.setText(getResultTable().get(row)[7].substring(0, 1));
                    column8.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[7].equalsIgnoreCase("Dragon"))
                        column8.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[7].equalsIgnoreCase("Tiger"))
                        column8.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[7].equalsIgnoreCase("Draw"))
                        column8.setBackgroundResource(R.drawable.r_one_draw_background);
                    column8.setTextColor(context.getResources().getColor(R.color.white));
                    column8.setTextSize(6);
                } else {
                    column8.setText(" ");
                    column8.setTextSize(6);
                    column8.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r9 result

                if (getResultTable().get(row)[8].length() > 0) {
                    column9.setText(getResultTable().get(row)[8].substring(0, 1));
                    column9.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[8].equalsIgnoreCase("Dragon"))
                        column9.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[8].equalsIgnoreCase("Tiger"))
                        column9.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[8].equalsIgnoreCase("Draw"))
                        column9.setBackgroundResource(R.drawable.r_one_draw_background);
                    column9.setTextColor(context.getResources().getColor(R.color.white));
                    column9.setTextSize(6);
                } else {
                    column9.setText(" ");
                    column9.setTextSize(6);
                    column9.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r10 result

                if (getResultTable().get(row)[9].length() > 0) {
                    column10.setText(getResultTable().get(row)[9].substring(0, 1));
                    column10.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[9].equalsIgnoreCase("Dragon"))
                        column10.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[9].equalsIgnoreCase("Tiger"))
                        column10.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[9].equalsIgnoreCase("Draw"))
                        column10.setBackgroundResource(R.drawable.r_one_draw_background);
                    column10.setTextColor(context.getResources().getColor(R.color.white));
                    column10.setTextSize(6);
                } else {
                    column10.setText(" ");
                    column10.setTextSize(6);
                    column10.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r11 result

                if (getResultTable().get(row)[10].length() > 0) {
                    column11.setText(getResultTable().get(row)[10].substring(0, 1));
                    column11.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[10].equalsIgnoreCase("Dragon"))
                        column11.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[10].equalsIgnoreCase("Tiger"))
                        column11.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[10].equalsIgnoreCase("Draw"))
                        column11.setBackgroundResource(R.drawable.r_one_draw_background);
                    column11.setTextColor(context.getResources().getColor(R.color.white));
                    column11.setTextSize(6);
                } else {
                    column11.setText(" ");
                    column11.setTextSize(6);
                    column11.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r12 result

                if (getResultTable().get(row)[11].length() > 0) {
                    column12.setText(getResultTable().get(row)[11].substring(0, 1));
                    column12.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[11].equalsIgnoreCase("Dragon"))
                        column12.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[11].equalsIgnoreCase("Tiger"))
                        column12.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[11].equalsIgnoreCase("Draw"))
                        column12.setBackgroundResource(R.drawable.r_one_draw_background);
                    column12.setTextColor(context.getResources().getColor(R.color.white));
                    column12.setTextSize(6);
                } else {
                    column12.setText(" ");
                    column12.setTextSize(6);
                    column12.setBackgroundResource(R.drawable.r_one_blank_background);
                }

                //showing r13 result

                if (getResultTable().get(row)[12].length() > 0) {
                    column13.setText(getResultTable().get(row)[12].substring(0, 1));
                    column13.setGravity(Gravity.CENTER);
                    if (getResultTable().get(row)[12].equalsIgnoreCase("Dragon"))
                        column13.setBackgroundResource(R.drawable.r_one_dragon_background);
                    else if (getResultTable().get(row)[12].equalsIgnoreCase("Tiger"))
                        column13.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (getResultTable().get(row)[12].equalsIgnoreCase("Draw"))
                        column13.setBackgroundResource(R.drawable.r_one_draw_background);
                    column13.setTextColor(context.getResources().getColor(R.color.white));
                    column13.setTextSize(6);
                } else {
                    column13.setText(" ");
                    column13.setTextSize(6);
                    column13.setBackgroundResource(R.drawable.r_one_blank_background);
                }
                // Inserting at the row index keeps the on-screen order the same as the grid's row
                // order.
                tableLayout.addView(tableRow, row);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The suit letters are decided in two pairs: hearts against spades first, then diamonds
     * against clubs.
     */
    public String getWinningSuit(int dDragonSuit, int dDragonClub, int dDragonHeart, int dDragonSuite) {
        /***
         *
         * dDragonSuit -- Diamond count
         * dDragonClub -- Club count
         * dDragonHeart -- Heart count
         * dDragonSuite -- Spade count
         *
         * returns the suit with the fewest cards: S for Spade, H for Heart, C for Club, D for Diamond
         * (ties go to D over C, H over S, and diamond/club over heart/spade)
         */

        int max = 0, min = 0;
        String Res = "";
        String heartOrSpade;
        // max ends up holding the smaller of the heart and spade counts, despite its name; heart
        // wins a tie.
        if (dDragonSuite == dDragonHeart) {
            // spades and hearts have equal numbers
            max = dDragonHeart;
            heartOrSpade = "H";
        } else if (dDragonSuite >= dDragonHeart) {
            max = dDragonHeart;
            heartOrSpade = "H";
        } else {
            max = dDragonSuite;
            heartOrSpade = "S";
        }

        // min holds the smaller of the diamond and club counts; diamond wins a tie.
        if (dDragonSuit == dDragonClub) {
            // diamonds and clubs have equal numbers
            min = dDragonSuit;
            Res = "D";
        } else if (dDragonSuit >= dDragonClub) {
            min = dDragonClub;
            Res = "C";
        } else {
            min = dDragonSuit;
            Res = "D";
        }
        // Example: diamonds 2, clubs 1, hearts 3, spades 0 gives S with max 0 and C with min 1; 0
        // is less than 1, so S is returned. All zero counts give "D".
        if (max == min) {
            // equal numbers keep the diamond or club result
        } else if (max >= min) {

        } else {
            // Reached only when the best heart/spade count is strictly below the best diamond/club
            // count.
            Res = heartOrSpade;
        }
        return Res;
    }

}
