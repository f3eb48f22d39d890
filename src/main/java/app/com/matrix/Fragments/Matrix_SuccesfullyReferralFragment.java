/*
 * Shows a referral success screen. On creation it logs a Facebook app event, reads the name,
 * account number and color name from the arguments, and fills the views. The color name is mapped
 * to its index in AppConstants.colorNames, and that index picks both the account field's
 * background from AppConstants.gameIcons and the color name shown. The account number is masked
 * down to its last four characters, and a fixed verification reminder is colored in four spans.
 * onResume sends a screen view to the analytics tracker.
 */
package app.com.matrix.Fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.appevents.AppEventsLogger;

public class Matrix_SuccesfullyReferralFragment extends BaseFragment {
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.static_text)
    TextView static_text;
    @BindView(R.id.txtUserRek)
    TextView txtUserRek;
    @BindView(R.id.txtColorName)
    TextView txtColorName;

    /**
     * Filled from the arguments in onCreateView. These stay null when the arguments are missing.
     */
    String userName;
    String rekNumber;
    /**
     * Starts empty, so indexOfColorName falls back to index 0 when no argument replaces it.
     */
    String colorName = "";


    String referralEventName = "Referred Successful";


    /**
     * Returns the first case-insensitive match in AppConstants.colorNames. A null, empty or
     * unknown name gives 0, so it shows the first color. With duplicate names the earliest index
     * wins because of the break.
     */
    private int indexOfColorName(String colorName) {
        int result = 0;
        if (colorName != null && !colorName.equalsIgnoreCase("")) {
            for (int i = 0; i < AppConstants.colorNames.length; i++) {
                if (colorName.equalsIgnoreCase(AppConstants.colorNames[i])) {
                    result = i;
                    break;
                }
            }
        }
        return result;
    }

    @Override
    protected void initViews(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_succesfully_referral, container, false);
        ButterKnife.bind(this, v);
        logReferralEvent();
        // Missing arguments throw inside this try. The exception is logged and the fields keep
        // their defaults, so the screen still shows the masked placeholder and color 0.
        try {
            Bundle b = getArguments();
            userName = b.getString("userName");
            rekNumber = b.getString("rek");
            b.getString("colorId");
            colorName = b.getString("colorName");


            // An empty or missing name leaves the layout's own text in place.
            if (userName != null && !userName.equalsIgnoreCase("")) {
                user_name.setText(userName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        applyColorIndex(indexOfColorName(colorName));
        // A null or empty account number shows the fully masked XXX-XXX-XXXX. Otherwise
        // getLastFourDigits, which needs a non-null value, supplies the tail.
        if (rekNumber == null || rekNumber.equalsIgnoreCase("")) {
            txtUserRek.setText("XXX-XXX-" + "XXXX");
        } else {
            txtUserRek.setText("XXX-XXX-" + getLastFourDigits());
        }

        styleStaticText();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set on the shared tracker before sending, so the hit is recorded
        // under that name.
        Matrix_Application.getInstance().getTracker().setScreenName("Signup Successful Activity");
        Matrix_Application.getInstance().getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }


    /**
     * The span offsets must line up with text1. The first span covers 0 to 31, the length of
     * "Mohon Ingat Fitur Keamanan Anda". Each later span skips one space, giving 32 to 47, 48 to
     * 60 and 61 to 72, which ends exactly at text1's length of 72. If text1 changes, the literal
     * substrings below must change too, or the colors shift or a span runs past the end.
     */
    private void styleStaticText() {

        String text1 = "Mohon Ingat Fitur Keamanan Anda untuk keperluan \"Verifikasi\" saat Login.";
        SpannableStringBuilder sb = new SpannableStringBuilder(text1);

        int position = 0;
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.shaded_text_color));
        sb.setSpan(fcs, 0, position + "Mohon Ingat Fitur Keamanan Anda".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each following span starts after the separating space
        int position1 = position + "Mohon Ingat Fitur Keamanan Anda".length() + 1;
        ForegroundColorSpan fcs1 = new ForegroundColorSpan(getResources().getColor(R.color.static_text_color));
        sb.setSpan(fcs1, position1, position1 + "untuk keperluan".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int position2 = position1 + "untuk keperluan".length() + 1;
        ForegroundColorSpan fcs2 = new ForegroundColorSpan(getResources().getColor(R.color.shaded_text_color));
        sb.setSpan(fcs2, position2, position2 + "\"Verifikasi\"".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int position3 = position2 + "\"Verifikasi\"".length() + 1;
        ForegroundColorSpan fcs3 = new ForegroundColorSpan(getResources().getColor(R.color.static_text_color));
        sb.setSpan(fcs3, position3, position3 + "saat Login.".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        try {
            static_text.setText(sb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ids 0 to 11 change the views; any other id leaves the background and color name as the
     * layout set them. Both arrays are read with the same id, so their entries pair up by
     * position.
     */
    void applyColorIndex(int id) {
        if (id == 0) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[0]);
            txtColorName.setText(AppConstants.colorNames[0]);
        } else if (id == 1) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[1]);
            txtColorName.setText(AppConstants.colorNames[1]);
        } else if (id == 2) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[2]);
            txtColorName.setText(AppConstants.colorNames[2]);
        } else if (id == 3) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[3]);
            txtColorName.setText(AppConstants.colorNames[3]);
        } else if (id == 4) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[4]);
            txtColorName.setText(AppConstants.colorNames[4]);
        } else if (id == 5) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[5]);
            txtColorName.setText(AppConstants.colorNames[5]);
        } else if (id == 6) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[6]);
            txtColorName.setText(AppConstants.colorNames[6]);
        } else if (id == 7) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[7]);
            txtColorName.setText(AppConstants.colorNames[7]);
        } else if (id == 8) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[8]);
            txtColorName.setText(AppConstants.colorNames[8]);
        } else if (id == 9) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[9]);
            txtColorName.setText(AppConstants.colorNames[9]);
        } else if (id == 10) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[10]);
            txtColorName.setText(AppConstants.colorNames[10]);
        } else if (id == 11) {
            txtUserRek.setBackgroundResource(AppConstants.gameIcons[11]);
            txtColorName.setText(AppConstants.colorNames[11]);
        }
    }

    /**
     * Any exception from the event logger is logged and ignored, so the screen is still built.
     */
    private void logReferralEvent() {
        try {
            AppEventsLogger.newLogger(getActivity()).logEvent(referralEventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last four characters, so "1234567890" gives "7890". A value of four or fewer
     * characters is returned whole. rekNumber must not be null.
     */
    public String getLastFourDigits() {
        String lastFourDigits = "";
        if (rekNumber.length() > 4) {
            // Last four characters of the account number
            lastFourDigits = rekNumber.substring(rekNumber.length() - 4);
        } else{
            lastFourDigits = rekNumber;
        }
        return lastFourDigits;
    }
}
