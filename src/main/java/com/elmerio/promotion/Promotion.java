/*
 * Shows a promotion screen for other apps: it downloads a list of titles, descriptions, app links
 * and image URLs, lays the items out as a grid of icons, and lets the user open a detail page or
 * launch an app link through the MIDlet's platformRequest. The constructor compares a counter kept
 * in the "Save" record store with the version string to choose between a network download and the
 * copy kept in ImageStore. processString takes response text by callback id: the list reply fills
 * the arrays and calls layoutItems, which starts a chain of image requests, each reply asking for
 * the next. Key and pointer handlers change the integer state that paint draws: 0 waiting, 1 grid,
 * 2 detail, 3 empty list.
 */
package com.elmerio.promotion;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Runs as a full-screen Canvas but takes its size from the parent canvas, and gives the display
 * back to that canvas when the user leaves.
 */
class Promotion extends Canvas {
    private Canvas parentCanvas;
    private int width;
    private int height;
    /**
     * Screen mode read by paint and the input handlers: 0 waiting or error, 1 icon grid, 2 detail
     * page of the selected item, 3 empty list.
     */
    private int state;
    /**
     * Top y of the title text; the detail page scrolls it in steps of 5, and opening a detail page
     * resets it to initialTextY.
     */
    private int textY;
    /**
     * Row counter used only while layoutItems places items.
     */
    private int rowIndex;
    /**
     * Drawn for any item whose icon has not loaded; its size also sets the grid cell size and
     * every item's touch target.
     */
    private Image placeholderImage;
    private Image[] itemImages;
    private int itemCount;
    private Image ringImage;
    private Image circleImage;
    private Image focusImage;
    private int columnCount;
    private boolean ballPaused;
    /**
     * Passed to createConnection: 1 for the item list, changed to 2 before image downloads start.
     */
    private int connectionType;
    private int backButtonX;
    private int backButtonY;
    /**
     * Extra vertical shift of the detail page, recomputed by paint on screens taller than 400
     * pixels.
     */
    private int detailOffset;
    private int actionButtonX;
    private int actionButtonY;
    private int[] itemX;
    private int[] itemY;
    /**
     * Index of the image being downloaded; each image reply advances it.
     */
    private int loadIndex;
    /**
     * Unscrolled y of the first item, the limit for scrolling the grid back.
     */
    private int topItemY;
    private int initialTextY;
    private String[] descriptions;
    private String[] imageUrls;
    private String[] titles;
    private String[] appUrls;
    private RecordStore recordStore;
    private int selectedIndex;
    /**
     * Version string from the caller; a stored counter equal to it makes the constructor download
     * again.
     */
    private String promotionVersion;
    /**
     * Set once layoutItems has filled the position arrays; paint draws the grid only after that.
     */
    private boolean ready;
    private WrapFont font;
    private ImageStore imageStore;
    private boolean largeScreen;
    private ConnectionClass connection;
    private boolean showError;
    private String errorMessage;
    private MIDlet midlet;
    /**
     * Cell centres, where the loading ring and ball of each pending item are drawn.
     */
    private int[] centerX;
    private int[] centerY;
    private int dotX;
    private int previousDotX;
    /**
     * Set by paint in the detail state; the DOWN key scrolls only while it is true.
     */
    private boolean canScroll;
    /**
     * -1 turns the loading ball by decreasing angle; any other value increases it.
     */
    private int ballDirection;
    private int ballSpeed;
    /**
     * One angle shared by every pending cell's ball.
     */
    private int ballAngle;
    private int ringOffset;
    private int ballRadius;
    private int ballX;
    private int ballY;
    private int rowCount;
    public String url;
    public String serverstring;


