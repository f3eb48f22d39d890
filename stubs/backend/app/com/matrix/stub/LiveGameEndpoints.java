// Stand-in for the app's game server, which can't be had: live games (JOBS.md area D).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class LiveGameEndpoints {
    private final StandInBackend b;
    private final Store s;

    LiveGameEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
