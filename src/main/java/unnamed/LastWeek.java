/*
 * Finds JPG/GIF images and MP4/3GP videos whose modification day lies seven to thirteen calendar
 * days back, and shows them as thumbnails on the shared AppUi.menu form. DesignLastweek rebuilds
 * the page chrome, then one of the getlist methods fills either a 1x3 preview or a 2x6 grid. The
 * "more" and tab buttons route through actionPerformed, which runs each reload on a worker thread
 * coordinated by the done and event flags. Opening an image stores its pixels in select and
 * renderData, which startFacebookUpload later crops and posts. Videos go through an LCDUI List to
 * playmedia and playerUpdate, while playmusic drives a separate audio form; shared fields such as
 * selected, is, backButton and thumb are overwritten by whichever screen runs last.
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
import javax.microedition.lcdui.Canvas;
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
 * Acts as the LWUIT ActionListener for moreLastWeek, imagelw and videolw, and as the
 * PlayerListener for the video player created in playmedia. Most behaviour lives in anonymous
 * listeners that read and write this object's fields at click time, not at build time.
 */
public class LastWeek implements ActionListener, PlayerListener {

    /**
     * The yes1 and no commands are attached to the exit alert built in DesignLastweek, and its
     * command listener tells them apart by reference comparison.
     */
    public Command yes1 = new Command("Yes", Command.SCREEN, 1);
    public Command no = new Command("No", Command.BACK, 2);
    public Button Ex = new Button();
    public Button home = new Button();
    public Button image3 = new Button();
    public Button video3 = new Button();
    /**
     * The pause, resume and back commands are shared by the video canvas, the music form and the
     * media list, and every listener compares them by reference, so each screen must use these
     * same instances.
     */
    Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
    Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
    Command backCommand = new Command("BackList", Command.EXIT, 1);
    /**
     * The 1x3 containers hold the three-item previews and the 2x6 containers hold up to twelve
     * items. Each getlist method replaces its container with a new instance, so later
     * removeComponent calls only affect whichever instance was built last.
     */
    public Container containerLastWeekimage = new Container(new GridLayout(1, 3));
    public Container ContainerLastWeekvideo = new Container(new GridLayout(1, 3));
    public Container ContainerLastWeekmusic = new Container(new GridLayout(1, 3));
    public Container contLastWeekimage = new Container(new GridLayout(2, 6));
    public Container ContLastWeekvideo = new Container(new GridLayout(2, 6));
    public Container ContLastWeekmusic = new Container(new GridLayout(2, 6));
    Image thumb, select;
    Image buttonImage;
    /**
     * The arrays are fixed at twelve slots because the grid loops stop at twelve, or at three for
     * previews. Slots are reused across reloads, so a slot can still hold a button from an earlier
     * load.
     */
    Button imageButtons[] = new Button[12];
    Button videoButtons[] = new Button[12];
    /**
     * Both lists are replaced on every scan, and click listeners index into them when clicked, so
     * a reload between building a button and clicking it changes which entry the button resolves
     * to.
     */
    Vector imageList, videolist;
    /**
     * Holds one GeneralClass at a time and is reassigned everywhere. After a scan it is the last
     * entry created; after a click it is the clicked entry. playmusic reads its filename, so it
     * must point at the chosen song when playback events arrive.
     */
    GeneralClass selected;
    public Button imagelw = new Button();
    public Button videolw = new Button();
    public Button moreLastWeek = new Button();
    /**
     * Loader threads loop while done is false and set it to true at the end of the body, so the
     * body runs once unless another thread clears done in the meantime. It is shared by every
     * loader, so it has to be reset to false before each new thread checks it.
     */
    boolean done = false;
    private String songName;
    private Player mediaPlayer;
    private Player shownPlayer;
    private List mediaList;
    /**
     * This is an LCDUI image, unlike the LWUIT images elsewhere, because it is passed to an LCDUI
     * List row via Resizeimage.createThumbnail.
     */
    private javax.microedition.lcdui.Image videoThumb;
    private Button noPhotobtn;
    /**
     * A single stream field is reused by every loader and click handler; each opens it, reads a
     * thumbnail and closes it before the next use.
     */
    private InputStream is;
    private Player musicPlayer;
    private Image backImage;
    private Button backButton;
    /**
     * Sized to the whole image list so that moreButtons[i] matches imageList index i. Slots below
     * twelve stay null because the "more" page starts at index 12.
     */
    private Button[] moreButtons;
    private Style moreStyle;
    public Button more = new Button();
    Container pageContainer;
    /**
     * A field, not a local, is used as the loop index in the "more" click listener. After a match
     * the loop keeps going, so once the handler returns it equals moreButtons.length.
     */
    int moreIndex;
    private InfiniteProgessBar progressBar;
    /**
     * When false, actionPerformed ignores every click. The loader threads it starts clear it for
     * the length of a load and set it back afterwards, so repeated taps on the tab and "more"
     * buttons during a load do nothing.
     */
    public boolean event = true;
    /**
     * ARGB pixels of the most recently opened full image. They are written together with select,
     * so the width and height taken from select in startFacebookUpload describe this array.
     */
    int[] renderData;
    boolean pending = false;

    public Image getSelect() {
        return select;
    }

    public void setSelect(Image select) {
        this.select = select;
    }

    /**
     * Returns one GeneralClass per file whose local calendar day is one of the seven days from
     * seven to thirteen days before the call. For each file it compares a year*10000+month*100+day
     * key against a table of seven such keys. source must hold at least two root URLs; with fewer,
     * the out-of-range access on the second pass is caught and ignored.
     */
    public Vector getImageListLastWeek(String[] source, long lastStamp) {
       
        Vector imageFiles = new Vector();
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int today = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        // Exactly two roots are scanned. Each pass has its own try block, so a failure in one root
        // still returns the files found in the other.
        for (int i = 0; i < 2; i++) {
            try {
                FileConnection rootConnection = (FileConnection) Connector.open(source[i], Connector.READ);
                // A root that does not exist is closed and skipped rather than treated as an
                // error.
                if (!rootConnection.exists()) {
                    rootConnection.close();
                    continue;
                }
                Enumeration rootList = rootConnection.list();
                while (rootList.hasMoreElements()) {
                    String fileName = (String) rootList.nextElement();
                    // For a directory connection getURL ends with a slash, so appending the listed
                    // name gives the file URL. Listed subdirectory names end with a slash, so they
                    // fail the suffix test below.
                    String fileFullPath = rootConnection.getURL() + fileName;

                    // The suffix test is case-sensitive and does not check for a dot, so "PIC.JPG"
                    // is skipped while any name ending in the letters jpg or gif passes.
                    if (fileFullPath.endsWith("jpg") || fileFullPath.endsWith("gif")) {
                        FileConnection file = (FileConnection) Connector.open(fileFullPath, Connector.READ);
                        // The entry is reopened as its own connection to read its timestamp;
                        // anything that vanished or is a directory is closed and skipped.
                        if (!file.exists() || file.isDirectory()) {
                            file.close();
                            continue;
                        }
                        long lastModified1 = file.lastModified();
                        Date date1 = new Date();
                        date1.setTime(lastModified1);
                        Calendar calTest = Calendar.getInstance();
                        // Calendar.getInstance uses the default time zone, so the day key reflects
                        // the device's local date for the modification time.
                        calTest.setTime(date1);
                        int today1 = calTest.get(Calendar.DAY_OF_MONTH);
                        int month1 = calTest.get(Calendar.MONTH);
                        int year1 = calTest.get(Calendar.YEAR);
                        // date was taken once at method start, so every file in both roots is
                        // compared against the same instant even if the scan is slow.
                        long ltime = date.getTime();
                        // 604800000 ms is 7*24*60*60*1000, one week, so lastWeekTime is the same
                        // clock time seven days ago.
                        long lastWeekTime = (ltime - 604800000);
                        Date datelastweek = new Date();
                        datelastweek.setTime(lastWeekTime);
                        Calendar caltimelastweek = Calendar.getInstance();
                        caltimelastweek.setTime(datelastweek);
                        // seven days ago and the six days before it, each as year*10000+month*100+day
                        int[] firstday = new int[7];
                        for (int i2 = 0; i2 < 7; i2++) {
                            // Each step moves back one day of 86400000 ms. For example, if the
                            // call is made on day 20 of a month, the table holds the keys for days
                            // 13, 12, 11, 10, 9, 8 and 7.
                            caltimelastweek.setTime(new Date(lastWeekTime - i2 * 86400000L));
                            firstday[i2] = caltimelastweek.get(Calendar.YEAR) * 10000 + caltimelastweek.get(Calendar.MONTH) * 100 + caltimelastweek.get(Calendar.DAY_OF_MONTH);
                        }
                        // A fresh entry is made for every candidate file. Because the seven keys
                        // are distinct, at most one comparison matches, so a file is added at most
                        // once.
                        selected = new GeneralClass();
                        for (int i1 = 0; i1 < 7; i1++) {

                         // Calendar.MONTH is zero-based on both sides, so the keys still compare
                         // correctly. A file changed on day 9 of month index 5 has key
                         // year*10000+509, which matches that day's table slot for the same year.
                         if (year1 * 10000 + month1 * 100 + today1 == firstday[i1]) {
                        
                                selected.filename = fileName;
                                selected.path = fileFullPath;
                                imageFiles.addElement(selected);
                            }
                        }
                        file.close();
                    }
                }
                rootConnection.close();
            } catch (Exception e) {
                // The exception is swallowed; files already added from this root stay in the
                // result.
                e.getMessage();
            }
        }
        return imageFiles;
    }

