/*
 * Collects the images and videos on the device whose last-modified day falls within the past seven
 * calendar days, and shows them as thumbnail buttons on the shared LWUIT form AppUi.menu, with
 * image viewing, video and music playback, and an image upload. getImageListThisWeek and
 * getVideoListThisWeek scan two storage roots and return GeneralClass entries. The getlist*
 * builders turn those lists either into a three-item strip with a "more" button or into a
 * twelve-cell grid. actionPerformed switches between the image and video views and runs each
 * rebuild on a worker thread, with the event flag blocking clicks until it finishes.
 * DesignThisweek empties the form and redraws the common frame, so the back and "more" handlers
 * call it before adding a list. Fields such as fileInfo, select, renderdata and the players are
 * shared between the builders, their click handlers and the playback listeners.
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
 * Serves as the ActionListener for the image tab, the video tab and the moreThisWeek button, and
 * as the PlayerListener for every video player that playmedia creates, so playerUpdate sees their
 * events.
 */
public class ThisWeek implements ActionListener,PlayerListener {
	
	/**
	 * Scratch entry written by the scan methods, the builders and every click handler, so each
	 * assignment replaces it. After a click it holds the entry that click opened, and playmusic's
	 * listener later reads its file name for the song label.
	 */
	GeneralClass fileInfo;
	/**
	 * Commands for the exit confirmation Alert that DesignThisweek builds; its listener compares
	 * the chosen command against these two instances.
	 */
	public Command yes1=new Command("Yes",Command.SCREEN ,1);
	public Command no=new Command("No",Command.BACK ,2);
	/**
	 * Exit button; DesignThisweek replaces it with a new Button on every call, so listeners added
	 * to an earlier instance go away with it.
	 */
	public Button Ex=new Button();
	public Button home=new Button();
	public Button image2=new Button();
	public Button video2=new Button();
	/**
	 * Tab buttons for the image and video views. DesignThisweek places them and registers this
	 * class on them, and actionPerformed restyles them so that the active tab gets its "big" icon
	 * and sits at y 240 while the other tab sits at y 250.
	 */
	public Button imagetw=new Button();
	public Button videotw=new Button();
	Command pauseCommand;
	Command resumeCommand;
	Command backCommand;
	/**
	 * One-row, three-column strips that getlistimageThisweek and getlistvideoThisweek fill, each
	 * holding up to three buttons.
	 */
	public Container containerThisWeekimage;
	public Container ContainerThisWeekvideo;
	public Container ContainerThisWeekmusic;
	
	/**
	 * Two-row, six-column grids (12 cells) that getlistthisweek and getlistvideothisweek fill; the
	 * button arrays below have 12 slots to match this size.
	 */
	public Container contThisWeekimage;
	public Container ContThisWeekvideo;
	public Container ContThisWeekmusic;
	Image img;
	Image select;
	Image buttonImage;
	/**
	 * Slot i holds the button for list element i. Click handlers loop over the slots to find which
	 * button fired the event.
	 */
	Button [] imageButtons;
	Button [] videoButtons;
	/**
	 * The most recent scan results. Click handlers index into these Vectors after the builder that
	 * filled them has returned, so a rebuild changes what later clicks open.
	 */
	Vector imageList;
	Vector videoList;
	public Button moreThisWeek;
	/**
	 * Loop guard for the loader threads. Each thread starts with it false and sets it true after
	 * one pass, so the while body runs exactly once per thread.
	 */
	boolean listLoaded;
	private String videoTitle;
	/**
	 * Current video player. playmedia closes it before creating the next one, so only one video
	 * player stays open at a time.
	 */
	private Player vplayer;
	/**
	 * The player whose video is already on screen. playerUpdate compares against it so that a
	 * repeated "started" event from the same player does not build a second canvas.
	 */
	private Player shownPlayer;
	private List mediaList;
	private javax.microedition.lcdui.Image lcdImage ;
	private Button noPhotoButton;
	/**
	 * Last input stream opened by a builder or handler. Because it is a field, a handler that runs
	 * later overwrites the stream a builder opened.
	 */
	private InputStream is;
	private Player mplayer;
	private Image backbuttonImage;
	private Button backButton;
	/**
	 * Sized to the whole image list so that index j matches imageList index j. Slots 0 to 11 stay
	 * null, because those images live on the main grid.
	 */
	private Button [] moreDataButtons;
	private Style moreDataStyle;
	public Button more;
	Container list;
	/**
	 * Loop counter for the overflow list's click handler, kept as a field because the anonymous
	 * handler assigns it.
	 */
	int moreIndex;
	private InfiniteProgessBar progressBar;
	/**
	 * When false, actionPerformed ignores every click. Loader threads clear it while they rebuild
	 * the shared containers and set it back when they finish, which prevents overlapping rebuilds.
	 */
	public boolean event;
	/**
	 * ARGB pixels of the last image opened in a detail view (select). startFacebookUpload builds
	 * the uploaded image from these pixels, so an image must have been opened first.
	 */
	int[] renderdata;
	boolean flag;
	/**
	 * Creates empty containers and the 12-slot arrays. The getlist* builders replace these
	 * containers with fresh ones on every call, so the instances made here only matter until the
	 * first build.
	 */
	public ThisWeek()
	{
		new Command("Stop", Command.SCREEN, 1);
		pauseCommand = new Command("Pause", Command.SCREEN, 1);
        resumeCommand = new Command("Resume", Command.SCREEN, 1);
        backCommand = new Command("BackList", Command.EXIT, 1);
		containerThisWeekimage=new Container (new GridLayout (1,3));
		ContainerThisWeekvideo=new Container (new GridLayout (1,3));
		ContainerThisWeekmusic=new Container (new GridLayout (1,3));
		
		contThisWeekimage=new Container (new GridLayout (2,6));
		ContThisWeekvideo=new Container (new GridLayout (2,6));
		ContThisWeekmusic=new Container (new GridLayout (2,6));
		imageButtons=new Button [12];
		videoButtons=new Button [12];
		moreThisWeek=new Button ();
		listLoaded=false;
		more=new Button ();
		event=true;
		flag=false;
	}
	public Image getSelect() {
		return select;
	}
	public void setSelect(Image select) {
		this.select = select;
	}
	public boolean isEvent() {
		return event;
	}
	public void setEvent(boolean event) {
		this.event = event;
	}
	/**
	 * Reads root[0] and root[1] only. Each root is opened and listed, and entries whose full URL
	 * ends in "jpg" or "gif" (a case-sensitive suffix test) are kept when their modification day
	 * matches one of the last seven days. An exception ends the scan of that root only, including
	 * the case of a missing second element, and entries added earlier stay in the list. The result
	 * may be empty but is never null. Order follows fc.list() within each root, root[0] first.
	 * cutoff is not read.
	 */
	public Vector getImageListThisWeek(String[] root, long cutoff) {
		
		Vector imageList = new Vector();
		Date currentDate=new Date();
		Calendar currentTime = Calendar.getInstance();
		currentTime.setTime(currentDate);
		int currentday;
		currentday=currentTime.get(Calendar.DATE);
		int currentmonth;
		currentmonth=currentTime.get(Calendar.MONTH);
		int currentyear;
		currentyear=currentTime.get(Calendar.YEAR);
		FileConnection fc = null;
		String path="";
		for (int i = 0; i <2; i++) {
			
			try {
				fc = (FileConnection) Connector.open(root[i], Connector.READ);
				if (fc.exists()) {
					
					Enumeration e = fc.list();
					while (e.hasMoreElements()) {
						String name = (String) e.nextElement();
						// Joins the directory's URL and the listed name into a full URL that
						// Connector.open accepts for the per-file check below.
						String file = new StringBuffer().append(fc.getURL())
						.append(name).toString();
						
						if (file.endsWith("jpg")||file.endsWith("gif")) {
							FileConnection fconn = (FileConnection) Connector
							.open(file, Connector.READ);
							if (fconn.exists() && !fconn.isDirectory()) {
								// add the files
								long filedate=fconn.lastModified();
								Date fdate=new Date ();
								fdate.setTime(filedate);
								Calendar filetime = Calendar.getInstance();
								filetime.setTime(fdate);
								int fday;
								fday=filetime.get(Calendar.DATE);
								int fmonth;
								fmonth=filetime.get(Calendar.MONTH);
								int fyear;
								fyear=filetime.get(Calendar.YEAR);
								
								// The window is taken from the single currentDate read at the
								// start, so every file in both roots is compared against the same
								// seven days.
								long now=currentDate.getTime();
								// 518,400,000 ms is six days (6 × 86,400,000), so week is the same
								// clock time six days ago. Stepping it forward one day seven times
								// covers that day through today.
								long week=now-518400000;
								Date WeekDate=new Date ();
								WeekDate.setTime(week);
								Calendar weekTime = Calendar.getInstance();
								weekTime.setTime(WeekDate);
								// the seven days from six days ago to today, each as year*10000+month*100+day
								int [] weekday=new int[7];
								for(int n=0;n<7;n++)
								{
									// Calendar.MONTH is zero-based, so a day with month index 2
									// and date 5 in year Y becomes Y*10000+205, and the file's key
									// is built the same way. Whole-day keys ignore the time of
									// day, so a file changed just after midnight six days ago
									// still matches.
									weekTime.setTime(new Date(week+n*86400000L));
									weekday[n]=weekTime.get(Calendar.YEAR)*10000+weekTime.get(Calendar.MONTH)*100+weekTime.get(Calendar.DATE);
								}
								 // A new GeneralClass for each candidate file, so entries in the
								 // Vector never share an object. The fileInfo field ends up
								 // pointing at the last file examined.
								 fileInfo=new GeneralClass();
								for(int j=0;j<7;j++)
								{
								if(fyear*10000+fmonth*100+fday==weekday[j]){
								fileInfo.setFilename(name);
								fileInfo.setPath(file);
								imageList.addElement(fileInfo);
								}
								}
							}
							// The per-file connection is closed whether or not the file qualified,
							// before moving on to the next listed name.
							fconn.close();
						}
					}
					fc.close();
				}
				else
				{
					fc.close();
				}
			} catch (Exception ex) {
				// The message is kept only in the local path. The failed root adds nothing
				// further, and the loop goes on to the next root.
				path = ex.getMessage();
			}
			
		}
		return imageList;
	}
	
