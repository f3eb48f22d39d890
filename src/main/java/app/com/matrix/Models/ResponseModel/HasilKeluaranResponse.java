/*
 * Gson reads this result response into two lists: starter prizes and per-market data. Either list
 * is null when its key is missing.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HasilKeluaranResponse {


    @SerializedName("starter_prize")
    @Expose
    private ArrayList<StarterNumberResponseModel> starterPrize;
    /**
     * The blank line after the annotations doesn't detach them, so both still apply to
     * allMarketData.
     */
    @SerializedName("allMarketData")
    @Expose

    private ArrayList<AllMarketDataFields> allMarketData;

    public ArrayList<AllMarketDataFields> getAllMarketData() {
        return allMarketData;
    }

    public ArrayList<StarterNumberResponseModel> getStarterPrize() {
        return starterPrize;
    }

    public void setAllMarketData(ArrayList<AllMarketDataFields> allMarketData) {
        this.allMarketData = allMarketData;
    }

    public void setStarterPrize(ArrayList<StarterNumberResponseModel> starterPrize) {
        this.starterPrize = starterPrize;
    }
}
