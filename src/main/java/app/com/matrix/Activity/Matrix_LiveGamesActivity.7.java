package app.com.matrix.Activity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.R;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.StyledTextDrawable;
import app.com.matrix.cache2.SocketClient.SocketCallback;
import java.util.ArrayList;

/**
 * This screen renders rows of coded cells into a table and starts the tasks that load and refresh
 * live games. It receives socket, animation and connectivity callbacks through the interfaces it
 * implements.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {
    /**
     * Because this is static, one reference is shared by every instance of the activity, and other
     * classes can reach it without an instance.
     */
    public static TextView infoTextView;
    private TextView headerText;
    private View contentView;
    private ImageView logoImage;
    /**
     * This starts as an empty string rather than null, so it can be compared or concatenated
     * before any period is assigned.
     */
    String currentPeriod = "";

    // Fills the table with one row per entry. Each of the 16 cells is coloured by its code:
    // "S" red, "B" black, "T" the text drawable; an empty code gives a blank white cell.
    public void populateTable2(Context context, TableLayout relativeLayout, ArrayList<String[]> playersScoreList) {
        try {
            // This drawable is built once, before the loop. Every cell coded "T", in every row,
            // gets this same instance as its background, so a later change to it applies to all of
            // them.
            StyledTextDrawable textDrawable = new StyledTextDrawable(this);
            textDrawable.setText("T");
            textDrawable.setColor(context.getResources().getColor(R.color.toto36_dropdown_selection));
            textDrawable.setTextSize(8F);
            float f = 3;
            textDrawable.setPadding(f);
            textDrawable.setTypeface(Typeface.MONOSPACE);
            textDrawable.setTextAlign(Layout.Alignment.ALIGN_CENTER);
            // Clearing first makes each call a full replacement: calling twice with the same list
            // gives one set of rows, not two. An empty list leaves the table empty.
            relativeLayout.removeAllViews();
            // A weight sum of 16 matches the 16 column views looked up in each row below.
            relativeLayout.setWeightSum(16);
            TableRow trow;
            TextView textView;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            TextView textView5;
            TextView textView6;
            TextView textView7;
            TextView textView8;
            TextView textView9;
            TextView textView10;
            TextView textView11;
            TextView textView12;
            TextView textView13;
            TextView textView14;
            TextView textView15;
            TextView textView16;
            // Every entry must hold at least 16 strings, and none of the first 16 may be null. A
            // shorter array or a null element throws, the catch below ends the fill, and rows
            // already added stay on screen. Elements past index 15 are ignored.
            for (int i = 0; i < playersScoreList.size(); i++) {
                // The row is inflated with no parent and stays detached until it is added to the
                // table at the end of this iteration.
                trow = (TableRow) View.inflate(context, R.layout.layout_st_one_row_item, null);

                textView = trow.findViewById(R.id.tv_r_one_column1);
                textView2 = trow.findViewById(R.id.tv_r_one_column2);
                textView3 = trow.findViewById(R.id.tv_r_one_column3);
                textView4 = trow.findViewById(R.id.tv_r_one_column4);
                textView5 = trow.findViewById(R.id.tv_r_one_column5);
                textView6 = trow.findViewById(R.id.tv_r_one_column6);
                textView7 = trow.findViewById(R.id.tv_r_one_column7);
                textView8 = trow.findViewById(R.id.tv_r_one_column8);
                textView9 = trow.findViewById(R.id.tv_r_one_column9);
                textView10 = trow.findViewById(R.id.tv_r_one_column10);
                textView11 = trow.findViewById(R.id.tv_r_one_column11);
                textView12 = trow.findViewById(R.id.tv_r_one_column12);
                textView13 = trow.findViewById(R.id.tv_r_one_column13);
                textView14 = trow.findViewById(R.id.tv_r_one_column14);
                textView15 = trow.findViewById(R.id.tv_r_one_column15);
                textView16 = trow.findViewById(R.id.tv_r_one_column16);

                // The codes are matched case-insensitively, so "s" is treated like "S". For
                // example, the entry {"S", "", "T", ...} gives cell 1 the red rectangle, cell 2 a
                // blank white cell holding " ", and cell 3 the shared "T" drawable.
                if (playersScoreList.get(i)[0].length() > 0) {
                    if (playersScoreList.get(i)[0].equalsIgnoreCase("S")) {
                        textView.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[0].equalsIgnoreCase("B")) {
                        textView.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[0].equalsIgnoreCase("T")) {
                        textView.setBackgroundDrawable(textDrawable);
                    }
                    // This runs for any non-empty code, including ones that are not S, B or T.
                    // Such a cell keeps the background from the row layout but still gets white
                    // text. The cell's text is only ever set in the empty branch.
                    textView.setTextColor(context.getResources().getColor(R.color.white));
                    // The single-argument setTextSize uses scaled pixels, so all 16 cells, empty
                    // or not, are 6sp and follow the user's font scale.
                    textView.setTextSize(6);
                } else {
                    // A single space, not an empty string, is written into blank cells, and they
                    // get the white background so they still show as a cell.
                    textView.setText(" ");
                    textView.setTextSize(6);
                    textView.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[1].length() > 0) {
                    if (playersScoreList.get(i)[1].equalsIgnoreCase("S")) {
                        textView2.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[1].equalsIgnoreCase("B")) {
                        textView2.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[1].equalsIgnoreCase("T")) {
                        textView2.setBackgroundDrawable(textDrawable);
                    }
                    textView2.setTextColor(context.getResources().getColor(R.color.white));
                    textView2.setTextSize(6);
                } else {
                    textView2.setText(" ");
                    textView2.setTextSize(6);
                    textView2.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[2].length() > 0) {
                    if (playersScoreList.get(i)[2].equalsIgnoreCase("S")) {
                        textView3.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[2].equalsIgnoreCase("B")) {
                        textView3.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[2].equalsIgnoreCase("T")) {
                        textView3.setBackgroundDrawable(textDrawable);
                    }
                    textView3.setTextColor(context.getResources().getColor(R.color.white));
                    textView3.setTextSize(6);
                } else {
                    textView3.setText(" ");
                    textView3.setTextSize(6);
                    textView3.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[3].length() > 0) {
                    if (playersScoreList.get(i)[3].equalsIgnoreCase("S")) {
                        textView4.setBackgroundResource(R.drawable.red_rectangle);
                    } else if (playersScoreList.get(i)[3].equalsIgnoreCase("B")) {
                        textView4.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[3].equalsIgnoreCase("T")) {
                        textView4.setBackgroundDrawable(textDrawable);
                    }

                    textView4.setTextColor(context.getResources().getColor(R.color.white));
                    textView4.setTextSize(6);
                } else {
                    textView4.setText(" ");
                    textView4.setTextSize(6);
                    textView4.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[4].length() > 0) {
                    if (playersScoreList.get(i)[4].equalsIgnoreCase("S")) {
                        textView5.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[4].equalsIgnoreCase("B")) {
                        textView5.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[4].equalsIgnoreCase("T")) {
                        textView5.setBackgroundDrawable(textDrawable);
                    }
                    textView5.setTextColor(context.getResources().getColor(R.color.white));
                    textView5.setTextSize(6);
                } else {
                    textView5.setText(" ");
                    textView5.setTextSize(6);
                    textView5.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[5].length() > 0) {
                    if (playersScoreList.get(i)[5].equalsIgnoreCase("S")) {
                        textView6.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[5].equalsIgnoreCase("B")) {
                        textView6.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[5].equalsIgnoreCase("T")) {
                        textView6.setBackgroundDrawable(textDrawable);
                    }
                    textView6.setTextColor(context.getResources().getColor(R.color.white));
                    textView6.setTextSize(6);
                } else {
                    textView6.setText(" ");
                    textView6.setTextSize(6);
                    textView6.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[6].length() > 0) {
                    if (playersScoreList.get(i)[6].equalsIgnoreCase("S")) {
                        textView7.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[6].equalsIgnoreCase("B")) {
                        textView7.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[6].equalsIgnoreCase("T")) {
                        textView7.setBackgroundDrawable(textDrawable);
                    }
                    textView7.setTextColor(context.getResources().getColor(R.color.white));

                    textView7.setTextSize(6);
                } else {
                    textView7.setText(" ");
                    textView7.setTextSize(6);
                    textView7.setBackgroundResource(R.drawable.stats_white_background);

                }
                if (playersScoreList.get(i)[7].length() > 0) {
                    if (playersScoreList.get(i)[7].equalsIgnoreCase("S")) {
                        textView8.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[7].equalsIgnoreCase("B")) {
                        textView8.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[7].equalsIgnoreCase("T")) {
                        textView8.setBackgroundDrawable(textDrawable);
                    }

                    textView8.setTextColor(context.getResources().getColor(R.color.white));
                    textView8.setTextSize(6);
                } else {
                    textView8.setText(" ");
                    textView8.setTextSize(6);
                    textView8.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[8].length() > 0) {
                    if (playersScoreList.get(i)[8].equalsIgnoreCase("S")) {
                        textView9.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[8].equalsIgnoreCase("B")) {
                        textView9.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[8].equalsIgnoreCase("T")) {
                        textView9.setBackgroundDrawable(textDrawable);
                    }
                    textView9.setTextColor(context.getResources().getColor(R.color.white));
                    textView9.setTextSize(6);
                } else {
                    textView9.setText(" ");
                    textView9.setTextSize(6);
                    textView9.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[9].length() > 0) {
                    if (playersScoreList.get(i)[9].equalsIgnoreCase("S")) {
                        textView10.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[9].equalsIgnoreCase("B")) {
                        textView10.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[9].equalsIgnoreCase("T")) {
                        textView10.setBackgroundDrawable(textDrawable);
                    }
                    textView10.setTextColor(context.getResources().getColor(R.color.white));
                    textView10.setTextSize(6);
                } else {
                    textView10.setText(" ");
                    textView10.setTextSize(6);
                    textView10.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[10].length() > 0) {
                    if (playersScoreList.get(i)[10].equalsIgnoreCase("S")) {
                        textView11.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[10].equalsIgnoreCase("B")) {
                        textView11.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[10].equalsIgnoreCase("T")) {
                        textView11.setBackgroundDrawable(textDrawable);
                    }
                    textView11.setTextColor(context.getResources().getColor(R.color.white));
                    textView11.setTextSize(6);
                } else {
                    textView11.setText(" ");
                    textView11.setTextSize(6);
                    textView11.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[11].length() > 0) {
                    if (playersScoreList.get(i)[11].equalsIgnoreCase("S")) {
                        textView12.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[11].equalsIgnoreCase("B")) {
                        textView12.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[11].equalsIgnoreCase("T")) {
                        textView12.setBackgroundDrawable(textDrawable);
                    }
                    textView12.setTextColor(context.getResources().getColor(R.color.white));
                    textView12.setTextSize(6);
                } else {
                    textView12.setText(" ");
                    textView12.setTextSize(6);
                    textView12.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[12].length() > 0) {
                    if (playersScoreList.get(i)[12].equalsIgnoreCase("S")) {
                        textView13.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[12].equalsIgnoreCase("B")) {
                        textView13.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[12].equalsIgnoreCase("T")) {
                        textView13.setBackgroundDrawable(textDrawable);
                    }
                    textView13.setTextColor(context.getResources().getColor(R.color.white));
                    textView13.setTextSize(6);
                } else {
                    textView13.setText(" ");
                    textView13.setTextSize(6);
                    textView13.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[13].length() > 0) {
                    if (playersScoreList.get(i)[13].equalsIgnoreCase("S")) {
                        textView14.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[13].equalsIgnoreCase("B")) {
                        textView14.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[13].equalsIgnoreCase("T")) {
                        textView14.setBackgroundDrawable(textDrawable);
                    }
                    textView14.setTextColor(context.getResources().getColor(R.color.white));
                    textView14.setTextSize(6);
                } else {
                    textView14.setText(" ");
                    textView14.setTextSize(6);
                    textView14.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[14].length() > 0) {
                    if (playersScoreList.get(i)[14].equalsIgnoreCase("S")) {
                        textView15.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[14].equalsIgnoreCase("B")) {
                        textView15.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[14].equalsIgnoreCase("T")) {
                        textView15.setBackgroundDrawable(textDrawable);
                    }
                    textView15.setTextColor(context.getResources().getColor(R.color.white));
                    textView15.setTextSize(6);
                } else {
                    textView15.setText(" ");
                    textView15.setTextSize(6);
                    textView15.setBackgroundResource(R.drawable.stats_white_background);
                }
                if (playersScoreList.get(i)[15].length() > 0) {
                    if (playersScoreList.get(i)[15].equalsIgnoreCase("S")) {
                        textView16.setBackgroundResource(R.drawable.red_rectangle);

                    } else if (playersScoreList.get(i)[15].equalsIgnoreCase("B")) {
                        textView16.setBackgroundResource(R.drawable.black_rectangle);
                    } else if (playersScoreList.get(i)[15].equalsIgnoreCase("T")) {
                        textView16.setBackgroundDrawable(textDrawable);
                    }
                    textView16.setTextColor(context.getResources().getColor(R.color.white));
                    textView16.setTextSize(6);
                } else {
                    textView16.setText(" ");
                    textView16.setTextSize(6);
                    textView16.setBackgroundResource(R.drawable.stats_white_background);
                }
                // Rows go in at index i, which is valid only because removeAllViews emptied the
                // table first, so i always equals the current child count. Without that clearing
                // step, the new rows would be inserted ahead of the old ones rather than replacing
                // them.
                relativeLayout.addView(trow, i);
            }
        } catch (Exception e) {
            // Any failure here is only printed. The caller gets no signal, and the table is left
            // with whatever rows were added before the failure.
            e.printStackTrace();
        }
    }

    public void loadLiveGames(final ArrayList<String> animalsDataList) {
        try {
            // Each call creates a new task object, so no task instance is reused between calls.
            // The catch covers only exceptions thrown out of this call itself.
            new LiveGamesTask().execute(animalsDataList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void refreshLiveGames(final ArrayList<String> animalsDataList) {
        // Unlike loadLiveGames, this has no catch, so an exception thrown while starting the
        // refresh propagates to the caller.
        new LiveGamesRefreshTask().execute(animalsDataList);
    }
}
