// Stand-in for the app's game server, which can't be had: the cashier: bank account, deposits, withdrawals (JOBS.md area F).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class CashierEndpoints {
    private final StandInBackend b;
    private final Store s;

    CashierEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
