/*
 * Holds one shared Dragon Tiger betting state: pending amounts per slot for each side, running
 * totals per slot, placed and winning bet records, an undo stack and seven game model objects. The
 * create methods build the slots, and bets build up in the slot amounts. Commit methods fold those
 * amounts into the totals and zero them, and buildBtFields turns non-zero slots into request
 * fields. Placed and winning records are added onto or taken off the slots by matching card
 * numbers. The slots must be created after getInstance, and again after clearAll. None of the
 * instance methods are synchronized.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.DTGameDataSet;
import app.com.matrix.Models.RequestModel.BtDTDataSetFields;
import app.com.matrix.Models.ResponseModel.DTResponseModel;
import app.com.matrix.Models.StateModel;

import java.util.ArrayList;
import java.util.Stack;

public class DragonTigerStore {

    private static DragonTigerStore ourInstance;
    /**
     * Dragon slot codes by index: 0-3 are the four word codes, 4-7 the suits, 8-20 the strings "1"
     * to "13" and 21 is "DG". createDragonBets copies them in this order.
     */
    private String[] dtBetCodes = {"besar","kecil","genap","ganjil","spades","hearts","clubs","diamonds",
            "1","2","3","4","5","6","7","8","9",
            "10","11","12","13",
            "DG"};

    /**
     * Matches dtBetCodes for indices 0-20, then has "TG" at 21 and "DW" at 22, so the tiger side
     * has 23 slots to the dragon side's 22.
     */
    private String[] dtBetCodesAlt = {"besar","kecil","genap","ganjil","spades","hearts","clubs","diamonds",
            "1","2","3","4","5","6","7","8","9",
            "10","11","12","13",
            "TG","DW"};

    private DTResponseModel.Dt dtModel; //General DT
    private DTResponseModel.Dt50s dt50sModel; //DT 50 Suit level
    private DTResponseModel.Dtsuit dtSuitModel; //DT For Suit level
    private DTResponseModel.Dtangkas dtAngkaModel; //DT For Angka level
    private DTResponseModel.DT50 dt50Model; //DT representing 50 Dragon/Tiger
    private DTResponseModel.DTSuits dtSuitsModel; //DT representing Dt Suits
    private DTResponseModel.DTAngka dtAngkaNumModel; //DT representing DT Angka numbers

    private ArrayList<DTGameDataSet> dragonBets; //Dragon bets
    private ArrayList<DTGameDataSet> tigerBets; //Tiger bets

    private ArrayList<DTGameDataSet> tigerTotals; //Total-wise storage
    private ArrayList<DTGameDataSet> dragonTotals;

    private ArrayList<BtDTDataSetFields> placedBets; //Placed bets
    private ArrayList<BtDTDataSetFields> winningBets; //Winning bets

    /**
     * Entries hold an amount, position and side exactly as given to pushState. The store only
     * pushes, pops and clears them and never applies them to the slots.
     */
    private Stack<StateModel> undoStack;

    /**
     * The first call builds the store and runs initialize, so every list starts empty but non-null
     * and every model is a fresh empty object. Later calls return that same instance.
     */
    public static synchronized DragonTigerStore getInstance(){
        if (ourInstance == null){
            ourInstance = new DragonTigerStore();
            ourInstance.initialize();
        }
        return ourInstance;
    }

    private DragonTigerStore(){

        dtModel = null;
        dt50sModel = null;
        dtSuitModel = null;
        dtAngkaModel = null;
        dt50Model = null;
        dtSuitsModel = null;
        dtAngkaNumModel = null;
        dragonBets = null;
        tigerBets = null;
        tigerTotals = null;
        dragonTotals = null;
        placedBets = null;
        winningBets = null;

        undoStack = new Stack<>();
    }

    private void initialize(){

        if (dragonBets == null)
            dragonBets = new ArrayList<>();
        if (tigerBets == null)
            tigerBets = new ArrayList<>();
        if (dragonTotals == null)
            dragonTotals = new ArrayList<>();
        if (tigerTotals == null)
            tigerTotals = new ArrayList<>();
        if (placedBets == null)
            placedBets = new ArrayList<>();
        if (winningBets == null)
            winningBets = new ArrayList<>();
        if (dtModel == null)
            dtModel = new DTResponseModel.Dt();
        if (dt50sModel == null)
            dt50sModel = new DTResponseModel.Dt50s();
        if (dtSuitModel == null)
            dtSuitModel = new DTResponseModel.Dtsuit();
        if (dtAngkaModel == null)
            dtAngkaModel = new DTResponseModel.Dtangkas();
        if (dt50Model == null)
            dt50Model = new DTResponseModel.DT50();
        if (dtSuitsModel == null)
            dtSuitsModel = new DTResponseModel.DTSuits();
        if (dtAngkaNumModel == null)
            dtAngkaNumModel = new DTResponseModel.DTAngka();
    }

    /**
     * Returns the live list, so changes made through it change what the sum, apply and revert
     * methods see.
     */
    public ArrayList<BtDTDataSetFields> getPlacedBets(){
        return placedBets;
    }

    //Builds request fields from all non-zero dragon and tiger bets; tiger index 22 is the draw
    public ArrayList<BtDTDataSetFields> buildBtFields(){
        // Dragon slots come first, then tiger slots, each in index order, and slots at zero or
        // below are left out. For example, dragon slot 3 holding 200 and tiger slot 22 holding 50
        // give two fields: "dragon" with "200", then "draw" with "50".
        ArrayList<BtDTDataSetFields> set = new ArrayList<>();
        for (int i=0; i<dragonBets.size(); i++){
            if (dragonBets.get(i).getBtAmount()>0){
                BtDTDataSetFields field = new BtDTDataSetFields();
                field.setAmount(String.valueOf(dragonBets.get(i).getBtAmount()));
                field.setNumber(dragonBets.get(i).getCardNumber());
                field.setType(dragonBets.get(i).getCardType());
                field.set_for("dragon");
                set.add(field);
            }
        }
        for (int i=0; i<tigerBets.size(); i++){
            if (tigerBets.get(i).getBtAmount()>0){
                BtDTDataSetFields field = new BtDTDataSetFields();
                field.setAmount(String.valueOf(tigerBets.get(i).getBtAmount()));
                field.setNumber(tigerBets.get(i).getCardNumber());
                field.setType(tigerBets.get(i).getCardType());
                if (i==22)
                    field.set_for("draw");
                else
                    field.set_for("tiger");
                set.add(field);
            }
        }
        return set;
    }

    //Tiger bets list as is
    public ArrayList<DTGameDataSet> getTigerBets(){
        return tigerBets;
    }

    //Summation of all placed bets
    public long sumPlacedBetAmounts(){
        // Each amount string is parsed with Long.valueOf, so a non-numeric amount throws
        // NumberFormatException. Entries at or below zero are skipped, so "500", "-200" and "300"
        // sum to 800.
        long sum = 0;
        for (int i=0; i<placedBets.size(); i++){
            if (Long.valueOf(placedBets.get(i).getAmount())>0)
                sum += Long.valueOf(placedBets.get(i).getAmount());
        }

        return sum;
    }

    //Summation of winning bets only
    public long sumWinningBetAmounts(){
        long sum = 0;
        for (int i=0; i<winningBets.size(); i++){
            if (Long.valueOf(winningBets.get(i).getAmount())>0)
                sum+= Long.valueOf(winningBets.get(i).getAmount());
        }
        return sum;
    }

    /**
     * Returns the most recently pushed state, or null when nothing is left to undo.
     */
    public StateModel popState(){
        if (!undoStack.isEmpty())
            return undoStack.pop();
        else
            return null;
    }

    /***
     * Adds amounts from dragonBets to dragonTotals and resets dragonBets
     */
    public void commitDragonBets(){
        // Pairs slots by index alone, so dragonTotals must be at least as long as dragonBets. A
        // shorter list throws IndexOutOfBoundsException partway through, leaving the bets unreset.
        // For example, a total of 300 plus a bet of 200 leaves the total at 500 and, after the
        // reset, the bet at 0.
        for (int i=0; i<dragonBets.size(); i++){
            long sum = dragonTotals.get(i).getBtAmount() + dragonBets.get(i).getBtAmount();
            dragonTotals.get(i).setBtAmount(sum);
        }
        // The reset keeps an amount from being added again by the next commit.
        resetDragonBets();
    }

    /***
     * Adds amounts from tigerBets to tigerTotals and resets tigerBets
     */
    public void commitTigerBets(){
        // createTigerTotals and createTigerBets both make 23 slots, so the indices line up.
        for (int i=0; i<tigerBets.size(); i++){
            long sum = tigerTotals.get(i).getBtAmount() + tigerBets.get(i).getBtAmount();
            tigerTotals.get(i).setBtAmount(sum);
        }
        resetTigerBets();
    }

    public void setDtModel(DTResponseModel.Dt model){
        dtModel = model;
    }

    public void addPlacedBets(ArrayList<BtDTDataSetFields> set){
        // Appends without removing duplicates, so adding the same set twice doubles what
        // applyPlacedBets adds and what revertPlacedBets removes.
        placedBets.addAll(set);
    }

    /**
     * Records marked "dragon" subtract from the dragon slot whose card number equals the record's
     * number, ignoring case. Every other side, including "draw", is looked up among the tiger
     * slots. A record with no matching slot changes nothing, and a slot can go negative: a slot at
     * 100 minus "300" becomes -200. This undoes applyPlacedBets over the same list.
     */
    public void revertPlacedBets(){
        for (int i=0; i<placedBets.size(); i++){
            if (placedBets.get(i).get_for().equalsIgnoreCase("dragon")){
                for (int j=0; j<dragonBets.size(); j++){
                    if (placedBets.get(i).getNumber().equalsIgnoreCase(dragonBets.get(j).getCardNumber())){
                        long nv = dragonBets.get(j).getBtAmount() - Long.valueOf(placedBets.get(i).getAmount());
                        dragonBets.get(j).setBtAmount(nv);
                        // Card numbers are distinct within each list built by the create methods,
                        // so the first match is the only one.
                        break;
                    }
                }
            }else{
                for (int j=0; j<tigerBets.size(); j++){
                    if (placedBets.get(i).getNumber().equalsIgnoreCase(tigerBets.get(j).getCardNumber())){
                        long nv = tigerBets.get(j).getBtAmount() - Long.valueOf(placedBets.get(i).getAmount());
                        tigerBets.get(j).setBtAmount(nv);
                        break;
                    }
                }
            }
        }
    }

    /***
     * Creates dragonBets dataset, 0-21
     */
    public void createDragonBets(){
        // Each call appends 22 more slots without clearing. Calling it twice before clearAll gives
        // 44 slots, and the card-number lookups only ever reach the first 22.
        for (int i=0; i<22; i++){
            DTGameDataSet set = new DTGameDataSet();
            set.setBtAmount(0);
            set.setCardNumber(dtBetCodes[i]);

            if (i>=0&&i<4)
                set.setCardType("dt50");
            if (i>=4&&i<8)
                set.setCardType("dtsuit");
            if (i>=8&&i<21)
                set.setCardType("dtangka");
            if (i==21)
                set.setCardType("dt");

            dragonBets.add(set);
        }
    }

    /**
     * Total slots carry only an amount, with no card number or type, and pair with dragonBets
     * purely by index.
     */
    public void createDragonTotals(){
        for (int i=0; i<22; i++){
            DTGameDataSet set = new DTGameDataSet();
            set.setBtAmount(0);

            dragonTotals.add(set);
        }
    }

    /***
     * Creates tigerBets dataset, 0-22, the last entry being the draw
     */
    public void createTigerBets(){
        // Uses the same grouping as createDragonBets, except that indices 21 and 22 both get "dt".
        for (int i=0; i<23; i++){
            DTGameDataSet set = new DTGameDataSet();
            set.setBtAmount(0);
            set.setCardNumber(dtBetCodesAlt[i]);

            if (i>=0&&i<4)
                set.setCardType("dt50");
            if (i>=4&&i<8)
                set.setCardType("dtsuit");
            if (i>=8&&i<21)
                set.setCardType("dtangka");
            if (i>=21)
                set.setCardType("dt");

            tigerBets.add(set);
        }
    }

    public void createTigerTotals(){

        for (int i=0; i<23; i++){
            DTGameDataSet set = new DTGameDataSet();
            set.setBtAmount(0);

            tigerTotals.add(set);
        }
    }

    public void resetDragonTotals(){
        for (int i=0; i<dragonTotals.size(); i++)
            dragonTotals.get(i).setBtAmount(0);
    }

    public void resetTigerTotals(){
        for (int i=0; i<tigerTotals.size(); i++)
            tigerTotals.get(i).setBtAmount(0);
    }

    /**
     * Also clears each slot's animate flag, which the totals resets leave alone.
     */
    public void resetDragonBets(){
        for (int i=0; i<dragonBets.size(); i++) {
            dragonBets.get(i).setBtAmount(0);
            dragonBets.get(i).setAnimate(false);
        }
    }

    public void resetTigerBets(){
        for (int i=0; i<tigerBets.size(); i++) {
            tigerBets.get(i).setBtAmount(0);
            tigerBets.get(i).setAnimate(false);
        }
    }

    /**
     * Empties whichever list setWinningBets last stored, which is the caller's own list when one
     * was passed in.
     */
    public void clearWinningBets(){
        winningBets.removeAll(winningBets);
    }

    /***
     * Clears dragon and tiger bets, totals, winning bets and undo stack
     */
    public void clearAll(){
        // Removes the slots rather than zeroing them, so the create methods must run again before
        // commits or buildBtFields find anything. placedBets is kept and needs clearPlacedBets.
        dragonBets.removeAll(dragonBets);
        tigerBets.removeAll(tigerBets);
        dragonTotals.removeAll(dragonTotals);
        tigerTotals.removeAll(tigerTotals);
        winningBets.removeAll(winningBets);
        clearUndoStack();
    }

    public void clearPlacedBets(){
        placedBets.removeAll(placedBets);
    }

    public void clearUndoStack(){
        undoStack.clear();
    }

    /**
     * Counts only positive pending slot amounts; committed totals and the placed or winning
     * records are not included.
     */
    public long sumAllBetAmounts(){
        long sum = 0;
        for (int i=0; i<dragonBets.size(); i++) {
            if (dragonBets.get(i).getBtAmount()>0)
                sum += dragonBets.get(i).getBtAmount();
        }
        for (int i=0; i<tigerBets.size(); i++) {
            if (tigerBets.get(i).getBtAmount()>0)
                sum += tigerBets.get(i).getBtAmount();
        }
        return sum;
    }

    public ArrayList<DTGameDataSet> getDragonTotals() {
        return dragonTotals;
    }

    public ArrayList<DTGameDataSet> getTigerTotals() {
        return tigerTotals;
    }

    public ArrayList<DTGameDataSet> getDragonBets() {
        return dragonBets;
    }

    public DTResponseModel.DT50 getDt50Model() {
        return dt50Model;
    }

    public DTResponseModel.Dt50s getDt50sModel() {
        return dt50sModel;
    }

    public DTResponseModel.DTAngka getDtAngkaNumModel() {
        return dtAngkaNumModel;
    }

    public DTResponseModel.Dt getDtModel() {
        return dtModel;
    }

    public DTResponseModel.DTSuits getDtSuitsModel() {
        return dtSuitsModel;
    }

    public DTResponseModel.Dtangkas getDtAngkaModel() {
        return dtAngkaModel;
    }

    public DTResponseModel.Dtsuit getDtSuitModel() {
        return dtSuitModel;
    }

    public void setDt50sModel(DTResponseModel.Dt50s dt50sModel) {
        this.dt50sModel = dt50sModel;
    }

    /***
     * Adds winning bet amounts onto the matching dragon or tiger bets
     */
    public void applyWinningBets(){
        // Uses the same side and card-number lookup as revertPlacedBets but adds the amount. For
        // example, a tiger slot at 0 with a winning "400" ends at 400.
        for (int i=0; i<winningBets.size(); i++){
            if (winningBets.get(i).get_for().equalsIgnoreCase("dragon")){
                for (int j=0; j<dragonBets.size(); j++){
                    if (winningBets.get(i).getNumber().equalsIgnoreCase(dragonBets.get(j).getCardNumber())){
                        long nv = dragonBets.get(j).getBtAmount() + Long.valueOf(winningBets.get(i).getAmount());
                        dragonBets.get(j).setBtAmount(nv);
                        break;
                    }
                }
            }else{
                for (int j=0; j<tigerBets.size(); j++){
                    if (winningBets.get(i).getNumber().equalsIgnoreCase(tigerBets.get(j).getCardNumber())){
                        long nv = tigerBets.get(j).getBtAmount() + Long.valueOf(winningBets.get(i).getAmount());
                        tigerBets.get(j).setBtAmount(nv);
                        break;
                    }
                }
            }
        }
    }

    public void setDtSuitModel(DTResponseModel.Dtsuit dtSuitModel) {
        this.dtSuitModel = dtSuitModel;
    }

    public void setDtAngkaModel(DTResponseModel.Dtangkas dtAngkaModel) {
        this.dtAngkaModel = dtAngkaModel;
    }

    public void setDt50Model(DTResponseModel.DT50 dt50Model) {
        this.dt50Model = dt50Model;
    }

    public void setDtSuitsModel(DTResponseModel.DTSuits dtSuitsModel) {
        this.dtSuitsModel = dtSuitsModel;
    }

    public void setDtAngkaNumModel(DTResponseModel.DTAngka dtAngkaNumModel) {
        this.dtAngkaNumModel = dtAngkaNumModel;
    }

    /**
     * Stores the caller's list itself, so later sums and clears act on it directly.
     */
    public void setWinningBets(ArrayList<BtDTDataSetFields> winningBets) {
        this.winningBets = winningBets;
    }

    /**
     * Stores the position and side as given, without checking them against the slot lists.
     */
    public void pushState(long amount, int position, String _for){
        StateModel model = new StateModel();
        model.setAmount(amount);
        model.setPosition(position);
        model.setType(_for);

        undoStack.push(model);
    }

    /**
     * Uses the same lookup as revertPlacedBets, so revert followed by apply on an unchanged list
     * restores the original slot amounts.
     */
    public void applyPlacedBets(){
        for (int i=0; i<placedBets.size(); i++){
            if (placedBets.get(i).get_for().equalsIgnoreCase("dragon")){
                for (int j=0; j<dragonBets.size(); j++){
                    if (placedBets.get(i).getNumber().equalsIgnoreCase(dragonBets.get(j).getCardNumber())){
                        long nv = dragonBets.get(j).getBtAmount() + Long.valueOf(placedBets.get(i).getAmount());
                        dragonBets.get(j).setBtAmount(nv);
                        break;
                    }
                }
            }else{
                for (int j=0; j<tigerBets.size(); j++){
                    if (placedBets.get(i).getNumber().equalsIgnoreCase(tigerBets.get(j).getCardNumber())){
                        long nv = tigerBets.get(j).getBtAmount() + Long.valueOf(placedBets.get(i).getAmount());
                        tigerBets.get(j).setBtAmount(nv);
                        break;
                    }
                }
            }
        }
    }

}
