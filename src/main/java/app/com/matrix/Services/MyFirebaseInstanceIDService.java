package app.com.matrix.Services;

import app.com.matrix.session.PrefsManager;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The Class MyFirebaseInstanceIDService is the Service class for firebase to get RegId from device.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String regId) {
        super.onNewToken(regId);
        PrefsManager.getInstance().setRegId(this, regId);
    }

}
