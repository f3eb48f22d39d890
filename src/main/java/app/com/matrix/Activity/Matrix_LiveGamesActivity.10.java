package app.com.matrix.Activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity2;
import app.com.matrix.Adapters.Matrix_ThreeBallHistoryAdapter;
import app.com.matrix.Models.ResponseModel.ThreeBallHistoryReponseModel;
import app.com.matrix.Models.ThreeBallHistoryPrediksiDataSetFields;
import app.com.matrix.R;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.cache.Ball3GameCache;
import app.com.matrix.cache.ThreeBallHistoryCache;
import app.com.matrix.cache2.SocketClient;

import butterknife.BindView;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Activity that shows the three-ball history, the GANJIL/GENAP and BESAR/KECIL predictions, and
 * rows of dice results. It also takes socket, animation and connectivity callbacks.
 */
public class Matrix_LiveGamesActivity extends BaseActivity2 implements SocketClient.SocketCallback, Animation.AnimationListener, ConnectivityReceiver.ConnectivityListener {

    Matrix_ThreeBallHistoryAdapter threeBallHistoryAdapter;
    @BindView(R.id.three_ball_history_recview)
    RecyclerView three_ball_history_recview;

    @BindView(R.id.besar_kecil_prediski)
    TextView besarKecilPrediski;

    @BindView(R.id.genap_ganjil_prediski)
    TextView genapGanjilPrediski;

    @BindView(R.id.jumlah_dadu_text)
    LinearLayout jumlahdadutext;

    @BindView(R.id.doubledaduimg)
    LinearLayout doubledaduimg;

    @BindView(R.id.singledaduimg)
    LinearLayout singledaduimg;

    private TextView bottomText;
    private View contentView;


