/*
 * Holds one child's detail record as plain fields with getters and setters. It is Serializable, so
 * it can travel in a Bundle or Intent extra. ChildPresenter.onClickAddDetail passes an instance to
 * the repository's updateChild call. Until set, numeric fields are 0, booleans are false and
 * strings are null, so an unset measurement cannot be told apart from a real zero.
 */
package ir.telsarex.app.ui.child;

import java.io.Serializable;

public class ChildDetailModel implements Serializable {

    /**
     * id stays 0 until setId is called, since nothing in this class assigns it otherwise.
     */
    private int id;

    /**
     * The apkar accessors sit above their field's declaration. Java allows this because a field
     * belongs to the whole class wherever it is written.
     */
    public int getApkar() {
        return apkar;
    }

    public void setApkar(int apkar) {
        this.apkar = apkar;
    }

    private int apkar;
    private String family;
    private String age;
    /**
     * Birth type, care services and nutrition type are kept as free strings. This class places no
     * limit on which values they hold.
     */
    private String childBirthType;
    private String childBirthDetail;
    /**
     * Height, weight and head size are whole numbers, so any fractional reading must be rounded or
     * cut to an int before it is stored here.
     */
    private int childHeight;
    private int childWeight;
    private int childHeadAround;
    private String anomalies;
    private String anomaliesOther;
    private String historyHospitalization;
    private String growthProblem;
    private String careServices;
    /**
     * These four yes/no answers are primitive booleans, so a question left unanswered reads as
     * false, never null.
     */
    private boolean evolution;
    private boolean jaundice;
    private String nutritionType;
    private boolean heel;
    private boolean drug;



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }



    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getChildBirthType() {
        return childBirthType;
    }

    public void setChildBirthType(String childBirthType) {
        this.childBirthType = childBirthType;
    }

    public String getChildBirthDetail() {
        return childBirthDetail;
    }

    public void setChildBirthDetail(String childBirthDetail) {
        this.childBirthDetail = childBirthDetail;
    }

    public int getChildHeight() {
        return childHeight;
    }

    public void setChildHeight(int childHeight) {
        this.childHeight = childHeight;
    }

    public int getChildWeight() {
        return childWeight;
    }

    public void setChildWeight(int childWeight) {
        this.childWeight = childWeight;
    }

    public int getChildHeadAround() {
        return childHeadAround;
    }

    /**
     * Two accessor pairs, getChildHeadAround/setChildHeadAround and
     * getChildHeadaround/setChildHeadaround, differ only in letter case. Both read and write the
     * same childHeadAround field, so a value set through either pair shows through the other. For
     * example, setChildHeadaround(35) followed by getChildHeadAround() returns 35.
     */
    public void setChildHeadAround(int childHeadaround) {
        this.childHeadAround = childHeadaround;
    }

    public int getChildHeadaround() {
        return childHeadAround;
    }

    public void setChildHeadaround(int childHeadAround) {
        this.childHeadAround = childHeadAround;
    }

    public String getAnomalies() {
        return anomalies;
    }

    public void setAnomalies(String anomalies) {
        this.anomalies = anomalies;
    }

    public String getAnomaliesOther() {
        return anomaliesOther;
    }

    public void setAnomaliesOther(String anomaliesOther) {
        this.anomaliesOther = anomaliesOther;
    }

    public String getHistoryHospitalization() {
        return historyHospitalization;
    }

    public void setHistoryHospitalization(String historyHospitalization) {
        this.historyHospitalization = historyHospitalization;
    }

    public String getGrowthProblem() {
        return growthProblem;
    }

    public void setGrowthProblem(String growthProblem) {
        this.growthProblem = growthProblem;
    }

    public String getCareServices() {
        return careServices;
    }

    public void setCareServices(String careServices) {
        this.careServices = careServices;
    }

    public boolean isEvolution() {
        return evolution;
    }

    public void setEvolution(boolean evolution) {
        this.evolution = evolution;
    }

    public boolean isJaundice() {
        return jaundice;
    }

    public void setJaundice(boolean jaundice) {
        this.jaundice = jaundice;
    }

    public String getNutritionType() {
        return nutritionType;
    }

    public void setNutritionType(String nutritionType) {
        this.nutritionType = nutritionType;
    }

    public boolean isHeel() {
        return heel;
    }

    public void setHeel(boolean heel) {
        this.heel = heel;
    }

    public boolean isDrug() {
        return drug;
    }

    public void setDrug(boolean drug) {
        this.drug = drug;
    }
}
