/*
 * Shows a paged list of referral rows, each with a number, a period and a bonus. loadReferrals
 * encrypts a request for the current page, decrypts the reply, updates the stored and displayed
 * balance, and puts the rows into the ReferralCache singleton, which ReferralAdapter reads
 * directly. Page 1 replaces the cache and builds the adapter and layout manager, while later pages
 * append and refresh. The scroll listener raises page and clears hasMore before each next-page
 * request. rollbackPage undoes that step whenever a request does not succeed, so the same page is
 * asked for again on the next scroll.
 */
package app.com.matrix.Fragments.ReferralPages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.MyReferralRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.MyReferralResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.ReferralCache;
import app.com.matrix.session.PrefsManager;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_AnggotaFragment extends BaseFragment {


    /**
     * Created only when page 1 returns rows; later pages call notifyDataSetChanged on this
     * instance.
     */
    ReferralAdapter adapter;


    @BindView(R.id.recyReferral)
    RecyclerView recyReferral;

    /**
     * Assigned in the page-1 response handler and read by the scroll listener to tell when the
     * list end is visible.
     */
    LinearLayoutManager layoutManager;

    @BindView(R.id.dataView)
    LinearLayout dataView;


    @BindView(R.id.lytHeader)
    LinearLayout lytHeader;

    /**
     * The 1-based page number, sent as text in each request. Scrolling raises it, and rollbackPage
     * lowers it but never below 1.
     */
    int page = 1;

    /**
     * Guards load-more. It is cleared before each next-page request, and set true again when a
     * page comes back with rows or when the next-page request does not succeed.
     */
    private boolean hasMore = true;

    public Matrix_AnggotaFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anggota, container, false);
        setUnbinder(ButterKnife.bind(this,view));
        TextView txtNoResultMsg = view.findViewById(R.id.txtNoResultMsg);
        txtNoResultMsg.setVisibility(View.GONE);
        // A recreated view starts again from the first page with loading enabled.
        page = 1;
        hasMore = true;
        loadReferrals();
        recyReferral.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //Check if the RecyclerView is at the LAST POSITION, then load more items
                int firstItemPos = layoutManager.findFirstVisibleItemPosition();
                // The end counts as reached when the first visible position plus the number of
                // attached children covers every item. For example, first visible 10 with 6
                // children gives 16, which meets a total of 16.
                int endHasBeenReached = firstItemPos + layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                if (endHasBeenReached >= totalItemCount) {
                    if (hasMore) {
                        // Cleared before the request so further scroll events are ignored until a
                        // response with rows, or a request that does not succeed, resets it.
                        hasMore = false;
                        page++;
                        Log.v("...", "Last Item Wow !");
                        if (isNetworkConnected()) {
                            loadReferrals();
                        } else {
                            // Offline, no request is sent, so the page increment is undone and the
                            // next scroll to the end retries the same page.
                            rollbackPage();
                        }
                    }
                }


            }
        });
        return view;
    }


    /**
     * Requests the current page. With a connection it sends the request and handles the reply in a
     * callback. Without one it shows a dialog whose retry button calls this method again with the
     * same page.
     */
    public void loadReferrals() {

        if(ConnectivityReceiver.checkConnectivity(getActivity(),false)) {
            // Only later pages show a progress indicator. Page 1 relies on the skeleton set up in
            // the response handler. Every path below closes the indicator under the same page > 1
            // test.
            if (page > 1) {
                showProgress();
            }
            try {
                // The body carries the user id, a fixed "1" and the page as text, so page 3 is
                // sent as "3".
                MyReferralRequestModel requestModel = new MyReferralRequestModel(PrefsManager.getInstance().getUserId(getActivity()), "1", page+"");
                Gson gson = new Gson();
                String json = gson.toJson(requestModel);
                // The JSON is encrypted before sending. The call also carries the session id and
                // skey from PrefsManager.
                String requestData = AesHelper.getInstance().encrypt(json);
                Call<ApiResponse<String>> call = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class).getReferral(
                        PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(requestData,
                                PrefsManager.getInstance().getSkey(getActivity()))
                );

                call.enqueue(new Callback<ApiResponse<String>>() {

                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        // Closed before the attached check so an indicator shown for a later page
                        // does not stay open after the fragment has left.
                        if (page > 1) {
                            dismissProgress();
                        }
                        // Everything below touches views, resources or the activity, so a reply
                        // that arrives after the fragment is detached is dropped.
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        if (response.body() != null) {
                            if (!response.body().isError()) {
                                // A null or blank result is treated like a failed request: the
                                // page is rolled back and an error snackbar is shown.
                                if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                    try {
                                        String decryptedResponseModel = AesHelper.getInstance().decrypt(response.body().getResult());
                                        MyReferralResponseModel responseModel = gson.fromJson(decryptedResponseModel, MyReferralResponseModel.class);


                                        // The balance update has its own try so that a missing
                                        // balance or an unavailable balance view does not stop the
                                        // list from updating.
                                        try {
                                            PrefsManager.getInstance().setUserBalance(getActivity(),responseModel.getBalance().longValue());
                                            Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(responseModel.getBalance()));
                                        }
                                        catch (Exception eb)
                                        {
                                            eb.printStackTrace();
                                        }
                                        if (responseModel.getData() != null && responseModel.getData().size() > 0) {

                                            // Rows arrived, so load-more is enabled again for the
                                            // next scroll to the end.
                                            hasMore = true;

                                            lytHeader.setVisibility(View.VISIBLE);
                                            dataView.setVisibility(View.VISIBLE);

                                            if (page > 1) {

                                                // A later page is appended to the cache and the
                                                // whole list is refreshed.
                                                ReferralCache.getInstance().addReferralDatums((ArrayList<MyReferralResponseModel.Datum>) responseModel.getData());
                                                adapter.notifyDataSetChanged();
                                            } else {
                                                // Page 1 replaces any rows from an earlier load
                                                // before the adapter and layout manager are created.
                                                ReferralCache.getInstance().clearReferralDatums();
                                                ReferralCache.getInstance().setReferralDatums((ArrayList<MyReferralResponseModel.Datum>) responseModel.getData());

                                                recyReferral.setHasFixedSize(true);
                                                adapter = new ReferralAdapter(getActivity());
                                                layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                                recyReferral.setLayoutManager(layoutManager);

                                                // The adapter is handed to DialogUtils.showSkeleton
                                                // together with the row count and a placeholder
                                                // layout rather than set on the RecyclerView here.
                                                DialogUtils.showSkeleton(recyReferral, ReferralCache.getInstance().getDatumCount(), R.layout.skeleton_invoice, adapter, 1200);

                                            }
                                        }
                                        else {
                                            if(page>1)
                                            {
                                                // An empty later page leaves load-more disabled, so
                                                // no further requests follow. The page counter stays
                                                // on that empty page, and the rows already shown
                                                // stay visible.
                                                hasMore = false;
                                                lytHeader.setVisibility(View.VISIBLE);
                                                dataView.setVisibility(View.VISIBLE);
                                            }
                                            else {
                                                // An empty first page hides both the header and the
                                                // list.
                                                lytHeader.setVisibility(View.GONE);
                                                dataView.setVisibility(View.GONE);
                                            }

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Decryption or parsing failures undo the page step
                                        // without showing a message.
                                        rollbackPage();

                                    }
                                } else {
                                    rollbackPage();
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } else if (response.body().isError()) {
                                rollbackPage();
                                // A server message of "invalid key", in any letter case, shows the
                                // session-expired dialog instead of the generic error.
                                if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                    DialogUtils.showSessionExpired(getView(), getActivity());
                                } else {
                                    showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            }
                        } else {
                            // Retrofit gives a null body for unsuccessful HTTP responses. Here the
                            // page is only rolled back.
                            rollbackPage();
                        }

                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        if (page > 1) {
                            dismissProgress();
                        }
                        // The rollback comes before the attached check so the paging state is
                        // restored even when no message can be shown.
                        rollbackPage();
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                    }
                });

            } catch (Exception e) {
                // Reached when building, encrypting or enqueuing the request throws, so no
                // callback will run for this page.
                e.printStackTrace();
                if (page > 1) {
                    dismissProgress();
                }
                rollbackPage();
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        }
        else
        {
            try {
                if (getActivity() == null || !isAdded()) {
                    return ;
                }
                NoInternetDialog dialogBuilder = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                dialogBuilder.setOnRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry closes this dialog first, then calls loadReferrals, which opens a
                        // new dialog if the connection is still missing.
                        dialogBuilder.dismiss();
                        loadReferrals();
                    }
                });
                dialogBuilder.show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }


        }
    }


    /**
     * Undoes one scroll step. For example, page 3 becomes 2 and loading is enabled again. At page
     * 1 neither page nor hasMore changes.
     */
    private void rollbackPage() {
        if (page > 1) {
            page--;
            hasMore = true;
        }
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Anggota Screen");
    }


    /**
     * Holds no rows of its own. Position and count come from ReferralCache, so the cache must be
     * updated before the adapter is notified.
     */
    public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.MyHolder> {


        public ReferralAdapter(Context ctx) {


        }

        @Override
        public ReferralAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_data_layout, parent, false);
            return new MyHolder(layoutView);

        }

        @Override
        public void onBindViewHolder(final ReferralAdapter.MyHolder holder, final int position) {

            // The adapter position is used directly as the index into the cached rows.
            MyReferralResponseModel.Datum model = ReferralCache.getInstance().getReferralDatum(position);

            // Each value is concatenated into a String before it is set on the TextView.
            holder.txtNo.setText(model.getNo() + "");
            holder.txtPeriode.setText(model.getPeriode() + "");
            holder.txtBonus.setText(model.getBonus() + "");

        }

        @Override
        public int getItemCount() {
            // Reads the live cache size, so appending rows changes the count at once.
            return ReferralCache.getInstance().getDatumCount();

        }

        public class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtNo)
            TextView txtNo;

            @BindView(R.id.txtPeriode)
            TextView txtPeriode;

            @BindView(R.id.txtBonus)
            TextView txtBonus;


            public MyHolder(View itemView) {

                super(itemView);
                // Binds this holder's fields and passes its Unbinder to the enclosing fragment's
                // setUnbinder, the same method onCreateView uses.
                setUnbinder(ButterKnife.bind(this,itemView));

            }
        }
    }
}
