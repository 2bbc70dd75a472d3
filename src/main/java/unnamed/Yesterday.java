/*
 * Builds the "yesterday" screen of a LWUIT-based MIDlet: two file-system roots are scanned for
 * image files (jpg/gif) and video files (mp4/3gp) whose last-modified day is the calendar day
 * before now, and the matches are shown as thumbnail buttons on the shared AppUi.menu form.
 * getImageListYesterday and getVideoListYesterday return Vectors of GeneralClass items, and the
 * getlist* methods turn them into a 1x3 preview grid or a 2x6 full grid, wiring each button to a
 * detail Form or to an lcdui media List. playmedia with playerUpdate, and playmusic, drive MMAPI
 * players for playback. Slow reloads run on background threads guarded by the shared finished
 * flag, while event blocks actionPerformed during a reload. Mutable fields such as currentItem,
 * imageList, videoList, selectImage and pixels carry the current selection from one handler to the
 * next; for example, pixels set in a detail view is read later by startFacebookUpload.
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
 * Acts as the ActionListener for the moreYesterday, imagey and videoy buttons, and as the
 * PlayerListener for the video player created in playmedia; the music player has its own anonymous
 * listener.
 */
public class Yesterday implements ActionListener, PlayerListener {

	/**
	 * Confirm and cancel commands for the exit Alert built in DesingYesterday; that Alert's
	 * listener compares commands by identity against these two fields.
	 */
	public Command yes1 = new Command("Yes", Command.SCREEN, 1);

	public Command no = new Command("No", Command.BACK, 2);
	/**
	 * Replaced with a new button each time DesingYesterday runs, so a listener attached to an
	 * older instance no longer matches the field.
	 */
	public Button Ex = new Button();
	public Button home = new Button();
	/**
	 * image1 and video1 are only ever removed from the menu here, when the frame is redrawn or
	 * when the preview detail view goes back to the main menu.
	 */
	public Button image1 = new Button();
	public Button video1 = new Button();
	/**
	 * imagey and videoy switch between the image list and the video list; the larger icon and the
	 * shifted position mark which list is active.
	 */
	public Button imagey = new Button();
	public Button videoy = new Button();
	/**
	 * Results of the most recent scan; button and list handlers index into these by position, so
	 * they must still match the container that is on screen when a click arrives.
	 */
	Vector imageList, videoList;
	Command stopCommand = new Command("Stop", Command.SCREEN, 1);
	Command pauseCommand = new Command("Pause", Command.SCREEN, 1);
	Command resumeCommand = new Command("Resume", Command.SCREEN, 1);
	/**
	 * Shared by the media List, the video canvas and the music form; each handler tests c ==
	 * backCommand, so this same instance has to be the one that was added.
	 */
	Command backCommand = new Command("BackList", Command.EXIT, 1);
	/**
	 * Reassigned by every open, so it only ever refers to the stream opened most recently by any
	 * handler.
	 */
	private InputStream inputStream;
	private Button placeholderButton;
	private Image buttonImage;
	/**
	 * 1x3 grids hold the preview row shown by getlistimageYesterday and getlistvideoYesterday; the
	 * 2x6 grids below give the 12 slots used by the full lists.
	 */
	public Container containerYesterdayimage = new Container(new GridLayout(1,
			3));
	public Container ContainerYesterdayvideo = new Container(new GridLayout(1,
			3));

	public Container ContainerYesterdaymusic = new Container(new GridLayout(1,
			3));
	/**
	 * Recreated at the start of getlistyesterday, so a reload starts from an empty grid instead of
	 * adding to the old one.
	 */
	public Container contYesterdayimage = new Container(new GridLayout(2, 6));
	public Container ContYesterdayvideo = new Container(new GridLayout(2, 6));

	public Container ContYesterdaymusic = new Container(new GridLayout(2, 6));

	Container listContainer;
	/**
	 * The GeneralClass touched most recently; scans, clicks and list selections all overwrite it,
	 * and the music form reads its filename for the title line.
	 */
	GeneralClass currentItem;
	/**
	 * Loop cursor for the handler on the overflow-list buttons; because it is a field, every such
	 * handler shares it.
	 */
	int index;
	private Image thumbnail;
	
	private Image selectImage;
	/**
	 * Twelve slots, matching the index < 12 limit in the full-grid loops and the 2x6 grid.
	 */
	Button imageButtons[] = new Button[12];
	/**
	 * Sized to the whole imageList when more than 12 images exist, so item i can be stored at slot
	 * i and slots 0..11 stay null.
	 */
	private Button moreButtons[];
	Button videoButtons[] = new Button[12];
	public Button moreYesterday = new Button();
	private String mediaName;
	private List mediaList;
	private javax.microedition.lcdui.Image lcdImage;
	/**
	 * shownPlayer records the player whose video is already attached to a canvas, so a later
	 * "started" event from resume does not build a second canvas.
	 */
	private Player videoPlayer, musicPlayer, shownPlayer;
	/**
	 * Loop guard for the loader threads: each thread clears it, runs its body once and sets it
	 * back to true.
	 */
	boolean finished = false;
	private Style moreStyle;
	public Button more = new Button();
	private InfiniteProgessBar progressBar;
	/**
	 * While false, actionPerformed ignores every event; loader threads started from
	 * actionPerformed clear it for the length of their reload.
	 */
	public	boolean event=true;

	/**
	 * Reports whether actionPerformed currently reacts to button events.
	 */
	public boolean isEvent() {
		return event;
	}

	/**
	 * Lets outside code switch button handling in actionPerformed on or off.
	 */
	public void setEvent(boolean event) {
		this.event = event;
	}

	/**
	 * Does nothing; the fields are set up where they are declared, and imagey/videoy get this
	 * class as their listener only in DesingYesterday.
	 */
	public Yesterday() {
	}
	
	/**
	 * Returns the image last decoded for a detail form, or null before any thumbnail has been
	 * opened.
	 */
	public Image getSelect() {
		return selectImage;
	}


	/**
	 * Replaces the image that startFacebookUpload later sends; pixels is not updated along with
	 * it.
	 */
	public void setSelect(Image selectImage) {
		this.selectImage = selectImage;
	}


	/**
	 * Subtracts 86,400,000 ms from the current time, turns the result into day, month and year
	 * with the default Calendar, and keeps each jpg/gif file under drives[0] and drives[1] whose
	 * last-modified time falls on that same day. The second argument is not read. An exception
	 * while scanning a root, including a drives array shorter than two, drops the rest of that
	 * root silently, but the loop still moves on to the next root.
	 */
	public Vector getImageListYesterday(String[] drives, long newerThanDate) {
		Vector imageFiles = new Vector();
		
		
		 Date today = new Date();
		 Calendar cal = Calendar.getInstance();
		 cal.setTime(today);
		 
		int todaysDate  = cal.get(Calendar.DATE);
		int month =  cal.get(Calendar.MONTH);
		int years = cal.get(Calendar.YEAR);
		 
		 // one day before now
		 long yesterday = today.getTime() - 24*60*60*1000;
		
			Date date1 = new Date();
		 date1.setTime(yesterday);
		 
		    int[] yesterdaydate = new int[1];
		    int yesterdaymonth, yesterdayyear;
		    
		    Calendar cal1 = Calendar.getInstance();
		    cal1.setTime(date1);
		    for(int i=0;i<=0;i++){
		    yesterdaydate[i] = cal1.get(Calendar.DATE);
		    }
		    // Stored one-based, but the match below compares filemonth with yesterdaymonth - 1, so
		    // both sides end up zero-based; for example, on 1 March yesterday is February, MONTH
		    // is 1, yesterdaymonth is 2, and files need MONTH 1.
		    yesterdaymonth =  cal1.get(Calendar.MONTH) +1;
			 yesterdayyear =cal1.get(Calendar.YEAR);
		 
	     for (int i = 0; i < 2; i++) {
		     try {
		     // Opened read-only; drives entries are directory URLs, and a directory URL ends in a
		     // slash, so getURL() + fileName below gives the child's full URL.
		     FileConnection fileConnection = (FileConnection) Connector.open(drives[i], Connector.READ);
		     if (fileConnection.exists()) {
		      Enumeration fileEnumeration = fileConnection.list();
		      while (fileEnumeration.hasMoreElements()) {
		      String fileName = (String) fileEnumeration.nextElement();
		      String fullPath = fileConnection.getURL() + fileName;
		      // The suffix test is case-sensitive and has no dot, so "a.JPG" is skipped while any
		      // name ending in the letters jpg or gif passes.
		      if (fullPath.endsWith("jpg")||fullPath.endsWith("gif")) {
		      
		       // A second connection per candidate is needed to read that entry's own lastModified
		       // and isDirectory.
		       FileConnection fileConnection1 = (FileConnection) Connector.open(fullPath, Connector.READ);
		       
		       if (fileConnection1.exists()) {
		        
		        if (!fileConnection1.isDirectory()) {
		         // JSR-75 returns 0 when the time cannot be determined, which reads as 1 January
		         // 1970 and therefore never matches yesterday.
		         long dTime = fileConnection1.lastModified();
		         Date date = new Date();
		         date.setTime(dTime);
			 		    
			 		    Calendar cal2 = Calendar.getInstance();
			 		    cal2.setTime(date);
			 		  int filedate  = cal2.get(Calendar.DATE);
				 		int filemonth =  cal2.get(Calendar.MONTH);
				 		int fileyear = cal2.get(Calendar.YEAR);
				 		
				 		// A new item for every candidate file, and it is added only when it
				 		// matches, so each element of the Vector is a distinct object.
				 		GeneralClass gnClass = new GeneralClass();
				 		currentItem = gnClass;
				 		
				 		// Day, year and zero-based month must all be equal; for example, a file
				 		// modified on 28 Feb at 23:59 matches a scan run at 10:00 on 1 March in a
				 		// non-leap year.
				 		if(filedate==yesterdaydate[0] &&fileyear==yesterdayyear&&filemonth==yesterdaymonth-1){
				 			currentItem.filename= fileName;
				 			currentItem.path= fullPath;
				 			imageFiles.addElement(currentItem);
				 		}
		     }
		     }
		     fileConnection1.close();
		    }
		   }
		   fileConnection.close();
		   } else {
		    fileConnection.close();
		   }
		  } catch (Exception e) {
		  }
		 }
		 return imageFiles;
		}
	
