// Stand-in for the app's game server, which can't be had: past results, winners and analysis (JOBS.md A12, E).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class ResultEndpoints {
    private final StandInBackend b;
    private final Store s;

    ResultEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
