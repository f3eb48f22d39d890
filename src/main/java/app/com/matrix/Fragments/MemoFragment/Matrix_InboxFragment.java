/*
 * Fetches the user's inbox memos page by page from the memo API and shows them in a RecyclerView
 * whose data lives in the shared MemoCache. loadMemos serializes a request with Gson, encrypts it
 * with AesHelper and sends it through Retrofit. The callback decrypts and parses the reply and
 * stores the balance. On page 1 it replaces the cache and builds a fresh adapter; on later pages
 * it appends and notifies. The scroll listener advances page and canLoadMore before a request, and
 * the callback or restorePaging settles them afterwards. onActivityCreated makes the first
 * request, while onResume and reset request again only when the cache is empty.
 */
package app.com.matrix.Fragments.MemoFragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_ComposeMailActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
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
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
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
public class Matrix_InboxFragment extends BaseFragment implements RefreshCallback {

    @BindView(R.id.recyclerInbox)
    RecyclerView recyclerInbox;

    /**
     * Stays null until a first page with memos arrives, because only the page-1 branch of the
     * response handler creates it. The scroll listener reads it.
     */
    LinearLayoutManager layoutManager;
    /**
     * Null until the first non-empty page, so onDestroyView, refresh, reset and onResume each
     * check it before use.
     */
    Matrix_InboxMemoAdapter adapter;

    @BindView(R.id.fabCompose)
    FloatingActionButton fabCompose;

    @BindView(R.id.dataView)
    LinearLayout dataView;

    @BindView(R.id.emptyView)
    LinearLayout emptyView;

    /**
     * One-based page number sent to the server as a string. The scroll listener raises it by one
     * before a request, and restorePaging lowers it again when that request does not deliver.
     */
    int page = 1;

