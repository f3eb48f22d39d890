package app.com.matrix.Activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.R;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.StyledTextDrawable;
import app.com.matrix.cache2.SocketClient;
import java.util.ArrayList;

/**
 * Screen for live game results. It receives socket, animation and connectivity callbacks, and
 * draws result rows into a table with 16 colored cells per row.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {
    public ArrayList<String> resultList = new ArrayList<>();
    private View contentView;

    /**
     * Rebuilds tbl from scratch, one row per entry in res_data. Each String[] must hold at least
     * 16 non-null codes, one per cell. A shorter array or a null code throws, and the catch below
     * ends the method with only the earlier rows on screen. An empty list leaves the table empty.
     */
    public void populateTable(Context con, TableLayout tbl, ArrayList<String[]> res_data) {
        try {
            // Built once per call and set as the background of every cell coded T, in every row.
            // Changing its look here changes all of those cells.
            StyledTextDrawable icon = new StyledTextDrawable(this);
            icon.setText("T");
            icon.setTextColor(con.getResources().getColor(R.color.toto36_dropdown_selection));
            // Drawn small and stretched sideways so the letter fills a narrow cell.
            icon.setTextSizeSp(8.0f);
            icon.setTextScaleX(3f);
            icon.setTypeface(Typeface.MONOSPACE);
            icon.setAlignment(Layout.Alignment.ALIGN_CENTER);

            // Clearing first keeps each call a full replacement rather than an append. It also
            // keeps the addView index below equal to the current child count.
            tbl.removeAllViews();
            tbl.setWeightSum(16);
            // Each row has 16 cells; the codes O, E and T pick a cell's background, an empty code leaves it white.
            for (int i = 0; i < res_data.size(); i++) {

                // Inflated without a parent. The row is attached only by the addView at the end of
                // this loop pass, so a failure mid-row never leaves a half-filled row in the
                // table.
                TableRow tableRow_1 = (TableRow) View.inflate(con, R.layout.layout_st_one_row_item, null);

                TextView one_row_col1 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column1);
                TextView one_row_col2 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column2);
                TextView one_row_col3 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column3);
                TextView one_row_col4 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column4);

                TextView one_row_col5 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column5);
                TextView one_row_col6 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column6);
                TextView one_row_col7 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column7);
                TextView one_row_col8 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column8);

                TextView one_row_col9 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column9);
                TextView one_row_col10 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column10);
                TextView one_row_col11 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column11);
                TextView one_row_col12 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column12);

                TextView one_row_col13 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column13);
                TextView one_row_col14 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column14);
                TextView one_row_col15 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column15);
                TextView one_row_col16 = (TextView) tableRow_1.findViewById(R.id.tv_r_one_column16);

                // All 16 cells follow the same rule. Codes match without regard to case, so "o",
                // "e" and "t" behave like "O", "E" and "T". A non-empty code other than these
                // three keeps the layout's own background but still gets the white text and small
                // size. In this branch the cell text is never set, so it keeps whatever the layout
                // gives it.
                if (res_data.get(i)[0].length() > 0) {
                    if (res_data.get(i)[0].equalsIgnoreCase("O"))
                        one_row_col1.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[0].equalsIgnoreCase("E"))
                        one_row_col1.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[0].equalsIgnoreCase("T"))
                        one_row_col1.setBackgroundDrawable(icon);

                    // Applied to every non-empty code, whichever background was chosen.
                    one_row_col1.setTextColor(con.getResources().getColor(R.color.white));
                    // The float-only setTextSize uses scaled pixels, so this is 6sp. The same
                    // value is used in both branches so filled and empty cells line up.
                    one_row_col1.setTextSize(6.0f);
                } else {
                    // A single space rather than an empty string, so the blank cell still holds a
                    // line of text at the same 6sp size as the filled cells.
                    one_row_col1.setText(" ");
                    one_row_col1.setTextSize(6.0f);
                    // An empty code always gets the white background, whatever the layout default
                    // is.
                    one_row_col1.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule as the first cell, using code 1 for column 2.
                if (res_data.get(i)[1].length() > 0) {
                    if (res_data.get(i)[1].equalsIgnoreCase("O"))
                        one_row_col2.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[1].equalsIgnoreCase("E"))
                        one_row_col2.setBackgroundResource(R.drawable.stats_black_background);


                    else if (res_data.get(i)[1].equalsIgnoreCase("T"))
                        one_row_col2.setBackgroundDrawable(icon);


                    one_row_col2.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col2.setTextSize(6.0f);
                } else {
                    one_row_col2.setText(" ");
                    one_row_col2.setTextSize(6.0f);
                    one_row_col2.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 2 for column 3.
                if (res_data.get(i)[2].length() > 0) {
                    if (res_data.get(i)[2].equalsIgnoreCase("O"))
                        one_row_col3.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[2].equalsIgnoreCase("E"))
                        one_row_col3.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[2].equalsIgnoreCase("T"))
                        one_row_col3.setBackgroundDrawable(icon);


                    one_row_col3.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col3.setTextSize(6.0f);
                } else {
                    one_row_col3.setText(" ");
                    one_row_col3.setTextSize(6.0f);
                    one_row_col3.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 3 for column 4.
                if (res_data.get(i)[3].length() > 0) {
                    if (res_data.get(i)[3].equalsIgnoreCase("O"))
                        one_row_col4.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[3].equalsIgnoreCase("E"))
                        one_row_col4.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[3].equalsIgnoreCase("T"))
                        one_row_col4.setBackgroundDrawable(icon);



                    one_row_col4.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col4.setTextSize(6.0f);
                } else {
                    one_row_col4.setText(" ");
                    one_row_col4.setTextSize(6.0f);
                    one_row_col4.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 4 for column 5.
                if (res_data.get(i)[4].length() > 0) {
                    if (res_data.get(i)[4].equalsIgnoreCase("O"))
                        one_row_col5.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[4].equalsIgnoreCase("E"))
                        one_row_col5.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[4].equalsIgnoreCase("T"))
                        one_row_col5.setBackgroundDrawable(icon);


                    one_row_col5.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col5.setTextSize(6.0f);
                } else {
                    one_row_col5.setText(" ");
                    one_row_col5.setTextSize(6.0f);
                    one_row_col5.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 5 for column 6.
                if (res_data.get(i)[5].length() > 0) {
                    if (res_data.get(i)[5].equalsIgnoreCase("O"))
                        one_row_col6.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[5].equalsIgnoreCase("E"))
                        one_row_col6.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[5].equalsIgnoreCase("T"))
                        one_row_col6.setBackgroundDrawable(icon);


                    one_row_col6.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col6.setTextSize(6.0f);
                } else {
                    one_row_col6.setText(" ");
                    one_row_col6.setTextSize(6.0f);
                    one_row_col6.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 6 for column 7.
                if (res_data.get(i)[6].length() > 0) {
                    if (res_data.get(i)[6].equalsIgnoreCase("O"))
                        one_row_col7.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[6].equalsIgnoreCase("E"))
                        one_row_col7.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[6].equalsIgnoreCase("T"))
                        one_row_col7.setBackgroundDrawable(icon);


                    one_row_col7.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col7.setTextSize(6.0f);
                } else {
                    one_row_col7.setText(" ");
                    one_row_col7.setTextSize(6.0f);
                    one_row_col7.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 7 for column 8.
                if (res_data.get(i)[7].length() > 0) {
                    if (res_data.get(i)[7].equalsIgnoreCase("O"))
                        one_row_col8.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[7].equalsIgnoreCase("E"))
                        one_row_col8.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[7].equalsIgnoreCase("T"))
                        one_row_col8.setBackgroundDrawable(icon);

                    one_row_col8.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col8.setTextSize(6.0f);
                } else {
                    one_row_col8.setText(" ");
                    one_row_col8.setTextSize(6.0f);
                    one_row_col8.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 8 for column 9.
                if (res_data.get(i)[8].length() > 0) {
                    if (res_data.get(i)[8].equalsIgnoreCase("O"))
                        one_row_col9.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[8].equalsIgnoreCase("E"))
                        one_row_col9.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[8].equalsIgnoreCase("T"))
                        one_row_col9.setBackgroundDrawable(icon);

                    one_row_col9.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col9.setTextSize(6.0f);
                } else {
                    one_row_col9.setText(" ");
                    one_row_col9.setTextSize(6.0f);
                    one_row_col9.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 9 for column 10.
                if (res_data.get(i)[9].length() > 0) {
                    if (res_data.get(i)[9].equalsIgnoreCase("O"))
                        one_row_col10.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[9].equalsIgnoreCase("E"))
                        one_row_col10.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[9].equalsIgnoreCase("T"))
                        one_row_col10.setBackgroundDrawable(icon);


                    one_row_col10.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col10.setTextSize(6.0f);
                } else {
                    one_row_col10.setText(" ");
                    one_row_col10.setTextSize(6.0f);
                    one_row_col10.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 10 for column 11.
                if (res_data.get(i)[10].length() > 0) {
                    if (res_data.get(i)[10].equalsIgnoreCase("O"))
                        one_row_col11.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[10].equalsIgnoreCase("E"))
                        one_row_col11.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[10].equalsIgnoreCase("T"))
                        one_row_col11.setBackgroundDrawable(icon);


                    one_row_col11.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col11.setTextSize(6.0f);
                } else {
                    one_row_col11.setText(" ");
                    one_row_col11.setTextSize(6.0f);
                    one_row_col11.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 11 for column 12.
                if (res_data.get(i)[11].length() > 0) {
                    if (res_data.get(i)[11].equalsIgnoreCase("O"))
                        one_row_col12.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[11].equalsIgnoreCase("E"))
                        one_row_col12.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[11].equalsIgnoreCase("T"))
                        one_row_col12.setBackgroundDrawable(icon);


                    one_row_col12.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col12.setTextSize(6.0f);
                } else {
                    one_row_col12.setText(" ");
                    one_row_col12.setTextSize(6.0f);
                    one_row_col12.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 12 for column 13.
                if (res_data.get(i)[12].length() > 0) {
                    if (res_data.get(i)[12].equalsIgnoreCase("O"))
                        one_row_col13.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[12].equalsIgnoreCase("E"))
                        one_row_col13.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[12].equalsIgnoreCase("T"))
                        one_row_col13.setBackgroundDrawable(icon);


                    one_row_col13.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col13.setTextSize(6.0f);
                } else {
                    one_row_col13.setText(" ");
                    one_row_col13.setTextSize(6.0f);
                    one_row_col13.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 13 for column 14.
                if (res_data.get(i)[13].length() > 0) {
                    if (res_data.get(i)[13].equalsIgnoreCase("O"))
                        one_row_col14.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[13].equalsIgnoreCase("E"))
                        one_row_col14.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[13].equalsIgnoreCase("T"))
                        one_row_col14.setBackgroundDrawable(icon);


                    one_row_col14.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col14.setTextSize(6.0f);
                } else {
                    one_row_col14.setText(" ");
                    one_row_col14.setTextSize(6.0f);
                    one_row_col14.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 14 for column 15.
                if (res_data.get(i)[14].length() > 0) {
                    if (res_data.get(i)[14].equalsIgnoreCase("O"))
                        one_row_col15.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[14].equalsIgnoreCase("E"))
                        one_row_col15.setBackgroundResource(R.drawable.stats_black_background);
                    else if (res_data.get(i)[14].equalsIgnoreCase("T"))
                        one_row_col15.setBackgroundDrawable(icon);

                    one_row_col15.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col15.setTextSize(6.0f);
                } else {
                    one_row_col15.setText(" ");
                    one_row_col15.setTextSize(6.0f);
                    one_row_col15.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Same rule, using code 15 for column 16. Any codes past index 15 are ignored.
                if (res_data.get(i)[15].length() > 0) {
                    if (res_data.get(i)[15].equalsIgnoreCase("O"))
                        one_row_col16.setBackgroundResource(R.drawable.r_one_tiger_background);
                    else if (res_data.get(i)[15].equalsIgnoreCase("E"))
                        one_row_col16.setBackgroundResource(R.drawable.stats_black_background);

                    else if (res_data.get(i)[15].equalsIgnoreCase("T"))
                        one_row_col16.setBackgroundDrawable(icon);


                    one_row_col16.setTextColor(con.getResources().getColor(R.color.white));
                    one_row_col16.setTextSize(6.0f);
                } else {
                    one_row_col16.setText(" ");
                    one_row_col16.setTextSize(6.0f);
                    one_row_col16.setBackgroundResource(R.drawable.stats_white_background);
                }


                // The table was emptied at the start and each pass adds exactly one row, so index
                // i is always the end of the table. Rows appear in the same order as res_data.
                tbl.addView(tableRow_1, i);


            }

        } catch (Exception e) {
            // Any failure, including a short or null row, is only printed. The caller gets no
            // signal and the table keeps the rows added before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Starts a new StringListTask on every call with the given list. Nothing here waits for it or
     * cancels an earlier one, so overlapping calls run side by side.
     */
    public void loadData(ArrayList<String> raf_nd) {
        StringListTask task = new StringListTask();
        task.execute(raf_nd);
    }
}
