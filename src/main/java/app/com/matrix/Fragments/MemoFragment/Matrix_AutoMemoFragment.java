/*
 * Shows the current user's auto memos in a list and sends one when its subject text is tapped.
 * onCreateView binds the views and calls loadAutoMemos. loadAutoMemos turns a request into JSON,
 * encrypts it and posts it with the session id. On success it decrypts the result, parses it with
 * Gson and installs a new AutoAdapter on recyAutoMemo. A tap calls sendAutoMemo with that row's
 * id, which follows the same encrypt-and-enqueue path and reports the server's message in a
 * snackbar; both network methods offer a retry dialog when offline. reset clears memo selections
 * kept in MemoCache for the inbox and sent lists.
 */
package app.com.matrix.Fragments.MemoFragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_InboxMemoAdapter;
import app.com.matrix.Adapters.Matrix_SentMemoAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.MemoRequestModel;
import app.com.matrix.Models.RequestModel.SentAutoMemoRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.MemoResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.MemoCache;
import app.com.matrix.callback.RefreshCallback;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_AutoMemoFragment extends BaseFragment implements RefreshCallback {


    /**
     * Assigned when onCreateView calls ButterKnife.bind, and read later from the asynchronous
     * response callback in loadAutoMemos.
     */
    @BindView(R.id.recyAutoMemo)
    RecyclerView recyAutoMemo;
    /**
     * Replaced by a new adapter each time a load returns a non-empty list; stays null until then.
     */
    AutoAdapter adapter;

    /**
     * Asks the server to send the auto memo with the given id for the user stored in PrefsManager.
     * When online it shows progress and enqueues the call. When offline it shows a
     * NoInternetDialog whose retry button calls this method again with the same id.
     */
    public void sendAutoMemo(String id) {
        if (ConnectivityReceiver.checkConnectivity(getActivity(),false)) {
            showProgress();
            try {
                SentAutoMemoRequestModel requestModel = new SentAutoMemoRequestModel(id,
                        PrefsManager.getInstance().getUserId(getActivity()));
                Gson gson = new Gson();
                String json = gson.toJson(requestModel);
                // The request payload is sent encrypted
                String encryptedString = AesHelper.getInstance().encrypt(json);
                // The encrypted JSON is wrapped with the skey from PrefsManager, while the session
                // id travels as a separate argument to sendAutoMemo.
                ApiRequestModel requestModel2 = new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity()));

                ApiService apiInterface = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                Call<CommonResponseModel> apiResponseCall = apiInterface.sendAutoMemo(PrefsManager.getInstance().getSessionId(getActivity()), requestModel2);
                // The call runs asynchronously, so the fragment may already be detached when a
                // callback runs; that is why later branches check getActivity and isAdded before
                // touching resources.
                apiResponseCall.enqueue(new Callback<CommonResponseModel>() {
                    @Override
                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                        try {
                                dismissProgress();
                            // When response.body() is null, progress is dismissed and nothing else is
                            // shown.
                            if (response.body() != null) {
                                // On success a non-null message is shown in the success colour; a
                                // success with a null message shows nothing.
                                if (!response.body().isError()) {
                                   if (response.body().getMessage() != null)
                                   showColoredSnackbar( response.body().getMessage().toString(),R.color.success_message_color);
                                }else if (response.body().isError()) {
                                    // Only the message "invalid key", compared case-insensitively,
                                    // leads to the session-expired dialog; any other error,
                                    // including a null message, gives the generic red snackbar.
                                    if (response.body().getMessage() != null
                                            && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(),getActivity());
                                    }else {
                                        if (getActivity() != null) {
                                            showColoredSnackbar( getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                        }
                                    }
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                        try {
                            dismissProgress();
                            // getResources needs an attached fragment, so the error snackbar is
                            // skipped once the fragment has left its activity.
                            if (getActivity()!=null && isAdded()) {
                                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                 dismissProgress();
                if (getActivity()!=null && isAdded()) {
                     showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        }else {

            try{
                if (getActivity() != null && isAdded()) {
                    NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection),
                            getString(R.string.no_internet_connection_message));
                    // Retry dismisses this dialog and re-enters sendAutoMemo, which checks
                    // connectivity again; if the device is still offline, a fresh dialog opens.
                    noInternetDialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            sendAutoMemo(id);
                        }
                    });
                    noInternetDialog.show();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the list it is given by reference; loadAutoMemos passes a fresh copy on every
     * successful load.
     */
    class AutoAdapter extends RecyclerView.Adapter<AutoAdapter.MyHolder> {
        ArrayList<MemoResponseModel.Automemo> items;

        public AutoAdapter(Context context, ArrayList<MemoResponseModel.Automemo> memo) {
            items = memo;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_memo_adap_layout, parent, false);
            MyHolder myHolder = new MyHolder(view);

            return myHolder;
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // txtFirst shows the memo's subject and txtSecond shows getKet.
            holder. txtFirst.setText(items.get(position).getSubject());
            holder. txtSecond.setText(items.get(position).getKet());
            // The id is captured when the row is bound. A recycled holder gets a new listener on
            // rebinding, so a tap always sends the memo the row currently shows.
            String id = String.valueOf(items.get(position).getId());
               // Only the subject text is clickable, not the whole row.
               holder.txtFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                sendAutoMemo(id);
            }
        });

        }

        @Override
        public int getItemCount() {
            // loadAutoMemos installs an adapter only when at least one memo arrived, so an
            // installed adapter starts with one or more rows.
            return items.size();
        }

        /**
         * Its fields are filled by ButterKnife.bind in the constructor and cleared by the holder's
         * unbind.
         */
        class MyHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtFirst)
            TextView txtFirst;
            @BindView(R.id.txtSecond)
            TextView txtSecond;


            public MyHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Fetches the user's auto memos, with the literal values "automemo" and "1" in the request. It
     * fills recyAutoMemo when the server returns a non-empty list. Offline handling and the
     * encrypt-and-enqueue steps mirror sendAutoMemo, with retry calling this method again.
     */
    public void loadAutoMemos() {
        if (ConnectivityReceiver.checkConnectivity(getActivity(),false)) {
            showProgress();
            try {
                MemoRequestModel requestModel = new MemoRequestModel(PrefsManager.getInstance().getUserId(getActivity()),
                        "automemo", "1");
                Gson gson = new Gson();
                String json = gson.toJson(requestModel);
                String encryptedString = AesHelper.getInstance().encrypt(json);
                ApiRequestModel requestModel2 = new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity()));

                ApiService apiInterface = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // Unlike sendAutoMemo, the reply's result is a single encrypted string that still
                // needs decrypting and parsing.
                Call<ApiResponse<String>> apiResponseCall = apiInterface.getMemo(PrefsManager.getInstance().getSessionId(getActivity()), requestModel2);
                apiResponseCall.enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            if (response.body() != null) {
                                if (!response.body().isError()) {
                                    // A null or empty result on a non-error reply is treated like
                                    // a failure and shows the generic red snackbar.
                                    if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                                        try {
                                            // The result arrives encrypted and holds the memo list as JSON
                                            String decryptedString = AesHelper.getInstance().decrypt(response.body().getResult());
                                            // Reuses the Gson instance created before the call was
                                            // enqueued, captured by the anonymous callback.
                                            MemoResponseModel response1 = gson.fromJson(decryptedString, MemoResponseModel.class);
                                            // A null or empty automemo list leaves the
                                            // RecyclerView as it was, with no message. For
                                            // example, a reply holding 3 automemos is copied into
                                            // a 3-element list and shown as 3 rows.
                                            if (response1.getAutomemo() != null && response1.getAutomemo().size() > 0) {
                                                ArrayList<MemoResponseModel.Automemo> inboxArrayList = new ArrayList<>(response1.getAutomemo());
                                                // The layout manager and a brand-new adapter are set
                                                // on every successful load, replacing whatever list
                                                // was shown before.
                                                recyAutoMemo.setHasFixedSize(true);
                                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                                                recyAutoMemo.setLayoutManager(mLayoutManager);
                                                adapter = new AutoAdapter(getActivity(),inboxArrayList);
                                                recyAutoMemo.setAdapter(adapter);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        if (getActivity() != null) {
                                            showColoredSnackbar( getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                        }
                                    }
                                }else if (response.body().isError()) {
                                    if (response.body().isError()) {
                                        // As in sendAutoMemo, "invalid key" opens the
                                        // session-expired dialog and any other error shows the
                                        // generic snackbar.
                                        if (response.body().getMessage() != null
                                                && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(),getActivity());
                                        } else {
                                            if (getActivity() != null) {
                                                showColoredSnackbar( getResources().getString(R.string.something_went_wrong),R.color.red_snackbar);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        // This failure path has no try block; it relies on the isAdded check to
                        // avoid reading resources while detached.
                        dismissProgress();
                        if (getActivity() != null && isAdded()) {
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                });
            } catch (Exception e) {
                // Setup failures dismiss the progress that was already shown and report a generic
                // error if an activity is still present.
                e.printStackTrace();
                 dismissProgress();
                if (getActivity()!=null)
                showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
            }
        }else {
            try{
                if (getActivity() != null && isAdded()) {
                    NoInternetDialog noInternetDialog = new NoInternetDialog(getActivity(),
                            getString(R.string.no_internet_connection),
                            getString(R.string.no_internet_connection_message));
                    noInternetDialog.setRetryListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            noInternetDialog.dismiss();
                            loadAutoMemos();
                        }
                    });
                    noInternetDialog.show();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing is prepared here; binding and the first load happen in onCreateView.
     */
    @Override
    protected void initViews(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auto_memo, container, false);
        // The unbinder is handed to BaseFragment through setUnbinder. Binding happens before
        // loadAutoMemos, so recyAutoMemo is already set when the response arrives.
        setUnbinder(ButterKnife.bind(this, view));
        // A fresh load runs every time the view is created, not only on first creation.
        loadAutoMemos();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refresh() {

    }

    // Clears any memo selection left in the inbox and sent lists
    @Override
    public void reset() {
        try{
            // Inbox selection is cleared only when something is selected. Any open inbox action
            // mode is finished first, then the memos are deselected and their ids cleared.
            if(MemoCache.getInstance().getSelectedMemoIdCount() != 0) {
                if(Matrix_InboxMemoAdapter.actionMode != null)
                    Matrix_InboxMemoAdapter.actionMode.finish();
                MemoCache.getInstance().deselectMemos();
                MemoCache.getInstance().clearSelectedIds();
            }
            // The same steps apply to the sent history list, using the sent adapter's action mode
            // and MemoCache's history selection.
            if(MemoCache.getInstance().getSelectedHistoryCount() != 0) {
                if(Matrix_SentMemoAdapter.actionMode != null)
                    Matrix_SentMemoAdapter.actionMode.finish();
                MemoCache.getInstance().deselectMemoHistory();
                MemoCache.getInstance().clearSelectedHistoryIds();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
