/*
 * Builds the LWUIT screens that list pictures (jpg, gif) and videos (mp4, 3gp) whose last-modified
 * time falls in the previous calendar month, scanned from the first two folders of
 * Constant.imagepath or Constant.videopath. getImageListLastMonth and getVideoListLastMonth return
 * Vectors of GeneralClass entries. The preview builders show three of those entries and the full
 * builders show up to twelve in a grid, and pictures past twelve go to a separate scrolling form.
 * DesignLastmonth redraws the shared AppUi.menu before each load, and actionPerformed runs the
 * loads on worker threads gated by the quit and event flags. A picture opened from a grid fills
 * selectedImage and renderData, which startFacebookUpload then sends.
 */
package unnamed;

import com.elmerio.promotion.TwistMathLib;
import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.layouts.GridLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

/**
 * Listens to imagelm, videolm and moreLastMonth through actionPerformed, and to the video player
 * made by playmedia through playerUpdate. Screen state lives in instance fields, so the list
 * builders, click handlers and worker threads below all read and overwrite the same values.
 */
public class Lastmonth implements ActionListener, PlayerListener {
    /**
     * Yes and No commands for the exit alert built in DesignLastmonth; its listener compares the
     * pressed command against these two fields by reference.
     */
    public Command yes1 = new Command("Yes", Command.SCREEN, 1);
    public Command no = new Command("No", Command.BACK, 2);
    public Button Ex = new Button();
    public Button home = new Button();
    public Button image5 = new Button();
    public Button video5 = new Button();
    public Button imagelm = new Button();
    public Button videolm = new Button();
    /**
     * Scratch entry shared by every loop and handler. The list builders and click handlers
     * overwrite it at each step, and playmusic reads its filename for the song title, so it holds
     * whichever item was touched last.
     */
    GeneralClass currentItem;
    /**
     * Pause, Resume and BackList are shared by the video canvas, the music form and the media
     * lists. Listeners test them by reference, so the same instances must be both added to a
     * screen and compared.
     */
    Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
    Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
    Command backCommand = new Command("BackList", Command.EXIT, 1);
    /**
     * The 1x3 grids hold the three-item previews built by getlistimagelastmonth and
     * getlistvideoLastmonth. The builders replace these references on every call, so removal in
     * actionPerformed reaches only the most recent instance.
     */
    public Container containerLastMonthimage = new Container(new GridLayout(1, 3));
    public Container ContainerLastMonthvideo = new Container(new GridLayout(1, 3));
    public Container ContainerLastMonthmusic = new Container(new GridLayout(1, 3));
    /**
     * The 2x6 grids hold up to twelve items in the full views built by getlistlastmonth and
     * getlistvideolastmonth.
     */
    public Container contLastMonthimage = new Container(new GridLayout(2, 6));
    public Container ContLastMonthvideo = new Container(new GridLayout(2, 6));
    public Container ContLastMonthmusic = new Container(new GridLayout(2, 6));
    Image thumbnail;
    Image selectedImage;
    Image moreImage;
    /**
     * Twelve slots match the twelve-item cap of the full grids. The three-item previews reuse
     * slots 0 to 2 of the same arrays, so a preview load replaces the first buttons a full grid
     * stored there.
     */
    Button[] imageButtons = new Button[12];
    Button[] videoButtons = new Button[12];
    /**
     * Results of the latest scan. Click handlers map a button's position back into these Vectors,
     * so a Vector must stay the same between building a grid and handling its taps.
     */
    Vector imageList;
    Vector videoList;
    public Button moreLastMonth = new Button();
    /**
     * Single-pass guard for the loader threads. Each thread runs its loop body while quit is false
     * and sets it to true when done, so exactly one pass runs unless quit is set to true before
     * the thread first checks it.
     */
    boolean quit = false;
    private Style buttonStyle;
    private String mediaName;
    /**
     * videoPlayer holds the player from the latest playmedia call. musicPlayer is kept so that
     * playmusic can close the previous track before starting a new one.
     */
    private Player videoPlayer;
    private List mediaList;
    private javax.microedition.lcdui.Image videoImage;
    private Button nophotoButton;
    /**
     * Shared stream field: the list builders and picture handlers each assign it before reading a
     * file and close it after decoding.
     */
    private InputStream stream;
    private Player musicPlayer;
    private Image backImage;
    private Button backButton;
    /**
     * Sized to the whole imageList so each overflow button can be stored at its own list index,
     * from 12 upward; slots 0 to 11 stay null.
     */
    private Button[] moreButtons;
    public Button more = new Button();
    Container container;
    /**
     * Loop counter for the overflow-button handler, held as a field rather than a local.
     */
    int index;
    /**
     * Progress bar shown by actionPerformed during loads; the worker thread removes it through
     * this reference once the grid is built.
     */
    public InfiniteProgessBar bar;
    /**
     * While this is false, actionPerformed ignores every event. Loader threads clear it during a
     * load and set it again afterwards, so taps on the tab and More buttons made during loading
     * are dropped.
     */
    public boolean event = true;

    /**
     * selectedImage is the decoded picture last opened from a grid; startFacebookUpload uses its
     * width and height to read renderData.
     */
    public Image getSelect() {
        return selectedImage;
    }

    public void setSelect(Image selectedImage) {
        this.selectedImage = selectedImage;
    }

    /**
     * Exposes the gate that actionPerformed checks before handling any event.
     */
    public boolean isEvent() {
        return event;
    }

    public void setEvent(boolean event) {
        this.event = event;
    }

    /**
     * Scans the folders path[0] and path[1] for names ending in jpg or gif whose last-modified
     * time falls in the month before the current one. Matches come back as GeneralClass entries
     * holding the bare name and the full file URL. The array needs at least two entries: a missing
     * index throws inside the try and is swallowed. Any other failure is swallowed too, which
     * abandons the rest of that folder but keeps the entries already gathered.
     */
    public Vector getImageListLastMonth(String[] path, long lastmonthMilis) {
        Vector vecListImage = new Vector();
        FileConnection fconn = null;
        String fileName = "";
        String fullFileNameWithPath = "";
        Enumeration e;
        Date addeddate;
        Calendar tempcalendar;
        Date Currentdate = new Date();
        tempcalendar = Calendar.getInstance();
        tempcalendar.setTime(Currentdate);
        int currentday = tempcalendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = tempcalendar.get(Calendar.MONTH);
        int currentYear = tempcalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so subtracting one gives -1 in January, which the next
        // block handles.
        int lastMonth = currentMonth - 1;
        int lastMonthYear = currentYear;
        if (lastMonth < 0) {
            // in January the previous month is December of the previous year
            lastMonth = Calendar.DECEMBER;
            // For example, a scan made in January targets month 11 of currentYear - 1, and a scan
            // made in May targets month 3 of the same year.
            lastMonthYear = currentYear - 1;
        }
        for (int i = 0; i < 2; i++) {
            try {
                // Each folder is opened read-only on its own connection, which is closed on both
                // branches below.
                fconn = (FileConnection) Connector.open(path[i], Connector.READ);
                if (fconn.exists()) {
                    e = fconn.list();
                    while (e.hasMoreElements()) {
                        fileName = (String) e.nextElement();
                        // The folder's URL followed by the listed name gives a full file URL that
                        // can be reopened below and stored as the entry's path.
                        fullFileNameWithPath = fconn.getURL() + fileName;
                        // The suffix test is case-sensitive and has no dot, so a name ending in
                        // JPG is skipped, while a name that merely ends in the letters jpg is
                        // kept.
                        if (fullFileNameWithPath.endsWith("jpg") || fullFileNameWithPath.endsWith("gif")) {
                            FileConnection fconn1 = (FileConnection) Connector.open(fullFileNameWithPath, Connector.READ);
                            // Listed subdirectories are skipped. Each file gets its own connection
                            // so that its modification time can be read.
                            if (fconn1.exists() && !fconn1.isDirectory()) {
                                long time = fconn1.lastModified();
                                addeddate = new Date();
                                addeddate.setTime(time);
                                Calendar theCalendar = Calendar.getInstance();
                                theCalendar.setTime(addeddate);
                                int day = theCalendar.get(Calendar.DAY_OF_MONTH);
                                int month = theCalendar.get(Calendar.MONTH);
                                int year = theCalendar.get(Calendar.YEAR);
                                currentItem = new GeneralClass();
                                // Year and month must both match, so files from the same month of
                                // an earlier year are left out. During March, for example, only
                                // files modified in February of the current year are collected.
                                if ((year == lastMonthYear) && (month == lastMonth)) {
                                    currentItem.filename = fileName;
                                    currentItem.path = fullFileNameWithPath;
                                    vecListImage.addElement(currentItem);
                                }
                            }
                            // The file connection is closed whether or not the file matched.
                            fconn1.close();
                        }
                    }
                    fconn.close();
                } else {
                    fconn.close();
                }
            } catch (Exception ios) {
            }
        }
        // Entries come back in the order fconn.list() reported them, with the first folder before
        // the second. An empty Vector means no file matched or no folder could be read.
        return vecListImage;
    }

