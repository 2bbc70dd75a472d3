/*
 * Builds the "this month" screens of the media menu. It scans two storage roots for images and
 * videos whose last change falls in the current calendar month and year. It lays them out on
 * AppUi.menu as a row of three or a two-by-six grid of twelve thumbnail buttons, with a more
 * button when there are further items. Presses go through actionPerformed and the listener
 * classes, which read and overwrite the shared fields imageList, videoList, imageButtons,
 * currentItem, select and renderdata. Loader threads rebuild the grids in one pass each, clearing
 * event while they run so that actionPerformed ignores presses.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;

/**
 * This class is used to display options related to this months image collection
 */
public class Thismonth implements ActionListener, PlayerListener
{

    /**
     * Item most recently read or picked. The scans, listeners and loaders all overwrite it, so it
     * holds only the last item touched and is read right after being set; for example,
     * ThismonthMusicListener shows its filename on the now-playing form.
     */
    GeneralClass currentItem;
    //Commands of the exit confirmation.
    public Command yes1 = new Command("Yes", Command.SCREEN, 1);
    /**
     * ThismonthExitAlertListener compares the pressed command with yes1 and no by identity, so
     * these exact instances must be the ones added to the exit alert.
     */
    public Command no = new Command("No", Command.BACK, 2);
    //Buttons used in this class.
    public Button Ex = new Button();
    public Button home = new Button();
    public Button image4 = new Button();
    public Button video4 = new Button();
    /**
     * DesingThismonth replaces imagetm and videotm with new buttons on every call, and
     * actionPerformed matches events against the current instances, so a press on an older
     * instance is ignored.
     */
    public Button imagetm = new Button();
    public Button videotm = new Button();
    /**
     * The video canvas and the music form share these commands, and their listeners compare
     * commands with them by identity.
     */
    Command pauseCommand,  resumeCommand;
    /**
     * The video lists also carry this command; their listeners treat it as back and treat any
     * other command as a request to play the selected row.
     */
    Command backListCommand;
    //Containers showing the first three items of this month.
    public Container containerThisMonthimage;
    /**
     * actionPerformed checks whether this row is on the menu to tell a More press under the videos
     * from one under the images.
     */
    public Container ContainerThisMonthvideo;
    public Container ContainerThisMonthmusic;
    //Containers showing the first twelve items of this month.
    public Container contThisMonthimage;
    public Container ContThisMonthvideo;
    public Container ContThisMonthmusic;
    /**
     * Scratch image reused for thumbnails, placeholders and progress icons;
     * ThismonthImageGridLoader sets it to null after a load.
     */
    Image thumbnail;
    /**
     * Full image opened from a grid, row or past-twelve press. renderdata holds its pixels, and
     * ThismonthFacebookUploader reads both when it runs.
     */
    Image select;
    Image moreImage;
    //Buttons of the images and videos of this month.
    Button imageButtons[];
    Button videoButtons[];
    /**
     * Result of the last image scan. Listeners index into it with a button's position, so every
     * press relies on the list from the most recent build.
     */
    Vector imageList;
    Vector videoList;
    /**
     * Both row builders recreate this button with this class as its listener, so actionPerformed
     * reacts only to the current instance.
     */
    public Button moreThisMonth;
    /**
     * Loader threads loop while quit is false and set it true after one pass, so callers reset it
     * to false before starting a loader; if it is already true, a loader does nothing.
     */
    boolean quit;
    //Midlet related variables used in this class.
    private String songName;
    private Player player;
    private List mediaList;
    private javax.microedition.lcdui.Image lcdImage;
    private Button noPhotoButton;
    private InputStream inputStream;
    private Player musicPlayer;
    private Image backImage;
    private Button backButton;

    /**
     * Constructor.
     */
    public Thismonth()
    {
        // Prepares empty containers, arrays and commands so that the fields are non-null before
        // the first build. event starts true, so actionPerformed handles presses from the start.
        imageButtons = new Button[12];
        videoButtons = new Button[12];
        contThisMonthimage = new Container(new GridLayout(2, 6));
        ContThisMonthvideo = new Container(new GridLayout(2, 6));
        ContThisMonthmusic = new Container(new GridLayout(2, 6));
        moreThisMonth = new Button();
        containerThisMonthimage = new Container(new GridLayout(1, 3));
        ContainerThisMonthvideo = new Container(new GridLayout(1, 3));
        ContainerThisMonthmusic = new Container(new GridLayout(1, 3));
        quit = false;
        backListCommand = new Command("BackList", Command.EXIT, 1);
        pauseCommand = new Command("Pause", Command.SCREEN, 1);
        resumeCommand = new Command("Resume", Command.SCREEN, 1);
        new Command("Stop", Command.SCREEN, 1);
        more = new Button();
        event = true;
    }

    public Image getSelect()
    {
        return select;
    }

    public void setSelect(Image select)
    {
        this.select = select;
    }

    public boolean isEvent()
    {
        return event;
    }

