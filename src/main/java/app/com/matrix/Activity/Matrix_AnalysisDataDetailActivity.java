/*
 * Shows a detail screen for one number passed in the intent. onCreate splits it into four digits,
 * collects every ordering of each three-digit selection into a static sorted set, copies that set
 * into the static list the grid reads, and then calls showResults. showResults fills the bound
 * text views with the digits, digit pairs and labels from the classify and set helpers. Some
 * helpers write a view directly, and others store their label in an instance field that
 * showResults reads right after the call, so each call must come before the read that depends on
 * it.
 */
package app.com.matrix.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public class Matrix_AnalysisDataDetailActivity extends BaseActivity {

    @BindView(R.id.t01)
    TextView t01;
    @BindView(R.id.t02)
    TextView t02;
    @BindView(R.id.t03)
    TextView t03;
    @BindView(R.id.t04)
    TextView t04;
    @BindView(R.id.t12)
    TextView t12;
    @BindView(R.id.t13)
    TextView t13;
    @BindView(R.id.t14)
    TextView t14;
    @BindView(R.id.t23)
    TextView t23;
    @BindView(R.id.t24)
    TextView t24;
    @BindView(R.id.t31)
    TextView t31;
    @BindView(R.id.t32)
    TextView t32;
    @BindView(R.id.t33)
    TextView t33;
    @BindView(R.id.t34)
    TextView t34;
    @BindView(R.id.t41)
    TextView t41;
    @BindView(R.id.t42)
    TextView t42;
    @BindView(R.id.t43)
    TextView t43;
    @BindView(R.id.t44)
    TextView t44;
    @BindView(R.id.t51)
    TextView t51;
    @BindView(R.id.t52)
    TextView t52;
    @BindView(R.id.t53)
    TextView t53;
    @BindView(R.id.t54)
    TextView t54;
    @BindView(R.id.t61)
    TextView t61;
    @BindView(R.id.t62)
    TextView t62;
    @BindView(R.id.t63)
    TextView t63;
    @BindView(R.id.t64)
    TextView t64;
    @BindView(R.id.t71)
    TextView t71;
    @BindView(R.id.t72)
    TextView t72;
    @BindView(R.id.t73)
    TextView t73;
    @BindView(R.id.t74)
    TextView t74;
    @BindView(R.id.t75)
    TextView t75;
    @BindView(R.id.t76)
    TextView t76;
    @BindView(R.id.t81)
    TextView t81;
    @BindView(R.id.t82)
    TextView t82;
    @BindView(R.id.t83)
    TextView t83;
    @BindView(R.id.t84)
    TextView t84;
    @BindView(R.id.t85)
    TextView t85;
    @BindView(R.id.t86)
    TextView t86;
    @BindView(R.id.t87)
    TextView t87;
    @BindView(R.id.t88)
    TextView t88;
    @BindView(R.id.txt2d1)
    TextView txt2d1;
    @BindView(R.id.txt2d2)
    TextView txt2d2;
    @BindView(R.id.txt2d11)
    TextView txt2d11;
    @BindView(R.id.txt2d22)
    TextView txt2d22;
    @BindView(R.id.txt2dData)
    TextView txt2dData;
    @BindView(R.id.txtDasarVal)
    TextView txtDasarVal;
    @BindView(R.id.txtfifty)
    TextView txtfifty;

    /**
     * Set once in onCreate from the last four decimal digits of the parsed value; each lies in
     * 0..9 when that value is not negative.
     */
    int digitOnes, digitTens, digitHundreds, digitThousands;
    /**
     * Outputs of the classify helpers, computeSum and showResults; each holds only the result of
     * the latest call, so a caller must read it before the next call overwrites it.
     */
    String channelType = "", zoneType = "", label11 = "", label2 = "", sumDigits = "", parityLabel = "", sizeLabel = "", shioValue = "";

    // Adds every permutation of the given digits to the shared result set.
    public static void collectPermutations(String str) {
        // Starting from an empty prefix means permute records only full-length orderings; the set
        // drops repeats, so "112" adds 112, 121 and 211 rather than six strings.
        permute("", str);
    }

    /**
     * Needs onCreate to have set the four digits and filled resultList first, because the grid
     * adapter is built from that list before any text is set.
     */
    private void showResults() {
        setupRecycler();
        t01.setText(digitThousands + "");
        t02.setText(digitHundreds + "");
        t03.setText(digitTens + "");
        t04.setText(digitOnes + "");
        t51.setText(digitThousands + "");
        t52.setText(digitHundreds + "");
        t53.setText(digitTens + "");
        t54.setText(digitOnes + "");
        t61.setText(digitThousands + "");
        t62.setText(digitHundreds + "");
        t63.setText(digitTens + "");
        t64.setText(digitOnes + "");
        t31.setText(digitThousands + "");
        t32.setText(digitHundreds + "");
        t42.setText(digitHundreds + "");
        t43.setText(digitTens + "");

        t12.setText(digitHundreds + "");
        t13.setText(digitTens + "");
        t14.setText(digitOnes + "");

        t23.setText(digitTens + "");
        t24.setText(digitOnes + "");

        // Each of the six digit pairs is shown with its reverse: 1234 gives 12=21, 13=31, 14=41,
        // 23=32, 24=42 and 34=43.
        t71.setText(digitThousands + "" + digitHundreds + "=" + digitHundreds + "" + digitThousands);
        t72.setText(digitThousands + "" + digitTens + "=" + digitTens + "" + digitThousands);
        t73.setText(digitThousands + "" + digitOnes + "=" + digitOnes + "" + digitThousands);
        t74.setText(digitHundreds + "" + digitTens + "=" + digitTens + "" + digitHundreds);
        t75.setText(digitHundreds + "" + digitOnes + "=" + digitOnes + "" + digitHundreds);
        t76.setText(digitTens + "" + digitOnes + "=" + digitOnes + "" + digitTens);

        setParityText(txt2d1, digitTens);

        setParityText(txt2d2, digitOnes);
        setParityText(t81, digitThousands);
        setParityText(t82, digitHundreds);
        setParityText(t83, digitTens);
        setParityText(t84, digitOnes);

        setSizeText(txt2d11, digitTens);
        setSizeText(txt2d22, digitOnes);
        setSizeText(t85, digitThousands);
        setSizeText(t86, digitHundreds);
        setSizeText(t87, digitTens);
        setSizeText(t88, digitOnes);
        // These labels are read back from the views just written, so they must stay after the
        // setParityText and setSizeText calls; for 1234, label2 is Genap (from 4) and label11 is
        // Kecil (from 3).
        label2 = txt2d2.getText().toString();
        label11 = txt2d11.getText().toString();

        // Joining tens and ones and then parsing gives the last two digits as one number: 1234
        // yields 34, which falls in Tengah, while 1205 yields 5, which falls in Tepi.
        classifyZone(Integer.valueOf(digitTens + "" + digitOnes));
        classifyChannel(digitTens, digitOnes);
        // classifyChannel overwrites channelType, so the result for the last two digits is saved
        // before the first two are classified. After this point channelType holds the
        // first-two-digit result, so txt2dData uses the saved last-two-digit value.
        String kepala = channelType;
        classifyChannel(digitThousands, digitHundreds);
        String tail = channelType;
        // For 1234 both pairs mix an odd and an even digit, so txtfifty reads "Stereo Depan -
        // Stereo Tengah".
        txtfifty.setText(tail + " Depan - " + kepala + " Tengah");
        // The sum of the last two digits is reduced to one digit and then labelled: for 1289,
        // 8+9=17 becomes 1+7=8, giving Genap and Besar, so txtDasarVal reads "Genap - Besar".
        computeSum(digitTens, digitOnes);
        classifySize(Integer.parseInt(sumDigits));
        classifyParity(Integer.parseInt(sumDigits));
        txtDasarVal.setText(parityLabel + " - " + sizeLabel);
        // Joins the tens-digit size, the ones-digit parity, the zone and the channel of the last
        // two digits; for 1234 this reads "Kecil - Genap - Tengah - Stereo".
        txt2dData.setText(label11 + " - " + label2 + " - " + zoneType + " - " + kepala);
        shioValue = getIntent().getStringExtra("shioValue");
        txtShio.setText(shioValue);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtShio)
    TextView txtShio;

    /**
     * Static, so it outlives any one activity instance, and onCreate clears it before each fill.
     * As a skip-list set it keeps entries unique and in string order, which sets the order of the
     * grid.
     */
    private static Set<String> result = new ConcurrentSkipListSet<>();
    /**
     * The list the grid adapter reads by reference; onCreate fills it with the set's entries in
     * the set's order.
     */
    private static ArrayList<String> resultList;


    /**
     * 0..24 and 75..99 give Tepi, and 25..74 gives Tengah; a value above 99 matches neither test
     * and leaves zoneType as it was.
     */
    public void classifyZone(int value) {
        if (value <= 24 ||
                (value >= 75 && value <= 99)) {
            zoneType = "Tepi";
        }

        if (value >= 25 &&
                value <= 74) {
            zoneType = "Tengah";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_data_detail);
        // Binding must follow setContentView so the views exist; the returned unbinder is passed
        // to setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Periode " + getIntent().getIntExtra("peroide", 0));

        resultList = new ArrayList<String>();
        String hasil = getIntent().getStringExtra("Value");
        // Stays 0 when the extra is missing, empty, the text "null" or not an integer, so every
        // digit becomes 0 and the grid shows only 000.
        int parsed = 0;
        try {
            if (hasil != null && !hasil.equalsIgnoreCase("") && !hasil.equalsIgnoreCase("null")) {
                parsed = Integer.parseInt(hasil);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Each digit is the value divided by its place value, then taken modulo 10; 51234 gives 4,
        // 3, 2 and 1, so digits above the thousands place are ignored.
        digitOnes = parsed % 10;

        digitTens = parsed / 10 % 10;

        digitHundreds = parsed / 100 % 10;

        digitThousands = parsed / 1000 % 10;

        // Each number drops one digit. For 1234, a=123, b=124, c=134 and d=234. They stay text,
        // so a zero digit is permuted too: digits 0, 1, 2 give 012.
        String a = String.valueOf(digitThousands) + String.valueOf(digitHundreds) + String.valueOf(digitTens);
        String b = String.valueOf(digitThousands) + String.valueOf(digitHundreds) + String.valueOf(digitOnes);
        String c = String.valueOf(digitThousands) + String.valueOf(digitTens) + String.valueOf(digitOnes);
        String d = String.valueOf(digitHundreds) + String.valueOf(digitTens) + String.valueOf(digitOnes);
        resultList.clear();
        // Both shared collections are emptied first because they are static and would otherwise
        // still hold the numbers from an earlier screen.
        result.clear();
        collectPermutations(String.valueOf(a));
        collectPermutations(String.valueOf(b));
        collectPermutations(String.valueOf(c));
        collectPermutations(String.valueOf(d));
        Iterator<String> iter = result.iterator();

        // Only results of length 3 or more are added to resultList. Every number above has three
        // digits, so all of them are.
        while (iter.hasNext()) {
            String test = iter.next();
            if (test.length() < 3) {
                resultList.remove(test.length() == 1);
            } else {
                resultList.add(test);
            }
        }

        showResults();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen with the same fade used by the back key.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a screen view to the application's analytics tracker on every resume, not only
        // when the screen is first created.
        Matrix_Application.getInstance().getTracker().setScreenName("AnalysisDataDetail Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder()
                .build());
    }

    /**
     * Moves each remaining character in turn onto the prefix and recurses on the rest; when
     * nothing remains, the prefix is one complete ordering. For "abc" the first level tries a, b
     * and c, which yields abc, acb, bac, bca, cab and cba.
     */
    private static void permute(String beginningStr, String endingStr) {

        int n = endingStr.length();
        if (n == 0) {
            result.add(beginningStr);
        } else {
            for (int i = 0; i < n; i++) {
                permute(beginningStr + endingStr.charAt(i), endingStr.substring(0, i) + endingStr.substring(i + 1, n));
            }
        }

    }

    /**
     * Lays the results out in four columns that scroll vertically; the adapter stores the list
     * reference itself, so the list must already be filled when the grid binds its rows.
     */
    void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4
                , RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        ExampleAdapter exampleAdapter = new ExampleAdapter(resultList);
        recyclerView.setAdapter(exampleAdapter);


    }

    /**
     * Shows each string of the list in its own analysis_naga cell.
     */
    public class ExampleAdapter extends RecyclerView.Adapter<Matrix_AnalysisDataDetailActivity.ExampleAdapter.ExampleViewHolder> {
        public class ExampleViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.t1)
            TextView t1;


            ExampleViewHolder(View itemView) {
                super(itemView);
                // Binds t1 from the row view passed in, so each holder refers to its own row's
                // text view.
                ButterKnife.bind(this, itemView);
            }
        }

        private ArrayList<String> mExampleList;

        public ExampleAdapter(ArrayList<String> exampleList) {
            mExampleList = exampleList;
        }

        @Override
        public void onBindViewHolder(ExampleAdapter.ExampleViewHolder holder, int position) {

            // RecyclerView passes a position in 0..getItemCount()-1, so this get stays in range as
            // long as the list is not changed while it is shown.
            String currentItem = mExampleList.get(position);
            holder.t1.setText(currentItem);
        }

        @Override
        public int getItemCount() {
            return mExampleList.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so the row's layout parameters are resolved.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.analysis_naga,
                    parent, false);
            return new ExampleViewHolder(v);
        }
    }


    /**
     * 0..4 gives Kecil and 5..9 gives Besar; computeSum keeps its result in 0..9, but an input
     * above 9 would leave sizeLabel unchanged.
     */
    public void classifySize(int angka) {
        if (angka <= 4) {
            sizeLabel = "Kecil";
        }

        if (angka >= 5 &&
                angka <= 9) {
            sizeLabel = "Besar";
        }
    }

    /**
     * Uses the same thresholds as classifySize but writes the label to the view; a value above 9
     * leaves the view's text untouched.
     */
    public void setSizeText(TextView textView, int angka) {
        if (angka <= 4) {
            textView.setText("Kecil");
        }

        if (angka >= 5 &&
                angka <= 9) {
            textView.setText("Besar");
        }
    }

    /**
     * Adds the two digits (0..18) and, when the sum has two characters, replaces it with the sum
     * of those two digits: 7+8=15 becomes 6 and 9+9=18 becomes 9. The result is stored as text in
     * sumDigits for the caller to parse.
     */
    public void computeSum(int kepala, int ekor) {
        String sum = String.valueOf(kepala + ekor);
        if (sum.length() == 2) {
            int sumvalue = Integer.parseInt(sum);
            int value1 = sumvalue % 10;
            int value2 = sumvalue / 10 % 10;
            int hasil = value1 + value2;
            sumDigits = String.valueOf(hasil);
        } else {
            sumDigits = sum;
        }
    }

    /**
     * Even values show Genap and odd values show Ganjil; zero counts as even.
     */
    public void setParityText(TextView textView, int i) {
        if (i % 2 == 0) {
            textView.setText("Genap");
        } else textView.setText("Ganjil ");
    }

    /**
     * Stores the label instead of showing it; for 8, parityLabel becomes Genap.
     */
    public void classifyParity(int angka) {
        if (angka % 2 == 0) {
            parityLabel = "Genap";
        } else parityLabel = "Ganjil";
    }

    /**
     * Two digits of the same parity give Mono and mixed parity gives Stereo: (2,4) and (3,5) are
     * Mono, while (3,4) and (2,5) are Stereo. The four tests cover every parity pair and exactly
     * one matches, so channelType is always overwritten.
     */
    public void classifyChannel(int kepala, int ekor) {

        if (kepala % 2 == 0 &&
                ekor % 2 == 0) {
            channelType = "Mono";
        }

        if (kepala % 2 != 0 &&
                ekor % 2 == 0) {
            channelType = "Stereo";
        }

        if (kepala % 2 != 0 &&
                ekor % 2 != 0) {
            channelType = "Mono";
        }

        if (kepala % 2 == 0 &&
                ekor % 2 != 0) {
            channelType = "Stereo";
        }
    }
}
