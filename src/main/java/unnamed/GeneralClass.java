package unnamed;

/**
 * One listed media file: its name as FileConnection.list() gives it and its full file URL.
 */
public class GeneralClass {

    String filename;
    /**
     * The folder URL joined with filename; Connector.open takes it as it stands.
     */
    String path;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
