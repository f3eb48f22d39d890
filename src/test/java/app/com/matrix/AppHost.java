package app.com.matrix;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import app.com.matrix.cache2.SocketClient;
import app.com.matrix.stub.StandInBackend;

/**
 * What each screen test runs in: the stand-in backend, with the app's settings pointed at it, and
 * the process start that Android does before any screen (the content providers of the merged
 * manifest, here Firebase's).
 */
public class AppHost extends ExternalResource {
    public final StandInBackend backend = new StandInBackend();

    @Override
    protected void before() throws Throwable {
        backend.start();
        backend.pointApp();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "app.com.matrix.firebaseinitprovider");
    }

    @Override
    protected void after() {
        SocketClient.getInstance().disconnect();
        backend.stop();
    }
}
