/*
 * Draws a logo, then a splash image, then a menu of five buttons (app, more apps, about, privacy
 * policy, exit), and sends key and touch input to the matching action. The integer field State
 * picks what paint draws. run, started on its own thread by the midlet, moves it from 5 (logo) to
 * 6 (splash) to Menu after two-second sleeps and repaints while running is true. Keys move a
 * highlight whose row picks the action on FIRE, while touches test fixed button rectangles. Each
 * action sets a State whose paint outlines the chosen button, then shows another screen, often
 * from a new worker thread.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.elmerio.promotion.PromotionCanvas;

public class StartPage extends Canvas implements Runnable {

    public Image getImagesplash() {
        return splashImage;
    }

    public void setImagesplash(Image splashImage) {
        this.splashImage = splashImage;
    }

    public Image getLocalimage() {
        return logoImage;
    }

    public void setLocalimage(Image logoImage) {
        this.logoImage = logoImage;
    }

    public boolean isAboutPending() {
        return aboutPending;
    }

    public void setAboutPending(boolean aboutPending) {
        this.aboutPending = aboutPending;
    }
    public static final int Menu = 1;
    public static final int goApp = 2;
    public static final int AboutUs = 3;
    public static final int mApp = 4;
    /**
     * Starts at 5 so the logo shows first; the unnamed values are 5 for the logo, 6 for the
     * splash, 7 for the exit outline and 8 for the policy outline.
     */
    public int State = 5;
    private long splashTime;
    private Image appImage;
    private Image moreAppImage;
    private Image aboutImage;
    private Image exitImage;
    private Image topImage;
    private Image policyImage;
    TimeLine midlet;
    /**
     * run loops while this is true; the Menu paint sets it true, and the goApp paint and
     * showExitDialog set it false, which ends that loop.
     */
    private boolean running = true;
    private Image splashImage = null;
    private Image logoImage = null;
    /**
     * highlightX and highlightY are percentages of the canvas width and height, while the
     * highlight width and height are pixels; highlightY steps by 15 through the button rows 25,
     * 40, 55 and 70.
     */
    private int highlightY = 25;
    private int highlightX = 30;
    private int highlightWidth = 92;
    /**
     * 1 to 4 pick app, more apps, about and policy on FIRE, matching the highlight row.
     */
    private int selectedIndex = 1;
    private int highlightHeight = 27;
    /**
     * Set by about() and cleared by its worker once the About screen is shown.
     */
    boolean aboutPending = true;
    /**
     * Holds the helper thread started most recently; each action that starts one replaces it.
     */
    private Thread worker;

    /**
     * Constructor to store a reference to the midlet.
     *
     */
    public StartPage(TimeLine midlet) {
        this.midlet = midlet;

        // The check below compares against this deadline, so the splash image is loaded only if
        // loading the logo took under two seconds.
        splashTime = System.currentTimeMillis() + 2000;
        Image logoImage = null;
        // A missing logo only prints the trace and leaves logoImage null.
        try {
            logoImage = Image.createImage("/logo.png");
            this.setLocalimage(logoImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Image splashImage = null;
        if (splashTime >= System.currentTimeMillis()) {
            splashTime = System.currentTimeMillis();
            try {
                splashImage = Image.createImage("/splash.png");
                this.setImagesplash(splashImage);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // One try covers all seven images, so a failed load leaves that image and every later one
        // null.
        try {


            topImage = Image.createImage("/top.png");
            appImage = Image.createImage("/button_app.png");
            moreAppImage = Image.createImage("/button_moreapp.png");
            aboutImage = Image.createImage("/button_about.png");
            Image bgImage = Image.createImage("/bg.png");
            exitImage = Image.createImage("/ex.png");
            policyImage = Image.createImage("/but.png");

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Full-screen mode lets getWidth and getHeight cover the whole display, which the
        // percent-based layout in paint and pointerPressed depends on.
        setFullScreenMode(true);
    }

    /**
     * Positions are percentages turned into pixels by size times percent over 100, e.g. on a
     * 240x320 screen the first button row is at y = 25 * 320 / 100 = 80; widths and heights stay
     * in fixed pixels.
     */
    protected void paint(Graphics g) {

        switch (State)
        {



            case Menu:
                running = true;
                g.setColor(12237755);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(12237755);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(4772300);
                // Header bar 24 pixels tall across the full width, drawn behind the top image.
                g.fillRoundRect(0 * getWidth() / 100, 0 * getHeight() / 100, getWidth(), 24, 5, 10);
                g.setColor(0, 0, 0);
                g.drawImage(topImage, 0 * getWidth() / 100, 0 * getHeight() / 100, 0);
                g.setColor(4772300);
                // Each menu button is a filled rounded box placed one percent right of its image,
                // then the image at 30 percent; the policy row uses 28 and 27 percent with a wider
                // box.
                g.fillRoundRect(31 * getWidth() / 100, 25 * getHeight() / 100, 90, 27, 5, 10);
                g.setColor(0, 0, 0);
                g.drawImage(appImage, 30 * getWidth() / 100, 25 * getHeight() / 100, 0);
                g.setColor(4772300);
                g.fillRoundRect(31 * getWidth() / 100, 40 * getHeight() / 100, 90, 27, 5, 10);
                g.setColor(0, 0, 0);
                g.drawImage(moreAppImage, 30 * getWidth() / 100, 40 * getHeight() / 100, 0);
                g.setColor(4772300);
                g.fillRoundRect(31 * getWidth() / 100, 55 * getHeight() / 100, 90, 27, 5, 10);
                g.setColor(0, 0, 0);
                g.drawImage(aboutImage, 30 * getWidth() / 100, 55 * getHeight() / 100, 0);

                g.setColor(4772300);
                g.fillRoundRect(28 * getWidth() / 100, 70 * getHeight() / 100, 106, 27, 5, 10);
                g.setColor(0, 0, 0);
                g.drawImage(policyImage, 27 * getWidth() / 100, 70 * getHeight() / 100, 0);



                g.drawImage(exitImage, 72 * getWidth() / 100, 91 * getHeight() / 100, 0);
                g.setColor(255, 255, 255);
                // White outline drawn from the highlight fields, so it follows the row chosen by
                // keyPressed.
                g.drawRoundRect(highlightX * getWidth() / 100, highlightY * getHeight() / 100, highlightWidth, highlightHeight, 5, 10);

                // Requesting a repaint from inside paint makes the menu redraw again after each
                // frame.
                repaint();
                break;

            case goApp:


                // Ends the run loop once the app is being launched.
                running = false;
                g.setColor(16764006);
                // The action states draw only an outline over the last frame, without clearing, in
                // the same place as the chosen button.
                g.drawRoundRect(30 * getWidth() / 100, 25 * getHeight() / 100, 92, 27, 5, 10);
                break;

            case AboutUs:


                g.setColor(16764006);
                g.drawRoundRect(30 * getWidth() / 100, 55 * getHeight() / 100, 92, 27, 5, 10);
                break;

            case mApp:

                g.setColor(16764006);
                g.drawRoundRect(30 * getWidth() / 100, 40 * getHeight() / 100, 92, 27, 5, 10);
                break;

            case 5:
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, getWidth(), getHeight());
                // Logo centered on a white background.
                g.drawImage(getLocalimage(), getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

                break;
            case 6:

                // Splash centered over the previous frame, with no clear first.
                g.drawImage(getImagesplash(), getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

                break;
            case 7:
                g.setColor(16764006);
                g.drawRoundRect(72 * getWidth() / 100, 91 * getHeight() / 100, 62, 23, 5, 10);

                break;
            case 8:
                g.setColor(16764006);
                g.drawRoundRect(27 * getWidth() / 100, 70 * getHeight() / 100, 110, 27, 5, 10);
                break;

        }
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Returns true for digits, pound, star, or any key the canvas maps to a game action; only keys
     * that match none of these return false.
     */
    public static boolean isKnownKey(Canvas canvas, int keyCode) {

        if ((keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9)
                || keyCode == Canvas.KEY_POUND
                || keyCode == Canvas.KEY_STAR) {

            return true;
        }

        int gameAction = canvas.getGameAction(keyCode);

        if (gameAction != 0) {
            return true;
        }

        return false;
    }
    /**
     * Compared with the raw key code in keyPressed; it is public and not final, so other code can
     * change it.
     */
    public static int KEY_SOFT_LEFT = -7;

    protected void keyPressed(int keyCode) {

        // The logo and the splash take no keys; the menu comes first.
        if (State == 5 || State == 6) {
            return;
        }
        // A known key does nothing here; an unknown key equal to KEY_SOFT_LEFT opens the exit
        // dialog, and either way the game-action switch below still runs.
        if (isKnownKey(this, keyCode)) {
        } else if (keyCode == KEY_SOFT_LEFT) {
            showExitDialog();
        }

        switch (getGameAction(keyCode)) {
            case Canvas.UP:

                // Moves up one row unless already on the top row (highlightY 25), which wraps to
                // the policy row; e.g. index 4 at Y 70 becomes index 3 at Y 55, X 30, width 92.
                if (selectedIndex > 0 && highlightY > 25) {
                    highlightY = highlightY - 15;
                    selectedIndex--;

                    if (selectedIndex == 3 || selectedIndex == 2) {
                        highlightX = 30;
                        highlightWidth = 92;
                    } else if (selectedIndex == 1) {
                        highlightX = 30;
                        highlightWidth = 92;
                    }
                } else {
                    selectedIndex = 4;
                    highlightX = 26;
                    highlightWidth = 110;
                    highlightY = 70;
                }


                break;
            case Canvas.DOWN:
                // Moves down while highlightY is at most 55; reaching 70 sets index 4 and widens
                // the box to 110 at X 27, and from 70 it wraps to index 1 at the top.
                if (selectedIndex <= 4 && highlightY <= 55) {
                    highlightY += 15;
                    selectedIndex++;

                    if (selectedIndex == 4) {
                        highlightX = 27;
                        highlightWidth = 110;
                    }

                } else {
                    selectedIndex = 1;
                    highlightX = 30;
                    highlightY = 25;
                    highlightWidth = 92;
                }

                break;
            case Canvas.FIRE:
                if (selectedIndex == 1) {

                    gotoApp();
                }
                if (selectedIndex == 2) {

                    State = mApp;
                    // The worker sets State back to Menu before building the promotion canvas and
                    // handing it this canvas and fixed arguments.
                    worker = new Thread() {
                        public void run() {
                            State = Menu;

                            PromotionCanvas ad = new PromotionCanvas(TimeLine.mid);
                            ad.callpromotion(StartPage.this, TimeLine.mid, "Puzzle", "English", "5", "128");

                        }
                    };
                    worker.start();

                }
                if (selectedIndex == 3) {
                    about();
                }

                if (selectedIndex == 4) {

                    try {
                        // State 8 shows the policy outline while platformRequest runs, and State
                        // returns to Menu as soon as the call returns; a
                        // ConnectionNotFoundException is only printed.
                        State = 8;

                        TimeLine.mid.platformRequest("http://203.0.113.10/privacypolicy/privacypolicy.html");
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }
                    State = Menu;
                }

                break;
        }
    }

    /**
     * Touches count only in the Menu state; each hit box starts at a percentage edge and spans
     * fixed pixels, e.g. on a 240-wide screen the first three rows cover x from 74 to 165.
     */
    protected void pointerPressed(int x, int y) {
        switch (State) {
            case Menu:
                if (x >= 31 * getWidth() / 100
                        && x
                        <= 31 * getWidth() / 100 + 91 && y >= 25 * getHeight() / 100 && y <= 25 * getHeight() / 100 + 27) {

                    gotoApp();
                }
                if (x >= 31 * getWidth() / 100
                        && x
                        <= 31 * getWidth() / 100 + 91 && y >= 40 * getHeight() / 100 && y <= 40 * getHeight() / 100 + 27) {

                    State = mApp;
                    worker = new Thread() {
                        public void run() {
                            State = Menu;

                            PromotionCanvas ad = new PromotionCanvas(TimeLine.mid);
                            ad.callpromotion(StartPage.this, TimeLine.mid, "Puzzle", "English", "5", "128");

                        }
                    };
                    worker.start();

                }
                if (x >= 31 * getWidth() / 100
                        && x
                        <= 31 * getWidth() / 100 + 91 && y >= 55 * getHeight() / 100 && y <= 55 * getHeight() / 100 + 27) {

                    about();

                }

                // The policy hit box is wider, 110 pixels from 27 percent, matching its larger
                // outline.
                if (x >= 27 * getWidth() / 100
                        && x
                        <= 27 * getWidth() / 100 + 110 && y >= 70 * getHeight() / 100 && y <= 70 * getHeight() / 100 + 27) {

                    try {
                        State = 8;

                        TimeLine.mid.platformRequest("http://203.0.113.10/privacypolicy/privacypolicy.html");
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }
                    State = Menu;
                }

                // The exit hit box is 62 by 23 pixels at the bottom right and opens the same
                // dialog as the left soft key.
                if (x >= 73 * getWidth() / 100
                        && x
                        <= 73 * getWidth() / 100 + 62 && y >= 91 * getHeight() / 100 && y <= 91 * getHeight() / 100 + 23) {

                    showExitDialog();
                }
                break;


        }
    }

    /**
     * In the logo and splash states each pass sleeps two seconds, then moves to the next state and
     * drops the shown image; in other states each pass only repaints, without sleeping. Exceptions
     * are swallowed, so an interrupt does not end the loop.
     */
    public void run() {

        while (running) {
            try {
                if (State == 5) {

                    Thread.sleep(2000);
                    if (splashTime >= System.currentTimeMillis()) {
                        splashTime = System.currentTimeMillis();

                    }
                    State = 6;
                    setLocalimage(null);
                } else if (State == 6) {

                    Thread.sleep(2000);
                    if (splashTime >= System.currentTimeMillis()) {
                        splashTime = System.currentTimeMillis() + 4000;

                    }
                    State = Menu;
                    setImagesplash(null);
                }





            } catch (Exception e) {
            }
            repaint();
        }

    }

    /**
     * Stops the run loop and outlines the exit button, then shows a Yes/No alert; Yes hands off to
     * TwistCanvas.callPromotion, and No restores the Menu state and puts this canvas back on the
     * display.
     */
    private void showExitDialog() {

        running = false;
        State = 7;
        final Command yesCommand = new Command("Yes", Command.SCREEN, 1);
        final Command noCommand = new Command("No", Command.BACK, 2);
        Alert exitAlert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
        exitAlert.addCommand(yesCommand);
        exitAlert.addCommand(noCommand);

        exitAlert.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable d) {
                if (c == yesCommand) {

                    TwistCanvas v = new TwistCanvas(TimeLine.mid);
                    v.callPromotion(TimeLine.mid, v);
                }
                if (c == noCommand) {

                    State = Menu;
                    Display.getDisplay(TimeLine.mid).setCurrent(StartPage.this);

                }
            }
        });
        Display.getDisplay(TimeLine.mid).setCurrent(exitAlert);
    }

    /**
     * Shows a form with an endlessly running gauge as a loading screen before startapp launches
     * the main UI.
     */
    public void gotoApp() {
        State = goApp;
        Gauge gauge = new Gauge("Loading... ", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
        Form f = new Form("TimeLine");
        f.append("\n\n\n\n\n");
        f.append(gauge);
        Display.getDisplay(midlet).setCurrent(f);
        startapp();
    }

    public void about() {
        State = AboutUs;
        aboutPending = true;
        worker = new Thread() {
            public void run() {
                // The body clears the flag, so the loop shows one About screen per call to
                // about().
                while (isAboutPending()) {
                    Display.getDisplay(midlet).setCurrent(new About(midlet));
                    setAboutPending(false);

                }
            }
        };
        worker.start();
    }

    /**
     * The worker sets up the LWUIT Display with the midlet and opens the AppUi main menu; the
     * caller then sleeps 10 ms, and an interrupt is only printed.
     */
    public void startapp() {

        worker = new Thread() {
            public void run() {

                com.sun.lwuit.Display.init(TimeLine.mid);
                new AppUi("xx", midlet).mainmenu();
            }
        };
        worker.start();
        try {
            Thread.sleep(10);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