    /**
     * Builds the request URL, loads the shared images and works out the layout anchors, then
     * either loads the cached list or starts the list download.
     */
    public Promotion(String address, Canvas canvas, MIDlet m, String version) {
        this.connectionType = 1;
        this.rowCount = 1;
        this.state = 0;
        this.detailOffset = 0;
        this.loadIndex = 0;
        this.recordStore = null;
        this.selectedIndex = 0;
        this.promotionVersion = "3";
        this.ready = false;
        this.largeScreen = false;
        this.showError = false;
        this.errorMessage = "Connection Error";
        this.dotX = 0;
        this.previousDotX = 0;
        this.canScroll = false;
        this.ballDirection = -1;
        this.columnCount = 1;
        this.ballPaused = false;
        this.ballSpeed = 1;
        this.ballAngle = 0;
        this.ringOffset = 20;
        this.ballRadius = 15;
        this.url = null;
        this.serverstring = null;
        this.setFullScreenMode(true);
        this.parentCanvas = canvas;
        KeyEvent.init(this.parentCanvas);
        String appStore;
        // The store name is appended to address, which ends with an app_store parameter in
        // PromotionCanvas; Nokia devices get "ovi", every other platform "getjar".
        if ((appStore = KeyEvent.PLATFORM_NAME).compareTo("nokia") == 0) {
            appStore = "ovi";
        } else {
            appStore = "getjar";
        }
        this.promotionVersion = version;
        this.midlet = m;
        this.url = address + appStore;
        this.connectionType = 1;
        this.font = new WrapFont();
        this.imageStore = new ImageStore();
        this.connection = new ConnectionClass(this);
        // Must run before the anchors below, which all derive from width and height.
        this.setHeight();
        this.setWidth();
        // A missing image is only printed here, leaving its field null.
        try {
            this.ringImage = Image.createImage("/ring.png");
            this.circleImage = Image.createImage("/circle.png");
            this.placeholderImage = Image.createImage("/loading.png");
            this.focusImage = Image.createImage("/focus.png");
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        // Example: on a 240x320 screen the title starts at y 38.
        this.textY = 12 * this.height / 100;
        this.actionButtonX = 3 * this.width / 100;
        // Both soft-key labels sit one default-font line above the bottom edge; Back is
        // right-aligned by its string width.
        this.actionButtonY = this.height - Font.getDefaultFont().getHeight();
        this.backButtonX = this.width - this.font.stringWidth("Back");
        this.backButtonY = this.height - Font.getDefaultFont().getHeight();
        // Screens wider than 300 and taller than 600 pixels show the detail panel under the grid
        // at half height instead of on a separate page.
        if (this.width > 300 && this.height > 600) {
            this.largeScreen = true;
            this.textY = 50 * this.height / 100;
        }
        this.initialTextY = this.textY;
        try {
            // Opened with create set, so on a first launch the store is empty and the list is
            // downloaded.
            this.recordStore = RecordStore.openRecordStore("Save", true);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // a stored value other than the current version means the list is taken from the cache
            if (this.recordStore.getNumRecords() != 0 && this.getRecord().compareTo(version) != 0) {
                // The stored value works as a counter: each cached launch adds one until it equals
                // version. Example with version "3" and stored "0": three launches save 1, 2 and 3
                // and use the cache, and the fourth, finding "3", downloads again.
                this.saveRecord(Integer.toString(Integer.parseInt(this.getRecord()) + 1));
                this.loadCachedItems();
                // Returning here skips the network request.
                return;
            }
            this.connection.createConnection(this.url, this.connectionType);
        }
        catch (RecordStoreNotOpenException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps one value in record 1: adds it when the store is empty and overwrites it otherwise,
     * then closes the store.
     */
    private void saveRecord(final String value) {
        try {
            final byte[] bytes = value.getBytes();
            if (this.recordStore.getNumRecords() == 0) {
                this.recordStore.addRecord(bytes, 0, bytes.length);
            } else {
                this.recordStore.setRecord(1, bytes, 0, bytes.length);
            }
            this.recordStore.closeRecordStore();
        }
        catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the text of record 1, or an empty string when the store has no records because the
     * loop body does not run; a store error is printed and the last text read is returned.
     */
    public String getRecord() {
        String s = "";
        try {
            for (int i = 0; i < this.recordStore.getNumRecords(); ++i) {
                if (this.recordStore.getNumRecords() == 0) {
                    return null;
                }
                byte[] record;
                s = new String(record = this.recordStore.getRecord(1), 0, record.length);
            }
        }
        catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return s;
    }

    /**
     * Returns the height read from the parent canvas by setHeight.
     */
    public int getHeight() {
        return this.height;
    }

    public void setHeight() {
        this.height = this.parentCanvas.getHeight();
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth() {
        this.width = this.parentCanvas.getWidth();
    }

    /**
     * Allocates the per-item arrays, including itemImages, and computes each cell's top-left and
     * centre, so it must run before any icon is put into itemImages. Icons per row are the width
     * divided by the placeholder width, minus one, capped at 3; when the width holds only one
     * placeholder, one centred column is used.
     */
    private void layoutItems() {
        this.rowIndex = 0;
        int n = this.width;
        this.centerX = new int[this.itemCount];
        this.centerY = new int[this.itemCount];
        this.itemImages = new Image[this.itemCount];
        this.itemX = new int[this.itemCount];
        this.itemY = new int[this.itemCount];
        this.columnCount = this.width / this.placeholderImage.getWidth();
        int k = 0;
        if (this.columnCount > 1) {
            this.columnCount--;
            if (this.columnCount > 3) {
                this.columnCount = 3;
            }

            // Rows are the ceiling of itemCount over columnCount, e.g. 7 items in 3 columns give 3
            // rows; the key handlers scroll by rowCount*5 pixels.
            this.rowCount = this.itemCount / this.columnCount;
            if (this.itemCount % this.columnCount != 0) {
                this.rowCount++;
            }
            for (int j = 0; j < this.itemCount; ++j) {
                if (k > this.columnCount - 1) {
                    k = 0;
                    this.rowIndex++;
                }
                // column centres lie at odd multiples of half a column width
                switch (k) {
                    case 0: {
                        // Case 1 multiplies the value left by case 0 in the same row. Example:
                        // width 240 and a 60-pixel placeholder give 3 columns and n of 80, 240 and
                        // 400, so cells start at x 10, 90 and 170 with centres 40, 120 and 200.
                        n = (this.width / this.columnCount);
                        break;
                    }

                    case 1: {
                        n *= 3;
                        break;
                    }

                    case 2: {
                        n = this.width / this.columnCount * 5;
                        break;
                    }
                }
                // Shift binds looser than subtraction, so this is (n - image width) / 2, centring
                // the image on n / 2.
                this.itemX[j] = n - this.placeholderImage.getWidth() >> 1;
                // Rows are one placeholder height plus 20 pixels apart, starting half a height
                // from the top; with a 60-pixel image rows start at y 30, 110 and 190.
                this.itemY[j] = this.rowIndex * (this.placeholderImage.getHeight() + 20) + (this.placeholderImage.getHeight() >> 1);
                ++k;
                this.centerX[j] = this.itemX[j] + this.placeholderImage.getWidth() / 2;
                this.centerY[j] = this.itemY[j] + this.placeholderImage.getHeight() / 2;
            }
        } else {
            this.columnCount = 1;
            this.rowCount = this.itemCount;
            for (int j = 0; j < this.itemCount; ++j) {
                // n is still the full width here, so every item is centred horizontally.
                this.itemX[j] = n - this.placeholderImage.getWidth() >> 1;
                this.itemY[j] = this.rowIndex * (this.placeholderImage.getHeight() + 20) + (this.placeholderImage.getHeight() >> 1);
                this.rowIndex++;
                this.centerX[j] = this.itemX[j] + this.placeholderImage.getWidth() / 2;
                this.centerY[j] = this.itemY[j] + this.placeholderImage.getHeight() / 2;
            }
        }
        try {
            // Starts the first image download when the store is empty or holds the current version
            // string.
            if (this.recordStore.getNumRecords() == 0 || this.getRecord().compareTo(this.promotionVersion) == 0) {
                this.requestNextImage();
            }
        } catch (RecordStoreNotOpenException ex) {
            ex.printStackTrace();
        }
        // state and ready are set only after the arrays are filled, so paint draws the grid once
        // positions exist; topItemY keeps the unscrolled position for the UP limit.
        this.state = 1;
        this.ready = true;
        this.topItemY = this.itemY[0];
    }


    /**
     * Hit tests follow the bottom bar drawn by drawBottomBar: its top is 5 pixels above the
     * soft-key row, and its right half, from width / 2, is the right soft key.
     */
    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        switch (this.state) {
            case 0: {
                // Stop while waiting also saves "0", so unless version is "0" the next launch uses
                // the cache.
                if (x > this.width >> 1 && x < this.width && y > this.backButtonY - 5) {
                    this.saveRecord("0");
                    Display.getDisplay(this.midlet).setCurrent(this.parentCanvas);

                }
                break;
            }

            case 1: {
                // Each cell's touch target is the placeholder-sized box at its top-left; a tap
                // inside selects it and, on small screens, opens its detail page once descriptions
                // exist and layout is done.
                for (int i = 0; i < this.itemCount; ++i) {
                    if (x > this.itemX[i] && x < this.itemX[i] + this.placeholderImage.getWidth() && y > this.itemY[i] && y < this.itemY[i] + this.placeholderImage.getHeight()) {
                        this.selectedIndex = i;

                        if (this.descriptions != null) {
                            if (this.ready && !this.largeScreen) {
                                this.state = 2;
                            }
                        }
                    }
                }

                if (!this.largeScreen) {

                    // Tapping the left soft key, labelled Next on small screens, opens the detail
                    // page scrolled back to its start.
                    if (x > this.actionButtonX && x < this.actionButtonX + this.width >> 1 && y > this.actionButtonY - 5) {
                        this.textY = this.initialTextY;
                        this.state = 2;
                    }
                }


                // The right soft key returns to the parent canvas without writing the record
                // store.
                if (x > this.width >> 1 && x < this.width && y > this.backButtonY - 5) {
                    Display.getDisplay(this.midlet).setCurrent(this.parentCanvas);

                }


                // On large screens the left key reads Download and opens the selected app URL
                // directly.
                if (this.largeScreen) {
                    if (x > this.actionButtonX && x < this.actionButtonX + this.width >> 1 && y > this.actionButtonY - 5) {
                        try {
                            this.midlet.platformRequest(this.appUrls[this.selectedIndex]);
                        } catch (ConnectionNotFoundException ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                break;
            }

            case 2: {
                // Returning after the request keeps the same tap from reaching the Back test.
                if (x > this.actionButtonX && x < this.actionButtonX + this.width >> 1 && y > this.actionButtonY - 5) {
                    try {
                        this.midlet.platformRequest(this.appUrls[this.selectedIndex]);
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                if (x > this.width >> 1 && x < this.width && y > this.backButtonY - 5) {
                    this.state = 1;

                }
                break;
            }

            case 3: {
                // Back from the empty-list screen saves "0", just as Stop does.
                if (x > this.width >> 1 && x < this.width && y > this.backButtonY - 5) {
                    this.saveRecord("0");
                    Display.getDisplay(this.midlet).setCurrent(this.parentCanvas);

                }
                break;
            }
        }
    }

    protected void pointerDragged(int x, int y) {
        super.pointerDragged(x, y);

    }

    protected void keyPressed(int keyCode) {
        super.keyPressed(keyCode);

        // Game actions are resolved through the parent canvas; soft-key codes come from KeyEvent.
        final int gameAction = this.parentCanvas.getGameAction(keyCode);

        switch (this.state) {
            case 0: {
                // Any key on the waiting screen saves "0" and leaves, just as tapping Stop does.
                this.saveRecord("0");
                Display.getDisplay(this.midlet).setCurrent(this.parentCanvas);
                break;
            }

            case 1: {
                System.out.println("state");

                // FIRE or the left soft key opens the detail page only when descriptions have been
                // parsed; otherwise the key does nothing.
                if (gameAction == Canvas.FIRE || keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
                    if (this.descriptions != null) {
                        if (this.ready) {
                            this.textY = this.initialTextY;
                        }

                        this.state = 2;

                        break;
                    }
                } else if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    Display.getDisplay(this.midlet).setCurrent(this.parentCanvas);
                } else {
                    if (gameAction == Canvas.DOWN) {
                        if (this.selectedIndex < this.itemCount - 1) {
                            this.selectedIndex++;
                        }
                        // Scrolling stops once the last item's bottom edge is on screen; otherwise
                        // all items move up rowCount*5 pixels, 15 for 3 rows.
                        if (this.itemY[this.itemCount - 1] + this.placeholderImage.getHeight() <= this.height) {
                            break;
                        }
                        for (int i = 0; i < this.itemCount; ++i) {
                            this.itemY[i] -= this.rowCount * 5;
                        }
                        break;
                    }
                    if (gameAction == Canvas.UP) {
                        if (this.selectedIndex > 0) {
                            this.selectedIndex--;
                        }
                        // UP and LEFT scroll back only until the first item is again at topItemY.
                        if (this.itemY[0] >= this.topItemY) {
                            break;
                        }
                        for (int j = 0; j < this.itemCount; ++j) {
                            this.itemY[j] += this.rowCount * 5;
                        }
                        break;
                    } else {
                        if (gameAction == Canvas.RIGHT) {
                            if (this.selectedIndex < this.itemCount - 1) {
                                this.selectedIndex++;
                            }
                            if (this.itemY[this.itemCount - 1] + this.placeholderImage.getHeight() <= this.height) {
                                break;
                            }
                            for (int k = 0; k < this.itemCount; ++k) {
                                this.itemY[k] -= this.rowCount * 5;
                            }
                        } else if (gameAction == Canvas.LEFT) {
                            if (this.selectedIndex > 0) {
                                this.selectedIndex--;
                            }

                            if (this.itemY[0] >= this.topItemY) {
                                break;
                            }
                            for (int l = 0; l < this.itemCount; ++l) {
                                this.itemY[l] += this.rowCount * 5;
                            }
                        }
                        break;
                    }
                }
                break;
            }

            case 2: {
                // On the detail page the right soft key goes back to the grid, while the left soft
                // key or FIRE launches the selected app URL.
                if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    this.state = 1;
                    break;
                } else if (keyCode == KeyEvent.getLeftSoftkeyCode(this) || gameAction == Canvas.FIRE) {
                    try {
                        this.midlet.platformRequest(this.appUrls[this.selectedIndex]);
                    } catch (ConnectionNotFoundException ex) {
                        ex.printStackTrace();
                    }
                    break;
                } else if (gameAction == Canvas.DOWN) {
                	 // canScroll comes from the last paint, so DOWN stops once the value returned
                	 // by write no longer exceeds 90% of the height.
                	 if (this.canScroll) {
                         this.textY -= 5;
                         break;
                     }

                } else if (gameAction == Canvas.UP) {
                     // UP stops at initialTextY.
                     if (this.textY < this.initialTextY) {
                         this.textY += 5;
                         break;
                     }
                }

                break;

            }

            case 3: {
                if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {
                    this.saveRecord("0");
                    Display.getDisplay(this.midlet).setCurrent(this.parentCanvas);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Repeats the detail-page scrolling for held keys, with the same limits as keyPressed; other
     * states ignore repeats.
     */
    protected void keyRepeated(final int keyCode) {
        super.keyPressed(keyCode);
        final int gameAction = this.parentCanvas.getGameAction(keyCode);
        switch (this.state) {
            case 2: {
                if (gameAction == Canvas.DOWN) {
                    if (this.canScroll) {
                        this.textY -= 5;
                        break;
                    }
                    break;
                } else if (gameAction == Canvas.UP) {
                    if (this.textY < this.initialTextY) {
                        this.textY += 5;
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
        }
    }

    protected void paint(final Graphics graphics) {
        // Requesting another repaint from inside paint keeps frames coming, which drives the dot
        // and ball animations.
        this.repaint();
        switch (this.state) {
            case 3: {
                graphics.setColor(2, 52, 87);
                graphics.fillRect(0, 0, this.width, this.height);
                graphics.setColor(16777215);
                this.font.write(graphics, "Coming soon...", (this.width - this.font.stringWidth("Coming soon...")) / 2, (this.height - Font.getDefaultFont().getHeight()) / 2, this.width, Font.getDefaultFont(), Graphics.LEFT);
                this.drawBottomBar(graphics);
                this.drawRightSoftKey(graphics, "Back");
                break;
            }
            case 0: {
                graphics.setColor(2, 52, 87);
                graphics.fillRect(0, 0, this.width, this.height);
                graphics.setColor(16777215);
                if (this.showError) {
                    this.font.write(graphics, this.errorMessage, (this.width - this.font.stringWidth(this.errorMessage)) / 2, (this.height - Font.getDefaultFont().getHeight()) / 2, this.width, Font.getDefaultFont(), Graphics.LEFT);
                } else {
                    this.font.write(graphics, "Please Wait...", (this.width - this.font.stringWidth("Please Wait...")) / 2, (this.height - Font.getDefaultFont().getHeight()) / 2, this.width, Font.getDefaultFont(), Graphics.LEFT);
                    // dotX grows by 2 from 0, so it is a multiple of 3 every third frame (0, 6,
                    // 12) and the trailing dot blinks; once dotX reaches the width the dots start
                    // again at the left.
                    if (this.dotX % 3 == 0) {
                        graphics.drawImage(this.circleImage, this.previousDotX - 20, 55 * this.height / 100, 0);
                    }
                    graphics.drawImage(this.circleImage, this.previousDotX - 10, 55 * this.height / 100, 0);
                    graphics.drawImage(this.circleImage, this.dotX, 55 * this.height / 100, 0);
                    if (this.dotX < this.width) {
                        this.previousDotX = this.dotX;
                        this.dotX += 2;
                    } else {
                        this.dotX = 0;
                    }
                }
                this.drawBottomBar(graphics);
                this.drawRightSoftKey(graphics, "Stop");
                break;
            }
            case 1: {
                graphics.setColor(2, 52, 87);
                graphics.fillRect(0, 0, this.width, this.height);
                if (this.ready) {
                    // The focus frame is drawn first, 2 pixels up and left of the cell, so the
                    // selected icon covers its middle.
                    graphics.drawImage(this.focusImage, this.itemX[this.selectedIndex] - 2, this.itemY[this.selectedIndex] - 2, 0);

                    graphics.setColor(16777215);
                    for (int i = 0; i < this.itemCount; ++i) {
                        // Cells without a downloaded icon show the placeholder with a ring and a
                        // ball turning around the cell centre.
                        if (this.itemImages[i] != null) {
                            graphics.drawImage(this.itemImages[i], this.itemX[i], this.itemY[i], 0);
                        } else {
                            graphics.drawImage(this.placeholderImage, this.itemX[i], this.itemY[i], 0);
                            graphics.drawImage(this.ringImage, this.centerX[i] - this.ringOffset, this.centerY[i] - this.ringOffset, 0);
                            // moveBall advances the shared angle on each call, so within one frame
                            // each pending cell draws its ball one step further on.
                            this.moveBall(i, false);
                            graphics.drawImage(this.circleImage, this.ballX, this.ballY, 0);
                        }
                    }
                    this.drawBottomBar(graphics);
                    // Large screens draw the selected item's title, a rule and its description in
                    // a rounded panel starting at textY, half way down.
                    if (this.largeScreen) {
                        graphics.setColor(219, 237, 249);
                        graphics.fillRoundRect(5 * this.width / 100, this.textY - 2 * this.height / 100, 90 * this.width / 100, 40 * this.height / 100, 20, 30);
                        graphics.setColor(2, 52, 87);
                        this.font.write(graphics, this.titles[this.selectedIndex], this.width - this.font.stringWidth(this.titles[this.selectedIndex]) >> 1, this.textY, this.width, Font.getDefaultFont(), Graphics.LEFT);
                        graphics.drawLine(10 * this.width / 100, this.textY + 2 * this.height / 100 + Font.getDefaultFont().getHeight(), 90 * this.width / 100, this.textY + 2 * this.height / 100 + Font.getDefaultFont().getHeight());
                        this.font.write(graphics, this.descriptions[this.selectedIndex], 10 * this.width / 100, this.textY + 10 * this.height / 100, this.width - 20 * this.width / 100, Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL), Graphics.LEFT);
                        this.drawLeftSoftKey(graphics, "Download");
                    } else {
                        this.drawLeftSoftKey(graphics, "Next");
                    }
                    this.drawRightSoftKey(graphics, "Back");
                    break;
                }
                break;
            }
            case 2: {
                graphics.setColor(2, 52, 87);
                graphics.fillRect(0, 0, this.width, this.height);
                graphics.setColor(16777215);
                // The title is centred horizontally at (width - title width) / 2.
                this.font.write(graphics, this.titles[this.selectedIndex], this.width - this.font.stringWidth(this.titles[this.selectedIndex]) >> 1, this.textY + this.detailOffset, this.width, Font.getDefaultFont(), Graphics.LEFT);

                graphics.drawLine(10 * this.width / 100, this.detailOffset + this.textY + 2 * this.height / 100 + Font.getDefaultFont().getHeight(), 90 * this.width / 100, this.detailOffset + this.textY + 2 * this.height / 100 + Font.getDefaultFont().getHeight());

                // the description can be scrolled when it runs past 90% of the screen height
                if (this.font.write(graphics, this.descriptions[this.selectedIndex], 10 * this.width / 100, this.detailOffset + this.textY + 10 * this.height / 100, this.width - 20 * this.width / 100, Font.getDefaultFont(), Graphics.LEFT) > 90 * this.height / 100) {
                    this.canScroll = true;
                } else {
                    this.canScroll = false;
                }
                // On screens taller than 400 pixels the icon is drawn too and the text is pushed
                // down by detailOffset; the offset set here takes effect from the next frame
                // because the text above is already drawn.
                if (this.height > 400) {
                    this.detailOffset = this.textY + this.placeholderImage.getHeight() / 3;
                    graphics.drawImage(this.itemImages[this.selectedIndex] != null ? this.itemImages[this.selectedIndex] : this.placeholderImage, 3 * this.width / 100, this.placeholderImage.getHeight() - this.textY, 0);
                }
                this.drawBottomBar(graphics);
                this.drawLeftSoftKey(graphics, "Download");
                this.drawRightSoftKey(graphics, "Back");
                break;
            }
        }
    }

    /**
     * Handles a response by callback id: 1 is the item list, 2 the bytes of the image at
     * loadIndex.
     */
    public void processString(final String response, final int callbackId) {

        switch (callbackId) {
            case 1: {
                // The list is read with parseString: listofitem gives the count, and title,
                // imageurl, appurl and description carry the item index appended.
                this.itemCount = Integer.parseInt(this.parseString(response, "listofitem"));
                if (this.itemCount > 0) {
                    this.titles = new String[this.itemCount];
                    this.imageUrls = new String[this.itemCount];
                    this.appUrls = new String[this.itemCount];
                    this.descriptions = new String[this.itemCount];
                    // The count, titles, app URLs and descriptions are also written to ImageStore,
                    // which loadCachedItems reads back on cached launches; image URLs are not
                    // stored.
                    this.imageStore.stringStore(Integer.toString(this.itemCount), "listlength");
                    for (int i = 0; i < this.itemCount; ++i) {
                        this.titles[i] = this.parseString(response, "title" + i);
                        this.imageUrls[i] = this.parseString(response, "imageurl" + i);
                        this.appUrls[i] = this.parseString(response, "appurl" + i);

                        this.descriptions[i] = this.parseString(response, "description" + i);

                        this.imageStore.stringStore(this.titles[i], "title");
                        this.imageStore.stringStore(this.appUrls[i], "appurl");


                        this.imageStore.stringStore(this.descriptions[i], "description");
                    }
                    // Switching to 2 before layoutItems makes its first image request use the
                    // image connection type.
                    this.connectionType = 2;
                    this.layoutItems();
                    break;
                }
                // An empty list stores the version itself, so the next launch matches it and
                // downloads again; this launch shows the coming-soon screen.
                this.saveRecord(this.promotionVersion);
                this.state = 3;
                break;
            }
            case 2: {
                try {
                    // A failed decode is only printed and leaves the slot null, so that cell keeps
                    // its spinner.
                    this.itemImages[this.loadIndex] = Image.createImage(response.getBytes(), 0, response.length());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Images download one at a time, each reply requesting the next; after the last
                // one all icons go to RMS, and "0" makes the next launch use the cache.
                if (++this.loadIndex < this.itemCount) {
                    this.requestNextImage();
                } else {
                    for (int j = 0; j < this.itemCount; ++j) {
                        this.imageStore.saveRMSImage("myimagestore" + j, this.itemImages[j]);
                    }
                    this.saveRecord("0");
                }
                break;
            }
        }
    }

    // returns the text after the key and one separator character, up to the next '#'
    public String parseString(String text, final String key) {
        // Example: for "listofitem=3#title0=Chess#" and key "title0", index points just past
        // "title0=" and the result is "Chess".
        text = text.trim();
        final String trimmedKey = key.trim();
        final int index;
        text = text.substring(index = text.indexOf(trimmedKey) + trimmedKey.length() + 1, text.indexOf("#", index));
        return text;
    }

    /**
     * Fills a grey bar from 5 pixels above the soft-key row to the bottom and splits it at width /
     * 2, the same bounds the pointer handlers test.
     */
    private void drawBottomBar(final Graphics graphics) {
        graphics.setColor(204, 212, 215);
        graphics.fillRect(0, this.actionButtonY - 5, this.width, this.height);
        graphics.setColor(2, 52, 87);
        graphics.drawLine(this.width >> 1, this.actionButtonY - 5, this.width >> 1, this.height);
    }

    /**
     * Needs imageUrls, which processString fills before layoutItems runs; url is reused for each
     * image address.
     */
    private void requestNextImage() {
        this.url = this.imageUrls[this.loadIndex];
        this.connection.createConnection(this.url, this.connectionType);
    }

    // moves the loading ball around its ring; the trig values are scaled by 1000
    public void moveBall(final int item, final boolean paused) {
        // With direction -1 the angle falls by ballSpeed per call and wraps from below 5 to 355;
        // otherwise it rises and wraps from above 350 to 5. paused freezes the angle but the
        // position is still recomputed.
        if (this.ballDirection == -1 && !paused) {
            this.ballAngle -= this.ballSpeed;
            if (this.ballAngle < 5) {
                this.ballAngle = 355;
            }
        } else if (!paused) {
            this.ballAngle += this.ballSpeed;
            if (this.ballAngle > 350) {
                this.ballAngle = 5;
            }
        }
        // Subtracting the sine term puts positive sines above the centre because screen y grows
        // downward; the ball stays about ballRadius pixels from the cell centre.
        this.ballX = this.centerX[item] + TwistMathLib.cos(this.ballAngle) * this.ballRadius / 1000;
        this.ballY = this.centerY[item] - TwistMathLib.sin(this.ballAngle) * this.ballRadius / 1000;
    }

    private void drawLeftSoftKey(final Graphics graphics, final String label) {
        graphics.setColor(2, 52, 87);
        this.font.write(graphics, label, this.actionButtonX, this.actionButtonY, this.width / 2, Font.getDefaultFont(), Graphics.LEFT);
    }

    private void drawRightSoftKey(final Graphics graphics, final String label) {
        graphics.setColor(2, 52, 87);
        this.font.write(graphics, label, this.backButtonX, this.backButtonY, this.width / 2, Font.getDefaultFont(), Graphics.LEFT);
    }

    /**
     * Rebuilds the list from ImageStore; layoutItems must run before the loop because it allocates
     * itemImages. Any failure sets the error flag, and if it comes before layoutItems the state
     * stays 0, so paint shows errorMessage.
     */
    private void loadCachedItems() {
        try {
            this.itemCount = Integer.parseInt(this.imageStore.getRecord("listlength", 0));
            this.titles = new String[this.itemCount];
            this.imageUrls = new String[this.itemCount];
            this.appUrls = new String[this.itemCount];
            this.descriptions = new String[this.itemCount];
            this.layoutItems();
            for (int i = 0; i < this.itemCount; ++i) {
                this.titles[i] = this.imageStore.getRecord("title", i);
                this.appUrls[i] = this.imageStore.getRecord("appurl", i);
                this.descriptions[i] = this.imageStore.getRecord("description", i);
                this.itemImages[i] = this.imageStore.loadRMSImage("myimagestore" + i, 50, 50);
            }
        } catch (Exception ex) {
            this.flashError(true, ex.toString());
        }
    }

    /**
     * Only the flag is kept; the waiting screen shows the errorMessage field.
     */
    public void flashError(final boolean showError, final String message) {
        this.showError = showError;
    }


}
