/*
 * Builds a help screen that lists fourteen groups in an expandable list and turns each tap into a
 * launch of Matrix_WebViewActivity with a title and a relative content path. onCreate calls
 * populateData first, because the adapter is built from titles and childItems. A tap on a child in
 * groups 0–7 sets countrySlug from the group index, then picks a path suffix from the child index
 * and joins it with pathPrefix. Groups 8–13 have no children, so a tap on their header opens a
 * page directly. expandedGroup holds the open group so that only one stays expanded, and onResume
 * reports a screen view to the application's analytics tracker.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import app.com.matrix.Activity.Matrix_WebViewActivity;
import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Adapters.ExpandableGroupAdapter;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Matrix_PermainanActivity extends BaseActivity {
    /**
     * -1 means no group has been expanded yet. The expand listener writes this value and reads it
     * back to collapse the group that was open before.
     */
    private int expandedGroup = -1;
    ExpandableGroupAdapter adapter;
    List<String> titles;
    HashMap<String, List<String>> childItems;
    /**
     * Goes between a slug and a suffix, so "laos" + this + "4d" gives "laos/apk-cara-4d". Groups
     * 9–13 use it with no slug in front, so their paths start with "/", for example
     * "/apk-cara-toto36".
     */
    String pathPrefix = "/apk-cara-";
    /**
     * The child-click listener sets this before building any path that reads it. Between clicks it
     * keeps the slug from the last group tapped.
     */
    String countrySlug = "";

    /**
     * Reassigned on every openWebView call, so it holds only the most recent launch.
     */
    Intent intent;

    @BindView(R.id.expandable1)
    ExpandableListView expListView;

    @BindView(R.id.chat_button)
    FloatingActionButton chat_button;

    /**
     * The generated binding wires this method to the chat button through a debounced click
     * listener.
     */
    @OnClick(R.id.chat_button)
    public void chatButtonClick() {
        LotteryUtils.openLiveChat(this);
    }


    @Override
    public void onBackPressed() {
        // After the superclass handles back, the fade transition is applied and finish() ends this
        // screen.
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_data);

        // Must follow setContentView so that the bound ids exist in the layout. The returned
        // Unbinder is passed to the base class.
        setUnBinder(ButterKnife.bind(Matrix_PermainanActivity.this));

        // Home-as-up shows the back arrow, and onOptionsItemSelected handles its android.R.id.home
        // tap.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("PERMAINAN");

        // The loader's return value is discarded here.
        TypefaceLoader.loadTypeface(getApplicationContext(), "fontawesome-webfont.ttf");

        // Must run before the adapter constructor, which receives titles and childItems. Both
        // fields stay null until this call.
        populateData();

        adapter = new ExpandableGroupAdapter(getApplicationContext(), titles, childItems);
        expListView.setAdapter(adapter);

        // Keep only one group expanded at a time
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Example: with group 2 open (expandedGroup = 2), expanding group 5 collapses 2
                // and stores 5. Expanding group 5 again skips the collapse. Collapsing by hand
                // does not reset this field, so a later expand may collapse a group that is
                // already closed, which changes nothing.
                if (expandedGroup != -1 && groupPosition != expandedGroup) {
                    expListView.collapseGroup(expandedGroup);
                }
                expandedGroup = groupPosition;
            }
        });

        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Group 0 has an extra first child, "No.Keluar", so its child indices run one
                // ahead of groups 1–7. Child 1 in group 0 and child 0 in group 1 both open a
                // "4D/3D/2D" page.
                switch (groupPosition) {
                    case 0: {
                        countrySlug = "singapore";

                        switch (childPosition) {
                            // This path has no slug folder and is built as "apk-nokeluar-" + slug,
                            // which gives "apk-nokeluar-singapore".
                            case 0:
                                //apk-nokeluar-singapore
                                openWebView(groupPosition, titles.get(groupPosition) + " - Nomor Keluaran", "apk-nokeluar-" + countrySlug);
                                break;

                            case 1:
                                //singapore/apk-cara-4d
                                openWebView(groupPosition, titles.get(groupPosition) + " - 4D/3D/2D", countrySlug + pathPrefix + "4d");
                                break;

                            case 2:
                                //singapore/apk-cara-colok-bebas
                                openWebView(groupPosition, titles.get(groupPosition) + " - Colok Bebas", countrySlug + pathPrefix + "colok-bebas");
                                break;

                            // A literal path is passed here. It equals countrySlug + pathPrefix +
                            // "colok-bebas-2d" for this group.
                            case 3:
                                //singapore/apk-cara-colok-bebas-2d
                                openWebView(groupPosition, titles.get(groupPosition) + " - Colok Bebas 2D", "singapore/apk-cara-colok-bebas-2d");
                                break;

                            case 4:
                                //singapore/apk-cara-colok-naga
                                openWebView(groupPosition, titles.get(groupPosition) + " - Colok Naga", countrySlug + pathPrefix + "colok-naga");
                                break;

                            case 5:
                                //singapore/apk-cara-colok-jitu
                                openWebView(groupPosition, titles.get(groupPosition) + " - Colok Jitu", countrySlug + pathPrefix + "colok-jitu");
                                break;

                            case 6:
                                //singapore/apk-cara-lima
                                openWebView(groupPosition, titles.get(groupPosition) + " - 50-50", countrySlug + pathPrefix + "lima");
                                break;

                            case 7:
                                //singapore/apk-cara-shio
                                openWebView(groupPosition, titles.get(groupPosition) + " - Shio", countrySlug + pathPrefix + "shio");
                                break;

                            case 8:
                                //singapore/apk-cara-2d2-game
                                openWebView(groupPosition, titles.get(groupPosition) + " - 2D[2-Game]", countrySlug + pathPrefix + "2d2-game");
                                break;

                            case 9:
                                //singapore/apk-cara-2d4-game
                                openWebView(groupPosition, titles.get(groupPosition) + " - 2D[4-Game]", countrySlug + pathPrefix + "2d4-game");
                                break;
                        }
                    }
                }

                // Maps group indices 1–7 to their slugs. Group 0 matches none of these tests, so
                // its slug stays "singapore" and the switch below is skipped for it.
                if (groupPosition == 1) {
                    countrySlug = "laos";
                }

                if (groupPosition == 2) {
                    countrySlug = "burma";
                }

                if (groupPosition == 3) {
                    countrySlug = "vietnampools";
                }

                if (groupPosition == 4) {
                    countrySlug = "hanoi";
                }

                if (groupPosition == 5) {
                    countrySlug = "sydney";
                }

                if (groupPosition == 6) {
                    countrySlug = "hongkong";
                }

                if (groupPosition == 7) {
                    countrySlug = "cambodia";
                }

                // Child positions here follow the nine-entry lists built for groups 1–7. Example:
                // group 3, child 2 opens "vietnampools/apk-cara-colok-bebas-2d" titled
                // "Vietnampools - Colok Bebas 2D". A child index above 8 matches no case and opens
                // nothing.
                if (groupPosition == 1 || groupPosition == 2 || groupPosition == 3 ||
                        groupPosition == 4 || groupPosition == 5 || groupPosition == 6 ||
                        groupPosition == 7) {
                    switch (childPosition) {
                        case 0:
                            //apk-cara-4d
                            openWebView(groupPosition, titles.get(groupPosition) + " - 4D/3D/2D", countrySlug + pathPrefix + "4d");
                            break;

                        case 1:
                            //apk-cara-colok-bebas
                            openWebView(groupPosition, titles.get(groupPosition) + " - Colok Bebas", countrySlug + pathPrefix + "colok-bebas");
                            break;

                        case 2:
                            //apk-cara-colok-bebas-2d
                            openWebView(groupPosition, titles.get(groupPosition) + " - Colok Bebas 2D", countrySlug + pathPrefix + "colok-bebas-2d");
                            break;

                        case 3:
                            //apk-cara-colok-naga
                            openWebView(groupPosition, titles.get(groupPosition) + " - Colok Naga", countrySlug + pathPrefix + "colok-naga");
                            break;

                        case 4:
                            //apk-cara-colok-jitu
                            openWebView(groupPosition, titles.get(groupPosition) + " - Colok Jitu", countrySlug + pathPrefix + "colok-jitu");
                            break;

                        case 5:
                            //apk-cara-lima
                            openWebView(groupPosition, titles.get(groupPosition) + " - 50-50", countrySlug + pathPrefix + "lima");
                            break;

                        case 6:
                            //apk-cara-shio
                            openWebView(groupPosition, titles.get(groupPosition) + " - Shio", countrySlug + pathPrefix + "shio");
                            break;

                        case 7:
                            //apk-cara-2d2-game
                            openWebView(groupPosition, titles.get(groupPosition) + " - 2D[2-Game]", countrySlug + pathPrefix + "2d2-game");
                            break;

                        case 8:
                            //apk-cara-2d4-game
                            openWebView(groupPosition, titles.get(groupPosition) + " - 2D[4-Game]", countrySlug + pathPrefix + "2d4-game");
                            break;
                    }
                }

                // Returning false tells the list the child click was not consumed, so its default
                // child-click handling still runs.
                return false;
            }
        });

        // Groups 0–7 match no branch and return false, so the list expands or collapses them as
        // usual. Groups 8–13 also return false, but their child lists are empty, so only the page
        // launch is visible.
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (groupPosition == 8) {
                    // Only this path omits pathPrefix; the branches below all begin with
                    // "/apk-cara-".
                    openWebView(groupPosition, "Sonic4D", "apk-sonic4d");
                } else if (groupPosition == 9) {
                    openWebView(groupPosition, "Toto 36", pathPrefix + "toto36");
                } else if (groupPosition == 10) {
                    openWebView(groupPosition, "Live 48", pathPrefix + "live48");
                } else if (groupPosition == 11) {
                    openWebView(groupPosition, "3Ball", pathPrefix + "3ball");
                } else if (groupPosition == 12) {
                    // For these two groups the path suffixes, "game24d" and "game12d", differ from
                    // the displayed titles.
                    openWebView(groupPosition, "Win24", pathPrefix + "game24d");
                } else if (groupPosition == 13) {
                    openWebView(groupPosition, "M12", pathPrefix + "game12d");
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // The home arrow applies the same fade and finish as back. The item is then still
            // passed to the superclass, whose result is returned.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is set before the hit is sent so the hit carries it. This runs on every
        // resume, so each return to this screen counts as one view.
        Matrix_Application.getInstance().getTracker().setScreenName("Permainan Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The "contentUrl" extra carries the relative path exactly as the caller built it. Any
     * exception from building or starting the intent is caught and printed, so a failed launch
     * leaves the user on this screen.
     */
    private void openWebView(int groupPosition, String contentTitle, String contentPath) {
        try {
            intent = new Intent(Matrix_PermainanActivity.this, Matrix_WebViewActivity.class);
            intent.putExtra("contentTitle", contentTitle);
            intent.putExtra("contentUrl", contentPath);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of titles fixes the group indices the click listeners depend on: 0 is Singapore
     * through 7 Cambodia, and 8–13 are the single-page entries. childItems is keyed by title
     * string, so a duplicate title would replace the earlier group's children.
     */
    private void populateData() {
        titles = new ArrayList<>();
        List<String> child = new ArrayList<>();
        childItems = new HashMap<>();

        titles.add("Singapore");
        titles.add("Laos");
        titles.add("Burma");
        titles.add("Vietnampools");
        titles.add("Hanoi");
        titles.add("Sydney");
        titles.add("Hongkong");
        titles.add("Cambodia");
        titles.add("Sonic4D");
        titles.add("Toto 36");
        titles.add("Live 48");
        titles.add("3Ball");
        titles.add("Win24");
        titles.add("M12");

        // The Singapore list has ten entries, starting with "No.Keluar". The lists for groups 1–7
        // below have nine and leave that entry out.
        List<String> childContetn1 = new ArrayList<>();
        childContetn1.add("No.Keluar");
        childContetn1.add("4D/3D/2D");
        childContetn1.add("Colok Bebas");
        childContetn1.add("Colok Bebas 2D");
        childContetn1.add("Colok Naga");
        childContetn1.add("Colok Jitu");
        childContetn1.add("50-50");
        childContetn1.add("Shio");
        childContetn1.add("2D [2-GAME]");
        childContetn1.add("2D [4-GAME]");

        List<String> childContetn2 = new ArrayList<>();
        childContetn2.add("4D/3D/2D");
        childContetn2.add("Colok Bebas");
        childContetn2.add("Colok Bebas 2D");
        childContetn2.add("Colok Naga");
        childContetn2.add("Colok Jitu");
        childContetn2.add("50-50");
        childContetn2.add("Shio");
        childContetn2.add("2D [2-GAME]");
        childContetn2.add("2D [4-GAME]");

        List<String> childContetn3 = new ArrayList<>();
        childContetn3.add("4D/3D/2D");
        childContetn3.add("Colok Bebas");
        childContetn3.add("Colok Bebas 2D");
        childContetn3.add("Colok Naga");
        childContetn3.add("Colok Jitu");
        childContetn3.add("50-50");
        childContetn3.add("Shio");
        childContetn3.add("2D [2-GAME]");
        childContetn3.add("2D [4-GAME]");

        List<String> childContetn4 = new ArrayList<>();
        childContetn4.add("4D/3D/2D");
        childContetn4.add("Colok Bebas");
        childContetn4.add("Colok Bebas 2D");
        childContetn4.add("Colok Naga");
        childContetn4.add("Colok Jitu");
        childContetn4.add("50-50");
        childContetn4.add("Shio");
        childContetn4.add("2D [2-GAME]");
        childContetn4.add("2D [4-GAME]");

        List<String> childContetn5 = new ArrayList<>();
        childContetn5.add("4D/3D/2D");
        childContetn5.add("Colok Bebas");
        childContetn5.add("Colok Bebas 2D");
        childContetn5.add("Colok Naga");
        childContetn5.add("Colok Jitu");
        childContetn5.add("50-50");
        childContetn5.add("Shio");
        childContetn5.add("2D [2-GAME]");
        childContetn5.add("2D [4-GAME]");

        List<String> childContetn6 = new ArrayList<>();
        childContetn6.add("4D/3D/2D");
        childContetn6.add("Colok Bebas");
        childContetn6.add("Colok Bebas 2D");
        childContetn6.add("Colok Naga");
        childContetn6.add("Colok Jitu");
        childContetn6.add("50-50");
        childContetn6.add("Shio");
        childContetn6.add("2D [2-GAME]");
        childContetn6.add("2D [4-GAME]");

        List<String> childContetn7 = new ArrayList<>();
        childContetn7.add("4D/3D/2D");
        childContetn7.add("Colok Bebas");
        childContetn7.add("Colok Bebas 2D");
        childContetn7.add("Colok Naga");
        childContetn7.add("Colok Jitu");
        childContetn7.add("50-50");
        childContetn7.add("Shio");
        childContetn7.add("2D [2-GAME]");
        childContetn7.add("2D [4-GAME]");

        List<String> childContetnCambodia = new ArrayList<>();
        childContetnCambodia.add("4D/3D/2D");
        childContetnCambodia.add("Colok Bebas");
        childContetnCambodia.add("Colok Bebas 2D");
        childContetnCambodia.add("Colok Naga");
        childContetnCambodia.add("Colok Jitu");
        childContetnCambodia.add("50-50");
        childContetnCambodia.add("Shio");
        childContetnCambodia.add("2D [2-GAME]");
        childContetnCambodia.add("2D [4-GAME]");

        List<String> childContetn8 = new ArrayList<>();
        childContetn8.add(getString(R.string.help_content_4d3d2d));

        // A single empty list object is stored under all six keys for groups 8–13.
        List<String> childContetn9 = new ArrayList<>();

        // Each title at index i is the key for the children of group i, so the titles list and
        // this map must be kept in step.
        childItems.put(titles.get(0), childContetn1);
        childItems.put(titles.get(1), childContetn2);
        childItems.put(titles.get(2), childContetn3);
        childItems.put(titles.get(3), childContetn4);
        childItems.put(titles.get(4), childContetn5);
        childItems.put(titles.get(5), childContetn6);
        childItems.put(titles.get(6), childContetn7);
        childItems.put(titles.get(7), childContetnCambodia);
        childItems.put(titles.get(8), childContetn9);
        childItems.put(titles.get(9), childContetn9);
        childItems.put(titles.get(10), childContetn9);
        childItems.put(titles.get(11), childContetn9);
        childItems.put(titles.get(12), childContetn9);
        childItems.put(titles.get(13), childContetn9);
    }
}
