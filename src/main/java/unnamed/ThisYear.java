/*
 * Builds the "this year" screens on the shared AppUi.menu form. It scans the image and video
 * folders in Constant, keeps files whose last-modified year equals the current year, and shows
 * them as thumbnail buttons: a three-item preview, or a twelve-item grid with a further form for
 * the rest. DesingThisYear redraws the fixed frame of background, titles, image and video tabs,
 * exit and home, and the listing methods then add their containers to it, mostly from a worker
 * thread while a wait indicator shows. Opening an image keeps its pixels in select and renderdata,
 * which startFacebookUpload later uploads as a BMP before a browser request. Videos are chosen
 * from an lcdui List and played through MMAPI, with playerUpdate switching to a full-screen canvas
 * once playback starts.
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
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VideoControl;

/**
 * One instance is both the LWUIT listener for the tab and More buttons, through actionPerformed,
 * and the MMAPI listener for each player it creates, so the fields below are shared across its
 * handlers and worker threads.
 */
public class ThisYear implements ActionListener, PlayerListener {

	/**
	 * Scratch slot reused by every lister and click handler for the item being read; any of them
	 * may overwrite it, so each handler reads path and filename right after assigning it.
	 */
	GeneralClass currentItem;
	/**
	 * Only ever removed from AppUi.menu in this class, never added to it here.
	 */
	public Button image6 = new Button();
	public Button video6 = new Button();
	/**
	 * Tab buttons of the frame; DesingThisYear places them and registers this, and actionPerformed
	 * moves them and swaps icons so the active tab shows the large one.
	 */
	public Button imagety = new Button();
	public Button videoty = new Button();
	/**
	 * Replaced by a fresh button on each DesingThisYear call; its listener compares the event
	 * source with this field, so it matches the newest button.
	 */
	public Button Ex = new Button();
	/**
	 * Added to the video canvas in playerUpdate; listeners compare commands by identity, so the
	 * same Command objects must be used when adding and testing.
	 */
	Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
	Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
	/**
	 * Commands of the exit confirmation alert built in DesingThisYear.
	 */
	public Command yes1 = new Command("Yes", Command.SCREEN, 1);
	public Command no = new Command("No", Command.BACK, 2);
	/**
	 * Serves both the media List and the video canvas; each listener checks it by identity to go
	 * back one step.
	 */
	Command backCommand = new Command("BackList", Command.EXIT, 1);
	/**
	 * 1x3 preview grid rebuilt by getlistimageThisyear; its component order gives the imglist
	 * index used by the preview click handler.
	 */
	public Container containerThisYearimage = new Container(new GridLayout(1,
			3));
	/**
	 * 1x3 video preview grid rebuilt by getlistvideoThisyear.
	 */
	public Container ContainerThisYearvideo = new Container(new GridLayout(1, 3));
	public Container ContainerThisYearmusic = new Container(new GridLayout(1, 3));
	/**
	 * 2x6 grids rebuilt by getlistthisyear and getlistvideothisyear; actionPerformed removes them
	 * from the menu before each reload.
	 */
	public Container contThisYearimage = new Container(new GridLayout(2, 6));
	public Container ContThisYearvideo = new Container(new GridLayout(2, 6));
	public Container ContThisYearmusic = new Container(new GridLayout(2, 6));
	Image thumbnail;
	Image select;
	Image moreImage;
	/**
	 * Twelve slots shared by the three-item preview and the twelve-item grids; click handlers find
	 * the pressed button by scanning these slots for the event source.
	 */
	Button[] imageButtons = new Button[12];
	Button[] videoButtons = new Button[12];
	/**
	 * Result of the last scan; click handlers index into it, so it must match the buttons that
	 * were built from it.
	 */
	Vector imglist;
	Vector videolist;
	/**
	 * Set to a new button by each preview with more than three items; actionPerformed recognizes
	 * it by equality with this field.
	 */
	public Button moreThisYear = new Button();
	/**
	 * Loop flag shared by all worker threads: each loop body ends by setting it true, so a worker
	 * runs its listing once, and a worker that starts while it is already true runs nothing unless
	 * it clears the flag itself.
	 */
	boolean quit = false;
	private String vloc;
	private Player videoPlayer;
	/**
	 * List of this year's video names; playerUpdate returns the display to it when a video ends or
	 * Back is chosen.
	 */
	private List songlist;

	/**
	 * lcdui icon from /video1.png, passed through Resizeimage.createThumbnail for each List entry.
	 */
	private javax.microedition.lcdui.Image thumb;
	/**
	 * Placeholder button holding the no-photo or no-video image when a scan finds nothing.
	 */
	private Button butno;
	/**
	 * Shared stream field; each thumbnail read opens it, decodes the bytes and closes it before
	 * the next file.
	 */
	private InputStream inputStream;
	private Image backImage;
	private Button back;
	/**
	 * Sized to the whole image list so each extra button sits at its item's list position; slots
	 * below twelve stay null.
	 */
	private Button[] morebutton;

	private Style mystyle2;