    public void setEvent(boolean event)
    {
        this.event = event;
    }

// Images from this month.
    public Vector getImageListThisMonth(String[] roots, long currentDate)
    {
        // Collects GeneralClass items for files under roots[0] and roots[1] whose names end in jpg
        // or gif and whose last-modified time falls in the current month and year of the device
        // clock. Each root is tried in its own try, so a root that fails to open, or a roots array
        // shorter than two, skips only that root and the other is still scanned. Items keep
        // directory listing order, roots[0] first, and the result is an empty Vector when nothing
        // matches.
        Vector imageVector = new Vector();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Both the current month and the file month come from Calendar.MONTH, so only equality
        // matters. A file from the same month of last year has an equal month but a different
        // year, so it is left out.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        for (int i = 0; i < 2; i++)
        {
            try
            {
                FileConnection fileconn = (FileConnection) Connector.open(roots[i], Connector.READ);
                if (fileconn.exists())
                {
                    Enumeration list = fileconn.list();
                    while (list.hasMoreElements())
                    {
                        String filename = (String) list.nextElement();
                        String getImagePath = fileconn.getURL() + filename;
                        // The suffix test runs on the whole URL and is case-sensitive, so a file
                        // named photo.JPG is not collected.
                        if (getImagePath.endsWith("jpg") || getImagePath.endsWith("gif"))
                        {
                            FileConnection myfc = (FileConnection) Connector.open(getImagePath, Connector.READ);
                            if (myfc.exists())
                            {

                                // An entry that is a directory is passed over even if its name
                                // ends in jpg or gif.
                                if (!myfc.isDirectory())
                                {
                                    long lastmodifiedcurrent = myfc.lastModified();
                                    Date datecurrent = new Date();
                                    datecurrent.setTime(lastmodifiedcurrent);
                                    Calendar calendarcurrent = Calendar.getInstance();
                                    calendarcurrent.setTime(datecurrent);
                                    int currentfileMonth = calendarcurrent.get(Calendar.MONTH);
                                    int currentfileYear = calendarcurrent.get(Calendar.YEAR);
                                    // currentItem is replaced for every file that passes the
                                    // suffix test, inside or outside the month. After the scan it
                                    // is therefore the last candidate seen, which may not be the
                                    // last item added.
                                    currentItem = new GeneralClass();
                                    if (currentfileYear == currentYear && currentfileMonth == currentMonth)
                                    {
                                        currentItem.filename = filename;
                                        currentItem.path = getImagePath;
                                        imageVector.addElement(currentItem);
                                    }
                                }
                            }
                            // Each per-file connection is closed whether the file matched or not.
                            // An exception before this close drops the rest of that root's
                            // listing.
                            myfc.close();
                        }
                    }
                    fileconn.close();
                }
                else
                {
                    fileconn.close();
                }
            }
            catch (Exception e)
            {
                e.getMessage();
            }
        }
        return imageVector;
    }

