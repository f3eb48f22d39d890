/*
 * Fetches the user's sent memos page by page from the memo API and shows them in a RecyclerView
 * backed by the history list in the shared MemoCache. loadMemos builds a Gson request for the
 * "sent" folder, encrypts it with AesHelper and sends it through Retrofit. The callback decrypts
 * the reply and either replaces the history and builds a new adapter, or appends a later page. The
 * scroll listener and undoPageRequest share page and canLoadMore to request the next page and to
 * step back when one fails. onResume and reset reload only when the cached history is empty.
 */
package app.com.matrix.Fragments.MemoFragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_InboxMemoAdapter;
import app.com.matrix.Adapters.Matrix_SentMemoAdapter;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.MemoRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.MemoResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.LotteryUtils;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class Matrix_SentFragment extends BaseFragment implements RefreshCallback {

    /**
     * Bound by ButterKnife in onCreateView and used both for the adapter and for the scroll
     * listener.
     */
    @BindView(R.id.recyclerSent)
    RecyclerView mRecyclerView;
    /**
     * Null until a first page of sent memos arrives, since only that branch of the response
     * handler creates it.
     */
    LinearLayoutManager layoutManager;
    Matrix_SentMemoAdapter adapter;

    @BindView(R.id.fabCompose)
    FloatingActionButton fabCompose;

    @BindView(R.id.dataView)
    LinearLayout dataView;

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * One-based page number sent as text with each request. It is raised by the scroll listener
     * and lowered by undoPageRequest.
     */
    int page = 1;
    /**
     * Cleared by the scroll listener before a request. It is set true by a response with sent
     * memos, or by undoPageRequest when page is above 1. It stays false after an empty later page.
     */
    private boolean canLoadMore = true;

    public Matrix_SentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sent, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Finishes the sent adapter's static action mode only when an adapter exists and history
        // entries are selected.
        if (adapter != null) {
            if (MemoCache.getInstance().getSelectedHistoryCount() != 0) {
                if (Matrix_SentMemoAdapter.actionMode != null) {
                    Matrix_SentMemoAdapter.actionMode.finish();
                }
            }
        }
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * Steps back after a failed request for a later page. For example, page 3 becomes 2 and paging
     * is allowed again. On page 1 neither field changes, so canLoadMore keeps whatever value it
     * had.
     */
    private void undoPageRequest() {
        if (page > 1) {
            page = page - 1;
            canLoadMore = true;
        }
    }


    public void loadMemos() {
        try {
            // When offline, a NoInternetDialog is shown instead of a request. Its retry button
            // calls loadMemos again, which re-checks connectivity.
            if (!ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
                try {
                    // getString needs an attached fragment, so the dialog is only built while the
                    // fragment is added.
                    if (getActivity() != null && isAdded()) {
                        final NoInternetDialog dialog = new NoInternetDialog(getActivity(), getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
                        dialog.setOnRetryListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                loadMemos();
                            }
                        });
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showProgress();
                try {
                    // The request names the user, the "sent" folder and the page as text. For
                    // example, page 3 is sent as "3".
                    MemoRequestModel memoRequestModel = new MemoRequestModel(PrefsManager.getInstance().getUserId(getActivity()), "sent", page + "");
                    final Gson gson = new Gson();
                    String encrptedParams = gson.toJson(memoRequestModel);

                    AesHelper aesHelper = AesHelper.getInstance();
                    encrptedParams = aesHelper.encrypt(encrptedParams);
                    ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                    // The session id is passed on its own, and the encrypted JSON and skey travel
                    // inside ApiRequestModel. The reply is delivered asynchronously to the
                    // callback below.
                    apiService.getMemo(PrefsManager.getInstance().getSessionId(getActivity()),
                            new ApiRequestModel(encrptedParams, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                        @Override
                        public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                            try {
                                dismissProgress();
                                ApiResponse<String> responseModel = response.body();
                                // A response without a body undoes the page step and ends
                                // handling.
                                if (responseModel == null) {
                                    undoPageRequest();
                                    return;
                                }
                                if (responseModel.isError()) {
                                    if (responseModel.isError()) {
                                        // A message of "invalid key", compared ignoring case,
                                        // opens the session-expired dialog. Any other error
                                        // message shows a red snackbar.
                                        if (responseModel.getMessage() != null && responseModel.getMessage().equalsIgnoreCase("invalid key")) {
                                            DialogUtils.showSessionExpired(getView(), getActivity());
                                        } else {
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    }
                                    undoPageRequest();
                                    return;
                                }
                                // A missing or empty result counts as a failure and undoes the
                                // page step.
                                if (responseModel.getResult() != null && !responseModel.getResult().equalsIgnoreCase("")) {
                                    try {
                                        String responseList = responseModel.getResult();
                                        AesHelper aesHelper = AesHelper.getInstance();
                                        String decrptedParams = aesHelper.decrypt(responseList);
                                        // Unlike the inbox tab, this handler does not read the
                                        // balance from the response.
                                        MemoResponseModel memoResponseModel = gson.fromJson(decrptedParams, MemoResponseModel.class);
                                        // Only a non-empty list re-enables paging and shows the
                                        // data view.
                                        if (memoResponseModel.getSentMemos() != null && memoResponseModel.getSentMemos().size() > 0) {
                                            canLoadMore = true;
                                            dataView.setVisibility(View.VISIBLE);
                                            emptyView.setVisibility(View.GONE);

                                            // Later pages are appended to the cached history and
                                            // the current adapter is notified.
                                            if (page > 1) {
                                                MemoCache.getInstance().addMemoHistory((ArrayList) memoResponseModel.getSentMemos());
                                                adapter.notifyDataSetChanged();
                                            } else {
                                                // On the first page, the selection and the old
                                                // history are cleared before the new list is stored.
                                                // Then a new layout manager and adapter are
                                                // attached.
                                                MemoCache.getInstance().clearSelectedHistoryIds();
                                                MemoCache.getInstance().removeMemosFromHistory();
                                                MemoCache.getInstance().setMemoHistory((ArrayList) memoResponseModel.getSentMemos());
                                                mRecyclerView.setHasFixedSize(true);
                                                layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
                                                mRecyclerView.setLayoutManager(layoutManager);
                                                adapter = new Matrix_SentMemoAdapter(getActivity());
                                                mRecyclerView.setAdapter(adapter);

                                            }
                                        } else {
                                            // An empty later page ends paging and keeps the loaded
                                            // rows visible. An empty first page shows the empty
                                            // view.
                                            if (page > 1) {
                                                canLoadMore = false;
                                                emptyView.setVisibility(View.GONE);
                                                dataView.setVisibility(View.VISIBLE);
                                            } else {
                                                emptyView.setVisibility(View.VISIBLE);
                                                dataView.setVisibility(View.GONE);
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Reached when decryption, parsing or view updates throw.
                                        // The page step is undone and a snackbar is shown.
                                        try {
                                            e.printStackTrace();
                                            undoPageRequest();
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        } catch (Resources.NotFoundException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                } else {
                                    undoPageRequest();
                                    if (getActivity() != null && isAdded()) {
                                        showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                    }
                                }
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                            try {
                                dismissProgress();
                                undoPageRequest();
                                if (getActivity() != null && isAdded()) {
                                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                                }
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            }

                        }
                    });

                } catch (Exception e) {
                    // Reached when building, encrypting or sending the request throws before any
                    // callback runs.
                    e.printStackTrace();
                    dismissProgress();
                    undoPageRequest();
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Records a screen event with the name "Memo_Sent" on every resume.
            LotteryUtils.logScreenEventWithPrefix(getActivity(), "Memo_Sent");
            // Fetches only when the cached history is empty. Otherwise page is kept, as in the
            // inbox tab, so the next scroll-triggered request asks for the page after the cached ones.
            if (MemoCache.getInstance().getMemoHistoryCount() == 0) {
                canLoadMore = true;
                page = 1;
                loadMemos();
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requests whatever page the field currently holds; on a new instance that is 1.
        loadMemos();
        // The page-1 branch of the response handler later sets fixed size back to true.
        mRecyclerView.setHasFixedSize(false);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Hides the compose button on any downward scroll, and on an upward scroll only
                // while it is shown.
                if (dy > 0 || dy < 0 && fabCompose.isShown())
                    fabCompose.hide();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                try {
                    // The compose button reappears when scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        fabCompose.show();
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                    // Requests the next page when layoutManager.findLastCompletelyVisibleItemPosition() equals layoutManager.getItemCount() minus
                    // one, e.g. 19 when getItemCount() gives 20. Paging must also be allowed.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && canLoadMore) {
                        // Cleared before the request so further idle events do not repeat it. It
                        // is set true again by a response with sent memos, or when the request fails.
                        if (isNetworkConnected()) {
                            canLoadMore = false;
                            // Raised before the call because loadMemos reads the page field to
                            // build the request.
                            page = page + 1;
                            loadMemos();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        fabCompose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refresh() {
        // Acts only with an adapter and a non-empty history selection. It redraws the rows, then
        // closes the sent action mode.
        if (adapter != null) {
            if (MemoCache.getInstance().getSelectedHistoryCount() != 0) {
                adapter.notifyDataSetChanged();
                if (Matrix_SentMemoAdapter.actionMode != null) {
                    Matrix_SentMemoAdapter.actionMode.finish();
                }
            }
        }
    }

    @Override
    public void reset() {
        try {
            // Reloads from page 1 when the cached history is empty, otherwise redraws from the
            // cache.
            if (MemoCache.getInstance().getMemoHistoryCount() == 0) {
                canLoadMore = true;
                page = 1;
                loadMemos();
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Clears any selection left in the inbox list: its action mode is finished, then the
            // memos are deselected and their ids dropped.
            if (MemoCache.getInstance().getSelectedMemoIdCount() != 0) {
                if (Matrix_InboxMemoAdapter.actionMode != null) {
                    Matrix_InboxMemoAdapter.actionMode.finish();
                }
                MemoCache.getInstance().deselectMemos();
                MemoCache.getInstance().clearSelectedIds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