	public Button more = new Button();
	/**
	 * Vertical box filled with the extra-image buttons on the More form.
	 */
	Container container1;
	/**
	 * Loop counter of the extra-image click handler; that loop runs to the end after a match, so
	 * afterwards it holds morebutton.length.
	 */
	int index;

	/**
	 * Wait indicator shown by actionPerformed while a worker loads a grid.
	 */
	public InfiniteProgessBar bar;

	/**
	 * Set false by a worker from actionPerformed as it starts listing and true when it ends; while
	 * false, actionPerformed ignores every press.
	 */
	public boolean event = true;

	private Image homeImage;
	public Button home = new Button();

	public ThisYear() {
		new Command("Stop", Command.SCREEN, 1);
	}

	/* Getting image list of this year */

	public Vector getImageListThisYear(String paths[], long lastModifiedTime) {
		// Reads each of the first two folders in paths in order and keeps jpg and gif files last
		// modified in the current calendar year.
		Vector vlist = new Vector();

		FileConnection fcc;
		FileConnection fc;

		// Only the current year is compared below; Calendar.getInstance uses the device's default
		// time zone, so a file changed near midnight on New Year can fall in either year.
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int currentDay = cal.get(Calendar.DATE);
		int currentMonth = cal.get(Calendar.MONTH) + 1;
		int currentYear = cal.get(Calendar.YEAR);

		// Exactly two folders are read, so paths needs at least two entries; with
		// Constant.imagepath that is the memory card first, then phone memory.
		for (int l = 0; l < 2; l++) {

			// Any exception inside a folder, such as a missing card or a denied read, ends that
			// folder's scan, keeps the items already added and goes on to the next folder.
			try {
				fcc = (FileConnection) Connector.open(paths[l],
						Connector.READ);
				// A folder that doesn't exist is closed and adds nothing.
				if (fcc.exists()) {
					Enumeration emnerator = fcc.list();

					while (emnerator.hasMoreElements()) {
						String obj = (String) emnerator.nextElement();
						String path = fcc.getURL();
						// The entry name is appended to the folder URL to give the full file URL
						// stored in path.
						String fileName2 = path + obj;
						// The test is on the end of the URL and is case-sensitive, so a name
						// ending in JPG or jpeg is not listed.
						if (fileName2.endsWith("jpg")
								|| fileName2.endsWith("gif")) {
							fc = (FileConnection) Connector.open(fileName2,
									Connector.READ);

							// Directories are skipped even when their name ends in a listed
							// extension.
							if (fc.exists() == true && !fc.isDirectory()) {

								// lastModified gives milliseconds since the epoch; for example a
								// file changed in March of the current year gives from_year equal
								// to currentYear and is kept, while one from December of the year
								// before is dropped.
								long fileLastModifiedTime = fc
										.lastModified();

								Date date1 = new Date();
								date1.setTime(fileLastModifiedTime);
								Calendar cal1 = Calendar.getInstance();
								cal1.setTime(date1);

								int from_date = cal1.get(Calendar.DATE);
								int from_month = cal1.get(Calendar.MONTH) + 1;
								int from_year = cal1.get(Calendar.YEAR);

								// A new item is made for every candidate file, but only a year
								// match fills it and adds it to the result.
								currentItem = new GeneralClass();

								if (from_year == currentYear) {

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
		// An empty Vector, never null, comes back when nothing matches or both folders fail.
		return vlist;
	}

	/* Showing this year's images in a grid */

	public void getlistthisyear() {
		// Rebuilds the twelve-slot grid from a fresh scan: up to twelve 30x30 thumbnails in a 2x6
		// grid, a More button when there are more than twelve images, or the no-photo placeholder
		// when there are none.
		contThisYearimage = new Container(new GridLayout(2, 6));

		contThisYearimage.setScrollableY(true);
		contThisYearimage.setScrollableX(true);
		contThisYearimage.setSmoothScrolling(true);

		contThisYearimage.setScrollIncrement(200);

		// Every exception from the scan, a file read or an image resource is swallowed, so a
		// failure leaves whatever had been added to the menu so far.
		try {
			System.out.println("getlist");
			imglist = getImageListThisYear(Constant.imagepath, 0);
			AppUi.menu.show();
			if (imglist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = imglist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				// Only the first twelve items get grid buttons; later items are reached through
				// the More form.
				for (int i = 0; i < imglist.size(); i++) {
					if (i < 12) {
						currentItem = (GeneralClass) imglist.elementAt(i);

						// The file is opened again to read its bytes; Resizeimage.getThumbFromFile
						// turns the stream into bytes that Image.createImage then decodes.
						FileConnection fileConnectionRead = (FileConnection) Connector
								.open(currentItem.path);
						if (fileConnectionRead.exists()) {
							inputStream = fileConnectionRead.openInputStream();

							byte[] imagedata;

							imagedata = Resizeimage.getThumbFromFile(inputStream);
							thumbnail = Image.createImage(imagedata, 0,
									imagedata.length);

							// Each thumbnail button gets its own style with the blue fill and a
							// rounded border of the same colour.
							Style mystyle = new Style();

							mystyle.setBgColor(0x1d5cc3);
							mystyle.setBorder((Border.createRoundBorder(12, 5,
									0x1d5cc3)));

							imageButtons[i] = new Button(thumbnail.scaled(30, 30));
							imageButtons[i].setSmoothScrolling(true);
							imageButtons[i].setStyle(mystyle);

							// The handler finds which of the twelve slots fired, takes that
							// button's position in contThisYearimage as the imglist index and
							// opens a full form for that image.
							imageButtons[i].addActionListener(new ActionListener() {

								public void actionPerformed(ActionEvent ae) {
									// The menu is emptied first, so Back later rebuilds the frame
									// from an empty form.
									AppUi.menu.removeAll();
									int index;
									for (int i = 0; i < 12; i++) {

										if (ae.getSource().equals(imageButtons[i])) {

											// Buttons are added in list order, so component
											// position stands for list position: the fifth button
											// added has index 4 and opens imglist element 4.
											index = contThisYearimage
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
												// select and renderdata keep the decoded image and
												// its ARGB pixels for startFacebookUpload; an
												// IOException leaves both as they were from an
												// earlier image.
												renderdata = select.getRGB();
												inputStream.close();
												fileConnectionRead.close();
												System.gc();
											} catch (IOException e) {
											}

											// The form uses a 240x320 coordinate layout, so the
											// 150x150 preview spans x 45 to 195 of the 240-pixel
											// width.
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
													// Back redraws the frame with DesingThisYear, adds a
													// wait image and a Loading label, then reloads the
													// grid on a worker thread so the menu can be shown
													// while it loads.
													if (evt.getSource().equals(
															back)) {
														try {
															DesingThisYear();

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

														// quit is cleared before the start, since the
														// worker's loop only runs while it is false.
														quit = false;
														// The loop body ends by setting quit, so
														// getlistthisyear runs once; the wait image and
														// label are then removed from the menu it has
														// filled.
														worker = new Thread() {
															public void run() {
																while (!quit) {
																	getlistthisyear();

																	AppUi.menu
																			.removeComponent(infProgBar);
																	AppUi.menu
																			.removeComponent(l2);
																	quit = true;
																}

															}

														};
														worker.start();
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

											// An empty transparent button placed two pixels above
											// the Facebook button at the same x.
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

											// startFacebookUpload sends the image held in select
											// and renderdata, which this handler set just before.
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

											// The form's title is the file name from the folder
											// listing.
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
							// This chain holds for every i below twelve, which the enclosing test
							// already ensures, so each button is added in order.
							if (i < 1 || i < 2 || i < 3 || i < 4 || i < 5
									|| i < 6 || i < 7 || i < 8 || i < 9
									|| i < 10 || i < 11 | i < 12) {
								contThisYearimage.addComponent(imageButtons[i]);
							}
							contThisYearimage.setX(2);
							contThisYearimage.setY(130);

							// Both are closed once the thumbnail is decoded, before the next file
							// is opened.
							fileConnectionRead.close();
							inputStream.close();

						} else {
							// A listed file that has vanished since the scan adds the no-photo
							// placeholder in its place and shows the menu at once.
							fileConnectionRead.close();

							thumbnail = Image.createImage("/nophoto.png");
							butno = new Button(
									thumbnail.scaledHeight(50));
							butno.getStyle().setBgTransparency(0);
							butno.setBorderPainted(false);
							contThisYearimage.addComponent(butno);
							contThisYearimage.setX(90);
							contThisYearimage.setY(150);
							AppUi.menu.addComponent(contThisYearimage);
							AppUi.menu.show();
						}

					}
				}

				// The grid joins the menu once all its buttons exist.
				AppUi.menu.addComponent(contThisYearimage);

				// With more than twelve images, a More button opens a separate form listing the
				// items from position twelve onward.
				if (imglist.size() > 12) {

					// The array is as long as the whole list so each extra button can sit at its
					// own list position.
					morebutton = new Button[imglist.size()];
					mystyle2 = new Style();
					mystyle2.setBgColor(0xFF0055);
					mystyle2.setBorder((Border.createRoundBorder(12, 5,
							0xFF0000)));
					Image more_btn = Image.createImage("/morebtn.png");

					more = new Button(more_btn);
					more.setStyle(mystyle2);

					// The handler builds the extra form at once, shows it with a wait label, and
					// loads the extra thumbnails on a thread that then adds them and a back
					// button.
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

								// The main menu is emptied before the form appears; DesingThisYear
								// rebuilds it when Back is pressed.
								AppUi.menu.removeAll();

								back = new Button(backImage);
								back.getStyle().setBgTransparency(0);
								back.setBorderPainted(false);

								back.setX(90);
								back.setY(60);
								morefrom.addComponent(timeline);
								// Back works as on the image form: redraw the frame, show the wait
								// indicator and reload the twelve-item grid on a worker.
								back.addActionListener(new ActionListener() {
									private Style mystyle2;
									private InfiniteProgessBar infProgBar;
									private Thread worker;

									public void actionPerformed(ActionEvent e) {
										if (e.getSource().equals(back)) {

											// Because quit is set here, the worker below has to
											// clear it at the start of its own run, which it does.
											quit = true;

											try {

												DesingThisYear();

												// The wait image goes into the shared thumbnail
												// field, which the grid builder overwrites with each
												// decoded thumbnail.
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
														getlistthisyear();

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

								// quit is cleared before t starts so its loop body runs once.
								quit = false;
								Thread t = new Thread() {
									public void run() {
										while (!quit) {
											// A vertical box holds one 240x120 button per extra
											// image, in list order.
											container1 = new Container(new BoxLayout(BoxLayout.Y_AXIS));
											try {
												// Starts at twelve because the first twelve are
												// already in the grid; for 15 images this builds
												// buttons for items 12, 13 and 14.
												for (int i = 12; i < imglist.size(); i++) {
													currentItem = (GeneralClass) imglist
															.elementAt(i);

													FileConnection fileConnectionRead = (FileConnection) Connector
															.open(currentItem.path);
													// A file that no longer exists gets no button and
													// leaves its morebutton slot null.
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

															// The button is stored at the item's own list
															// position, which the click handler relies on.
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

																			// index is the shared field, not a local; slots
																			// below twelve are null and never equal the source.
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
																					// Back from a picture opened on the extra form goes
																					// to the twelve-item grid, with a Processing label,
																					// not back to the extra form.
																					b3.addActionListener(new ActionListener() {
																						private Style style3;

																						public void actionPerformed(
																								ActionEvent e) {
																							if (e.getSource().equals(
																									b3)) {
																								try {

																									DesingThisYear();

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

																								// infProgBar here is the More handler's field, so
																								// this indicator takes the place of the one shown on
																								// the extra form.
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

																								// As in the other workers, quit is cleared inside
																								// run and set again after one pass.
																								Thread worker = new Thread() {
																									public void run() {

																										quit = false;
																										while (!quit) {
																											getlistthisyear();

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
													// The connection is closed for every extra item,
													// whether or not it produced a button.
													fileConnectionRead.close();

												}
											} catch (IOException e1) {
											}
											// Reached even when an IOException ends the loop
											// early, so the form shows whatever buttons were built
											// before it.
											morefrom.addComponent(container1);
											morefrom.addComponent(back);
											// The wait indicator and label go only after the
											// thumbnails and Back are in place.
											morefrom.removeComponent(infProgBar);
											morefrom.removeComponent(l1);
											morefrom.show();
											quit = true;
										}
									}
								};
								t.start();
								// The form appears right away with its wait label; the thread
								// shows it again once filled.
								morefrom.show();
							}
						}
					});
					more.setX(90);
					more.setY(220);
					AppUi.menu.addComponent(more);
					AppUi.menu.show();

				}
				AppUi.menu.show();
			} else {
				// No image from this year: the no-photo placeholder is shown lower on the screen.
				thumbnail = Image.createImage("/nophoto.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				contThisYearimage.addComponent(butno);
				contThisYearimage.setX(90);
				contThisYearimage.setY(150);
				AppUi.menu.addComponent(contThisYearimage);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/* Showing the first three images of this year */

	public void getlistimageThisyear() {
		// Builds the three-item preview: up to three 50x50 thumbnails in a 1x3 grid, a More button
		// if there are more than three images, or the no-photo placeholder when there are none; a
		// file that has vanished just gets no button.
		containerThisYearimage = new Container(new GridLayout(1, 3));

		containerThisYearimage.setScrollableY(true);
		containerThisYearimage.setScrollableX(true);
		containerThisYearimage.setSmoothScrolling(true);

		containerThisYearimage.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			imglist = getImageListThisYear(Constant.imagepath, 0);

			if (imglist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = imglist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				for (int i = 0; i < imglist.size(); i++) {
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
							imageButtons[i] = new Button(thumbnail.scaled(50, 50));
							imageButtons[i].setStyle(mystyle);
							// The handler maps the pressed slot to its position in
							// containerThisYearimage, opens the image form, and wires Back to
							// AppUi.ui.menulast.
							imageButtons[i].addActionListener(new ActionListener() {
								private Button b3;

								public void actionPerformed(ActionEvent ae) {
									int index;
									for (int i = 0; i < 3; i++) {

										if (ae.getSource().equals(imageButtons[i])) {

											index = containerThisYearimage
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
												// Sets the pixels startFacebookUpload reads; on an
												// IOException select and renderdata keep their
												// earlier values.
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
												// The back image goes into the shared moreImage
												// field, which the More button code also overwrites.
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
											// The Back listener is added after the form is shown;
											// it calls AppUi.ui.menulast and then removes image6
											// and video6 from the menu.
											b3.addActionListener(new ActionListener() {
												public void actionPerformed(
														ActionEvent evt) {

													if (evt.getSource().equals(
															b3)) {

														AppUi.ui.menulast();
														AppUi.menu
																.removeComponent(image6);
														AppUi.menu
																.removeComponent(video6);

													}
												}
											});
										}

									}

								}
							});
							// Always true here since i is below three.
							if (i < 1 || i < 2 || i < 3) {
								containerThisYearimage.addComponent(imageButtons[i]);
							}
							containerThisYearimage.setX(30);
							containerThisYearimage.setY(155);

							fileConnectionRead.close();
							inputStream.close();

						}
						AppUi.menu.show();
					}
				}

				// The preview joins the menu after its buttons are built.
				AppUi.menu.addComponent(containerThisYearimage);

				if (imglist.size() > 3) {

					moreImage = Image.createImage("/morebtn.png");

					moreThisYear = new Button(moreImage);
					moreThisYear.setX(88);
					moreThisYear.setY(220);
					moreThisYear.getStyle().setBgTransparency(0);
					moreThisYear.setBorderPainted(false);
					// The listener is this object, so a press reaches the moreThisYear branch of
					// actionPerformed, which redraws the frame and loads the twelve-item grid.
					moreThisYear.addActionListener(this);
					AppUi.menu.addComponent(moreThisYear);
					AppUi.menu.show();

				}
				AppUi.menu.show();
			} else {
				// No image from this year: only the no-photo placeholder is shown.
				thumbnail = Image.createImage("/nophoto.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				containerThisYearimage.addComponent(butno);
				containerThisYearimage.setX(90);
				containerThisYearimage.setY(160);
				AppUi.menu.addComponent(containerThisYearimage);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/* Method for getting video list */

	public Vector getVideoListThisYear(String paths[], long lastModifiedTime) {
		// Same scan as the image list, for names ending in mp4 or 3gp, over the folders in paths;
		// Constant.videopath puts the memory card first.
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
								// A fresh item is made for each candidate; only a year match fills
								// it and adds it to the result.
								GeneralClass cs = new GeneralClass();

								currentItem = cs;

								if (from_year == currentYear) {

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
		// Returns an empty Vector, never null, when nothing matches.
		return vlist;
	}

	/* Get listvideo of  this year */

	public void getlistvideothisyear() {
		// Builds the twelve-slot video grid: up to twelve 30x30 buttons that all show
		// /video_player.png, or the no-video placeholder when the scan finds none.
		ContThisYearvideo = new Container(new GridLayout(2, 6));

		ContThisYearvideo.setScrollableY(true);
		ContThisYearvideo.setScrollableX(true);
		ContThisYearvideo.setSmoothScrolling(true);

		ContThisYearvideo.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			videolist = getVideoListThisYear(Constant.videopath, 0);

			if (videolist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = videolist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				for (int i = 0; i < videolist.size(); i++) {
					// Videos past twelve get no grid button, but the List opened from any button
					// shows every video.
					if (i < 12) {

						currentItem = (GeneralClass) videolist.elementAt(i);

						vloc = currentItem.filename;
						moreImage = Image.createImage("/video_player.png");
						videoButtons[i] = new Button(moreImage.scaled(30, 30));

						videoButtons[i].getStyle().setBgTransparency(0);
						videoButtons[i].setBorderPainted(false);

						// Whichever button is pressed, the handler opens the same lcdui List of
						// all this year's videos; the slot loop only decides whether that List is
						// made.
						videoButtons[i].addActionListener(new ActionListener() {

							public void actionPerformed(ActionEvent arg0) {

								for (int i = 0; i < 12; i++) {

									if (arg0.getSource().equals(videoButtons[i])) {

										// The LWUIT menu is emptied and the display switches to
										// the lcdui List; Back rebuilds the frame and this grid.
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
												if (c == backCommand) {

													DesingThisYear();
													getlistvideothisyear();

													return;

												} else {
													// Entries were appended in videolist order, so the
													// selected index is the item's list position:
													// picking the third entry plays videolist element 2.
													songlist = (List) d;

													int index = songlist
															.getSelectedIndex();

													currentItem = (GeneralClass) videolist
															.elementAt(index);

													path = currentItem.path;
													try {
														if (path != null) {

															// IOException and MediaException from playmedia are
															// swallowed and nothing else changes on screen.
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

								// Runs after the slot loop, so songlist is the List just made;
								// every video is appended with the same icon.
								for (int i = 0; i < videolist.size(); i++) {
									currentItem = (GeneralClass) videolist
											.elementAt(i);

									vloc = currentItem.filename;

									try {
										// /video1.png is loaded again for each entry; if loading
										// fails, thumb keeps its last value, null on first use.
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
						// Always true here, since i is already below twelve.
						if (i < 1 || i < 2 || i < 3 || i < 4 || i < 5
								|| i < 6 || i < 7 || i < 8 || i < 9
								|| i < 10 || i < 11 | i < 12) {
							ContThisYearvideo.addComponent(videoButtons[i]);
						}
						ContThisYearvideo.setX(2);
						ContThisYearvideo.setY(130);

					}

				}
				// The grid joins the menu after all its buttons exist.
				AppUi.menu.addComponent(ContThisYearvideo);
				AppUi.menu.show();

			} else {
				// No video from this year: the no-video placeholder is shown instead.
				thumbnail = Image.createImage("/no-video.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				ContThisYearvideo.addComponent(butno);
				ContThisYearvideo.setX(90);
				ContThisYearvideo.setY(150);
				AppUi.menu.addComponent(ContThisYearvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	/*Get list video of this year */

	public void getlistvideoThisyear() {
		// Builds the three-item video preview with 50x50 player icons; More switches to the
		// twelve-slot video grid.
		ContainerThisYearvideo = new Container(new GridLayout(1, 3));

		ContainerThisYearvideo.setScrollableY(true);
		ContainerThisYearvideo.setScrollableX(true);
		ContainerThisYearvideo.setSmoothScrolling(true);

		ContainerThisYearvideo.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			videolist = getVideoListThisYear(Constant.videopath, 0);

			if (videolist.size() != 0) {
				System.out.println("vector inside");
				Enumeration emnerator = videolist.elements();
				while (emnerator.hasMoreElements()) {
					Object obj = emnerator.nextElement();
				}
				for (int i = 0; i < videolist.size(); i++) {
					if (i < 3) {
						currentItem = (GeneralClass) videolist.elementAt(i);

						vloc = currentItem.filename;

						moreImage = Image.createImage("/video_player.png");
						videoButtons[i] = new Button(moreImage.scaled(50, 50));

						videoButtons[i].getStyle().setBgTransparency(0);
						videoButtons[i].setBorderPainted(false);

						videoButtons[i].addActionListener(new ActionListener() {

							public void actionPerformed(ActionEvent arg0) {
								// As in the grid version, any of the three buttons opens the same
								// full List of videos.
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
												// Back here makes a new AppUi, calls its menulast
												// and shows the shared menu; exceptions from this
												// are swallowed.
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
													songlist = (List) d;
													index = songlist
															.getSelectedIndex();

													currentItem = (GeneralClass) videolist
															.elementAt(index);

													path = currentItem.path;

													// The menu is emptied before playback starts.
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

									songlist.append(vloc,
											Resizeimage.createThumbnail(thumb));

								}

							}
						});
						if (i < 1 || i < 2 || i < 3) {
							ContainerThisYearvideo.addComponent(videoButtons[i]);
						}
						ContainerThisYearvideo.setX(30);
						ContainerThisYearvideo.setY(155);

					}

				}
				AppUi.menu.addComponent(ContainerThisYearvideo);

				// More appears only when there are more than three videos.
				if (videolist.size() > 3) {

					moreImage = Image.createImage("/morebtn.png");

					moreThisYear = new Button(moreImage);
					moreThisYear.setX(88);
					moreThisYear.setY(220);
					moreThisYear.getStyle().setBgTransparency(0);
					moreThisYear.setBorderPainted(false);
					// The button redraws the frame and then gives actionPerformed a synthetic
					// event from videoty, so it acts like a press on the video tab, provided event
					// is true.
					moreThisYear.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent evt) {
							DesingThisYear();
							ThisYear.this.actionPerformed(new ActionEvent(videoty));
						}
					});
					AppUi.menu.addComponent(moreThisYear);
					AppUi.menu.show();

				}
				AppUi.menu.show();

			} else {
				thumbnail = Image.createImage("/no-video.png");
				butno = new Button(thumbnail.scaledHeight(50));
				butno.getStyle().setBgTransparency(0);
				butno.setBorderPainted(false);
				ContainerThisYearvideo.addComponent(butno);
				ContainerThisYearvideo.setX(90);
				ContainerThisYearvideo.setY(160);
				AppUi.menu.addComponent(ContainerThisYearvideo);
				AppUi.menu.show();
			}
		} catch (Exception e) {

		}
	}

	// Method for playing the media

	public void playmedia(String videopath) throws IOException, MediaException {

		// Registers this before start, so playerUpdate receives the started event that switches to
		// the video canvas.
		videoPlayer = Manager.createPlayer(videopath);

		videoPlayer.addPlayerListener(this);
		videoPlayer.start();

		videoPlayer.realize();
	}

	// Controls for playing the media

	public void playerUpdate(Player player, String state, Object event) {

		// A new canvas is made for every event but is only used in the started case while the
		// current screen is not already a VideoCanvas.
		Canvas canvas = new VideoCanvas();

		// The strings are the MMAPI STARTED and END_OF_MEDIA event names; every other event is
		// ignored.
		if (state.equals("started")) {

			VideoControl videoControl = (VideoControl) player
					.getControl("VideoControl");

			// Skips media with no VideoControl, and skips setup when Resume restarts a player
			// while its canvas is already on screen.
			if (videoControl != null
					&& !(Display.getDisplay(TimeLine.mid).getCurrent() instanceof VideoCanvas)) {
				videoControl.initDisplayMode(VideoControl.USE_DIRECT_VIDEO,
						canvas);

				// Show the video full screen
				try {
					// If full screen fails, the video is still made visible in normal mode.
					videoControl.setDisplayFullScreen(true);
				} catch (MediaException e) {
				}
				videoControl.setVisible(true);

				canvas.addCommand(resumeCommand);
				canvas.addCommand(pauseCommand);
				canvas.addCommand(backCommand);
				canvas.setCommandListener(new CommandListener() {

					public void commandAction(Command c, Displayable d) {

						// Resume continues from where Pause left off, since MMAPI stop halts
						// without rewinding.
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
						// Back stops and closes this player and returns to the List; a closed
						// player can't be started again, so each new choice makes a new player.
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
			// At the end of the media the player is closed and the List comes back.
			player.close();
			Display.getDisplay(TimeLine.mid).setCurrent(songlist);
		}

	}

	/**
	 * Clears the shared menu and lays out the frame every this-year screen starts from. It makes a
	 * new AppUi each call and uses its recentthisyear and oldthisyear fields for the Recent and
	 * Older buttons; the listing methods add their content afterwards.
	 */
	public void DesingThisYear() {
		AppUi ui = new AppUi("dd", TimeLine.mid);
		AppUi.menu.removeAll();
		AppUi.menu.removeComponent(image6);
		AppUi.menu.removeComponent(video6);
		AppUi.menu.removeComponent(ui.Home);
		AppUi.menu.removeComponent(ui.Exit);
		Image bg = null;
		try {
			bg = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The background is added first, and the other parts of the frame are added after it.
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

		// Recent and Older both call menulast on this call's AppUi.
		ui.recentthisyear = new Button(recent);

		ui.recentthisyear.getStyle().setBgTransparency(0);
		ui.recentthisyear.setBorderPainted(false);
		ui.recentthisyear.setX(70);
		ui.recentthisyear.setY(50);
		ui.recentthisyear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource().equals(ui.recentthisyear)) {
					ui.menulast();
				}
			}
		});

		// Dispaly THIS YEAR Title
		Image thisyear = null;
		try {
			thisyear = Image.createImage("/thisyear.png");
		} catch (Exception e) {

			e.printStackTrace();
		}

		// This year's title is a plain label, not a button.
		Label l1 = new Label(thisyear);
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

		ui.oldthisyear = new Button(older);

		ui.oldthisyear.getStyle().setBgTransparency(0);
		ui.oldthisyear.setBorderPainted(false);
		ui.oldthisyear.setX(70);
		ui.oldthisyear.setY(260);
		ui.oldthisyear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource().equals(ui.oldthisyear)) {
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

		imagety.setX(8);
		imagety.setY(250);
		imagety.setIcon(galleryIcon);
		imagety.getStyle().setBgTransparency(0);
		imagety.setBorderPainted(false);
		// Removing this before adding it keeps one registration however often the frame is
		// rebuilt, so one press runs actionPerformed once.
		imagety.removeActionListener(this);
		imagety.addActionListener(this);
		videoty.setX(168);
		videoty.setY(250);
		videoty.setIcon(videoIcon);
		videoty.getStyle().setBgTransparency(0);
		videoty.setBorderPainted(false);
		videoty.removeActionListener(this);
		videoty.addActionListener(this);

		AppUi.menu.addComponent(imagety);
		AppUi.menu.addComponent(videoty);

		AppUi.menu.addComponent(ui.oldthisyear);
		AppUi.menu.addComponent(l1);
		AppUi.menu.addComponent(ui.recentthisyear);

		// Exit Button

		Image ex = null;
		try {

			ex = Image.createImage("/exit.png");
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// A new Ex button each call; the listener compares against the field, which now holds it.
		Ex = new Button();
		Ex.setIcon(ex);
		Ex.getStyle().setBgTransparency(0);
		Ex.setBorderPainted(false);
		Ex.setX(208);
		Ex.setY(4);
		Ex.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (evt.getSource().equals(Ex)) {
					Alert alert = new Alert("", "Do you want to exit?", null,
							AlertType.INFO);
					alert.addCommand(yes1);
					alert.addCommand(no);
					alert.setCommandListener(new CommandListener() {

						public void commandAction(Command command, Displayable d) {

							// Yes empties the menu and hands over to TwistCanvas.callPromotion.
							if (command == yes1) {

								AppUi.menu.removeAll();

								TwistCanvas twistCanvas = new TwistCanvas(TimeLine.mid);
								twistCanvas.callPromotion(TimeLine.mid,
										twistCanvas);
							}
							// No initializes the LWUIT display with this object, restyles the
							// AppUi exit button and shows the menu again.
							if (command == no) {
								com.sun.lwuit.Display.init(ThisYear.this);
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

		this.home = new Button();
		this.home.setIcon(homeImage);
		this.home.getStyle().setBgTransparency(0);
		this.home.setBorderPainted(false);
		this.home.setX(5);
		this.home.setY(4);

		this.home.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				// Home empties the menu and switches the lcdui display to a StartPage with State
				// set to 1.
				if (evt.getSource().equals(home)) {

					AppUi.menu.removeAll();

					AppUi.menu.removeComponent(imagety);
					AppUi.menu.removeComponent(videoty);

					StartPage stp = new StartPage(TimeLine.mid);
					stp.State = 1;

					Display.getDisplay(TimeLine.mid).setCurrent(stp);

				}
			}
		});
		AppUi.menu.addComponent(home);

		AppUi.menu.refreshTheme();
		AppUi.menu.flushReplace();

		AppUi.menu.setFocusable(true);

		AppUi.menu.getFocused();
		AppUi.menu.show();

	}

	/**
	 * Handles the More, image-tab and video-tab presses; while event is false, set by a listing
	 * worker, every press is ignored.
	 */
	public void actionPerformed(ActionEvent ae) {

		if (this.event) {
			// More from the three-item preview: redraw the frame, show the wait indicator and
			// label, and load the twelve-item grid on a worker.
			if (ae.getSource().equals(moreThisYear)) {
				quit = false;
				DesingThisYear();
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
						// One pass: event blocks further presses while getlistthisyear runs, then
						// the wait parts are removed and presses are allowed again.
						while (!quit) {

							event = false;
							getlistthisyear();
							AppUi.menu.removeComponent(bar);
							AppUi.menu.removeComponent(l2);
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

				// The active tab moves to x 0 and y 240 with the big icon; the inactive tab keeps
				// the small icon at y 250.
				imagety.setX(0);
				imagety.setY(240);
				imagety.setIcon(galleryIcon);
				imagety.getStyle().setBgTransparency(0);
				imagety.setBorderPainted(false);
				videoty.setX(168);
				videoty.setY(250);
				videoty.setIcon(videoIcon);
				videoty.getStyle().setBgTransparency(0);
				videoty.setBorderPainted(false);

			}

			// Image

			if (ae.getSource().equals(imagety)) {
				quit = false;
				AppUi.menu.removeComponent(contThisYearimage);
				AppUi.menu.removeComponent(ContThisYearvideo);
				AppUi.menu.removeComponent(ContThisYearmusic);
				AppUi.menu.removeComponent(more);

				try {
					Image wait = Image.createImage("/waitwait.png");
					bar = new InfiniteProgessBar(wait);
				} catch (IOException e) {
					e.printStackTrace();
				}

				bar.setX(100);
				bar.setY(150);
				AppUi.menu.addComponent(bar);

				Thread worker = new Thread() {
					public void run() {
						while (!quit) {
							event = false;
							getlistthisyear();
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

				imagety.setX(0);
				imagety.setY(240);
				imagety.setIcon(galleryIcon);
				imagety.getStyle().setBgTransparency(0);
				imagety.setBorderPainted(false);
				videoty.setX(168);
				videoty.setY(250);
				videoty.setIcon(videoIcon);
				videoty.getStyle().setBgTransparency(0);
				videoty.setBorderPainted(false);
			}
			// Video

			if (ae.getSource().equals(videoty)) {
				quit = false;

				AppUi.menu.removeComponent(contThisYearimage);
				AppUi.menu.removeComponent(ContThisYearvideo);
				AppUi.menu.removeComponent(ContThisYearmusic);
				AppUi.menu.removeComponent(more);

				Thread worker = new Thread() {
					public void run() {
						while (!quit) {
							event = false;
							getlistvideothisyear();
							quit = true;
							event = true;
						}
					}

				};
				worker.start();

				Image galleryIcon = null;
				Image videoIcon = null;
				try {
					galleryIcon = Image.createImage("/gallerysmall.png");
					videoIcon = Image.createImage("/videobig.png");
				} catch (IOException e) {
					e.printStackTrace();
				}

				imagety.setX(8);
				imagety.setY(250);
				imagety.setIcon(galleryIcon);
				imagety.getStyle().setBgTransparency(0);
				imagety.setBorderPainted(false);
				videoty.setX(168);
				videoty.setY(240);
				videoty.setIcon(videoIcon);
				videoty.getStyle().setBgTransparency(0);
				videoty.setBorderPainted(false);
			}
		}
	}

	/**
	 * Works on its own thread so the upload and reply wait happen off the caller: it rebuilds an
	 * image from renderdata, uploads it, prints the reply, then asks the platform to open the
	 * publish page.
	 */
	public void startFacebookUpload() {

		new Thread() {
			public void run() {

				// Seeded with the current time, so each upload gets a new id.
				Random r = new Random(System.currentTimeMillis());

				// The product wraps in 32-bit int arithmetic before TwistMathLib.abs; the result
				// names the upload and is put into the publish request.
				int imageId = TwistMathLib.abs(r.nextInt() * 99999999);

				MultipartHttpConnection conn = new MultipartHttpConnection(
						"http://media.example/timeline/abc.aspx");

				// createImage reads the first width times height values of renderdata, so only the
				// top 60 percent of rows are kept: a 100x80 selection gives a 100x48 image from
				// the first 4800 pixels. select and renderdata must come from the same image,
				// which the open handlers set together.
				conn.addImg(
						Image.createImage(renderdata, select.getWidth(),
								select.getHeight() * 60 / 100), imageId + ".jpg",
						"SketchEffect");

				String last = ".jpg";

				// send returns the reply or the exception text, so a failed upload is printed and
				// the publish request still follows.
				System.out.println(conn.send());
				try {
					// platformRequest hands the page to the device; a ConnectionNotFoundException
					// is only printed.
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
	 * ARGB pixels of the image last opened on a full image form, set alongside select and read
	 * only by startFacebookUpload.
	 */
	int renderdata[];
}
