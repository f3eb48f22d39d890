package app.com.matrix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.com.matrix.Activity.Matrix_AgreementActivity;
import app.com.matrix.Activity.Matrix_LoginActivity;
import app.com.matrix.Activity.Matrix_LoginAuthenticationActivity;
import app.com.matrix.AppHost;
import app.com.matrix.R;
import app.com.matrix.Services.OPService;
import app.com.matrix.session.PrefsManager;

/** B13: the agreement screen starts OPService "regid", which saves the push token for the user. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void agreementSendsThePushTokenToTheServer() {
        Matrix_LoginActivity login = Robolectric.buildActivity(Matrix_LoginActivity.class).setup().get();
        AppHost.type(login, R.id.input_userNameNew, "budi");
        AppHost.click(login, R.id.btnLogin);
        Matrix_LoginAuthenticationActivity auth = AppHost.next(login, Matrix_LoginAuthenticationActivity.class);
        AppHost.type(auth, R.id.input_password, "rahasia1");
        AppHost.click(auth, R.id.btnLoginWithPass);
        Matrix_AgreementActivity agreement = AppHost.next(auth, Matrix_AgreementActivity.class);

        Intent service = shadowOf(agreement).getNextStartedService();
        assertEquals(OPService.class.getName(), service.getComponent().getClassName());
        assertEquals("regid", service.getStringExtra("OP_OPCODE"));
        String token = PrefsManager.getInstance().getRegId(agreement);
        assertFalse(token.isEmpty());

        Robolectric.buildIntentService(OPService.class, service).handleIntent();
        MainScreen.waitFor(() -> token.equals(host.backend.store.user("budi").regId));
        assertNotNull(host.backend.store.user("budi").deviceId);
    }
}
