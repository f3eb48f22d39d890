/*
 * Confirms a finished registration: onCreate logs a Facebook app event, shows the user name passed
 * as an intent extra, and colours a fixed instruction sentence in four spans. The login button
 * opens the login screen and finishes this one with a fade, and each resume sends an analytics
 * screen view.
 */
package app.com.matrix.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.com.matrix.Matrix_Application;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;

public class Matrix_SignupSuccessfulActivity extends AppCompatActivity {
    @BindView(R.id.user_name)
    TextView user_name;

    @BindView(R.id.login_button)
    Button login_button;

    @BindView(R.id.static_text)
    TextView static_text;

    /**
     * Name of the app event sent by logRegistrationEvent.
     */
    String eventName = "Reg Successful";

    /**
     * Runs from every onCreate, so recreating the activity logs the event again; a logging failure
     * is caught and printed.
     */
    private void logRegistrationEvent() {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            logger.logEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each span range comes from string lengths. The prefix "Mohon Ingat Fitur Keamanan Anda"
     * gives 0–31, "untuk keperluan" gives 47−15 = 32–47, "\"Verifikasi\"" gives 60−12 = 48–60, and
     * "saat Login." gives 72−11 = 61–72, which is the full length. The spaces at 31, 47 and 60
     * stay uncoloured. The span arithmetic repeats the literal text, so editing the sentence means
     * editing every expression in step.
     */
    private void setText() {
        SpannableStringBuilder str = new SpannableStringBuilder(
                "Mohon Ingat Fitur Keamanan Anda untuk keperluan \"Verifikasi\" saat Login.");
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.shaded_text_color)), 0, (0 +
                "Mohon Ingat Fitur Keamanan Anda".length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.static_text_color)), ("Mohon Ingat Fitur Keamanan Anda" +
                        " untuk keperluan").length() - "untuk keperluan".length(), ("Mohon Ingat Fitur Keamanan Anda" +
                " untuk keperluan").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.shaded_text_color)), ("Mohon Ingat Fitur Keamanan Anda untuk keperluan" +
                        " \"Verifikasi\"").length() - "\"Verifikasi\"".length(), ("Mohon Ingat Fitur Keamanan Anda untuk keperluan" +
                " \"Verifikasi\"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.static_text_color)), ("Mohon Ingat Fitur Keamanan Anda untuk keperluan" +
                        " \"Verifikasi\" saat Login.").length() - "saat Login.".length(), ("Mohon "
                + "Ingat Fitur Keamanan Anda untuk keperluan" +
                " \"Verifikasi\" saat Login.").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        try {
            static_text.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.login_button)
    public void onButtonClick() {
        Intent i = new Intent(Matrix_SignupSuccessfulActivity.this, Matrix_LoginActivity.class);
        startActivity(i);
        finish();
        // Called right after finish so the fade replaces the default exit animation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_successful);

        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        logRegistrationEvent();
        try {
            // getExtras() returns null when no extras were sent; the NullPointerException is
            // caught, and the layout's default name text stays.
            String userName = getIntent().getExtras().getString("userName");

            // A null or empty name leaves the TextView unchanged.
            if(userName != null && !userName.equalsIgnoreCase("")){
                user_name.setText(userName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after bind because static_text is null until then.
        setText();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Matrix_Application.getInstance().getTracker().setScreenName("Signup Successful Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }
}