    /**
     * This method is used to retrieve only the images which are under this month category.It prepares a collections of
     * the images as buttons,which in case gets filled in to a container.this all containers are then displayed on a
     * menu.
     */
    public void getlistthismonth()
    {
        contThisMonthimage = new Container(new GridLayout(2, 6));            //creating a new container and its properties.
        contThisMonthimage.setScrollableY(true);
        contThisMonthimage.setScrollableX(true);
        contThisMonthimage.setSmoothScrolling(true);
        contThisMonthimage.setScrollIncrement(200);
        try
        {
            System.out.println("getlist");
            // The image roots are scanned again on every call, so the grid reflects the files as
            // they are now. The menu is shown before the grid is filled and again after it is
            // added.
            imageList = getImageListThisMonth(Constant.imagepath, 0);
            AppUi.menu.show();
            if (imageList.size() != 0)
            {
                System.out.println("vector inside");
                Enumeration enume = imageList.elements();
                while (enume.hasMoreElements())
                {
                    Object o = enume.nextElement();
                }
                //to retrieve first twelve images to menu
                for (int j = 0; j < imageList.size() && j < 12; j++)
                {
                    // Slot j of imageButtons and component j of the grid both stand for imageList
                    // element j, because each pass adds exactly one component: a thumbnail button,
                    // or a placeholder for a listed file that no longer exists.
                    currentItem = (GeneralClass) imageList.elementAt(j);
                    String pathFromVector = currentItem.path;
                    FileConnection fc = (FileConnection) Connector.open(pathFromVector);
                    if (fc.exists())
                    {
                        inputStream = fc.openInputStream();
                        // The bytes from Resizeimage.getThumbFromFile are decoded into an image,
                        // which the button shows at 30 by 30 pixels inside a round blue border.
                        byte[] b = Resizeimage.getThumbFromFile(inputStream); //creating thumbnails for images in this month
                        thumbnail = Image.createImage(b, 0, b.length);
                        Style styleButtons = new Style();
                        //style for creating buttons
                        styleButtons.setBgColor(0x1d5cc3);
                        Border LineBorder = Border.createRoundBorder(12, 5, 0x1d5cc3);
                        styleButtons.setBorder(LineBorder);
                        imageButtons[j] = new Button(thumbnail.scaled(30, 30));
                        imageButtons[j].setSmoothScrolling(true);
                        imageButtons[j].setStyle(styleButtons);
                        imageButtons[j].addActionListener(new ThismonthGridImageListener(this));           //to view the details of photos.
                        //Inserts the image button into the container
                        if (j <= 0 || j < 2 || j < 3 || j < 4 || j < 5 || j < 6 || j < 7 || j < 8 || j < 9 || j < 10 || j < 11 || j < 12)
                        {
                            // The test above holds for every j the loop reaches, 0 to 11, so each
                            // thumbnail button is added in list order.
                            contThisMonthimage.addComponent(imageButtons[j]);
                        }
                        contThisMonthimage.setX(2);
                        contThisMonthimage.setY(130);
                        // The connection and stream are closed only after the thumbnail is
                        // decoded. An exception anywhere in the loop jumps to the empty catch and
                        // skips the rest of the method, including the addComponent below.
                        fc.close();
                        inputStream.close();
                    }
                    else
                    {
                        // A listed file that no longer exists gets a "no photo" placeholder in its
                        // grid position, which keeps the following buttons aligned with imageList.
                        fc.close();
                        thumbnail = Image.createImage("/nophoto.png");
                        noPhotoButton = new Button(thumbnail.scaledHeight(50));
                        noPhotoButton.getStyle().setBgTransparency(0);
                        noPhotoButton.setBorderPainted(false);
                        contThisMonthimage.addComponent(noPhotoButton);
                        contThisMonthimage.setX(90);
                        contThisMonthimage.setY(150);
                        AppUi.menu.addComponent(contThisMonthimage);
                        AppUi.menu.show();
                    }
                }
                //adds the grid and, for more than twelve images, a more button.
                AppUi.menu.addComponent(contThisMonthimage);
                // moreButtons gets one slot per image, but ThismonthPastTwelveLoader fills only
                // slots 12 and up, so slots 0 to 11 stay null. With 15 images, only slots 12, 13
                // and 14 receive buttons.
                if (imageList.size() > 12)
                {
                    moreButtons = new Button[imageList.size()];
                    style = new Style();
                    style.setBgColor(0xff0055);
                    Border LineBorder = Border.createRoundBorder(12, 5, 0xff0000);
                    style.setBorder(LineBorder);
                    Image more = Image.createImage("/morebtn.png");
                    this.more = new Button(more);
                    this.more.setStyle(style);
                    // ThismonthPastTwelveListener reacts only when the event source equals the
                    // current value of the more field, so that field must still hold this instance
                    // when it is pressed.
                    this.more.addActionListener(new ThismonthPastTwelveListener(this));
                    this.more.setX(88);
                    this.more.setY(220);
                    AppUi.menu.addComponent(this.more);
                    AppUi.menu.show();
                }
                AppUi.menu.show();
            }
            else
            {
                // With no image this month, only the placeholder is shown and no more button is
                // created.
                thumbnail = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                contThisMonthimage.addComponent(noPhotoButton);
                contThisMonthimage.setX(90);
                contThisMonthimage.setY(150);
                AppUi.menu.addComponent(contThisMonthimage);
                AppUi.menu.show();
            }
        }
        catch (Exception e)
        {
        }
    }
    private Button[] moreButtons;
    private Style style;
    public Button more;
    /**
     * Vertical list that ThismonthPastTwelveLoader builds for images from position 12 on.
     */
    Container listContainer;
    /**
     * Loop counter kept here by ThismonthPastTwelveImageListener while it matches a press against
     * moreButtons. At the moment of a match, it is also the image's position in imageList.
     */
    int index;
    /**
     * Progress bar shown while a loader runs; ThismonthRowMoreLoader and ThismonthImageGridLoader
     * remove it from the menu when they finish.
     */
    public InfiniteProgessBar bar;
    /**
     * Set to false by the loader threads while they rebuild a grid; while it is false,
     * actionPerformed does nothing.
     */
    public boolean event;

