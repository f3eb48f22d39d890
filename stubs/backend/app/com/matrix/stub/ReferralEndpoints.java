// Stand-in for the app's game server, which can't be had: referral, prizes and discounts, help (JOBS.md areas I, J, K).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class ReferralEndpoints {
    private final StandInBackend b;
    private final Store s;

    ReferralEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