    public Matrix_InboxFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the inbox adapter's static action mode only when an adapter was built and the cache
        // still holds selected memo ids.
        if (adapter != null) {
            if (MemoCache.getInstance().getSelectedMemoIdCount() != 0) {
                if (Matrix_InboxMemoAdapter.actionMode != null) {
                    Matrix_InboxMemoAdapter.actionMode.finish();
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu_memo_icon items to the host's options menu before the superclass call.
        inflater.inflate(R.menu.menu_memo_icon, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with attachToRoot false, because the fragment manager attaches
        // the returned view itself.
        View view = inflater.inflate(R.layout.fragment_inbox, container, false);
        // Binding happens here, so the bound views exist from onActivityCreated onward. The
        // Unbinder is handed to setUnbinder.
        setUnbinder(ButterKnife.bind(this, view));
        TypefaceLoader.loadTypeface(getActivity(), "fontawesome-webfont.ttf");
        return view;
    }

    /**
     * Gate for scroll-triggered paging. It is cleared when a scroll asks for the next page and set
     * again when a response carries memos or the request does not complete. It stays false after a
     * later page comes back empty, so paging stops at the end of the list.
     */
    private boolean canLoadMore = true;

    /**
     * Undoes the page step taken by the scroll listener. For example, a failed request for page 3
     * leaves page at 2, so the next trigger asks for 3 again. Page 1 is never lowered, and paging
     * is re-enabled in every case.
     */
    private void restorePaging() {
        if (page > 1) {
            page = page - 1;
        }
        canLoadMore = true;
    }
    public void loadMemos() {
        // When offline, no request is made. A NoInternetDialog is shown instead, and its retry
        // button calls loadMemos again, which re-checks connectivity.
        if (!ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            try {
                // getString needs an attached fragment, so the dialog is built only while the
                // fragment is added to an activity.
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
            // The progress indicator is dismissed at the start of onResponse, in onFailure, and in
            // the catch below.
            showProgress();
            try {
                // The request names the user, the "inbox" folder and the page as text. For
                // example, page 2 is sent as "2".
                MemoRequestModel memoRequestModel = new MemoRequestModel(PrefsManager.getInstance().getUserId(getActivity()), "inbox", "" + page);
                // Kept final so the anonymous callback can reuse the same Gson to parse the
                // decrypted reply.
                final Gson gson = new Gson();
                String encrptedParams = gson.toJson(memoRequestModel);
                AesHelper aesHelper = AesHelper.getInstance();
                encrptedParams = aesHelper.encrypt(encrptedParams);
                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                // The session id goes as its own argument, and the encrypted JSON travels with the
                // skey inside ApiRequestModel. enqueue returns at once, and the outcome arrives in
                // one of the two callbacks.
                apiService.getMemo(PrefsManager.getInstance().getSessionId(getActivity()),
                        new ApiRequestModel(encrptedParams, PrefsManager.getInstance().getSkey(getActivity()))).enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        try {
                            dismissProgress();
                            ApiResponse<String> responseModel = response.body();
                            if (responseModel != null) {

                                if (responseModel.isError()) {
                                    // A message of "invalid key", compared ignoring case, opens
                                    // the session-expired dialog. Any other error shows a red
                                    // snackbar. Both cases then undo the page step.
                                    if (responseModel.getMessage() != null && responseModel.getMessage().equalsIgnoreCase("invalid key")) {
                                        DialogUtils.showSessionExpired(getView(), getActivity());
                                    } else {
                                        if (getActivity() != null && isAdded()) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                        }
                                    }
                                    restorePaging();
                                    return;
                                } else {
                                    // A missing or empty result is treated as a failure: the page
                                    // step is undone and a snackbar is shown.
                                    if (responseModel.getResult() != null && !responseModel.getResult().equalsIgnoreCase("")) {
                                        try {
                                            String responseList = responseModel.getResult();
                                            AesHelper aesHelper = AesHelper.getInstance();
                                            String decrptedParams = aesHelper.decrypt(responseList);

                                            MemoResponseModel memoResponseModel = gson.fromJson(decrptedParams, MemoResponseModel.class);
                                            // The balance update has its own try block, so an
                                            // exception there is only logged, and the memo list is
                                            // still processed.
                                            try {
                                                PrefsManager.getInstance().setUserBalance(getActivity(), memoResponseModel.getBalance().longValue());
                                                // Writes the formatted balance into the main
                                                // activity's static balance label.
                                                Matrix_MainActivity.txtUserBalance.setText("Rp. " + FormatUtils.formatThousands(memoResponseModel.getBalance()));

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Only a non-empty list re-enables paging.
                                            if (memoResponseModel.getInboxMemos() != null && memoResponseModel.getInboxMemos().size() > 0) {
                                                canLoadMore = true;

                                                dataView.setVisibility(View.VISIBLE);
                                                emptyView.setVisibility(View.GONE);

                                                // Later pages are appended to the cached list and
                                                // the existing adapter is notified. Page 1 clears
                                                // the selected ids and the old memos, stores the new
                                                // list, then builds a new layout manager and
                                                // adapter.
                                                if (page > 1) {
                                                    MemoCache.getInstance().addMemos((ArrayList) memoResponseModel.getInboxMemos());
                                                    adapter.notifyDataSetChanged();
                                                } else {
                                                    MemoCache.getInstance().clearSelectedIds();
                                                    MemoCache.getInstance().clearMemos();
                                                    MemoCache.getInstance().setMemos((ArrayList) memoResponseModel.getInboxMemos());
                                                    recyclerInbox.setHasFixedSize(true);
                                                    layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
                                                    recyclerInbox.setLayoutManager(layoutManager);
                                                    adapter = new Matrix_InboxMemoAdapter(getActivity());
                                                    recyclerInbox.setAdapter(adapter);
                                                }

                                            } else {
                                                // An empty later page marks the end of the list:
                                                // paging stays disabled and the rows already loaded
                                                // stay visible. An empty first page shows the empty
                                                // view instead.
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
                                            try {
                                                e.printStackTrace();
                                            } catch (Resources.NotFoundException e1) {
                                                e1.printStackTrace();
                                            }
                                            // Reached when decryption, parsing or view updates
                                            // throw, including when the parsed model is null.
                                            restorePaging();
                                            if (getActivity() != null && isAdded()) {
                                                showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    } else {
                                        restorePaging();
                                        if (getActivity() != null && isAdded()) {
                                            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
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
                        // Covers network errors and responses that could not be converted. The
                        // page step is undone, so a later scroll can retry.
                        dismissProgress();
                        restorePaging();
                        if (getActivity() != null && isAdded()) {
                            showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                        }
                    }
                });

            } catch (Exception e) {
                // Reached when building, encrypting or sending the request throws before any
                // callback runs.
                e.printStackTrace();
                dismissProgress();
                restorePaging();
                if (getActivity() != null && isAdded()) {
                    showErrorSnackbar(getResources().getString(R.string.something_went_wrong));
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen event with the name "Memo_Inbox" each time the tab resumes.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Memo_Inbox");
        // Fetches only when the cache is empty. Otherwise it redraws from the cache and keeps page,
        // so the next scroll-triggered request asks for the page after the cached ones.
        if(MemoCache.getInstance().getMemoCount()==0) {
            canLoadMore = true;
            page = 1;
            loadMemos();
        } else {
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Always starts from page 1 when the activity is created, whatever page was reached
        // before.
        page = 1;
        loadMemos();

        recyclerInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    // The compose button returns once scrolling stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        fabCompose.show();
                    }
                    super.onScrollStateChanged(recyclerView, newState);

                    int visibleItemCount = layoutManager.getChildCount();

                    int totalItemCount = layoutManager.getItemCount();

                    // Triggers once visibleItemCount plus layoutManager.findFirstVisibleItemPosition() reaches totalItemCount
                    // while paging is allowed. For example, 5 + 15 against 20 items requests the
                    // next page.
                    if ((visibleItemCount + layoutManager.findFirstVisibleItemPosition()) >= totalItemCount && canLoadMore) {
                        // Cleared before the request so repeated state changes do not ask for the
                        // same page again. A response with memos, or a request that does not
                        // complete, sets it back to true.
                        canLoadMore = false;
                        // The page number is raised before the call because loadMemos reads the
                        // page field when it builds the request.
                        page = page + 1;
                        Log.v("...", "Last Item Wow !");
                        // When offline, the step is undone right away, so no dialog appears and
                        // the same page can be requested on a later idle event.
                        if (isNetworkConnected()) {
                            loadMemos();
                        } else {
                            restorePaging();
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
                // Opens the compose screen with a fade in and out instead of the default
                // transition.
                Intent composeMemo = new Intent(getActivity(), Matrix_ComposeMailActivity.class);
                startActivity(composeMemo);
                getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refresh() {
        // Acts only when there is an adapter and at least one memo id is selected. It redraws the
        // rows, then closes the inbox action mode.
        if (adapter != null) {
            if (MemoCache.getInstance().getSelectedMemoIdCount() != 0) {
                adapter.notifyDataSetChanged();
                if (Matrix_InboxMemoAdapter.actionMode != null) {
                    Matrix_InboxMemoAdapter.actionMode.finish();
                }
            }
        }
    }

    @Override
    public void reset() {
        // Reloads from page 1 when the inbox cache is empty, otherwise just redraws from the
        // cache.
        try {
            if (MemoCache.getInstance().getMemoCount() == 0) {
                canLoadMore = true;
                page = 1;
                loadMemos();
            } else {
                if(adapter!=null){
                    MemoCache.getInstance().getMemos();
                    adapter.notifyDataSetChanged();
                }
            }
            // Clears any selection left in the sent list: its action mode is finished, then the
            // history entries are deselected and their ids dropped.
            if (MemoCache.getInstance().getSelectedHistoryCount() != 0) {
                if (Matrix_SentMemoAdapter.actionMode != null) {
                    Matrix_SentMemoAdapter.actionMode.finish();
                }
                MemoCache.getInstance().deselectMemoHistory();
                MemoCache.getInstance().clearSelectedHistoryIds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
