package app.com.matrix.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.WebSocket;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.AppHost;
import app.com.matrix.GameScreen.LiveGame.Matrix_DragonTigerFragment;
import app.com.matrix.GameScreen.LiveGame.Matrix_Toto36Fragment;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.cache2.SocketClient;

@RunWith(RobolectricTestRunner.class)
public class LobbyTest {
    @Rule
    public AppHost host = new AppHost();

    /** A live market's tile opens the live screen with its game; another live market swaps it; a pool market closes it. */
    @Test
    public void choosingMarketsOpensSwapsAndClosesTheLiveScreen() {
        Matrix_LiveGamesActivity live = Live.open("p3");
        AppHost.waitFor(() -> game(live) instanceof Matrix_Toto36Fragment);
        Live.pickMarket(live, "p6");
        // as a user, waits for the new game to show (its details loaded, its board shown) before opening the picker again
        AppHost.waitFor(20, () -> game(live) instanceof Matrix_DragonTigerFragment && Matrix_DragonTigerFragment.periodDtText.getText().toString().startsWith("Periode: ")
                && live.findViewById(R.id.gameFrament).isShown());
        assertTrue(host.backend.store.user("budi").pasar.equals("p6"));
        Live.pickMarket(live, "p1");
        assertTrue(live.isFinishing());
    }

    /** A dropped connection to a server that can't be reached is tried again after a pause, not at once in a loop. */
    @Test
    public void droppedConnectionIsRetriedAfterAPause() throws Exception {
        Live.open("p3");
        try (ServerSocket unreachable = new ServerSocket(0)) {
            AtomicInteger tries = new AtomicInteger();
            new Thread(() -> {
                try {
                    while (true) {
                        unreachable.accept().close();
                        tries.incrementAndGet();
                    }
                } catch (IOException closed) {
                    // the test is over
                }
            }).start();
            AppConstants.socketUrl = "ws://127.0.0.1:" + unreachable.getLocalPort() + "/";
            Field socket = SocketClient.class.getDeclaredField("socket");
            socket.setAccessible(true);
            ((WebSocket) socket.get(SocketClient.getInstance())).cancel();
            Thread.sleep(1000);
            assertEquals(0, tries.get());
            AppHost.idle(5000);
            AppHost.waitFor(() -> tries.get() > 0);
        }
    }

    static Fragment game(Matrix_LiveGamesActivity live) {
        return live.getSupportFragmentManager().findFragmentById(R.id.gameFrament);
    }
}
