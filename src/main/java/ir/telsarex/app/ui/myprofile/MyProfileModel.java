/*
 * Holds one profile's form data as plain mutable fields: free-text Strings, boolean flags and int
 * values, each reached through getters and setters that hold no logic.
 * MyProfilePresenter.onClickButton hands an instance to repository.updateProfile, so these fields
 * are what that request receives. Until a setter runs, Strings are null, booleans false and ints
 * 0, and no setter checks its value or relates it to another field.
 */
package ir.telsarex.app.ui.myprofile;

/**
 * Only the implicit no-argument constructor exists, so every field starts at its default.
 */
public class MyProfileModel {

    /**
     * The String fields accept any text, including null or empty; nothing trims or parses them, so
     * LMP and EDC are kept exactly as given with no format check.
     */
    private String LMP;
    private String EDC;
    /**
     * Set independently of hospitalAdmissionDuring; setting that flag to false does not clear this
     * text.
     */
    private String hospitalAdmissionReason;
    private String currentMedications;
    private String drugSensitivity;
    /**
     * A String rather than a boolean, so it can carry free text; unset it is null, not false.
     */
    private String addictionCigarette;
    private String other;

    /**
     * Each of the boolean fields has an is-prefixed getter and a setter; liverDis alone also has a
     * get-prefixed getter.
     */
    private boolean hospitalAdmissionDuring;
    private boolean coagulopathy;
    private boolean heartDis;
    private boolean liverDis;
    private boolean espilepsy;
    private boolean hehypertension;
    private boolean diabetes;
    private boolean thyroidDis;
    private boolean kindenyDis;
    private boolean psychiatricDisorder;
    private boolean minorThalassemia;
    private boolean tuberculosis;
    private boolean hbgAgHIV;
    private boolean asthma;
    private boolean genitalTract;
    private boolean prenatalCare;
    private boolean infertilityART;
    private boolean surgicalHistory;


    /**
     * The int fields accept any value, negatives included, and the model checks no relation
     * between them, e.g. livingChild 2 and deadChild 1 with childbirthCount 0 is stored as given.
     */
    private int deadChild;
    private int livingChild;
    private int childbirthCount;
    /**
     * Backs two getter/setter pairs whose names differ only in the case of one letter; all four
     * read or write this single field.
     */
    private int childBirthPreparationCount;
    private int abrotion;
    private int stillBirth;
    /**
     * Stored as set; nothing derives it from LMP, EDC or bySonography, so changing those leaves it
     * unchanged.
     */
    private int gestationalAge;
    /**
     * Independent of the prenatalCare flag; prenatalCare false with a count of 3 is kept as is.
     */
    private int prenatalCareCount;
    private int para;
    private int gravida;


    /**
     * Returns the last stored String or null; EDC and LMP are never compared with each other here.
     */
    public String getEDC() {
        return EDC;
    }

    public String getLMP() {
        return LMP;
    }

    public int getGestationalAge() {
        return gestationalAge;
    }


    public void setEDC(String EDC) {
        this.EDC = EDC;
    }

    public void setLMP(String LMP) {
        this.LMP = LMP;
    }

    public void setGestationalAge(int gestationalAge) {
        this.gestationalAge = gestationalAge;
    }


    public int getAbrotion() {
        return abrotion;
    }

    public int getChildbirthCount() {
        return childbirthCount;
    }

    public int getChildBirthPreparationCount() {
        return childBirthPreparationCount;
    }

    /**
     * Reads the same field as getChildBirthPreparationCount, e.g. after
     * setChildBirthPreparationCount(2) both return 2.
     */
    public int getChildBirthpreparationCount() {
        return childBirthPreparationCount;
    }

    public int getLivingChild() {
        return livingChild;
    }

    public int getPrenatalCareCount() {
        return prenatalCareCount;
    }

    public int getStillBirth() {
        return stillBirth;
    }

    public void setAbrotion(int abrotion) {
        this.abrotion = abrotion;
    }

    public void setChildbirthCount(int childbirthCount) {
        this.childbirthCount = childbirthCount;
    }

    public void setChildBirthPreparationCount(int childBirthPreparationCount) {
        this.childBirthPreparationCount = childBirthPreparationCount;
    }

    /**
     * Writes the same field as setChildBirthPreparationCount, so the later call wins: setting 3
     * here and then 1 through the other leaves 1.
     */
    public void setChildBirthpreparationCount(int childBirthPreparationCount) {
        this.childBirthPreparationCount = childBirthPreparationCount;
    }

    public int getDeadChild() {
        return deadChild;
    }

    public void setDeadChild(int deadChild) {
        this.deadChild = deadChild;
    }

    /**
     * para and gravida are stored apart from childbirthCount, abrotion and stillBirth; no accessor
     * computes one from the others.
     */
    public int getPara() {
        return para;
    }

    public int getGravida() {
        return gravida;
    }

    public void setPara(int para) {
        this.para = para;
    }

    public void setGravida(int gravida) {
        this.gravida = gravida;
    }


