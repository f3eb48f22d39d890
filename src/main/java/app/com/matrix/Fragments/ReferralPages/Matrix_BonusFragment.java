/*
 * Shows the referral bonuses for the stored user id as a paged list and opens a detail dialog for
 * a tapped row. onCreateView resets paging and calls loadBonus, which sends an AES-encrypted JSON
 * request for the current page, decrypts the reply and stores its rows in the ReferralCache
 * singleton. The adapter takes its rows and count from that cache and keeps no list of its own. A
 * scroll listener moves to the next page when the last row is fully visible, and restorePaging
 * steps the page back after a failure. page and hasMore are the paging state shared by the
 * listener, the callbacks and restorePaging.
 */
package app.com.matrix.Fragments.ReferralPages;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_ReferralBonusDetailAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.MyReferralRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.MyReferralResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.ReferralCache;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.crypto.AesHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_BonusFragment extends BaseFragment {
    @BindView(R.id.recyBonus)
    RecyclerView recyBonus;
    /**
     * One-based page number sent with the request; each load started by scrolling adds 1 to it
     * before the call.
     */
    int page = 1;
    /**
     * Both of these are created only when page 1 comes back with rows, and they are replaced on
     * every such load.
     */
    LinearLayoutManager layoutManager;
    ReferralBonusAdapter adapter;
    /**
     * Cleared before a next-page load starts, so further scroll events do nothing while that
     * request is pending. A non-empty page sets it back, an empty later page leaves it false, and
     * restorePaging resets it after a failure.
     */
    private boolean hasMore = true;
    @BindView(R.id.dataView)
    LinearLayout dataView;
    @Override
    protected void initViews(View v) {

    }
    public Matrix_BonusFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bonus, container, false);
        // The unbinder is handed to the base fragment; recyBonus and dataView can be used from
        // here on.
        setUnbinder(ButterKnife.bind(this, view));
        TextView txtNoResultMsg = view.findViewById(R.id.txtNoResultMsg);
        // The no-results message stays hidden; an empty first page hides dataView instead.
        txtNoResultMsg.setVisibility(View.GONE);
        // onCreateView runs again whenever the view is recreated, so paging starts over and page 1
        // replaces the cached rows.
        page = 1;
        hasMore = true;
       loadBonus();
        recyBonus.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {
                    // Load the next page once the last item has been reached
                    if ((layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1)) {
                        // For example, with 10 rows loaded the check passes when position 9 is
                        // fully visible; page then goes from 1 to 2, and hasMore stays false until
                        // the reply arrives.
                        if (hasMore) {
                            hasMore = false;
                            page = page + 1;
                            Log.v("...", "Last Item Wow !");
                            // Without a connection no request is sent, and restorePaging puts page
                            // back and allows the next attempt.
                            if (isNetworkConnected())
                                loadBonus();
                            else
                                restorePaging();

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }
    /**
     * Requests the page currently held in page. The callback either extends or replaces the cache,
     * and most failure paths call restorePaging so that a later scroll asks for the same page
     * again. Without connectivity it offers a retry dialog instead.
     */
    public void loadBonus(){
        if(ConnectivityReceiver.checkConnectivity(getActivity(),false)){
            // The progress indicator is used only for pages after the first, and every exit below
            // dismisses it under the same condition.
            if(page > 1)
                showProgress();
            try {
                final Gson gson = new Gson();
                String decrypted = "";
                // The request carries the stored user id, the literal "2" and the page number as a
                // string, e.g. "3".
                MyReferralRequestModel model = new MyReferralRequestModel(PrefsManager.getInstance().getUserId(getActivity()),"2",(page+""));
                String json = new Gson().toJson(model);
                decrypted=json;
                // The whole JSON text is encrypted, and ApiRequestModel below pairs the ciphertext
                // with the stored skey.
                String encrypted = AesHelper.getInstance().encrypt(decrypted);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The session id goes in the authorization header, as on the members tab.
                String url = PrefsManager.getInstance().getSessionId(getActivity());
                ApiRequestModel requestModel = new ApiRequestModel(encrypted,PrefsManager.getInstance().getSkey(getActivity()));
                apiService.getReferral(url,requestModel).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        if(page > 1)
                            dismissProgress();
                        // Retrofit gives a null body for a non-2xx response; that case only rolls
                        // paging back and shows no message.
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // A null or empty result string is treated as a failure.
                                if(response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        // The result is AES ciphertext of a JSON
                                        // MyReferralResponseModel, parsed with the Gson made
                                        // above.
                                        String res = AesHelper.getInstance().decrypt(response.body().getResult());
                                        MyReferralResponseModel model = gson.fromJson(res, MyReferralResponseModel.class);
                                        if (model.getData() != null && model.getData().size() > 0) {
                                            // Rows arrived, so the next scroll to the end may
                                            // request another page.
                                            hasMore = true;
                                            dataView.setVisibility(View.VISIBLE);
                                            if (page > 1) {
                                                // Later pages are appended to the cache, and the
                                                // existing adapter redraws from it.
                                                ReferralCache.getInstance().addShownDatums((ArrayList) model.getData());
                                                adapter.notifyDataSetChanged();
                                            } else {
                                                // Page 1 replaces the cached list. The adapter is
                                                // passed to showSkeleton with the cache's shown datum
                                                // count, the skeleton row layout and 1200, instead
                                                // of being set on the list here.
                                                ReferralCache.getInstance().setShownDatums((ArrayList) model.getData());
                                                recyBonus.setHasFixedSize(true);
                                                // The scroll listener reads this layoutManager to
                                                // find the last visible row.
                                                layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
                                                adapter = new ReferralBonusAdapter(getActivity());
                                                recyBonus.setLayoutManager(layoutManager);
                                                DialogUtils.showSkeleton(recyBonus, ReferralCache.getInstance().getShownDatumCount(), R.layout.skeleton_invoice, adapter, 1200);

                                            }
                                        } else if (page > 1) {
                                            // An empty page after the first marks the end. hasMore
                                            // stays false, so no further page is requested, and
                                            // the rows already shown remain.
                                            hasMore = false;
                                            dataView.setVisibility(View.VISIBLE);
                                        } else {
                                            // An empty first page hides the whole data area.
                                            dataView.setVisibility(View.GONE);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                        // A decrypt or parse failure is handled like a server
                                        // error.
                                        restorePaging();
                                        if (isAdded())
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }else {
                                    restorePaging();
                                    if (isAdded())
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else {
                                if (response.body().isError()) {
                                    // Only the message "invalid key", in any letter case, goes to
                                    // the session-expired handling, and that branch leaves page
                                    // and hasMore unchanged. Any other error message rolls paging
                                    // back and shows a snackbar.
                                    if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(),getActivity());
                                    } else {
                                        restorePaging();
                                        if (isAdded())
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            }
                        } else
                            restorePaging();
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        if(page > 1)
                            dismissProgress();
                        // A network or conversion failure gets the same rollback, with the error
                        // snackbar instead of the colored one.
                        restorePaging();
                        // The reply can arrive after the fragment has left its activity, and
                        // getResources would throw then.
                        if (getActivity() != null && isAdded())
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                    }
                });
            }catch(Exception ex){
                // Covers exceptions thrown while the request is built or encrypted, before any
                // call is made.
                ex.printStackTrace();
                if(page > 1)
                    dismissProgress();
                restorePaging();
                if (getActivity() != null && isAdded())
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        }else {
            try {
                if (getActivity() != null && isAdded()) {
                    // The retry button closes the dialog and runs loadBonus again for the same
                    // page, so the dialog can reappear if there is still no connection.
                    final NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                    noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            loadBonus();
                        }
                    });
                    noInternetDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    /**
     * Position and count both come from ReferralCache, so the cache must be filled before the
     * adapter is attached or notified.
     */
    public class ReferralBonusAdapter extends RecyclerView.Adapter<ReferralBonusAdapter.MyHolder1> {
        Context context;

        public ReferralBonusAdapter(Context context) {

            this.context = context;
        }

        @Override
        public void onBindViewHolder(final MyHolder1 holder, int position) {
            final MyReferralResponseModel.Datum datum = ReferralCache.getInstance().getShownDatum(position);
            // Appending "" turns each value into a String, so setText shows it as text and does
            // not take an int as a resource id.
            holder.txtNo.setText(datum.getNo() + "");
            holder.txtPeriode.setText(datum.getPeriode() + "");
            holder.txtBonus.setText(datum.getBonus() + "");
            holder.lytRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new dialog for this row's datum.
                    final Dialog dialog = new Dialog(context);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    // Android requires requestWindowFeature before setContentView and throws
                    // otherwise.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_referral_bonus_detail);
                    // The dialog spans the screen width and wraps its content in height; the
                    // transparent drawable replaces the default window background.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.setCancelable(true);
                    TextView txtTitleTop = dialog.findViewById(R.id.txtTitleTop);
                    txtTitleTop.setText(datum.getPeriode());
                    RecyclerView recyBonusDetail = dialog.findViewById(R.id.recyBonusDetail);
                    // The cache's values are replaced with this row's param values before the
                    // detail adapter is created and attached.
                    ReferralCache.getInstance().setValues((ArrayList) datum.getParam().getValues());
                    recyBonusDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyBonusDetail.setAdapter(new Matrix_ReferralBonusDetailAdapter(context));
                    Typeface fontFile = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
                    TextView txtCross = dialog.findViewById(R.id.txtCross);
                    // txtCross is drawn with the loaded icon font. Tapping it closes the dialog,
                    // and setCancelable(true) lets the back key close it too.
                    txtCross.setTypeface(fontFile);
                    txtCross.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();


                }
            });
        }

        @Override
        public int getItemCount() {
            // The count is read from the cache on every call, so it includes rows added by later
            // pages.
            return ReferralCache.getInstance().getShownDatumCount();
        }

        @Override
        public MyHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_data_layout, parent, false);
            return new MyHolder1(itemView);
        }

        /**
         * Holds the views of one referral_data_layout row, bound in the constructor.
         */
        public class MyHolder1 extends RecyclerView.ViewHolder {
            @BindView(R.id.txtNo)
            TextView txtNo;
            @BindView(R.id.txtPeriode)
            TextView txtPeriode;
            @BindView(R.id.txtBonus)
            TextView txtBonus;
            @BindView(R.id.lytRow)
            LinearLayout lytRow;

            public MyHolder1(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Undoes a next-page step that did not succeed. It acts only past page 1 while hasMore is
     * false. For example, page 3 with hasMore false becomes page 2 with hasMore true, so the next
     * scroll to the end asks for page 3 again. On page 1, or with hasMore already true, it changes
     * nothing.
     */
    private void restorePaging() {
        if (page > 1 && !hasMore) {
            page = page - 1;
            hasMore = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes "Bonus Screen" to the screen-event logger on every resume.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Bonus Screen");
    }
}