    /**
     * Fills the full image grid: the first twelve matching images become 30x30 buttons in a 2x6
     * container on AppUi.menu. A "more" button is added when there are over twelve images, and a
     * placeholder is shown when there are none. Clicking a thumbnail replaces the screen with a
     * detail form, whose back button calls DesignLastweek and reloads this grid on a worker
     * thread. Every exception inside is swallowed, so a failure just leaves the screen partly
     * built.
     */
    public void getlistlastweek() {
       
        // A new container is built on each call; the old instance is left to whoever removed it
        // from the menu, typically DesignLastweek's removeAll.
        contLastWeekimage = new Container(new GridLayout(2, 6));
        contLastWeekimage.setScrollableY(true);
        contLastWeekimage.setScrollableX(true);
        contLastWeekimage.setSmoothScrolling(true);
        contLastWeekimage.setScrollIncrement(200);
        try {
            System.out.println("getlist");
            imageList = getImageListLastWeek(Constant.imagepath, 0l);
            
            // The menu is shown before the thumbnails are added, so the page background is visible
            // while files are read.
            AppUi.menu.show();
            if (imageList.size() != 0) {
              
                System.out.println("vector inside");
                Enumeration myEnum = imageList.elements();
                while (myEnum.hasMoreElements()) {


                    myEnum.nextElement();
                }
                
                // The twelve-item cap matches the size of imageButtons and the 2x6 grid; further
                // images are reached only through the "more" page.
                for (int i = 0; i < imageList.size() && i < 12; i++) {
                    selected = (GeneralClass) imageList.elementAt(i);
                    String path = selected.path;
                    FileConnection imagenext = (FileConnection) Connector.open(path);

                    // When the file has gone, the else branch adds a placeholder to the same
                    // container. Each pass therefore adds exactly one component, which keeps a
                    // thumbnail's component index equal to its imageList index.
                    if (imagenext.exists()) {
                        is = imagenext.openInputStream();
                        // Resizeimage.getThumbFromFile turns the stream into encoded image bytes
                        // that LWUIT's createImage can decode.
                        byte imgData[] = Resizeimage.getThumbFromFile(is);
                        thumb = Image.createImage(imgData, 0, imgData.length);
                        // Each button gets its own Style with a blue rounded border, so restyling
                        // one thumbnail does not affect the others.
                        Style style = new Style();
                        style.setBgColor(0x1D5CC3);
                        style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                        imageButtons[i] = new Button(thumb.scaled(30, 30));
                        imageButtons[i].setSmoothScrolling(true);
                        imageButtons[i].setStyle(style);
                        // The listener finds which of the twelve buttons fired by identity, then
                        // maps that button to its list entry through its position in the
                        // container.
                        imageButtons[i].addActionListener(new ActionListener() {

                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
                                // The menu is emptied first because the detail form replaces it,
                                // and the back button rebuilds the menu from scratch.
                                AppUi.menu.removeAll();
                                for (int i = 0; i < 12; i++) {

                                    if (ae.getSource().equals(imageButtons[i])) {

                                        // The component index is used as the imageList index,
                                        // which holds only because each earlier loop pass added
                                        // exactly one component.
                                        int indexVal = contLastWeekimage.getComponentIndex(imageButtons[i]);
                                        selected = (GeneralClass) imageList.elementAt(indexVal);
                                        String pathimage = selected.path;
                                        String nameimage = selected.filename;
                                        FileConnection imagenext;
                                        try {
                                            imagenext =
                                                    (FileConnection) Connector.open(pathimage);
                                            is = imagenext.openInputStream();
                                            // The full image is decoded again from the file rather
                                            // than reusing the 30x30 thumbnail, so the detail view
                                            // and the upload use the decoded image.
                                            byte imgData[] = Resizeimage.getThumbFromFile(is);
                                            select = Image.createImage(imgData, 0, imgData.length);
                                            renderData = new int[select.getWidth() * select.getHeight()];
                                            // getRGB returns a new array, so the allocation on the
                                            // line above is replaced immediately; renderData ends
                                            // up holding width*height ARGB values.
                                            renderData = select.getRGB();
                                            is.close();
                                            imagenext.close();
                                            // A garbage-collection hint after freeing the stream,
                                            // since a full decoded image plus its pixel array can
                                            // be large on a small heap.
                                            System.gc();
                                        } catch (IOException ex) {
                                        }

                                        // If the read above failed, select still holds the
                                        // previously opened image, so the label shows that image.
                                        Label lbl = new Label(select.scaled(150, 150));
                                        lbl.setX(45);
                                        lbl.setY(60);


                                        try {
                                            backImage = Image.createImage("/back.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        backButton = new Button(backImage);
                                        backButton.getStyle().setBgTransparency(0);
                                        backButton.setBorderPainted(false);
                                        // Coordinates are absolute positions inside the 240x320
                                        // CoordinateLayout of the form built below.
                                        backButton.setX(160);
                                        backButton.setY(270);


                                        // The back handler rebuilds the last-week page and reloads
                                        // the image grid on a new thread, with a progress bar and
                                        // label shown meanwhile.
                                        backButton.addActionListener(new ActionListener() {

                                            private Style progressStyle;
                                            private InfiniteProgessBar progressBar1;
                                            private Image buttonImage;
                                            private Thread t;

                                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                                                // The check compares against the backButton field at
                                                // click time, so it matches only while no later
                                                // screen has replaced that field.
                                                if (ae.getSource().equals(backButton)) {
                                                    try {
                                                        // DesignLastweek runs first because it empties the
                                                        // menu; the progress bar and label are added
                                                        // afterwards so they survive that reset.
                                                        DesignLastweek();
                                                        buttonImage = Image.createImage("/waitwait.png");

                                                    } catch (IOException ex) {

                                                    }

                                                    progressStyle = new Style();
                                                    progressStyle.setBorder(null, false);
                                                    progressStyle.setBgTransparency(0);

                                                    progressBar1 = new InfiniteProgessBar(buttonImage);
                                                    progressBar1.setBorderPainted(false);
                                                    progressBar1.setSelectedStyle(progressStyle);
                                                    progressBar1.setX(100);
                                                    progressBar1.setY(160);
                                                    AppUi.menu.addComponent(progressBar1);


                                                    final Label lbl = new Label("Loading...");
                                                    lbl.getStyle().setBgTransparency(0);
                                                    lbl.setX(80);
                                                    lbl.setY(130);
                                                    AppUi.menu.addComponent(lbl);
                                                    // done is cleared before the thread starts so the
                                                    // thread's loop body runs; the body sets it back to
                                                    // true after one load.
                                                    done = false;
                                                    t = new Thread() {

                                                        public void run() {

                                                            while (!done) {
                                                                
                                                                getlistlastweek();
                                                                // The loader removes its own progress widgets once
                                                                // getlistlastweek has built the grid.
                                                                AppUi.menu.removeComponent(progressBar1);
                                                                AppUi.menu.removeComponent(lbl);
                                                                done = true;
                                                            }
                                                        }
                                                    };
                                                    t.start();
                                                    AppUi.menu.show();
                                                 

                                                }
                                            }
                                        });
                                        // If fb.png cannot be loaded, fb1 stays null and fb2 is
                                        // created without an icon.
                                        Image fb1 = null;
                                        try {

                                            fb1 = Image.createImage("/fb.png");
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }
                                        // fb is an empty, borderless button placed two pixels
                                        // above fb2; it carries no listener.
                                        Button fb = new Button();
                                        fb.getStyle().setBgTransparency(0);
                                        fb.setBorderPainted(false);
                                        fb.setX(8);
                                        fb.setY(268);
                                        final Button fb2 = new Button(fb1);
                                        fb2.getStyle().setBgTransparency(0);
                                        fb2.setBorderPainted(false);
                                        fb2.setX(8);
                                        fb2.setY(270);
                                        // fb2 starts the upload of the currently opened image,
                                        // using the select and renderData set just above.
                                        fb2.addActionListener(new ActionListener() {

                                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                                                if (ae.getSource().equals(fb2)) {
                                                    startFacebookUpload();

                                                }
                                            }
                                        });
                                        // The form is titled with the file name; the 240x320
                                        // CoordinateLayout makes the setX/setY values above
                                        // absolute positions.
                                        Form imageForm = new Form(nameimage);
                                        imageForm.setLayout(new CoordinateLayout(240, 320));
                                        imageForm.addComponent(lbl);
                                        imageForm.addComponent(fb);
                                        imageForm.addComponent(fb2);
                                        imageForm.addComponent(backButton);
                                        imageForm.show();
                                    }

                                }
                            }
                        });
                        // For every index the loop reaches (0 to 11) the test is true, because i <
                        // 12 holds, so each thumbnail is added.
                        if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10 || i < 11 | i < 12) {
                            contLastWeekimage.addComponent(imageButtons[i]);
                        }
                        contLastWeekimage.setX(2);
                        contLastWeekimage.setY(130);
                        // The connection and stream are closed only on the path where the file
                        // existed; the else branch opened no stream.
                        imagenext.close();
                        is.close();

                    } else {
                        // This placeholder path also attaches the container to the menu and shows
                        // it from inside the loop.
                        thumb = Image.createImage("/nophoto.png");
                        noPhotobtn = new Button(thumb.scaledHeight(50));
                        noPhotobtn.getStyle().setBgTransparency(0);
                        noPhotobtn.setBorderPainted(false);
                        contLastWeekimage.addComponent(noPhotobtn);
                        contLastWeekimage.setX(90);
                        contLastWeekimage.setY(150);
                        AppUi.menu.addComponent(contLastWeekimage);
                        AppUi.menu.show();
                    }
                }
                // On the normal path the container is attached only now, after all thumbnails are
                // in it.
                AppUi.menu.addComponent(contLastWeekimage);

                // The "more" button appears only when at least thirteen images matched, since the
                // grid already shows the first twelve.
                if (imageList.size() > 12) {
                    // moreButtons is sized to the full list so a button's array index equals its
                    // imageList index when it is clicked.
                    moreButtons = new Button[imageList.size()];
                    moreStyle = new Style();
                    moreStyle.setBgColor(0xFF0055);
                    moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xFF0000));
                     Image more1 = Image.createImage("/morebtn.png");
                     more = new Button(more1);

