/*
 * Shows paged past results for a market picked from a spinner, using one of three row adapters: a
 * pool list with four split digits, a Toto36-style list covering four landing codes, and a
 * three-dice list. Picking an item resets paging to page 1 and calls one of three load methods.
 * Each of them sends an AES-encrypted JSON request through Retrofit, decrypts the reply and fills
 * the shared MarketWinnerStore singleton that the adapters read on every bind and count. Scrolling
 * to the last row raises page and loads again. page and hasMore are shared by the scroll listener,
 * the load callbacks and restorePaging, which rolls page back after a failed load.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_AnalysisDataDetailActivity;
import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.DataMarketRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.DataMarketPoolResponseModel;
import app.com.matrix.Models.ResponseModel.DataMarketToto36ResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.MarketWinnerStore;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.ArrayList;

public class Matrix_DataKeluaranGamesActivity extends BaseActivity {
    @BindView(R.id.recyMarket)
    RecyclerView recyMarket;
    @BindView(R.id.spiOutput)
    Spinner spiOutput;
    @BindView(R.id.lytDataView)
    LinearLayout lytDataView;
    @BindView(R.id.chat_button)
    FloatingActionButton chat_button;
    /**
     * Spinner labels. Their order fixes the positions reported to onItemSelected and kept in
     * selectedPosition.
     */
    private ArrayList<String> marketNames = new ArrayList<>();
    /**
     * Replaced with a new instance on each first-page load, so the scroll listener always reads
     * the one currently attached to recyMarket.
     */
    LinearLayoutManager layoutManager;
    /**
     * The three adapters are created once in onCreate and reused each time the market changes.
     * None keeps its own list; each reads MarketWinnerStore on every bind and item count, so
     * callers must update the store before notifying.
     */
    DataMarketAdapter marketAdapter;
    Toto36Adapter toto36Adapter;
    ThreeBallAdapter threeBallAdapter;
    /**
     * Market code sent in the request. For pool markets it is the spinner label itself, for
     * example "Singapore". For the others it is a fixed lowercase code such as "toto36" or
     * "3ball". The scroll listener also uses it to pick the load method.
     */
    String marketCode = "";
    /**
     * Page number sent with each request, starting at 1. The scroll listener increments it before
     * a load, and restorePaging takes it back after a failed one.
     */
    int page = 1;
    /**
     * Paging gate. The scroll listener clears it before asking for the next page, so repeated
     * scroll events send only one request. A load sets it true again when the page brings rows or
     * fails, and leaves it false once a later page comes back empty.
     */
    private boolean hasMore = true;
    /**
     * Icon font loaded in onCreate and applied to the close glyph of both detail dialogs.
     */
    Typeface typeface;
    /**
     * Set by the 3Ball detail dialog when all three dice match. setSumCategory reads and clears it
     * during the same tap, so the 50-50 label becomes "Triple" for that dialog only.
     */
    boolean tripleFlag=false;

    /**
     * Index of the last picked spinner item. onItemSelected writes it and the drop-down renderer
     * reads it to highlight that row. It is static, so its value outlives a single instance of
     * this activity.
     */
    public static int selectedPosition;
    @OnClick(R.id.chat_button)
    public void  chatButtonClick(){
        LotteryUtils.openLiveChat(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datalekuran_live_games);
        // Hands the ButterKnife unbinder to BaseActivity. The @BindView fields above stay null
        // until this call returns, so no view may be touched before it.
        setUnBinder(ButterKnife.bind(this));
        // Shows the up arrow, which onOptionsItemSelected handles like back, and sets a fixed
        // title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("DATA KELUARAN");
        // Font file read by TypefaceLoader from the application context. It is used only for the
        // close icon in the two detail dialogs.
        typeface = TypefaceLoader.loadTypeface(getApplicationContext(), "fontawesome-webfont.ttf");
        // The adapters receive the application context, but their constructors do not store it.
        marketAdapter = new DataMarketAdapter(getApplicationContext());
        toto36Adapter = new Toto36Adapter(getApplicationContext());
        threeBallAdapter=new ThreeBallAdapter(getApplicationContext());
        // Pool markets are sent under these exact names. Renaming one changes the request and must
        // be matched in the scroll listener's name checks, or later pages of that market stop
        // loading.
        marketNames.add("Singapore");
        marketNames.add("Laos");
        marketNames.add("Burma");
        marketNames.add("Vietnampools");
        marketNames.add("Hanoi");
        marketNames.add("Sydney");
        marketNames.add("Hongkong");
        marketNames.add("Cambodia");
        marketNames.add("Sonic4D");
        marketNames.add("Toto 36");
        marketNames.add("Live 48");
        marketNames.add("3Ball");
        marketNames.add("Win24");
        marketNames.add("M12");

        // Spinner adapter whose drop-down rows mark the current selection with a bordered
        // background and a different text color.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.simple_spinner_item_small, marketNames) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The cast requires the root view of spinner_pool_game_dropdown, set below, to be
                // a CheckedTextView. Otherwise opening the list throws a ClassCastException.
                CheckedTextView rowview = (CheckedTextView) super.getDropDownView(position, convertView, parent);
                TextView tv = rowview;
                // Both branches set background and color because drop-down views are recycled. For
                // example, after position 3 is picked only row 3 gets the selected border, and any
                // reused view loses an earlier highlight.
                if (position == selectedPosition) {
                    rowview.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                    tv.setTextColor(getResources().getColor(R.color.lupa_text));
                } else {
                    rowview.setBackgroundResource(R.drawable.spinner_item_border);
                    tv.setTextColor(getResources().getColor(R.color.hint_color));
                }
                return tv;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.spinner_pool_game_dropdown);
        spiOutput.setAdapter(dataAdapter);


        // Maps the chosen label to a request code and a loader. Each branch resets page to 1, so a
        // market switch starts from the first page. Android's Spinner also reports its initial
        // selection after layout, so position 0 loads without a tap.
        spiOutput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    selectedPosition = position;
                    // Takes the label text first. The branches below overwrite it with a lowercase
                    // code for the non-pool markets.
                    marketCode = spiOutput.getSelectedItem().toString();

                    // Toto 36, Live 48, Win24 and M12 all go through loadToto36Market and
                    // Toto36Adapter and differ only in the code sent. The adapter later picks its
                    // labels from the landing code in the stored reply.
                    if (marketCode.equalsIgnoreCase("Toto 36")) {
                        page = 1;
                        marketCode = "toto36";
                        loadToto36Market();
                    } else if (marketCode.equalsIgnoreCase("Live 48")) {
                        page = 1;
                        marketCode = "live48";
                        loadToto36Market();
                    } else if (marketCode.equalsIgnoreCase("Win24")) {
                        page = 1;
                        marketCode = "game24d";
                        loadToto36Market();
                    } else if (marketCode.equalsIgnoreCase("M12")) {
                        page = 1;
                        marketCode = "game12d";
                        loadToto36Market();
                    }else if(marketCode.equalsIgnoreCase("3Ball")) {
                        page = 1;
                        marketCode = "3ball";
                        load3BallMarket();
                    } else {
                        page = 1;
                        MarketWinnerStore.getInstance().clearPoolWinners();
                        loadPoolMarket();
                    }
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Loads the next page once the last row has been scrolled into view
        recyMarket.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // This runs on every scroll state change, idle included, whenever the last row
                    // is fully visible. For example, with 20 rows it passes once index 19 is
                    // completely on screen.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        if (hasMore && isNetworkConnected()) {
                            hasMore = false;
                            // page is raised before the load so the loader asks for the next page.
                            // If that load brings nothing usable, restorePaging lowers it again.
                            page++;
                            Log.v("...", "Last Item Wow !");
                            if (isNetworkConnected()) {
                                // Pool markets are recognised by their spinner labels, compared
                                // without case, so "Hongkong" matches "hongkong". The other two
                                // checks compare against the codes set in onItemSelected.
                                if(marketCode.equalsIgnoreCase("Singapore") || marketCode.equalsIgnoreCase("laos") || marketCode.equalsIgnoreCase("burma") ||
                                        marketCode.equalsIgnoreCase("vietnampools") || marketCode.equalsIgnoreCase("hanoi") || marketCode.equalsIgnoreCase("sydney") || marketCode.equalsIgnoreCase("cambodia") || marketCode.equalsIgnoreCase("hongkong") || marketCode.equalsIgnoreCase("Sonic4D")){
                                    loadPoolMarket();
                                }
                                if(marketCode.equalsIgnoreCase("live48") || marketCode.equalsIgnoreCase("toto36") || marketCode.equalsIgnoreCase("game24d") || marketCode.equalsIgnoreCase("game12d")){
                                    loadToto36Market();
                                }
                                if(marketCode.equalsIgnoreCase("3ball")){
                                    load3BallMarket();
                                }

                            }
                        }
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return (super.onOptionsItemSelected(item));
    }
    @Override
    protected void onResume() {
        // Reports a screen view for this activity to the analytics tracker held by
        // Matrix_Application each time the activity comes to the front.
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("DataKeluaran Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Undoes the page step the scroll listener made before a load that brought no usable data, and
     * reopens the gate so the next scroll to the end retries that page. Example: a failed page 3
     * leaves page at 2 with hasMore true, so the next trigger asks for page 3 again. On page 1
     * nothing changes, since no step was taken.
     */
    private void restorePaging() {
        if (page > 1) {
            page--;
            hasMore = true;
        }
    }

    /**
     * Row adapter for pool markets. It reads rows by position from the pool list in
     * MarketWinnerStore and shows the date, period, full result and the result's four digits.
     */
    public class DataMarketAdapter extends RecyclerView.Adapter<DataMarketAdapter.MyHolder> {

        public DataMarketAdapter(Context context) {
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.data_market_adapter_layout, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            try {
                // The store is read on every bind, so after a notify each row shows the store's
                // current entry at that position.
                final DataMarketPoolResponseModel.Menang menang = MarketWinnerStore.getInstance().getPoolWinner(position);
                holder.txtTanggal.setText("" + menang.getTglangka());
                holder.txtPeroide.setText("" + menang.getPeriode());
                holder.txtHadiah.setText("" + menang.getAngka());
                // Split the 4-digit result into its single digits
                int res = Integer.parseInt(menang.getAngka());
                int _1 = res % 10;
                int _2 = (res / 10) % 10;
                int _3 = (res / 100) % 10;
                int _4 = (res / 1000) % 10;
                // txt1 gets the thousands digit and txt4 the units digit, so the boxes read left
                // to right as the number is written.
                holder.txt1.setText("" + _4);
                holder.txt2.setText("" + _3);
                holder.txt3.setText("" + _2);
                holder.txt4.setText("" + _1);

                // Opens the analysis screen with the result, shio and period as extras. The
                // Sonic4D check runs at tap time against the current marketCode, and for that
                // market a tap does nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!marketCode.equalsIgnoreCase("Sonic4D")) {
                            Intent i = new Intent(getApplicationContext(), Matrix_AnalysisDataDetailActivity.class);
                            i.putExtra("Value", menang.getAngka());
                            i.putExtra("shioValue", menang.getShio());
                            i.putExtra("peroide", menang.getPeriode());
                            startActivity(i);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                });

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // The count comes from the shared pool list, so it changes as soon as the store
            // changes. Loaders append to the store first and notify afterwards.
            return MarketWinnerStore.getInstance().getPoolWinnerCount();
        }

        /**
         * Its fields are filled through ButterKnife.bind by the view-binding class for this
         * holder.
         */
        public class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtTanggal)
            TextView txtTanggal;
            @BindView(R.id.txtHadiah)
            TextView txtHadiah;
            @BindView(R.id.txtPeroide)
            TextView txtPeroide;
            @BindView(R.id.txt1)
            TextView txt1;
            @BindView(R.id.txt2)
            TextView txt2;
            @BindView(R.id.txt3)
            TextView txt3;
            @BindView(R.id.txt4)
            TextView txt4;

            public MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    /**
     * Row adapter for the Toto 36, Live 48, Win24 and M12 markets. Rows come from the Toto36 list
     * in MarketWinnerStore, and labels come from the landing code of the stored response model.
     */
    public class Toto36Adapter extends RecyclerView.Adapter<Toto36Adapter.Toto36ViewHolder> {

        public Toto36Adapter(Context context) {
        }

        @Override
        public Toto36Adapter.Toto36ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.toto36_market_adapter_layout, parent, false);
            return new Toto36Adapter.Toto36ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(Toto36Adapter.Toto36ViewHolder holder, int position) {
            final DataMarketToto36ResponseModel.Menang menang = MarketWinnerStore.getInstance().getToto36Winner(position);

            // This is the model stored by the first-page load. The landing code of its first
            // market entry decides the period prefix and the dialog texts, so setToto36Model must
            // have run before any bind.
            final DataMarketToto36ResponseModel model = MarketWinnerStore.getInstance().getToto36Model();

            holder.dateLabel.setText("" + menang.getTglangka());
            holder.numberLabel.setText("" + menang.getAngka());

            // For example, landing code "game24d" with period 1203 gives "Win24 - 1203". A code
            // outside the four listed sets no period text.
            String landingUrl = model.getMarket().getAllMarketData().get(0).getLandingUrl();
            if (landingUrl.equalsIgnoreCase("live48")) {
                holder.periodLabel.setText("48D - " + menang.getPeriode());
            } else if (landingUrl.equalsIgnoreCase("toto36")) {
                holder.periodLabel.setText("36D - " + menang.getPeriode());
            } else if (landingUrl.equalsIgnoreCase("game24d")) {
                holder.periodLabel.setText("Win24 - " + menang.getPeriode());
            } else if (landingUrl.equalsIgnoreCase("game12d")) {
                holder.periodLabel.setText("M12 - " + menang.getPeriode());
            }

            // Only "red" and "black", compared without case, set a circle background. Any other
            // color keeps the background the view already has.
            String color = menang.getColor();
            if (color.equalsIgnoreCase("red")) {
                holder.backgroundLayout.setBackgroundResource(R.drawable.reb_circle);
            }
            if (color.equalsIgnoreCase("black")) {
                holder.backgroundLayout.setBackgroundResource(R.drawable.black_circle);
            }


            // Each tap builds a new detail dialog that lists the number's categories for this
            // market type.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The dialog is built on the activity, not on the application context the
                        // adapter received, because a dialog window needs an activity.
                        final Dialog dialog = new Dialog(Matrix_DataKeluaranGamesActivity.this);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        // Android requires the no-title feature to be requested before
                        // setContentView, so this order must stay.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_toto36_data_click_layout);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(true);
                        dialog.show();
                        TextView txtGames = dialog.findViewById(R.id.txtGames);
                        TextView txtHasla = dialog.findViewById(R.id.txtHasla);
                        TextView txtOddEven = dialog.findViewById(R.id.txtOddEven);
                        TextView txtMinMax = dialog.findViewById(R.id.txtMinMax);
                        TextView txtRedBlack = dialog.findViewById(R.id.txtRedBlack);
                        TextView txtTepiTengah = dialog.findViewById(R.id.txtTepiTengah);
                        TextView txtCombi = dialog.findViewById(R.id.txtCombi);
                        TextView txtBaris = dialog.findViewById(R.id.txtBaris);
                        TextView txtTitleTepi = dialog.findViewById(R.id.txtTitleTepi);
                        TextView txtBothCombo = dialog.findViewById(R.id.txtBothCombo);
                        TextView txtBarisTop = dialog.findViewById(R.id.txtTitleTop);
                        TextView title50Top = dialog.findViewById(R.id.txt50title);
                        TextView txtBarisTitle = dialog.findViewById(R.id.txtBarisTitle);

                        TextView txtCross = dialog.findViewById(R.id.txtCross);
                        txtCross.setTypeface(typeface);
                        txtCross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        txtTepiTengah.setText(menang.getTt());
                        txtBaris.setText(menang.getBaris());
                        txtHasla.setText(menang.getAngka());
                        // This is read again from the model captured at bind time, so the dialog
                        // takes the same branch as the row's period label.
                        String landingUrl = model.getMarket().getAllMarketData().get(0).getLandingUrl();
                        if (landingUrl.equalsIgnoreCase("live48")) {

                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3 / Baris4");
                            title50Top.setText("GAMES 48D 50-50");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtBothCombo.setText("1-12 / 13-24 / 25-36 / 37-48");
                            txtBarisTop.setText("Periode " + menang.getPeriode() + " Live 48");
                            // For Live 48 a result of 20 gives "13-24" from the group split and
                            // "Sedang" from the three-way size split.
                            setRange48Group(txtCombi, Integer.parseInt(menang.getAngka()));
                            setRange48Size(txtMinMax, Integer.parseInt(menang.getAngka()));
                            txtGames.setText("Ball 48D Nomor");

                        } else if (landingUrl.equalsIgnoreCase("toto36")) {

                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                            title50Top.setText("GAMES 36D 50-50");
                            txtBothCombo.setText("1-9 / 10-18 / 19-27 / 28-36");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtBarisTop.setText("Periode " + menang.getPeriode() + " Toto 36");
                            // For Toto 36 a result of 20 gives "19-27" and "Besar".
                            setRange36Group(txtCombi, Integer.parseInt(menang.getAngka()));
                            setRange36Size(txtMinMax, Integer.parseInt(menang.getAngka()));
                            txtGames.setText("Ball 36D Nomor");
                        } else if (landingUrl.equalsIgnoreCase("game24d")) {

                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                            title50Top.setText("GAMES Win24 50-50");
                            txtBothCombo.setText("1-6 / 7-12 / 13-18 / 19-24");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtBarisTop.setText("Periode " + menang.getPeriode() + " Win24");
                            // For Win24 a result of 20 gives "19-24" and "Besar".
                            setRange24Group(txtCombi, Integer.parseInt(menang.getAngka()));
                            setRange24Size(txtMinMax, Integer.parseInt(menang.getAngka()));
                            txtGames.setText("Ball Win24 Nomor");

                        } else if (landingUrl.equalsIgnoreCase("game12d")) {

                            txtBarisTitle.setText("Baris1 / Baris2 / Baris3");
                            title50Top.setText("GAMES M12 50-50");
                            txtBothCombo.setText("1-3 / 4-6 / 7-9 / 10-12");
                            txtTitleTepi.setText("Tepi/Tengah");
                            txtBarisTop.setText("Periode " + menang.getPeriode() + " M12");
                            // For M12 a result of 8 gives "7-9" and "Besar".
                            setRange12Group(txtCombi, Integer.parseInt(menang.getAngka()));
                            setRange12Size(txtMinMax, Integer.parseInt(menang.getAngka()));
                            txtGames.setText("Ball M12 Nomor");
                        }
                        // Parity is the same for all four types: 20 gives "Genap" and 7 gives
                        // "Ganjil".
                        setOddEvenLabel(txtOddEven, Integer.parseInt(menang.getAngka()));

                        String color = menang.getColor();
                        if (color.equalsIgnoreCase("red")) {
                            txtRedBlack.setText("Merah ");
                        }
                        if (color.equalsIgnoreCase("black")) {
                            txtRedBlack.setText("Hitam");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the Toto36 list, which only loadToto36Market fills.
            return MarketWinnerStore.getInstance().getToto36WinnerCount();
        }

        /**
         * Looks up its views by id directly rather than through ButterKnife. numberLabel reuses
         * the txt1 id of the row layout.
         */
        public class Toto36ViewHolder extends RecyclerView.ViewHolder {

            TextView periodLabel;
            TextView dateLabel;
            TextView numberLabel;
            LinearLayout backgroundLayout;

            public Toto36ViewHolder(View itemView) {
                super(itemView);
                periodLabel = itemView.findViewById(R.id.txtPeroide);
                dateLabel = itemView.findViewById(R.id.txtTanggal);
                numberLabel = itemView.findViewById(R.id.txt1);
                backgroundLayout = itemView.findViewById(R.id.lytBg);
            }
        }

        /**
         * Sorts 1–12 into four groups of three, so 8 gives "7-9". Values outside 1–12 set no text
         * and leave the current label.
         */
        public void setRange12Group(TextView textview, int number) {

            if (number >= 1 && number <= 3) {
                textview.setText("1-3");
            } else if (number >= 4 && number <= 6) {
                textview.setText("4-6");
            } else if (number >= 7 && number <= 9) {
                textview.setText("7-9");
            } else if (number >= 10 && number <= 12) {
                textview.setText("10-12");
            }
        }

        /**
         * Sorts 1–24 into groups of six, so 15 gives "13-18". Values outside that range set
         * nothing.
         */
        public void setRange24Group(TextView textview, int number) {

            if (number >= 1 && number <= 6) {
                textview.setText("1-6");
            } else if (number >= 7 && number <= 12) {
                textview.setText("7-12");
            } else if (number >= 13 && number <= 18) {
                textview.setText("13-18");
            } else if (number >= 19 && number <= 24) {
                textview.setText("19-24");
            }
        }

        /**
         * Sorts 1–36 into groups of nine, so 27 gives "19-27" and 28 gives "28-36".
         */
        public void setRange36Group(TextView textview, int number) {

            if (number >= 1 && number <= 9) {
                textview.setText("1-9");
            } else if (number >= 10 && number <= 18) {
                textview.setText("10-18");
            } else if (number >= 19 && number <= 27) {
                textview.setText("19-27");
            } else if (number >= 28 && number <= 36) {
                textview.setText("28-36");
            }
        }

        /**
         * Sorts 1–48 into groups of twelve, so 37 gives "37-48".
         */
        public void setRange48Group(TextView textview, int number) {
            if (number >= 1 && number <= 12) {
                textview.setText("1-12");
            } else if (number >= 13 && number <= 24) {
                textview.setText("13-24");
            } else if (number >= 25 && number <= 36) {
                textview.setText("25-36");
            } else if (number >= 37 && number <= 48) {
                textview.setText("37-48");
            }
        }

        /**
         * Even numbers, 0 and negatives included, give "Genap". Odd ones, -3 included, give
         * "Ganjil", because only a zero remainder counts as even.
         */
        public void setOddEvenLabel(TextView textview, int number) {
            if (number % 2 == 0) {
                textview.setText("Genap");
            } else {
                textview.setText("Ganjil");
            }
        }

        /**
         * Splits 1–12 in halves. Up to 6 gives "Kecil" and 7–12 gives "Besar". Any value at or
         * below 6, 0 included, counts as small, and values above 12 set nothing.
         */
        public void setRange12Size(TextView textview, int number) {

            if (number <= 6) {
                textview.setText("Kecil");
            }
            if (number >= 7 && number <= 12) {
                textview.setText("Besar");
            }
        }

        /**
         * Splits 1–48 in thirds. Up to 16 gives "Kecil", 17–32 gives "Sedang" and 33–48 gives
         * "Besar", so 32 is still "Sedang" and 33 is the first "Besar".
         */
        public void setRange48Size(TextView textview, int number) {
            if (number <= 16) {
                textview.setText("Kecil");
            }
            if (number >= 17 && number <= 32) {
                textview.setText("Sedang");
            }
            if (number >= 33 && number <= 48) {
                textview.setText("Besar");
            }
        }

        /**
         * Splits 1–24 in halves at 12/13, so 12 gives "Kecil" and 13 gives "Besar". Values above
         * 24 set nothing.
         */
        public void setRange24Size(TextView textview, int number) {

            if (number <= 12) {
                textview.setText("Kecil");
            }
            if (number >= 13 && number <= 24) {
                textview.setText("Besar");
            }
        }

        /**
         * Splits 1–36 in halves at 18/19, so 18 gives "Kecil" and 19 gives "Besar".
         */
        public void setRange36Size(TextView textview, int number) {
            if (number <= 18) {
                textview.setText("Kecil");
            }
            if (number >= 19 && number <= 36) {
                textview.setText("Besar");
            }
        }
    }
    /**
     * Row adapter for the 3Ball market. Rows come from the pool list in MarketWinnerStore, and
     * each holds its three dice as strings in getAngka, getAngka2 and getAngka3.
     */
    public class ThreeBallAdapter extends RecyclerView.Adapter<ThreeBallAdapter.ThreeBallViewHolder> {

        public ThreeBallAdapter(Context context) {

        }

        @Override
        public ThreeBallAdapter.ThreeBallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ball3_data_market_adapter_layout, parent, false);
            return new ThreeBallAdapter.ThreeBallViewHolder(view);
        }

        @Override
        @SuppressLint("ResourceAsColor")
        public void onBindViewHolder(ThreeBallAdapter.ThreeBallViewHolder holder, int position) {
            try {
                final DataMarketPoolResponseModel.Menang menang = MarketWinnerStore.getInstance().getPoolWinner(position);

                holder.dateLabel.setText(menang.getTglangka());
                // The period label carries the "3B - " prefix, and the date is shown exactly as
                // returned.
                holder.periodLabel.setText("3B - " + menang.getPeriode());

                String ball1 = menang.getAngka();
                String ball2 = menang.getAngka2();
                String ball3 = menang.getAngka3();

                // Each die picks one of six face drawables from its string value "1" to "6". Any
                // other string sets no background, so the view keeps its earlier one.
                if (ball1.equalsIgnoreCase("1")) {
                    holder.ball1Image.setBackgroundResource(R.drawable.ic_ludo_1);
                } else if (ball1.equalsIgnoreCase("2")) {
                    holder.ball1Image.setBackgroundResource(R.drawable.ic_ludo_2);
                } else if (ball1.equalsIgnoreCase("3")) {
                    holder.ball1Image.setBackgroundResource(R.drawable.ic_ludo_3);
                } else if (ball1.equalsIgnoreCase("4")) {
                    holder.ball1Image.setBackgroundResource(R.drawable.ic_ludo_4);
                } else if (ball1.equalsIgnoreCase("5")) {
                    holder.ball1Image.setBackgroundResource(R.drawable.ic_ludo_5);
                } else if (ball1.equalsIgnoreCase("6")) {
                    holder.ball1Image.setBackgroundResource(R.drawable.ic_ludo_6);
                }
                if (ball2.equalsIgnoreCase("1")) {
                    holder.ball2Image.setBackgroundResource(R.drawable.ic_ludo_1);
                } else if (ball2.equalsIgnoreCase("2")) {
                    holder.ball2Image.setBackgroundResource(R.drawable.ic_ludo_2);
                } else if (ball2.equalsIgnoreCase("3")) {
                    holder.ball2Image.setBackgroundResource(R.drawable.ic_ludo_3);
                } else if (ball2.equalsIgnoreCase("4")) {
                    holder.ball2Image.setBackgroundResource(R.drawable.ic_ludo_4);
                } else if (ball2.equalsIgnoreCase("5")) {
                    holder.ball2Image.setBackgroundResource(R.drawable.ic_ludo_5);
                } else if (ball2.equalsIgnoreCase("6")) {
                    holder.ball2Image.setBackgroundResource(R.drawable.ic_ludo_6);
                }
                if (ball3.equalsIgnoreCase("1")) {
                    holder.ball3Image.setBackgroundResource(R.drawable.ic_ludo_1);
                } else if (ball3.equalsIgnoreCase("2")) {
                    holder.ball3Image.setBackgroundResource(R.drawable.ic_ludo_2);
                } else if (ball3.equalsIgnoreCase("3")) {
                    holder.ball3Image.setBackgroundResource(R.drawable.ic_ludo_3);
                } else if (ball3.equalsIgnoreCase("4")) {
                    holder.ball3Image.setBackgroundResource(R.drawable.ic_ludo_4);
                } else if (ball3.equalsIgnoreCase("5")) {
                    holder.ball3Image.setBackgroundResource(R.drawable.ic_ludo_5);
                } else if (ball3.equalsIgnoreCase("6")) {
                    holder.ball3Image.setBackgroundResource(R.drawable.ic_ludo_6);
                }

                    // Each tap builds the dice detail dialog with the three faces, the total, the
                    // two-dice pairs and the 50-50 category.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog dialog = new Dialog(Matrix_DataKeluaranGamesActivity.this);
                            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                            // Android requires the no-title feature to be requested before
                            // setContentView.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_3ball_data_click_layout);
                            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(true);

                            TextView txt1= dialog.findViewById(R.id.txtDadu1);
                            TextView txt2= dialog.findViewById(R.id.txtDadu2);
                            TextView txt3= dialog.findViewById(R.id.txtDadu3);

                            TextView txt5050= dialog.findViewById(R.id.txt5050);
                            TextView txtBesar= dialog.findViewById(R.id.txtjumlah);
                            TextView txt2Dadu= dialog.findViewById(R.id.txt2Dadu);
                            TextView txtComboTitle= dialog.findViewById(R.id.txtTitleTop);

                            txtComboTitle.setText("Periode : "+menang.getPeriode()+" 3Ball");
                            txt1.setText(menang.getAngka());
                            txt2.setText(menang.getAngka2());
                            txt3.setText(menang.getAngka3());

                            // Example: dice 2, 5 and 6 give a total of 13, shown in txtBesar, and
                            // "Besar/Ganjil" from setSumCategory.
                            int ball_1= Integer.parseInt(menang.getAngka());
                            int ball_2= Integer.parseInt(menang.getAngka2());
                            int ball_3= Integer.parseInt(menang.getAngka3());
                            int total=ball_1+ball_2+ball_3;



                            // Totals 3 and 18 show "-" instead of the number. With faces 1–6 these
                            // totals come only from three 1s or three 6s.
                            if(total==3 || total==18){
                                txtBesar.setText("-");
                            }else{
                                txtBesar.setText(""+total);
                            }

                            // All three dice are equal, so tripleFlag is set for setSumCategory
                            // below and no pair is shown.
                            if(ball_1==ball_2 && ball_1==ball_3 && ball_2==ball_3){
                                tripleFlag=true;
                                txt2Dadu.setText("-");
                            }
                            else if(ball_1!=ball_2 && ball_1!=ball_3 && ball_2!=ball_3){
                                //Combo Display
                                txt2Dadu.setText(ball_1+"&"+ball_2+" "+ball_1+"&"+ball_3+" "+ball_2+"&"+ball_3);
                            }
                            else {

                                // Exactly two dice match, so the two distinct values are shown. 4,
                                // 4, 2 and 4, 2, 4 both give "4&2", while 2, 4, 4 gives "2&4".
                                if(ball_1==ball_2){
                                    txt2Dadu.setText(ball_1+"&"+ball_3);
                                }
                                else if(ball_2==ball_3){
                                    txt2Dadu.setText(ball_1+"&"+ball_2);
                                }
                                else if(ball_1==ball_3){
                                    txt2Dadu.setText(ball_1+"&"+ball_2);
                                }
                            }

                            // Must run after the triple check above, because it reads tripleFlag
                            // from it.
                            setSumCategory(txt5050,total);


                            TextView txtCross = dialog.findViewById(R.id.txtCross);
                            txtCross.setTypeface(typeface);
                            txtCross.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            // The dialog is shown only after every field is filled.
                            dialog.show();
                        }
                    });

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }



        }


        /**
         * Labels the dice total by size and parity, with 4–10 small and 11–17 big. 9 gives
         * "Kecil/Ganjil" and 12 gives "Besar/Genap". Totals 3 and 18 match neither range. A set
         * tripleFlag overrides the label with "Triple" and is cleared, so 2, 2, 2 (total 6) shows
         * "Triple".
         */
        public void setSumCategory(TextView textview,int number) {

            if (number%2==0) {
                if (number >= 4 && number <= 10) {
                    textview.setText("Kecil/Genap");
                }
                if (number >= 11 && number <= 17) {
                    textview.setText("Besar/Genap");
                }
            }else{
                if (number >= 4 && number <= 10) {
                    textview.setText("Kecil/Ganjil");
                }
                if (number >= 11 && number <= 17) {
                    textview.setText("Besar/Ganjil");
                }
            }

            if(tripleFlag){
                textview.setText("Triple");
                tripleFlag=false;
            }
        }


        @Override
        public int getItemCount() {
            // Same pool list as DataMarketAdapter. Only one of the two adapters is attached at a
            // time, depending on the loader that ran last.
            return MarketWinnerStore.getInstance().getPoolWinnerCount();
        }

        /**
         * Looks up its views by id directly rather than through ButterKnife.
         */
        public class ThreeBallViewHolder extends RecyclerView.ViewHolder {

            TextView periodLabel;
            TextView dateLabel;
            ImageView ball1Image;
            ImageView ball2Image;
            ImageView ball3Image;

            public ThreeBallViewHolder(View itemView) {
                super(itemView);
                periodLabel = itemView.findViewById(R.id.txtPeroide);
                dateLabel = itemView.findViewById(R.id.txtTanggal);
                ball1Image = itemView.findViewById(R.id.img1);
                ball2Image = itemView.findViewById(R.id.img2);
                ball3Image = itemView.findViewById(R.id.img3);
            }
        }
    }
    /**
     * Requests page number page of marketCode for the pool markets and fills the pool list of
     * MarketWinnerStore. onItemSelected calls it for page 1, and the scroll listener calls it for
     * later pages.
     */
    public void loadPoolMarket() {
        // When offline, the else branch shows a retry dialog that calls this method again with the
        // same page and market.
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            // Later pages show a loading indicator. Page 1 relies instead on the skeleton shown
            // once the reply arrives.
            if (page > 1) {
                showLoading();
            }
            try {
                // The request chain builds a model of market code and page as text, turns it into
                // JSON with Gson, encrypts it with AesHelper, and wraps it with the session key
                // from PrefsManager for the getDataMarket call.
                DataMarketRequestModel requestModel = new DataMarketRequestModel(marketCode, "" + page);
                Gson gson = new Gson();
                String jsonRequest = gson.toJson(requestModel);
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonRequest);
                Retrofit apiClient = ApiClient.getClient(AppConstants.apiBaseUrl);
                ApiService apiService = apiClient.create(ApiService.class);
                Call<ApiResponse<String>> call = apiService.getDataMarket(new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(this)));
                // Retrofit on Android delivers these callbacks on the main thread, so the views
                // and fields below are changed from the UI thread.
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> apiCall, Response<ApiResponse<String>> apiResponse) {
                        try {
                            if (page > 1) {
                                hideLoading();
                            }
                            // A null body, as Retrofit gives for a non-success HTTP status, only
                            // rolls paging back and shows no message.
                            if (apiResponse.body() == null) {
                                restorePaging();
                                return;
                            }
                            // For an error flagged by the server, an "invalid key" message,
                            // compared without case, opens the session-expired prompt. Any other
                            // message shows a red snackbar.
                            if (apiResponse.body().isError()) {
                                restorePaging();
                                if (!apiResponse.body().isError()) {
                                    return;
                                }
                                if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_DataKeluaranGamesActivity.this);
                                    return;
                                }
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            // A null or empty encrypted payload counts as a failed load.
                            if (apiResponse.body().getResult() == null || apiResponse.body().getResult().equalsIgnoreCase("")) {
                                restorePaging();
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            try {
                                String result = AesHelper.getInstance().decrypt(apiResponse.body().getResult());
                                DataMarketPoolResponseModel responseModel = gson.fromJson(result, DataMarketPoolResponseModel.class);
                                // No rows in the first market entry. On a later page this marks
                                // the end of data, so the scroll listener stops asking. On page 1
                                // the data layout is hidden instead.
                                if (responseModel.getMarket().getAllMarketData().get(0).getMenang() == null || responseModel.getMarket().getAllMarketData().get(0).getMenang().size() <= 0) {
                                    if (page > 1) {
                                        hasMore = false;
                                        lytDataView.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    lytDataView.setVisibility(View.GONE);
                                    return;
                                }
                                lytDataView.setVisibility(View.VISIBLE);
                                // Rows arrived, so more may follow and the gate reopens.
                                hasMore = true;
                                // Later pages append to the stored list and refresh the adapter
                                // that is already attached, keeping the current layout manager.
                                if (page > 1) {
                                    MarketWinnerStore.getInstance().addPoolWinners((ArrayList<DataMarketPoolResponseModel.Menang>) responseModel.getMarket().getAllMarketData().get(0).getMenang());
                                    marketAdapter.notifyDataSetChanged();
                                    return;
                                }
                                // Page 1 replaces the stored list and installs a new layout
                                // manager for the scroll listener to read. It then passes the
                                // adapter and row count to DialogUtils.showSkeleton; no other code
                                // in this class sets an adapter on recyMarket.
                                MarketWinnerStore.getInstance().clearPoolWinners();
                                MarketWinnerStore.getInstance().setPoolWinners((ArrayList<DataMarketPoolResponseModel.Menang>) responseModel.getMarket().getAllMarketData().get(0).getMenang());

                                layoutManager = new LinearLayoutManager(getApplicationContext());
                                recyMarket.setLayoutManager(layoutManager);
                                DialogUtils.showSkeleton(recyMarket, responseModel.getMarket().getAllMarketData().get(0).getMenang().size(), R.layout.skeleton_transaction, marketAdapter, 1200);

                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                restorePaging();
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> apiCall, Throwable throwable) {
                        try {
                            if (page > 1) {
                                hideLoading();
                            }
                            restorePaging();
                            showSnackBar(getResources().getString(R.string.something_went_wrong));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
                if (page > 1) {
                    hideLoading();
                }
                restorePaging();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            try {
                // The retry button closes the dialog and calls this loader again with the
                // unchanged page and market code.
                final NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        noInternetDialog.dismiss();
                        loadPoolMarket();
                    }
                });
                noInternetDialog.show();
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Uses the same request and reply handling as loadPoolMarket, but parses
     * DataMarketToto36ResponseModel and fills the Toto36 list that Toto36Adapter shows.
     */
    public void loadToto36Market() {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            if (page > 1) {
                showLoading();
            }
            try {
                DataMarketRequestModel requestModel = new DataMarketRequestModel(marketCode, "" + page);
                Gson gson = new Gson();
                String jsonRequest = gson.toJson(requestModel);
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonRequest);
                Retrofit apiClient = ApiClient.getClient(AppConstants.apiBaseUrl);
                ApiService apiService = apiClient.create(ApiService.class);
                Call<ApiResponse<String>> call = apiService.getDataMarket(new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(this)));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> apiCall, Response<ApiResponse<String>> apiResponse) {
                        try {
                            if (page > 1) {
                                hideLoading();
                            }
                            if (apiResponse.body() == null) {
                                restorePaging();
                                return;
                            }
                            if (apiResponse.body().isError()) {
                                restorePaging();
                                if (!apiResponse.body().isError()) {
                                    return;
                                }
                                if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_DataKeluaranGamesActivity.this);
                                    return;
                                }
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            if (apiResponse.body().getResult() == null || apiResponse.body().getResult().equalsIgnoreCase("")) {
                                restorePaging();
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            try {
                                String result = AesHelper.getInstance().decrypt(apiResponse.body().getResult());
                                DataMarketToto36ResponseModel responseModel = gson.fromJson(result, DataMarketToto36ResponseModel.class);
                                if (responseModel.getMarket().getAllMarketData().get(0).getMenang() == null || responseModel.getMarket().getAllMarketData().get(0).getMenang().size() <= 0) {
                                    if (page > 1) {
                                        hasMore = false;
                                        lytDataView.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    lytDataView.setVisibility(View.GONE);
                                    return;
                                }
                                lytDataView.setVisibility(View.VISIBLE);
                                hasMore = true;
                                if (page > 1) {
                                    // Later pages add only to the Toto36 list; the stored model
                                    // stays the one from page 1.
                                    MarketWinnerStore.getInstance().addToto36Winners((ArrayList<DataMarketToto36ResponseModel.Menang>) responseModel.getMarket().getAllMarketData().get(0).getMenang());
                                    toto36Adapter.notifyDataSetChanged();
                                    return;
                                }
                                MarketWinnerStore.getInstance().clearPoolWinners();
                                MarketWinnerStore.getInstance().setToto36Winners((ArrayList<DataMarketToto36ResponseModel.Menang>) responseModel.getMarket().getAllMarketData().get(0).getMenang());
                                // Stores the whole reply because Toto36Adapter reads the landing
                                // code from it on every bind and tap. It is set only on page 1, so
                                // later pages keep that page's landing code.
                                MarketWinnerStore.getInstance().setToto36Model(responseModel);
                                recyMarket.setHasFixedSize(true);
                                layoutManager = new LinearLayoutManager(getApplicationContext());
                                layoutManager = new LinearLayoutManager(getApplicationContext());
                                recyMarket.setLayoutManager(layoutManager);
                                // Same skeleton hand-off as in the pool loader, here with
                                // Toto36Adapter.
                                DialogUtils.showSkeleton(recyMarket, responseModel.getMarket().getAllMarketData().get(0).getMenang().size(), R.layout.skeleton_transaction, toto36Adapter, 1200);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                restorePaging();
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> apiCall, Throwable throwable) {
                        try {
                            if (page > 1) {
                                hideLoading();
                            }
                            restorePaging();
                            showSnackBar(getResources().getString(R.string.something_went_wrong));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
                if (page > 1) {
                    hideLoading();
                }
                restorePaging();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            // When offline, the retry button closes the dialog and calls this loader again with
            // the unchanged page and market code.
            final NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    loadToto36Market();
                }
            });
            noInternetDialog.show();
        }
    }

    /**
     * Uses the same flow for the 3Ball market. The reply is parsed with the pool response model
     * into the pool list, which ThreeBallAdapter reads.
     */
    public void load3BallMarket() {
        if (ConnectivityReceiver.checkConnectivity(this, false)) {
            if (page > 1) {
                showLoading();
            }
            try {
                DataMarketRequestModel requestModel = new DataMarketRequestModel(marketCode, "" + page);
                Gson gson = new Gson();
                String jsonRequest = gson.toJson(requestModel);
                String encryptedRequest = AesHelper.getInstance().encrypt(jsonRequest);
                Retrofit apiClient = ApiClient.getClient(AppConstants.apiBaseUrl);
                ApiService apiService = apiClient.create(ApiService.class);
                Call<ApiResponse<String>> call = apiService.getDataMarket(new ApiRequestModel(encryptedRequest, PrefsManager.getInstance().getSkey(this)));
                call.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> apiCall, Response<ApiResponse<String>> apiResponse) {
                        try {
                            if (page > 1) {
                                hideLoading();
                            }
                            if (apiResponse.body() == null) {
                                restorePaging();
                                return;
                            }
                            if (apiResponse.body().isError()) {
                                restorePaging();
                                if (!apiResponse.body().isError()) {
                                    return;
                                }
                                if (apiResponse.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getWindow().getDecorView(), Matrix_DataKeluaranGamesActivity.this);
                                    return;
                                }
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            if (apiResponse.body().getResult() == null || apiResponse.body().getResult().equalsIgnoreCase("")) {
                                restorePaging();
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                            try {
                                String result = AesHelper.getInstance().decrypt(apiResponse.body().getResult());
                                // 3Ball rows use the pool response model, whose Menang also
                                // carries the second and third dice.
                                DataMarketPoolResponseModel responseModel = gson.fromJson(result, DataMarketPoolResponseModel.class);
                                if (responseModel.getMarket().getAllMarketData().get(0).getMenang() == null || responseModel.getMarket().getAllMarketData().get(0).getMenang().size() <= 0) {
                                    if (page > 1) {
                                        hasMore = false;
                                        lytDataView.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    lytDataView.setVisibility(View.GONE);
                                    return;
                                }
                                lytDataView.setVisibility(View.VISIBLE);
                                hasMore = true;
                                if (page > 1) {
                                    MarketWinnerStore.getInstance().addPoolWinners((ArrayList<DataMarketPoolResponseModel.Menang>) responseModel.getMarket().getAllMarketData().get(0).getMenang());
                                    threeBallAdapter.notifyDataSetChanged();
                                    return;
                                }
                                // Page 1 replaces the pool list shared with DataMarketAdapter, so
                                // the rows of the previously shown pool market are dropped.
                                MarketWinnerStore.getInstance().clearPoolWinners();
                                MarketWinnerStore.getInstance().setPoolWinners((ArrayList<DataMarketPoolResponseModel.Menang>) responseModel.getMarket().getAllMarketData().get(0).getMenang());

                                recyMarket.setHasFixedSize(true);
                                layoutManager = new LinearLayoutManager(getApplicationContext());
                                layoutManager = new LinearLayoutManager(getApplicationContext());
                                recyMarket.setLayoutManager(layoutManager);
                                // Same skeleton hand-off as in the other loaders, here with
                                // ThreeBallAdapter.
                                DialogUtils.showSkeleton(recyMarket, responseModel.getMarket().getAllMarketData().get(0).getMenang().size(), R.layout.skeleton_transaction, threeBallAdapter, 1200);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                restorePaging();
                                showSnackBar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                return;
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> apiCall, Throwable throwable) {
                        try {
                            if (page > 1) {
                                hideLoading();
                            }
                            restorePaging();
                            showSnackBar(getResources().getString(R.string.something_went_wrong));
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e2) {
                e2.printStackTrace();
                if (page > 1) {
                    hideLoading();
                }
                restorePaging();
                showSnackBar(getResources().getString(R.string.something_went_wrong));
            }
        } else {
            final NoInternetDialog noInternetDialog = new NoInternetDialog(this, getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                // The retry reuses the current page and the "3ball" code.
                public void onClick(View view) {
                    noInternetDialog.dismiss();
                    load3BallMarket();
                }
            });
            noInternetDialog.show();
        }
    }

}