    /**
     * Full picture view. It rebuilds the 2x6 grid with thumbnails of at most the first twelve of
     * last month's pictures, adds a More button when there are more than twelve, and shows a
     * no-photo placeholder when there are none. Worker threads run it from actionPerformed and
     * from the back buttons, right after DesignLastmonth has redrawn the menu. Any exception, such
     * as a failed file open or image decode, ends the method silently and leaves whatever was
     * already added on the menu.
     */
    public void getlistlastmonth() {
        // A fresh container is made on each call so that earlier buttons are not carried over;
        // DesignLastmonth's removeAll has already taken the old one off the menu.
        contLastMonthimage = new Container(new GridLayout(2, 6));
        contLastMonthimage.setScrollableY(true);
        contLastMonthimage.setScrollableX(true);
        contLastMonthimage.setSmoothScrolling(true);
        contLastMonthimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            FileConnection fconn = null;
            // Refreshes imageList, which every thumbnail and overflow handler below reads by
            // position.
            imageList = getImageListLastMonth(Constant.imagepath, 0);
            // Shows the menu, with the loading indicator the caller added, before the slower
            // thumbnail decoding starts.
            AppUi.menu.show();
            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration elements = imageList.elements();
                while (elements.hasMoreElements()) {
                    Object str = elements.nextElement();
                }
                // Stops at twelve entries, which is both the grid's capacity and the length of
                // imageButtons.
                for (int i = 0; i < imageList.size() && i < 12; i++) {
                    currentItem = (GeneralClass) imageList.elementAt(i);
                    String path = currentItem.path;
                    // The stream goes into the shared field and is closed at the end of this
                    // branch, after the thumbnail has been built.
                    fconn = (FileConnection) Connector.open(path);
                    if (fconn.exists()) {
                        stream = fconn.openInputStream();
                        // The file bytes pass through Resizeimage.getThumbFromFile, the returned
                        // byte array is decoded into an LWUIT image, and the image is scaled to
                        // 30x30 for the button.
                        byte[] data = Resizeimage.getThumbFromFile(stream);
                        thumbnail = Image.createImage(data, 0, data.length);
                        Style Style = new Style();
                        Style.setBgColor(1924291);
                        Style.setBorder(Border.createRoundBorder(12, 5, 1924291));
                        imageButtons[i] = new Button(thumbnail.scaled(30, 30));
                        imageButtons[i].setSmoothScrolling(true);
                        imageButtons[i].setStyle(Style);
                        // Each handler searches imageButtons for the pressed button and then looks
                        // up that button's position in the grid. Buttons are appended in list
                        // order, so grid position p maps to imageList element p as long as every
                        // earlier entry produced a thumbnail.
                        imageButtons[i].addActionListener(new ActionListener() {
                            public void actionPerformed(ActionEvent ae) {
                                // The menu is cleared because the picture is shown on its own
                                // form; the back button later rebuilds the menu from scratch.
                                AppUi.menu.removeAll();
                                for (int i = 0; i < 12; i++) {
                                    if (ae.getSource().equals(imageButtons[i])) {
                                        int pos = contLastMonthimage.getComponentIndex(imageButtons[i]);
                                        currentItem = (GeneralClass) (imageList.elementAt(pos));
                                        String path = currentItem.path;
                                        String FileNameSet = currentItem.filename;
                                        try {
                                            FileConnection fc = (FileConnection) Connector.open(path);
                                            stream = fc.openInputStream();
                                            byte[] data = Resizeimage.getThumbFromFile(stream);
                                            // The decoded image and its ARGB pixels are stored in
                                            // selectedImage and renderData, which
                                            // startFacebookUpload reads later. A picture therefore
                                            // has to be opened before an upload can start.
                                            selectedImage = Image.createImage(data, 0, data.length);
                                            renderData = selectedImage.getRGB();
                                            stream.close();
                                            fc.close();
                                            System.gc();
                                        } catch (IOException ex) {
                                        }
                                        // Shown at 150x150 at a fixed point on a 240x320
                                        // coordinate layout. If reading failed above,
                                        // selectedImage still holds the previously opened picture.
                                        Label inputimage = new Label(selectedImage.scaled(150, 150));
                                        inputimage.setX(45);
                                        inputimage.setY(60);
                                        try {
                                            backImage = Image.createImage("/back.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        // backButton is a field shared with the overflow form, so
                                        // the listener compares the event source against whichever
                                        // back button was created most recently.
                                        backButton = new Button(backImage);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        backButton.setX(160);
                                        backButton.setY(270);
                                        backButton.addActionListener(new ActionListener() {
                                            private Style loadthread;
                                            private InfiniteProgessBar wait;
                                            private Image waitImage;
                                            private Thread run;

                                            public void actionPerformed(ActionEvent ae) {
                                                // Back from a single picture redraws the menu,
                                                // overlays an indeterminate progress bar and a
                                                // label, and reloads the full grid on a worker
                                                // thread.
                                                if (ae.getSource().equals(backButton)) {
                                                    try {
                                                        DesignLastmonth();
                                                        waitImage = Image.createImage("/waitwait.png");
                                                    } catch (IOException ex) {
                                                    }
                                                    loadthread = new Style();
                                                    loadthread.setBorder(null, false);
                                                    loadthread.setBgTransparency(0);
                                                    wait = new InfiniteProgessBar(waitImage);
                                                    wait.setBorderPainted(false);
                                                    wait.setSelectedStyle((loadthread));
                                                    wait.setX(100);
                                                    wait.setY(160);
                                                    AppUi.menu.addComponent(wait);
                                                    final Label loading = new Label("Loading...");
                                                    loading.getStyle().setBgTransparency(0);
                                                    loading.setX(80);
                                                    loading.setY(130);
                                                    AppUi.menu.addComponent(loading);
                                                    // quit is cleared before the thread starts so that
                                                    // its loop runs its single pass. The thread itself
                                                    // removes the bar and the label when
                                                    // getlistlastmonth returns.
                                                    quit = false;
                                                    run = new Thread() {
                                                        public void run() {
                                                            while (!quit) {
                                                                getlistlastmonth();
                                                                AppUi.menu.removeComponent(wait);
                                                                AppUi.menu.removeComponent(loading);
                                                                quit = true;
                                                            }
                                                        }
                                                    };
                                                    run.start();
                                                    // Shows the menu with the indicator at once, while
                                                    // the thread is still loading.
                                                    AppUi.menu.show();
                                                }
                                            }
                                        });
                                        Image fb = null;
                                        try {
                                            fb = Image.createImage("/fb.png");
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                        // fbbig has no icon and no listener. Only fbsmall, at the
                                        // same x and two pixels lower, starts the upload.
                                        Button fbbig = new Button();
                                        fbbig.getStyle().setBgTransparency(0);
                                        fbbig.setBorderPainted(false);
                                        fbbig.setX(8);
                                        fbbig.setY(268);
                                        final Button fbsmall = new Button(fb);
                                        fbsmall.getStyle().setBgTransparency(0);
                                        fbsmall.setBorderPainted(false);
                                        fbsmall.setX(8);
                                        fbsmall.setY(270);
                                        fbsmall.addActionListener(new ActionListener() {
                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(fbsmall)) {
                                                    startFacebookUpload();
                                                }
                                            }
                                        });
                                        // The form title is the picture's bare file name.
                                        Form inputimageForm = new Form(FileNameSet);
                                        inputimageForm.setLayout(new CoordinateLayout(240, 320));
                                        inputimageForm.addComponent(inputimage);
                                        inputimageForm.addComponent(fbbig);
                                        inputimageForm.addComponent(fbsmall);
                                        inputimageForm.addComponent(backButton);
                                        inputimageForm.show();
                                    }
                                }
                            }
                        });
                        // The chained test is true for every i from 0 to 11, which is the whole
                        // range the loop produces, so each thumbnail button is added.
                        if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10 || i < 11 | i < 12) {
                            contLastMonthimage.addComponent(imageButtons[i]);
                        }
                        // The position is set on every pass, and the values from the last pass are
                        // the ones that stay.
                        contLastMonthimage.setX(2);
                        contLastMonthimage.setY(130);
                        fconn.close();
                        stream.close();
                    } else {
                        // For a listed file that no longer exists, a placeholder button takes its
                        // grid slot and the container is shown right away.
                        fconn.close();
                        thumbnail = Image.createImage("/nophoto.png");
                        nophotoButton = new Button(thumbnail.scaledHeight(50));
                        nophotoButton.getStyle().setBgTransparency(0);
                        nophotoButton.setBorderPainted(false);
                        contLastMonthimage.addComponent(nophotoButton);
                        contLastMonthimage.setX(90);
                        contLastMonthimage.setY(150);
                        AppUi.menu.addComponent(contLastMonthimage);
                        AppUi.menu.show();
                    }
                }
                // The grid goes onto the menu once the loop is done, so all its thumbnails appear
                // together.
                AppUi.menu.addComponent(contLastMonthimage);
                // Used only for overflow: with 15 pictures, 12 appear in the grid and the
                // remaining 3 go to the form that More opens.
                if(imageList.size() > 12){
                moreButtons = new Button[imageList.size()];
                buttonStyle = new Style();
                buttonStyle.setBgColor(16711765);
                buttonStyle.setBorder(Border.createRoundBorder(12, 5, 16711680));
                Image More = Image.createImage("/morebtn.png");
                // more is a field so that actionPerformed can remove it from the menu when the
                // user switches tabs.
                more = new Button(More);
                more.setStyle(buttonStyle);
                more.addActionListener(new ActionListener() {
                    private Form form;
                    private InfiniteProgessBar wait;
                    private Style loadthread;

                    public void actionPerformed(ActionEvent ae) {
                        // Opens a separate form with the timeline header, a back button and a wait
                        // indicator. It then fills the form with the overflow pictures on a worker
                        // thread while the form is already visible.
                        if (ae.getSource().equals(more)) {
                            try {
                                moreImage = Image.createImage("/timeline.png");
                                backImage = Image.createImage("/back.png");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Label timeline = new Label(moreImage);
                            timeline.setX(0);
                            timeline.setY(5);
                            form = new Form();
                            form.setLayout(new CoordinateLayout(240, 320));
                            // The menu is emptied because the overflow form replaces it; back
                            // rebuilds the menu through DesignLastmonth.
                            AppUi.menu.removeAll();
                            backButton = new Button(backImage);
                            backButton.getStyle().setBgTransparency(0);
                            backButton.setBorderPainted(false);
                            backButton.setX(90);
                            backButton.setY(60);
                            form.addComponent(timeline);
                            backButton.addActionListener(new ActionListener() {
                                private Style loadthread;
                                private InfiniteProgessBar wait;
                                private Thread run;

                                public void actionPerformed(ActionEvent ae) {
                                    if (ae.getSource().equals(backButton)) {
                                        // quit is set to true before the redraw, and the new
                                        // loader thread clears it again inside run before its loop
                                        // check, so that thread's pass still runs.
                                        quit = true;
                                        try {
                                            DesignLastmonth();
                                            thumbnail = Image.createImage("/waitwait.png");
                                        } catch (IOException ex) {
                                        }
                                        loadthread = new Style();
                                        loadthread.setBorder(null, false);
                                        loadthread.setBgTransparency(0);
                                        wait = new InfiniteProgessBar(thumbnail);
                                        wait.setBorderPainted(false);
                                        wait.setSelectedStyle((loadthread));
                                        wait.setX(100);
                                        wait.setY(160);
                                        AppUi.menu.addComponent(wait);
                                        final Label loading = new Label("Loading...");
                                        loading.getStyle().setBgTransparency(0);
                                        loading.setX(80);
                                        loading.setY(130);
                                        AppUi.menu.addComponent(loading);
                                        run = new Thread() {
                                            public void run() {
                                                quit = false;
                                                while (!quit) {
                                                    getlistlastmonth();
                                                    AppUi.menu.removeComponent(loading);
                                                    AppUi.menu.removeComponent(wait);
                                                    quit = true;
                                                }
                                            }
                                        };
                                        run.start();
                                        AppUi.menu.show();
                                    }
                                }
                            });
                            try {
                                // moreImage is reused here for the wait animation after serving
                                // above as the header image.
                                moreImage = Image.createImage("/waitwait.png");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            loadthread = new Style();
                            loadthread.setBorder(null, false);
                            loadthread.setBgTransparency(0);
                            wait = new InfiniteProgessBar(moreImage);
                            wait.setBorderPainted(false);
                            wait.setSelectedStyle((loadthread));
                            wait.setX(100);
                            wait.setY(160);
                            final Label loading = new Label("Please Wait...");
                            loading.getStyle().setBgTransparency(0);
                            loading.setX(70);
                            loading.setY(130);
                            form.addComponent(loading);
                            form.addComponent(wait);
                            // Cleared just before the thread starts so that the loader's single
                            // pass runs.
                            quit = false;
                            Thread run = new Thread() {
                                public void run() {
                                    while (!quit) {
                                        // A vertical box gives each 240x120 picture its own row
                                        // across the 240-pixel form width. A new container on each
                                        // pass keeps earlier buttons out.
                                        container = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                                        try {
                                            // Starts at 12 because the grid already shows the
                                            // first twelve. Button i is stored at moreButtons[i],
                                            // so the storage index equals the list index.
                                            for (int i = 12; i < imageList.size(); i++) {
                                                currentItem = (GeneralClass) (imageList.elementAt(i));
                                                String path = currentItem.path;
                                                FileConnection connImage = (FileConnection) Connector.open(path);
                                                if (connImage.exists() == true) {
                                                    if (currentItem.path != null) {
                                                        stream = connImage.openInputStream();
                                                        byte[] data = Resizeimage.getThumbFromFile(stream);
                                                        // The stream is closed right after reading and
                                                        // before decoding, so only one file stream is open
                                                        // at a time. System.gc below then runs once the
                                                        // thumbnail is built, before the next file is read.
                                                        stream.close();
                                                        thumbnail = Image.createImage(data, 0, data.length);
                                                        moreButtons[i] = new Button(thumbnail.scaled(240, 120));
                                                        System.gc();
                                                        moreButtons[i].getStyle().setBgTransparency(0);
                                                        container.addComponent(moreButtons[i]);
                                                        moreButtons[i].addActionListener(new ActionListener() {
                                                            public void actionPerformed(ActionEvent ae) {
                                                                // Uses the field index as its counter and scans the
                                                                // whole array, so index ends up equal to
                                                                // moreButtons.length. The null slots 0 to 11 never
                                                                // match.
                                                                for (index = 0; index < moreButtons.length; index++) {
                                                                    if (ae.getSource().equals(moreButtons[index])) {
                                                                        int pos = container.getComponentIndex(moreButtons[index]);
                                                                        // The container holds only overflow buttons, so
                                                                        // adding 12 turns a row position into a list index.
                                                                        // For example, the third row, position 2, opens
                                                                        // imageList element 14.
                                                                        currentItem = (GeneralClass) (imageList.elementAt(pos + 12));
                                                                        String path = currentItem.path;
                                                                        String FileNameSet = currentItem.filename;
                                                                        try {
                                                                            FileConnection fc = (FileConnection) Connector.open(path);
                                                                            stream = fc.openInputStream();
                                                                            byte[] data = Resizeimage.getThumbFromFile(stream);
                                                                            selectedImage = Image.createImage(data, 0, data.length);
                                                                            renderData = selectedImage.getRGB();
                                                                            stream.close();
                                                                            fc.close();
                                                                            System.gc();
                                                                        } catch (IOException ex) {
                                                                        }
                                                                        Label inputimage = new Label(selectedImage.scaled(150, 150));
                                                                        inputimage.setX(45);
                                                                        inputimage.setY(60);
                                                                        Image back = null;
                                                                        try {
                                                                            back = Image.createImage("/back.png");
                                                                        } catch (Exception ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        final Button backbutton = new Button(back);
                                                                        backbutton.getStyle().setBgTransparency(0);
                                                                        backbutton.setBorderPainted(false);
                                                                        backbutton.setX(160);
                                                                        backbutton.setY(270);
                                                                        // Back from an overflow picture redraws the menu and
                                                                        // reloads the full twelve-picture grid, not the
                                                                        // overflow form.
                                                                        backbutton.addActionListener(new ActionListener() {
                                                                            private Style loadthread;

                                                                            public void actionPerformed(ActionEvent ae) {
                                                                                if (ae.getSource().equals(backbutton)) {
                                                                                    try {
                                                                                        DesignLastmonth();
                                                                                        thumbnail = Image.createImage("/waitwait.png");
                                                                                    } catch (IOException ex) {
                                                                                        ex.printStackTrace();
                                                                                    }
                                                                                    loadthread = new Style();
                                                                                    loadthread.setBorder(null, false);
                                                                                    loadthread.setBgTransparency(0);
                                                                                    // wait here is the field of the enclosing More
                                                                                    // listener, so this replaces the indicator that
                                                                                    // reference held.
                                                                                    wait = new InfiniteProgessBar(thumbnail);
                                                                                    wait.setBorderPainted(false);
                                                                                    wait.setSelectedStyle((loadthread));
                                                                                    wait.setX(100);
                                                                                    wait.setY(160);
                                                                                    final Label loading = new Label("Processing...");
                                                                                    loading.getStyle().setBgTransparency(0);
                                                                                    loading.setX(60);
                                                                                    loading.setY(130);
                                                                                    AppUi.menu.addComponent(loading);
                                                                                    AppUi.menu.addComponent(wait);
                                                                                    Thread run = new Thread() {
                                                                                        public void run() {
                                                                                            // quit is cleared inside run, so the single reload
                                                                                            // pass runs even if quit was true when the thread
                                                                                            // was created.
                                                                                            quit = false;
                                                                                            while (!quit) {
                                                                                                getlistlastmonth();
                                                                                                AppUi.menu.removeComponent(wait);
                                                                                                AppUi.menu.removeComponent(loading);
                                                                                                quit = true;
                                                                                            }
                                                                                        }
                                                                                    };
                                                                                    run.start();
                                                                                    AppUi.menu.show();
                                                                                }
                                                                            }
                                                                        });
                                                                        Image fb = null;
                                                                        try {
                                                                            fb = Image.createImage("/fb.png");
                                                                        } catch (IOException ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        Button fbbig = new Button();
                                                                        fbbig.getStyle().setBgTransparency(0);
                                                                        fbbig.setBorderPainted(false);
                                                                        fbbig.setX(8);
                                                                        fbbig.setY(268);
                                                                        final Button fbsmall = new Button(fb);
                                                                        fbsmall.getStyle().setBgTransparency(0);
                                                                        fbsmall.setBorderPainted(false);
                                                                        fbsmall.setX(8);
                                                                        fbsmall.setY(270);
                                                                        fbsmall.addActionListener(new ActionListener() {
                                                                            public void actionPerformed(ActionEvent ae) {
                                                                                if (ae.getSource().equals(fbsmall)) {
                                                                                    startFacebookUpload();
                                                                                }
                                                                            }
                                                                        });
                                                                        Form inputimageForm = new Form(FileNameSet);
                                                                        inputimageForm.setLayout(new CoordinateLayout(240, 320));
                                                                        inputimageForm.addComponent(inputimage);
                                                                        inputimageForm.addComponent(fbbig);
                                                                        inputimageForm.addComponent(fbsmall);
                                                                        inputimageForm.addComponent(backbutton);
                                                                        inputimageForm.show();
                                                                    }
                                                                }
                                                            }
                                                        });
                                                        container.setX(0);
                                                        container.setY(120);
                                                    }
                                                }
                                                // The connection is closed for every overflow entry,
                                                // whether or not the file exists.
                                                connImage.close();
                                            }
                                        } catch (IOException c) {
                                        }
                                        // This runs on the worker thread. It adds the filled
                                        // container and the back button, removes the wait
                                        // indicator and the label, and shows the form again so the
                                        // new components appear. An IOException earlier in the
                                        // loop skips the remaining files but still reaches this
                                        // step with what was loaded.
                                        form.addComponent(container);
                                        form.addComponent(backButton);
                                        form.removeComponent(wait);
                                        form.removeComponent(loading);
                                        form.show();
                                        quit = true;
                                    }
                                }
                            };
                            run.start();
                            // The form is shown before the thread finishes, so the user sees the
                            // wait indicator while the thumbnails load.
                            form.show();
                        }
                    }
                });
                more.setX(88);
                more.setY(220);
                AppUi.menu.addComponent(more);
                AppUi.menu.show();
                }
                AppUi.menu.show();
            } else {
                // When no picture is from last month, a single placeholder from /nophoto.png,
                // scaled to 50 pixels high, is placed lower and nearer the centre.
                thumbnail = Image.createImage("/nophoto.png");
                nophotoButton = new Button(thumbnail.scaledHeight(50));
                nophotoButton.getStyle().setBgTransparency(0);
                nophotoButton.setBorderPainted(false);
                contLastMonthimage.addComponent(nophotoButton);
                contLastMonthimage.setX(90);
                contLastMonthimage.setY(150);
                AppUi.menu.addComponent(contLastMonthimage);
                AppUi.menu.show();
            }
        } catch (Exception ios) {
        }
    }

    /**
     * Preview for the picture tab. It shows thumbnails of at most the first three last-month
     * pictures at 50x50 in a 1x3 grid, adds a More button when there are more than three, and
     * shows a placeholder when there are none. A tapped thumbnail opens the same single-picture
     * form as the full grid, but its back button goes through AppUi.ui.menunexter instead of
     * reloading. Any exception ends the method silently.
     */
    public void getlistimagelastmonth() {
        containerLastMonthimage = new Container(new GridLayout(1, 3));
        containerLastMonthimage.setScrollableY(true);
        containerLastMonthimage.setScrollableX(true);
        containerLastMonthimage.setSmoothScrolling(true);
        containerLastMonthimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            FileConnection fconn = null;
            imageList = getImageListLastMonth(Constant.imagepath, 0);
            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration elements = imageList.elements();
                while (elements.hasMoreElements()) {
                    Object str = elements.nextElement();
                }
                // Capped at three to match the 1x3 grid; this overwrites slots 0 to 2 of
                // imageButtons.
                for (int i = 0; i < imageList.size() && i < 3; i++) {
                    currentItem = (GeneralClass) imageList.elementAt(i);
                    String path = currentItem.path;
                    fconn = (FileConnection) Connector.open(path);
                    if (fconn.exists()) {
                        stream = fconn.openInputStream();
                        byte[] data = Resizeimage.getThumbFromFile(stream);
                        thumbnail = Image.createImage(data, 0, data.length);
                        Style Style = new Style();
                        Style.setBgColor(1924291);
                        Style.setBorder(Border.createRoundBorder(12, 5, 1924291));
                        System.gc();
                        imageButtons[i] = new Button(thumbnail.scaled(50, 50));
                        imageButtons[i].setStyle(Style);
                        imageButtons[i].addActionListener(new ActionListener() {
                            private Button back;

                            public void actionPerformed(ActionEvent ae) {
                                for (int i = 0; i < 3; i++) {
                                    if (ae.getSource().equals(imageButtons[i])) {
                                        // Grid position maps to imageList by the same order rule
                                        // as in the full grid.
                                        int pos = containerLastMonthimage.getComponentIndex(imageButtons[i]);
                                        currentItem = (GeneralClass) (imageList.elementAt(pos));
                                        String path = currentItem.path;
                                        String FileNameSet = currentItem.filename;
                                        try {
                                            FileConnection fc = (FileConnection) Connector.open(path);
                                            stream = fc.openInputStream();
                                            byte[] data = Resizeimage.getThumbFromFile(stream);
                                            selectedImage = Image.createImage(data, 0, data.length);
                                            renderData = selectedImage.getRGB();
                                            stream.close();
                                            fc.close();
                                        } catch (IOException ex) {
                                        }
                                        Label inputimage = new Label(selectedImage.scaled(150, 150));
                                        inputimage.setX(45);
                                        inputimage.setY(60);
                                        Image fb = null;
                                        try {
                                            // moreImage is reused here to hold the back icon.
                                            moreImage = Image.createImage("/back.png");
                                            fb = Image.createImage("/fb.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        back = new Button(moreImage);
                                        back.getStyle().setBgTransparency(0);
                                        back.setBorderPainted(false);
                                        back.setX(160);
                                        back.setY(270);
                                        Button fbbig = new Button();
                                        fbbig.getStyle().setBgTransparency(0);
                                        fbbig.setBorderPainted(false);
                                        fbbig.setX(8);
                                        fbbig.setY(268);
                                        final Button fbsmall = new Button(fb);
                                        fbsmall.getStyle().setBgTransparency(0);
                                        fbsmall.setBorderPainted(false);
                                        fbsmall.setX(8);
                                        fbsmall.setY(270);
                                        fbsmall.addActionListener(new ActionListener() {
                                            public void actionPerformed(ActionEvent ae) {
                                                if (ae.getSource().equals(fbsmall)) {
                                                    startFacebookUpload();
                                                }
                                            }
                                        });
                                        Form inputimageForm = new Form(FileNameSet);
                                        inputimageForm.setLayout(new CoordinateLayout(240, 320));
                                        inputimageForm.addComponent(inputimage);
                                        inputimageForm.addComponent(fbbig);
                                        inputimageForm.addComponent(fbsmall);
                                        inputimageForm.addComponent(back);
                                        inputimageForm.show();
                                        // Back calls AppUi.ui.menunexter and then removes the
                                        // image5 and video5 buttons from the menu.
                                        back.addActionListener(
                                                new ActionListener() {
                                                    public void actionPerformed(ActionEvent ae) {
                                                        if (ae.getSource().equals(back)) {
                                                            AppUi.ui.menunexter();
                                                            AppUi.menu.removeComponent(image5);
                                                            AppUi.menu.removeComponent(video5);
                                                        }

                                                    }
                                                });
                                    }
                                }
                            }
                        });
                        // True for i equal to 0, 1 and 2, every value the loop yields, so each
                        // button is added.
                        if (i <= 0 || i < 2 || i < 3) {
                            containerLastMonthimage.addComponent(imageButtons[i]);
                        }
                        containerLastMonthimage.setX(30);
                        containerLastMonthimage.setY(155);
                        fconn.close();
                        stream.close();
                    }
                }
                AppUi.menu.addComponent(containerLastMonthimage);
                // With four or more pictures the More button appears. This class's actionPerformed
                // handles it and loads the twelve-picture grid.
                if(imageList.size() > 3){
                moreImage = Image.createImage("/morebtn.png");
                moreLastMonth = new Button(moreImage);
                moreLastMonth.setX(88);
                moreLastMonth.setY(220);
                moreLastMonth.getStyle().setBgTransparency(0);
                moreLastMonth.setBorderPainted(false);
                moreLastMonth.addActionListener(this);
                AppUi.menu.addComponent(moreLastMonth);
                AppUi.menu.show();
                 }
                                AppUi.menu.show();
            } else {
                thumbnail = Image.createImage("/nophoto.png");
                nophotoButton = new Button(thumbnail.scaledHeight(50));
                nophotoButton.getStyle().setBgTransparency(0);
                nophotoButton.setBorderPainted(false);
                containerLastMonthimage.addComponent(nophotoButton);
                containerLastMonthimage.setX(90);
                containerLastMonthimage.setY(160);
                AppUi.menu.addComponent(containerLastMonthimage);
                AppUi.menu.show();
            }

        } catch (Exception ios) {
        }
    }

    /**
     * Applies the same scan and previous-month test as getImageListLastMonth to path[0] and
     * path[1], keeping names ending in mp4 or 3gp. For example, in a January run a 3gp file
     * modified in December of the previous year is kept, while one modified in January is not.
     */
    public Vector getVideoListLastMonth(String[] path, long lastmonthMilis) {
        Vector vecListImage = new Vector();
        FileConnection fconn = null;
        String fileName = "";
        String fullFileNameWithPath = "";
        Enumeration e;
        Date addeddate;
        Calendar tempcalendar;
        //get current date
        Date Currentdate = new Date();
        tempcalendar = Calendar.getInstance();
        tempcalendar.setTime(Currentdate);
        int currentday = tempcalendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = tempcalendar.get(Calendar.MONTH);
        int currentYear = tempcalendar.get(Calendar.YEAR);
        int lastMonth = currentMonth - 1;
        int lastMonthYear = currentYear;
        if (lastMonth < 0) {
            // in January the previous month is December of the previous year
            lastMonth = Calendar.DECEMBER;
            lastMonthYear = currentYear - 1;
        }
        for (int i = 0; i < 2; i++) {
            try {
                fconn = (FileConnection) Connector.open(path[i], Connector.READ);
                if (fconn.exists()) {
                    e = fconn.list();
                    while (e.hasMoreElements()) {
                        fileName = (String) e.nextElement();
                        fullFileNameWithPath = fconn.getURL() + fileName;
                        // As with pictures, the suffix test is case-sensitive, so names ending in
                        // MP4 or 3GP are skipped.
                        if (fullFileNameWithPath.endsWith("mp4") || fullFileNameWithPath.endsWith("3gp")) {
                            FileConnection fconn1 = (FileConnection) Connector.open(fullFileNameWithPath, Connector.READ);
                            if (fconn1.exists() && !fconn1.isDirectory()) {
                                long time = fconn1.lastModified();
                                addeddate = new Date();
                                addeddate.setTime(time);
                                Calendar theCalendar = Calendar.getInstance();
                                theCalendar.setTime(addeddate);
                                int day = theCalendar.get(Calendar.DAY_OF_MONTH);
                                int month = theCalendar.get(Calendar.MONTH);
                                int year = theCalendar.get(Calendar.YEAR);
                                currentItem = new GeneralClass();
                                if ((year == lastMonthYear) && (month == lastMonth)) {
                                    currentItem.filename = fileName;
                                    currentItem.path = fullFileNameWithPath;
                                    vecListImage.addElement(currentItem);
                                }
                            }
                            fconn1.close();
                        }
                    }
                    fconn.close();
                } else {
                    fconn.close();
                }
            } catch (Exception ios) {
            }
        }
        return vecListImage;
    }

    /**
     * Full video view. It fills a 2x6 grid with a generic video icon for each of up to twelve
     * last-month videos, or shows /no-video.png when there are none. Every icon opens the same
     * LCDUI List of all the videos rather than one file, so the pressed icon only decides that the
     * list opens. actionPerformed starts it for videolm on a worker thread, and the list's back
     * command runs it again.
     */
    public void getlistvideolastmonth() {
        ContLastMonthvideo = new Container(new GridLayout(2, 6));
        ContLastMonthvideo.setScrollableY(true);
        ContLastMonthvideo.setScrollableX(true);
        ContLastMonthvideo.setSmoothScrolling(true);
        ContLastMonthvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoListLastMonth(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration elements = videoList.elements();
                while (elements.hasMoreElements()) {
                    Object str = elements.nextElement();
                }
                for (int i = 0; i < videoList.size() && i < 12; i++) {
                    currentItem = (GeneralClass) videoList.elementAt(i);
                    mediaName = currentItem.filename;
                    // Every button uses the same resource image, reloaded on each pass; no frame
                    // is taken from the video itself.
                    moreImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(moreImage.scaled(30, 30));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            for (int i = 0; i < 12; i++) {
                                if (ae.getSource().equals(videoButtons[i])) {
                                    // Leaves LWUIT for an LCDUI List shown through the MIDlet's
                                    // Display. The menu is cleared because DesignLastmonth redraws
                                    // it when the user goes back.
                                    AppUi.menu.removeAll();
                                    mediaList = new List("Select The Media To Play", List.IMPLICIT);
                                    mediaList.addCommand(backCommand);
                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {
                                        private String selectedMediaFile;

                                        public void commandAction(Command com, Displayable screen) {
                                            // Back redraws the menu and rebuilds this grid
                                            // directly in the command callback, not on a worker
                                            // thread.
                                            if (com == backCommand) {
                                                DesignLastmonth();
                                                getlistvideolastmonth();
                                            }
                                            else {
                                                // With List.IMPLICIT, picking an item fires the
                                                // list's select command, which lands in this branch.
                                                // The selected index is used directly as a videoList
                                                // index because the list was filled in videoList
                                                // order.
                                                mediaList = (List) screen;
                                                int selectedIndex = mediaList.getSelectedIndex();
                                                currentItem = (GeneralClass) videoList.elementAt(selectedIndex);
                                                selectedMediaFile = currentItem.path;
                                                try {
                                                    if (selectedMediaFile != null) {
                                                        // Playback errors are swallowed, so a file that
                                                        // cannot be played leaves the list on screen.
                                                        playmedia(selectedMediaFile);
                                                    }
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            // The list is filled after it is displayed and after its listener is
                            // set, and this runs on every tap. Entries with a null filename are
                            // left out of the list.
                            for (int i = 0; i < videoList.size(); i++) {
                                currentItem = (GeneralClass) videoList.elementAt(i);
                                mediaName = currentItem.filename;
                                try {
                                    videoImage = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (Exception ex) {
                                }
                                if (mediaName != null) {
                                    // Resizeimage.createThumbnail turns the LCDUI icon into the
                                    // entry's image; the icon is reloaded for every entry.
                                    mediaList.append(mediaName, Resizeimage.createThumbnail(videoImage));
                                }
                            }
                        }
                    });
                    // True for every i from 0 to 11, the loop's whole range, so each video button
                    // is added.
                    if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10 || i < 11 | i < 12) {
                        ContLastMonthvideo.addComponent(videoButtons[i]);
                    }
                    ContLastMonthvideo.setX(2);
                    ContLastMonthvideo.setY(130);
                }
                AppUi.menu.addComponent(ContLastMonthvideo);
                AppUi.menu.show();
            } else {
                // When no video is from last month, a placeholder from /no-video.png is shown in
                // place of the grid.
                thumbnail = Image.createImage("/no-video.png");
                nophotoButton = new Button(thumbnail.scaledHeight(50));
                nophotoButton.getStyle().setBgTransparency(0);
                nophotoButton.setBorderPainted(false);
                ContLastMonthvideo.addComponent(nophotoButton);
                ContLastMonthvideo.setX(90);
                ContLastMonthvideo.setY(150);
                AppUi.menu.addComponent(ContLastMonthvideo);
                AppUi.menu.show();
            }
        } catch (Exception ios) {
        }
    }

    /**
     * Preview for the video tab. It shows up to three 50x50 video icons in a 1x3 grid and adds a
     * More button when there are more than three. Each icon opens the same LCDUI media list as the
     * full view. Here, though, back builds a new AppUi and calls menunexter before showing the
     * menu, and choosing an item clears the menu before playback.
     */
    public void getlistvideoLastmonth() {
        ContainerLastMonthvideo = new Container(new GridLayout(1, 3));
        ContainerLastMonthvideo.setScrollableY(true);
        ContainerLastMonthvideo.setScrollableX(true);
        ContainerLastMonthvideo.setSmoothScrolling(true);
        ContainerLastMonthvideo.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            videoList = getVideoListLastMonth(Constant.videopath, 0);
            if (videoList.size() != 0) {
                System.out.println("vector inside");
                Enumeration elements = videoList.elements();
                while (elements.hasMoreElements()) {
                    Object str = elements.nextElement();
                }
                for (int i = 0; i < videoList.size() && i < 3; i++) {
                    currentItem = (GeneralClass) videoList.elementAt(i);
                    mediaName = currentItem.filename;
                    moreImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(moreImage.scaled(50, 50));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            for (int i = 0; i < 3; i++) {
                                if (ae.getSource().equals(videoButtons[i])) {
                                    AppUi.menu.removeAll();
                                    mediaList = new List("Select the media to play", List.IMPLICIT);
                                    mediaList.addCommand(backCommand);
                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {
                                        private int selectedIndex;
                                        private String selectedMediaFile;

                                        public void commandAction(Command com, Displayable screen) {
                                            if (com == backCommand) {
                                                try {
                                                    // This back path works through a fresh AppUi instead
                                                    // of redrawing this class's screen.
                                                    AppUi ui = new AppUi("dd", TimeLine.mid);
                                                    ui.menunexter();
                                                    AppUi.menu.show();
                                                } catch (Exception ex) {
                                                }
                                            } else {
                                                mediaList = (List) screen;
                                                selectedIndex = mediaList.getSelectedIndex();
                                                currentItem = (GeneralClass) videoList.elementAt(selectedIndex);
                                                selectedMediaFile = currentItem.path;
                                                // The menu is cleared before playback; if playing
                                                // fails, the list stays current.
                                                AppUi.menu.removeAll();
                                                try {
                                                    playmedia(selectedMediaFile);
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            for (int i = 0; i < videoList.size(); i++) {
                                currentItem = (GeneralClass) videoList.elementAt(i);
                                mediaName = currentItem.filename;
                                try {
                                    videoImage = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (IOException ex) {
                                }
                                mediaList.append(mediaName, Resizeimage.createThumbnail(videoImage));
                            }
                        }
                    });
                    if (i <= 0 || i < 2 || i < 3) {
                        ContainerLastMonthvideo.addComponent(videoButtons[i]);
                    }
                    ContainerLastMonthvideo.setX(30);
                    ContainerLastMonthvideo.setY(155);
                }
                AppUi.menu.addComponent(ContainerLastMonthvideo);
                if(videoList.size() > 3){
                moreImage = Image.createImage("/morebtn.png");
                moreLastMonth = new Button(moreImage);
                moreLastMonth.setX(88);
                moreLastMonth.setY(220);
                moreLastMonth.getStyle().setBgTransparency(0);
                moreLastMonth.setBorderPainted(false);
                // More redraws the menu and then passes a synthetic event whose source is videolm
                // to actionPerformed. This reuses the video tab's loading path to show the
                // twelve-item grid. If event is false at that moment, the call does nothing.
                moreLastMonth.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        DesignLastmonth();
                        Lastmonth.this.actionPerformed(new ActionEvent(videolm));
                    }
                });
                AppUi.menu.addComponent(moreLastMonth);
                AppUi.menu.show();
                }
                 AppUi.menu.show();
            } else {
                thumbnail = Image.createImage("/no-video.png");
                nophotoButton = new Button(thumbnail.scaledHeight(50));
                nophotoButton.getStyle().setBgTransparency(0);
                nophotoButton.setBorderPainted(false);
                ContainerLastMonthvideo.addComponent(nophotoButton);
                ContainerLastMonthvideo.setX(90);
                ContainerLastMonthvideo.setY(160);
                AppUi.menu.addComponent(ContainerLastMonthvideo);
                AppUi.menu.show();
            }

        } catch (Exception ios) {
        }
    }

    /**
     * Creates an MMAPI player for the file URL and registers this object as its listener. start()
     * realizes and prefetches the player itself, and the STARTED event it produces is what makes
     * playerUpdate build the video screen. Errors propagate to the caller, which swallows them.
     */
    public void playmedia(String videoURL) throws IOException, MediaException {
        videoPlayer = Manager.createPlayer(videoURL);
        videoPlayer.addPlayerListener(this);
        videoPlayer.start();
        videoPlayer.realize();
    }

    /**
     * Handles events from the video player. On STARTED it attaches the player's VideoControl to a
     * new full-screen VideoCanvas with Resume, Pause and BackList commands. On END_OF_MEDIA it
     * closes the player and returns to mediaList. Other events are ignored.
     */
    public void playerUpdate(final Player plyr, String evt, Object data) {
        // A canvas is created for every event but is used only on the STARTED path.
        VideoCanvas canvas = new VideoCanvas();
        if (evt.equals(javax.microedition.media.PlayerListener.STARTED)) {
            VideoControl vc = (VideoControl) plyr.getControl("VideoControl");
            // Resume restarts the player and raises STARTED again, so skipping the setup while a
            // VideoCanvas is current keeps a second canvas from being built over the first. A
            // player with no VideoControl gets no screen.
            if (vc != null && !(Display.getDisplay(TimeLine.mid).getCurrent() instanceof VideoCanvas)) {
                vc.initDisplayMode(javax.microedition.media.control.VideoControl.USE_DIRECT_VIDEO, canvas);
                try {
                    // Full-screen mode is optional; if the device refuses it, the video stays at
                    // its default size.
                    vc.setDisplayFullScreen(true);
                } catch (MediaException me) {
                }
                vc.setVisible(true);
                canvas.addCommand(resumeCommand);
                canvas.addCommand(pauseCommand);
                canvas.addCommand(backCommand);
                // Resume and Pause start and stop the same player, and an MMAPI player started
                // again after stop continues from its current media time.
                canvas.setCommandListener(new CommandListener() {
                    public void commandAction(Command c, Displayable d) {
                        if (c == resumeCommand) {
                            try {
                                plyr.start();
                            } catch (MediaException ex) {
                            }
                        }
                        if (c == pauseCommand) {
                            try {
                                plyr.stop();
                            } catch (MediaException ex) {
                            }
                        }
                        // BackList stops and closes the player, so it cannot be resumed, and makes
                        // the media list current again for a new choice.
                        if (c == backCommand) {
                            try {
                                plyr.stop();
                                plyr.close();
                                Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                            } catch (MediaException ex) {
                            }
                        }
                    }
                });
                // The canvas becomes current only on this path, replacing mediaList.
                Display.getDisplay(TimeLine.mid).setCurrent(canvas);
            }
        } else if (evt.equals(javax.microedition.media.PlayerListener.END_OF_MEDIA)) {
            // At the end of the media the player is closed and the list returns, ready for another
            // selection.
            plyr.close();
            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
        }
    }

    /**
     * Plays an audio file URL on one shared player. Any previous musicPlayer is closed first. The
     * new player is then realized, given a listener that builds an LCDUI status form, and started.
     * Failures to create or start it propagate to the caller.
     */
    public void playmusic(String musicURL) throws IOException, MediaException {
        System.gc();
        if (musicPlayer != null) {
            musicPlayer.close();
        }
        musicPlayer = Manager.createPlayer(musicURL);
        musicPlayer.realize();
        musicPlayer.addPlayerListener(new PlayerListener() {
            private Gauge gauge;
            private VolumeControl vc;
            private javax.microedition.lcdui.Form form;

            {
                // The instance initializer creates the running gauge once for each listener, and
                // so once for each track.
                gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
            }

            public void playerUpdate(Player plyr, String evt, Object data) {

                if (evt.equals(javax.microedition.media.PlayerListener.END_OF_MEDIA)) {
                    Display.getDisplay(TimeLine.mid).setCurrent(null);
                } else if (form == null) {
                    form = new javax.microedition.lcdui.Form("Music play");
                    form.addCommand(resumeCommand);
                    form.addCommand(pauseCommand);
                    form.addCommand(backCommand);
                    form.append("Song Name:" + currentItem.filename);
                    form.append(gauge);
                    // getDuration reports microseconds, so dividing by 1000000 gives whole
                    // seconds. The digits are then taken right to left: seconds units, seconds
                    // tens, minute units, minute tens. For example, 125000000 becomes 125 s, which
                    // gives the digits 5 and 2, then 2 and 0, and shows 02:05. An unknown duration
                    // of -1 divides to 0 and shows 00:00. The minute tens are taken modulo 6, so a
                    // 60-minute track also shows 00:00.
                    long ms = musicPlayer.getDuration() / 1000000;
                    int sec = (int) (ms % 10);
                    String stringsec = "" + sec;
                    ms = ms / 10;
                    sec = (int) (ms % 6);
                    stringsec = "" + sec + stringsec;
                    ms = ms / 6;
                    int min = (int) (ms % 10);
                    String strigminute = min + ":" + stringsec;
                    ms = ms / 10;
                    min = (int) (ms % 6);
                    strigminute = "" + min + strigminute;
                    form.append("Music Time:-" + strigminute);
                    Display.getDisplay(TimeLine.mid).setCurrent(form);
                    vc = (VolumeControl) musicPlayer.getControl("VolumeControl");
                    if (vc != null) {
                        // VolumeControl levels run from 0 to 100, so this sets full volume.
                        vc.setLevel(100);
                    }
                    form.setCommandListener(new CommandListener() {
                        public void commandAction(Command c, Displayable d) {
                            if (c == resumeCommand) {
                                try {
                                    musicPlayer.start();
                                } catch (MediaException ex) {
                                }
                            }
                            if (c == pauseCommand) {
                                try {
                                    musicPlayer.stop();
                                } catch (MediaException ex) {
                                }
                            }
                            // Back stops the player without closing it; playmusic closes it when
                            // the next track starts.
                            if (c == backCommand) {
                                try {
                                    musicPlayer.stop();
                                    Display.getDisplay(TimeLine.mid).setCurrent(null);
                                } catch (MediaException ex) {
                                }
                            }
                        }
                    });
                }
            }
        });
        musicPlayer.start();
    }

    /**
     * Lets other code read or set the loader guard; setting it to true before a loader thread's
     * first check skips that thread's pass.
     */
    public boolean isQuit() {
        return quit;
    }

    public void setQuit(boolean quit) {
        this.quit = quit;
    }

    /**
     * Does no setup. Buttons and containers come from field initializers, and DesignLastmonth
     * attaches imagelm and videolm to this object.
     */
    public Lastmonth() {
    }

    /**
     * Handles the More button from the picture preview and the imagelm and videolm tab buttons.
     * Each branch starts a worker thread that clears event while it loads and sets it again
     * afterwards, so the whole method does nothing during a load.
     */
    public void actionPerformed(ActionEvent ae) {
        if (event) {
            if (ae.getSource().equals(moreLastMonth)) {
                // Cleared before the thread starts so that its single pass runs.
                quit = false;
                // The menu is rebuilt first. The bar and the label go on top of it, and the thread
                // removes them when getlistlastmonth returns.
                DesignLastmonth();
                try {
                    Image waitImage = Image.createImage("/waitwait.png");
                    // If the wait image fails to load, bar keeps its previous value.
                    bar = new InfiniteProgessBar(waitImage);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }

                bar.setX(100);
                bar.setY(160);
                AppUi.menu.addComponent(bar);
                final Label loading = new Label("Loading...");
                loading.getStyle().setBgTransparency(0);
                loading.setBorderPainted(false);
                loading.setX(80);
                loading.setY(130);
                AppUi.menu.addComponent(loading);
                Thread run = new Thread() {
                    public void run() {
                        while (!quit) {
                            event = false;
                            getlistlastmonth();
                            AppUi.menu.removeComponent(bar);
                            AppUi.menu.removeComponent(loading);
                            quit = true;
                            event = true;
                        }
                    }
                };
                run.start();
                // Marks the picture tab as active: it gets the large icon and sits at y 240, 10
                // pixels above the video tab, which gets the small icon.
                Image Gallerybig = null;
                Image Videosmall = null;
                try {
                    Gallerybig = Image.createImage("/gallerybig.png");
                    Videosmall = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagelm.setX(0);
                imagelm.setY(240);
                imagelm.setIcon(Gallerybig);
                imagelm.getStyle().setBgTransparency(0);
                imagelm.setBorderPainted(false);
                videolm.setX(168);
                videolm.setY(250);
                videolm.setIcon(Videosmall);
                videolm.getStyle().setBgTransparency(0);
                videolm.setBorderPainted(false);
            }

            // Picture tab: removes the full grids and the More button from the menu instead of
            // redrawing it, then shows a bar and reloads the picture grid on a worker thread.
            if (ae.getSource().equals(imagelm)) {
                quit = false;
                AppUi.menu.removeComponent(contLastMonthimage);
                AppUi.menu.removeComponent(ContLastMonthvideo);
                AppUi.menu.removeComponent(ContLastMonthmusic);
                AppUi.menu.removeComponent(more);
                try {
                    Image waitImage = Image.createImage("/waitwait.png");
                    bar = new InfiniteProgessBar(waitImage);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                bar.setX(100);
                bar.setY(150);
                AppUi.menu.addComponent(bar);
                Thread run = new Thread() {
                    public void run() {
                        while (!quit) {
                            event = false;
                            getlistlastmonth();

                            AppUi.menu.removeComponent(bar);
                            quit = true;
                            event = true;
                        }
                    }
                };
                run.start();
                Image Gallerybig = null;
                Image Videosmall = null;
                try {
                    Gallerybig = Image.createImage("/gallerybig.png");
                    Videosmall = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagelm.setX(0);
                imagelm.setY(240);
                imagelm.setIcon(Gallerybig);
                imagelm.getStyle().setBgTransparency(0);
                imagelm.setBorderPainted(false);
                videolm.setX(168);
                videolm.setY(250);
                videolm.setIcon(Videosmall);
                videolm.getStyle().setBgTransparency(0);
                videolm.setBorderPainted(false);
            }
            // Video tab: makes the same removals, loads the video grid on a worker thread with no
            // progress indicator, and swaps the icons so the video tab is the large, raised one.
            if (ae.getSource().equals(videolm)) {
                quit = false;
                AppUi.menu.removeComponent(contLastMonthimage);
                AppUi.menu.removeComponent(ContLastMonthvideo);
                AppUi.menu.removeComponent(ContLastMonthmusic);
                AppUi.menu.removeComponent(more);
                Thread run = new Thread() {
                    public void run() {
                        while (!quit) {
                            event = false;
                            getlistvideolastmonth();
                            quit = true;
                            event = true;
                        }
                    }
                };
                run.start();
                Image Gallerysmall = null;
                Image Videobig = null;
                try {
                    Gallerysmall = Image.createImage("/gallerysmall.png");
                    Videobig = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagelm.setX(8);
                imagelm.setY(250);
                imagelm.setIcon(Gallerysmall);
                imagelm.getStyle().setBgTransparency(0);
                imagelm.setBorderPainted(false);
                videolm.setX(168);
                videolm.setY(240);
                videolm.setIcon(Videobig);
                videolm.getStyle().setBgTransparency(0);
                videolm.setBorderPainted(false);
            }
        }
    }

    /**
     * Clears AppUi.menu and lays out the base screen of the last-month view at absolute positions.
     * The screen has a background, a timeline header, the recent, last-month and older buttons,
     * the picture and video tabs, and an exit button with a confirmation alert. Every loader calls
     * this first, because the grids are added on top of this layout. Each call creates a new AppUi
     * and replaces its recentlastmonth and oldlastmonth buttons.
     */
    public void DesignLastmonth() {
        final Lastmonth twistlastmonth = this;
        final AppUi ui = new AppUi("dd", TimeLine.mid);
        AppUi.menu.removeAll();
        AppUi.menu.removeComponent(image5);
        AppUi.menu.removeComponent(video5);
        AppUi.menu.removeComponent(ui.Home);
        AppUi.menu.removeComponent(ui.Exit);
        // Each resource image is loaded under its own guard, so a missing file leaves only that
        // image null and the rest of the layout is still built.
        Image bg = null;
        try {
            bg = Image.createImage("/bg.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Label bgLabel = new Label(bg);
        bgLabel.setX(0);
        bgLabel.setY(0);
        bgLabel.getStyle().setBgTransparency(0);
        bgLabel.setBorderPainted(false);
        // The background is added first so that later components are painted over it.
        AppUi.menu.addComponent(bgLabel);

        Image timeline = null;
        try {
            timeline = Image.createImage("/timeline.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Label timelinelabel = new Label(timeline);
        timelinelabel.setX(0);
        timelinelabel.setY(0);
        timelinelabel.getStyle().setBgTransparency(0);
        timelinelabel.setBorderPainted(false);
        AppUi.menu.addComponent(timelinelabel);
        Image RecentImage = null;
        try {
            RecentImage = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        ui.recentlastmonth = new Button(RecentImage);
        ui.recentlastmonth.getStyle().setBgTransparency(0);
        ui.recentlastmonth.setBorderPainted(false);
        ui.recentlastmonth.setX(70);
        ui.recentlastmonth.setY(50);
        ui.recentlastmonth.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        if (ae.getSource().equals(ui.recentlastmonth)) {
                            ui.menunexter();
                        }
                    }

                });
        Image lastmonth = null;
        try {
            lastmonth = Image.createImage("/lastmonth.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A plain Label, not a button, marks last month as the current view.
        Label Lastmonthlabel = new Label(lastmonth);
        Lastmonthlabel.setX(70);
        Lastmonthlabel.setY(90);
        Lastmonthlabel.getStyle().setBgTransparency(0);
        Lastmonthlabel.setBorderPainted(false);
        Image OlderImage = null;
        try {
            OlderImage = Image.createImage("/older.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ui.oldlastmonth = new Button(OlderImage);
        ui.oldlastmonth.getStyle().setBgTransparency(0);
        ui.oldlastmonth.setBorderPainted(false);
        ui.oldlastmonth.setX(70);
        ui.oldlastmonth.setY(260);
        ui.oldlastmonth.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        if (ae.getSource().equals(ui.oldlastmonth)) {
                            ui.menunexter();
                        }
                    }

                });
        Image Gallerysmall = null;
        Image videosmall = null;
        try {
            Gallerysmall = Image.createImage("/gallerysmall.png");
            videosmall = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        imagelm.setX(8);
        imagelm.setY(250);
        imagelm.setIcon(Gallerysmall);
        imagelm.getStyle().setBgTransparency(0);
        imagelm.setBorderPainted(false);
        // Removing before adding keeps this object registered only once, even though
        // DesignLastmonth runs before every load and the two tab buttons are long-lived fields.
        imagelm.removeActionListener(this);
        imagelm.addActionListener(this);
        videolm.setX(168);
        videolm.setY(250);
        videolm.setIcon(videosmall);
        videolm.getStyle().setBgTransparency(0);
        videolm.setBorderPainted(false);
        videolm.removeActionListener(this);
        videolm.addActionListener(this);
        AppUi.menu.addComponent(imagelm);
        AppUi.menu.addComponent(videolm);
        AppUi.menu.addComponent(ui.oldlastmonth);
        AppUi.menu.addComponent(Lastmonthlabel);
        AppUi.menu.addComponent(ui.recentlastmonth);
        Image exit = null;
        try {
            exit = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Ex is replaced on every call, so each redraw has a button carrying only its own exit
        // listener.
        Ex = new Button();
        Ex.setIcon(exit);
        Ex.getStyle().setBgTransparency(0);
        Ex.setBorderPainted(false);
        Ex.setX(208);
        Ex.setY(4);
        Ex.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        if (ae.getSource().equals(Ex)) {
                            // The confirmation is an LCDUI Alert shown through the MIDlet's
                            // Display, outside LWUIT.
                            Alert alert = new Alert("", "Do you want to exit?",null, AlertType.INFO);
                            alert.addCommand(yes1);
                            alert.addCommand(no);
                            alert.setCommandListener(
                                    new CommandListener() {
                                        public void commandAction(Command c, Displayable d) {
                                            // Yes empties the menu and hands control to a
                                            // TwistCanvas through callPromotion.
                                            if (c == yes1) {
                                                AppUi.menu.removeAll();
                                                TwistCanvas blank = new TwistCanvas(TimeLine.mid);
                                                blank.callPromotion(TimeLine.mid, blank);
                                            }
                                            // No runs LWUIT's Display.init again and shows the
                                            // menu, bringing back the LWUIT screen that the alert
                                            // replaced.
                                            if(c == no){
                                            com.sun.lwuit.Display.init(twistlastmonth);
                                            ui.Exit.getStyle().setBgTransparency(0);
                                            ui.Exit.setBorderPainted(false);
                                            AppUi.menu.show();
                                            }
                                        }
                                    });
                            Display.getDisplay(TimeLine.mid).setCurrent(alert);
                        }
                    }
                });
        AppUi.menu.addComponent(Ex);
        AppUi.menu.addComponent(home);
        // The menu is refreshed and shown last, after every component is in place.
        AppUi.menu.refreshTheme();
        AppUi.menu.flushReplace();
        AppUi.menu.setFocusable(true);
        AppUi.menu.getFocused();
        AppUi.menu.show();
    }
    /**
     * ARGB pixels of the picture last opened from a grid; they are filled together with
     * selectedImage and read by startFacebookUpload.
     */
    int[] renderData;

    /**
     * Uploads the last opened picture on a background thread. It builds an image from renderData
     * using the full width of selectedImage and 60 percent of its height. It posts that image
     * through MultipartHttpConnection under a random numeric .jpg name, prints what send()
     * returns, and then asks the platform to open a page URL carrying the same name. renderData
     * and selectedImage must already be set by opening a picture.
     */
    public void startFacebookUpload() {
        Thread fb = new Thread() {
            public void run() {
                Random ran = new Random(System.currentTimeMillis());
                // nextInt() * 99999999 wraps around in 32-bit int arithmetic before
                // TwistMathLib.abs is applied. The result names both the uploaded file and the
                // follow-up request.
                int randomFileNo = TwistMathLib.abs(ran.nextInt() * 99999999);
                MultipartHttpConnection httpconn = new MultipartHttpConnection("http://www.photo-share.example/timeline/abc.aspx");
                // Image.createImage with an RGB array reads width times height pixels row by row,
                // so only the top rows are used. A 200x150 picture gives a 200x90 image from its
                // first 18000 pixels; the multiplication comes before the division, so 60*150/100
                // = 90.
                Image img = Image.createImage(renderData, selectedImage.getWidth(), 60*selectedImage.getHeight()/100);
                String fileName = randomFileNo + ".jpg";
                httpconn.addImg(img, fileName, "SketchEffect");
                System.out.println(httpconn.send());
                try {
                    // platformRequest asks the device to handle the URL outside the application;
                    // the name sent in the query matches the uploaded file.
                    TimeLine.mid.platformRequest("http://www.photo-share.example/timeline/publishFacebook.php?imglink=" + randomFileNo + ".jpg");
                } catch (ConnectionNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        };
        fb.start();
    }
    /**
     * These accessors let other code read or replace the pixels that startFacebookUpload sends.
     */
    public int[] getRenderdata() {
        return renderData;
    }

    public void setRenderdata(int[] renderData) {
        this.renderData = renderData;
    }
}