	/**
	 * Builds the full image view. Thumbnails for the first 12 entries go into a fresh 2x6
	 * contThisWeekimage. When there are more than 12 entries, a "more" button opens the rest on a
	 * separate Form, and an empty list shows a no-photo placeholder instead. Loader threads
	 * started by actionPerformed and the back handlers call it. Any exception ends the build
	 * silently and leaves whatever was already added on the menu.
	 */
	public void getlistthisweek() {
		// A new container on each call so a rebuild starts with no old buttons. The previous
		// container is taken off the menu by actionPerformed's removeComponent calls or by
		// DesignThisweek's removeAll.
		contThisWeekimage= new Container(new GridLayout(2,6));	
		contThisWeekimage.setScrollableY(true);
		contThisWeekimage.setScrollableX(true);
		contThisWeekimage.setSmoothScrolling(true);
		contThisWeekimage.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			imageList = getImageListThisWeek(Constant.imagepath,0);
			// Shows the menu as it stands before any decoding, so a spinner the caller added is
			// visible while the thumbnails load.
			AppUi.menu.show();
			
			if (imageList.size()!=0) {
				
				System.out.println("vector inside");
				
				Enumeration e = imageList.elements();
				while (e.hasMoreElements()) {
					
					e.nextElement();				    							    								          
				}
				// Capped at 12 to fit the grid and the button arrays. Entries from index 12 on
				// appear only in the overflow list that the "more" button opens.
				for (int i=0;i<imageList.size() && i<12;i++)
				{
					
					fileInfo = (GeneralClass) imageList.elementAt(i);
					FileConnection fc=(FileConnection)Connector.open(fileInfo.getPath());
					if(fc.exists())
					{
						is = fc.openInputStream();
						byte [] imageByteData;
						// Each file is read through Resizeimage.getThumbFromFile, decoded from the
						// returned bytes and then scaled to 30x30 for a grid cell.
						imageByteData=Resizeimage.getThumbFromFile(is);
						
						img=Image.createImage(imageByteData,0,imageByteData.length); 
						Style style=new Style ();
						style.setBgColor(0x1D5CC3);
						style.setBorder(Border.createRoundBorder(12,5,0x1D5CC3));
						imageButtons[i]=new Button (img.scaled(30, 30));
						imageButtons[i].setSmoothScrolling(true);
						imageButtons[i].setStyle(style);
						// The handler finds its own slot j, then uses that button's position in
						// contThisWeekimage as the imageList index. This works because buttons and
						// placeholders are added in list order starting at position 0, so position
						// i holds entry i.
						imageButtons[i].addActionListener(new ActionListener ()
						{
							public void actionPerformed(ActionEvent ae) {
								// Clears the menu before the detail Form is built. The back
								// button's handler later rebuilds the frame with DesignThisweek.
								AppUi.menu.removeAll();
								for(int j=0;j<12;j++)
								{
									if(ae.getSource().equals(imageButtons[j])){
										int index=contThisWeekimage.getComponentIndex(imageButtons[j]);
										fileInfo=(GeneralClass)imageList.elementAt(index);
										String sspath=fileInfo.getPath();
										String name=fileInfo.getFilename();
										
										FileConnection cc;
										try {
											cc = (FileConnection)Connector.open(sspath);
											is = cc.openInputStream();
											byte [] imageByteData;
											imageByteData=Resizeimage.getThumbFromFile(is);
											// select and renderdata keep the chosen image, and
											// startFacebookUpload reads both. The upload button on
											// this Form therefore sends the image just opened.
											select=Image.createImage(imageByteData,0,imageByteData.length);
											
											renderdata = new int[(select.getWidth()*select.getHeight())];
											renderdata = select.getRGB();
											is.close();
											cc.close();
											System.gc();
										} catch (IOException e) {
										}
										// A read failure above is ignored, and select keeps its
										// earlier value. The Form uses a 240x320 CoordinateLayout,
										// so the x/y values here are absolute: the 150x150 image
										// at (45,60), back at (160,270), and upload at (8,270).
										Label image=new Label (select.scaled(150, 150));
										image.setX(45);
										image.setY(60);
										try {
											backbuttonImage=Image.createImage("/back.png");
											
										} catch (Exception e) {
											e.printStackTrace();
										}
										
										backButton=new Button (backbuttonImage);
										
										backButton.setX(160);
										backButton.setY(270);
										// Back redraws the frame with DesignThisweek and adds a
										// spinner and a "Loading..." label. It then rebuilds the
										// grid on a new thread and shows the menu straight away,
										// so the spinner appears while loading runs.
										backButton.addActionListener(new ActionListener () {
											public void actionPerformed(ActionEvent evt) {
												
												if(evt.getSource().equals(backButton))
												{
													
													Image buttonImage = null;
													try {
														DesignThisweek();
														buttonImage=Image.createImage("/waitwait.png");
													} catch (IOException e) {
														
													}
													
													Style progressStyle = new Style();
													progressStyle.setBorder(null, false);
													progressStyle.setBgTransparency(0);
													final InfiniteProgessBar progress=new InfiniteProgessBar(buttonImage);
													progress.setBorderPainted(false);
													progress.setSelectedStyle(progressStyle);
													progress.setX(100);
													progress.setY(160);
													AppUi.menu.addComponent(progress);
													
													final Label lbl=new Label ("Loading...");
													lbl.getStyle().setBgTransparency(0);
													lbl.setX(80);
													lbl.setY(130);
													AppUi.menu.addComponent(lbl);
													// Cleared before the thread starts so that its while
													// loop runs once.
													listLoaded=false;
													
													Thread obj=new Thread()
													{
														public void run()
														{
															
															while(!listLoaded)
															{
																
																// getlistthisweek adds the new grid and shows the
																// menu itself. The spinner and label are removed
																// only after it returns, so they stay up for the
																// whole load.
																getlistthisweek();
																
																AppUi.menu.removeComponent(progress);
																AppUi.menu.removeComponent(lbl);
																listLoaded=true;
																
															}
														}
													};
													obj.start();
													AppUi.menu.show();
												}
											}
										});
										Image fbbutton = null;
										try {
											fbbutton=Image.createImage("/fb.png");
										} catch (IOException e1) {
											e1.printStackTrace();
										}
										// An empty transparent button placed just above the upload
										// button at (8,268); it has no listener.
										Button label=new Button ();
										label.getStyle().setBgTransparency(0);
										label.setBorderPainted(false);
										label.setX(8);
										label.setY(268);
										final Button fb=new Button (fbbutton);
										fb.getStyle().setBgTransparency(0);
										fb.setBorderPainted(false);
										fb.setX(8);
										fb.setY(270);
										fb.addActionListener(new ActionListener()
										{
											
											public void actionPerformed(ActionEvent evt) {
												if(evt.getSource().equals(fb))
												{
													startFacebookUpload();
												}
												
											}
										});
										// The detail Form takes the file name as its title, and
										// its components are added in painting order: image first,
										// the back button last.
										Form form=new Form(name);
										form.setLayout(new CoordinateLayout(240,320));
										form.addComponent(image);
										form.addComponent(label);
										form.addComponent(fb);
										form.addComponent(backButton);
										form.show();
										
									}
								}
							}
						});
						// The condition is true for every i the loop reaches (0 to 11), so each
						// built button goes into the grid.
						if (i<=0 || i<2 || i<3 || i<4 || i<5 || i<6 || i<7 || i<8 || i<9 || i<10 || (i<11 | i<12))
							contThisWeekimage.addComponent(imageButtons[i]);
						contThisWeekimage.setX(2);
						contThisWeekimage.setY(130);
						
						
						fc.close();
						is.close();
					}
					else
					{
						// A listed file that no longer exists gets a placeholder in its slot. This
						// keeps later buttons' container positions equal to their list indexes,
						// which the click handler relies on. The placeholder has no listener.
						img=Image.createImage("/nophoto.png"); 
						noPhotoButton=new Button (img.scaledHeight(50));
						noPhotoButton.getStyle().setBgTransparency(0);
						noPhotoButton.setBorderPainted(false);
						contThisWeekimage.addComponent(noPhotoButton);
						contThisWeekimage.setX(90);
						contThisWeekimage.setY(150);
						AppUi.menu.addComponent(contThisWeekimage);
						AppUi.menu.show();
					}
				}
				// Adds the grid after the loop, when all available thumbnails are in it.
				AppUi.menu.addComponent(contThisWeekimage);
				// Overflow appears only above 12 entries. For example, 15 images give 12 grid
				// buttons plus a "more" button at (88,220), and its Form lists entries 12, 13 and
				// 14.
				if(imageList.size()>12)
				{
					moreDataButtons=new Button [imageList.size()];
					moreDataStyle=new Style ();
					moreDataStyle.setBgColor(0xff0055);
					
					moreDataStyle.setBorder(Border.createRoundBorder(12, 5, 0xff0000));
					Image morebutton=Image.createImage("/morebtn.png");
					more=new Button (morebutton);
					more.setStyle(moreDataStyle);
					// Builds a new Form holding a header image, a back button and a "Please
					// Wait..." spinner, and shows it. A worker thread then fills a vertical list
					// with 240x120 thumbnails and swaps the spinner for that list. The private
					// fields keep the Form, label and spinner reachable from that thread.
					more.addActionListener(new ActionListener ()
					{
						private Form form;
						private Label link;
						private InfiniteProgessBar bar;
						private Style lstyle;
						
						public void actionPerformed(ActionEvent dae) {
							
							if(dae.getSource().equals(more))
							{
								
								 try
								 {
										buttonImage=Image.createImage("/timeline.png");
										backbuttonImage=Image.createImage("/back.png");
									}
								 catch(Exception e)
								 {
									 e.printStackTrace();
								 }	 
								 Label im=new Label (buttonImage);
								 im.setX(0);
								 im.setY(5);
								 form=new Form();
								 form.setLayout(new CoordinateLayout(240, 320));
								 AppUi.menu.removeAll();
								 backButton=new Button (backbuttonImage);
								 
								 backButton.setX(90);
								 backButton.setY(60);
								 form.addComponent(im);
								 backButton.addActionListener(new ActionListener (){
									public void actionPerformed(ActionEvent dae)
									{
										if(dae.getSource().equals(backButton))
										{
											listLoaded=true;
											try {
												DesignThisweek();
												img=Image.createImage("/waitwait.png");
											} catch (IOException e) {
												
											}
											
											Style progressStyle = new Style();
											progressStyle.setBorder(null, false);
											progressStyle.setBgTransparency(0);
											final InfiniteProgessBar progress=new InfiniteProgessBar(img);
											progress.setBorderPainted(false);
											progress.setSelectedStyle(progressStyle);
											progress.setX(100);
											progress.setY(160);
											AppUi.menu.addComponent(progress);
											
											final Label lbl=new Label ("Loading...");
											lbl.getStyle().setBgTransparency(0);
											lbl.setX(80);
											lbl.setY(130);
											AppUi.menu.addComponent(lbl);
											
											Thread ob=new Thread()
											{
												public void run()
												{
													// The thread clears listLoaded itself because the
													// handler set it to true just above, and the loop
													// would otherwise be skipped.
													listLoaded=false;
													while(!listLoaded)
													{
														
														getlistthisweek();
														AppUi.menu.removeComponent(lbl);
														AppUi.menu.removeComponent(progress);
														listLoaded=true;
													}
												}
											};
											ob.start();
											AppUi.menu.show();
										}
										
									}
								 });
								 try
								 {
									 buttonImage=Image.createImage("/waitwait.png");
								 }
								 catch(Exception e)
								 {
									 e.printStackTrace();
								 }
								 lstyle=new Style ();
								 lstyle.setBorder(null, false);
								 lstyle.setBgTransparency(0);
								 bar=new InfiniteProgessBar(buttonImage);
								 bar.setBorderPainted(false);
								 bar.setSelectedStyle(lstyle);
								 bar.setX(100);
								 bar.setY(160);
								 link=new Label ("Please Wait...");
								 link.getStyle().setBgTransparency(0);
								 link.setX(70);
								 
								 link.setY(130);
								 form.addComponent(link);
								 form.addComponent(bar);
								// Cleared right before the worker starts so its while body runs
								// once.
								listLoaded=false; 
								
								 new Thread()
									{
										public void run()
										{
											
											while(!listLoaded)
											{
												// A fresh vertical list each pass, placed at (0,120)
												// on the Form once it has children.
												list = new Container(new BoxLayout (BoxLayout.Y_AXIS));
												try {
													
													// the first twelve images are already on the main grid
													for(int j=12;j<imageList.size();j++)
													{
														fileInfo = (GeneralClass) imageList.elementAt(j);												
														FileConnection fc=(FileConnection)Connector.open(fileInfo.getPath());
														// Files that no longer exist are skipped without a
														// slot. moreDataButtons is indexed by list position,
														// not screen position, so clicks still map to the
														// right entry.
														if(fc.exists() && fileInfo.getPath()!=null)
														{
															is = fc.openInputStream();
															byte [] imageByteData;
															imageByteData=Resizeimage.getThumbFromFile(is);
															is.close();
															img=Image.createImage(imageByteData,0,imageByteData.length); 
														
															// Rows are 240x120, the full width of the 240-wide
															// layout. System.gc() follows each decode to free
															// the full-size bytes.
															moreDataButtons[j]=new Button (img.scaled(240, 120));
															System.gc();
															moreDataButtons[j].getStyle().setBgTransparency(0);
															list.addComponent(moreDataButtons[j]);
															moreDataButtons[j].addActionListener(new ActionListener() {
																public void actionPerformed(ActionEvent aee2) {
																	// Searches the whole array. The null slots below 12
																	// never equal the event source, so the matching
																	// index is used directly as the imageList index.
																	for(moreIndex=0;moreIndex<moreDataButtons.length;moreIndex++)
																	{
																		if(aee2.getSource().equals(moreDataButtons[moreIndex])){
																			
																			fileInfo=(GeneralClass)imageList.elementAt(moreIndex);
																			String sspath=fileInfo.getPath();
																			String name=fileInfo.getFilename();
																			
																			FileConnection cc;
																			try {
																				cc = (FileConnection)Connector.open(sspath);
																				is = cc.openInputStream();
																				byte [] imageByteData;
																				imageByteData=Resizeimage.getThumbFromFile(is);
																				select=Image.createImage(imageByteData,0,imageByteData.length);
																				renderdata = new int[(select.getWidth()*select.getHeight())];
																				renderdata = select.getRGB();
																				is.close();
																				cc.close();
																				System.gc();
																			} catch (IOException e) {
																			}
																			
																			
																			Label image=new Label (select.scaled(150, 150));
																			image.setX(45);
																			image.setY(60);
																			Image backbuttonImage = null;
																			try {
																				backbuttonImage=Image.createImage("/back.png");
																				
																			} catch (Exception e) {
																				e.printStackTrace();
																			}
																			
																			final Button backButton=new Button (backbuttonImage);
																			
																			backButton.setX(160);
																			backButton.setY(270);
																			 backButton.addActionListener(new ActionListener () {
								
																		         public void actionPerformed(ActionEvent evt) {
								
																		                  if(evt.getSource().equals(backButton))
																		                  {  
																		                	  
																								try {
																									DesignThisweek();
																									img=Image.createImage("/waitwait.png");
																								} catch (IOException e) {
																									e.printStackTrace();
																								}
																								
																								Style progressStyle = new Style();
																								progressStyle.setBorder(null, false);
																								progressStyle.setBgTransparency(0);
																								// Reuses the enclosing handler's bar field for a
																								// spinner on the main menu while the grid rebuilds
																								// on another thread.
																								bar=new InfiniteProgessBar(img);
																								bar.setBorderPainted(false);
																								bar.setSelectedStyle(progressStyle);
																								bar.setX(100);
																								bar.setY(160);
																								
																								
																								
																								final Label link=new Label ("Processing...");
																								link.getStyle().setBgTransparency(0);
																								 link.setX(60);
																								
																								 link.setY(130);
																								AppUi.menu.addComponent(link);
																								AppUi.menu.addComponent(bar);
																								
																								
																								Thread ob=new Thread()
																								{
																									public void run()
																									{
																										listLoaded=false;
																										while(!listLoaded)
																										{
																											
																											getlistthisweek();
																											AppUi.menu.removeComponent(bar);
																											AppUi.menu.removeComponent(link);
																											listLoaded=true;
																										}
																									}
																								};
																								ob.start();
																								AppUi.menu.show();
																		                  }
																		         }  
																	        });
																			 Image fbbutton = null;
																				try {
																					fbbutton=Image.createImage("/fb.png");
																				} catch (IOException e1) {
																					e1.printStackTrace();
																				}
																				Button label=new Button ();
																				label.getStyle().setBgTransparency(0);
																				label.setBorderPainted(false);
																				label.setX(8);
																				label.setY(268);
																				final Button fb=new Button (fbbutton);
																				fb.getStyle().setBgTransparency(0);
																				fb.setBorderPainted(false);
																				fb.setX(8);
																				fb.setY(270);
																				fb.addActionListener(new ActionListener()
																				{
																					
																					public void actionPerformed(ActionEvent evt) {
																						if(evt.getSource().equals(fb))
																						{
																							
																								startFacebookUpload();
																							
																						}
																						
																					}
																				});																			Form form=new Form(name);
																			form.setLayout(new CoordinateLayout(240,320));
																			form.addComponent(image);
																			form.addComponent(label);
																			form.addComponent(fb);
																			form.addComponent(backButton);
																			form.show();
																			
																			
																			
																																		
																		}
																	}
																}
															});
															list.setX(0);
															list.setY(120);
														}
														fc.close();
													}
												} catch (IOException f) {
												}
												
												// Once the list is built, the back button, whose
												// handler is already registered, is added. The
												// spinner and label are removed, and the Form is
												// shown again from the worker thread.
												form.addComponent(list);
												form.addComponent(backButton);
												form.removeComponent(bar);
												form.removeComponent(link);
												form.show();
												listLoaded=true;
											}
										}
									}.start();
								 
								
									// Shows the "Please Wait..." Form immediately, before the
									// worker has added any rows.
									form.show();
									

							}
						}
					});
				
					 
					 // The "more" button sits at (88,220), below the grid at y 130.
					 more.setX(88);
					 more.setY(220);
					 AppUi.menu.addComponent(more);
					 AppUi.menu.show();
				}
				
				AppUi.menu.show();
			}
			else
			{
				
				// Empty list: one placeholder button at (90,150) inside the grid container, then
				// the menu is shown.
				img=Image.createImage("/nophoto.png"); 
				noPhotoButton=new Button (img.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				contThisWeekimage.addComponent(noPhotoButton);
				contThisWeekimage.setX(90);
				contThisWeekimage.setY(150);
				AppUi.menu.addComponent(contThisWeekimage);
				AppUi.menu.show();
			}
		}
		
		catch (Exception ex) {
			
		}
		
		
	}
///////////////////////////////////////////////////////////Image thisweek design//////////////////////////////////////
	public void getlistimageThisweek() {
		// Builds the summary image strip: up to three 50x50 thumbnails in a fresh 1x3 container at
		// (30,118). When more than three images exist, a moreThisWeek button at (88,176) is added,
		// with this class as its listener. An empty list gets a placeholder instead. Unlike
		// getlistthisweek, it does not show the menu first, and it adds nothing for a listed file
		// that no longer exists.
		containerThisWeekimage= new Container(new GridLayout(1,3));	
		containerThisWeekimage.setScrollableY(true);
		containerThisWeekimage.setScrollableX(true);
		containerThisWeekimage.setSmoothScrolling(true);
		containerThisWeekimage.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			imageList = getImageListThisWeek(Constant.imagepath,0);
			
			if (imageList.size()!=0) {
				
				System.out.println("vector inside");
				
				Enumeration e = imageList.elements();
				while (e.hasMoreElements()) {
					
					e.nextElement();				    							    								          
				}
				for (int i=0;i<imageList.size() && i<3;i++)
				{
					
					fileInfo = (GeneralClass) imageList.elementAt(i);
					FileConnection fc=(FileConnection)Connector.open(fileInfo.getPath());
					if(fc.exists())
					{
						is = fc.openInputStream();
						byte [] imageByteData;
						imageByteData=Resizeimage.getThumbFromFile(is);
						
						img=Image.createImage(imageByteData,0,imageByteData.length); 
						
						Style style=new Style ();
						style.setBgColor(0x1D5CC3);
						style.setBorder(Border.createRoundBorder(12,5,0x1D5CC3));
						imageButtons[i]=new Button (img.scaled(50, 50));
						imageButtons[i].setStyle(style);
						imageButtons[i].addActionListener(new ActionListener ()
						{
							public void actionPerformed(ActionEvent ae) {
								for(int j=0;j<3;j++)
								{
									if(ae.getSource().equals(imageButtons[j])){
										// As in the full grid, the button's container position is
										// used as the imageList index.
										int index=containerThisWeekimage.getComponentIndex(imageButtons[j]);
										fileInfo=(GeneralClass)imageList.elementAt(index);
										String sspath=fileInfo.getPath();
										String name=fileInfo.getFilename();
										
										FileConnection cc;
										try {
											cc = (FileConnection)Connector.open(sspath);
											is = cc.openInputStream();
											byte [] imageByteData;
											imageByteData=Resizeimage.getThumbFromFile(is);
											select=Image.createImage(imageByteData,0,imageByteData.length);
											renderdata = new int[(select.getWidth()*select.getHeight())];
											renderdata = select.getRGB();
											is.close();
											cc.close();
										} catch (IOException e) {
										}
										
										System.gc();
										Label image=new Label (select.scaled(150, 150));
										image.setX(45);
										image.setY(60);
										try {
											// Here the back icon is stored in the buttonImage
											// field, and the upload button gets no companion
											// spacer button.
											buttonImage=Image.createImage("/back.png");
											
										} catch (Exception e) {
											e.printStackTrace();
										}
										
										final Button backButton=new Button (buttonImage);
										
										backButton.setX(160);
										backButton.setY(270);
										Image fbbutton = null;
										try {
											fbbutton=Image.createImage("/fb.png");
										} catch (IOException e1) {
											e1.printStackTrace();
										}
										final Button fb=new Button (fbbutton);
										fb.getStyle().setBgTransparency(0);
										fb.setBorderPainted(false);
										fb.setX(8);
										fb.setY(270);
										/////////////////////////////////////////////////////////// facebook upload //////////////////////////////////////
										fb.addActionListener(new ActionListener()
										{
											
											public void actionPerformed(ActionEvent evt) {
												if(evt.getSource().equals(fb))
												{
													startFacebookUpload();									
												}
												
											}
										});
										
										Form form=new Form(name);
										form.setLayout(new CoordinateLayout(240,320));
										form.addComponent(image);
										form.addComponent(backButton);
										form.addComponent(fb);
										form.show();
										
										// The listener is added after form.show(), which is enough
										// because clicks arrive later. Back returns through
										// AppUi.ui.menunext() and removes image2 and video2 from
										// the menu.
										backButton.addActionListener(new ActionListener () {
											
											public void actionPerformed(ActionEvent evt) {
												
												if(evt.getSource().equals(backButton))
												{  
													AppUi.ui.menunext();
													AppUi.menu.removeComponent(image2);
													AppUi.menu.removeComponent(video2);
												}
											}  
										});
										
									}
								}
							}
						});
						// True for every i from 0 to 2, so each built button is added.
						if (i<=0 || i<2 || i<3)
							containerThisWeekimage.addComponent(imageButtons[i]);
						containerThisWeekimage.setX(30);
						containerThisWeekimage.setY(118);
						
						
						fc.close();
						is.close();
					}
					
				}
				AppUi.menu.addComponent(containerThisWeekimage);
				// The "more" button is handled by actionPerformed. That method sees that the video
				// strip is not on the menu and rebuilds the full image grid.
				if(imageList.size()>3)
				{
					
					buttonImage=Image.createImage("/morebtn.png");
					moreThisWeek=new Button (buttonImage);
					moreThisWeek.setX(88);
					moreThisWeek.setY(176);
					moreThisWeek.getStyle().setBgTransparency(0);
					moreThisWeek.setBorderPainted(false);
					moreThisWeek.addActionListener(this);
					AppUi.menu.addComponent(moreThisWeek);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			}
			else
			{
				
				img=Image.createImage("/nophoto.png"); 
				noPhotoButton=new Button (img.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				containerThisWeekimage.addComponent(noPhotoButton);
				containerThisWeekimage.setX(90);
				containerThisWeekimage.setY(140);
				AppUi.menu.addComponent(containerThisWeekimage);
				AppUi.menu.show();
			}
		}
		
		catch (Exception ex) {
			
			
		}
		
		
	}
	/************************************************ End Image Thisweek Design**********************************************/
	public Vector getVideoListThisWeek(String[] root, long cutoff) {
		
		// The same two-root scan and seven-day key match as getImageListThisWeek, but it keeps
		// names ending in "mp4" or "3gp". Exceptions end the scan of one root only, and the result
		// is never null.
		Vector videoList = new Vector();
		Date currentDate=new Date();
		Calendar currentTime = Calendar.getInstance();
		currentTime.setTime(currentDate);
		int currentday;
		currentday=currentTime.get(Calendar.DATE);
		int currentmonth;
		currentmonth=currentTime.get(Calendar.MONTH);
		int currentyear;
		currentyear=currentTime.get(Calendar.YEAR);
		FileConnection fc = null;
		String path="";
		for (int i = 0; i <2; i++) {
			
			try {
				fc = (FileConnection) Connector.open(root[i], Connector.READ);
				if (fc.exists()) {
					
					Enumeration e = fc.list();
					while (e.hasMoreElements()) {
						String name = (String) e.nextElement();
						String file = new StringBuffer().append(fc.getURL())
						.append(name).toString();
						
						if (file.endsWith("mp4")||file.endsWith("3gp")) {
							FileConnection fconn = (FileConnection) Connector
							.open(file, Connector.READ);
							if (fconn.exists() && !fconn.isDirectory()) {
								// add the files
								long filedate=fconn.lastModified();
								Date fdate=new Date ();
								fdate.setTime(filedate);
								Calendar filetime = Calendar.getInstance();
								filetime.setTime(fdate);
								int fday;
								fday=filetime.get(Calendar.DATE);
								int fmonth;
								fmonth=filetime.get(Calendar.MONTH);
								int fyear;
								fyear=filetime.get(Calendar.YEAR);
								
								long now=currentDate.getTime();
								// Six days back, as in the image scan, so both lists cover the
								// same seven calendar days.
								long week=now-518400000;
								Date WeekDate=new Date ();
								WeekDate.setTime(week);
								Calendar weekTime = Calendar.getInstance();
								weekTime.setTime(WeekDate);
								// the seven days from six days ago to today, each as year*10000+month*100+day
								int [] weekday=new int[7];
								for(int n=0;n<7;n++)
								{
									weekTime.setTime(new Date(week+n*86400000L));
									weekday[n]=weekTime.get(Calendar.YEAR)*10000+weekTime.get(Calendar.MONTH)*100+weekTime.get(Calendar.DATE);
								}
								fileInfo=new GeneralClass();
								for(int j=0;j<7;j++)
								{
									if(fyear*10000+fmonth*100+fday==weekday[j]){
										fileInfo.setFilename(name);
										fileInfo.setPath(file);
										videoList.addElement(fileInfo);
									}
								}
								
							}
							fconn.close();
						}
					}
					fc.close();
				}
				else
				{
					fc.close();
				}
			} catch (Exception ex) {
				path = ex.getMessage();
			}
			
		}
		return videoList;
	}
	
	/**
	 * Builds the full video grid: up to 12 generic 30x30 video-icon buttons in a fresh 2x6
	 * ContThisWeekvideo at (2,120), or a no-video placeholder. No "more" button is created, but
	 * every entry is still reachable through the selection list that any button opens.
	 */
	public void getlistvideothisweek() {
		ContThisWeekvideo= new Container(new GridLayout(2,6));	
		ContThisWeekvideo.setScrollableY(true);
		ContThisWeekvideo.setScrollableX(true);
		ContThisWeekvideo.setSmoothScrolling(true);
		ContThisWeekvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListThisWeek(Constant.videopath, 0);
			
			if (videoList.size()!=0) {
				
				System.out.println("vector inside");
				
				Enumeration e = videoList.elements();
				while (e.hasMoreElements()) {
					
					e.nextElement();				    							    								          
				}
				for (int i=0;i<videoList.size() && i<12;i++)
				{
					
					fileInfo = (GeneralClass) videoList.elementAt(i);
					videoTitle=fileInfo.getFilename();
					buttonImage=Image.createImage("/video_player.png");
					videoButtons[i]=new Button (buttonImage.scaled(30, 30));
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					// Any video button opens an LCDUI List of every video from this week, not just
					// its own. The selected row index is used as the videoList index because rows
					// are appended in list order.
					videoButtons[i].addActionListener(new ActionListener ()
					{
						public void actionPerformed(ActionEvent ae) {
							for(int j=0;j<12;j++)
							{
								if(ae.getSource().equals(videoButtons[j])){
									AppUi.menu.removeAll();
									mediaList=new List ("Select The Media To Play",List.IMPLICIT);
									mediaList.addCommand(backCommand);
									// The LCDUI Display takes over from the LWUIT form.
									// TimeLine.mid is the MIDlet that Display.getDisplay needs.
									Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
									mediaList.setCommandListener(new CommandListener (){
										public void commandAction(Command c, Displayable d) {
											if(c==backCommand)
											{
												// BackList redraws the frame and rebuilds this grid
												// on the event thread, with no spinner.
												DesignThisweek();
												getlistvideothisweek();
												
											}
											else
											{			           		   
												// Any command other than BackList, including the
												// IMPLICIT list's select command, plays the selected
												// entry. Errors from playmedia are ignored, and the
												// list stays current.
												mediaList=(List)d;
												int index=mediaList.getSelectedIndex();
												fileInfo=(GeneralClass)videoList.elementAt(index);
												String sspath=fileInfo.getPath();
												try {
													if(sspath!=null)
													{
														playmedia(sspath);
													}
												} catch (IOException e) {
												} catch (MediaException e) {
												}
												
											}
											
										}
									});
								}
							}
							// Fills the List after it is already current, using the /video1.png
							// icon shrunk by Resizeimage.createThumbnail for each row.
							for(int j1=0;j1<videoList.size();j1++)
							{
								fileInfo = (GeneralClass) videoList.elementAt(j1);
								videoTitle=fileInfo.getFilename();
								try {
									lcdImage = javax.microedition.lcdui.Image.createImage("/video1.png");
								} catch (Exception e) {
								}
								if(videoTitle!=null){
									mediaList.append(videoTitle, Resizeimage.createThumbnail(lcdImage));
								}
							}
						}
					});
					if (i<=0 || i<2 || i<3 || i<4 || i<5 || i<6 || i<7 || i<8 || i<9 || i<10 || (i<11 | i<12))
						ContThisWeekvideo.addComponent(videoButtons[i]);
					ContThisWeekvideo.setX(2);
					ContThisWeekvideo.setY(120);
				       
					
					
					
				}
				AppUi.menu.addComponent(ContThisWeekvideo);
				AppUi.menu.show();
			}
			else
			{
				
				img=Image.createImage("/no-video.png"); 
				noPhotoButton=new Button (img.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContThisWeekvideo.addComponent(noPhotoButton);
				ContThisWeekvideo.setX(90);
				ContThisWeekvideo.setY(150);
				AppUi.menu.addComponent(ContThisWeekvideo);
				AppUi.menu.show();
			}
		}
		
		catch (Exception ex) {
			
			
		}
		
		
	}
	/********************************** End Video Thisweek Design**********************************************/
	public void getlistvideoThisweek() {
		// Builds the summary video strip: up to three 50x50 icons in a fresh 1x3 container at
		// (30,118). A moreThisWeek button is added when there are more than three videos, and a
		// no-video placeholder when there are none.
		ContainerThisWeekvideo= new Container(new GridLayout(1,3));	
		ContainerThisWeekvideo.setScrollableY(true);
		ContainerThisWeekvideo.setScrollableX(true);
		ContainerThisWeekvideo.setSmoothScrolling(true);
		ContainerThisWeekvideo.setScrollIncrement(200);
		try {
			System.out.println("getlist");
			videoList = getVideoListThisWeek(Constant.videopath, 0);
			if (videoList.size()!=0) {
				
				System.out.println("vector inside");
				
				Enumeration e = videoList.elements();
				while (e.hasMoreElements()) {
					
					e.nextElement();				    							    								          
				}
				for (int i=0;i<videoList.size() && i<3;i++)
				{
					
					fileInfo = (GeneralClass) videoList.elementAt(i);
					videoTitle=fileInfo.getFilename();
					buttonImage=Image.createImage("/video_player.png");
					videoButtons[i]=new Button (buttonImage.scaled(50, 50));
					
					videoButtons[i].getStyle().setBgTransparency(0);
					videoButtons[i].setBorderPainted(false);
					videoButtons[i].addActionListener(new ActionListener ()
					{
						public void actionPerformed(ActionEvent ae) {
							for(int j=0;j<3;j++)
							{
								if(ae.getSource().equals(videoButtons[j])){
									AppUi.menu.removeAll();
									mediaList=new List ("Select the media to play",List.IMPLICIT);
									mediaList.addCommand(backCommand);
									Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
									
									mediaList.setCommandListener(new CommandListener (){
										public void commandAction(Command c, Displayable d) {
											// Back here creates a new AppUi and calls its
											// menunext, instead of redrawing through
											// DesignThisweek as the full grid's list does.
											if(c==backCommand)
											{
												AppUi ui;
												try {
													ui = new AppUi("dd",TimeLine.mid);
													ui.menunext();
													AppUi.menu.show();
												} catch (Exception e) {
												}
												
											}
											else
											{
												
												mediaList=(List)d;
												int index=mediaList.getSelectedIndex();
												fileInfo=(GeneralClass)videoList.elementAt(index);
												String sspath=fileInfo.getPath();
												// Clears the menu before playback. The video canvas
												// then comes from playerUpdate.
												AppUi.menu.removeAll();
												try {
													playmedia(sspath);
												} catch (IOException e) {
												} catch (MediaException e) {
												}
												
											}
											
										}
									});
								}
							}
							for(int j1=0;j1<videoList.size();j1++)
							{
								fileInfo = (GeneralClass) videoList.elementAt(j1);
								videoTitle=fileInfo.getFilename();
								try {
									lcdImage = javax.microedition.lcdui.Image.createImage("/video1.png");
								} catch (IOException e) {
								}
								mediaList.append(videoTitle, Resizeimage.createThumbnail(lcdImage));
							}
						}
					});
					if (i<=0 || i<2 || i<3)
						ContainerThisWeekvideo.addComponent(videoButtons[i]);
					ContainerThisWeekvideo.setX(30);
					ContainerThisWeekvideo.setY(118);
				       
					
					
					
				}
				AppUi.menu.addComponent(ContainerThisWeekvideo);
				if(videoList.size()>3)
				{
					buttonImage=Image.createImage("/morebtn.png");
					moreThisWeek=new Button (buttonImage);
					moreThisWeek.setX(88);
					moreThisWeek.setY(176);
					moreThisWeek.getStyle().setBgTransparency(0);
					moreThisWeek.setBorderPainted(false);
					moreThisWeek.addActionListener(this);
					AppUi.menu.addComponent(moreThisWeek);
					AppUi.menu.show();
				}
				AppUi.menu.show();
			}
			else
			{
				
				img=Image.createImage("/no-video.png"); 
				noPhotoButton=new Button (img.scaledHeight(50));
				noPhotoButton.getStyle().setBgTransparency(0);
				noPhotoButton.setBorderPainted(false);
				ContainerThisWeekvideo.addComponent(noPhotoButton);
				ContainerThisWeekvideo.setX(90);
				ContainerThisWeekvideo.setY(140);
				AppUi.menu.addComponent(ContainerThisWeekvideo);
				AppUi.menu.show();
				
			}
		}
		
		catch (Exception ex) {
			
			
		}
		
		
	}
/**
 * Closes any earlier video player first so only one stays open. Because this class is the
 * listener, its "started" event makes playerUpdate switch the display to the video canvas.
 */
public void playmedia(String path) throws IOException, MediaException
	{
	  if (vplayer != null) vplayer.close();
	  vplayer = Manager.createPlayer(path);
      vplayer.addPlayerListener(this);
      vplayer.start();
      vplayer.realize();
     
	}
	/**
	 * Handles only "started" and "endOfMedia". On the first "started" event of a player, its
	 * VideoControl is bound to a new VideoCanvas in direct mode, made full-screen when the device
	 * allows it, and given Resume, Pause and BackList commands. A canvas is created for every
	 * event but used only in that case.
	 */
	public void playerUpdate(final Player player, String event, Object eventData) {
		 
		javax.microedition.lcdui.Canvas canvas = new VideoCanvas();
		// "started" fires again after Resume calls player.start(). Without this check, each resume
		// would replace the canvas and its command listener.
		if (event.equals("started") && player != shownPlayer) {
			shownPlayer = player;
			VideoControl videoControl = 
            (VideoControl) player.getControl("VideoControl");
         

	      if (videoControl != null) {
	        videoControl.initDisplayMode (VideoControl.USE_DIRECT_VIDEO,canvas);
	        try {
	    
	           // A failure to go full-screen is ignored, and the video still shows on the canvas
	           // at its default size.
	           videoControl.setDisplayFullScreen (true);
	        } catch (MediaException me) {
	        }
	        videoControl.setVisible(true);
	        canvas.addCommand(resumeCommand);
	 	    canvas.addCommand(pauseCommand);
	 	    canvas.addCommand(backCommand);
	 	    canvas.setCommandListener(new CommandListener()
	 		{
	 	    	public void commandAction(Command c, Displayable d) {
	 	    		if(c==resumeCommand)
	 	    		{
	 	    			try {
							player.start();
						} catch (MediaException e) {
						}
	 	    		}
	 	   if(c==pauseCommand)
		    		{
			   try {
				   player.stop();
			   } catch (MediaException e) {
			   }
		    		}
	 	   
	 	   // BackList stops and closes this player and returns to the selection list, so picking a
	 	   // row again creates a new player through playmedia.
	 	   if(c==backCommand)
	 	   {
	 		   try {
	 		    	player.stop();
	 		    	player.close();
		 	    	Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
				} catch (MediaException e) {
				}
	 	   }
	 			}
	 	  });
	 	  
	 	    Display.getDisplay(TimeLine.mid).setCurrent(canvas);
	      }
	    }
		         else if (event.equals("endOfMedia")) {
			Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
		}
	}
	/**
	 * Closes any earlier music player, creates and realizes a new one, attaches a listener and
	 * then starts it. The listener builds the info Form on the first event that is not
	 * "endOfMedia", which is normally the "started" event from start().
	 */
	public void playmusic(String path) throws IOException, MediaException
	{
		 System.gc();
	     if (mplayer != null) mplayer.close();
	     mplayer = Manager.createPlayer(path);
	     mplayer.realize();
	        
	     mplayer.addPlayerListener (new PlayerListener ()
	     {
			// A continuous indefinite gauge that only animates; it does not track the playback
			// position.
			private Gauge gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
			private javax.microedition.lcdui.Form infoList;

			public void playerUpdate(Player player, String pevent, Object eventData){
				 VolumeControl volumeControl;
	    	   
		    	   if(pevent.equals("endOfMedia")){
		    		   Display.getDisplay(TimeLine.mid).setCurrent(null);
		    		   
		    		  }else if(infoList==null){
		            // Built once per playmusic call because each call attaches a new listener
		            // whose infoList starts as null. Later events find it set and do nothing.
		            infoList = new javax.microedition.lcdui.Form("Music play");
		            
		            infoList.addCommand(resumeCommand);
		            infoList.addCommand(pauseCommand);
		            infoList.addCommand(backCommand);
		            infoList.append("Song Name:" +fileInfo.getFilename());
		      
		            infoList.append(gauge);
		            // duration is in microseconds; build the m:ss text digit by digit
		            long mediaDuration = mplayer.getDuration() ;  
		            // Example: a duration of 754,000,000 µs gives 754 s, so str is "4", tens is
		            // 75, str1 is "54", minutes is 12, str2 is "2:54" and s is "12:54". A
		            // TIME_UNKNOWN value of -1 truncates to 0 s and shows "00:00".
		            long durationSeconds = mediaDuration / 1000000;  
		            String str = ""+(durationSeconds%10); 
		            long tens = durationSeconds/10;
				    String str1 = ""+(tens%6)+str; 
				    long minutes = tens/6;
				    String str2 = ""+(minutes%10)+":"+str1; 
				    long tenMinutes = minutes/10;
			  String s;
				    
			    			s= ""+(tenMinutes%6)+str2;
				    
				    infoList.append("Music Time:-"+s); 
		     
		     Display.getDisplay(TimeLine.mid).setCurrent(infoList);
		  
		   // Sets full volume only when the player exposes a VolumeControl. Otherwise it keeps the
		   // device default.
		   if ((volumeControl = (VolumeControl) mplayer.getControl("VolumeControl")) != null) {
			          volumeControl.setLevel(100); // full volume
			        }
		   infoList.setCommandListener(new CommandListener()
		 		{
		 	    	public void commandAction(Command c, Displayable d) {
		 	    		if(c==resumeCommand)
		 	    		{
		 	    			try {
								mplayer.start();
							} catch (MediaException e) {
								
							}
		 	    		}
		 	    		if(c==pauseCommand)
			    		{
			    			try {
								mplayer.stop();
							} catch (MediaException e) {
								
							}
			    		}
			   
		 	    		// Back stops the music but leaves the player open. The next playmusic call
		 	    		// closes it.
		 	    		if(c==backCommand)
		 	    		{
			    			try {
					    		    mplayer.stop();
						    	    Display display=Display.getDisplay(TimeLine.mid);
						    	    display.setCurrent(null);
						    	  
							} catch (MediaException e) {
							
							}
		 	    		}
		 	    	}
		 		});
		    	   
		    	  
		    	  
		     }	   
	         }
	     });
	     mplayer.start();
	}  
			   
		   
/**
 * Checks three sources in turn: imagetw, videotw and moreThisWeek. Every click is ignored while
 * event is false, which the worker threads set during a rebuild.
 */
public void actionPerformed(ActionEvent ae)
{
	if(event){
	if(ae.getSource().equals(imagetw))
	{			

		listLoaded=false;  
		
		// Takes the full containers and the "more" button off the menu so the old view does not
		// remain under the new one.
		AppUi.menu.removeComponent(contThisWeekimage);
		AppUi.menu.removeComponent(ContThisWeekvideo);
		AppUi.menu.removeComponent(ContThisWeekmusic);
		AppUi.menu.removeComponent(more);
		Image buttonImage = null;
		try {
			buttonImage=Image.createImage("/waitwait.png");
			
			// The spinner is created only in the image branch. The video branch below rebuilds
			// with no progress indicator.
			progressBar=new InfiniteProgessBar(buttonImage);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		progressBar.setX(100);
		progressBar.setY(150);
		AppUi.menu.addComponent(progressBar);
		Thread obj=new Thread()
		{
			public void run()
			{
				
				while(!listLoaded)
				{
					// event stays false for the whole rebuild. getlistthisweek catches its own
					// exceptions, so the line that sets it back to true is reached.
					event=false;
					getlistthisweek();
					AppUi.menu.removeComponent(progressBar);
					listLoaded=true;
					event=true;
				}
			}
		};
		obj.start();
		Image big = null;
		Image small = null;
		
		try {
			big=Image.createImage("/gallerybig.png");
			small=Image.createImage("/videosmall.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Marks the image tab active: the big gallery icon at (0,240) and the small video icon at
		// (168,250). The video branch mirrors this.
		imagetw.setX(0);
		imagetw.setY(240);
		imagetw.setIcon(big);
		imagetw.getStyle().setBgTransparency(0);
		imagetw.setBorderPainted(false);
		videotw.setX(168);
		videotw.setY(250);
		videotw.setIcon(small);
		videotw.getStyle().setBgTransparency(0);
		videotw.setBorderPainted(false);
	}
	if(ae.getSource().equals(videotw))
	{			
		listLoaded=false;  
		AppUi.menu.removeComponent(contThisWeekimage);
		AppUi.menu.removeComponent(ContThisWeekvideo);
		AppUi.menu.removeComponent(ContThisWeekmusic);
		AppUi.menu.removeComponent(more);
		Thread obj=new Thread()
		{
			public void run()
			{
				
				while(!listLoaded)
				{
					event=false;
					// The video grid is built on this thread. getlistvideothisweek adds the grid
					// and shows the menu itself.
					getlistvideothisweek();
					listLoaded=true;
					event=true;
				}
			}
		};
		obj.start();
		Image big = null;
		Image small = null;
		
		try {
			big=Image.createImage("/gallerysmall.png");
			small=Image.createImage("/videobig.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		imagetw.setX(8);
		imagetw.setY(250);
		imagetw.setIcon(big);
		imagetw.getStyle().setBgTransparency(0);
		imagetw.setBorderPainted(false);
		videotw.setX(168);
		videotw.setY(240);
		videotw.setIcon(small);
		videotw.getStyle().setBgTransparency(0);
		videotw.setBorderPainted(false);
	}
	if(ae.getSource().equals(moreThisWeek))
	{			
		// Detects which strip the "more" came from by checking whether the video strip is on the
		// menu. It must be read before DesignThisweek, because its removeAll takes the strip off.
		// For example, after getlistvideoThisweek the index is 0 or more, videos is true, and the
		// full video grid is built.
		final boolean videos=AppUi.menu.getComponentIndex(ContainerThisWeekvideo)>=0;
		listLoaded=false; 
		  
			DesignThisweek();
			try {
				Image buttonImage=Image.createImage("/waitwait.png");
				progressBar=new InfiniteProgessBar(buttonImage);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			progressBar.setX(100);
			progressBar.setY(160);
			AppUi.menu.addComponent(progressBar);
			
			final Label lbl=new Label ("Loading...");
			lbl.getStyle().setBgTransparency(0);
			lbl.setBorderPainted(false);
			lbl.setX(80);
			lbl.setY(130);
			AppUi.menu.addComponent(lbl);
			
			Thread obj=new Thread()
			{
				public void run()
				{
					
					while(!listLoaded)
					{
						event=false;
						if(videos)
							getlistvideothisweek();
						else
							getlistthisweek();
						AppUi.menu.removeComponent(progressBar);
						AppUi.menu.removeComponent(lbl);
						listLoaded=true;
						event=true;
					}
				}
			};
			obj.start();
			Image big = null;
			Image small = null;
			
			try {
				// Icons and positions follow the same layout as the imagetw and videotw branches,
				// chosen by videos.
				big=Image.createImage(videos?"/gallerysmall.png":"/gallerybig.png");
				small=Image.createImage(videos?"/videobig.png":"/videosmall.png");
			} catch (IOException e) {
				e.printStackTrace();
			}
			imagetw.setX(videos?8:0);
			imagetw.setY(videos?250:240);
			imagetw.setIcon(big);
			imagetw.getStyle().setBgTransparency(0);
			imagetw.setBorderPainted(false);
			videotw.setX(168);
			videotw.setY(videos?240:250);
			videotw.setIcon(small);
			videotw.getStyle().setBgTransparency(0);
			videotw.setBorderPainted(false);
		
	}
}	
}

/**
 * Clears AppUi.menu and redraws the frame. It adds the background, the header, the recent,
 * this-week and older controls, the two tabs with small icons, and the exit and home buttons, then
 * shows the form. A new AppUi is created on each call, and its recentthisweek and oldthisweek
 * fields receive the buttons, whose handlers call that instance's menunext.
 */
public void DesignThisweek()
	{
		// Final so the anonymous listeners below can reach this AppUi instance.
		final AppUi ui = new AppUi("dd",TimeLine.mid);
		AppUi.menu.removeAll();
		AppUi.menu.removeComponent(image2);
		AppUi.menu.removeComponent(video2);
		AppUi.menu.removeComponent(ui.Home);
		AppUi.menu.removeComponent(ui.Exit);
		Image background=null;
	     
		try {
			background=Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		  
		Label lb=new Label (background);
		lb.setX(0);
		lb.setY(0);
		lb.getStyle().setBgTransparency(0);
		lb.setBorderPainted(false);
		AppUi.menu.addComponent(lb);
		Image top=null;
	     
		try {
			top=Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Label top1=new Label (top);
		top1.setX(0);
		top1.setY(0);
		top1.getStyle().setBgTransparency(0);
		top1.setBorderPainted(false);
		AppUi.menu.addComponent(top1);
		
		Image ImageThisweek=null;
		try {
			ImageThisweek=Image.createImage("/recent.png");
		} catch (IOException e3) {
			e3.printStackTrace(); 
		}
		
		ui.recentthisweek=new Button (ImageThisweek);
		ui.recentthisweek.getStyle().setBgTransparency(0);
		ui.recentthisweek.setBorderPainted(false);
		ui.recentthisweek.setX(70);
		ui.recentthisweek.setY(50);
		ui.recentthisweek.addActionListener(new ActionListener ()
			{

				public void actionPerformed(ActionEvent evt) {
					if(evt.getSource().equals(ui.recentthisweek))
					{
						ui.menunext();
					}
				}
			});
		
		Image thiweek=null;
     
		try {
			thiweek=Image.createImage("/thisweek.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// "This week" is a plain label with no action, placed between the recent button (y 50) and
		// the older button (y 260).
		final Label week=new Label (thiweek);
		week.setX(70);
		week.setY(90);
		week.getStyle().setBgTransparency(0);
		week.setBorderPainted(false);
		
		Image OldImageThisweek=null;
		try {
			OldImageThisweek=Image.createImage("/older.png");
		} catch (Exception e3) {
			e3.printStackTrace(); 
		}
	   
	   
		ui.oldthisweek=new Button (OldImageThisweek);
	 		ui.oldthisweek.getStyle().setBgTransparency(0);
	 		ui.oldthisweek.setBorderPainted(false);
	 		ui.oldthisweek.setX(70);
	 		ui.oldthisweek.setY(260);
	 		ui.oldthisweek.addActionListener(new ActionListener ()
			{

				public void actionPerformed(ActionEvent evt) {
					if(evt.getSource().equals(ui.oldthisweek))
					{
						ui.menunext();
					}
				}
			});
	
		Image big=null;
		Image small=null;
		try {
			big=Image.createImage("/gallerysmall.png");
			small=Image.createImage("/videosmall.png");
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		imagetw.setX(8);
		imagetw.setY(250);
		imagetw.setIcon(big);
		imagetw.getStyle().setBgTransparency(0);
		imagetw.setBorderPainted(false);
		// Removing before adding keeps one registration of this class on each tab, even though
		// DesignThisweek runs again after every back.
		imagetw.removeActionListener(this);
		imagetw.addActionListener(this);
		videotw.setX(168);
		videotw.setY(250);
		videotw.setIcon(small);
		videotw.getStyle().setBgTransparency(0);
		videotw.setBorderPainted(false);
	
		videotw.removeActionListener(this);
		videotw.addActionListener(this);
		AppUi.menu.addComponent(imagetw);
		AppUi.menu.addComponent(videotw);
		AppUi.menu.addComponent(ui.oldthisweek);
		AppUi.menu.addComponent(week);
		AppUi.menu.addComponent(ui.recentthisweek);
		Image exIm1 = null;
		try {
			exIm1=Image.createImage("/exit.png");
		} catch (IOException e3) {
			e3.printStackTrace(); 
		}
		// A new exit button on each call. The button from an earlier call, with its listener, was
		// cleared by removeAll.
		Ex=new Button();
		Ex.setIcon(exIm1);
		Ex.getStyle().setBgTransparency(0);
		Ex.setBorderPainted(false);
		Ex.setX(208);
		Ex.setY(4);
		Ex.addActionListener(new ActionListener () {
			
	               
	           public void actionPerformed(ActionEvent ae) {
	                  if(ae.getSource().equals(Ex))
	                  { 
	                	  
	                	    // Exit asks through an LCDUI Alert. Yes clears the menu and hands over
	                	    // to TwistCanvas.callPromotion. No initializes LWUIT's Display again,
	                	    // resets the Exit style and shows the menu.
	                	    final Alert alert = new Alert("", "Do you want to exit?", null,
	     				AlertType.INFO);                               
	     		   alert.addCommand(yes1);
	     		   alert.addCommand(no);
	     		   alert.setCommandListener(new CommandListener() {
	     			
	     			public void commandAction(Command c, Displayable d) {
	     				if(c==yes1)
	     				{
	     					AppUi.menu.removeAll();
	     					TwistCanvas canvas = new TwistCanvas(TimeLine.mid);
	     					canvas.callPromotion(TimeLine.mid, canvas);
	     				}
	     				if(c==no)
	     				{
	     					com.sun.lwuit.Display.init(ThisWeek.this);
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
     
		// Reapplies the theme and redraws the form before showing it, so the new components appear
		// with the current styles.
		AppUi.menu.refreshTheme();
		AppUi.menu.flushReplace();
		AppUi.menu.setFocusable(true);
		AppUi.menu.getFocused();
		AppUi.menu.show();
		
		
	}

	/**
	 * Runs on a new thread. It builds an image from renderdata using select's width and 60% of its
	 * height, so only the top rows are used; for example, a 150x100 select gives a 150x60 image.
	 * The image is posted as multipart data under a random number plus ".jpg", and the reply is
	 * printed. The platform is then asked through platformRequest to open a publish URL carrying
	 * that same file name. select and renderdata must come from an earlier image click.
	 */
	public void startFacebookUpload()
	{
		Thread t=new Thread() { 
    		
   		
   		public void run()
   		{
   		Random r=new Random(System.currentTimeMillis());
		// A random number used only as the uploaded file's name. The same number is passed to the
		// publish request so both requests refer to the same file.
		int rn=TwistMathLib.abs(r.nextInt()*99999999);
		 MultipartHttpConnection multipartHttpConn = new MultipartHttpConnection("http://www.media-upload.example/timeline/abc.aspx");
		 String extension=".jpg";
		  multipartHttpConn.addImg(Image.createImage(renderdata,select.getWidth() ,60*select.getHeight()/100),rn+extension,"SketchEffect");
		  
	    	    String ret = multipartHttpConn.send();
	    	    System.out.println(ret);
	    	    try {
			    	TimeLine.mid.platformRequest("http://www.media-upload.example/timeline/publishFacebook.php?imglink="
			    			+rn+extension);
				} catch (ConnectionNotFoundException e2) {
					e2.printStackTrace();
				}
   	    
   		}
   		}; 
   		
   		t.start();
	}
	/**
	 * Returns the field itself, so changes made by the caller show up in what startFacebookUpload
	 * uploads.
	 */
	public int[] getRenderdata() {
		return renderdata;
	}
	public void setRenderdata(int[] renderdata) {
		this.renderdata = renderdata;
	}

}
