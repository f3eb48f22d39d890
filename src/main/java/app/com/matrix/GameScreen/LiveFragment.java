package app.com.matrix.GameScreen;

/**
 * The screen Matrix_M12Fragment swaps in (tag "live") when the server answers "trouble". The other
 * live-game fragments show TroubleInfoFragment in the same place, so this is that screen.
 */
public class LiveFragment extends TroubleInfoFragment {
}
