/*
 * Checks whether the store lists a newer version than the installed one and offers an update.
 * doInBackground runs off the main thread, fetches this package's store page and reads the version
 * text. onPostExecute runs on the main thread and compares that text with the installed version. A
 * lower installed version shows a dialog whose button opens the store listing, equal versions are
 * only logged, and a failed fetch returns null and shows nothing.
 */
package app.com.matrix.Utills;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import app.com.matrix.R;
import app.com.matrix.Widgets.MessageDialog2;
import app.com.matrix.session.PrefsManager;

import io.github.g00fy2.versioncompare.Version;

import java.io.IOException;
import java.util.Iterator;

public class PlayStoreVersionChecker extends AsyncTask<Void, String, String> {

    Context context;

    public PlayStoreVersionChecker(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String newVersion = null;
        try {
            // hl=en asks for the English page so that the label matched below is found; the
            // timeout set below is 30000 ms.
            org.jsoup.Connection Jsoup = org.jsoup.Jsoup.connect(AppConstants.storeUrl + PrefsManager.getInstance().getPackageName(context) + "&hl=en");
            Jsoup.timeout(30000);
            Jsoup.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            Jsoup.referrer("http://www.google.com");
            org.jsoup.nodes.Element document = Jsoup.get();
            if (document != null) {
                // the version is the last element next to the "Current Version" label
                for (org.jsoup.nodes.Element version : document.getElementsContainingOwnText("Current Version")) {
                    if (version.siblingElements() != null) {
                        // Across several matching labels the last one's value wins; with no match
                        // newVersion stays null.
                        Iterator<org.jsoup.nodes.Element> versionValue = version.siblingElements().iterator();
                        while (versionValue.hasNext()) {
                            newVersion = versionValue.next().text();
                        }
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException ex) {
            ex.printStackTrace();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // Null when a caught exception stops the fetch before any value is read.
        return newVersion;
    }

    @Override
    protected void onPostExecute(String onlineVersion) {
        super.onPostExecute(onlineVersion);

        try {
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // isLowerThan is true when the store version is newer, for example installed 1.2.0
                // against store 1.3.0.
                if (new Version(PrefsManager.getInstance().getPackageVersion(context)).isLowerThan(onlineVersion)) {
                    AppLogger.logInfo("Update Available!!!");

                    final MessageDialog2 dialog = new MessageDialog2(context, "Update", context.getString(R.string.update_message));
                    dialog.setButtonText("UPDATE NOW");
                    dialog.setButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                dialog.dismiss();
                                // If no app handles the market: scheme, startActivity throws and
                                // the exception is logged; the dialog has already been dismissed
                                // either way.
                                context.startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + PrefsManager.getInstance().getPackageName(context))));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                    dialog.show();
                } else if (new Version(PrefsManager.getInstance().getPackageVersion(context)).isEqual(onlineVersion)) {
                    AppLogger.logInfo("Version Are Same");
                }
            }
        } catch (Exception ex) {
            // A version string the library cannot parse, or a failure while showing the dialog,
            // lands here, and the log line below still runs.
            ex.printStackTrace();
        }
        AppLogger.logInfo("Current version " + PrefsManager.getInstance().getPackageVersion(context) + " playstore version " + onlineVersion);
    }
}
