package ir.telsarex.app.pojo;

import java.io.Serializable;
import java.util.List;

public class NokoPackage implements Serializable {

    private int id;
    private int price;
    private int offer;
    private int duration;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getOffer() {
        return offer;
    }

    public int getPrice() {
        return price;
    }

    public static class DataBean implements Serializable {

        private String name;
        private String description;
        private String image;
        private List<OptionsBean> options;

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class OptionsBean implements Serializable {

            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
