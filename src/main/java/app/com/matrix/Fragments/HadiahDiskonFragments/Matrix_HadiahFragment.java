/*
 * Shows prize values grouped by game title in a two-column grid. onCreateView binds the views,
 * builds an empty PrizeGridAdapter and calls loadPrizes, which sends the same encrypted request to
 * getPrize as the discount screen. The callback decrypts the reply, updates the stored and
 * displayed balance and caches the full prize list in DiscountPrizeCache. It then adds one
 * PrizeSectionAdapter for each title that has a non-zero prize, after stripping that title's zero
 * entries. Each section shows a header with its title and one cell per prize, using the holders
 * and layouts defined at the bottom.
 */
package app.com.matrix.Fragments.HadiahDiskonFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.HadiahDiskonRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.HadiahDiskonResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.Widgets.SectionAdapterFactory;
import app.com.matrix.Widgets.PrizeGridAdapter;
import app.com.matrix.Widgets.SectionAdapter;
import app.com.matrix.cache.DiscountPrizeCache;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.GameScreen.TroubleInfoFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class Matrix_HadiahFragment extends BaseFragment {

    /**
     * Created once per view in onCreateView; the callback only adds sections to it, so it must
     * exist before loadPrizes runs.
     */
    private PrizeGridAdapter adapter;
    @BindView(R.id.recyHadiah)
    RecyclerView recyHadiah;

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_hadiah, container, false);
        // Binding comes first because the response callback reads recyHadiah.
        setUnbinder(ButterKnife.bind(this,view));
        TypefaceLoader.loadTypeface(getActivity(),"fontawesome-webfont.ttf");
        adapter = new PrizeGridAdapter();
        // Each new view starts a fresh request, and the sections from that request go into the
        // adapter created just above.
        loadPrizes();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the screen event is logged each time the fragment returns to
        // the foreground.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Hadiah Screen");
    }

    public void loadPrizes() {
        // Without connectivity no request is sent, and the retry dialog at the bottom is shown
        // instead.
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // The progress is dismissed by onResponse, onFailure or the outer catch, whichever
            // ends this attempt.
            showProgress();
            try {
                // The request carries the stored market id number, market id and user id; it is
                // serialized by Gson and encrypted by AesHelper.
                HadiahDiskonRequestModel hadiahDiskonRequestModel = new HadiahDiskonRequestModel(PrefsManager.getInstance().getPasarIdNo(getActivity()), PrefsManager.getInstance().getPasarId(getActivity()), PrefsManager.getInstance().getUserId(getActivity()));
                final Gson gson = new Gson();
                String json = gson.toJson(hadiahDiskonRequestModel);
                String encrpted = AesHelper.getInstance().encrypt(json);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The session id goes as its own argument, and the encrypted body is paired with
                // the stored skey; the callback is asynchronous and may arrive after detachment.
                apiService.getPrize(PrefsManager.getInstance().getSessionId(getActivity()), new ApiRequestModel(encrpted, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        dismissProgress();
                        // A null body, as Retrofit gives for a non-success HTTP status, ends here
                        // with no message shown.
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                if (response.body().getResult() != null) {
                                    // A null or empty result shows the generic red snackbar.
                                    if (!response.body().getResult().equalsIgnoreCase("")) {
                                        try {

                                            // Decryption or parsing failures jump to the catch
                                            // below and show the generic error.
                                            String decrypted = AesHelper.getInstance().decrypt(response.body().getResult());
                                            HadiahDiskonResponseModel responseModel = gson.fromJson(decrypted, HadiahDiskonResponseModel.class);


                                            // The balance parse has no guard of its own here: a
                                            // missing or non-numeric balance throws into the catch
                                            // below, so no prizes are shown and the generic
                                            // snackbar appears.
                                            PrefsManager.getInstance().setUserBalance(getActivity(),Long.parseLong(responseModel.getCheckBalance().getBalance()));
                                            Matrix_MainActivity.txtUserBalance.setText("Rp. "+ FormatUtils.formatThousands(Long.parseLong(responseModel.getCheckBalance().getBalance())));


                                            // An empty prize list only hides the grid; the cache
                                            // keeps its previous contents.
                                            if (responseModel.getHadiah().size() == 0) {
                                                recyHadiah.setVisibility(View.GONE);
                                            } else {
                                                recyHadiah.setVisibility(View.VISIBLE);

                                                // The cache receives the list as parsed, before the
                                                // zero filter below runs on each title's prizes.
                                                DiscountPrizeCache.getInstance().setPrizes((ArrayList<HadiahDiskonResponseModel.Hadiah>) responseModel.getHadiah());
                                                // A section is added only if hasNonZeroPrize finds
                                                // an entry other than "0", and its zero entries are
                                                // then removed in place. For example, prizes 0, 95,
                                                // 0 give one section showing 95, while 0, 0 add no
                                                // section.
                                                for (int i = 0; i < responseModel.getHadiah().size(); i++) {
                                                    if (hasNonZeroPrize(responseModel.getHadiah().get(i).getPrize())) {
                                                        removeZeroPrizes(responseModel.getHadiah().get(i).getPrize());
                                                        adapter.add(new PrizeSectionAdapter(responseModel.getHadiah().get(i).getTitle(), responseModel.getHadiah().get(i).getPrize()));
                                                    }
                                                }

                                                // Two spans per row, so a span size of 2 fills a
                                                // whole row and a span size of 1 takes half of it.
                                                final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                                                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                    @Override
                                                    public int getSpanSize(int position) {
                                                        // items of view type 0 span both columns
                                                        return (adapter.getItemType(position) != 0)
                                                                ? 1
                                                                : 2;
                                                    }
                                                });

                                                // The layout manager is set before the adapter; if
                                                // every title was filtered out, the grid stays
                                                // visible but has no sections.
                                                recyHadiah.setLayoutManager(layoutManager);
                                                recyHadiah.setAdapter(adapter);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (getActivity() != null) {
                                                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    } else {
                                        if (getActivity() != null) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                } else {
                                    if (getActivity() != null) {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            } else if (response.body().isError()) {
                                if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                                    // Without an activity there is nothing to navigate in, so the
                                    // whole trouble response is dropped.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    PrefsManager.getInstance().setTroubled(getActivity(), response.body().getReason());
                                    ((Matrix_MainActivity) getContext()).beginTransation(new TroubleInfoFragment(), "Home");
                                    MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                    messageDialog.show();

                                } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                                    // For blocked, only the dialog with the server message and
                                    // reason is shown.
                                    MessageDialog messageDialog = new MessageDialog(getActivity(), "", response.body().getMessage(), response.body().getReason());
                                    messageDialog.show();
                                } else if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    // This branch checks the message, not the reason, and opens
                                    // the session-expired dialog.
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                } else {
                                    if (getActivity() != null) {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        dismissProgress();


                        // isAdded is also checked because getResources needs an attached fragment.
                        if (getActivity() != null && isAdded()) {
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                });
            } catch (Exception ex) {
                // Synchronous failures while building, encrypting or enqueueing the request land
                // here; no callback will run, so the progress is dismissed here.
                ex.printStackTrace();
                dismissProgress();
                if (getActivity() != null) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } else {
            try {

                if (getActivity() != null && isAdded()) {
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            // Retry reruns the whole load, including the connectivity check, so a
                            // device that is still offline gets a fresh dialog.
                            loadPrizes();


                        }
                    });
                    noInternetDialog.show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops at the first entry whose text is not "0". The check is a string comparison, not a
     * numeric one, so "00" or "0.0" count as non-zero; an empty list returns false.
     */
    private boolean hasNonZeroPrize(ArrayList<HadiahDiskonResponseModel.Prize> prizes) {
        boolean contains = false;
        for (int i = 0; i < prizes.size(); i++) {
            if (!prizes.get(i).getPrize().equalsIgnoreCase("0")) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * Removes every "0" entry from the given list in place. After each removal it calls itself to
     * restart from index 0, so shifted entries are not skipped, and the recursion depth equals the
     * number of zeros. For example, 0, 0, 7 removes index 0, recurses on 0, 7, removes again,
     * recurses on 7, finds nothing, and the unwinding loops stop at the shorter size, leaving 7.
     */
    private void removeZeroPrizes(ArrayList<HadiahDiskonResponseModel.Prize> prizes) {
        for (int i = 0; i < prizes.size(); i++) {
            if (prizes.get(i).getPrize().equalsIgnoreCase("0")) {
                prizes.remove(i);
                removeZeroPrizes(prizes);
            }

        }
    }

    /**
     * One section of the grid: a header showing the title and one item per prize. The list is
     * stored without copying, so the item count reflects the list after its zeros were removed.
     */
    private class PrizeSectionAdapter extends SectionAdapter {

        String title;
        List<HadiahDiskonResponseModel.Prize> prizes;

        PrizeSectionAdapter(String title, ArrayList<HadiahDiskonResponseModel.Prize> prizes) {
            // Each section gets its own builder from newSectionBuilder, carrying the item and
            // header layouts that all sections share.
            super(newSectionBuilder().build());

            this.title = title;
            this.prizes = prizes;
        }

        @Override
        public int getItemCount() {
            return prizes.size();
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;


            // Titles are compared case-insensitively; the two named titles show a percent sign
            // beside the value, and every other title shows X.
            if(title.equalsIgnoreCase("3Ball 50")||title.equalsIgnoreCase("Dragon Tiger 50")) {
                itemViewHolder.txtViewSign.setText("%");
            }
            else {
                itemViewHolder.txtViewSign.setText("X");
            }

            // A non-empty special number is added on a second line under the display name; a null
            // or empty one shows the name alone.
            if(prizes.get(position).getSpecial_num()!=null&&!prizes.get(position).getSpecial_num().equalsIgnoreCase("")){
                itemViewHolder.txtPrizeName.setText(prizes.get(position).getDisplayName() + "\n" + prizes.get(position).getSpecial_num());
            }
            else {
                itemViewHolder.txtPrizeName.setText(prizes.get(position).getDisplayName());
            }
            // The prize text is shown as received, with no number formatting.
            itemViewHolder.txtPrize.setText(prizes.get(position).getPrize());
        }

        @Override
        public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
            // Holders are built on views from the builder's layouts, so those layouts must contain
            // the ids the holders bind.
            return new HeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public void bindHeader(RecyclerView.ViewHolder viewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.txtSectionHeading.setText(title);
        }
    }

    /**
     * Binds its four views through Matrix_HadiahFragment$ItemViewHolder_ViewBinding, which fails
     * if hadiah_adapter_layout lacks any of those ids.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutPrize)
        LinearLayout layoutPrize;
        @BindView(R.id.txtPrizeName)
        TextView txtPrizeName;
        @BindView(R.id.txtPrize)
        TextView txtPrize;
        @BindView(R.id.txtViewSign)
        TextView txtViewSign;



        ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Binds the title text and header view through
     * Matrix_HadiahFragment$HeaderViewHolder_ViewBinding; only the title text is set, in
     * bindHeader.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtSectionHeading)
        TextView txtSectionHeading;
        @BindView(R.id.viewHeader)
        View viewHeader;

        HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Returns a new builder on each call, set to the item and header layouts used by every prize
     * section; each caller builds its own configuration from it.
     */
    private static SectionAdapterFactory.Builder newSectionBuilder() {
        final SectionAdapterFactory.Builder builder = SectionAdapterFactory.newBuilder();
        builder.setItemLayout(R.layout.hadiah_adapter_layout);
        builder.setHeaderLayout(R.layout.hadiah_header_layout);
        return builder;
    }
}
