// Stand-in for the app's game server, which can't be had: the profile and password (JOBS.md area L).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class ProfileEndpoints {
    private final StandInBackend b;
    private final Store s;

    ProfileEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