    /**
     * Shows the first three images of this month and a more button when there are more.
     */
    public void getlistimageThismonth()
    {
        containerThisMonthimage = new Container(new GridLayout(1, 3));             //properties to container.
        containerThisMonthimage.setScrollableY(true);
        containerThisMonthimage.setScrollableX(true);
        containerThisMonthimage.setSmoothScrolling(true);
        containerThisMonthimage.setScrollIncrement(200);
        try
        {
            System.out.println("getlist");
            // Uses the same scan as the grid, but only the first three images become 50 by 50
            // buttons in a one-row container. In this method, a listed file that no longer exists
            // adds nothing to the row.
            imageList = getImageListThisMonth(Constant.imagepath, 0);
            if (imageList.size() != 0)
            {
                System.out.println("vector inside");
                Enumeration enume = imageList.elements();
                while (enume.hasMoreElements())
                {
                    Object o = enume.nextElement();
                }

                for (int j = 0; j < imageList.size() && j < 3; j++)
                {
                    currentItem = (GeneralClass) imageList.elementAt(j);
                    String pathFromVector = currentItem.path;
                    FileConnection fc = (FileConnection) Connector.open(pathFromVector);
                    if (fc.exists())
                    {
                        inputStream = fc.openInputStream();
                        byte[] b = Resizeimage.getThumbFromFile(inputStream);
                        thumbnail = Image.createImage(b, 0, b.length);
                        Style styleButtons = new Style();
                        styleButtons.setBgColor(0x1d5cc3);
                        Border LineBorder = Border.createRoundBorder(12, 5, 0x1d5cc3);
                        styleButtons.setBorder(LineBorder);
                        System.gc();
                        imageButtons[j] = new Button(thumbnail.scaled(50, 50));
                        imageButtons[j].setStyle(styleButtons);
                        // ThismonthRowImageListener takes the button's index within this row as
                        // its imageList position.
                        imageButtons[j].addActionListener(new ThismonthRowImageListener(this));
                        if (j <= 0 || j < 2 || j < 3)
                        {
                            containerThisMonthimage.addComponent(imageButtons[j]);
                        }
                        containerThisMonthimage.setX(30);
                        containerThisMonthimage.setY(118);
                        fc.close();
                        inputStream.close();
                    }
                }
                //adds the row and, for more than three images, a more button.
                AppUi.menu.addComponent(containerThisMonthimage);
                // This more button uses this class as its listener. Because the video row is not
                // on the menu, actionPerformed opens the twelve-image grid for it.
                if (imageList.size() > 3)
                {
                    moreImage = Image.createImage("/morebtn.png");
                    moreThisMonth = new Button(moreImage);
                    moreThisMonth.setX(88);
                    moreThisMonth.setY(176);

                    moreThisMonth.getStyle().setBgTransparency(0);
                    moreThisMonth.setBorderPainted(false);
                    moreThisMonth.addActionListener(this);
                    AppUi.menu.addComponent(moreThisMonth);
                    AppUi.menu.show();
                }

                AppUi.menu.show();
            }
            else
            {
                // With no image this month, the row holds only the "no photo" placeholder and no
                // more button.
                thumbnail = Image.createImage("/nophoto.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                containerThisMonthimage.addComponent(noPhotoButton);
                containerThisMonthimage.setX(90);
                containerThisMonthimage.setY(140);
                AppUi.menu.addComponent(containerThisMonthimage);
                AppUi.menu.show();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Performs the same scan as getImageListThisMonth over the given video roots, but keeps files
     * whose names end in mp4 or 3gp. It has the same per-root error handling and the same month
     * and year rule, and it returns an empty Vector when nothing matches.
     */
    public Vector getVideoListThisMonth(String[] roots, long currentDate)
    {
        Vector videoVector = new Vector();
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        for (int i = 0; i < 2; i++)
        {
            try
            {
                FileConnection fileconn = (FileConnection) Connector.open(roots[i], Connector.READ);
                if (fileconn.exists())
                {
                    Enumeration list = fileconn.list();
                    while (list.hasMoreElements())
                    {
                        String filename = (String) list.nextElement();
                        String getImagePath = fileconn.getURL() + filename;
                        if (getImagePath.endsWith("mp4") || getImagePath.endsWith("3gp"))
                        {
                            FileConnection myfc = (FileConnection) Connector.open(getImagePath, Connector.READ);
                            if (myfc.exists())
                            {
                                if (!myfc.isDirectory())
                                {
                                    long lastmodifiedcurrent = myfc.lastModified();
                                    Date datecurrent = new Date();
                                    datecurrent.setTime(lastmodifiedcurrent);
                                    Calendar calendarcurrent = Calendar.getInstance();
                                    calendarcurrent.setTime(datecurrent);
                                    int currentfileMonth = calendarcurrent.get(Calendar.MONTH);
                                    int currentfileYear = calendarcurrent.get(Calendar.YEAR);
                                    currentItem = new GeneralClass();
                                    if (currentfileYear == currentYear && currentfileMonth == currentMonth)
                                    {
                                        currentItem.filename = filename;
                                        currentItem.path = getImagePath;
                                        videoVector.addElement(currentItem);
                                    }
                                }
                            }
                            myfc.close();
                        }
                    }
                    fileconn.close();
                }
                else
                {
                    fileconn.close();
                }
            }
            catch (Exception e)
            {
                e.getMessage();
            }
        }
        return videoVector;
    }

    /**
     * This method is used to retrieve only the videos which are under this month category.It prepares a collections of
     * the videos as buttons,which in case gets filled in to a container.this all containers are then displayed on a
     * menu.
     */
    public void getlistvideothismonth()
    {
        ContThisMonthvideo = new Container(new GridLayout(2, 6));       //properties to container.
        ContThisMonthvideo.setScrollableY(true);
        ContThisMonthvideo.setScrollableX(true);
        ContThisMonthvideo.setSmoothScrolling(true);
        ContThisMonthvideo.setScrollIncrement(200);
        try
        {
            System.out.println("getlist");
            // Builds a two-by-six grid of up to twelve identical 30 by 30 video icons, one per
            // video of this month. The icons carry no thumbnail, and every one of them opens the
            // same list of all this month's videos through ThismonthGridVideoListener.
            videoList = getVideoListThisMonth(Constant.videopath, 0);
            if (videoList.size() != 0)
            {
                System.out.println("vector inside");
                Enumeration enume = videoList.elements();
                while (enume.hasMoreElements())
                {
                    Object o = enume.nextElement();
                }
                for (int j = 0; j < videoList.size() && j < 12; j++)
                {
                    currentItem = (GeneralClass) videoList.elementAt(j);
                    // After the loop, songName holds the filename of the last video placed.
                    songName = currentItem.filename;
                    moreImage = Image.createImage("/video_player.png");
                    videoButtons[j] = new Button(moreImage.scaled(30, 30));
                    videoButtons[j].getStyle().setBgTransparency(0);
                    videoButtons[j].setBorderPainted(false);
                    videoButtons[j].addActionListener(new ThismonthGridVideoListener(this));         // listener for the videobuttons
                    if (j <= 0 || j < 2 || j < 3 || j < 4 || j < 5 || j < 6 || j < 7 || j < 8 || j < 9 || j < 10 || j < 11 || j < 12)
                    {
                        ContThisMonthvideo.addComponent(videoButtons[j]);
                    }
                    ContThisMonthvideo.setX(2);
                    ContThisMonthvideo.setY(130);
                }
                // No more button is added for videos, so the grid shows at most twelve icons; the
                // list that any icon opens still holds every video.
                AppUi.menu.addComponent(ContThisMonthvideo);
                AppUi.menu.show();
            }
            else
            {
                // With no video this month, a "no video" placeholder is shown instead.
                thumbnail = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContThisMonthvideo.addComponent(noPhotoButton);
                ContThisMonthvideo.setX(90);
                ContThisMonthvideo.setY(150);
                AppUi.menu.addComponent(ContThisMonthvideo);
                AppUi.menu.show();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * This method is used to display menu with video buttons for the first three videos of this month.
     */
    public void getlistvideoThismonth()
    {
        ContainerThisMonthvideo = new Container(new GridLayout(1, 3));  //proporties to container.
        ContainerThisMonthvideo.setScrollableY(true);
        ContainerThisMonthvideo.setScrollableX(true);
        ContainerThisMonthvideo.setSmoothScrolling(true);
        ContainerThisMonthvideo.setScrollIncrement(200);
        try
        {
            System.out.println("getlist");
            // Row version of the video screen: up to three 50 by 50 icons, each opening the video
            // list through ThismonthRowVideoListener, plus a more button when there are more than
            // three videos.
            videoList = getVideoListThisMonth(Constant.videopath, 0);
            if (videoList.size() != 0)
            {
                System.out.println("vector inside");
                Enumeration enume = videoList.elements();
                while (enume.hasMoreElements())
                {
                    Object o = enume.nextElement();
                }
                for (int j = 0; j < videoList.size() && j < 3; j++)
                {
                    currentItem = (GeneralClass) videoList.elementAt(j);
                    songName = currentItem.filename;
                    moreImage = Image.createImage("/video_player.png");
                    videoButtons[j] = new Button(moreImage.scaled(50, 50));
                    videoButtons[j].getStyle().setBgTransparency(0);
                    videoButtons[j].setBorderPainted(false);
                    videoButtons[j].addActionListener(new ThismonthRowVideoListener(this)); // to list and play the videos
                    if (j <= 0 || j < 2 || j < 3)
                    {
                        ContainerThisMonthvideo.addComponent(videoButtons[j]);
                    }
                    ContainerThisMonthvideo.setX(30);
                    ContainerThisMonthvideo.setY(118);
                }
                AppUi.menu.addComponent(ContainerThisMonthvideo);
                if (videoList.size() > 3)
                {
                    moreImage = Image.createImage("/morebtn.png");
                    moreThisMonth = new Button(moreImage);
                    moreThisMonth.setX(88);
                    moreThisMonth.setY(176);
                    moreThisMonth.getStyle().setBgTransparency(0);
                    moreThisMonth.setBorderPainted(false);
                    // actionPerformed recognizes a press on this button as the video case, because
                    // ContainerThisMonthvideo is on the menu at that time.
                    moreThisMonth.addActionListener(this);
                    AppUi.menu.addComponent(moreThisMonth);
                    AppUi.menu.show();
                }
                AppUi.menu.show();
            }
            else
            {
                thumbnail = Image.createImage("/no-video.png");
                noPhotoButton = new Button(thumbnail.scaledHeight(50));
                noPhotoButton.getStyle().setBgTransparency(0);
                noPhotoButton.setBorderPainted(false);
                ContainerThisMonthvideo.addComponent(noPhotoButton);
                ContainerThisMonthvideo.setX(90);
                ContainerThisMonthvideo.setY(140);
                AppUi.menu.addComponent(ContainerThisMonthvideo);
                AppUi.menu.show();
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * This method is used for creating an javax.microedition.Player object for playing the selected video file.
     * @param mediaFile - it is the path of the video file.
     * @throws IOException - used by java.io
     * @throws MediaException - used to handle exceptions in creation of player
     */
    public void playmedia(String mediaFile) throws IOException, MediaException
    {
        // Any earlier video player is closed first, so only one video player is kept at a time.
        // This object becomes the new player's listener, so playerUpdate drives the video screen.
        if (player != null)
        {
            player.close();     // the video played before
        }
        player = Manager.createPlayer(mediaFile); // creating the player for playing the video
        player.addPlayerListener(this);
        player.start();
        player.realize();
    }

    /**
     * This method is used to craete a video canvas for playing the video. It also handles the conditions like giving
     * the video fullscreen and to create commands for user interaction.
     * @param player - Player object
     */
    public void playerUpdate(Player player, String eventType, Object eventData)
    {
        // A new canvas is created on every event, but it is shown only on STARTED, when the
        // current screen is not yet a VideoCanvas and the player offers a video control.
        Canvas cnv;
        cnv = new VideoCanvas();
        //a Resume starts the player again on the canvas already shown, whose display mode is set once
        if (eventType.equals(PlayerListener.STARTED) && !(Display.getDisplay(TimeLine.mid).getCurrent() instanceof VideoCanvas))
        {
            VideoControl vc = (VideoControl) player.getControl("VideoControl");
            if (vc != null)
            {
                vc.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, cnv);
                try
                {
                    // A failure to switch to full screen is ignored, and the video still becomes
                    // visible on the canvas.
                    vc.setDisplayFullScreen(true);
                }
                catch (MediaException e)
                {
                }
                vc.setVisible(true);
                cnv.addCommand(resumeCommand);
                cnv.addCommand(pauseCommand);
                cnv.addCommand(backListCommand);
                // The canvas listener is given this player, so its Pause, Resume and BackList
                // commands act on the video now playing.
                cnv.setCommandListener(new ThismonthVideoCanvasListener(this, player));
                Display.getDisplay(TimeLine.mid).setCurrent(cnv);
            }
        }
        else
        {
            // At the end of a video, the display returns to the media list that the video was
            // picked from, as stored by the list listeners.
            if (eventType.equals(PlayerListener.END_OF_MEDIA))
            {
                Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
            }
        }
    }

    /**
     * This method is used to play music files and create player events.
     * @param mediaFile - path of music file
     */
    public void playmusic(String mediaFile) throws IOException, MediaException
    {
        // Works like playmedia for audio: the previous music player is closed, the new one is
        // realized before it starts, and a new ThismonthMusicListener builds the now-playing form
        // on its first event.
        System.gc();
        if (musicPlayer != null)
        {
            musicPlayer.close();
        }
        musicPlayer = Manager.createPlayer(mediaFile);
        musicPlayer.realize();  // realizes the player for playing the music
        musicPlayer.addPlayerListener(new ThismonthMusicListener(this));
        musicPlayer.start();
    }

    /**
     * Handles presses of the more button, the image tab and the video tab. Each branch rebuilds or
     * clears the menu, then starts a loader thread that refills it, and event stays false during
     * the load. The three tests run in order on the same event, which lets the video case replace
     * evt and fall through to the video-tab branch.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if (event)
        {
            //the More of this month's row of videos shows the screen with the videos
            if (evt.getSource().equals(moreThisMonth) && AppUi.menu.getComponentIndex(ContainerThisMonthvideo) >= 0)
            {
                // The redesign creates new imagetm and videotm buttons, so the event is replaced
                // by one whose source is the new videotm. The moreThisMonth test below then fails
                // and the videotm branch runs. The menu check has to come before this call,
                // because the call clears the menu.
                DesingThismonth();
                evt = new ActionEvent(videotm);
            }
            if (evt.getSource().equals(moreThisMonth))
            {
                // quit is reset so that ThismonthRowMoreLoader makes its single pass. That pass
                // fills the twelve-image grid and then removes bar and the Loading label.
                quit = false;
                DesingThismonth();
                try
                {
                    thumbnail = Image.createImage("/waitwait.png");
                    bar = new InfiniteProgessBar(thumbnail);
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
                bar.setX(100);
                bar.setY(160);
                AppUi.menu.addComponent(bar);

                Label labl = new Label("Loading...");
                labl.getStyle().setBgTransparency(0);
                labl.setBorderPainted(false);
                labl.setX(80);
                labl.setY(130);
                AppUi.menu.addComponent(labl);

                new ThismonthRowMoreLoader(this, labl).start();
                Image image1 = null;
                Image image2 = null;
                try
                {
                    image1 = Image.createImage("/gallerybig.png");
                    image2 = Image.createImage("/videosmall.png");
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
                // The larger gallery icon at y 240, against the smaller video icon at y 250, marks
                // images as the open tab. The videotm branch swaps the icon sizes and heights.
                imagetm.setX(0);
                imagetm.setY(240);
                imagetm.setIcon(image1);
                imagetm.getStyle().setBgTransparency(0);
                imagetm.setBorderPainted(false);
                videotm.setX(168);
                videotm.setY(250);
                videotm.setIcon(image2);
                videotm.getStyle().setBgTransparency(0);
                videotm.setBorderPainted(false);
            }
            //For images in this month category
            if (evt.getSource().equals(imagetm))
            {
                // Image tab: the grids and the more button are removed, then
                // ThismonthImageGridLoader rebuilds the image grid while a progress bar is shown.
                quit = false;
                System.gc();               //garbage collection for removing existing values.
                AppUi.menu.removeComponent(contThisMonthimage);
                AppUi.menu.removeComponent(ContThisMonthvideo);
                AppUi.menu.removeComponent(ContThisMonthmusic);
                AppUi.menu.removeComponent(more);
                try
                {
                    thumbnail = Image.createImage("/waitwait.png");
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
                bar = new InfiniteProgessBar(thumbnail);
                bar.setX(100);
                bar.setY(150);
                AppUi.menu.addComponent(bar);
                new ThismonthImageGridLoader(this).start();
                Image image1 = null;
                Image image2 = null;
                try
                {
                    image1 = Image.createImage("/gallerybig.png");
                    image2 = Image.createImage("/videosmall.png");
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
                imagetm.setX(0);
                imagetm.setY(240);
                imagetm.setIcon(image1);
                imagetm.getStyle().setBgTransparency(0);
                imagetm.setBorderPainted(false);
                videotm.setX(168);
                videotm.setY(250);
                videotm.setIcon(image2);
                videotm.getStyle().setBgTransparency(0);
                videotm.setBorderPainted(false);
                AppUi.menu.refreshTheme();
            }
            //For videos in this month category
            if (evt.getSource().equals(videotm))
            {
                // Video tab: the same components are cleared, but no progress bar is shown, and
                // ThismonthVideoGridLoader builds the video grid.
                quit = false;
                AppUi.menu.removeComponent(contThisMonthimage);
                AppUi.menu.removeComponent(ContThisMonthvideo);
                AppUi.menu.removeComponent(ContThisMonthmusic);
                AppUi.menu.removeComponent(more);
                new ThismonthVideoGridLoader(this).start();
                Image image1 = null;
                Image image2 = null;
                try
                {
                    image1 = Image.createImage("/gallerysmall.png");
                    image2 = Image.createImage("/videobig.png");
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }
                imagetm.setX(8);
                imagetm.setY(250);
                imagetm.setIcon(image1);
                imagetm.getStyle().setBgTransparency(0);
                imagetm.setBorderPainted(false);
                videotm.setX(168);
                videotm.setY(240);
                videotm.setIcon(image2);
                videotm.getStyle().setBgTransparency(0);
                videotm.setBorderPainted(false);
            }
        }
    }

    /**
     * Rebuilds the base menu from scratch. It clears AppUi.menu, adds the background images, the
     * recent and older buttons, new imagetm and videotm tab buttons with this class as listener,
     * and the exit button, then shows the menu. Callers add their grid or progress bar after it
     * returns. Each call builds a new AppUi and new buttons, so listeners that compare against
     * these fields match only the newest instances.
     */
    public void DesingThismonth()
    {
        AppUi timeline = new AppUi("dd", TimeLine.mid);
        AppUi.menu.removeAll();
        AppUi.menu.removeComponent(image4);
        AppUi.menu.removeComponent(video4);
        AppUi.menu.removeComponent(timeline.Home);
        AppUi.menu.removeComponent(timeline.Exit);
        //this image is for the background design of the canvas
        Image lables = null;
        try
        {
            lables = Image.createImage("/bg.png");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Label lable = new Label(lables);
        lable.setX(0);
        lable.setY(0);
        lable.getStyle().setBgTransparency(0);
        lable.setBorderPainted(false);
        AppUi.menu.addComponent(lable);
        //this image is for the background design of the canvas
        Image lables1 = null;
        try
        {
            lables1 = Image.createImage("/timeline.png");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Label lable1 = new Label(lables1);
        lable1.setX(0);
        lable1.setY(0);
        lable1.getStyle().setBgTransparency(0);
        lable1.setBorderPainted(false);
        AppUi.menu.addComponent(lable1);

        Image lablert = null;
        try
        {
            lablert = Image.createImage("/recent.png");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        // The recent and older buttons are stored on the new AppUi instance, and their listeners
        // compare the pressed button against those fields.
        timeline.recentthismonth = new Button(lablert);
        timeline.recentthismonth.getStyle().setBgTransparency(0);
        timeline.recentthismonth.setBorderPainted(false);
        timeline.recentthismonth.setX(70);
        timeline.recentthismonth.setY(50);
        timeline.recentthismonth.addActionListener(new ThismonthRecentListener(this, timeline));

        Image lablet = null;
        try
        {
            lablet = Image.createImage("/thismonth.png");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        Label lable3 = new Label(lablet);
        lable3.setX(70);
        lable3.setY(90);
        lable3.getStyle().setBgTransparency(0);
        lable3.setBorderPainted(false);
        Image lablers = null;
        try
        {
            lablers = Image.createImage("/older.png");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        timeline.oldthismonth = new Button(lablers);
        timeline.oldthismonth.getStyle().setBgTransparency(0);
        timeline.oldthismonth.setBorderPainted(false);
        timeline.oldthismonth.setX(70);
        timeline.oldthismonth.setY(260);
        timeline.oldthismonth.addActionListener(new ThismonthOlderListener(this, timeline));


        Image images1 = null;
        Image videos1 = null;
        try
        {
            images1 = Image.createImage("/gallerysmall.png");
            videos1 = Image.createImage("/videosmall.png");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        imagetm = new Button();
        imagetm.setX(8);
        imagetm.setY(250);
        imagetm.setIcon(images1);
        imagetm.getStyle().setBgTransparency(0);
        imagetm.setBorderPainted(false);
        imagetm.addActionListener(this);
        videotm = new Button();
        videotm.setX(168);
        videotm.setY(250);
        videotm.setIcon(videos1);
        videotm.getStyle().setBgTransparency(0);
        videotm.setBorderPainted(false);
        videotm.addActionListener(this);
        AppUi.menu.addComponent(imagetm);
        AppUi.menu.addComponent(videotm);
        AppUi.menu.addComponent(timeline.oldthismonth);
        AppUi.menu.addComponent(lable3);
        AppUi.menu.addComponent(timeline.recentthismonth);

        Image exit = null;
        try
        {
            exit = Image.createImage("/exit.png");
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        Ex = new Button();
        Ex.setIcon(exit);
        Ex.getStyle().setBgTransparency(0);
        Ex.setBorderPainted(false);
        Ex.setX(208);
        Ex.setY(4);
        // ThismonthExitListener receives both this object and the AppUi, so the alert's No command
        // can restore the exit button's style and show the menu again.
        Ex.addActionListener(new ThismonthExitListener(this, timeline));
        AppUi.menu.addComponent(Ex);
        AppUi.menu.addComponent(home);
        AppUi.menu.refreshTheme();
        AppUi.menu.flushReplace();
        AppUi.menu.setFocusable(true);
        AppUi.menu.getFocused();
        AppUi.menu.show();
    }
//uploads the selected image and opens the Facebook publish page for it

    public void startFacebookUpload()
    {
        // The upload runs on its own thread, and it reads select and renderdata as they are when
        // the thread runs.
        new ThismonthFacebookUploader(this).start();
    }

    public boolean isQuit()
    {
        return quit;
    }

    public void setQuit(boolean quit)
    {
        this.quit = quit;
    }
    boolean paused = false;
    /**
     * ARGB pixels of select, width times height entries long, taken from getRGB;
     * ThismonthFacebookUploader builds the uploaded image from them.
     */
    int renderdata[];

    public int[] getRenderdata()
    {
        return renderdata;
    }

    public void setRenderdata(int[] renderdata)
    {
        this.renderdata = renderdata;
    }

    /**
     * These static accessors let the listener classes read and write private fields of a given
     * Thismonth. Each setter returns the value it stored.
     */
    static InputStream setInputStream(Thismonth thismonth, InputStream inputStream)
    {
        return thismonth.inputStream = inputStream;
    }

    static InputStream getInputStream(Thismonth thismonth)
    {
        return thismonth.inputStream;
    }

    static Image setBackImage(Thismonth thismonth, Image backImage)
    {
        return thismonth.backImage = backImage;
    }

    static Button setBackButton(Thismonth thismonth, Button backButton)
    {
        return thismonth.backButton = backButton;
    }

    static Image getBackImage(Thismonth thismonth)
    {
        return thismonth.backImage;
    }

    static Button getBackButton(Thismonth thismonth)
    {
        return thismonth.backButton;
    }

    static Button[] getMoreButtons(Thismonth thismonth)
    {
        return thismonth.moreButtons;
    }

    static List setMediaList(Thismonth thismonth, List mediaList)
    {
        return thismonth.mediaList = mediaList;
    }

    static List getMediaList(Thismonth thismonth)
    {
        return thismonth.mediaList;
    }

    static String setSongName(Thismonth thismonth, String songName)
    {
        return thismonth.songName = songName;
    }

    static javax.microedition.lcdui.Image setLcdImage(Thismonth thismonth, javax.microedition.lcdui.Image lcdImage)
    {
        return thismonth.lcdImage = lcdImage;
    }

    static String getSongName(Thismonth thismonth)
    {
        return thismonth.songName;
    }

    static javax.microedition.lcdui.Image getLcdImage(Thismonth thismonth)
    {
        return thismonth.lcdImage;
    }

    static Player getMusicPlayer(Thismonth thismonth)
    {
        return thismonth.musicPlayer;
    }
}
