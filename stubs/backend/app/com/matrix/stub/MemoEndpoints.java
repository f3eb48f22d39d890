// Stand-in for the app's game server, which can't be had: memos (JOBS.md area H).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class MemoEndpoints {
    private final StandInBackend b;
    private final Store s;

    MemoEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