                    more.setStyle(moreStyle);
                    // The "more" handler opens a new form and fills it on a background thread with
                    // every image from index 12 onward, as full-width buttons in a vertical box.
                    more.addActionListener(new ActionListener() {

                        private Form imageForm;
                        private InfiniteProgessBar progressBar1;
                        private Style progressStyle;

                        public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
                           if (ae.getSource().equals(more)) {
                            
                            try {
                               
                                // The timeline header and back icon are loaded into shared fields;
                                // a failure only prints a trace and leaves the earlier images in
                                // place.
                                buttonImage = Image.createImage("/timeline.png");
                                backImage = Image.createImage("/back.png");

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Label lbl1 = new Label(buttonImage);
                            lbl1.setX(0);
                            lbl1.setY(5);
                            imageForm = new Form();
                             imageForm.setLayout(new CoordinateLayout(240, 320));
                             
                             // The menu is emptied here, although imageForm rather than the menu
                             // is shown next.
                             AppUi.menu.removeAll();
                            backButton = new Button(backImage);
                            backButton.getStyle().setBgTransparency(0);
                            backButton.setBorderPainted(false);
                            backButton.setX(90);
                            backButton.setY(60);
                            imageForm.addComponent(lbl1);
                         
                            // This back handler on the "more" form returns to the last-week page
                            // and reloads the image grid on a new thread.
                            backButton.addActionListener(new ActionListener() {

                                private Style progressStyle;
                                private InfiniteProgessBar progressBar1;
                                private Thread t;

                                public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                                    if (ae.getSource().equals(backButton)) {
                                        // done is set first; the loader thread below clears it
                                        // again before its one pass.
                                        done = true;
                                        try {
                                            DesignLastweek();
                                            thumb = Image.createImage("/waitwait.png");

                                        } catch (IOException ex) {
                                        }

                                        progressStyle = new Style();
                                        progressStyle.setBorder(null, false);
                                        progressStyle.setBgTransparency(0);

                                        // progressBar1 here is this back listener's own field;
                                        // only the "Loading..." label is added to the menu below.
                                        progressBar1 = new InfiniteProgessBar(thumb);
                                        progressBar1.setBorderPainted(false);
                                        progressBar1.setSelectedStyle(progressStyle);
                                        progressBar1.setX(100);
                                        progressBar1.setY(160);


                                        final Label lbl = new Label("Loading...");
                                        lbl.getStyle().setBgTransparency(0);
                                        lbl.setX(80);
                                        lbl.setY(130);
                                        AppUi.menu.addComponent(lbl);
                                        t = new Thread() {

                                            public void run() {
                                                // Unlike the other loaders, this thread clears done
                                                // itself before looping.
                                                done = false;
                                                while (!done) {

                                                    getlistlastweek();
                                                    AppUi.menu.removeComponent(lbl);
                                                    AppUi.menu.removeComponent(progressBar1);
                                                   done=true;
                                                }
                                            }
                                        };
                                        t.start();
                                        AppUi.menu.show();
                                     

                                    }
                                }
                            });
                            
                            // The wait image is reused as the spinner of the "Please Wait..."
                            // indicator placed on imageForm.
                            try {
                                buttonImage = Image.createImage("/waitwait.png");

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            progressStyle = new Style();
                            progressStyle.setBorder(null, false);
                            progressStyle.setBgTransparency(0);

                            progressBar1 = new InfiniteProgessBar(buttonImage);
                            progressBar1.setBorderPainted(false);
                            progressBar1.setSelectedStyle(progressStyle);
                            progressBar1.setX(100);
                            progressBar1.setY(160);
                            final Label please = new Label("Please Wait...");
                            please.getStyle().setBgTransparency(0);
                            please.setX(70);
                            please.setY(130);
                            imageForm.addComponent(please);
                            imageForm.addComponent(progressBar1);
                            // done is cleared before the filler thread starts so its loop body
                            // runs once.
                            done = false;
                            new Thread() {

                                public void run() {
                           
                                while (!done) {


                                    // A new box container per run, stored in a field, collects the
                                    // extra images from top to bottom.
                                    pageContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
                                    try {
                              
                                        // the first 12 images are already shown on the main page
                                        for (int i = 12; i < imageList.size(); i++) {
                                        
                                            selected = (GeneralClass) imageList.elementAt(i);
                                            String path = selected.path;
                                            FileConnection imagenext;
                                           
                                                imagenext =
                                                        (FileConnection) Connector.open(path);
                                                // Entries whose file has gone are skipped without a
                                                // placeholder; moreButtons keeps its list-aligned
                                                // indexing because slots are addressed by i.
                                                if (imagenext.exists()) {
                                                    
                                                    if (selected.path != null) {
                                                        is = imagenext.openInputStream();
                                                        byte imgData[] = Resizeimage.getThumbFromFile(is);
                                                        is.close();
                                                        thumb = Image.createImage(imgData, 0, imgData.length);
                                                        // Extra images are scaled to 240x120 so each spans
                                                        // the 240-pixel-wide form.
                                                        moreButtons[i] = new Button(thumb.scaled(240, 120));
                                                      System.gc();
                                                        moreButtons[i].getStyle().setBgTransparency(0);
                                                        pageContainer.addComponent(moreButtons[i]);
                                                        moreButtons[i].addActionListener(new ActionListener() {

                                                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                                                                // The index of the matching slot is used directly as
                                                                // the imageList index, which holds because
                                                                // moreButtons[i] was filled from imageList entry i.
                                                                for (moreIndex = 0; moreIndex < moreButtons.length; moreIndex++) {

                                                                    if (ae.getSource().equals(moreButtons[moreIndex])) {

                                                                        selected = (GeneralClass) imageList.elementAt(moreIndex);
                                                                        String pathimage = selected.path;
                                                                        String nameimage = selected.filename;
                                                                        FileConnection imagenext;
                                                                        try {

                                                                            imagenext =
                                                                                    (FileConnection) Connector.open(pathimage);
                                                                            is = imagenext.openInputStream();
                                                                            byte imgData[] = Resizeimage.getThumbFromFile(is);
                                                                            select = Image.createImage(imgData, 0, imgData.length);
                                                                             // The detail view below mirrors the thumbnail-grid
                                                                             // one: decode the file, store select and renderData,
                                                                             // then build a form with upload and back buttons.
                                                                             renderData = new int[select.getWidth() * select.getHeight()];
                                                                             renderData=select.getRGB();
                                                                            is.close();
                                                                            imagenext.close();
                                                                            System.gc();
                                                                        } catch (IOException ex) {
                                                                        }

                                                                        // If decoding failed, select still holds the last
                                                                        // opened image and that one is shown.
                                                                        Label lbl = new Label(select.scaled(150, 150));
                                                                        lbl.setX(45);
                                                                        lbl.setY(60);
                                                                        Image backImage = null;
                                                                        try {
                                                                           backImage = Image.createImage("/back.png");
                                                                        } catch (Exception ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        // A local final backButton shadows the field, so
                                                                        // this detail form's back handler compares against
                                                                        // its own button.
                                                                        final Button backButton = new Button(backImage);

                                                                        backButton.getStyle().setBgTransparency(0);
                                                                        backButton.setBorderPainted(false);
                                                                        backButton.setX(160);
                                                                        backButton.setY(270);


                                                                        backButton.addActionListener(new ActionListener() {

                                                                            private Style progressStyle;
                                                                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                                                                                if (ae.getSource().equals(backButton)) {
                                                                                    try {
                                                                                        DesignLastweek();
                                                                                        thumb = Image.createImage("/waitwait.png");

                                                                                    } catch (IOException ex) {
                                                                                        ex.printStackTrace();
                                                                                    }
                                                                                    progressStyle = new Style();
                                                                                    progressStyle.setBorder(null, false);
                                                                                    progressStyle.setBgTransparency(0);
                                                                                    // This assigns progressBar1 of the enclosing "more"
                                                                                    // listener, which the new thread later removes from
                                                                                    // the menu.
                                                                                    progressBar1 = new InfiniteProgessBar(thumb);
                                                                                    progressBar1.setBorderPainted(false);
                                                                                    progressBar1.setSelectedStyle(progressStyle);
                                                                                    progressBar1.setX(100);
                                                                                    progressBar1.setY(160);
                                    
                                                                                    final Label lbl = new Label("Processing...");
                                                                                    lbl.getStyle().setBgTransparency(0);
                                                                                    lbl.setX(60);
                                                                                    lbl.setY(130);
                                                                                    AppUi.menu.addComponent(lbl);
                                                                                    AppUi.menu.addComponent(progressBar1);
                                                                                    Thread t = new Thread() {

                                                                                        public void run() {
                                                                                            // The thread clears done itself, then runs
                                                                                            // getlistlastweek once and removes its widgets.
                                                                                            done = false;
                                                                                            while (!done) {

                                                                                                getlistlastweek();
                                                                                                AppUi.menu.removeComponent(progressBar1);
                                                                                                AppUi.menu.removeComponent(lbl);
                                                                                               done = true;
                                                                                            }

                                                                                       }
                                                                                    };
                                                                                    t.start();
                                                                                    AppUi.menu.show();
                                                                                }
                                                                            }
                                                                        });

                                                                        Image fb1 = null;
                                                                        try {
                                                                            fb1 = Image.createImage("/fb.png");
                                                                        } catch (IOException ex) {
                                                                            ex.printStackTrace();
                                                                        }
                                                                        Button fb = new Button();
                                                                        fb.getStyle().setBgTransparency(0);
                                                                        fb.setBorderPainted(false);
                                                                        fb.setX(8);
                                                                        fb.setY(268);
                                                                        final Button fb2 = new Button(fb1);
                                                                        fb2.getStyle().setBgTransparency(0);
                                                                        fb2.setBorderPainted(false);
                                                                        fb2.setX(8);
                                                                        fb2.setY(270);
                                                                        fb2.addActionListener(new ActionListener() {

                                                                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                                                                                if (ae.getSource().equals(fb2)) {
                                                                                   startFacebookUpload();

                                                                                }
                                                                            }
                                                                        });
                                                                        Form imageForm = new Form(nameimage);
                                                                        imageForm.setLayout(new CoordinateLayout(240, 320));
                                                                        imageForm.addComponent(lbl);
                                                                        imageForm.addComponent(fb);
                                                                        imageForm.addComponent(fb2);
                                                                        imageForm.addComponent(backButton);
                                                                        imageForm.show();


                                                                    }
                                                                }

                                                            }
                                                        });
                                                        // Coordinates of the box inside the 240x320 form,
                                                        // below the header label at y 5.
                                                        pageContainer.setX(0);
                                                        pageContainer.setY(120);
                                                    }

                                                }
                                                // Each file connection is closed after its button is
                                                // built.
                                                imagenext.close();
                                           
                                        }
                                        
                                    } catch (IOException ex) {
                                    }
                                    
                                    // The filled box and the shared back button are added only
                                    // after the loop, then the wait widgets are removed and the
                                    // form is shown again.
                                    imageForm.addComponent(pageContainer);
                                    imageForm.addComponent(backButton);
                                    imageForm.removeComponent(progressBar1);
                                    imageForm.removeComponent(please);
                                    imageForm.show();
                                 // Marks the single pass complete so the while loop exits.
                                 done = true;
                                }
                                }
                            }.start();

                            // The form is shown at once with its wait indicator while the thread
                            // fills it.
                            imageForm.show();
                        }
                        }                     
                    });
                  
                    // The "more" button sits below the 2x6 grid on the main menu.
                    more.setX(88);
                    more.setY(220);
                   

                    AppUi.menu.addComponent(more);
                    AppUi.menu.show();

                }
                AppUi.menu.show();
            } else {
                // With no matches, a single placeholder is shown in the grid container.
                thumb = Image.createImage("/nophoto.png");
                noPhotobtn = new Button(thumb.scaledHeight(50));
                noPhotobtn.getStyle().setBgTransparency(0);
                noPhotobtn.setBorderPainted(false);
                contLastWeekimage.addComponent(noPhotobtn);
                contLastWeekimage.setX(90);
                contLastWeekimage.setY(150);
                AppUi.menu.addComponent(contLastWeekimage);
                AppUi.menu.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Builds the 1x3 preview of up to three last-week images on AppUi.menu, with a "more" button
     * that routes to actionPerformed when over three matched. Clicking a preview thumbnail opens
     * the same kind of detail form as the full grid, but its back button calls AppUi.ui.menunext.
     */
    public void getlistimagelastweek() {

        containerLastWeekimage = new Container(new GridLayout(1, 3));
        containerLastWeekimage.setScrollableY(true);
        containerLastWeekimage.setScrollableX(true);
        containerLastWeekimage.setSmoothScrolling(true);
        containerLastWeekimage.setScrollIncrement(200);
       
        try {
            System.out.println("getlist");
            imageList = getImageListLastWeek(Constant.imagepath, 0l);
            if (imageList.size() != 0) {
                System.out.println("vector inside");
                Enumeration myEnum = imageList.elements();
                while (myEnum.hasMoreElements()) {

                    myEnum.nextElement();
                }
                // Only three previews are built, matching the 1x3 grid.
                for (int i = 0; i < imageList.size() && i < 3; i++) {
                    selected = (GeneralClass) imageList.elementAt(i);
                    String path = selected.path;
                    FileConnection imagenext;
                    imagenext =
                            (FileConnection) Connector.open(path);
                    if (imagenext.exists()) {
                        is = imagenext.openInputStream();
                        byte imgData[] = Resizeimage.getThumbFromFile(is);
                        thumb = Image.createImage(imgData, 0, imgData.length);
                        Style style = new Style();
                        style.setBgColor(0x1D5CC3);
                        style.setBorder(Border.createRoundBorder(12, 5, 0x1D5CC3));
                        System.gc();
                        // Preview thumbnails are 50x50, larger than the 30x30 grid ones, because
                        // only three are shown.
                        imageButtons[i] = new Button(thumb.scaled(50, 50));
                        imageButtons[i].setStyle(style);
                        imageButtons[i].addActionListener(new ActionListener() {

                            private Button backBtn;

                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {


                                for (int i = 0; i < 3; i++) {

                                    if (ae.getSource().equals(imageButtons[i])) {
                                        // The container index maps the button back to imageList,
                                        // relying on one component per loop pass as in the full
                                        // grid.
                                        int indexVal = containerLastWeekimage.getComponentIndex(imageButtons[i]);
                                        
                                        selected = (GeneralClass) imageList.elementAt(indexVal);
                                        String pathimage = selected.path;
                                        String nameimage = selected.filename;
                                        FileConnection imagenext;
                                        try {
                                            imagenext =
                                                    (FileConnection) Connector.open(pathimage);
                                            is = imagenext.openInputStream();
                                            byte imgData[] = Resizeimage.getThumbFromFile(is);
                                            select = Image.createImage(imgData, 0, imgData.length);
                                            // select and renderData are set together here, which
                                            // is what startFacebookUpload needs before the upload
                                            // button is pressed.
                                            renderData = new int[select.getWidth() * select.getHeight()];
                                            renderData=select.getRGB();
                                            is.close();
                                            imagenext.close();

                                        } catch (IOException ex) {
                                        }

                                        Label lbl = new Label(select.scaled(150, 150));
                                        lbl.setX(45);
                                        lbl.setY(60);
                                        try {
                                            buttonImage = Image.createImage("/back.png");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        backBtn = new Button(buttonImage);

                                        backBtn.getStyle().setBgTransparency(0);
                                        backBtn.setBorderPainted(false);
                                        backBtn.setX(160);
                                        backBtn.setY(270);
                                        // An empty, borderless button placed just above the upload
                                        // button; it has no listener.
                                        Button dummyButton = new Button();

                                        dummyButton.setX(8);
                                        dummyButton.setY(268);
                                        dummyButton.getStyle().setBgTransparency(0);
                                        dummyButton.setBorderPainted(false);

                                        Image fb1 = null;
                                        try {

                                            fb1 = Image.createImage("/fb.png");
                                        } catch (IOException ex) {
                                            ex.printStackTrace();
                                        }

                                        final Button fb = new Button(fb1);
                                        fb.getStyle().setBgTransparency(0);
                                        fb.setBorderPainted(false);
                                        fb.setX(8);
                                        fb.setY(270);
                                        fb.addActionListener(new ActionListener() {

                                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                                                if (ae.getSource().equals(fb)) {
                                                   startFacebookUpload();

                                                }
                                            }
                                        });
                                        Form imageForm = new Form(nameimage);
                                        imageForm.setLayout(new CoordinateLayout(240, 320));
                                        imageForm.addComponent(lbl);
                                        imageForm.addComponent(dummyButton);
                                        imageForm.addComponent(fb);
                                        imageForm.addComponent(backBtn);
                                        imageForm.show();
                                        // The back listener is attached after the form is shown;
                                        // it reads the anonymous class's backBtn field, set just
                                        // above.
                                        backBtn.addActionListener(new ActionListener() {

                                            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
                                                if (ae.getSource().equals(backBtn)) {

                                                    // Hands control back to AppUi's menunext and strips
                                                    // the image3 and video3 buttons from the shared
                                                    // menu.
                                                    AppUi.ui.menunext();
                                                    AppUi.menu.removeComponent(image3);
                                                    AppUi.menu.removeComponent(video3);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        });
                        // The test holds for every index the loop reaches (0 to 2), so each
                        // preview button is added.
                        if (i <= 0 || i < 2 || i < 3) {
                            containerLastWeekimage.addComponent(imageButtons[i]);
                        }
                        containerLastWeekimage.setX(30);
                        containerLastWeekimage.setY(155);
                        imagenext.close();
                        is.close();
                    }
                }
                AppUi.menu.addComponent(containerLastWeekimage);
                // The "more" button appears only with at least four matches; its clicks go to this
                // class's actionPerformed.
                if (imageList.size() > 3) {
                    buttonImage = Image.createImage("/morebtn.png");

                    moreLastWeek = new Button(buttonImage);
                    moreLastWeek.setX(88);
                    moreLastWeek.setY(220);
                    moreLastWeek.getStyle().setBgTransparency(0);
                    moreLastWeek.setBorderPainted(false);
                    // A new Button is created on each call, so this listener is never registered
                    // twice on the same instance.
                    moreLastWeek.addActionListener(this);
                    AppUi.menu.addComponent(moreLastWeek);
                    AppUi.menu.show();
                }
                AppUi.menu.show();
            } else {
                // With no matches, a placeholder is centred in the preview container instead.
                thumb = Image.createImage("/nophoto.png");
                noPhotobtn = new Button(thumb.scaledHeight(50));
                noPhotobtn.getStyle().setBgTransparency(0);
                noPhotobtn.setBorderPainted(false);
                containerLastWeekimage.addComponent(noPhotobtn);
                containerLastWeekimage.setX(90);
                containerLastWeekimage.setY(160);
                AppUi.menu.addComponent(containerLastWeekimage);
                AppUi.menu.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Same day-key scan as getImageListLastWeek, but for names ending in mp4 or 3gp. It returns
     * files modified seven to thirteen calendar days ago from the first two roots in source.
     */
    public Vector getVideoListLastWeek(String[] source, long lastStamp) {

        Vector imageFiles = new Vector();
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int today = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        for (int i = 0; i < 2; i++) {
            try {
                FileConnection rootConnection = (FileConnection) Connector.open(source[i], Connector.READ);
                if (!rootConnection.exists()) {
                    rootConnection.close();
                    continue;
                }
                Enumeration rootList = rootConnection.list();
                while (rootList.hasMoreElements()) {
                    String fileName = (String) rootList.nextElement();
                    String fileFullPath = rootConnection.getURL() + fileName;

                    // The suffix test is case-sensitive and has no dot check, as in the image
                    // scan.
                    if (fileFullPath.endsWith("mp4") || fileFullPath.endsWith("3gp")) {
                        FileConnection file = (FileConnection) Connector.open(fileFullPath, Connector.READ);
                        if (!file.exists() || file.isDirectory()) {
                            file.close();
                            continue;
                        }
                        long lastModified1 = file.lastModified();
                        Date date1 = new Date();
                        date1.setTime(lastModified1);
                        Calendar calTest = Calendar.getInstance();
                        calTest.setTime(date1);
                        int today1 = calTest.get(Calendar.DAY_OF_MONTH);
                        int month1 = calTest.get(Calendar.MONTH);
                        int year1 = calTest.get(Calendar.YEAR);
                        long ltime = date.getTime();
                        // One week in milliseconds back from the instant taken at method start.
                        long lastWeekTime = (ltime - 604800000);
                        Date datelastweek = new Date();
                        datelastweek.setTime(lastWeekTime);
                        Calendar caltimelastweek = Calendar.getInstance();
                        caltimelastweek.setTime(datelastweek);
                        // seven days ago and the six days before it, each as year*10000+month*100+day
                        int[] firstday = new int[7];
                        for (int i2 = 0; i2 < 7; i2++) {
                            caltimelastweek.setTime(new Date(lastWeekTime - i2 * 86400000L));
                            firstday[i2] = caltimelastweek.get(Calendar.YEAR) * 10000 + caltimelastweek.get(Calendar.MONTH) * 100 + caltimelastweek.get(Calendar.DAY_OF_MONTH);
                        }
                        // One new entry per candidate; the seven distinct keys mean it is added at
                        // most once.
                        selected = new GeneralClass();
                        for (int i1 = 0; i1 < 7; i1++) {
                            if (year1 * 10000 + month1 * 100 + today1 == firstday[i1]) {
                                
                                selected.filename = fileName;
                                selected.path = fileFullPath;
                                imageFiles.addElement(selected);
                            }
                        }
                        file.close();
                    }
                }
                rootConnection.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return imageFiles;
    }

    /**
     * Fills the full video grid: up to twelve generic video icons in a 2x6 container on
     * AppUi.menu. Any icon switches to an LCDUI List of all matched videos, where a selection is
     * played through playmedia and Back rebuilds this page. With no matches it shows the no-video
     * placeholder.
     */
    public void getlistvideolastweek() {
        
        ContLastWeekvideo = new Container(new GridLayout(2, 6));
        ContLastWeekvideo.setScrollableY(true);
        ContLastWeekvideo.setScrollableX(true);
        ContLastWeekvideo.setSmoothScrolling(true);
        ContLastWeekvideo.setScrollIncrement(200);
        
        try {
            System.out.println("getlist");
            videolist = getVideoListLastWeek(Constant.videopath, 0l);
            
            if (videolist.size() != 0) {
                
                System.out.println("vector inside");
                Enumeration myEnum = videolist.elements();
                while (myEnum.hasMoreElements()) {


                    myEnum.nextElement();
                }
                
                for (int i = 0; i < videolist.size() && i < 12; i++) {
                    selected = (GeneralClass) videolist.elementAt(i);
                    songName = selected.filename;
                    // All icons use the same picture; nothing on the button identifies which video
                    // it stands for.
                    buttonImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(buttonImage.scaled(30, 30));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ActionListener() {

                        public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
                            // Whichever icon fired, the same list of every video is built, so the
                            // icon only opens the list and the choice happens inside it.
                            for (int i = 0; i < 12; i++) {

                                if (ae.getSource().equals(videoButtons[i])) {

                                    AppUi.menu.removeAll();

                                    // Switching to an LCDUI List hands the display from LWUIT to
                                    // the MIDlet's native Display.
                                    mediaList = new List("Select The Media To Play", List.IMPLICIT);
                                    mediaList.addCommand(backCommand);
                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {

                                        public void commandAction(Command c, Displayable d) {
                                          
                                            // Back rebuilds the last-week page and the video grid;
                                            // any other command, including the list's implicit
                                            // select, plays the highlighted entry.
                                            if (c == backCommand) {
                                                DesignLastweek();
                                                getlistvideolastweek();
                                            } else {

                                                mediaList = (List) d;
                                                // The list row index is used directly as a videolist
                                                // index, so rows must be appended in videolist order
                                                // with one row per entry.
                                                int index = mediaList.getSelectedIndex();
                                                selected = (GeneralClass) videolist.elementAt(index);
                                                String path = selected.path;
                                                try {
                                                   
                                                    if (path != null) {
                                               
                                                        playmedia(path);
                                                    }
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }

                                            }

                                        }
                                    });
                                }
                                
                            }
                            // Rows are appended after the list is already current, so they appear
                            // on the visible list as they are added.
                            for (int i = 0; i < videolist.size(); i++) {
                                selected = (GeneralClass) videolist.elementAt(i);
                                songName = selected.filename;
                                try {
                                    // The row icon is reloaded for every entry; if it fails, the
                                    // previous videoThumb value is used.
                                    videoThumb = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (Exception ex) {
                                }
                                if (songName != null) {
                                    mediaList.append(songName, Resizeimage.createThumbnail(videoThumb));
                                }
                            }

                        }
                    });
                    // True for every index the loop reaches (0 to 11), so each icon is added.
                    if (i <= 0 || i < 2 || i < 3 || i < 4 || i < 5 || i < 6 || i < 7 || i < 8 || i < 9 || i < 10 || i < 11 | i < 12) {
                        ContLastWeekvideo.addComponent(videoButtons[i]);
                    }
                    ContLastWeekvideo.setX(2);
                    ContLastWeekvideo.setY(120);
                }
                AppUi.menu.addComponent(ContLastWeekvideo);
                AppUi.menu.show();

            } else {
                // With no matches the placeholder image is the no-video one.
                thumb = Image.createImage("/no-video.png");
                noPhotobtn = new Button(thumb.scaledHeight(50));
                noPhotobtn.getStyle().setBgTransparency(0);
                noPhotobtn.setBorderPainted(false);
                ContLastWeekvideo.addComponent(noPhotobtn);
                ContLastWeekvideo.setX(90);
                ContLastWeekvideo.setY(150);
                AppUi.menu.addComponent(ContLastWeekvideo);
                AppUi.menu.show();
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Builds the 1x3 video preview with up to three icons, plus a "more" button handled by
     * actionPerformed when over three matched. An icon opens the same LCDUI media list as the full
     * grid, but Back there returns through a new AppUi and menunext instead of reloading this
     * page.
     */
    public void getlistvideoLastweek() {
       
        ContainerLastWeekvideo = new Container(new GridLayout(1, 3));
        ContainerLastWeekvideo.setScrollableY(true);
        ContainerLastWeekvideo.setScrollableX(true);
        ContainerLastWeekvideo.setSmoothScrolling(true);
        ContainerLastWeekvideo.setScrollIncrement(200);
        
        try {
            System.out.println("getlist");
            videolist = getVideoListLastWeek(Constant.videopath, 0l);
            if (videolist.size() != 0) {
                System.out.println("vector inside");
                Enumeration myEnum = videolist.elements();
                while (myEnum.hasMoreElements()) {


                    myEnum.nextElement();
                }
                for (int i = 0; i < videolist.size() && i < 3; i++) {
                    selected = (GeneralClass) videolist.elementAt(i);
                    songName = selected.filename;
                    buttonImage = Image.createImage("/video_player.png");
                    videoButtons[i] = new Button(buttonImage.scaled(50, 50));
                    videoButtons[i].getStyle().setBgTransparency(0);
                    videoButtons[i].setBorderPainted(false);
                    videoButtons[i].addActionListener(new ActionListener() {

                        public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {


                            for (int i = 0; i < 3; i++) {

                                if (ae.getSource().equals(videoButtons[i])) {
                                  
                                    AppUi.menu.removeAll();
                                    mediaList = new List("Select the media to play", List.IMPLICIT);
                                    mediaList.addCommand(backCommand);
                                    Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                                    mediaList.setCommandListener(new CommandListener() {

                                        public void commandAction(Command c, Displayable d) {
                                         
                                            if (c == backCommand) {

                                                try {
                                                    // A fresh AppUi is made to call menunext, then the
                                                    // static menu form is shown again.
                                                    AppUi ui = new AppUi("dd", TimeLine.mid);
                                                    ui.menunext();
                                                    AppUi.menu.show();
                                                } catch (Exception ex) {
                                                   
                                                }

                                            } else {
                                                mediaList = (List) d;
                                                int index = mediaList.getSelectedIndex();
                                                selected = (GeneralClass) videolist.elementAt(index);
                                                String path = selected.path;
                                              
                                                // The menu is cleared before playback starts;
                                                // playerUpdate switches the display to the video
                                                // canvas.
                                                AppUi.menu.removeAll();
                                                try {
                                                    playmedia(path);
                                                } catch (IOException ex) {
                                                } catch (MediaException ex) {
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                            for (int i = 0; i < videolist.size(); i++) {
                                selected = (GeneralClass) videolist.elementAt(i);
                                songName = selected.filename;
                                try {
                                    videoThumb = javax.microedition.lcdui.Image.createImage("/video1.png");
                                } catch (IOException ex) {
                                }
                                // Unlike the 2x6 version, every entry is appended with no
                                // null-name check, so row order follows videolist directly.
                                mediaList.append(songName, Resizeimage.createThumbnail(videoThumb));
                            }
                        }
                    });
                    if (i <= 0 || i < 2 || i < 3) {
                        ContainerLastWeekvideo.addComponent(videoButtons[i]);
                    }
                    ContainerLastWeekvideo.setX(30);
                    ContainerLastWeekvideo.setY(155);

                }
                AppUi.menu.addComponent(ContainerLastWeekvideo);
                // More than three videos adds the "more" button, which actionPerformed recognises
                // by checking whether the video preview container is on the menu.
                if (videolist.size() > 3) {
                    buttonImage = Image.createImage("/morebtn.png");

                    moreLastWeek = new Button(buttonImage);
                    moreLastWeek.setX(88);
                    moreLastWeek.setY(220);
                    moreLastWeek.getStyle().setBgTransparency(0);
                    moreLastWeek.setBorderPainted(false);
                    moreLastWeek.addActionListener(this);
                    AppUi.menu.addComponent(moreLastWeek);
                    AppUi.menu.show();

                }
                AppUi.menu.show();
            } else {
                thumb = Image.createImage("/no-video.png");
                noPhotobtn = new Button(thumb.scaledHeight(50));
                noPhotobtn.getStyle().setBgTransparency(0);
                noPhotobtn.setBorderPainted(false);
                ContainerLastWeekvideo.addComponent(noPhotobtn);
                ContainerLastWeekvideo.setX(90);
                ContainerLastWeekvideo.setY(160);
                AppUi.menu.addComponent(ContainerLastWeekvideo);
                AppUi.menu.show();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Replaces any previous video player with a new one for songUrl and starts it; display
     * handling happens in playerUpdate once the STARTED event arrives.
     */
    public void playmedia(String songUrl)
            throws MediaException, IOException {
        if (mediaPlayer != null) {
            // The previous player is closed so only one video player holds the media resources at
            // a time.
            mediaPlayer.close();
        }
        mediaPlayer = Manager.createPlayer(songUrl);
        // The listener is registered before start so the STARTED event is not missed.
        mediaPlayer.addPlayerListener(this);
        mediaPlayer.start();
        // start already realizes and prefetches the player, so under MMAPI this later realize call
        // is ignored.
        mediaPlayer.realize();
    }

    /**
     * Reacts to the video player's events: on the first STARTED of a new player it puts the video
     * on a full-screen canvas with pause, resume and back commands, and on END_OF_MEDIA it returns
     * to the media list.
     */
    public void playerUpdate(final Player player, String event, Object eventData) {
        // A new VideoCanvas is created for every event, though it is used only in the STARTED
        // branch.
        Canvas canvas = new VideoCanvas();
        // Resuming after a pause fires STARTED again for the same player; comparing with
        // shownPlayer stops the canvas from being rebuilt each time.
        if (event.equals(PlayerListener.STARTED) && player != shownPlayer) {
            shownPlayer = player;
            VideoControl video = (VideoControl) player.getControl("VideoControl");
            if (video != null) {
                // Direct video paints onto the canvas itself, which is why the canvas is made
                // current below.
                video.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
                try {
                    // A device that refuses full screen still shows the video at its default size;
                    // the exception is ignored.
                    video.setDisplayFullScreen(true);
                } catch (MediaException me) {
                }
                video.setVisible(true);
                canvas.addCommand(resumeCommand);
                canvas.addCommand(pauseCommand);
                canvas.addCommand(backCommand);
                canvas.setCommandListener(new CommandListener() {

                    public void commandAction(Command c, Displayable d) {
                        if (c == resumeCommand) {
                            try {
                                player.start();
                            } catch (MediaException ex) {
                            }
                        }
                        if (c == pauseCommand) {
                            try {
                                player.stop();
                            } catch (MediaException e) {
                            }
                        }
                        // Back stops and closes this player, then returns to the list. shownPlayer
                        // still refers to it, but the next playmedia creates a different player,
                        // so its STARTED still shows a canvas.
                        if (c == backCommand) {
                            try {
                                player.stop();
                                player.close();
                                Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                            } catch (MediaException ex) {
                            }
                        }
                    }
                });
                Display.getDisplay(TimeLine.mid).setCurrent(canvas);
            }
        } else if (event.equals(PlayerListener.END_OF_MEDIA)) {
            Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
        }
    }

    /**
     * Plays an audio file and, on the first player event that is not end of media, shows an LCDUI
     * form with the song name, a running gauge, the duration and resume, pause and back commands.
     */
    public void playmusic(String songUrl)
            throws MediaException, IOException {
        System.gc();
        if (musicPlayer != null) {
            // Only one music player is kept; the previous one is closed before a new one is
            // created.
            musicPlayer.close();
        }
        musicPlayer = Manager.createPlayer(songUrl);
        // Realizing before start lets getDuration report a length when the form is built.
        musicPlayer.realize();
        musicPlayer.addPlayerListener(new PlayerListener() {

            private VolumeControl vol;
            // An indefinite, continuously running gauge only signals that playback is in progress;
            // it does not track position.
            Gauge gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
            private javax.microedition.lcdui.Form form;

            public void playerUpdate(Player player, String event, Object eventData) {

                if (event.equals(PlayerListener.END_OF_MEDIA)) {
                    Display display = Display.getDisplay(TimeLine.mid);
                    // Passing null to setCurrent asks the platform to move the MIDlet to the
                    // background when the song ends.
                    display.setCurrent(null);
                } else if (form == null) {

                    // The form is built once per listener; later events see a non-null form and
                    // skip this block.
                    form = new javax.microedition.lcdui.Form("Music play");
                    form.addCommand(resumeCommand);
                    form.addCommand(pauseCommand);
                    form.addCommand(backCommand);
                    // The name comes from the shared selected field when the event arrives, so
                    // selected must still point at the song being played.
                    String str = "Song Name:" + selected.filename;
                    form.append(str);
                    form.append(gauge);
                    // duration is in microseconds; build an m:ss style text digit by digit
                    long time = musicPlayer.getDuration();
                    // Duration is in microseconds, so aa is whole seconds. For 754 s the steps
                    // give "4", then "34", then "2:34", then "12:34". Minutes are built from two
                    // digits, the second taken mod 6, so lengths of an hour or more lose their
                    // hours. An unknown duration of -1 divides to 0 and shows "00:00".
                    long aa = (time / 1000000);
                    String a1 = "" + (aa % 10);
                    long a2 = aa / 10;
                    
                    a1 = (a2 % 6) + a1;
                    a2 = (a2 / 6);
                    a1 = (a2 % 10) + ":" + a1;
                    a2 = (a2 / 10);
                    a1 = (a2 % 6) + a1;

                    form.append("Music Time:-" + a1);

                    Display.getDisplay(TimeLine.mid).setCurrent(form);
                    // When the player offers a volume control, it is set to 100, its maximum.
                    if ((vol = (VolumeControl) musicPlayer.getControl("VolumeControl")) != null) {
                        vol.setLevel(100);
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
                            // Back stops playback without closing the player and sends the MIDlet
                            // to the background, as at end of media.
                            if (c == backCommand) {
                                try {
                                    musicPlayer.stop();
                                    Display display = Display.getDisplay(TimeLine.mid);
                                    display.setCurrent(null);
                                } catch (MediaException ex) {
                                }
                            }
                        }
                    });

                }
            }
        });
        // Listener and form setup come before start so the first events build the form.
        musicPlayer.start();
    }

    /**
     * Handles the "more" button and the two tab buttons. Each branch rebuilds or clears the page,
     * starts a worker thread that loads the image or video grid, and swaps the tab icons so the
     * active tab shows the big icon. Nothing happens while a load started here is running, because
     * those threads clear event until they finish.
     */
    public void actionPerformed(ActionEvent ae) {

        if (event) {
            if (ae.getSource().equals(moreLastWeek)) {
                // Must be worked out before DesignLastweek empties the menu: the video preview
                // container is on the menu only when the "more" button came from the video
                // preview.
                final boolean videos = AppUi.menu.getComponentIndex(ContainerLastWeekvideo) >= 0;
                // Cleared before the thread starts so its single loading pass runs.
                done = false;
                DesignLastweek();
                try {
                   
                   
                    Image imagewait = Image.createImage("/waitwait.png");
                     // progressBar is a field; if the wait image fails to load it keeps its
                     // earlier value.
                     progressBar = new InfiniteProgessBar(imagewait);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                progressBar.setX(100);
                progressBar.setY(160);
                
                
                AppUi.menu.addComponent(progressBar);
                final Label lbl = new Label("Loading...");
                lbl.getStyle().setBgTransparency(0);
                lbl.setBorderPainted(false);
                lbl.setX(80);
                lbl.setY(130);
                AppUi.menu.addComponent(lbl);
                // Runs one load of the chosen full grid, then removes its own progress widgets.
                // event is false for the length of the load so further clicks are ignored.
                Thread t = new Thread() {

                    public void run() {
                        while (!done) {
                            event = false;
                            if (videos) {
                                getlistvideolastweek();
                            } else {
                                getlistlastweek();
                            }
                            AppUi.menu.removeComponent(progressBar);
                            AppUi.menu.removeComponent(lbl);
                            done = true;
                            event = true;
                        }
                    }
                };
                t.start();
                Image gallerybig = null;
                Image videosmall = null;
                try {
                    // The active tab gets the big icon and is placed 10 pixels higher; the
                    // inactive tab gets the small one.
                    gallerybig = Image.createImage(videos ? "/gallerysmall.png" : "/gallerybig.png");
                    videosmall = Image.createImage(videos ? "/videobig.png" : "/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagelw.setX(videos ? 8 : 0);
                imagelw.setY(videos ? 250 : 240);
                imagelw.setIcon(gallerybig);
                imagelw.getStyle().setBgTransparency(0);
                imagelw.setBorderPainted(false);

                videolw.setX(168);
                videolw.setY(videos ? 240 : 250);
                videolw.setIcon(videosmall);
                videolw.getStyle().setBgTransparency(0);
                videolw.setBorderPainted(false);
            }
            // The image tab clears the current grids and "more" button, then loads the full image
            // grid behind a progress bar.
            if (ae.getSource().equals(imagelw)) {
              
                done = false;
                // These calls remove whichever container instances the fields currently reference.
                AppUi.menu.removeComponent(contLastWeekimage);
                AppUi.menu.removeComponent(ContLastWeekvideo);
                AppUi.menu.removeComponent(ContLastWeekmusic);
                AppUi.menu.removeComponent(more);
                try {
                    
                    Image imagewait = Image.createImage("/waitwait.png");
                     progressBar = new InfiniteProgessBar(imagewait);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                progressBar.setX(100);
                progressBar.setY(150);
                AppUi.menu.addComponent(progressBar);
                Thread t = new Thread() {

                    public void run() {
                        while (!done) {
                           
                            // event stays false until the grid is built and the progress bar
                            // removed.
                            event = false;
                            getlistlastweek();                           
                            AppUi.menu.removeComponent(progressBar);
                            done = true;
                            event = true;
                        }
                    }
                };
                t.start();
                Image gallerybig = null;
                Image videosmall = null;
                try {
                    // Image tab active: big gallery icon raised to y 240, small video icon at y
                    // 250.
                    gallerybig = Image.createImage("/gallerybig.png");
                    videosmall = Image.createImage("/videosmall.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagelw.setX(0);
                imagelw.setY(240);
                imagelw.setIcon(gallerybig);
                imagelw.getStyle().setBgTransparency(0);
                imagelw.setBorderPainted(false);

                videolw.setX(168);
                videolw.setY(250);
                videolw.setIcon(videosmall);
                videolw.getStyle().setBgTransparency(0);
                videolw.setBorderPainted(false);
            }
            // The video tab clears the same components and loads the video grid, with no progress
            // bar.
            if (ae.getSource().equals(videolw)) {
                
                done = false;
                AppUi.menu.removeComponent(contLastWeekimage);
                AppUi.menu.removeComponent(ContLastWeekvideo);
                AppUi.menu.removeComponent(ContLastWeekmusic);
                AppUi.menu.removeComponent(more);
                Thread t = new Thread() {

                    public void run() {

                        while (!done) {
                            event = false;
                            getlistvideolastweek();
                            done = true;
                            event = true;
                        }
                    }
                };
                t.start();
                Image gallerybig = null;
                Image videosmall = null;
                try {
                    // Video tab active: small gallery icon at y 250, big video icon raised to y
                    // 240.
                    gallerybig = Image.createImage("/gallerysmall.png");
                    videosmall = Image.createImage("/videobig.png");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                imagelw.setX(8);
                imagelw.setY(250);
                imagelw.setIcon(gallerybig);
                imagelw.getStyle().setBgTransparency(0);
                imagelw.setBorderPainted(false);

                videolw.setX(168);
                videolw.setY(240);
                videolw.setIcon(videosmall);
                videolw.getStyle().setBgTransparency(0);
                videolw.setBorderPainted(false);
            }
        }
    }

    /**
     * Clears AppUi.menu and rebuilds the last-week page: background, header, "recent" and "older"
     * buttons wired to menunext, the image and video tab buttons wired to this object, and an exit
     * button. Every loader in this class calls it first, then adds its own grid on top.
     */
    public void DesignLastweek() {

        // A new AppUi is built only to reach its Home, Exit, recentlastsweek and oldlastweek
        // buttons and its menunext method; the menu itself is the static AppUi.menu.
        final AppUi ui = new AppUi("dd", TimeLine.mid);
        // Everything is removed first; the menu is then rebuilt from scratch by the calls that
        // follow.
        AppUi.menu.removeAll();
        AppUi.menu.removeComponent(image3);
        AppUi.menu.removeComponent(video3);
        AppUi.menu.removeComponent(ui.Home);
        AppUi.menu.removeComponent(ui.Exit);
        Image bg = null;
        try {

            bg = Image.createImage("/bg.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The background is added first so components added later paint over it.
        Label label = new Label(bg);
        label.setX(0);
        label.setY(0);
        label.getStyle().setBgTransparency(0);
        label.setBorderPainted(false);
        AppUi.menu.addComponent(label);
        Image timeline = null;
        try {
            
            timeline = Image.createImage("/timeline.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Label label1 = new Label(timeline);
        label1.setX(0);
        label1.setY(0);
        label1.getStyle().setBgTransparency(0);
        label1.setBorderPainted(false);
        AppUi.menu.addComponent(label1);
        Image recent = null;
        try {

            recent = Image.createImage("/recent.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Both navigation buttons call menunext on the AppUi created above, which their listeners
        // capture.
        ui.recentlastsweek = new Button(recent);
        ui.recentlastsweek.getStyle().setBgTransparency(0);
        ui.recentlastsweek.setBorderPainted(false);
        ui.recentlastsweek.setX(70);
        ui.recentlastsweek.setY(50);
        ui.recentlastsweek.addActionListener(new ActionListener() {

            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                if (ae.getSource().equals(ui.recentlastsweek)) {

                    ui.menunext();
                }
            }
        });

        Image lastweek = null;
        try {

            lastweek = Image.createImage("/lastweek.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The "last week" title is a plain label, not a button, marking the current page between
        // the recent and older buttons.
        Label label2 = new Label(lastweek);
        label2.setX(70);
        label2.setY(90);
        label2.getStyle().setBgTransparency(0);
        label2.setBorderPainted(false);
        Image old = null;
        try {
            old = Image.createImage("/older.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ui.oldlastweek = new Button(old);
        ui.oldlastweek.getStyle().setBgTransparency(0);
        ui.oldlastweek.setBorderPainted(false);
        ui.oldlastweek.setX(70);
        ui.oldlastweek.setY(260);
        ui.oldlastweek.addActionListener(new ActionListener() {

            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
                if (ae.getSource().equals(ui.oldlastweek)) {
                    ui.menunext();

                }
            }
        });

        Image gallerysmall = null;
        Image videosmall = null;
        try {
            gallerysmall = Image.createImage("/gallerysmall.png");
            videosmall = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Tabs start with small icons at y 250; actionPerformed later swaps in the big icon for
        // the tab that was chosen.
        imagelw.setX(8);
        imagelw.setY(250);
        imagelw.setIcon(gallerysmall);
        imagelw.getStyle().setBgTransparency(0);
        imagelw.setBorderPainted(false);
        // The listener is removed before being added so the tab buttons, which persist across
        // rebuilds, never end up with this object registered twice.
        imagelw.removeActionListener(this);
        imagelw.addActionListener(this);
        videolw.setX(168);
        videolw.setY(250);
        videolw.setIcon(videosmall);
        videolw.getStyle().setBgTransparency(0);
        videolw.setBorderPainted(false);
        videolw.removeActionListener(this);
        videolw.addActionListener(this);
        AppUi.menu.addComponent(imagelw);
        AppUi.menu.addComponent(videolw);
        AppUi.menu.addComponent(ui.oldlastweek);
        AppUi.menu.addComponent(label2);
        AppUi.menu.addComponent(ui.recentlastsweek);

        Image exit = null;
        try {
            exit = Image.createImage("/exit.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // A new exit button is created on each rebuild, so its listener is attached once per
        // instance.
        this.Ex = new Button();
        this.Ex.setIcon(exit);
        this.Ex.getStyle().setBgTransparency(0);
        this.Ex.setBorderPainted(false);
        this.Ex.setX(208);
        this.Ex.setY(4);
        this.Ex.addActionListener(new ActionListener() {

            public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
               
                if (ae.getSource().equals(Ex)) {

                    // The confirmation is an LCDUI Alert, which takes the display away from LWUIT
                    // until a command is chosen.
                    Alert alert = new Alert("", "Do you want to exit?", null, AlertType.INFO);

                    alert.addCommand(yes1);
                    alert.addCommand(no);
                    alert.setCommandListener(new CommandListener() {

                        public void commandAction(Command c, Displayable d) {
                                      
                            // Yes clears the menu and starts the promotion screen through
                            // TwistCanvas.callPromotion.
                            if (c == yes1) {
                                AppUi.menu.removeAll();
                                TwistCanvas canvas = new TwistCanvas(TimeLine.mid);
                                canvas.callPromotion(TimeLine.mid, canvas);
                            }
                            if (c == no) {

                                // No re-initialises LWUIT on the MIDlet's display so the menu can
                                // be shown again after the LCDUI alert.
                                com.sun.lwuit.Display.init(LastWeek.this);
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
        AppUi.menu.addComponent(this.home);
        // The theme is refreshed and the form redrawn so newly added components take the current
        // style before showing.
        AppUi.menu.refreshTheme();
        AppUi.menu.flushReplace();
        AppUi.menu.setFocusable(true);
        AppUi.menu.getFocused();
        AppUi.menu.show();

    }
   /**
    * Posts the top 60 percent of the last opened image to the upload service on a background
    * thread, then asks the platform to open the publish page for it. It depends on select and
    * renderData having been set by opening an image first.
    */
   public void startFacebookUpload() {
      
        new Thread() {   
                 
            public void run() {
                // The id is derived from a time-seeded random number so each upload gets its own
                // file name.
                Random rand = new Random(System.currentTimeMillis());
                int r1 = rand.nextInt();
                // The product wraps in int arithmetic before TwistMathLib.abs is applied, so the
                // id is simply a scrambled integer.
                int id = TwistMathLib.abs(r1 * 99999999);
                MultipartHttpConnection mhc = new MultipartHttpConnection("http://www.upload.example/timeline/abc.aspx");
                String extension = ".jpg";
                // An image is built from renderData with select's width and 60 percent of its
                // height, so only the top rows are used. For a 200x100 image the height is 60 and
                // the first 12000 of its 20000 pixels are sent.
                mhc.addImg(Image.createImage(renderData, select.getWidth(),60 * select.getHeight() / 100), id + extension, "SketchEffect");
        
                // send returns the server's response, which is only printed.
                System.out.println(mhc.send());
                try {
                    // platformRequest hands the publish address, carrying the same id and
                    // extension, to the device so it can open the page.
                    TimeLine.mid.platformRequest("http://www.upload.example/timeline/publishFacebook.php?imglink="+id+extension);
                } catch (ConnectionNotFoundException ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Pixel data of the image opened last; it stays null until some image has been opened.
     */
    public int[] getRenderdata() {
        return renderData;
    }

    public void setRenderdata(int[] renderdata) {
        this.renderData = renderdata;
    }

}
