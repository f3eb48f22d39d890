// Stand-in for the app's game server, which can't be had: pool-market betting (JOBS.md area C).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class PoolGameEndpoints {
    private final StandInBackend b;
    private final Store s;

    PoolGameEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
