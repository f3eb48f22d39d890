/*
 * Keeps one shared list of discount entries and a RolesMin value for every caller of getInstance.
 * The first getInstance call gives it an empty list, so the count starts at 0, while rolesMin
 * stays null until setRolesMin runs.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.HadiahDiskonResponseModel;

import java.util.ArrayList;

public class DiscountStore {

    private static DiscountStore ourInstance;
    private ArrayList<HadiahDiskonResponseModel.Discount> discounts;
    private HadiahDiskonResponseModel.RolesMin rolesMin;

    public static synchronized DiscountStore getInstance(){
        if (ourInstance == null){
            ourInstance = new DiscountStore();
            ourInstance.initialize();
        }
        return ourInstance;
    }

    private DiscountStore(){
        discounts = null;
        rolesMin = null;
    }


    private synchronized void initialize(){
        if (discounts == null)
            discounts = new ArrayList<>();
    }

    public synchronized int getDiscountCount(){
        return discounts.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to getDiscountCount() minus 1.
     */
    public synchronized HadiahDiskonResponseModel.Discount getDiscount(int index){
        return discounts.get(index);
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDiscount and
     * getDiscountCount.
     */
    public synchronized void setDiscounts(ArrayList<HadiahDiskonResponseModel.Discount> discounts){
        this.discounts = discounts;
    }

    public synchronized void setRolesMin(HadiahDiskonResponseModel.RolesMin rolesMin){
        this.rolesMin = rolesMin;
    }

    public synchronized HadiahDiskonResponseModel.RolesMin getRolesMin(){
        return rolesMin;
    }

}
