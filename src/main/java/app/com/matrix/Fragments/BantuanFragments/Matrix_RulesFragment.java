/*
 * Shows rules pages for the chosen category. Entries are read from a bundled JSON asset into
 * parallel name and path lists, the names fill a spinner, and each selection goes through
 * loadCategory. Category 5 is fetched by an encrypted API call using the stored pasar id, user id,
 * key and session id, and the returned HTML is shown in the WebView. Every other category loads a
 * URL built from the share base URL, the entry's path and the pasar id. Without a connection, a
 * no-internet dialog offers a retry of the same category.
 */
package app.com.matrix.Fragments.BantuanFragments;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Spinner;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.ChangeMarketRequestModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_RulesFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    /**
     * Spinner labels, kept index-aligned with contents.
     */
    private ArrayList<String> gameNames;
    /**
     * Path segment for each category, placed between AppConstants.shareBaseUrl and the pasar id.
     */
    private ArrayList<String> contents;
    @BindView(R.id.spiRules)
    Spinner spiRules;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Static and shared by every instance; loadCategory sets it only when a connection is present,
     * before the request or load starts.
     */
    public static int selectedPosition;

    public Matrix_RulesFragment() {
        // Required empty public constructor
    }


    /**
     * Reads only the "result" array, with no market-specific variant. Both lists grow together,
     * and a JSONException stops the loop while keeping the entries added so far.
     */
    private void loadSpinnerItems() {
        try {


            JSONObject obj = new JSONObject(readJsonFromAssets());
            JSONArray m_jArry = obj.getJSONArray("result");


            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String gameName = jo_inside.getString("gamelist");
                String content = jo_inside.getString("content");

                this.gameNames.add(gameName);
                this.contents.add(content);
            }

        } catch (
                JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Checks connectivity first, records the chosen index, and then loads the content by API or by
     * URL depending on the index.
     */
    public void loadCategory(int chouiceCode) {
        if (ConnectivityReceiver.checkConnectivity(getActivity(), false)) {
            // Written through this, but it is the static field, so it also changes the highlight
            // that other instances show.
            this.selectedPosition = chouiceCode;
            // Category 5 is fetched from the API as HTML instead of loaded by URL
            if (chouiceCode == 5) {
                // The progress indicator shown here is dismissed in onResponse, in onFailure, or
                // in the catch below if building the request throws.
                showProgress();
                try {
                    ChangeMarketRequestModel requestModel;
                    Gson gson;
                    // The request body is the pasar id and user id as JSON, encrypted and
                    // then wrapped with the user key. The auth token is passed with the call.
                    requestModel = new ChangeMarketRequestModel(PrefsManager.getInstance().getPasarId(getActivity()), PrefsManager.getInstance().getUserId(getActivity()));
                    gson = new Gson();
                    String jsonString = gson.toJson(requestModel);
                    // The JSON of the request model is encrypted before sending, so the body
                    // carries only ciphertext plus the user key.
                    String encryptedString = AesHelper.getInstance().encrypt(jsonString);
                    ApiRequestModel encryptedRequestModel;
                    retrofit2.Retrofit wapapi = ApiClient
                            .getClient(AppConstants.apiBaseUrl);

                    encryptedRequestModel = new ApiRequestModel(encryptedString, PrefsManager.getInstance().getSkey(getActivity()));

                    // The session id is passed as a separate argument from the encrypted body.
                    Call<ResponseBody> response = wapapi.create(ApiService.class).getMarketRules(PrefsManager.getInstance().getSessionId(getActivity()), encryptedRequestModel);

                    response.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                            // The callback may arrive after the fragment has been detached or its
                            // views unbound, and in that case it returns without touching the UI.
                            if (getActivity() == null || !isAdded() || webView == null) return;
                            try {
                                dismissProgress();
                                if (response.body() != null && response.isSuccessful()) {

                                    String resp = response.body().string();

                                    // A body equal, ignoring case, to the invalid-key error JSON
                                    // is treated as an expired session and shown as a dialog
                                    // instead of being rendered.
                                    if (resp.equalsIgnoreCase("{\"error\":true,\"message\":\"Invalid key\"}")) {

                                        DialogUtils.showSessionExpired(getView(),getActivity());

                                    } else {
                                        // With a null base URL, the HTML is rendered as data with
                                        // no page origin, so relative links in it are not resolved
                                        // against a server.
                                        webView.loadDataWithBaseURL(null, resp, "text/html", "UTF-8", null);
                                    }

                                } else {
                                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                                showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                            if (getActivity() == null || !isAdded()) return;
                            dismissProgress();
                            showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();
                    showColoredSnackbar(getString(R.string.something_went_wrong), R.color.red_snackbar);

                }


            } else {
                // Remote WebView debugging is turned on only for debuggable builds on API 19 and
                // above; the setting is static and affects every WebView in the process.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    // Enable debugging beginning with Android 4.4 (API 19)

                    WebView.setWebContentsDebuggingEnabled(true);
                }
                // For example, if index 2 of contents holds "rules-x" and the pasar id is "p1",
                // this loads shareBaseUrl + "rules-x/p1".
                webView.loadUrl(AppConstants.shareBaseUrl + contents.get(chouiceCode) + "/" + PrefsManager.getInstance().getPasarId(getActivity()));

            }

        } else {
            // Guards the dialog against a detached fragment, since it needs an activity and string
            // resources.
            if (getActivity() == null || !isAdded()) return;

            final NoInternetDialog dialog = new NoInternetDialog(getActivity(),
                    getString(R.string.no_internet_connection), getString(R.string.no_internet_connection_message));
            dialog.setOnRetryClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    dialog.dismiss();
                    // Retries the same index; if the device is still offline, another dialog is
                    // shown.
                    loadCategory(chouiceCode);
                }
            });
            dialog.show();

        }

    }

    /**
     * Loads the rules asset into a buffer sized by available() and decodes it as UTF-8, returning
     * null on an IOException.
     */
    public String readJsonFromAssets() {
        String json = null;
        try {

            InputStream is = getActivity().getAssets().open("JsonFile/bantuanRulesSpinnerDetail.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_rules, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));

        // The WebView is hidden while showing progress as a page loads, then made visible with its
        // cache cleared when the page finishes.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webView != null) {
                    // Called for each progress update; the indicator is dismissed only once
                    // progress reaches 100.
                    showProgress();
                    webView.setVisibility(View.GONE);
                    if (newProgress == 100) {
                        dismissProgress();
                    }


                }

            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                    // Clears the cache, disk files included, so revisiting a category fetches
                    // fresh content.
                    view.clearCache(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }


        });

        // The lists are filled before the adapter wraps gameNames, so the spinner starts with all
        // entries.
        gameNames = new ArrayList<String>();
        contents = new ArrayList<String>();
        loadSpinnerItems();

        // The dropdown highlights the row whose position equals selectedPosition with the selected
        // border and the lupa_text color; other rows get the plain border and the hint color.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_carabarman_item, gameNames) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                CheckedTextView checkedTextView = (CheckedTextView) super
                        .getDropDownView(position, convertView, parent);
                TextView tv = checkedTextView;
                if (position == selectedPosition) {
                    checkedTextView.setBackgroundResource(R.drawable.spinner_item_border_for_selected_drawer);
                    tv.setTextColor(getResources().getColor(R.color.lupa_text));

                } else {
                    checkedTextView.setBackgroundResource(R.drawable.spinner_item_border);
                    tv.setTextColor(getResources().getColor(R.color.hint_color));
                }

                return tv;
            }

        };

        adapter.setDropDownViewResource(R.layout.spinner_carabarman_dropdown);
        spiRules.setAdapter(adapter);
        spiRules.setOnItemSelectedListener(this);


        return rootView;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Every selection, including the spinner's initial one, goes through loadCategory, so the
        // connectivity check and the category-5 rule apply here too.
        loadCategory(position);


    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event on every resume; the page itself is not reloaded here.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Rules Screen");
    }

    @Override
    protected void initViews(View rootView) {

    }
}