	/**
	 * Rebuilds the full image grid: up to 12 thumbnails at 30x30 in a 2x6 container at (2,130),
	 * each opening a detail form, plus a "more" button when more than 12 images match. Images from
	 * index 12 onward are listed on a separate form built in the background. Any exception ends
	 * the method silently, leaving whatever components were already added.
	 */
	public void getlistyesterday() {

		contYesterdayimage = new Container(new GridLayout(2, 6));
		contYesterdayimage.setScrollableY(true);
		contYesterdayimage.setScrollableX(true);
		contYesterdayimage.setSmoothScrolling(true);
		contYesterdayimage.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			imageList = getImageListYesterday(Constant.imagepath, 0);
		// Shows the menu before the thumbnails load, so the frame is visible while files are
		// decoded.
		AppUi.menu.show();
			if (imageList.size() != 0) {
				System.out.println("vector inside");
				Enumeration paths = imageList.elements();

				while (paths.hasMoreElements()) {

					paths.nextElement();

				}
				// Bounded by both the list size and the 12 slots of imageButtons.
				for (int index = 0; index < imageList.size()&&index<12; index++) {

					currentItem = (GeneralClass) imageList
							.elementAt(index);
					FileConnection fc1 = (FileConnection) Connector
							.open(currentItem.path);

					if (fc1.exists()) {
						inputStream = fc1.openInputStream();

						// The file stream goes to Resizeimage.getThumbFromFile, and the bytes it
						// returns are decoded with Image.createImage.
						byte[] buf = Resizeimage.getThumbFromFile(inputStream);
						
						thumbnail = Image.createImage(buf, 0, buf.length);
						
					Style s = new Style();
							s.setBgColor(0x1d5cc3);
							s.setBorder(Border.createRoundBorder(12, 5, 1924291));
						imageButtons[index] = new Button(
								thumbnail.scaled(30, 30)
								);
						imageButtons[index].setSmoothScrolling(true);
						imageButtons[index].setStyle(s);
						
						  // Finds the clicked button among the 12 slots; a null slot fails equals,
						  // so unfilled slots are passed over.
						  imageButtons[index].addActionListener(new ActionListener() {

							private Image backImage;

							private Button backButton;

							public void actionPerformed(ActionEvent ae) {

								AppUi.menu.removeAll();
								for (int i = 0; i < 12; i++) {

									if (ae.getSource().equals(imageButtons[i])) {

										// The button's position in the grid is used as the
										// imageList index, which relies on buttons having been
										// added in imageList order.
										int index = contYesterdayimage
												.getComponentIndex(imageButtons[i]);
										currentItem = (GeneralClass) imageList
												.elementAt(index);
										String path = currentItem.path;
										String name = currentItem.filename;
										try {
											FileConnection fc = (FileConnection) Connector
													.open(path);
											inputStream = fc.openInputStream();
											byte[] buf = Resizeimage
													.getThumbFromFile(inputStream);
											selectImage = Image.createImage(buf,
													0, buf.length);
											// pixels receives the full ARGB array of the selected
											// image in row-major order; startFacebookUpload later
											// reads its upper part.
											pixels = new int[selectImage
										          						       .getWidth()
										          						       * selectImage.getHeight()];
										          						pixels = selectImage.getRGB();
										          						
										          						inputStream.close();
										          						fc.close();
										          						System.gc();
										} catch (IOException ioe) {

										}
										// 150x150 preview placed at (45,60) within the form's
										// 240x320 coordinate space.
										Label labelImage = new Label(
												selectImage.scaled(150,150));

										labelImage.setX(45);
										labelImage.setY(60);
										
										try {

											backImage = Image
													.createImage("/back.png");
										} catch (Exception e) {
											e.printStackTrace();
										}
										backButton = new Button(backImage);

										backButton.getStyle()
												.setBgTransparency(0);

										
										backButton.setBorderPainted(false);
										backButton.setX(160);
										backButton.setY(270);
										// Going back redraws the yesterday frame with
										// DesingYesterday, shows a wait indicator, and reloads the
										// grid on a background thread so the indicator stays
										// visible while loading.
										backButton.addActionListener(new ActionListener() {
											
											private Image waitImage;
											private Style selectedStyle;
											private Thread loadingThread;
											public void actionPerformed(ActionEvent ae) {
												
												if (ae.getSource().equals(backButton)) {
													
													try {
														DesingYesterday();
														waitImage=Image.createImage("/waitwait.png");
													} catch (IOException e) {
														
													}
													selectedStyle = new Style();
													selectedStyle.setBorder(null,
															false);
													selectedStyle
															.setBgTransparency(0);
													
													progressBar = new InfiniteProgessBar(
															waitImage);
													progressBar
															.setBorderPainted(false);
													progressBar
															.setSelectedStyle(selectedStyle);
													progressBar.setX(100);
													progressBar.setY(160);
													AppUi.menu
															.addComponent(progressBar);
													Label label = new Label(
															"Loading...");
													label.getStyle()
															.setBgTransparency(0);
													label.setX(80);
													label.setY(130);
													AppUi.menu
															.addComponent(label);
													// Cleared before the thread starts, so its loop body
													// runs once, then sets the flag back to true.
													finished=false;
													loadingThread = new Thread() {
														public void run() {
															while(!finished){
															getlistyesterday();
															// The indicator and label are removed only after
															// getlistyesterday has rebuilt the grid.
															AppUi.menu.removeComponent(progressBar);
															AppUi.menu.removeComponent(label);
															finished=true;
															}
														}
													};
													loadingThread.start();
													
													// Called on the event thread right away, so the
													// indicator shows before the background load
													// finishes.
													AppUi.menu.show();
												}

											}

										});
										Image img2 = null;
										try {
											img2 = Image
													.createImage("/fb.png");
										} catch (IOException e) {
											e.printStackTrace();
										}
										// An empty transparent button placed two pixels above the
										// upload icon button at (8,270).
										Button fbBtn = new Button();

										fbBtn.getStyle().setBgTransparency(0);

										fbBtn.setBorderPainted(false);
										fbBtn.setX(8);
										fbBtn.setY(268);
										Button fbbuttons = new Button(img2);

										fbbuttons.getStyle().setBgTransparency(
												0);

										fbbuttons.setBorderPainted(false);
										fbbuttons.setX(8);
										fbbuttons.setY(270);
										fbbuttons
												.addActionListener(new ActionListener() {

													public void actionPerformed(
															ActionEvent ae) {
														if (ae.getSource()
																.equals(
																		fbbuttons)) {
															// Sends the image that this detail view stored in
															// selectImage and pixels.
															startFacebookUpload();
														}
													}

												});
										// The form is titled with the file name, and its
										// components are placed by absolute x/y within a 240x320
										// reference area.
										Form myform = new Form(name);

										myform.setLayout(new CoordinateLayout(
												240, 320));
										myform.addComponent(labelImage);

										myform.addComponent(fbBtn);
										myform.addComponent(fbbuttons);

										myform.addComponent(backButton);
										myform.show();

									}
								}
							}

						});
						// With index limited to 0..11 by the loop, this test holds on every pass,
						// so each thumbnail is added in list order.
						if (index <= 0 || index < 2 || index < 3 || index < 4
								|| index < 5 || index < 6 || index < 7
								|| index < 8 || index < 9 || index < 10
								|| index < 11 | index < 12) {

							contYesterdayimage
									.addComponent(imageButtons[index]);

						}
						contYesterdayimage.setX(2);
						contYesterdayimage.setY(130);

						fc1.close();
						inputStream.close();
					}
					else {
						// A listed file that no longer exists gets a "nophoto" placeholder, and
						// the grid is moved to (90,150) and shown at once.
						thumbnail = Image.createImage("/nophoto.png");
						placeholderButton = new Button(thumbnail.scaledHeight(50));
						placeholderButton.getStyle().setBgTransparency(0);
						placeholderButton.setBorderPainted(false);

						contYesterdayimage.addComponent(placeholderButton);
						contYesterdayimage.setX(90);
						contYesterdayimage.setY(150);
						AppUi.menu.addComponent(contYesterdayimage);

						AppUi.menu.show();
					}

				}

				AppUi.menu.addComponent(contYesterdayimage);

				
				// Overflow handling: only images beyond the first 12 go on the second form, and
				// moreButtons is sized to the full list so item i uses slot i.
				if(imageList.size()>12){
					moreButtons=new Button[imageList.size()];
					
					moreStyle = new Style();
					moreStyle.setBgColor(0xff0055);
					moreStyle.setBorder(Border.createRoundBorder(12, 5, 0xff0000));
						Image moreImage = Image.createImage("/morebtn.png");
						more = new Button(moreImage);
						
						more.setStyle(moreStyle);
						
						// Opens a new coordinate-layout form with the timeline header and a back
						// button, shows "Please Wait...", and fills a vertical list of the
						// overflow images on a background thread.
						more.addActionListener(new ActionListener() {
							private Form moreForm;
							private Style selectedStyle;
							private Image backImage;
							private Button backButton;
							
							public void actionPerformed(ActionEvent ae) {
								if(ae.getSource().equals(more)){
									try {
										buttonImage=Image.createImage("/timeline.png");
										backImage = Image
												.createImage("/back.png");
										
									} catch (Exception e) {
										e.printStackTrace();
									}
									Label labelImage = new Label(
											buttonImage);

									labelImage.setX(0);
									labelImage.setY(5);
									 moreForm= new Form();
									moreForm.setLayout(new CoordinateLayout(
											240, 320));
									 // Clears the shared menu while the overflow form is shown;
									 // the back handler rebuilds it through DesingYesterday.
									 AppUi.menu.removeAll();
									 backButton = new Button(backImage);

										backButton.getStyle()
												.setBgTransparency(0);

										
										backButton.setBorderPainted(false);
										backButton.setX(90);
										backButton.setY(60);
										moreForm.addComponent(labelImage);
										backButton.addActionListener(new ActionListener() {
										
											private Style selectedStyle;
											private Thread loadingThread;
											public void actionPerformed(ActionEvent ae) {
												
												if (ae.getSource().equals(backButton)) {
													
													// This true does not stop the reload started below,
													// because that thread clears the flag itself before
													// it loops.
													finished=true;
													try {
														DesingYesterday();
														thumbnail=Image.createImage("/waitwait.png");
													} catch (IOException e) {
														
													}
													selectedStyle = new Style();
													selectedStyle.setBorder(null,
															false);
													selectedStyle
															.setBgTransparency(0);
													
													progressBar= new InfiniteProgessBar(thumbnail);
													progressBar.setBorderPainted(false);
													progressBar.setSelectedStyle(selectedStyle);
													 progressBar.setX(100);
													 progressBar.setY(160);
													AppUi.menu.addComponent(progressBar);
													Label label = new Label(
															"Loading...");
													label.getStyle()
															.setBgTransparency(0);
													label.setX(80);
													label.setY(130);
													AppUi.menu.addComponent(label);
													loadingThread = new Thread() {
													public void run() {
														finished=false;
														while(!finished){
												
														getlistyesterday();
														
														AppUi.menu.removeComponent(label);
														AppUi.menu.removeComponent((progressBar));
														
														
														finished=true;
														}
														}
													};
													loadingThread.start();
													
													AppUi.menu.show();
												}

											}

										});
										try {
											buttonImage=Image.createImage("/waitwait.png");
										} catch (Exception e) {
											e.printStackTrace();
										}	
									selectedStyle= new Style();
									selectedStyle.setBorder(null, false);
									selectedStyle.setBgTransparency(0);
									progressBar= new InfiniteProgessBar(buttonImage);
									progressBar.setBorderPainted(false);
									progressBar.setSelectedStyle(selectedStyle);
									 progressBar.setX(100);
									 progressBar.setY(160);
									 Label label = new Label(
												"Please Wait...");
										label.getStyle()
												.setBgTransparency(0);
										
										label.setX(70);
										label.setY(130);
										moreForm.addComponent(label);
									 moreForm.addComponent(progressBar);
									 finished=false;
										// Builds the overflow list off the event thread, because
										// every image has to be read and decoded before the list
										// can be shown.
										Thread loadingThread = new Thread() {
											public void run() {
											while(!finished){
											// lists the images beyond the first twelve
											listContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
											// Starts at 12 because items 0..11 are already in the
											// grid.
											int i = 12;
											try {
												for (; i < imageList.size(); i++) {
													currentItem = (GeneralClass) imageList.elementAt(i);
													FileConnection fc1 = (FileConnection) Connector
															.open(currentItem.path);
													if (fc1.exists() && currentItem.path != null) {
														inputStream = fc1.openInputStream();
														byte[] buf = Resizeimage.getThumbFromFile(inputStream);
														inputStream.close();
														thumbnail = Image.createImage(buf, 0, buf.length);
														// Overflow thumbnails are 240x120, one full-width
														// row each in the vertical BoxLayout.
														moreButtons[i] = new Button(thumbnail.scaled(240, 120));
														System.gc();
														moreButtons[i].getStyle().setBgTransparency(0);
														listContainer.addComponent(moreButtons[i]);
														moreButtons[i].addActionListener(new ActionListener() {

															public void actionPerformed(ActionEvent ae) {
																index = 0;
																while (index < moreButtons.length) {
																	if (ae.getSource().equals(moreButtons[index])) {
																		// The list position plus 12 gives the imageList
																		// index; for example, the third row is component 2
																		// and maps to element 14. This relies on every
																		// overflow item having been added in order.
																		int componentIndex = listContainer
																				.getComponentIndex(moreButtons[index]);
																		currentItem = (GeneralClass) imageList
																				.elementAt(componentIndex + 12);
																		String path = currentItem.path;
																		String name = currentItem.filename;
																		try {
																			FileConnection fc = (FileConnection) Connector
																					.open(path);
																			inputStream = fc.openInputStream();
																			byte[] buf = Resizeimage
																					.getThumbFromFile(inputStream);
																			selectImage = Image.createImage(buf,
																					0, buf.length);
																			pixels = new int[selectImage.getWidth()
																					* selectImage.getHeight()];
																			pixels = selectImage.getRGB();
																			inputStream.close();
																			fc.close();
																			System.gc();
																		} catch (IOException ioe) {

																		}
																		Label labelImage = new Label(
																				selectImage.scaled(150, 150));
																		labelImage.setX(45);
																		labelImage.setY(60);
																		Image itemBackImage = null;
																		try {
																			itemBackImage = Image
																					.createImage("/back.png");
																		} catch (Exception e) {
																			e.printStackTrace();
																		}
																		Button itemBackButton = new Button(itemBackImage);
																		itemBackButton.getStyle().setBgTransparency(0);
																		itemBackButton.setBorderPainted(false);
																		itemBackButton.setX(160);
																		itemBackButton.setY(270);
																		itemBackButton.addActionListener(new ActionListener() {

																			private Style selectedStyle;

																			public void actionPerformed(ActionEvent ae) {
																				if (ae.getSource().equals(itemBackButton)) {
																					try {
																						DesingYesterday();
																						thumbnail = Image
																								.createImage("/waitwait.png");
																					} catch (IOException e) {
																						e.printStackTrace();
																					}
																					selectedStyle = new Style();
																					selectedStyle.setBorder(null, false);
																					selectedStyle.setBgTransparency(0);
																					progressBar = new InfiniteProgessBar(thumbnail);
																					progressBar.setBorderPainted(false);
																					progressBar.setSelectedStyle(selectedStyle);
																					progressBar.setX(100);
																					progressBar.setY(160);
																					Label label = new Label("Processing...");
																					label.getStyle().setBgTransparency(0);
																					label.setX(60);
																					label.setY(130);
																					AppUi.menu.addComponent(label);
																					AppUi.menu.addComponent(progressBar);
																					Thread loadingThread = new Thread() {
																						public void run() {
																							finished = false;
																							while (!finished) {
																								// Reloads the grid on a background thread, so the
																								// "Processing..." indicator stays visible until the
																								// load is done.
																								getlistyesterday();
																								AppUi.menu.removeComponent(progressBar);
																								AppUi.menu.removeComponent(label);
																								finished = true;
																							}
																						}
																					};
																					loadingThread.start();
																					AppUi.menu.show();
																				}
																			}
																		});
																		Image img2 = null;
																		try {
																			img2 = Image.createImage("/fb.png");
																		} catch (IOException e) {
																			e.printStackTrace();
																		}
																		Button fbBtn = new Button();
																		fbBtn.getStyle().setBgTransparency(0);
																		fbBtn.setBorderPainted(false);
																		fbBtn.setX(8);
																		fbBtn.setY(268);
																		Button fbbuttons = new Button(img2);
																		fbbuttons.getStyle().setBgTransparency(0);
																		fbbuttons.setBorderPainted(false);
																		fbbuttons.setX(8);
																		fbbuttons.setY(270);
																		fbbuttons.addActionListener(new ActionListener() {

																			public void actionPerformed(ActionEvent ae) {
																				if (ae.getSource().equals(fbbuttons)) {
																					startFacebookUpload();
																				}
																			}

																		});
																		Form myform = new Form(name);
																		myform.setLayout(new CoordinateLayout(240, 320));
																		myform.addComponent(labelImage);
																		myform.addComponent(fbBtn);
																		myform.addComponent(fbbuttons);
																		myform.addComponent(itemBackButton);
																		myform.show();
																	}
																	index++;
																}
															}
														});
														listContainer.setX(0);
														listContainer.setY(120);
													}
													// Closed whether or not the file existed; an
													// IOException ends the loop early, but the form is
													// still assembled below.
													fc1.close();
												}
											} catch (IOException e) {
											}
											// The list and back button are added only after every
											// overflow item has been processed, then the indicator
											// is removed and the form shown again so the new
											// components appear.
											moreForm.addComponent(listContainer);
											moreForm.addComponent(backButton);
											moreForm.removeComponent((progressBar));
											moreForm.removeComponent(label);
											moreForm.show();
											
											finished=true;
											}
											}
										};
										loadingThread.start();	
									
									 // Shows the form with its "Please Wait..." indicator at once,
									 // while the thread above is still loading.
									 moreForm.show();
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
				// No image matched yesterday: a single "nophoto" placeholder stands in for the
				// grid.
				thumbnail = Image.createImage("/nophoto.png");
				placeholderButton = new Button(thumbnail.scaledHeight(50));
				placeholderButton.getStyle().setBgTransparency(0);
				placeholderButton.setBorderPainted(false);

				contYesterdayimage.addComponent(placeholderButton);
				contYesterdayimage.setX(90);
				contYesterdayimage.setY(150);
				AppUi.menu.addComponent(contYesterdayimage);

				AppUi.menu.show();
			}
		} catch (Exception fnfe) {
		}
	}

	/**
	 * Rebuilds the preview row: up to three 50x50 thumbnails in a 1x3 grid at (30,130), each
	 * opening a detail form whose back button returns to AppUi.ui.mainmenu. When more than three
	 * images match, a moreYesterday button is added with this as its listener, and actionPerformed
	 * then loads the full grid.
	 */
	public void getlistimageYesterday() {

		containerYesterdayimage = new Container(new GridLayout(1, 3));
		containerYesterdayimage.setScrollableY(true);
		containerYesterdayimage.setScrollableX(true);
		containerYesterdayimage.setSmoothScrolling(true);
		containerYesterdayimage.setScrollIncrement(200);

		try {
			System.out.println("getlist");
			imageList = getImageListYesterday(Constant.imagepath, 0);
			if (imageList.size() != 0) {
				System.out.println("vector inside");
				Enumeration paths = imageList.elements();

				while (paths.hasMoreElements()) {

					paths.nextElement();

				}
				for (int index = 0; index < imageList.size() && index < 3; index++) {

					currentItem = (GeneralClass) imageList
							.elementAt(index);
					FileConnection fc1 = (FileConnection) Connector
							.open(currentItem.path);

					if (fc1.exists()) {
						inputStream = fc1.openInputStream();

						byte[] buf = Resizeimage.getThumbFromFile(inputStream);
						
						thumbnail = Image.createImage(buf, 0, buf.length);
						
						Style s = new Style();
							s.setBgColor(0x1d5cc3);
							s.setBorder(Border.createRoundBorder(12, 5, 1924291));
							
							System.gc();
						
						imageButtons[index] = new Button(
								thumbnail.scaled(50, 50)
								);
						imageButtons[index].setStyle(s);
						
						  imageButtons[index].addActionListener(new ActionListener() {
							private Button button;

							public void actionPerformed(ActionEvent ae) {

								// Only three slots are checked, matching the three buttons made by
								// the preview loop.
								for (int i = 0; i < 3; i++) {

									if (ae.getSource().equals(imageButtons[i])) {
										// The preview grid holds only image buttons, so the
										// component position equals the imageList index for
										// positions 0..2.
										int index = containerYesterdayimage
												.getComponentIndex(imageButtons[i]);
										currentItem = (GeneralClass) imageList
												.elementAt(index);
										String path = currentItem.path;
										String name = currentItem.filename;
										try {
											FileConnection fc = (FileConnection) Connector
													.open(path);
											inputStream = fc.openInputStream();
											byte[] buf = Resizeimage
													.getThumbFromFile(inputStream);
											selectImage = Image.createImage(buf,
													0, buf.length);
											pixels = new int[selectImage
													       .getWidth()
													       * selectImage.getHeight()];
											pixels = selectImage.getRGB();
											inputStream.close();
											fc.close();
										} catch (IOException ioe) {

										}
										Label labelImage = new Label(
												selectImage.scaled(150,150)
												
												);
										
										labelImage.setX(45);
										labelImage.setY(60);

										Image img2 = null;
										try {
											buttonImage = Image
													.createImage("/back.png");

											img2 = Image
													.createImage("/fb.png");

										} catch (Exception e) {
											e.printStackTrace();
										}

										button = new Button(buttonImage);

										button.getStyle().setBgTransparency(0);

										button.setBorderPainted(false);
										button.setX(160);
										button.setY(270);

										Button fbBtn = new Button();

										fbBtn.getStyle().setBgTransparency(0);

										fbBtn.setBorderPainted(false);
										fbBtn.setX(8);
										fbBtn.setY(268);
										Button fbbuttons = new Button(img2);

										fbbuttons.getStyle().setBgTransparency(
												0);

										fbbuttons.setBorderPainted(false);
										fbbuttons.setX(8);
										fbbuttons.setY(270);
										fbbuttons
												.addActionListener(new ActionListener() {

													public void actionPerformed(
															ActionEvent ae) {
														if (ae.getSource()
																.equals(
																		fbbuttons)) {
															startFacebookUpload();
														}
													}

												});
										Form myform = new Form(name);
										

										myform.setLayout(new CoordinateLayout(
												240, 320));
										myform.addComponent(labelImage);

										myform.addComponent(fbBtn);
										myform.addComponent(fbbuttons);
										myform.addComponent(button);

										myform.show();

										// Registered after show(); the listener is in place before
										// any user click can reach the button.
										button.addActionListener(new ActionListener() {

											public void actionPerformed(
													ActionEvent ae) {
												if (ae.getSource().equals(
														button)) {

													AppUi.ui.mainmenu();
													AppUi.menu.removeComponent(image1);
													AppUi.menu.removeComponent(video1);
												}
											}
										});

									}
								}
							}

						});
						// Holds for every index the loop allows (0..2).
						if (index <= 0 || index < 2 || index < 3) {

							containerYesterdayimage
									.addComponent(imageButtons[index]);

						}
						containerYesterdayimage.setX(30);
						containerYesterdayimage.setY(130);

						fc1.close();
						inputStream.close();
					}

				}

				AppUi.menu.addComponent(containerYesterdayimage);

				// A new moreYesterday is built on each call; actionPerformed compares the event
				// source with the current field, so only the latest button responds.
				if (imageList.size() > 3) {
					buttonImage = Image
							.createImage("/morebtn.png");
					moreYesterday = new Button(buttonImage);
					moreYesterday.setX(88);
					moreYesterday.setY(190);
					moreYesterday.getStyle().setBgTransparency(0);
					moreYesterday.setBorderPainted(false);
					moreYesterday.addActionListener(this);

					AppUi.menu.addComponent(moreYesterday);
					AppUi.menu.show();

				}

				AppUi.menu.show();
			} else {
				// The empty case redraws the yesterday frame first, then adds the "nophoto"
				// placeholder.
				DesingYesterday();
				thumbnail = Image.createImage("/nophoto.png");
				placeholderButton = new Button(thumbnail.scaledHeight(50));
				placeholderButton.getStyle().setBgTransparency(0);
				placeholderButton.setBorderPainted(false);

				containerYesterdayimage.addComponent(placeholderButton);
				containerYesterdayimage.setX(90);
				containerYesterdayimage.setY(150);
				AppUi.menu.addComponent(containerYesterdayimage);

				AppUi.menu.show();
			}
		} catch (Exception fnfe) {
		}
	}

	/**
	 * Same day matching as getImageListYesterday, with mp4/3gp suffixes instead; the inner loop
	 * over j runs once and checks the single stored day. The second argument is not read.
	 */
	public Vector getVideoListYesterday(String[] drives, long newerThanDate) {
		Vector videoFiles = new Vector();
		
		
		 Date today = new Date();
		 Calendar cal = Calendar.getInstance();
		 cal.setTime(today);
		 
		int todaysDate  = cal.get(Calendar.DATE);
		int month =  cal.get(Calendar.MONTH);
		int years = cal.get(Calendar.YEAR);
		 
		 // one day before now
		 long yesterday = today.getTime() - 24*60*60*1000;
		
			Date date1 = new Date();
		 date1.setTime(yesterday);
		 
		    int[] yesterdaydate = new int[1];
		    int yesterdaymonth, yesterdayyear;
		    
		    Calendar cal1 = Calendar.getInstance();
		    cal1.setTime(date1);
		    for(int i=0;i<=0;i++){
		    yesterdaydate[i] = cal1.get(Calendar.DATE);
		    }
		    yesterdaymonth =  cal1.get(Calendar.MONTH) +1;
			 yesterdayyear =cal1.get(Calendar.YEAR);
		 
	     for (int i = 0; i < 2; i++) {
		     try {
		     FileConnection fileConnection = (FileConnection) Connector.open(drives[i], Connector.READ);
		     if (fileConnection.exists()) {
		      Enumeration fileEnumeration = fileConnection.list();
		      while (fileEnumeration.hasMoreElements()) {
		      String fileName = (String) fileEnumeration.nextElement();
		      String fullPath = fileConnection.getURL() + fileName;
		      // Case-sensitive suffix test without a dot, so "clip.MP4" is skipped.
		      if (fullPath.endsWith("mp4")||fullPath.endsWith("3gp")) {
		       FileConnection fileConnection1 = (FileConnection) Connector.open(fullPath, Connector.READ);
		       
		       if (fileConnection1.exists()) {
		        
		        if (!fileConnection1.isDirectory()) {
		         long dTime = fileConnection1.lastModified();
		         Date date = new Date();
		         date.setTime(dTime);
			 		    
			 		    Calendar cal2 = Calendar.getInstance();
			 		    cal2.setTime(date);
			 		  int filedate  = cal2.get(Calendar.DATE);
				 		int filemonth =  cal2.get(Calendar.MONTH);
				 		int fileyear = cal2.get(Calendar.YEAR);
				 		
				 		GeneralClass gnClass = new GeneralClass();
				 		currentItem = gnClass;
				 		
				 		for(int j=0;j<=0;j++){
				 			if(filedate==yesterdaydate[j]&&fileyear==yesterdayyear&&filemonth==yesterdaymonth-1){
				 			currentItem.filename= fileName;
			 				currentItem.path= fullPath;
			 				videoFiles.addElement(currentItem);
				 			}

				 			}
		     }
		     }
		     fileConnection1.close();
		    }
		   }
		   fileConnection.close();
		   } else {
		    fileConnection.close();
		   }
		  } catch (Exception e) {
		  }
		 }
		 return videoFiles;
		}
	
	/**
	 * Rebuilds the full video grid: up to 12 identical video-player icons at 30x30 in a 2x6
	 * container at (2,130). Clicking any icon opens an lcdui List of every video in videoList, not
	 * just the one clicked, and a selection is played through playmedia. The List's back command
	 * redraws the frame and calls this method again.
	 */
	public void getlistvideoyesterday() {

		ContYesterdayvideo = new Container(new GridLayout(2, 6));
		ContYesterdayvideo.setScrollableY(true);
		ContYesterdayvideo.setScrollableX(true);
		ContYesterdayvideo.setSmoothScrolling(true);
		ContYesterdayvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListYesterday(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration paths = videoList.elements();

				while (paths.hasMoreElements()) {

					paths.nextElement();
				}
				for (int index = 0; index < videoList.size()&&index < 12; index++) {
					currentItem = (GeneralClass) videoList.elementAt(index);
					mediaName = currentItem.filename;
					// Every video button uses the same bundled icon; no frame is taken from the
					// video file.
					buttonImage = Image.createImage("/video_player.png");
					videoButtons[index] = new Button(buttonImage.scaled(30, 30));
					videoButtons[index].getStyle().setBgTransparency(0);
					videoButtons[index].setBorderPainted(false);
					videoButtons[index].addActionListener(new ActionListener() {

						public void actionPerformed(ActionEvent ae) {

							for (int i = 0; i < 12; i++) {

								if (ae.getSource().equals(videoButtons[i])) {
									AppUi.menu.removeAll();
									mediaList = new List("Select The Media To Play",
											List.IMPLICIT);
									mediaList.addCommand(backCommand);

									// The List is shown and its listener attached before any
									// entries are added; the loop after this one fills it.
									Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
									mediaList.setCommandListener(new CommandListener() {
										private String path;

										public void commandAction(Command c,
												Displayable s) {
											if (c == backCommand) {
												

												DesingYesterday();
												getlistvideoyesterday();

											} else {

												// Entries are appended in videoList order, so the
												// selected index is used directly as the videoList
												// index.
												mediaList = (List) s;
												int index = mediaList.getSelectedIndex();
												currentItem = (GeneralClass) videoList
														.elementAt(index);
												path = currentItem.path;

												try {
													if (path != null)
														playmedia(path);
												} catch (IOException e) {

												} catch (MediaException e) {

												}

											}

										}
									});
								}
							}
							// Appends every video in the list, each with a thumbnail made from the
							// bundled video1.png; entries with a null filename are skipped.
							for (int i = 0; i < videoList.size(); i++) {
								currentItem = (GeneralClass) videoList
										.elementAt(i);
								mediaName = currentItem.filename;
								try {
									lcdImage = javax.microedition.lcdui.Image
											.createImage("/video1.png");

								} catch (Exception get) {

								}
								if (mediaName != null)
									mediaList.append(mediaName, Resizeimage
											.createThumbnail(lcdImage));
							}
						}
					});
					// Holds for every index the loop allows (0..11), so each video button is
					// added.
					if (index <= 0 
							|| index < 2 
							|| index < 3 
							|| index < 4 
							|| index < 5 
							|| index < 6 
							|| index < 7 
							|| index < 8 
							|| index < 9 
							|| index < 10 
							|| index < 11 
							| index < 12) {

						ContYesterdayvideo.addComponent(videoButtons[index]);

					}
					ContYesterdayvideo.setX(2);
					ContYesterdayvideo.setY(130);

				}
				AppUi.menu.addComponent(ContYesterdayvideo);
				
				 AppUi.menu.show();
			} else {
				// No video matched yesterday: a "no-video" placeholder stands in for the grid.
				thumbnail = Image.createImage("/no-video.png");
				placeholderButton = new Button(thumbnail.scaledHeight(50));
				placeholderButton.getStyle().setBgTransparency(0);
				placeholderButton.setBorderPainted(false);

				ContYesterdayvideo.addComponent(placeholderButton);
				ContYesterdayvideo.setX(90);
				ContYesterdayvideo.setY(150);
				AppUi.menu.addComponent(ContYesterdayvideo);
				AppUi.menu.show();
			}
		} catch (Exception fnfe) {
		}

	}
	

	/**
	 * Rebuilds the video preview row: up to three 50x50 icons in a 1x3 grid at (30,130), each
	 * opening the media List of all videos. The List's back command builds a new AppUi and returns
	 * to its main menu. More than three videos adds the moreYesterday button, handled in
	 * actionPerformed.
	 */
	public void getlistvideoYesterday() {

		ContainerYesterdayvideo = new Container(new GridLayout(1, 3));
		ContainerYesterdayvideo.setScrollableY(true);
		ContainerYesterdayvideo.setScrollableX(true);
		ContainerYesterdayvideo.setSmoothScrolling(true);
		ContainerYesterdayvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListYesterday(Constant.videopath, 0);
			if (videoList.size() != 0) {
				System.out.println("vector inside");
				Enumeration paths = videoList.elements();
				while (paths.hasMoreElements()) {
					paths.nextElement();

				}
				for (int index = 0; index < videoList.size()&&index < 3; index++) {
					currentItem = (GeneralClass) videoList.elementAt(index);
					mediaName = currentItem.filename;
					buttonImage = Image.createImage("/video_player.png");
					videoButtons[index] = new Button(buttonImage.scaled(50, 50));
					videoButtons[index].getStyle().setBgTransparency(0);
					videoButtons[index].setBorderPainted(false);
					videoButtons[index].addActionListener(new ActionListener() {

						public void actionPerformed(ActionEvent ae) {

							for (int i = 0; i < 3; i++) {

								if (ae.getSource().equals(videoButtons[i])) {
									AppUi.menu.removeAll();
									mediaList = new List("Select the media to play",
											List.IMPLICIT);
									mediaList.addCommand(backCommand);

									Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
									mediaList.setCommandListener(new CommandListener() {
										private String path;
										private int index;

										public void commandAction(Command c,
												Displayable s) {
											if (c == backCommand) {
												// A fresh AppUi is created just to call mainmenu();
												// any exception from that is dropped and the List
												// stays on screen.
												AppUi ui = null;
												try {
													ui = new AppUi("dd",
															TimeLine.mid);
													
													ui.mainmenu();
													AppUi.menu.show();
												} catch (Exception e) {

												}
											} else {

												mediaList = (List) s;
												index = mediaList
														.getSelectedIndex();
												currentItem = (GeneralClass) videoList
														.elementAt(index);
												path = currentItem.path;
												// The LWUIT menu is cleared before playback, because
												// the video canvas takes over the display in
												// playerUpdate.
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
							for (int i = 0; i < videoList.size(); i++) {
								currentItem = (GeneralClass) videoList
										.elementAt(i);
								mediaName = currentItem.filename;
								
								try {
									lcdImage = javax.microedition.lcdui.Image
											.createImage("/video1.png");

								}  catch (IOException e) {

								}
								mediaList.append(mediaName, Resizeimage
										.createThumbnail(lcdImage));
							}
						}
					});
					if (index <= 0 || index < 2 || index < 3 ) {

						ContainerYesterdayvideo.addComponent(videoButtons[index]);

					}
					ContainerYesterdayvideo.setX(30);
					ContainerYesterdayvideo.setY(130);

				}
				AppUi.menu.addComponent(ContainerYesterdayvideo);

		if(videoList.size()>3){
					
					buttonImage = Image
							.createImage("/morebtn.png");
					moreYesterday = new Button(buttonImage);
					moreYesterday.setX(88);
					moreYesterday.setY(190);
					moreYesterday.getStyle().setBgTransparency(0);
					moreYesterday.setBorderPainted(false);
					moreYesterday.addActionListener(this);

					AppUi.menu.addComponent(moreYesterday);
					AppUi.menu.show();

				}
				 AppUi.menu.show();
			} else {
				thumbnail = Image.createImage("/no-video.png");
				placeholderButton = new Button(thumbnail.scaledHeight(50));
				placeholderButton.getStyle().setBgTransparency(0);
				placeholderButton.setBorderPainted(false);

				ContainerYesterdayvideo.addComponent(placeholderButton);
				ContainerYesterdayvideo.setX(90);
				ContainerYesterdayvideo.setY(150);
				AppUi.menu.addComponent(ContainerYesterdayvideo);
				AppUi.menu.show();
			}
		} catch (Exception fnfe) {
		}

	}
	/**
	 * Closes any earlier video player, creates a new one from the locator, and registers this
	 * object so playerUpdate receives its "started" event, which is where the video gets a canvas.
	 * start() moves the player through realize and prefetch itself as needed.
	 */
	public void playmedia(String messagepath_new) throws IOException,
			MediaException {

		if (videoPlayer != null)
			videoPlayer.close();
		videoPlayer = javax.microedition.media.Manager
				.createPlayer(messagepath_new);

		videoPlayer.addPlayerListener(this);

		videoPlayer.start();

		videoPlayer.realize();
		
	}

	/**
	 * On the first "started" event from a new player, attaches its VideoControl in direct-video
	 * mode to a fresh VideoCanvas, goes full screen and adds resume, pause and back commands.
	 * Resuming fires "started" again, but shownPlayer already equals p, so no second canvas is
	 * built. A player without a VideoControl gets no canvas. "endOfMedia" returns to the media
	 * List.
	 */
	public void playerUpdate(final Player p, String string, Object object) {
		
		// video part...
		Canvas myc = new VideoCanvas();
		if (string.equals("started") && p != shownPlayer) {
			shownPlayer = p;
			VideoControl vc = (VideoControl) p.getControl("VideoControl");
			if (vc != null) {

				vc.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, myc);
				try {
					// A failure to go full screen is ignored, and the video stays in the canvas's
					// normal area.
					vc.setDisplayFullScreen(true);
				} catch (MediaException ex) {
				}
				vc.setVisible(true);
				myc.addCommand(resumeCommand);
				myc.addCommand(pauseCommand);

				myc.addCommand(backCommand);

				myc.setCommandListener(new CommandListener() {
					public void commandAction(Command c, Displayable s) {
						if (c == resumeCommand) {
							try {
								p.start();
							} catch (MediaException ex) {

							}

						}

						if (c == pauseCommand) {
							try {
								p.stop();
							} catch (MediaException ex) {

							}

						}

						// Stopping and then closing releases the player before the List returns;
						// playmedia creates a new player for the next selection.
						if (c == backCommand) {
							try {
								p.stop();
								p.close();
								Display.getDisplay(TimeLine.mid).setCurrent(mediaList);

							} catch (MediaException ex1) {

							}
						}
					}
				});
				Display.getDisplay(TimeLine.mid).setCurrent(myc);

			}

		}

		if (string.equals("endOfMedia")) {

			Display.getDisplay(TimeLine.mid).setCurrent(mediaList);

		}

	}

	/**
	 * Plays audio from the path: realize happens before the listener is added, so the form is
	 * built on the first event after start(). A form with resume, pause and back commands, the
	 * track name, a running Gauge and an mm:ss duration is made once, when form is still null.
	 * "endOfMedia" hands the display back with setCurrent(null).
	 */
	public void playmusic(String path) throws IOException, MediaException {
		
		System.gc();
			
		if (musicPlayer != null)
			musicPlayer.close();
		musicPlayer = Manager.createPlayer(path);
		
		musicPlayer.realize();
		musicPlayer.addPlayerListener(new PlayerListener() {
			private Gauge gauge;
			private javax.microedition.lcdui.Form form;
			private VolumeControl volumeControl;

			{
				// An indefinite, non-interactive Gauge in continuous-running mode shows activity
				// without any progress value.
				this.gauge = new Gauge("Playing Media File", // Label
						false, // interactive
						Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);

			}

			public void playerUpdate(Player p, String string, Object obj) {

				// Per MIDP, setCurrent(null) asks for the application to be moved to the
				// background.
				if (string.equals("endOfMedia")) {

					Display.getDisplay(TimeLine.mid).setCurrent(null);
				} else if (form == null) {
					form = new javax.microedition.lcdui.Form("Music play");

					form.addCommand(resumeCommand);

					form.addCommand(pauseCommand);
					form.addCommand(backCommand);

					form.append("Song Name:" + currentItem.filename);

					form.append(gauge);
					String media_time = "";
					
					// duration is in microseconds; formatted as mm:ss
					long dicemedia = musicPlayer.getDuration();
					 // Two divisions by 1000 turn microseconds into whole seconds; an unknown
					 // duration (-1) becomes 0 and reads "00:00".
					 dicemedia = dicemedia/1000;
					 
							 dicemedia = dicemedia/1000;
					
					  // Builds the text right to left: seconds units (mod 10), seconds tens (mod
					  // 6), minutes units (mod 10), minutes tens (mod 6). For example, 754 s gives
					  // 4, 3, 2, 1, which reads "12:34".
					  media_time=(dicemedia%10)+""+media_time;
					  dicemedia=dicemedia/10;
					  media_time=(dicemedia%6)+""+media_time;
					  dicemedia=dicemedia/6;
					  media_time=(dicemedia%10)+":"+media_time;
					  dicemedia=dicemedia/10;
					  media_time=(dicemedia%6)+""+media_time;

					form.append("Music Time:-" + media_time);

					Display.getDisplay(TimeLine.mid).setCurrent(form);

					volumeControl = (VolumeControl) musicPlayer
							.getControl("VolumeControl");
					if (volumeControl != null) {
						// Sets the MMAPI volume to the top of its 0..100 range.
						volumeControl.setLevel(100);

					}
					

					form.setCommandListener(new CommandListener() {
						public void commandAction(Command c, Displayable d) {
							if (c == resumeCommand) {
								try {
									musicPlayer.start();

								} catch (MediaException mex) {

								}

							}

							if (c == pauseCommand) {
								try {
									musicPlayer.stop();

								} catch (MediaException mex) {

								}

							}

							// Back stops the music without closing it; the player is closed in the
							// next playmusic call.
							if (c == backCommand) {
								try {
									musicPlayer.stop();
									Display display = Display.getDisplay(TimeLine.mid);
									display.setCurrent(null);

								} catch (MediaException mex) {

								}

							}
						}
					});

				}
			}
		});
		// Starts only after the listener is registered, so the first state event reaches it and
		// builds the form.
		musicPlayer.start();
	}
	
	/**
	 * All handling is skipped while event is false, which loader threads enforce during a reload;
	 * the moreYesterday, imagey and videoy branches each switch the list and its icons.
	 */
	public void actionPerformed(ActionEvent ae) {
		if(event){
		if (ae.getSource().equals(moreYesterday)) {
			// Decided before removeAll(): if the video preview row is on the menu, "more" loads
			// the full video grid, otherwise the full image grid. The value is final so the loader
			// thread can read it.
			final boolean videos = AppUi.menu.getComponentIndex(ContainerYesterdayvideo) >= 0;
			AppUi.menu.removeAll();

			// Cleared so the loader loop below runs its body once.
			finished = false;

			DesingYesterday();
			Image img = null;
			try {
				img = Image.createImage("/waitwait.png");
				progressBar = new InfiniteProgessBar(img);
			} catch (IOException e) {
				e.printStackTrace();
			}
			progressBar.setX(100);
			progressBar.setY(160);
			AppUi.menu.addComponent(progressBar);
			Label label = new Label("Loading...");
			label.getStyle().setBgTransparency(0);
			label.setBorderPainted(false);
			label.setX(80);
			label.setY(130);
			AppUi.menu.addComponent(label);

			Thread loadingThread = new Thread() {
				public void run() {

					while (!finished) {
						// Blocks further button events until the grid has been rebuilt and the
						// indicator removed.
						event=false;
						if (videos)
							getlistvideoyesterday();
						else
							getlistyesterday();
						AppUi.menu.removeComponent((progressBar));
						AppUi.menu.removeComponent(label);
						finished = true;
						event=true;
					}
				}
			};
			loadingThread.start();
			Image img1 = null;
			Image img2 = null;
			try {
				// The active list gets the big icon; for example, in video mode gallerysmall sits
				// at (8,250) and videobig at (168,240).
				img1 = Image.createImage(videos ? "/gallerysmall.png" : "/gallerybig.png");
				img2 = Image.createImage(videos ? "/videobig.png" : "/videosmall.png");
			} catch (IOException e) {
				e.printStackTrace();
			}

			imagey.setX(videos ? 8 : 0);
			imagey.setY(videos ? 250 : 240);
			imagey.setIcon(img1);
			imagey.getStyle().setBgTransparency(0);
			imagey.setBorderPainted(false);

			videoy.setX(168);
			videoy.setY(videos ? 240 : 250);
			videoy.setIcon(img2);
			videoy.getStyle().setBgTransparency(0);
			videoy.setBorderPainted(false);

		}
		// Removes only the list containers and the more button, so the frame drawn by
		// DesingYesterday stays; then it reloads the image grid behind a wait indicator and marks
		// images as the active list.
		if (ae.getSource().equals(imagey)) {
			finished = false;
			AppUi.menu.removeComponent(ContYesterdaymusic);
			AppUi.menu.removeComponent(ContYesterdayvideo);
			AppUi.menu.removeComponent(contYesterdayimage);
			AppUi.menu.removeComponent(more);

			try {
				Image img = Image.createImage("/waitwait.png");
				progressBar = new InfiniteProgessBar(img);
			} catch (IOException e) {
				e.printStackTrace();
			}
			progressBar.setX(100);
			progressBar.setY(150);
			AppUi.menu.addComponent(progressBar);
			Thread loadingThread = new Thread() {
				public void run() {

					while (!finished) {
						event=false;
						getlistyesterday();
						AppUi.menu.removeComponent((progressBar));
						finished = true;
						event=true;
					}
				}
			};
			loadingThread.start();
			Image img1 = null;
			Image img2 = null;
			try {
				img1 = Image.createImage("/gallerybig.png");
				img2 = Image.createImage("/videosmall.png");
			} catch (IOException e) {
				e.printStackTrace();
			}

			imagey.setX(0);
			imagey.setY(240);
			imagey.setIcon(img1);
			imagey.getStyle().setBgTransparency(0);
			imagey.setBorderPainted(false);

			videoy.setX(168);
			videoy.setY(250);
			videoy.setIcon(img2);
			videoy.getStyle().setBgTransparency(0);
			videoy.setBorderPainted(false);

		}

		// Same switch for videos, but with no wait indicator; the video grid loads on a background
		// thread and the video icon is enlarged.
		if (ae.getSource().equals(videoy)) {
			finished = false;
			AppUi.menu.removeComponent(ContYesterdaymusic);
			AppUi.menu.removeComponent(ContYesterdayvideo);
			AppUi.menu.removeComponent(contYesterdayimage);
			AppUi.menu.removeComponent(more);

			Thread loadingThread = new Thread() {
				public void run() {
					
					while (!finished) {
						event=false;
						getlistvideoyesterday();
						
						finished = true;
						event=true;
					}
				}
			};
			loadingThread.start();
			Image img1 = null;
			Image img2 = null;
			try {
				img1 = Image.createImage("/gallerysmall.png");
				img2 = Image.createImage("/videobig.png");
			} catch (IOException e) {
				e.printStackTrace();
			}

			imagey.setX(8);
			imagey.setY(250);
			imagey.setIcon(img1);
			imagey.getStyle().setBgTransparency(0);
			imagey.setBorderPainted(false);

			videoy.setX(168);
			videoy.setY(240);
			videoy.setIcon(img2);
			videoy.getStyle().setBgTransparency(0);
			videoy.setBorderPainted(false);

		}
	}
	
	}

	/**
	 * Rebuilds the shared yesterday frame on AppUi.menu: background, timeline header, buttons for
	 * recent and older that both call mainmenu, the "yesterday" label, the imagey/videoy toggles,
	 * an exit button with a confirm Alert, and the home button. A new AppUi is built on every call
	 * only to supply those buttons. List containers are not added here, so callers add them
	 * afterwards.
	 */
	public void DesingYesterday() {
		AppUi ui = new AppUi("dd", TimeLine.mid);
		AppUi.menu.removeAll();

		AppUi.menu.removeComponent(image1);
		AppUi.menu.removeComponent(video1);
		AppUi.menu.removeComponent(ui.Home);
		AppUi.menu.removeComponent(ui.Exit);
		AppUi.menu.refreshTheme();
		Image t1 = null;

		try {

			t1 = Image.createImage("/bg.png");
		} catch (Exception ioe) {
			ioe.printStackTrace();
		}
		Label label = new Label(t1);
		label.setX(0);
		label.setY(0);
		label.getStyle().setBgTransparency(0);
		label.setBorderPainted(false);
		AppUi.menu.addComponent(label);
		Image t2 = null;
		try {

			t2 = Image.createImage("/timeline.png");
		} catch (Exception ioe) {
			ioe.printStackTrace();
		}
		Label label1 = new Label(t2);
		label1.setX(0);
		label1.setY(0);
		label1.getStyle().setBgTransparency(0);
		label1.setBorderPainted(false);
		AppUi.menu.addComponent(label1);

		Image img = null;
		try {
			img = Image.createImage("/recent.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		ui.recenttoday = new Button(img);
		ui.recenttoday.setX(70);
		ui.recenttoday.setY(50);
		ui.recenttoday.getStyle().setBgTransparency(0);
		ui.recenttoday.setBorderPainted(false);
		ui.recenttoday.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(ui.recenttoday)) {
					ui.mainmenu();
				}
			}

		});

		Image img1 = null;
		try {

			img1 = Image.createImage("/yesterday.png");
		} catch (Exception ioe) {
			ioe.printStackTrace();
		}
		Label label2 = new Label(img1);
		label2.setX(70);
		label2.setY(90);
		label2.getStyle().setBgTransparency(0);
		label2.setBorderPainted(false);

		Image img3 = null;
		try {

			img3 = Image.createImage("/older.png");
		} catch (Exception ioe) {
			ioe.printStackTrace();
		}
		ui.oldtoday = new Button(img3);
		ui.oldtoday.getStyle().setBgTransparency(0);
		ui.oldtoday.setBorderPainted(false);
		ui.oldtoday.setX(70);
		ui.oldtoday.setY(260);
		ui.oldtoday.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {
				if (ae.getSource().equals(ui.oldtoday)) {
					ui.mainmenu();
				}
			}

		});
		Image img2 = null;
		Image img4 = null;
		try {
			img2 = Image.createImage("/gallerysmall.png");
			img4 = Image.createImage("/videosmall.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		imagey.setX(8);
		imagey.setY(250);
		imagey.setIcon(img2);
		imagey.getStyle().setBgTransparency(0);
		imagey.setBorderPainted(false);
		// Removing this before adding it back keeps one registration per toggle, even though the
		// frame is rebuilt many times; otherwise each click would reach actionPerformed once per
		// rebuild.
		imagey.removeActionListener(this);

		videoy.setX(168);
		videoy.setY(250);
		videoy.setIcon(img4);
		videoy.getStyle().setBgTransparency(0);
		videoy.setBorderPainted(false);
		videoy.removeActionListener(this);
		AppUi.menu.addComponent(imagey);
		imagey.addActionListener(this);
		videoy.addActionListener(this);
		AppUi.menu.addComponent(videoy);
		AppUi.menu.addComponent(ui.recenttoday);
		AppUi.menu.addComponent(label2);
		AppUi.menu.addComponent(ui.oldtoday);
		Image exitImage = null;
		try {
			exitImage = Image.createImage("/exit.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		Ex = new Button();
		Ex.setIcon(exitImage);
		Ex.getStyle().setBgTransparency(0);
		Ex.setBorderPainted(false);
		Ex.setX(208);
		Ex.setY(4);
		Ex.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (e.getSource().equals(Ex)) {

					// An lcdui Alert temporarily replaces the LWUIT form on screen.
					Alert productAlert = new Alert("", "Do you want to exit?",
							null, AlertType.INFO);

					productAlert.addCommand(yes1);

					productAlert.addCommand(no);
					productAlert.setCommandListener(new CommandListener() {
						public void commandAction(Command c, Displayable d) {
							// Yes clears the menu and hands control to the TwistCanvas promotion
							// screen.
							if (c == yes1) {
								AppUi.menu.removeAll();
								TwistCanvas promotionCanvas = new TwistCanvas(
										TimeLine.mid);
								promotionCanvas.callPromotion(TimeLine.mid, promotionCanvas);

							}

							if (c == no) {
								// No re-initialises the LWUIT display with Yesterday.this and
								// shows the menu again, because the Alert took over the screen.
								com.sun.lwuit.Display.init(Yesterday.this);
								ui.Exit.getStyle().setBgTransparency(0);
								ui.Exit.setBorderPainted(false);
								AppUi.menu.show();
							}
						}
					});

					Display.getDisplay(TimeLine.mid).setCurrent(productAlert);
				}
			}
		});

		AppUi.menu.addComponent(Ex);
		AppUi.menu.addComponent(home);

		AppUi.menu.flushReplace();

		AppUi.menu.setFocusable(true);
		AppUi.menu.getFocused();
		AppUi.menu.show();
	}

	/**
	 * Uploads the upper part of the last selected image on a separate thread, so network work
	 * stays off the UI thread, then asks the platform to open a publish page for it. It must run
	 * after a detail view has set selectImage and pixels; otherwise the thread fails on the null
	 * image.
	 */
	public void startFacebookUpload() {
		new Thread() {
		
			public void run(){
			Random generator = new Random(System.currentTimeMillis());
			// The random int times 99999999 wraps around in int arithmetic and then goes through
			// TwistMathLib.abs; the result plus ".jpg" is the upload file name.
			int imgname = generator.nextInt();
			imgname = imgname * 99999999;
			imgname = TwistMathLib.abs(imgname);
			Image sendImage=selectImage;
			// Uses the full width but 60% of the height, so only the first rows of pixels are
			// read; for example, a 200x150 image gives 200x90, taking the first 18,000 of 30,000
			// values.
			Image img = Image.createImage(pixels, sendImage.getWidth(),60*sendImage.getHeight()/100);
				String imageurl = "http://www.upload-service.example/timeline/abc.aspx";
				String imgExt = ".jpg";
				MultipartHttpConnection hc = new MultipartHttpConnection(imageurl);
				hc.addImg(img, imgname+imgExt,"SketchEffect");
				// The send result is only printed; the publish request below runs whatever it
				// returns.
				String result = hc.send();
				System.out.println(result);
				try {
					// platformRequest hands the URL to the device, with the generated file name as
					// the query value.
					TimeLine.mid.platformRequest("http://www.upload-service.example/timeline/publishFacebook.php?imglink="+imgname+imgExt);
				} catch (ConnectionNotFoundException ex) {
					ex.printStackTrace();
				}

			}
		}.start();
	}
	/**
	 * ARGB pixels of the last selected image, row-major with width * height entries, set when a
	 * detail form opens.
	 */
	private int[] pixels;
	boolean ready = false;


	/**
	 * Returns the shared pixel array itself, not a copy.
	 */
	public int[] getRenderdata() {
        return pixels;
	}

    
	/**
	 * Replaces the pixel array that startFacebookUpload reads; its size must cover width times 60%
	 * of the height of selectImage.
	 */
	public void setRenderdata(int[] renderdata1) {
		this.pixels = renderdata1;
	}

}
