/*
 * Holds the state of one toto betting board as a process-wide singleton: per-ball bet amounts for
 * numbered and special bets, running totals per ball, bet fields that are ready or pending,
 * display ball sets, string bet groups and a stack of state records. Setup order matters:
 * betGroup11 must hold at least four entries before initSpecialBalls runs, and initTotals and
 * initSpecialTotals must run before accumulateTotals and accumulateSpecialTotals, which pair
 * entries by index. Bets on the balls become fields through buildBetFields, are summed by the sum
 * methods, and fields are added back onto or taken off the balls by applyBetFields,
 * applyPendingBetFields and revertBetFields. Only getInstance is synchronized; the other methods
 * take no lock.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.Bt36482412DataSetFields;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.ResponseModel.Toto36482412GameDetailsResponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;
import java.util.Stack;

public class TotoGameState {

    /**
     * Read and written only through getLimits and setLimits; clearAll sets it back to null.
     */
    private Toto36482412GameDetailsResponseModel.Limits limits;
    /**
     * ballSet and liveBalls are filled by addBallSet and addLiveBalls and emptied only by
     * clearBallSet and clearLiveBalls, not by clearAll.
     */
    private ArrayList<LiveGameBallsDataSet> ballSet;
    private ArrayList<LiveGameBallsDataSet> liveBalls;
    private ArrayList<Toto36482412GameDetailsResponseModel.Menang> winnings;
    /**
     * Fields whose amounts applyBetFields adds to, and revertBetFields subtracts from, the
     * matching balls; clearAll leaves this list alone and clearBetFields empties it.
     */
    private ArrayList<Bt36482412DataSetFields> betFields;
    /**
     * Fields used by applyPendingBetFields and sumPendingBetFields; setPendingBetFields stores the
     * caller's list object itself.
     */
    private ArrayList<Bt36482412DataSetFields> pendingBetFields;
    /**
     * Last-in-first-out store of amount, position and type records pushed by pushState; it is
     * created in the constructor rather than in ensureLists, so it is never null.
     */
    private Stack<StateModel> stateStack;
    /**
     * Bet amounts for the numbered balls, supplied by setNumberBalls; accumulateTotals pairs this
     * list with totalBalls by index, so the two must list balls in the same order.
     */
    private ArrayList<LiveGameBallsDataSet> numberBalls;
    /**
     * The fifteen special-bet entries built by initSpecialBalls, paired by index with the fifteen
     * entries of specialTotals.
     */
    private ArrayList<LiveGameBallsDataSet>  specialBalls;
    /**
     * Running totals per numbered ball, built by initTotals in ballOrder sequence.
     */
    private ArrayList<LiveGameBallsDataSet> totalBalls;
    private ArrayList<LiveGameBallsDataSet> specialTotals;
    private ArrayList<String> betGroup1,betGroup2,betGroup3,betGroup4,betGroup5,betGroup6,betGroup7,betGroup8,betGroup9,betGroup10,betGroup11;
    /**
     * Thirty-six ball numbers laid out as three runs of twelve: 3 to 36 in steps of three, then 2
     * to 35, then 1 to 34; initTotals creates one total entry per string in this order.
     */
    private String[] ballOrder = {"3","6",
            "9","12",
            "15","18",
            "21","24",
            "27","30",
            "33","36",
            "2","5",
            "8","11",
            "14","17",
            "20","23",
            "26","29",
            "32","35",
            "1","4",
            "7","10",
            "13","16",
            "19","22",
            "25","28",
            "31","34"
    };

    private static TotoGameState instance;


    private TotoGameState(){
        this.limits = null;
        this.ballSet = null;
        this.liveBalls = null;
        this.winnings = null;
        this.betFields = null;
        this.pendingBetFields = null;
        this.stateStack = new Stack<>();
        this.numberBalls = null;
        this.specialBalls = null;
        this.totalBalls = null;
        this.specialTotals = null;
        this.betGroup1 = null;
        this.betGroup2 = null;
        this.betGroup3 = null;
        this.betGroup4 = null;
        this.betGroup5 = null;
        this.betGroup6 = null;
        this.betGroup7 = null;
        this.betGroup8 = null;
        this.betGroup9 = null;
        this.betGroup10 = null;
        this.betGroup11 = null;
    }

    public static synchronized TotoGameState getInstance(){

        if(instance == null){
            instance = new TotoGameState();
            // ensureLists runs once, right after construction, and replaces each null list with an
            // empty one; stateStack is already set by the constructor.
            instance.ensureLists();
        }

        return instance;
    }

    private void ensureLists(){

        if(this.betGroup1 == null){
            this.betGroup1 = new ArrayList<>();
        }

        if(this.betGroup2 == null){
            this.betGroup2 = new ArrayList<>();
        }
        if(this.betGroup3 == null){
            this.betGroup3 = new ArrayList<>();
        }
        if(this.betGroup4 == null){
            this.betGroup4 = new ArrayList<>();
        }
        if(this.betGroup5 == null){
            this.betGroup5 = new ArrayList<>();
        }
        if(this.betGroup6 == null){
            this.betGroup6 = new ArrayList<>();
        }
        if(this.betGroup7 == null){
            this.betGroup7 = new ArrayList<>();
        }
        if(this.betGroup8 == null){
            this.betGroup8 = new ArrayList<>();
        }
        if(this.betGroup9 == null){
            this.betGroup9 = new ArrayList<>();
        }
        if(this.betGroup10 == null){
            this.betGroup10 = new ArrayList<>();
        }
        if(this.betGroup11 == null){
            this.betGroup11 = new ArrayList<>();
        }
        if(this.winnings == null){
            this.winnings = new ArrayList<>();
        }
        if(this.numberBalls == null){
            this.numberBalls = new ArrayList<>();
        }
        if(this.specialBalls == null){
            this.specialBalls = new ArrayList<>();
        }
        if(this.totalBalls == null){
            this.totalBalls = new ArrayList<>();
        }
        if(this.specialTotals == null){
            this.specialTotals = new ArrayList<>();
        }
        if(this.liveBalls == null){
            this.liveBalls = new ArrayList<>();
        }
        if(ballSet == null){
            this.ballSet = new ArrayList<>();
        }
        if(this.betFields == null){
            this.betFields = new ArrayList<>();
        }
        if(this.pendingBetFields == null){
            this.pendingBetFields = new ArrayList<>();
        }
    }

    public Toto36482412GameDetailsResponseModel.Limits getLimits(){
        return this.limits;
    }

    public ArrayList<LiveGameBallsDataSet> getBallSet(){
        return this.ballSet;
    }

    public ArrayList<String> getBetGroup11(){
        return this.betGroup11;
    }

    public ArrayList<String> getBetGroup1(){
        return this.betGroup1;
    }

    public ArrayList<Bt36482412DataSetFields> buildBetFields(){

        ArrayList<Bt36482412DataSetFields> buildFields = new ArrayList<>();

        for(int i=0; i < numberBalls.size(); i++){


                // Only balls with a positive amount produce a field, and the amount is written as
                // a decimal string: a ball "7" holding 1000 yields amount "1000", number "7", type
                // "nomor", while a ball holding 0 yields nothing.
                if(numberBalls.get(i).getBtAmount() > 0) {

                    Bt36482412DataSetFields df = new Bt36482412DataSetFields();
                    df.setAmount(String.valueOf(numberBalls.get(i).getBtAmount()));
                    df.setNumber(numberBalls.get(i).getBallNumber());
                    df.setType("nomor");
                    buildFields.add(df);
                }
        }

        for(int i=0; i < specialBalls.size(); i++){


            if(specialBalls.get(i).getBtAmount() > 0) {

                Bt36482412DataSetFields df = new Bt36482412DataSetFields();
                df.setAmount(String.valueOf(specialBalls.get(i).getBtAmount()));
                df.setNumber(specialBalls.get(i).getBallNumber());
                // Special balls are tagged "lima"; the apply and revert methods send any type
                // other than "nomor" to specialBalls, so these fields land back on the special
                // entries.
                df.setType("lima");
                buildFields.add(df);
            }
        }
          return buildFields;
    }

    public ArrayList<String> getBetGroup3(){
        return this.betGroup3;
    }

    public ArrayList<String> getBetGroup6(){
        return this.betGroup6;
    }

    public long sumBetFields(){

        long sum = 0;

        for(int i=0; i < betFields.size(); i++){
            // Long.valueOf parses the amount string, so a non-numeric or null amount throws; only
            // positive values count, so amounts "100", "-50" and "200" sum to 300.
            if(Long.valueOf(betFields.get(i).getAmount()) > 0){
                sum = sum + (Long.valueOf(betFields.get(i).getAmount()));
            }
        }

        return sum;
    }

    public long sumPendingBetFields(){
        long sum = 0;
        for(int i=0; i < pendingBetFields.size(); i++){
            if(Long.valueOf(pendingBetFields.get(i).getAmount()) > 0){
                sum = sum + (Long.valueOf(pendingBetFields.get(i).getAmount()));
            }
        }
        return sum;
    }

    public ArrayList<LiveGameBallsDataSet> getSpecialBalls(){
        return this.specialBalls;
    }

    public ArrayList<LiveGameBallsDataSet> getLiveBalls(){
        return this.liveBalls;
    }

    public StateModel popState(){
        // Returns null on an empty stack instead of letting Stack.pop throw EmptyStackException.
        if(!this.stateStack.isEmpty()){
            return this.stateStack.pop();
        }
        return null;
    }

    public void accumulateTotals(){

        for(int i=0; i < numberBalls.size(); i++) {
            // Adds each numbered ball's amount to the total at the same index, then resets the
            // balls: a total of 500 and a ball amount of 200 give 700 and leave the ball at 0.
            // totalBalls must be at least as long as numberBalls, or get(i) throws
            // IndexOutOfBoundsException.
            long finalTotal = totalBalls.get(i).getBtAmount() + numberBalls.get(i).getBtAmount();
            totalBalls.get(i).setBtAmount(finalTotal);
        }
        resetNumberBalls();
    }

    public void accumulateSpecialTotals() {
        for(int i=0; i < specialBalls.size(); i++) {
            // Same fold for the special entries into specialTotals, which initSpecialTotals must
            // have filled with at least as many entries as specialBalls holds.
            long finalTotal = specialTotals.get(i).getBtAmount() + specialBalls.get(i).getBtAmount();
            specialTotals.get(i).setBtAmount(finalTotal);
        }
        resetSpecialBalls();
    }

    public void setNumberBalls(ArrayList<LiveGameBallsDataSet> numberBalls){
        this.numberBalls = numberBalls;
    }

    public void setBetGroup8(ArrayList<String> betGroup){
        this.betGroup8 = betGroup;
    }

    public void setBetGroup9(ArrayList<String> betGroup){
        this.betGroup9 = betGroup;
    }

    public void initTotals(){

        for(int i=0; i < ballOrder.length; i++){

                // Only the ball number is set here; the amount keeps whatever a new
                // LiveGameBallsDataSet starts with until accumulateTotals or resetTotals writes
                // it.
                LiveGameBallsDataSet ldf = new LiveGameBallsDataSet();
                ldf.setBallNumber(ballOrder[i]);
                this.totalBalls.add(ldf);

        }
    }

    public void setBetGroup10(ArrayList<String> betGroup){

        this.betGroup10 = betGroup;

    }

    public void setBetGroup5(ArrayList<String> betGroup){
        this.betGroup5 = betGroup;
    }

    public void initSpecialTotals(){

        // Creates fifteen entries at amount 0 with no ball number, one for each of the fifteen
        // entries initSpecialBalls builds, in the same index order.
        for(int i=0; i < 15; i++){
            LiveGameBallsDataSet ldf = new LiveGameBallsDataSet();
            ldf.setBtAmount(0);
            this.specialTotals.add(ldf);
        }
    }

    public void setBetGroup2(ArrayList<String> betGroup){

        this.betGroup2 = betGroup;

    }

    public void setPendingBetFields(ArrayList<Bt36482412DataSetFields> pendingBetFields){
        this.pendingBetFields = pendingBetFields;
    }

    public void setBetGroup4(ArrayList<String> betGroup){
        this.betGroup4 = betGroup;
    }

    public void addBetFields(ArrayList<Bt36482412DataSetFields> fields){
        this.betFields.addAll(fields);
    }

    public void setBetGroup11(ArrayList<String> betGroup){
        this.betGroup11 = betGroup;
    }

    public void clearPendingBetFields(){
        // removeAll of a list against itself empties it in place, so a list handed to
        // setPendingBetFields is emptied for its caller too.
        this.pendingBetFields.removeAll(pendingBetFields);
    }

    public void setBetGroup7(ArrayList<String> betGroup){
        this.betGroup7 = betGroup;
    }

    public void clearBetFields(){
        this.betFields.removeAll(betFields);
    }

    public void setBetGroup3(ArrayList<String> betGroup){
        this.betGroup3 = betGroup;
    }

    public void clearStates(){
        this.stateStack.clear();
    }

    public void clearLiveBalls(){
        this.liveBalls.removeAll(liveBalls);
    }

    public long getTotalBetAmount(){

        long sum = 0;

        // Sums only the positive amounts currently on the numbered and special balls; betFields
        // and the totals lists are not read.
        for(int i=0; i < numberBalls.size(); i++){
            if(numberBalls.get(i).getBtAmount() > 0){
                sum = sum + numberBalls.get(i).getBtAmount();
            }
        }

        for(int i=0; i < specialBalls.size(); i++){
            if(specialBalls.get(i).getBtAmount() > 0){
                sum = sum + specialBalls.get(i).getBtAmount();
            }
        }

        return sum;
    }

    public ArrayList<LiveGameBallsDataSet> getNumberBalls(){
        return this.numberBalls;
    }

    public ArrayList<String> getBetGroup8(){
        return this.betGroup8;
    }

    public ArrayList<String> getBetGroup9(){
        return this.betGroup9;
    }

    public ArrayList<String> getBetGroup10(){
        return this.betGroup10;
    }

    public ArrayList<LiveGameBallsDataSet> getTotalBalls(){
        return this.totalBalls;
    }

    public ArrayList<LiveGameBallsDataSet> getSpecialTotals(){
        return this.specialTotals;
    }

    public int getNumberBallCount(){
        return this.numberBalls.size();
    }

    public ArrayList<String> getBetGroup4(){
        return this.betGroup4;
    }

    public ArrayList<Bt36482412DataSetFields> getBetFields(){
        return this.betFields;
    }

    public void setLimits(Toto36482412GameDetailsResponseModel.Limits limits){
        this.limits = limits;
    }

    public void initSpecialBalls(){

        // Builds fifteen entries at amount 0: the first four take their labels from positions 0 to
        // 3 of betGroup11, so betGroup11 needs at least four entries or get throws
        // IndexOutOfBoundsException, and the other eleven use fixed labels. getInstance() here
        // returns this same object, since the private constructor is only called from getInstance.
        for(int i=0; i < 15; i++){
            switch (i){
                case 0:
                    LiveGameBallsDataSet ldf = new LiveGameBallsDataSet();
                    ldf.setBtAmount(0);
                    ldf.setBallNumber(getInstance().getBetGroup11().get(0));
                    this.specialBalls.add(ldf);
                    break;
                case 1:
                    LiveGameBallsDataSet ldf2 = new LiveGameBallsDataSet();
                    ldf2.setBtAmount(0);
                    ldf2.setBallNumber(getInstance().getBetGroup11().get(1));
                    this.specialBalls.add(ldf2);
                    break;
                case 2:
                    LiveGameBallsDataSet ldf3 = new LiveGameBallsDataSet();
                    ldf3.setBtAmount(0);
                    ldf3.setBallNumber(getInstance().getBetGroup11().get(2));
                    this.specialBalls.add(ldf3);
                    break;
                case 3:
                    LiveGameBallsDataSet ldf4 = new LiveGameBallsDataSet();
                    ldf4.setBtAmount(0);
                    ldf4.setBallNumber(getInstance().getBetGroup11().get(3));
                    this.specialBalls.add(ldf4);
                    break;
                case 4:
                    LiveGameBallsDataSet ldf5 = new LiveGameBallsDataSet();
                    ldf5.setBtAmount(0);
                    ldf5.setBallNumber("genap");
                    this.specialBalls.add(ldf5);
                    break;
                case 5:
                    LiveGameBallsDataSet ldf6 = new LiveGameBallsDataSet();
                    ldf6.setBtAmount(0);
                    ldf6.setBallNumber("ganjil");
                    this.specialBalls.add(ldf6);
                    break;
                case 6:
                    LiveGameBallsDataSet ldf7 = new LiveGameBallsDataSet();
                    ldf7.setBtAmount(0);
                    ldf7.setBallNumber("kecil");
                    this.specialBalls.add(ldf7);
                    break;
                case 7:
                    LiveGameBallsDataSet ldf8 = new LiveGameBallsDataSet();
                    ldf8.setBtAmount(0);
                    ldf8.setBallNumber("besar");
                    this.specialBalls.add(ldf8);
                    break;
                case 8:
                    LiveGameBallsDataSet ldf9 = new LiveGameBallsDataSet();
                    ldf9.setBtAmount(0);
                    ldf9.setBallNumber("tepi");
                    this.specialBalls.add(ldf9);
                    break;
                case 9:
                    LiveGameBallsDataSet ldf10 = new LiveGameBallsDataSet();
                    ldf10.setBtAmount(0);
                    ldf10.setBallNumber("tengah");
                    this.specialBalls.add(ldf10);
                    break;
                case 10:
                    LiveGameBallsDataSet ldf11 = new LiveGameBallsDataSet();
                    ldf11.setBtAmount(0);
                    ldf11.setBallNumber("baris-1");
                    this.specialBalls.add(ldf11);
                    break;
                case 11:
                    LiveGameBallsDataSet ldf12 = new LiveGameBallsDataSet();
                    ldf12.setBtAmount(0);
                    ldf12.setBallNumber("baris-2");
                    this.specialBalls.add(ldf12);
                    break;
                case 12:
                    LiveGameBallsDataSet ldf13 = new LiveGameBallsDataSet();
                    ldf13.setBtAmount(0);
                    ldf13.setBallNumber("baris-3");
                    this.specialBalls.add(ldf13);
                    break;
                case 13:
                    LiveGameBallsDataSet ldf14 = new LiveGameBallsDataSet();
                    ldf14.setBtAmount(0);
                    ldf14.setBallNumber("mr");
                    this.specialBalls.add(ldf14);
                    break;
                case 14:
                    LiveGameBallsDataSet ldf15 = new LiveGameBallsDataSet();
                    ldf15.setBtAmount(0);
                    ldf15.setBallNumber("ht");
                    this.specialBalls.add(ldf15);
                    break;

            }
        }
    }

    public void resetNumberBalls(){
        // Clears both the amount and the animate flag; accumulateTotals calls this after folding
        // the amounts into totalBalls.
        for(int i=0; i < numberBalls.size(); i++) {
            numberBalls.get(i).setBtAmount(0);
            numberBalls.get(i).setAnimate(false);
        }
    }

    public void resetTotals(){
        // Zeroes amounts but keeps the entries and their ball numbers, so the index pairing with
        // numberBalls still holds afterwards.
        for(int i=0; i < totalBalls.size(); i++){
            totalBalls.get(i).setBtAmount(0);
        }
    }

    public void resetSpecialTotals(){
        for(int i=0; i < specialTotals.size(); i++){
            specialTotals.get(i).setBtAmount(0);
        }
    }

    public void resetSpecialBalls(){
        for(int i=0; i < specialBalls.size(); i++) {
            specialBalls.get(i).setBtAmount(0);
            specialBalls.get(i).setAnimate(false);
        }
    }

    public void setBetGroup1(ArrayList<String> betGroup){
        this.betGroup1 = betGroup;
    }

    public void clearAll(){
        // Empties the bet groups, winnings, ball and total lists and pending fields in place and
        // drops limits and the state stack, but leaves betFields, ballSet and liveBalls;
        // initTotals, initSpecialTotals and initSpecialBalls must run again before the accumulate
        // methods can index the totals.
        this.betGroup1.removeAll(betGroup1);
        this.betGroup2.removeAll(betGroup2);
        this.betGroup3.removeAll(betGroup3);
        this.betGroup4.removeAll(betGroup4);
        this.betGroup5.removeAll(betGroup5);
        this.betGroup6.removeAll(betGroup6);
        this.betGroup7.removeAll(betGroup7);
        this.betGroup8.removeAll(betGroup8);
        this.betGroup9.removeAll(betGroup9);
        this.betGroup10.removeAll(betGroup10);
        this.betGroup11.removeAll(betGroup11);
        this.winnings.removeAll(winnings);
        // The field is the same object passed to setNumberBalls, so the caller's list is emptied
        // here as well.
        this.numberBalls.removeAll(numberBalls);
        this.limits = null;
        this.specialBalls.removeAll(specialBalls);
        this.totalBalls.removeAll(totalBalls);
        this.specialTotals.removeAll(specialTotals);
        this.pendingBetFields.removeAll(pendingBetFields);
        this.clearStates();
    }

    public void setBetGroup6(ArrayList<String> betGroup){

        this.betGroup6 = betGroup;
    }

    public void clearBallSet(){
        this.ballSet.removeAll(ballSet);
    }

    public void addBallSet(ArrayList<String> ballSetStrings){

        for(int i=0; i < ballSetStrings.size(); i++){

            LiveGameBallsDataSet ldfs = new LiveGameBallsDataSet();
            ldfs.setBallNumber(ballSetStrings.get(i));

            // Color 0 goes to numbers that LotteryUtils.isInDList accepts and 1 to all others; the
            // special flag is only ever set to true here and otherwise keeps the model's starting
            // value.
            if(LotteryUtils.isInDList(ballSetStrings.get(i))) {
                ldfs.setBallColor(0);
            }else{
                ldfs.setBallColor(1);
            }

            if(LotteryUtils.isInFList(ballSetStrings.get(i))){
                ldfs.setSpecial(true);
            }

            this.ballSet.add(ldfs);
        }
    }

    public void addLiveBalls(ArrayList<String> ballSetStrings){

        // Any exception, such as one from a null list, is printed and swallowed, so balls appended
        // before the failure stay in liveBalls.
        try {
            for (int i = 0; i < ballSetStrings.size(); i++) {

                LiveGameBallsDataSet ldfs = new LiveGameBallsDataSet();
                ldfs.setBallNumber(ballSetStrings.get(i));

                if (LotteryUtils.isInDList(ballSetStrings.get(i))) {
                    ldfs.setBallColor(0);
                } else {
                    ldfs.setBallColor(1);
                }

                if (LotteryUtils.isInFList(ballSetStrings.get(i))) {
                    ldfs.setSpecial(true);
                }

                this.liveBalls.add(ldfs);
            }
        }catch(Exception m){
            m.printStackTrace();
        }
    }

    public void pushState(long amount, int position, String type){

        // Each call pushes a new record, and popState hands the records back newest first.
        StateModel sm = new StateModel();
        sm.setAmount(amount);
        sm.setPosition(position);
        sm.setType(type);
        this.stateStack.push(sm);
    }

    public void setBallAnimate(String selNumber, boolean isAnimate){

        for(int i=0; i < numberBalls.size(); i++){

            // Only the first numbered ball whose number matches selNumber, ignoring case, changes;
            // with no match every ball is left as it was.
            if(numberBalls.get(i).getBallNumber().equalsIgnoreCase(selNumber)){
                numberBalls.get(i).setAnimate(isAnimate);
                break;
            }
        }
    }

    public void applyPendingBetFields(){

        for(int a=0; a < pendingBetFields.size(); a++){

            // Type "nomor" in any letter case searches numberBalls and any other type searches
            // specialBalls; the amount goes to the first ball with the same number and a field
            // with no matching ball is skipped. A pending "12" of 100 on ball "12" holding 300
            // leaves 400.
            if(pendingBetFields.get(a).getType().equalsIgnoreCase("nomor")) {

               for(int i=0; i < numberBalls.size(); i++) {

                   if (pendingBetFields.get(a).getNumber().equalsIgnoreCase(numberBalls.get(i).getBallNumber())) {
                       long finalTotal = numberBalls.get(i).getBtAmount() + Long.valueOf(pendingBetFields.get(a).getAmount());
                       numberBalls.get(i).setBtAmount(finalTotal);
                       break;
                   }
               }
            }else{

                for(int i=0; i < specialBalls.size(); i++){

                    if (pendingBetFields.get(a).getNumber().equalsIgnoreCase(specialBalls.get(i).getBallNumber())) {
                        long finalTotal = specialBalls.get(i).getBtAmount() + Long.valueOf(pendingBetFields.get(a).getAmount());
                        specialBalls.get(i).setBtAmount(finalTotal);
                        break;
                    }
                }
            }
        }
    }

    // Subtracts the bet field amounts from the matching balls
    public void revertBetFields(){

        // Uses the same routing and matching as applyBetFields over the same fields, so an apply
        // followed by a revert restores each matched ball: 300 becomes 400 and returns to 300 for
        // a field of 100.
        for(int a=0; a < betFields.size(); a++){

            if(betFields.get(a).getType().equalsIgnoreCase("nomor")) {

               for(int i=0; i < numberBalls.size(); i++) {

                   if (betFields.get(a).getNumber().equalsIgnoreCase(numberBalls.get(i).getBallNumber())) {
                       long finalTotal = numberBalls.get(i).getBtAmount() - Long.valueOf(betFields.get(a).getAmount());
                       numberBalls.get(i).setBtAmount(finalTotal);
                       break;
                   }
               }
            }else{

                for(int i=0; i < specialBalls.size(); i++){

                    if (betFields.get(a).getNumber().equalsIgnoreCase(specialBalls.get(i).getBallNumber())) {
                        long finalTotal = specialBalls.get(i).getBtAmount() - Long.valueOf(betFields.get(a).getAmount());
                        specialBalls.get(i).setBtAmount(finalTotal);
                        break;
                    }
                }
            }
        }
    }

    public void applyBetFields(){

        // Same routing as applyPendingBetFields but over betFields; Long.valueOf throws on a
        // non-numeric amount, and fields handled before that one stay added.
        for(int a=0; a < betFields.size(); a++){

            if(betFields.get(a).getType().equalsIgnoreCase("nomor")) {

               for(int i=0; i < numberBalls.size(); i++) {

                   if (betFields.get(a).getNumber().equalsIgnoreCase(numberBalls.get(i).getBallNumber())) {
                       long finalTotal = numberBalls.get(i).getBtAmount() + Long.valueOf(betFields.get(a).getAmount());
                       numberBalls.get(i).setBtAmount(finalTotal);
                       break;
                   }
               }
            }else{

                for(int i=0; i < specialBalls.size(); i++){

                    if (betFields.get(a).getNumber().equalsIgnoreCase(specialBalls.get(i).getBallNumber())) {
                        long finalTotal = specialBalls.get(i).getBtAmount() + Long.valueOf(betFields.get(a).getAmount());
                        specialBalls.get(i).setBtAmount(finalTotal);
                        break;
                    }
                }
            }
        }
    }

}
