/*
 * Shows how-to-play help pages. Game names and page paths are read from a bundled JSON asset into
 * two parallel lists. The names fill a spinner, and choosing an entry loads the matching path,
 * appended to the web base URL, into a WebView. The asset array that is read depends on the stored
 * pasar id, and "p1" gets its own entries. The lists must be filled before the adapter is built in
 * onCreateView, because the adapter wraps the gameNames list. selectedPosition is static and is
 * read by the dropdown to highlight the last loaded entry.
 */
package app.com.matrix.Fragments.BantuanFragments;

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
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Matrix_CaraBermainFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {

    /**
     * Display names for the spinner; index i here matches index i in contents.
     */
    private ArrayList<String> gameNames;
    /**
     * Page paths appended to AppConstants.webBaseUrl when the entry at the same index is chosen.
     */
    private ArrayList<String> contents;
    @BindView(R.id.spiHelp)
    Spinner spiHelp;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Static, so it is shared by every instance of this fragment; within this class it is set only
     * when a page load starts while a connection is present.
     */
    public static int selectedPosition;

    public Matrix_CaraBermainFragment() {
        // Required empty public constructor
    }

    /**
     * Fills both lists together from each array element, so they stay the same length; a
     * JSONException stops the loop and keeps the entries already added.
     */
    private void loadSpinnerItems() {
        try {


            JSONObject obj = new JSONObject(readJsonFromAssets());
            JSONArray m_jArry = null;

            // "p1" game type uses its own list of entries
            if (PrefsManager.getInstance().getPasarId(getActivity()) != null && PrefsManager.getInstance().getPasarId(getActivity()).equalsIgnoreCase("p1")) {
                m_jArry = obj.getJSONArray("result1");
            } else {
                m_jArry = obj.getJSONArray("result");
            }

            // For example, an element {"gamelist": X, "content": Y} adds X to gameNames and Y to
            // contents at the same index.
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
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; on an
     * IOException it returns null.
     */
    public String readJsonFromAssets() {
        String json = null;
        try {

            InputStream is = getActivity().getAssets().open("JsonFile/helpSpi.json");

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
        View rootView = inflater.inflate(R.layout.fragment_cara_bermain, container, false);
        setUnbinder(ButterKnife.bind(this, rootView));

        // While progress is reported, the progress indicator is shown and the WebView is hidden;
        // onPageFinished makes the WebView visible again.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (webView != null) {
                    // Runs on every progress update, so the indicator is shown again each time and
                    // is dismissed only when progress reaches 100.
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
                    // Clears the WebView cache after each finished page, disk files included, so
                    // the next load fetches the content again.
                    view.clearCache(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            }


        });
        // Created here, so each new view starts with fresh lists before the adapter is bound to
        // them.
        gameNames = new ArrayList<String>();
        contents = new ArrayList<String>();
        loadSpinnerItems();


        // Dropdown rows are styled by comparing their position with the static selectedPosition.
        // The matching row gets the selected border and the lupa_text color, and every other row
        // gets the plain border and the hint color.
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
        spiHelp.setAdapter(adapter);
        // The spinner also reports its initial selection through onItemSelected, which loads the
        // first entry's page.
        spiHelp.setOnItemSelectedListener(this);


        return rootView;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Without a connection, selectedPosition is left unchanged and a snackbar is shown; no
        // retry is offered here.
        if (isNetworkConnected()) {
            selectedPosition = position;
            // For example, choosing the entry at position 2 loads webBaseUrl followed by
            // contents.get(2).
            webView.loadUrl(AppConstants.webBaseUrl + contents.get(position).toString());
        } else {

            showColoredSnackbar(getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event each time the fragment resumes.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "CaraBermain Screen");
    }

    @Override
    protected void initViews(View rootView) {

    }


}
