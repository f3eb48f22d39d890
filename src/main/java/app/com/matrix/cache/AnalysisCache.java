/*
 * Keeps one process-wide pair of analysis models, pool and live, behind a lazily created
 * singleton. getInstance builds the instance once and gives it empty models, so callers can read
 * head and value counts before any setter has run. Every instance method locks the same instance,
 * so a setter and a count read never interleave.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.LiveGameAnalysisResponseModel;
import app.com.matrix.Models.ResponseModel.PoolGameAnalysisResponseModel;

public class AnalysisCache {

    private  static  AnalysisCache instance = null;

    private PoolGameAnalysisResponseModel poolAnalysis = null;

    private AnalysisCache() {

    }

    /**
     * The static synchronized lock makes the null check and the creation one step, so two threads
     * cannot build two instances.
     */
    public synchronized static AnalysisCache getInstance() {
        if (instance == null) {
            instance = new AnalysisCache();
            instance.initModels();
        }
        return instance;
    }

    /**
     * Runs after the constructor, so the null field initializers have already run and cannot
     * overwrite the models created here.
     */
    private synchronized void initModels() {
        if (poolAnalysis == null) {
            poolAnalysis = new PoolGameAnalysisResponseModel();
        }

        if (liveAnalysis == null) {
            liveAnalysis = new LiveGameAnalysisResponseModel();
        }

    }

    /**
     * Each count getter dereferences its model directly, so passing null to the matching setter
     * makes that count call throw.
     */
    public synchronized int getPoolHeadCount() {
        return poolAnalysis.getHeads().size();
    }

    public synchronized int getPoolValueCount() {
        return poolAnalysis.getValues().size();
    }

    private LiveGameAnalysisResponseModel liveAnalysis = null;

    public synchronized LiveGameAnalysisResponseModel getLiveAnalysis() {
        return liveAnalysis;
    }

    public synchronized int getLiveHeadCount() {
        return liveAnalysis.getHeads().size();
    }

    public synchronized int getLiveValueCount() {
        return liveAnalysis.getValues().size();
    }

    public synchronized PoolGameAnalysisResponseModel getPoolAnalysis() {
        return poolAnalysis;
    }

    public synchronized void setPoolAnalysis(PoolGameAnalysisResponseModel poolAnalysis) {
        this.poolAnalysis = poolAnalysis;
    }

    public synchronized void setLiveAnalysis(LiveGameAnalysisResponseModel liveAnalysis) {
        this.liveAnalysis = liveAnalysis;
    }
}
