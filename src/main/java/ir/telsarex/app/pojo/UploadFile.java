package ir.telsarex.app.pojo;

public class UploadFile {

    private String filename;

    public String getFilename() {
        return filename;
    }
}