    public void setPrenatalCareCount(int prenatalCareCount) {
        this.prenatalCareCount = prenatalCareCount;
    }

    public void setStillBirth(int stillBirth) {
        this.stillBirth = stillBirth;
    }

    public void setLivingChild(int livingChild) {
        this.livingChild = livingChild;
    }


    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getAddictionCigarette() {
        return addictionCigarette;
    }

    public void setAddictionCigarette(String addictionCigarette) {
        this.addictionCigarette = addictionCigarette;
    }

    public String getDrugSensitivity() {
        return drugSensitivity;
    }


    public void setDrugSensitivity(String drugSensitivity) {
        this.drugSensitivity = drugSensitivity;
    }

    public String getCurrentMedications() {
        return currentMedications;
    }

    public void setCurrentMedications(String currentMedications) {
        this.currentMedications = currentMedications;
    }


    public String getHospitalAdmissionReason() {
        return hospitalAdmissionReason;
    }

    public void setHospitalAdmissionReason(String hospitalAdmissionReason) {
        this.hospitalAdmissionReason = hospitalAdmissionReason;
    }


    public String getBySonography() {
        return bySonography;
    }

    public void setBySonography(String bySonography) {
        this.bySonography = bySonography;
    }

    /**
     * Declared after its accessors, which makes no difference to their access; with no initializer
     * it starts null like the other Strings.
     */
    private String bySonography;

    public boolean isLiverDis() {
        return liverDis;
    }

    /**
     * Returns the same liverDis value as isLiverDis, so a rename of the field must update both
     * getters.
     */
    public boolean getLiverDis() {
        return liverDis;
    }

    public void setHospitalAdmissionDuring(boolean hospitalAdmissionDuring) {
        this.hospitalAdmissionDuring = hospitalAdmissionDuring;
    }

    public void setCoagulopathy(boolean coagulopathy) {
        this.coagulopathy = coagulopathy;
    }

    public void setHeartDis(boolean heartDis) {
        this.heartDis = heartDis;
    }

    public void setLiverDis(boolean liverDis) {
        this.liverDis = liverDis;
    }

    public void setEspilepsy(boolean espilepsy) {
        this.espilepsy = espilepsy;
    }

    public void setHehypertension(boolean hehypertension) {
        this.hehypertension = hehypertension;
    }

    public void setDiabetes(boolean diabetes) {
        this.diabetes = diabetes;
    }

    public void setThyroidDis(boolean thyroidDis) {
        this.thyroidDis = thyroidDis;
    }

    public void setKindenyDis(boolean kindenyDis) {
        this.kindenyDis = kindenyDis;
    }

    public void setPsychiatricDisorder(boolean psychiatricDisorder) {
        this.psychiatricDisorder = psychiatricDisorder;
    }

    public void setMinorThalassemia(boolean minorThalassemia) {
        this.minorThalassemia = minorThalassemia;
    }

    public void setTuberculosis(boolean tuberculosis) {
        this.tuberculosis = tuberculosis;
    }

    public void setHbgAgHIV(boolean hbgAgHIV) {
        this.hbgAgHIV = hbgAgHIV;
    }

    public void setAsthma(boolean asthma) {
        this.asthma = asthma;
    }

    public void setGenitalTract(boolean genitalTract) {
        this.genitalTract = genitalTract;
    }

    public void setPrenatalCare(boolean prenatalCare) {
        this.prenatalCare = prenatalCare;
    }

    public void setInfertilityART(boolean infertilityART) {
        this.infertilityART = infertilityART;
    }

    public void setSurgicalHistory(boolean surgicalHistory) {
        this.surgicalHistory = surgicalHistory;
    }


    /**
     * A flag never set reads false, so a false result does not tell an explicit false apart from a
     * value never set.
     */
    public boolean isCoagulopathy() {
        return coagulopathy;
    }

    public boolean isHospitalAdmissionDuring() {
        return hospitalAdmissionDuring;
    }

    public boolean isPrenatalCare() {
        return prenatalCare;
    }

    public boolean isInfertilityART() {
        return infertilityART;
    }

    public boolean isSurgicalHistory() {
        return surgicalHistory;
    }

    public boolean isGenitalTract() {
        return genitalTract;
    }

    public boolean isHeartDis() {
        return heartDis;
    }

    public boolean isEspilepsy() {
        return espilepsy;
    }

    public boolean isHehypertension() {
        return hehypertension;
    }

    public boolean isDiabetes() {
        return diabetes;
    }

    public boolean isThyroidDis() {
        return thyroidDis;
    }

    public boolean isKindenyDis() {
        return kindenyDis;
    }

    public boolean isPsychiatricDisorder() {
        return psychiatricDisorder;
    }

    public boolean isMinorThalassemia() {
        return minorThalassemia;
    }

    public boolean isTuberculosis() {
        return tuberculosis;
    }

    public boolean isHbgAgHIV() {
        return hbgAgHIV;
    }

    public boolean isAsthma() {
        return asthma;
    }
}
