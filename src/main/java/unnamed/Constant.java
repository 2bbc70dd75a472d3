package unnamed;

/**
 * The folders the period screens list: memory card first, then phone memory.
 */
public class Constant {

    /**
     * List methods read exactly two entries from each array, so keep both at two.
     */
    static String[] imagepath = {"file:///E:/Images/", "file:///C:/Data/Images/"};
    static String[] videopath = {"file:///E:/Videos/", "file:///C:/Data/Videos/"};
}
