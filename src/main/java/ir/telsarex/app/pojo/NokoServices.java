package ir.telsarex.app.pojo;

public class NokoServices {

    private int id;
    private String persian_name;
    private String image;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPersian_name() {
        return persian_name;
    }
}
