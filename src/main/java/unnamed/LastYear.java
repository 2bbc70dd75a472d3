/*
 * Builds the last-year part of a LWUIT timeline screen: it scans two image roots and two video
 * roots for files whose modification year is the previous calendar year, then shows them as
 * thumbnail grids on the shared AppUi.menu form. Tapping an image opens a 240x320 detail form
 * whose upload button sends the opened picture through startFacebookUpload. Tapping a video
 * switches to an LCDUI List and plays the chosen file full screen through playmedia and
 * playerUpdate. Loading runs on short-lived worker threads coordinated through the shared quit
 * flag, while the event flag makes actionPerformed ignore tab taps until a load finishes. Fields
 * such as currentItem, select, renderdata and inputStream are scratch state that all these paths
 * overwrite.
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

import javax.microedition.io.Connector;
import javax.microedition.io.ConnectionNotFoundException;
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
 * Acts as the ActionListener for the imagely, videoly and preview moreLastYear buttons, and as the
 * PlayerListener for every video player made by playmedia, so one instance routes both tab
 * switches and video playback events.
 */
public class LastYear implements ActionListener, PlayerListener {

	/**
	 * Scratch item shared by every scan, grid builder and button handler; each of them overwrites
	 * it, so its value is only meaningful right after the assignment that precedes a use.
	 */
	GeneralClass currentItem;
	public Button image7 = new Button();
	public Button video7 = new Button();
	public Button imagely = new Button();
	public Button videoly = new Button();
	public Button Ex = new Button();
	/**
	 * These three commands are shared by the video canvas, the music form and the video List;
	 * handlers compare them by identity, so the same instances must be attached and tested.
	 */
	Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
	Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
	/**
	 * Commands for the exit confirmation alert built in DesingLastYear.
	 */
	public Command yes1 = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);
	Command backCommand = new Command("BackList", Command.EXIT, 1);
	/**
	 * Preview containers hold one row of three cells, matching the three items shown by
	 * getlistimagelastyear and getlistvideoLastyear.
	 */
	public Container containerLastYearimage = new Container(new GridLayout(1,
			3));
	public Container ContainerLastYearvideo = new Container(new GridLayout(1, 3));
	public Container ContainerLastYearmusic = new Container(new GridLayout(1, 3));
	/**
	 * Full grids have 2 rows of 6 cells, which is the 12 items the full grid builders show and the
	 * size of imageButtons and videoButtons.
	 */
	public Container contLastYearimage = new Container(new GridLayout(2, 6));
	public Container ContLastYearvideo = new Container(new GridLayout(2, 6));
	public Container ContLastYearmusic = new Container(new GridLayout(2, 6));
	Image thumbnail;
	Image select;
	Image moreImage;
	/**
	 * Slot i holds the button built for list item i; handlers find the tapped button by scanning
	 * these slots, so a slot is overwritten each time a grid is rebuilt.
	 */
	Button[] imageButtons = new Button[12];
	Button[] videoButtons = new Button[12];
	/**
	 * Results of the latest scan; button handlers read items from these by index long after the
	 * builder returned, so a later rescan changes what an older button opens.
	 */
	Vector imglist;
	Vector videolist;
	public Button moreLastYear = new Button();
	/**
	 * Run flag for the worker threads: each worker loops while it is false and sets it true after
	 * one pass, so clearing it before start makes the body run exactly once.
	 */
	boolean quit = false;
	private String vloc;
	private Player videoPlayer;
	private List songlist;

	private javax.microedition.lcdui.Image thumb;
	private Button butno;
	private InputStream inputStream;
	private Player musicPlayer;
	private Image backImage;
	private Button back;
	/**
	 * Sized to the whole image list so slot k lines up with list index k; slots below 12 stay null
	 * because those items are already in the grid.
	 */
	private Button[] morebutton;

	private Style mystyle2;

	public Button more = new Button();
	Container container1;
	/**
	 * Used as the loop variable of the overflow buttons' handler, so after a match it holds the
	 * list index of the tapped image.
	 */
	int index;

	public InfiniteProgessBar bar;

	/**
	 * Cleared by workers while a grid is loading; actionPerformed does nothing while it is false,
	 * so tab taps during a load are dropped.
	 */
	public boolean event = true;

	private Image homeImage;
	public Button home = new Button();

	public LastYear() {
		new Command("Stop", Command.SCREEN, 1);
	}

	public boolean isEvent() {
		return event;
	}

	public void setEvent(boolean event) {
		this.event = event;
	}

	/* Getting image list of last year */

	public Vector getImageListLastYear(String paths[], long lastModifiedTime) {
		// Scans paths[0] and paths[1] for .jpg and .gif files modified in the previous calendar
		// year and returns one GeneralClass per file with its entry name and full URL; the result
		// is never null and is empty when nothing matches.
		Vector vlist = new Vector();

		FileConnection fcc;
		FileConnection fc;

		// The current year is read once per call, so every file in one scan is compared against
		// the same year.
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int currentDay = cal.get(Calendar.DATE);
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		int currentYear = cal.get(Calendar.YEAR);

		// Exactly two roots are read, so paths must hold at least two locators.
		for (int l = 0; l < 2; l++) {

			// A failure while opening or listing one root ends the scan of that root only; items
			// already added stay in vlist and the second root is still tried.
			try {
				fcc = (FileConnection) Connector.open(paths[l],
						Connector.READ);
				if (fcc.exists()) {
					Enumeration emnerator = fcc.list();

					while (emnerator.hasMoreElements()) {
						String obj = (String) emnerator.nextElement();
						// The directory's own URL plus the entry name gives a full locator that
						// Connector.open accepts for the child.
						String path = fcc.getURL();
						String fileName2 = path + obj;
						// The suffix test is case-sensitive and has no dot, so a name ending in
						// JPG is skipped and one ending in xjpg is kept.
						if (fileName2.endsWith("jpg")
								|| fileName2.endsWith("gif")) {
							fc = (FileConnection) Connector.open(fileName2,
									Connector.READ);

							// Subdirectory entries are listed with a trailing slash and fail the
							// suffix test; this check also guards against a directory whose name
							// ends with the suffix.
							if (fc.exists() == true && !fc.isDirectory()) {

								long fileLastModifiedTime = fc
										.lastModified();

								Date date1 = new Date();
								date1.setTime(fileLastModifiedTime);
								Calendar cal1 = Calendar.getInstance();
								cal1.setTime(date1);

								int from_date = cal1.get(Calendar.DATE);
								int from_month = cal1.get(Calendar.MONTH) + 1;
								int from_year = cal1.get(Calendar.YEAR);

								// A new item is made for every candidate even when it is not kept,
								// so currentItem ends up pointing at the last file examined.
								currentItem = new GeneralClass();

								// Only the calendar year counts, not a twelve-month window: if now
								// is year Y, a file stamped any day of Y-1 is kept, while one
								// stamped in Y or Y-2 is not.
								if (from_year == (currentYear - 1)) {

									currentItem.filename = obj;

									currentItem.path = fileName2;

									vlist.addElement(currentItem);

								}

							}
							fc.close(); // Close the file connection.
						}
					}
					fcc.close();
				} else {
					fcc.close();
				}

			} catch (Exception ex) {
			}

		}
		return vlist;
	}

	/* Showing last year's images in a grid */

	public void getlistlastyear() {
		// A fresh container each call keeps buttons from an earlier run out of the new grid;
		// callers that remove the old grid must do so before this line replaces the field.
		contLastYearimage = new Container(new GridLayout(2, 6));

		contLastYearimage.setScrollableY(true);
		contLastYearimage.setScrollableX(true);
		contLastYearimage.setSmoothScrolling(true);

		// Scrolling is enabled both ways so the 2x6 grid stays reachable on a small screen.
		contLastYearimage.setScrollIncrement(200);

		// Any exception during the build ends it silently, leaving whatever was already added to
		// the menu.
		try {
			System.out.println("getlist");
			// Callers run this method on a worker thread, so the file scan and the thumbnail
			// decoding below happen off the thread that started the load.
			imglist = getImageListLastYear(Constant.imagepath, 0);
			AppUi.menu.show();
			if (imglist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = imglist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				// Items past the first twelve are handled by the more button further down, which
				// loads them into a separate form.
				for (int i = 0; i < imglist.size(); i++) {
					if (i < 12) {
						currentItem = (GeneralClass) imglist.elementAt(i);

						// Each item is reopened here because the scan closed its connection; a
						// file that vanished since the scan takes the placeholder branch below.
						FileConnection fileConnectionRead = (FileConnection) Connector
								.open(currentItem.path);
						if (fileConnectionRead.exists()) {
							inputStream = fileConnectionRead.openInputStream();

							byte[] imagedata;

							// The bytes returned by Resizeimage.getThumbFromFile are decoded into
							// an LWUIT image and then scaled to 30x30 so twelve fit the 2x6 grid.
							imagedata = Resizeimage.getThumbFromFile(inputStream);
							thumbnail = Image.createImage(imagedata, 0,
									imagedata.length);

							Style mystyle = new Style();

							mystyle.setBgColor(0x1d5cc3);
							mystyle.setBorder((Border.createRoundBorder(12, 5,
									0x1d5cc3)));

							imageButtons[i] = new Button(thumbnail.scaled(30, 30));
							imageButtons[i].setSmoothScrolling(true);
							imageButtons[i].setStyle(mystyle);

							// Every button gets its own listener, but each listener searches all
							// twelve slots to learn which one fired, so the handler works the same
							// for any button.
							imageButtons[i].addActionListener(new ActionListener() {

								public void actionPerformed(ActionEvent ae) {
									AppUi.menu.removeAll();
									int index;
									// The inner i shadows the builder's loop variable and runs
									// over all twelve slots.
									for (int i = 0; i < 12; i++) {

										if (ae.getSource().equals(imageButtons[i])) {

											// The button's position in the grid is used as the
											// list index, which relies on buttons being added in
											// list order, one per item, starting at index 0.
											index = contLastYearimage
													.getComponentIndex(imageButtons[i]);

											currentItem = (GeneralClass) imglist
													.elementAt(index);

											String path = currentItem.path;
											String name = currentItem.filename;
											try {
												FileConnection fileConnectionRead = (FileConnection) Connector
														.open(path);
												inputStream = fileConnectionRead
														.openInputStream();
												byte[] imagedata;

												// The full image is decoded once more; select and
												// renderdata are kept in fields because
												// startFacebookUpload reads them later, so the
												// upload always uses the image opened most recently.
												imagedata = Resizeimage.getThumbFromFile(inputStream);

												select = Image
														.createImage(imagedata,
																0,
																imagedata.length);
												renderdata = select.getRGB();
												inputStream.close();
												fileConnectionRead.close();
												System.gc();
											} catch (IOException e) {
											}

											// The preview is placed at x 45, y 60 inside the
											// 240x320 coordinate layout of the detail form built
											// below.
											Label l1 = new Label(select
													.scaled(150, 150));

											l1.setX(45);
											l1.setY(60);
											try {
												backImage = Image
														.createImage("/back.png");
											} catch (Exception e) {
												e.printStackTrace();
											}

											// The back button is stored in the field back, and its
											// listener compares the event source against that
											// field.
											back = new Button(backImage);
											back.getStyle().setBgTransparency(0);
											back.setBorderPainted(false);

											back.setX(160);
											back.setY(270);
											back.addActionListener(new ActionListener() {
												private Style mystyle2;
												private InfiniteProgessBar infProgBar;
												private Image wait;
												private Thread worker;

												public void actionPerformed(
														ActionEvent evt) {
													if (evt.getSource().equals(
															back)) {
														try {
															// DesingLastYear clears the menu and redraws header
															// and tabs, so the progress bar and label added next
															// sit on a fresh screen.
															DesingLastYear();

															wait = Image
																	.createImage("/waitwait.png");
														} catch (IOException e) {
														}

														mystyle2 = new Style();

														mystyle2.setBorder(
																null, false);
														mystyle2.setBgTransparency(0);

														infProgBar = new InfiniteProgessBar(
																wait);
														infProgBar
																.setBorderPainted(false);
														infProgBar
																.setSelectedStyle(mystyle2);

														infProgBar.setX(100);
														infProgBar.setY(160);
														AppUi.menu
																.addComponent(infProgBar);

														final Label l2 = new Label(
																"Loading...");
														l2.getStyle()
																.setBgTransparency(
																		0);

														l2.setX(80);
														l2.setY(130);
														AppUi.menu
																.addComponent(l2);

														// Cleared before the worker starts so its loop body
														// runs once; the worker sets it true again after one
														// pass.
														quit = false;
														worker = new Thread() {
															public void run() {
																while (!quit) {
																	// Reloading the grid adds the new container to
																	// AppUi.menu, after which the wait indicator and
																	// label are removed.
																	getlistlastyear();

																	AppUi.menu
																			.removeComponent(infProgBar);
																	AppUi.menu
																			.removeComponent(l2);
																	quit = true;
																}

															}

														};
														worker.start();
														// The menu is shown at once, so the wait indicator
														// is visible while the worker loads.
														AppUi.menu.show();
													}
												}
											});

											Image fb = null;
											try {
												fb = Image.createImage("/fb.png");
											} catch (IOException e) {
												e.printStackTrace();
											}

											// This button has no icon or listener; it is only
											// placed on the form next to the upload button.
											Button b1 = new Button();
											b1.getStyle().setBgTransparency(0);
											b1.setBorderPainted(false);

											b1.setX(8);
											b1.setY(268);

											Button fbbutton = new Button(fb);
											fbbutton.getStyle()
													.setBgTransparency(0);
											fbbutton.setBorderPainted(false);

											fbbutton.setX(8);
											fbbutton.setY(270);

											fbbutton.addActionListener(new ActionListener() {

												@Override
												public void actionPerformed(
														ActionEvent evt) {
													if (evt.getSource().equals(
															fbbutton)) {
														// The upload runs on its own thread, so this handler
														// returns at once.
														startFacebookUpload();
													}
												}
											});

											// The form title is the file's entry name from the
											// scan.
											Form myform = new Form(name);
											myform.setLayout(new CoordinateLayout(
													240, 320));
											myform.addComponent(l1);
											myform.addComponent(b1);
											myform.addComponent(fbbutton);
											myform.addComponent(back);

											myform.show();
										}

									}

								}

							});
							// This test holds for every i below 12, which the enclosing check
							// already ensures, so every thumbnail built is added.
							if (i < 1 || i < 2 || i < 3 || i < 4 || i < 5
									|| i < 6 || i < 7 || i < 8 || i < 9
									|| i < 10 || i < 11 | i < 12) {
								contLastYearimage.addComponent(imageButtons[i]);
							}
							contLastYearimage.setX(2);
							contLastYearimage.setY(130);

							// Connection and stream are closed only after the thumbnail has been
							// decoded from them.
							fileConnectionRead.close();
							inputStream.close();

						} else {
							// A missing file gets the nophoto placeholder, and the container is
							// added to the menu here as well as after the loop.
							fileConnectionRead.close();

							thumbnail = Image.createImage("/nophoto.png");
							butno = new Button(
									thumbnail.scaledHeight(50));
							butno.getStyle().setBgTransparency(0);
							butno.setBorderPainted(false);
							contLastYearimage.addComponent(butno);
							contLastYearimage.setX(90);
							contLastYearimage.setY(150);
							AppUi.menu.addComponent(contLastYearimage);
							AppUi.menu.show();
						}

					}
				}

				// Added once after the loop, so the grid appears with all twelve or fewer buttons
				// already in place.
				AppUi.menu.addComponent(contLastYearimage);

				// The more button appears only past twelve items; for 15 images it opens a form
				// listing items 12, 13 and 14.
				if (imglist.size() > 12) {

					morebutton = new Button[imglist.size()];
					mystyle2 = new Style();
					mystyle2.setBgColor(0xFF0055);
					mystyle2.setBorder((Border.createRoundBorder(12, 5,
							0xFF0000)));
					Image more_btn = Image.createImage("/morebtn.png");

					more = new Button(more_btn);
					more.setStyle(mystyle2);

					// Opening the overflow view swaps to a separate Form whose image buttons are
					// built by a worker thread started below.
					more.addActionListener(new ActionListener() {

						private Form morefrom;
						private InfiniteProgessBar infProgBar;
						private Style mystyle2;

						public void actionPerformed(ActionEvent ae) {

							if (ae.getSource().equals(more)) {

								try {
									moreImage = Image
											.createImage("/timeline.png");
									backImage = Image.createImage("/back.png");
								} catch (Exception e) {
									e.printStackTrace();
								}
								Label timeline = new Label(moreImage);
								timeline.setX(0);
								timeline.setY(5);

								morefrom = new Form();

								morefrom.setLayout(new CoordinateLayout(240,320));

								// The shared menu is cleared because the overflow form now
								// replaces it on screen; a back button later rebuilds it.
								AppUi.menu.removeAll();

								back = new Button(backImage);
								back.getStyle().setBgTransparency(0);
								back.setBorderPainted(false);

								back.setX(90);
								back.setY(60);
								morefrom.addComponent(timeline);
								// Back from the overflow view rebuilds the main screen and reloads
								// the 2x6 grid on a worker.
								back.addActionListener(new ActionListener() {
									private Style mystyle2;
									private InfiniteProgessBar infProgBar;
									private Thread worker;

									public void actionPerformed(ActionEvent e) {
										if (e.getSource().equals(back)) {

											// Setting quit here is overridden by the worker, which
											// clears it again at the start of run, so the reload
											// still runs once.
											quit = true;

											try {

												DesingLastYear();

												thumbnail = Image
														.createImage("/waitwait.png");
											} catch (IOException e2) {
											}

											mystyle2 = new Style();

											mystyle2.setBorder(null, false);
											mystyle2.setBgTransparency(0);

											infProgBar = new InfiniteProgessBar(
													thumbnail);
											infProgBar.setBorderPainted(false);
											infProgBar
													.setSelectedStyle(mystyle2);

											infProgBar.setX(100);
											infProgBar.setY(160);
											AppUi.menu
													.addComponent(infProgBar);

											final Label l2 = new Label(
													"Loading...");
											l2.getStyle().setBgTransparency(0);

											l2.setX(80);
											l2.setY(130);
											AppUi.menu.addComponent(l2);

											worker = new Thread() {
												public void run() {

													quit = false;
													while (!quit) {
														getlistlastyear();

														AppUi.menu
																.removeComponent(l2);
														AppUi.menu
																.removeComponent(infProgBar);
														quit = true;
													}

												}
											};
											worker.start();

											AppUi.menu.show();

										}
									};
								});
								// The same wait image serves as the indicator shown on the
								// overflow form until its buttons are ready.
								try {
									moreImage = Image.createImage("/waitwait.png");
								} catch (Exception e2) {
									e2.printStackTrace();
								}
								mystyle2 = new Style();

								mystyle2.setBorder(null, false);
								mystyle2.setBgTransparency(0);
								infProgBar = new InfiniteProgessBar(moreImage);

								infProgBar.setBorderPainted(false);
								infProgBar.setSelectedStyle(mystyle2);
								infProgBar.setX(100);
								infProgBar.setY(160);
								Label l1 = new Label("Please Wait...");
								l1.getStyle().setBgTransparency(0);
								l1.setX(70);
								l1.setY(130);
								morefrom.addComponent(l1);
								morefrom.addComponent(infProgBar);

								// Cleared so the worker below runs its loop body once.
								quit = false;
								Thread t = new Thread() {
									public void run() {
										while (!quit) {
											// A fresh vertical box each pass holds one full-width
											// button per overflow image.
											container1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
											try {
												// Starts at 12 because the first twelve items
												// already sit in the grid.
												for (int i = 12; i < imglist.size(); i++) {
													currentItem = (GeneralClass) imglist
															.elementAt(i);

													FileConnection fileConnectionRead = (FileConnection) Connector
															.open(currentItem.path);
													if (fileConnectionRead.exists()) {

														if (currentItem.path != null) {

															inputStream = fileConnectionRead
																	.openInputStream();

															byte[] imagedata;

															imagedata = Resizeimage
																	.getThumbFromFile(inputStream);
															inputStream.close();
															thumbnail = Image
																	.createImage(
																			imagedata,
																			0,
																			imagedata.length);

															// Each overflow image is scaled to 240x120, the full
															// width of the 240x320 layout.
															morebutton[i] = new Button(
																	thumbnail.scaled(
																			240, 120));
															System.gc();
															morebutton[i]
																	.getStyle()
																	.setBgTransparency(
																			0);

															container1.addComponent(morebutton[i]);
															morebutton[i]
																	.addActionListener(new ActionListener() {

																		public void actionPerformed(
																				ActionEvent ae) {

																			// Slots below 12 are null and never match, so only
																			// overflow buttons can be found; the loop writes the
																			// shared field index.
																			for (index = 0; index < morebutton.length; index++) {
																				if (ae.getSource().equals(
																						morebutton[index])) {

																					// Each button sits at the index of its item in the list
																					currentItem = (GeneralClass) imglist
																							.elementAt(index);

																					String path = currentItem.path;
																					String name = currentItem.filename;
																					try {
																						FileConnection fileConnectionRead = (FileConnection) Connector
																								.open(path);
																						inputStream = fileConnectionRead
																								.openInputStream();
																						byte[] imagedata;

																						imagedata = Resizeimage
																								.getThumbFromFile(inputStream);

																						select = Image
																								.createImage(
																										imagedata,
																										0,
																										imagedata.length);
																						renderdata = select
																								.getRGB();
																						inputStream
																								.close();
																						fileConnectionRead
																								.close();
																						System.gc();
																					} catch (IOException e) {
																					}

																					Label l1 = new Label(
																							select.scaled(
																									150,
																									150));

																					l1.setX(45);
																					l1.setY(60);
																					Image back = null;
																					try {
																						back = Image
																								.createImage("/back.png");
																					} catch (Exception e1) {
																						e1.printStackTrace();
																					}

																					Button b3 = new Button(
																							back);
																					b3.getStyle()
																							.setBgTransparency(
																									0);
																					b3.setBorderPainted(false);

																					b3.setX(160);
																					b3.setY(270);
																					// Back from a detail opened in the overflow view
																					// returns to the main screen and reloads the 2x6
																					// grid, not the overflow form.
																					b3.addActionListener(new ActionListener() {
																						private Style style3;

																						public void actionPerformed(
																								ActionEvent e) {
																							if (e.getSource().equals(
																									b3)) {
																								try {

																									DesingLastYear();

																									thumbnail = Image
																											.createImage("/waitwait.png");
																								} catch (IOException e1) {
																									e1.printStackTrace();
																								}

																								style3 = new Style();

																								style3.setBorder(
																										null,
																										false);
																								style3.setBgTransparency(0);

																								infProgBar = new InfiniteProgessBar(
																										thumbnail);
																								infProgBar
																										.setBorderPainted(false);
																								infProgBar
																										.setSelectedStyle(style3);

																								infProgBar
																										.setX(100);
																								infProgBar
																										.setY(160);

																								final Label l2 = new Label(
																										"Processing...");
																								l2.getStyle()
																										.setBgTransparency(
																												0);

																								l2.setX(60);
																								l2.setY(130);
																								AppUi.menu
																										.addComponent(l2);
																								AppUi.menu
																										.addComponent(infProgBar);

																								Thread worker = new Thread() {
																									public void run() {

																										// The worker clears quit itself before looping so
																										// the reload runs once regardless of what other
																										// threads left in the flag.
																										quit = false;
																										while (!quit) {
																											getlistlastyear();

																											AppUi.menu
																													.removeComponent(infProgBar);
																											AppUi.menu
																													.removeComponent(l2);
																											quit = true;
																										}

																									}
																								};
																								worker.start();
																								AppUi.menu
																										.show();

																							}
																						}
																					});

																					Image fb = null;
																					try {
																						fb = Image
																								.createImage("/fb.png");
																					} catch (IOException e) {
																						e.printStackTrace();
																					}

																					Button b1 = new Button();
																					b1.getStyle()
																							.setBgTransparency(
																									0);
																					b1.setBorderPainted(false);

																					b1.setX(8);
																					b1.setY(268);

																					Button fbbutton = new Button(
																							fb);
																					fbbutton.getStyle()
																							.setBgTransparency(
																									0);
																					fbbutton.setBorderPainted(false);

																					fbbutton.setX(8);
																					fbbutton.setY(270);

																					fbbutton.addActionListener(new ActionListener() {

																						@Override
																						public void actionPerformed(
																								ActionEvent evt) {
																							if (evt.getSource().equals(
																									fbbutton)) {
																								startFacebookUpload();
																							}
																						}
																					});

																					Form myform = new Form(
																							name);
																					myform.setLayout(new CoordinateLayout(
																							240,
																							320));
																					myform.addComponent(l1);
																					myform.addComponent(b1);
																					myform.addComponent(fbbutton);
																					myform.addComponent(b3);

																					myform.show();

																				}

																			}

																		}
																	});
															container1.setX(0);
															container1.setY(120);
														}

													}
													// The connection is closed whether or not the file
													// still exists.
													fileConnectionRead.close();

												}
											} catch (IOException e1) {
											}
											// Results are attached first and the wait indicator
											// removed after, so the form is never empty while this
											// thread finishes.
											morefrom.addComponent(container1);
											morefrom.addComponent(back);
											morefrom.removeComponent(infProgBar);
											morefrom.removeComponent(l1);
											morefrom.show();
											// Ends the loop after one pass.
											quit = true;
										}
									}
								};
								t.start();
								// The overflow form is shown at once with its wait indicator while
								// the worker fills it.
								morefrom.show();
							}
						}
					});
					// The more button is placed below the grid at x 90, y 220.
					more.setX(90);
					more.setY(220);
					AppUi.menu.addComponent(more);
					AppUi.menu.show();

				}
				AppUi.menu.show();
			} else {
				// With no matching images the grid shows only the nophoto placeholder.
				thumbnail = Image.createImage("/nophoto.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				contLastYearimage.addComponent(butno);
				contLastYearimage.setX(90);
				contLastYearimage.setY(150);
				AppUi.menu.addComponent(contLastYearimage);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/* Showing the first three images of last year */

	public void getlistimagelastyear() {
		// Builds the three-item preview row of last year's images, used before the full grid; a
		// fresh container keeps older buttons out.
		containerLastYearimage = new Container(new GridLayout(1, 3));

		containerLastYearimage.setScrollableY(true);
		containerLastYearimage.setScrollableX(true);
		containerLastYearimage.setSmoothScrolling(true);

		containerLastYearimage.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			// The roots are rescanned on every call, so imglist always reflects the files as they
			// are now.
			imglist = getImageListLastYear(Constant.imagepath, 0);

			if (imglist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = imglist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				for (int i = 0; i < imglist.size(); i++) {
					// Only the first three items get buttons; the rest are reached through the
					// moreLastYear button.
					if (i < 3) {

						currentItem = (GeneralClass) imglist.elementAt(i);

						FileConnection fileConnectionRead = (FileConnection) Connector
								.open(currentItem.path);
						if (fileConnectionRead.exists()) {

							inputStream = fileConnectionRead.openInputStream();

							byte[] imagedata;

							imagedata = Resizeimage.getThumbFromFile(inputStream);
							thumbnail = Image.createImage(imagedata, 0,
									imagedata.length);

							Style mystyle = new Style();

							mystyle.setBgColor(0x1d5cc3);
							mystyle.setBorder((Border.createRoundBorder(12, 5,
									0x1d5cc3)));
							System.gc();
							// Preview thumbnails are 50x50, larger than the 30x30 cells of the
							// full grid.
							imageButtons[i] = new Button(thumbnail.scaled(50, 50));
							imageButtons[i].setStyle(mystyle);
							imageButtons[i].addActionListener(new ActionListener() {
								private Button b3;

								public void actionPerformed(ActionEvent ae) {
									int index;
									// Only the three preview slots are searched, matching the
									// buttons this method builds.
									for (int i = 0; i < 3; i++) {

										if (ae.getSource().equals(imageButtons[i])) {

											// The position in the preview row doubles as the list
											// index, as in the full grid.
											index = containerLastYearimage
													.getComponentIndex(imageButtons[i]);

											currentItem = (GeneralClass) imglist
													.elementAt(index);

											String path = currentItem.path;
											String name = currentItem.filename;
											try {
												FileConnection fileConnectionRead = (FileConnection) Connector
														.open(path);
												inputStream = fileConnectionRead
														.openInputStream();
												byte[] imagedata;

												imagedata = Resizeimage.getThumbFromFile(inputStream);

												select = Image
														.createImage(imagedata,
																0,
																imagedata.length);
												// Keeps the pixels for a later upload from this
												// detail form.
												renderdata = select.getRGB();
												inputStream.close();
												fileConnectionRead.close();
											} catch (IOException e) {
											}

											Label l1 = new Label(select
													.scaled(150, 150));

											l1.setX(45);
											l1.setY(60);
											Image fb = null;
											try {
												// The back icon is loaded into the shared moreImage
												// field, overwriting whatever icon it held.
												moreImage = Image
														.createImage("/back.png");
												fb = Image
														.createImage("/fb.png");
											} catch (Exception e) {
												e.printStackTrace();
											}

											b3 = new Button(moreImage);
											b3.getStyle().setBgTransparency(0);
											b3.setBorderPainted(false);

											b3.setX(160);
											b3.setY(270);

											Button b1 = new Button();
											b1.getStyle().setBgTransparency(0);
											b1.setBorderPainted(false);

											b1.setX(8);
											b1.setY(268);

											Button fbbutton = new Button(fb);
											fbbutton.getStyle().setBgTransparency(0);
											fbbutton.setBorderPainted(false);

											fbbutton.setX(8);
											fbbutton.setY(270);

											fbbutton.addActionListener(new ActionListener() {

												@Override
												public void actionPerformed(
														ActionEvent e) {
													if (e.getSource().equals(
															fbbutton)) {
														startFacebookUpload();
													}

												}
											});

											Form myform = new Form(name);
											myform.setLayout(new CoordinateLayout(
													240, 320));
											myform.addComponent(l1);
											myform.addComponent(b1);
											myform.addComponent(fbbutton);

											myform.addComponent(b3);

											myform.show();
											// This back button returns through AppUi.ui.menulast
											// and then removes image7 and video7 from the menu.
											b3.addActionListener(new ActionListener() {
												public void actionPerformed(
														ActionEvent evt) {

													if (evt.getSource().equals(
															b3)) {

														AppUi.ui.menulast();
														AppUi.menu
																.removeComponent(image7);
														AppUi.menu
																.removeComponent(video7);

													}
												}
											});
										}

									}

								}
							});
							// Holds for every i below 3, so each preview thumbnail built is added.
							if (i < 1 || i < 2 || i < 3) {
								containerLastYearimage.addComponent(imageButtons[i]);
							}
							containerLastYearimage.setX(30);
							containerLastYearimage.setY(155);

							fileConnectionRead.close();
							inputStream.close();

						}
						// The menu is shown after each preview item so the row fills in as
						// thumbnails decode.
						AppUi.menu.show();
					}
				}

				AppUi.menu.addComponent(containerLastYearimage);

				// With more than three images, moreLastYear is wired to this object, so a tap
				// reaches the moreLastYear branch of actionPerformed and loads the 2x6 grid.
				if (imglist.size() > 3) {

					moreImage = Image.createImage("/morebtn.png");

					moreLastYear = new Button(moreImage);
					moreLastYear.setX(88);
					moreLastYear.setY(220);
					moreLastYear.getStyle().setBgTransparency(0);
					moreLastYear.setBorderPainted(false);
					moreLastYear.addActionListener(this);
					AppUi.menu.addComponent(moreLastYear);
					AppUi.menu.show();

				}
				AppUi.menu.show();
			} else {
				// With no matching images the preview shows the nophoto placeholder at x 90, y
				// 160.
				thumbnail = Image.createImage("/nophoto.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				containerLastYearimage.addComponent(butno);
				containerLastYearimage.setX(90);
				containerLastYearimage.setY(160);
				AppUi.menu.addComponent(containerLastYearimage);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/* Method for getting video list */

	public Vector getVideoListLastYear(String paths[], long lastModifiedTime) {
		// Same scan as getImageListLastYear over two video roots, keeping .mp4 and .3gp files from
		// the previous calendar year; the local cs makes sure the item added is the one just
		// filled.
		Vector vlist = new Vector();

		FileConnection fcc;
		FileConnection fc1;

		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int currentDay = cal.get(Calendar.DATE);
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		int currentYear = cal.get(Calendar.YEAR);
		for (int l = 0; l < 2; l++) {

			try {
				fcc = (FileConnection) Connector.open(paths[l],
						Connector.READ);
				if (fcc.exists()) {
					Enumeration emnerator = fcc.list();

					while (emnerator.hasMoreElements()) {
						String obj = (String) emnerator.nextElement();
						String path = fcc.getURL();
						String fileName2 = path + obj;
						// The suffix test is case-sensitive and has no dot, as in the image scan.
						if (fileName2.endsWith("mp4")
								|| fileName2.endsWith("3gp")) {
							fc1 = (FileConnection) Connector.open(fileName2,
									Connector.READ);

							if (fc1.exists() == true && !fc1.isDirectory()) {

								long fileLastModifiedTime = fc1
										.lastModified();

								Date date1 = new Date();
								date1.setTime(fileLastModifiedTime);
								Calendar cal1 = Calendar.getInstance();
								cal1.setTime(date1);

								int from_date = cal1.get(Calendar.DATE);
								int from_month = cal1.get(Calendar.MONTH) + 1;
								int from_year = cal1.get(Calendar.YEAR);
								GeneralClass cs = new GeneralClass();

								currentItem = cs;

								// Only the year of the last-modified stamp is compared with the
								// current year minus one.
								if (from_year == (currentYear - 1)) {

									cs.filename = obj;

									cs.path = fileName2;

									vlist.addElement(cs);

								}

							}
							fc1.close(); // Close the file connection.
						}
					}
					fcc.close();
				} else {
					fcc.close();
				}

			} catch (Exception ex) {
			}

		}
		return vlist;
	}

	/* Get listvideo of  last year */

	public void getlistvideolastyear() {
		// Builds the 2x6 video grid from a fresh container; each button shows the same generic
		// icon, because no frames are read from the videos.
		ContLastYearvideo = new Container(new GridLayout(2, 6));

		ContLastYearvideo.setScrollableY(true);
		ContLastYearvideo.setScrollableX(true);
		ContLastYearvideo.setSmoothScrolling(true);

		ContLastYearvideo.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			// The video roots are rescanned on every call.
			videolist = getVideoListLastYear(Constant.videopath, 0);

			if (videolist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = videolist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				for (int i = 0; i < videolist.size(); i++) {
					if (i < 12) {

						currentItem = (GeneralClass) videolist.elementAt(i);

						vloc = currentItem.filename;
						moreImage = Image.createImage("/video_player.png");
						// The shared video_player icon is scaled to 30x30 for each of up to twelve
						// buttons.
						videoButtons[i] = new Button(moreImage.scaled(30, 30));

						videoButtons[i].getStyle().setBgTransparency(0);
						videoButtons[i].setBorderPainted(false);

						videoButtons[i].addActionListener(new ActionListener() {

							public void actionPerformed(ActionEvent arg0) {

								// Any grid button leads to the same List of all last-year videos;
								// the loop only confirms the source is one of the twelve slots.
								for (int i = 0; i < 12; i++) {

									if (arg0.getSource().equals(videoButtons[i])) {

										// Clearing the LWUIT menu and making the LCDUI List
										// current hands the screen over to MIDP until back is
										// pressed.
										AppUi.menu.removeAll();
										songlist = new List(
												"Select The Media To Play",
												List.IMPLICIT);
										songlist.addCommand(backCommand);
										Display.getDisplay(TimeLine.mid)
												.setCurrent(songlist);
										songlist.setCommandListener(new CommandListener() {
											private String path;

											public void commandAction(
													Command c, Displayable d) {
												// Back rebuilds the main screen and reloads this
												// grid directly on the command thread, not on a
												// worker.
												if (c == backCommand) {

													DesingLastYear();
													getlistvideolastyear();

													return;

												} else {
													songlist = (List) d;

													// Rows are appended in videolist order below, so the
													// selected row index picks the same item in
													// videolist.
													int index = songlist
															.getSelectedIndex();

													currentItem = (GeneralClass) videolist
															.elementAt(index);

													path = currentItem.path;
													try {
														if (path != null) {

															playmedia(path);
														}
													} catch (IOException e) {

													} catch (MediaException e) {

													}
												}
											}

										});
									}

								}

								// The List is filled after it becomes current, with every video in
								// videolist rather than only the tapped one.
								for (int i = 0; i < videolist.size(); i++) {
									currentItem = (GeneralClass) videolist
											.elementAt(i);

									vloc = currentItem.filename;

									try {
										// The same icon is loaded for every row and passed through
										// Resizeimage.createThumbnail.
										thumb = javax.microedition.lcdui.Image
												.createImage("/video1.png");
									} catch (Exception e) {

									}

									if (vloc != null)
										songlist.append(vloc,
												Resizeimage
														.createThumbnail(thumb));

								}

							}
						});
						// Holds for every i below 12, so each video button is added to the grid.
						if (i < 1 || i < 2 || i < 3 || i < 4 || i < 5
								|| i < 6 || i < 7 || i < 8 || i < 9
								|| i < 10 || i < 11 | i < 12) {
							ContLastYearvideo.addComponent(videoButtons[i]);
						}
						ContLastYearvideo.setX(2);
						ContLastYearvideo.setY(130);

					}

				}
				AppUi.menu.addComponent(ContLastYearvideo);
				AppUi.menu.show();

			} else {
				// With no matching videos the grid shows the no-video placeholder.
				thumbnail = Image.createImage("/no-video.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				ContLastYearvideo.addComponent(butno);
				ContLastYearvideo.setX(90);
				ContLastYearvideo.setY(150);
				AppUi.menu.addComponent(ContLastYearvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/*Get list video of last year */

	public void getlistvideoLastyear() {
		// Builds the three-item video preview row; its List and back command behave like the full
		// grid's but return through a new AppUi's menulast.
		ContainerLastYearvideo = new Container(new GridLayout(1, 3));

		ContainerLastYearvideo.setScrollableY(true);
		ContainerLastYearvideo.setScrollableX(true);
		ContainerLastYearvideo.setSmoothScrolling(true);

		ContainerLastYearvideo.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			videolist = getVideoListLastYear(Constant.videopath, 0);

			if (videolist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = videolist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				for (int i = 0; i < videolist.size(); i++) {
					// Only the first three videos get preview buttons.
					if (i < 3) {
						currentItem = (GeneralClass) videolist.elementAt(i);

						vloc = currentItem.filename;

						moreImage = Image.createImage("/video_player.png");
						videoButtons[i] = new Button(moreImage.scaled(50, 50));

						videoButtons[i].getStyle().setBgTransparency(0);
						videoButtons[i].setBorderPainted(false);

						videoButtons[i].addActionListener(new ActionListener() {

							public void actionPerformed(ActionEvent arg0) {
								for (int i = 0; i < 3; i++) {

									if (arg0.getSource().equals(videoButtons[i])) {

										AppUi.menu.removeAll();
										songlist = new List(
												"Select the media to play",
												List.IMPLICIT);
										songlist.addCommand(backCommand);
										Display.getDisplay(TimeLine.mid)
												.setCurrent(songlist);
										songlist.setCommandListener(new CommandListener() {
											private int index;
											private String path;

											public void commandAction(
													Command c, Displayable d) {
												// Back builds a new AppUi and calls menulast on it;
												// any exception there is ignored and the List stays
												// current.
												if (c == backCommand) {
													try {
														AppUi ui = new AppUi(
																"dd",
																TimeLine.mid);
														ui.menulast();
														AppUi.menu.show();
													} catch (Exception e1) {
													}
													return;
												} else {
													// The List passed to the listener is the one whose
													// row was chosen, and its index maps to videolist as
													// rows are appended in order.
													songlist = (List) d;
													index = songlist
															.getSelectedIndex();

													currentItem = (GeneralClass) videolist
															.elementAt(index);

													path = currentItem.path;

													// The menu is cleared before playback so the LWUIT
													// form holds nothing when the video canvas takes
													// over.
													AppUi.menu.removeAll();
													try {
														playmedia(path);
													} catch (IOException e) {

													} catch (MediaException e) {

													}
												}
											}

										});
									}

								}

								for (int i = 0; i < videolist.size(); i++) {
									currentItem = (GeneralClass) videolist
											.elementAt(i);

									vloc = currentItem.filename;

									try {
										thumb = javax.microedition.lcdui.Image
												.createImage("/video1.png");
									} catch (IOException e) {

									}

									// One row per video, all with the same icon.
									songlist.append(vloc,
											Resizeimage.createThumbnail(thumb));

								}

							}
						});
						if (i < 1 || i < 2 || i < 3) {
							ContainerLastYearvideo.addComponent(videoButtons[i]);
						}
						ContainerLastYearvideo.setX(30);
						ContainerLastYearvideo.setY(155);

					}

				}
				AppUi.menu.addComponent(ContainerLastYearvideo);

				// With more than three videos, a more button leads to the full video grid.
				if (videolist.size() > 3) {

					moreImage = Image.createImage("/morebtn.png");

					moreLastYear = new Button(moreImage);
					moreLastYear.setX(88);
					moreLastYear.setY(220);
					moreLastYear.getStyle().setBgTransparency(0);
					moreLastYear.setBorderPainted(false);
					// The button rebuilds the screen, then feeds actionPerformed a synthetic event
					// whose source is videoly, so the video branch runs; nothing loads if event is
					// false at that moment.
					moreLastYear.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							DesingLastYear();
							LastYear.this.actionPerformed(new ActionEvent(videoly));
						}
					});
					AppUi.menu.addComponent(moreLastYear);
					AppUi.menu.show();

				}
				AppUi.menu.show();

			} else {
				// With no matching videos the preview shows the no-video placeholder.
				thumbnail = Image.createImage("/no-video.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				ContainerLastYearvideo.addComponent(butno);
				ContainerLastYearvideo.setX(90);
				ContainerLastYearvideo.setY(160);
				AppUi.menu.addComponent(ContainerLastYearvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	// Method for playing the media

	public void playmedia(String videopath) throws IOException, MediaException {

		// A player is made for the file locator and this object is registered first, so
		// playerUpdate receives the started event that sets up the video display.
		videoPlayer = Manager.createPlayer(videopath);

		videoPlayer.addPlayerListener(this);
		videoPlayer.start();

		videoPlayer.realize();
	}

	// Controls for playing the media

	public void playerUpdate(Player player, String state, Object event) {

		// A canvas is made on every event but only used when playback starts and no VideoCanvas is
		// already current.
		Canvas canvas = new VideoCanvas();

		// The string matches the value of PlayerListener.STARTED.
		if (state.equals("started")) {

			VideoControl videoControl = (VideoControl) player
					.getControl("VideoControl");

			// A resume calls player.start again and fires another started event; while the
			// VideoCanvas is current this check skips a second display setup.
			if (videoControl != null
					&& !(Display.getDisplay(TimeLine.mid).getCurrent() instanceof VideoCanvas)) {
				videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO,
						canvas);

				// Show the video full screen
				try {
					// A failure to go full screen is ignored and playback continues in the default
					// display mode.
					videoControl.setDisplayFullScreen(true);
				} catch (MediaException e) {
				}
				videoControl.setVisible(true);

				canvas.addCommand(resumeCommand);
				canvas.addCommand(pauseCommand);
				canvas.addCommand(backCommand);
				canvas.setCommandListener(new CommandListener() {

					public void commandAction(Command c, Displayable d) {

						if (c == resumeCommand) {

							try {
								player.start();
							} catch (MediaException e) {

							}
						}

						if (c == pauseCommand) {

							try {
								player.stop();
							} catch (MediaException e) {

							}
						}
						// Back stops and closes the player and returns to the video List, so the
						// next pick creates a new player.
						if (c == backCommand) {
							try {
								player.stop();
								player.close();
								Display.getDisplay(TimeLine.mid).setCurrent(
										songlist);
							} catch (MediaException e) {

							}
						}

					}

				});

				Display.getDisplay(TimeLine.mid).setCurrent(canvas);
			}
		} else if (state.equals("endOfMedia")) {
			player.close();
			Display.getDisplay(TimeLine.mid).setCurrent(songlist);
		}

	}

	/**
	 * Plays an audio locator; any previous music player is closed first so only one stays open,
	 * and realize runs before the listener so duration and volume control are available.
	 */
	public void playmusic(String musicpath) throws IOException, MediaException {
		System.gc();
		if (musicPlayer != null) {
			musicPlayer.close();
		}
		musicPlayer = Manager.createPlayer(musicpath);

		musicPlayer.realize();

		musicPlayer.addPlayerListener(new PlayerListener() {
			private VolumeControl volume;
			Gauge g = new Gauge("Playing Media File", false, Gauge.INDEFINITE,
					Gauge.CONTINUOUS_RUNNING);
			private javax.microedition.lcdui.Form musicform;

			// The form is built on the first event that is not the end of the media, normally the
			// started event fired by the start call at the end of playmusic.
			public void playerUpdate(Player p1, String evt, Object evtData) {

				if (evt.equals("endOfMedia")) {

					Display d = Display.getDisplay(TimeLine.mid);

					d.setCurrent(null);

				} else if (musicform == null) {

					// Built only once per player, because later events find musicform already set.
					musicform = new javax.microedition.lcdui.Form("Music play");
					musicform.addCommand(resumeCommand);
					musicform.addCommand(pauseCommand);
					musicform.addCommand(backCommand);

					// The song name comes from currentItem, so it shows whichever item was set
					// last before playback.
					musicform.append("Song Name:" + currentItem.filename);
					musicform.append(g);

					// getDuration gives microseconds: for 125,000,000 x is 125, rem 5, rem1 12 % 6
					// = 0, rem2 2, rem3 0, giving 02:05; an unknown duration of -1 divides to 0
					// and gives 00:00.
					long max = musicPlayer.getDuration(), x = max / 1000000, rem = x % 10, rem1 = (x / 10) % 6, rem2 = ((x / 10) / 6) % 10, rem3 = (((x / 10) / 6) / 10) % 6;

					// Duration as mm:ss
					String s1 = "" + rem3 + rem2 + ":" + rem1 + rem;

					musicform.append("Music Time:-" + s1);

					Display.getDisplay(TimeLine.mid).setCurrent(musicform);
					// Volume is raised to the maximum level of 100 when the player offers a volume
					// control.
					volume = (VolumeControl) musicPlayer
							.getControl("VolumeControl");
					if (volume != null) {
						volume.setLevel(100);
					}

					musicform.setCommandListener(new CommandListener() {

						public void commandAction(Command c, Displayable d) {

							if (c == resumeCommand) {

								try {
									musicPlayer.start();
								} catch (MediaException e) {

								}
							}

							if (c == pauseCommand) {

								try {
									musicPlayer.stop();
								} catch (MediaException e) {

								}

							}
							// Back stops playback without closing the player; the next playmusic
							// call closes it.
							if (c == backCommand) {
								try {
									musicPlayer.stop();
									Display display = Display.getDisplay(TimeLine.mid);
									display.setCurrent(null);
								} catch (MediaException e) {

								}
							}

						}
					});
				}
			}
		});
		// Starting the player fires the event that builds and shows the music form.
		musicPlayer.start();
	}

	public boolean isQuit() {
		return quit;
	}

	public void setQuit(boolean quit) {
		this.quit = quit;
	}

	/**
	 * Rebuilds the last-year screen on the shared menu: background, header, recent and older
	 * buttons, the last-year label, the image and video tabs, exit and home buttons; grid builders
	 * then add their containers on top.
	 */
	public void DesingLastYear() {
		// A new AppUi is built on every call; its recent, older, Home and Exit members are the
		// ones used below.
		AppUi ui = new AppUi("dd", TimeLine.mid);
		// Clearing the whole menu first makes the later removeComponent calls no-ops; they only
		// matter if removeAll keeps something.
		AppUi.menu.removeAll();
		AppUi.menu.removeComponent(image7);
		AppUi.menu.removeComponent(video7);
		AppUi.menu.removeComponent(ui.Home);
		AppUi.menu.removeComponent(ui.Exit);
		Image bg = null;
		try {
			bg = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

		Label bg1 = new Label(bg);
		bg1.setX(0);
		bg1.setY(0);
		bg1.getStyle().setBgTransparency(0);
		bg1.setBorderPainted(false);
		AppUi.menu.addComponent(bg1);

		// Dispaly Header Label
		Image timeline = null;
		try {
			timeline = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Label l = new Label(timeline);
		l.setX(0);
		l.setY(0);
		l.getStyle().setBgTransparency(0);
		l.setBorderPainted(false);
		AppUi.menu.addComponent(l);

		// Dispaly RECENT TITLE

		Image recent = null;
		try {
			recent = Image.createImage("/recent.png");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// The recent and older buttons are stored on the new AppUi instance and both lead to its
		// menulast.
		ui.recentlastsyear = new Button(recent);

		ui.recentlastsyear.getStyle().setBgTransparency(0);
		ui.recentlastsyear.setBorderPainted(false);
		ui.recentlastsyear.setX(70);
		ui.recentlastsyear.setY(50);
		ui.recentlastsyear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource().equals(ui.recentlastsyear)) {
					ui.menulast();
				}
			}
		});

		// Dispaly LAST YESR Title
		Image lastyear = null;
		try {
			lastyear = Image.createImage("/lastyear.png");
		} catch (Exception e) {

			e.printStackTrace();
		}

		// The last-year heading is a plain label, not a button, since this is the section being
		// shown.
		Label l1 = new Label(lastyear);
		l1.setX(70);
		l1.setY(90);

		l1.getStyle().setBgTransparency(0);
		l1.setBorderPainted(false);

		// Dispaly OLDER Title
		Image older = null;
		try {
			older = Image.createImage("/older.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

		ui.oldlastyear = new Button(older);

		ui.oldlastyear.getStyle().setBgTransparency(0);
		ui.oldlastyear.setBorderPainted(false);
		ui.oldlastyear.setX(70);
		ui.oldlastyear.setY(260);
		ui.oldlastyear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource().equals(ui.oldlastyear)) {
					ui.menulast();
				}
			}
		});

		Image galleryIcon = null;
		Image videoIcon = null;
		try {
			galleryIcon = Image.createImage("/gallerysmall.png");
			videoIcon = Image.createImage("/videosmall.png");

		} catch (IOException e) {
			e.printStackTrace();
		}

		imagely.setX(8);
		imagely.setY(250);
		imagely.setIcon(galleryIcon);
		imagely.getStyle().setBgTransparency(0);
		imagely.setBorderPainted(false);
		// Removing before adding keeps this object registered once on each tab however often the
		// screen is rebuilt.
		imagely.removeActionListener(this);
		imagely.addActionListener(this);
		videoly.setX(168);
		videoly.setY(250);
		videoly.setIcon(videoIcon);
		videoly.getStyle().setBgTransparency(0);
		videoly.setBorderPainted(false);
		videoly.removeActionListener(this);
		videoly.addActionListener(this);

		AppUi.menu.addComponent(imagely);
		AppUi.menu.addComponent(videoly);

		AppUi.menu.addComponent(ui.oldlastyear);
		AppUi.menu.addComponent(l1);
		AppUi.menu.addComponent(ui.recentlastsyear);

		// Exit Button

		Image ex = null;
		try {

			ex = Image.createImage("/exit.png");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// A new exit button is made each time, so its listener compares against the latest Ex.
		Ex = new Button();
		Ex.setIcon(ex);
		Ex.getStyle().setBgTransparency(0);
		Ex.setBorderPainted(false);
		Ex.setX(208);
		Ex.setY(4);
		Ex.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource().equals(Ex)) {
					// The confirmation uses an LCDUI Alert; yes hands over to
					// TwistCanvas.callPromotion, no re-initialises LWUIT and shows the menu again.
					Alert alert = new Alert("", "Do you want to exit?", null,
							AlertType.INFO);
					alert.addCommand(yes1);
					alert.addCommand(no);
					alert.setCommandListener(new CommandListener() {

						public void commandAction(Command command, Displayable d) {

							if (command == yes1) {

								AppUi.menu.removeAll();

								TwistCanvas twistCanvas = new TwistCanvas(TimeLine.mid);
								twistCanvas.callPromotion(TimeLine.mid,
										twistCanvas);
							}
							if (command == no) {
								com.sun.lwuit.Display.init(LastYear.this);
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
		// Home Button

		try {

			homeImage = Image.createImage("/home.png");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// The home button leaves for a new StartPage with State set to 1, after clearing the menu.
		this.home = new Button();
		this.home.setIcon(homeImage);
		this.home.getStyle().setBgTransparency(0);
		this.home.setBorderPainted(false);
		this.home.setX(5);
		this.home.setY(4);

		this.home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource().equals(home)) {

					AppUi.menu.removeAll();

					AppUi.menu.removeComponent(imagely);
					AppUi.menu.removeComponent(videoly);

					StartPage stp = new StartPage(TimeLine.mid);
					stp.State = 1;

					Display.getDisplay(TimeLine.mid).setCurrent(stp);

				}
			}
		});
		AppUi.menu.addComponent(home);

		// Theme refresh and flushReplace make the rebuilt components draw before the menu is
		// shown.
		AppUi.menu.refreshTheme();
		AppUi.menu.flushReplace();

		AppUi.menu.setFocusable(true);

		AppUi.menu.getFocused();
		AppUi.menu.show();

	}

	/**
	 * Handles the preview more button and the two tabs; each branch clears quit and starts a
	 * worker that loads one grid once, while the worker holds event false so further taps are
	 * ignored.
	 */
	public void actionPerformed(ActionEvent ae) {

		if (this.event) {
			// The preview more button rebuilds the screen first and then loads the full image grid
			// behind a wait indicator.
			if (ae.getSource().equals(moreLastYear)) {
				quit = false;
				DesingLastYear();
				try {

					Image wait = Image.createImage("/waitwait.png");
					bar = new InfiniteProgessBar(wait);
				} catch (IOException e) {
					e.printStackTrace();
				}

				bar.setX(100);
				bar.setY(160);
				AppUi.menu.addComponent(bar);

				final Label l2 = new Label("Loading...");
				l2.getStyle().setBgTransparency(0);
				l2.setBorderPainted(false);

				l2.setX(80);
				l2.setY(130);
				AppUi.menu.addComponent(l2);

				Thread worker = new Thread() {
					public void run() {
						while (!quit) {

							// Cleared for the duration of the load so this method drops further
							// taps; restored when the pass ends.
							event = false;
							getlistlastyear();
							AppUi.menu.removeComponent(bar);
							AppUi.menu.removeComponent(l2);
							quit = true;
							event = true;
						}
					}

				};
				worker.start();

				// The big gallery icon and the offset x 0, y 240 mark the image tab as the active
				// one.
				Image galleryIcon = null;
				Image videoIcon = null;
				try {
					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon = Image.createImage("/videosmall.png");
				} catch (IOException e) {
					e.printStackTrace();
				}

				imagely.setX(0);
				imagely.setY(240);
				imagely.setIcon(galleryIcon);
				imagely.getStyle().setBgTransparency(0);
				imagely.setBorderPainted(false);
				videoly.setX(168);
				videoly.setY(250);
				videoly.setIcon(videoIcon);
				videoly.getStyle().setBgTransparency(0);
				videoly.setBorderPainted(false);

			}

			// Image

			if (ae.getSource().equals(imagely)) {
				quit = false;
				// The old grids are removed through the current field values before the worker's
				// getlistlastyear replaces contLastYearimage with a new container.
				AppUi.menu.removeComponent(contLastYearimage);
				AppUi.menu.removeComponent(ContLastYearvideo);
				AppUi.menu.removeComponent(ContLastYearmusic);
				AppUi.menu.removeComponent(more);

				try {
					Image wait = Image.createImage("/waitwait.png");
					bar = new InfiniteProgessBar(wait);
				} catch (IOException e) {
					e.printStackTrace();
				}

				// The image tab shows only the wait indicator, without a Loading label.
				bar.setX(100);
				bar.setY(150);
				AppUi.menu.addComponent(bar);

				Thread worker = new Thread() {
					public void run() {
						while (!quit) {
							event = false;
							getlistlastyear();
							AppUi.menu.removeComponent(bar);
							quit = true;
							event = true;
						}
					}
				};
				worker.start();

				Image galleryIcon = null;
				Image videoIcon = null;
				try {
					galleryIcon = Image.createImage("/gallerybig.png");
					videoIcon = Image.createImage("/videosmall.png");
				} catch (IOException e) {
					e.printStackTrace();
				}

				imagely.setX(0);
				imagely.setY(240);
				imagely.setIcon(galleryIcon);
				imagely.getStyle().setBgTransparency(0);
				imagely.setBorderPainted(false);
				videoly.setX(168);
				videoly.setY(250);
				videoly.setIcon(videoIcon);
				videoly.getStyle().setBgTransparency(0);
				videoly.setBorderPainted(false);
			}
			// Video

			if (ae.getSource().equals(videoly)) {
				quit = false;

				AppUi.menu.removeComponent(contLastYearimage);
				AppUi.menu.removeComponent(ContLastYearvideo);
				AppUi.menu.removeComponent(ContLastYearmusic);
				AppUi.menu.removeComponent(more);

				// The video grid loads without a wait indicator.
				Thread worker = new Thread() {
					public void run() {
						while (!quit) {
							event = false;
							getlistvideolastyear();
							quit = true;
							event = true;
						}
					}

				};
				worker.start();

				Image galleryIcon = null;
				Image videoIcon = null;
				try {
					// The big video icon at y 240 marks the video tab as active, and the gallery
					// icon returns to its small form at x 8, y 250.
					galleryIcon = Image.createImage("/gallerysmall.png");
					videoIcon = Image.createImage("/videobig.png");
				} catch (IOException e) {
					e.printStackTrace();
				}

				imagely.setX(8);
				imagely.setY(250);
				imagely.setIcon(galleryIcon);
				imagely.getStyle().setBgTransparency(0);
				imagely.setBorderPainted(false);
				videoly.setX(168);
				videoly.setY(240);
				videoly.setIcon(videoIcon);
				videoly.getStyle().setBgTransparency(0);
				videoly.setBorderPainted(false);
			}
		}
	}

	public void startFacebookUpload() {

		// The upload and the follow-up browser request run on their own thread so the UI stays
		// responsive; select and renderdata must have been set by opening an image first.
		new Thread() {
			public void run() {

				Random r = new Random(System.currentTimeMillis());

				// The random id names the uploaded file and is sent again in the request below, so
				// both refer to the same image.
				int imageId = TwistMathLib.abs(r.nextInt() * 99999999);

				MultipartHttpConnection conn = new MultipartHttpConnection(
						"http://media.example/timeline/abc.aspx");

				// Only the top 60 percent of the rows are sent: for a 150x200 image the new image
				// is 150x120 built from the first 18,000 entries of renderdata, whose width
				// matches because both come from select.
				conn.addImg(
						Image.createImage(renderdata, select.getWidth(),
								select.getHeight() * 60 / 100), imageId + ".jpg",
						"SketchEffect");

				String last = ".jpg";

				// The server's reply to the multipart post is printed to the console.
				System.out.println(conn.send());
				try {
					// The platform is asked to open a request naming the uploaded file, built from
					// the same id plus .jpg.
					TimeLine.mid
							.platformRequest("http://media.example/timeline/publishFacebook.php?imglink="
									+ imageId + last);

				} catch (ConnectionNotFoundException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * ARGB pixels of the most recently opened image, set together with select by the detail
	 * handlers.
	 */
	int renderdata[];

	public int[] getRenderdata() {
		return renderdata;
	}

	public void setRenderdata(int[] renderdata) {
		this.renderdata = renderdata;
	}

	public Container getContainerLastYearimage() {
		return containerLastYearimage;
	}

	public void setContainerLastYearimage(Container containerLastYearimage) {
		this.containerLastYearimage = containerLastYearimage;
	}

	public Image getSelect() {
		return select;
	}

	public void setSelect(Image select) {
		this.select = select;
	}
}
