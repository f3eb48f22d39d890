/*
 * This class has no Gson annotations and holds one titled section: a header string plus the
 * HadiahDiskonResponseModel.Prize list shown under it. Its two fields match the title and prize
 * list of a Hadiah.
 */
package app.com.matrix.Models.ResponseModel;

import java.util.ArrayList;

public class HadiahResponseModel {

    private String headerTitle;
    /**
     * This is null after the no-arg constructor until setAllItemsInSection is called.
     */
    private ArrayList<HadiahDiskonResponseModel.Prize> allItemsInSection;

    public HadiahResponseModel(){

    }

    public ArrayList<HadiahDiskonResponseModel.Prize> getAllItemsInSection() {
        return allItemsInSection;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setAllItemsInSection(ArrayList<HadiahDiskonResponseModel.Prize> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up here.
     */
    public HadiahResponseModel(String headerTitle, ArrayList<HadiahDiskonResponseModel.Prize> allItemsInSection){
        this.headerTitle=headerTitle;
        this.allItemsInSection=allItemsInSection;
    }

}
