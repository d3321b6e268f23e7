package ir.telsarex.app.pojo;

import java.io.Serializable;

public class Child implements Serializable {

    private int id;
    private String name;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class DataBean implements Serializable {

        private int apkar;
        private String family;
        private String age;
        private String childBirthType;
        private String childBirthDetail;
        private int childHeight;
        private int childWeight;
        private int childHeadAround;
        private String anomalies;
        private String anomaliesOther;
        private String historyHospitalization;
        private String growthProblem;
        private String careServices;
        private boolean evolution;
        private boolean jaundice;
        private String nutritionType;
        private boolean heel;
        private boolean drug;

        public String getAge() {
            return age;
        }

        public String getAnomalies() {
            return anomalies;
        }

        public String getAnomaliesOther() {
            return anomaliesOther;
        }

        public int getApkar() {
            return apkar;
        }

        public String getCareServices() {
            return careServices;
        }

        public String getChildBirthDetail() {
            return childBirthDetail;
        }

        public String getChildBirthType() {
            return childBirthType;
        }

        public int getChildHeadAround() {
            return childHeadAround;
        }

        public int getChildHeight() {
            return childHeight;
        }

        public int getChildWeight() {
            return childWeight;
        }

        public String getFamily() {
            return family;
        }

        public String getGrowthProblem() {
            return growthProblem;
        }

        public String getHistoryHospitalization() {
            return historyHospitalization;
        }

        public String getNutritionType() {
            return nutritionType;
        }

        public boolean isDrug() {
            return drug;
        }

        public boolean isEvolution() {
            return evolution;
        }

        public boolean isHeel() {
            return heel;
        }

        public boolean isJaundice() {
            return jaundice;
        }
    }
}
