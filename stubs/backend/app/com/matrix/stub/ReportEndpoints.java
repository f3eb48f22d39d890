// Stand-in for the app's game server, which can't be had: reports: invoices and the ledger (JOBS.md area G).
// One method per path, registered with StandInBackend.on.
package app.com.matrix.stub;

class ReportEndpoints {
    private final StandInBackend b;
    private final Store s;

    ReportEndpoints(StandInBackend backend) {
        b = backend;
        s = backend.store;
    }
}