    /**
     * Builds one 16-cell table row per String[] in the list. Every array needs at least 16
     * non-null entries. A shorter array, or a null entry, throws, and the catch below stops the
     * loop, so rows added before it stay in the table.
     */
    public void fillColorTable(Context context, TableLayout tb_strike_table, ArrayList<String[]> listOfListString) {
        try {

            // Clears the table first so that calling this again replaces the rows instead of
            // stacking them.
            tb_strike_table.removeAllViews();
            // The weight sum of 16 matches the 16 cells in each inflated row.
            tb_strike_table.setWeightSum(16.0f);

            for (int i = 0; i < listOfListString.size(); i++)
            {


                // A fresh row is inflated for each entry, and index k of the array drives cell
                // k+1.
                TableRow tr = (TableRow) View.inflate(context, R.layout.layout_st_one_row_item, null);
                TextView tv_column1 = tr.findViewById(R.id.tv_r_one_column1);
                TextView tv_column2 = tr.findViewById(R.id.tv_r_one_column2);
                TextView tv_column3 = tr.findViewById(R.id.tv_r_one_column3);
                TextView tv_column4 = tr.findViewById(R.id.tv_r_one_column4);
                TextView tv_column5 = tr.findViewById(R.id.tv_r_one_column5);
                TextView tv_column6 = tr.findViewById(R.id.tv_r_one_column6);
                TextView tv_column7 = tr.findViewById(R.id.tv_r_one_column7);
                TextView tv_column8 = tr.findViewById(R.id.tv_r_one_column8);
                TextView tv_column9 = tr.findViewById(R.id.tv_r_one_column9);
                TextView tv_column10 = tr.findViewById(R.id.tv_r_one_column10);
                TextView tv_column11 = tr.findViewById(R.id.tv_r_one_column11);
                TextView tv_column12 = tr.findViewById(R.id.tv_r_one_column12);
                TextView tv_column13 = tr.findViewById(R.id.tv_r_one_column13);
                TextView tv_column14 = tr.findViewById(R.id.tv_r_one_column14);
                TextView tv_column15 = tr.findViewById(R.id.tv_r_one_column15);
                TextView tv_column16 = tr.findViewById(R.id.tv_r_one_column16);

                // A non-empty "R" (any case) gets the red diamond and "B" gets the black one. Any
                // other non-empty value keeps the row layout's own background. The text is never
                // set in this branch, only its colour and size.
                if (listOfListString.get(i)[0].length() > 0)
                {
                    if (listOfListString.get(i)[0].equalsIgnoreCase("R")) {
                        tv_column1.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[0].equalsIgnoreCase("B")) {
                        tv_column1.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column1.setTextColor(context.getResources().getColor(R.color.white));
                    // Text size 6 is in sp, the TextView default unit, and it is set on both
                    // branches.
                    tv_column1.setTextSize(6);
                }
                else
                {
                    // An empty entry becomes a blank white cell. The single space keeps the cell's
                    // text non-empty.
                    tv_column1.setText(" ");
                    tv_column1.setTextSize(6);
                    tv_column1.setBackgroundResource(R.drawable.stats_white_background);
                }


                // Columns 2 to 16 repeat exactly the rules of column 1.
                if (listOfListString.get(i)[1].length() > 0)
                {
                    if (listOfListString.get(i)[1].equalsIgnoreCase("R")) {
                        tv_column2.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[1].equalsIgnoreCase("B")) {
                        tv_column2.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column2.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column2.setTextSize(6);
                }
                else
                {
                    tv_column2.setText(" ");
                    tv_column2.setTextSize(6);
                    tv_column2.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[2].length() > 0)
                {
                    if (listOfListString.get(i)[2].equalsIgnoreCase("R")) {
                        tv_column3.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[2].equalsIgnoreCase("B")) {
                        tv_column3.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column3.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column3.setTextSize(6);
                }
                else
                {
                    tv_column3.setText(" ");
                    tv_column3.setTextSize(6);
                    tv_column3.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[3].length() > 0)
                {
                    if (listOfListString.get(i)[3].equalsIgnoreCase("R")) {
                        tv_column4.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[3].equalsIgnoreCase("B")) {
                        tv_column4.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column4.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column4.setTextSize(6);
                }
                else
                {
                    tv_column4.setText(" ");
                    tv_column4.setTextSize(6);
                    tv_column4.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[4].length() > 0)
                {
                    if (listOfListString.get(i)[4].equalsIgnoreCase("R")) {
                        tv_column5.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[4].equalsIgnoreCase("B")) {
                        tv_column5.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column5.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column5.setTextSize(6);
                }
                else
                {
                    tv_column5.setText(" ");
                    tv_column5.setTextSize(6);
                    tv_column5.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[5].length() > 0)
                {
                    if (listOfListString.get(i)[5].equalsIgnoreCase("R")) {
                        tv_column6.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[5].equalsIgnoreCase("B")) {
                        tv_column6.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column6.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column6.setTextSize(6);
                }
                else
                {
                    tv_column6.setText(" ");
                    tv_column6.setTextSize(6);
                    tv_column6.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[6].length() > 0)
                {
                    if (listOfListString.get(i)[6].equalsIgnoreCase("R")) {
                        tv_column7.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[6].equalsIgnoreCase("B")) {
                        tv_column7.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column7.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column7.setTextSize(6);
                }
                else
                {
                    tv_column7.setText(" ");
                    tv_column7.setTextSize(6);
                    tv_column7.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[7].length() > 0)
                {
                    if (listOfListString.get(i)[7].equalsIgnoreCase("R")) {
                        tv_column8.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[7].equalsIgnoreCase("B")) {
                        tv_column8.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column8.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column8.setTextSize(6);
                }
                else
                {
                    tv_column8.setText(" ");
                    tv_column8.setTextSize(6);
                    tv_column8.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[8].length() > 0)
                {
                    if (listOfListString.get(i)[8].equalsIgnoreCase("R")) {
                        tv_column9.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[8].equalsIgnoreCase("B")) {
                        tv_column9.setBackgroundResource(R.drawable.diamond_black);
                    }
                        tv_column9.setTextColor(context.getResources().getColor(R.color.white));
                        tv_column9.setTextSize(6);
                }
                else
                {
                    tv_column9.setText(" ");
                    tv_column9.setTextSize(6);
                    tv_column9.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[9].length() > 0) {

                    if (listOfListString.get(i)[9].equalsIgnoreCase("R")) {
                        tv_column10.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[9].equalsIgnoreCase("B")) {
                        tv_column10.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column10.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column10.setTextSize(6);
                } else {
                    tv_column10.setText(" ");
                    tv_column10.setTextSize(6);
                    tv_column10.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[10].length() > 0)
                {
                    if (listOfListString.get(i)[10].equalsIgnoreCase("R")) {
                        tv_column11.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[10].equalsIgnoreCase("B")) {
                        tv_column11.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column11.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column11.setTextSize(6);
                }
                else
                {
                    tv_column11.setText(" ");
                    tv_column11.setTextSize(6);
                    tv_column11.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[11].length() > 0)
                {
                    if (listOfListString.get(i)[11].equalsIgnoreCase("R")) {
                        tv_column12.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[11].equalsIgnoreCase("B")) {
                        tv_column12.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column12.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column12.setTextSize(6);
                }
                else
                {
                    tv_column12.setText(" ");
                    tv_column12.setTextSize(6);
                    tv_column12.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[12].length() > 0)
                {
                    if (listOfListString.get(i)[12].equalsIgnoreCase("R")) {
                        tv_column13.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[12].equalsIgnoreCase("B")) {
                        tv_column13.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column13.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column13.setTextSize(6);
                }
                else
                {
                    tv_column13.setText(" ");
                    tv_column13.setTextSize(6);
                    tv_column13.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[13].length() > 0)
                {
                    if (listOfListString.get(i)[13].equalsIgnoreCase("R")) {
                        tv_column14.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[13].equalsIgnoreCase("B")) {
                        tv_column14.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column14.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column14.setTextSize(6);
                }
                else
                {
                    tv_column14.setText(" ");
                    tv_column14.setTextSize(6);
                    tv_column14.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[14].length() > 0)
                {
                    if (listOfListString.get(i)[14].equalsIgnoreCase("R")) {
                        tv_column15.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[14].equalsIgnoreCase("B")) {
                        tv_column15.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column15.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column15.setTextSize(6);
                }
                else
                {
                    tv_column15.setText(" ");
                    tv_column15.setTextSize(6);
                    tv_column15.setBackgroundResource(R.drawable.stats_white_background);
                }


                if (listOfListString.get(i)[15].length() > 0)
                {
                    if (listOfListString.get(i)[15].equalsIgnoreCase("R")) {
                        tv_column16.setBackgroundResource(R.drawable.diamond_red);
                    } else if (listOfListString.get(i)[15].equalsIgnoreCase("B")) {
                        tv_column16.setBackgroundResource(R.drawable.diamond_black);
                    }
                    tv_column16.setTextColor(context.getResources().getColor(R.color.white));
                    tv_column16.setTextSize(6);
                }
                else
                {
                    tv_column16.setText(" ");
                    tv_column16.setTextSize(6);
                    tv_column16.setBackgroundResource(R.drawable.stats_white_background);
                }



                // The table was cleared above, so inserting at index i is the same as appending in
                // list order.
                tb_strike_table.addView(tr, i);
            }


        } catch (Exception ex) {
            // Any failure only logs, and the table is left as built so far.
            ex.printStackTrace();
        }
    }


    //Shows predictions and dice results derived from the three ball history
    public void showHistoryResults(ArrayList<ThreeBallHistoryReponseModel> threeBallHistoryReponseModelArrayList) {
        // The cache is cleared and then refilled with this list, so it always holds the latest
        // history.
        ThreeBallHistoryCache.getInstance().clear();
        ThreeBallHistoryCache.getInstance().setData(threeBallHistoryReponseModelArrayList);
        ThreeBallHistoryReponseModel threeBallHistoryReponseModel = new ThreeBallHistoryReponseModel();
        ArrayList<ThreeBallHistoryPrediksiDataSetFields> listOfCardFields = new ArrayList<>();

         // The pair row is cleared here because the pair block below never clears it. Without this
         // line, each call would append more pairs.
         doubledaduimg.removeAllViews();

        int iCountGanjil = 0;
        int iCountGenap = 0;
        int iCountKecil = 0;
        int iCountBesar = 0;
        for (int i = 0; i < threeBallHistoryReponseModelArrayList.size(); i++)
        {
            ThreeBallHistoryPrediksiDataSetFields dataSetFields = new ThreeBallHistoryPrediksiDataSetFields();
            dataSetFields.setAngka(threeBallHistoryReponseModelArrayList.get(i).getAngka());
            dataSetFields.setAngka2(threeBallHistoryReponseModelArrayList.get(i).getAngka2());
            dataSetFields.setAngka3(threeBallHistoryReponseModelArrayList.get(i).getAngka3());

            // A row whose three values match (compared as strings, ignoring case) is a TRIPLE. It
            // gets empty BESAR/KECIL and GANJIL/GENAP values and is not counted in either tally.
            if (threeBallHistoryReponseModelArrayList.get(i).getAngka().equalsIgnoreCase(threeBallHistoryReponseModelArrayList.get(i).getAngka2()) && threeBallHistoryReponseModelArrayList.get(i).getAngka2().equalsIgnoreCase(threeBallHistoryReponseModelArrayList.get(i).getAngka3()))
            {
                dataSetFields.setSum("TRIPLE");
                dataSetFields.setBesarKecil("");
                dataSetFields.setGanjilGenap("");
            }
            else {
                // The values are parsed as ints only for rows that are not triples. A non-numeric
                // value throws NumberFormatException here, outside any try, so it leaves this
                // method before any view is updated.
                int angkaA = (Integer.parseInt(threeBallHistoryReponseModelArrayList.get(i).getAngka()) + Integer.parseInt(threeBallHistoryReponseModelArrayList.get(i).getAngka2()) + Integer.parseInt(threeBallHistoryReponseModelArrayList.get(i).getAngka3()));
                // An even sum gives GENAP and an odd sum gives GANJIL. Sums from 4 to 10 give
                // KECIL, and every other sum gives BESAR. For example, 1+2+4=7 gives GANJIL and
                // KECIL, and 2+4+5=11 gives GANJIL and BESAR.
                dataSetFields.setSum(String.valueOf(angkaA));

                //CALCULATE FOR GANJIL GENAP
                if (angkaA % 2 == 0) {
                    dataSetFields.setGanjilGenap("GENAP");
                    iCountGenap++;
                } else {
                    dataSetFields.setGanjilGenap("GANJIL");
                    iCountGanjil++;
                }

                //CALCULATE FOR BESAR KECIL
                if (angkaA > 3 && angkaA < 11) {
                    dataSetFields.setBesarKecil("KECIL");
                    iCountKecil++;
                } else {
                    dataSetFields.setBesarKecil("BESAR");
                    iCountBesar++;
                }

            }


             // Triples are still added to the list passed to the prediction cache, even though
             // they were not counted above.
             listOfCardFields.add(dataSetFields);


              }





        //The prediction is the opposite of the more frequent outcome
        if (iCountGanjil >iCountGenap)
        {
            // For example, 6 GANJIL against 4 GENAP predicts GENAP. A tie, including 0 to 0 for an
            // empty list, falls to the else branch and predicts GANJIL.
            threeBallHistoryReponseModel.setGanjilGenapPrediksi("GENAP");
        }
        else  {
            threeBallHistoryReponseModel.setGanjilGenapPrediksi("GANJIL");
        }

        if (iCountKecil >iCountBesar)
        {
            // For example, 7 KECIL against 3 BESAR predicts BESAR. A tie, including an empty list,
            // predicts KECIL.
            threeBallHistoryReponseModel.setBesarKecilPrediksi("BESAR");
        }
        else
        {
            threeBallHistoryReponseModel.setBesarKecilPrediksi("KECIL");
        }

        //Show BesarKecil Prediksi
        besarKecilPrediski.setText(threeBallHistoryReponseModel.getBesarKecilPrediksi());

        //Show Genap Ganjil Prediski
        genapGanjilPrediski.setText(threeBallHistoryReponseModel.getGanjilGenapPrediksi());

        // The cache is cleared before computing so that no results from an earlier history remain.
        // The getters in the blocks below read what computePredictions stored, so they must stay
        // after this call.
        Ball3GameCache.getInstance().clear();
        Ball3GameCache.getInstance().computePredictions(listOfCardFields);


        //Show Live Results For Three Live Games


        try {


            //For  Sum and JUMLAH Row


            ArrayList<String> arraylistOfRowSumValue2 = Ball3GameCache.getInstance().getSumValues();


            // The shuffle is done in place on the returned list, so the order of the values on
            // screen changes on every call.
            Collections.shuffle(arraylistOfRowSumValue2);


            TextView sumandJumlahDiceResulttextArray[] = new TextView[3];


            // Cleared so the sum row is replaced rather than appended to on each call.
            jumlahdadutext.removeAllViews();


            // Shows four sums, and only the last one has no trailing comma. The list needs at
            // least four entries. With fewer, get() throws, and the catch below keeps the views
            // already added.
            for (int cardFieldIndex = 0; cardFieldIndex < 4; cardFieldIndex++) {
                TextView sumandJumlahdiceView = new TextView(this);
                if (cardFieldIndex == 3) {
                    sumandJumlahdiceView.setText(" " + arraylistOfRowSumValue2.get(cardFieldIndex));
                } else {
                    sumandJumlahdiceView.setText(" " + arraylistOfRowSumValue2.get(cardFieldIndex) + ",");

                }
                sumandJumlahdiceView.setTextColor(getResources().getColor(R.color.white));
                sumandJumlahdiceView.setSingleLine(true);
                sumandJumlahdiceView.setTextSize(12);
                jumlahdadutext.addView(sumandJumlahdiceView);

                sumandJumlahDiceResulttextArray[cardFieldIndex] = sumandJumlahdiceView;

            }
        } catch (Exception ex) {
            // Each dice row has its own try, so a failure in the sum row does not stop the single
            // and pair rows from being drawn.
            ex.printStackTrace();
        }


            //For Single No Row


            try {

                // The first three entries are read, and each must be a word from "One" to "Six"
                // (any case). Any other text leaves that ImageView without a background, though it
                // is still added to the row.
                ArrayList<String> arraylistOfRowSingleNumbersValue2 = Ball3GameCache.getInstance().getSingleNumbers();

                ImageView singleNumberResultImgArray[] = new ImageView[3];

                // Cleared so the single-number row is replaced on each call.
                singledaduimg.removeAllViews();

                for (int cardFieldIndex = 0; cardFieldIndex < 3; cardFieldIndex++) {
                    ImageView imgDice = new ImageView(this);
                    if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("One"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice_red_1);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Two"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_2);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Three"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_3);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Four"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice_red_4);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Five"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_5);
                    }
                    else  if (arraylistOfRowSingleNumbersValue2.get(cardFieldIndex).equalsIgnoreCase("Six"))
                    {
                        imgDice.setBackgroundResource(R.mipmap.lve_dice__black_6);
                    }
                    // Sizes and margins here are in pixels, not dp.
                    imgDice.setMaxWidth(12);
                    imgDice.setMaxHeight(12);
                    LinearLayout.LayoutParams dicelayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dicelayoutparams.setMargins(5, 2, 0, 2);
                    imgDice.setLayoutParams(dicelayoutparams);
                    singledaduimg.addView(imgDice);

                    singleNumberResultImgArray[cardFieldIndex] = imgDice;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        //For Pairs No Row


        try {

            // The first three entries are read. Each non-empty entry is drawn as two dice followed
            // by a spacer.
            ArrayList<String> arraylistOfRowPairsValue2 = Ball3GameCache.getInstance().getPairs();


            ImageView pairsNumberResultImgArray[] = new ImageView[3];


            for (int cardFieldIndex = 0; cardFieldIndex < 3; cardFieldIndex++) {
                ImageView imgDiceLeft = new ImageView(this);
                ImageView imgDiceRight = new ImageView(this);
                View viewdice = new View(this);
                // An empty entry adds nothing, so fewer than three pairs can appear.
                if (arraylistOfRowPairsValue2.get(cardFieldIndex).length()>0) {

                    // The left die comes from the character at index 0, and the digits 1 to 6 map
                    // to the die images. A digit outside that range leaves the die without a
                    // background.
                    if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("1")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice_red_1);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("2")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_2);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("3")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_3);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("4")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice_red_4);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("5")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_5);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(0, 1).equalsIgnoreCase("6")) {
                        imgDiceLeft.setBackgroundResource(R.mipmap.lve_dice__black_6);
                    }

                    // The right die comes from the character at index 2, and index 1 is skipped.
                    // For example, an entry whose first and third characters are 3 and 5 shows a 3
                    // and a 5. A non-empty entry shorter than 3 characters throws here, and the
                    // catch ends the remaining pairs.
                    if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("1")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice_red_1);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("2")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_2);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("3")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_3);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("4")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice_red_4);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("5")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_5);
                    } else if (arraylistOfRowPairsValue2.get(cardFieldIndex).substring(2, 3).equalsIgnoreCase("6")) {
                        imgDiceRight.setBackgroundResource(R.mipmap.lve_dice__black_6);
                    }
                    imgDiceLeft.setMaxWidth(12);
                    imgDiceLeft.setMaxHeight(12);
                    imgDiceRight.setMaxWidth(12);
                    imgDiceRight.setMaxHeight(12);
                    LinearLayout.LayoutParams dicelayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dicelayoutparams.setMargins(5, 2, 0, 2);
                    // This is a 10x10 pixel blank view with a wider right margin, used to separate
                    // one pair from the next.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(10,10);
                    layoutParams.setMargins(5,5,10,5);
                    imgDiceLeft.setLayoutParams(dicelayoutparams);
                    imgDiceRight.setLayoutParams(dicelayoutparams);
                    viewdice.setLayoutParams(layoutParams);
                    doubledaduimg.addView(imgDiceLeft);
                    doubledaduimg.addView(imgDiceRight);
                    doubledaduimg.addView(viewdice);

                    pairsNumberResultImgArray[cardFieldIndex] = imgDiceLeft;

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A new adapter is created and set on every call. It is given only the activity, not the
        // list.
        threeBallHistoryAdapter = new Matrix_ThreeBallHistoryAdapter(this);
        three_ball_history_recview.setAdapter(threeBallHistoryAdapter);

    }


}
