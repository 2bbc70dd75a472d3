/*
 * Builds the "today" screens of the shared LWUIT form AppUi.menu: it scans two configured folders
 * for image and video files whose last-modified date is the current day, shows them as grids of
 * buttons, and opens a detail form, a media list or a player when one is chosen. getImageList and
 * getVideoList return Vectors of GeneralClass items, which getlist, getlistimageToday,
 * getlistvideo and getlistvideotoday turn into buttons on the menu. Desingtoday rebuilds the tab
 * bar, whose imaget and videot buttons send clicks to actionPerformed. Long loads run on
 * background threads that share the flags done and eventenable. Choosing an image fills
 * selectedImage and renderData for startFacebookUpload; videos go through playmedia and
 * playerUpdate, which move the display to an LCDUI canvas and back to mediaList.
 */
package unnamed;

import com.elmerio.promotion.TwistMathLib;
import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.GridLayout;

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
 * Plays two roles. It is the LWUIT click handler for the tab buttons, moretoday and the menu
 * commands, and it is the MMAPI listener for every player that playmedia creates. Almost all state
 * sits in fields that the click handlers, the inner listeners and the background load threads read
 * and overwrite in turn.
 */
public class Today  implements ActionListener,PlayerListener {
    /**
     * Desingtoday adds this button to the menu as it stands; no icon or listener is set on it
     * anywhere in this class.
     */
    public Button home = new Button();
   
    /**
     * This class only removes these two buttons from the menu, in Desingtoday and in the back
     * handler of getlistimageToday; it never builds or adds them.
     */
    public Button image0 = new Button();
    public Button video0 = new Button();
    /**
     * These are the tab buttons for the image grid and the video grid. Desingtoday places them and
     * registers this as their listener. actionPerformed then swaps their icons and positions so
     * that the selected tab shows the big icon.
     */
    public Button imaget = new Button();
    public Button videot= new Button();
    
    /**
     * Desingtoday replaces this with a new button on every call, so any listener added to an
     * earlier instance stays attached to a button that is no longer on the menu.
     */
    public Button Ex= new Button();
   
    /**
     * Scratch item shared by the scans, the grid builders and the click handlers, and each of them
     * overwrites it. A read is only meaningful right after the assignment that comes before it.
     * playmusic, for example, shows currentItem.filename as whatever item was stored last.
     */
    GeneralClass currentItem;
    /**
     * The music form, the video canvas and the media lists all share these commands. Their
     * listeners compare commands with ==, so the same instances must be both added and tested.
     */
    Command pauseCommand;
    Command resumeCommand;
    Command backCommand;
    
       /**
        * The 1x3 containers hold at most three items of the landing view; the 2x6 containers hold
        * at most twelve items of a full tab. The builders create a new image or video container on
        * each call. The music containers are made only in the constructor, and actionPerformed
        * only ever removes them.
        */
       public Container containerTodayimage ;
       public Container ContainerTodayvideo ;
       public Container ContainerTodaymusic ;
       public Container contTodayimage ;
       public Container ContTodayvideo ;
       public Container ContTodaymusic ;
       
       /**
        * Reused as scratch for grid thumbnails, placeholder icons and wait icons alike, so its
        * value only matters right after it is set.
        */
       Image thumbImage;
       /**
        * Holds the image shown in the open detail form. startFacebookUpload reads its width and
        * height together with renderData, so both fields must come from the same selection.
        */
       Image selectedImage;
       Image icon;
       /**
        * Both arrays have twelve slots to match the cap in getlist and getlistvideo; the landing
        * builders use only slots 0 to 2. A slot keeps the button from an earlier build until a
        * later build overwrites it.
        */
       Button thumbButtons[] ;
       Button videoButtons[];
       Container listContainer;

    /**
     * Each scan replaces these lists. Click handlers read the fields at click time, so a handler
     * from an older grid looks up its item in the newest scan.
     */
    Vector imageList , videoList ;
    public Button moretoday;
    /**
     * Loop flag for the load threads. Each thread clears it before or as it starts, then sets it
     * after one pass. So each while loop runs its body once unless another thread clears the flag
     * again in between.
     */
    boolean done;
    boolean ready ;
    private String songName;
    /**
     * mediaPlayer is the single video player that playmedia keeps open. shownPlayer is the player
     * whose canvas is on screen, which lets playerUpdate skip the STARTED event that a resume
     * after pause fires again.
     */
    private Player mediaPlayer;
    private Player shownPlayer;
    /**
     * The LCDUI list that the video screens return to, both on back from the canvas and at end of
     * media.
     */
    private List mediaList ;
    private javax.microedition.lcdui.Image previewImage ;
    private Button noPhotoButton;
    /**
     * Shared stream field: the thumbnail loops and most detail handlers open into it and close it,
     * so two loads running at once overwrite each other's reference.
     */
    private InputStream stream;
    private Player musicPlayer ;
    
    private com.sun.lwuit.Image backImage;
    private com.sun.lwuit.Button backButton;
    /**
     * Sized to the whole image list once there are more than twelve images. Only slots 12 and up
     * are filled, by the timeline thread. Each button is stored at its list position, so the slot
     * number equals the imageList index.
     */
    private Button allButtons[];
    private com.sun.lwuit.plaf.Style moreStyle;
    public Button more;

    /**
     * Loop counter of the timeline click handler, kept as a field; after any click it ends at
     * allButtons.length because the loop does not stop at a match.
     */
    int index ;
    private InfiniteProgessBar progressBar;
   /**
    * ARGB pixels of selectedImage, in row-major order, width times height ints.
    * startFacebookUpload builds its upload from the leading rows of this array.
    */
   int[] renderData;
    public Command yes1;
    public Command no;

       public Image getSelect() {
          return this.selectedImage;
      }
      public void setSelect(Image sel) {
          this.selectedImage = sel;
      }


 /**
  * Creates the commands and containers up front. This lets handlers compare commands with == and
  * remove containers from the menu even before any builder has run.
  */
 public Today() {
    new Command("Stop", Command.SCREEN, 1);
    pauseCommand = new Command("Pause", Command.SCREEN, 1);
    resumeCommand = new Command("Resume", Command.SCREEN, 1);
    backCommand = new Command("BackList", Command.EXIT, 1);
    containerTodayimage = new Container(new GridLayout(1, 3));
    ContainerTodayvideo = new Container(new GridLayout(1, 3));
    ContainerTodaymusic = new Container(new GridLayout(1, 3));
    contTodayimage = new Container(new GridLayout(2, 6));
    ContTodayvideo = new Container(new GridLayout(2, 6));
    ContTodaymusic = new Container(new GridLayout(2, 6));
    
     thumbButtons = new Button[12];
   videoButtons = new Button[12];
   moretoday = new Button();
    done =false;
    more = new Button();
    ready = false;
   eventenable = true;
    yes1 = new Command("Yes", Command.SCREEN, 1);
    no = new Command("No", Command.BACK, 2);
}
    
    
  
    /**
     * Checked on entry to actionPerformed. Only actionPerformed's own load threads clear it, and
     * they set it again once their load ends, so tab and more clicks are ignored while one of
     * those loads runs.
     */
    boolean eventenable ;

    public boolean isEvent() {
          return eventenable;
      }

    public void setEvent(boolean sle) {
         this.eventenable = sle;
      }


      public int[] getRenderdata() {
          return renderData;
      }
      public void setRenderdata(int[] renderData) {
          this.renderData = renderData;
      }

    // Collects the jpg/gif files of the first two folders that were modified today.
    public Vector getImageList(String dir[], long maxFileSize) {
        Vector elements = new Vector();
        String url = null;
        String name = null;
         // Today's day, month and year are read once from Calendar.getInstance, in its default
         // time zone. Each file's lastModified is then compared field by field, and all three must
         // match: a file stamped late yesterday is left out even if it was written minutes ago.
         Date dt = new Date();
        Calendar cal = Calendar.getInstance();
       cal.setTime(dt);
       int todate = cal.get(Calendar.DATE);
       int tomonth = cal.get(Calendar.MONTH);
       int toyear = cal.get(Calendar.YEAR);
            // Only dir[0] and dir[1] are scanned. If the array is shorter, the out-of-range access
            // throws inside the try and is swallowed like any other error.
            for (int filecount = 0; filecount < 2; filecount++) {
                    // An exception anywhere in a folder ends the scan of that folder. Items
                    // already added are kept, and the loop moves on to the next folder index.
                    try {
                        FileConnection fc = (FileConnection) Connector.open(dir[filecount], Connector.READ);
                        if (fc.exists()) {
                            Enumeration files = fc.list();
                            while (files.hasMoreElements()) {
				name = (String)files.nextElement();                                
                                // The listed name is appended to the folder connection's URL to
                                // form the file's URL, which is then opened on its own to read its
                                // type and timestamp.
                                url = fc.getURL() + name;
                               // The test is on the raw suffix and is case-sensitive: a name
                               // ending in JPG is skipped, while any name ending in the three
                               // letters jpg passes, dot or not.
                               if(url.endsWith("jpg") || url.endsWith("gif")){
                                    FileConnection con = (FileConnection) Connector.open(url, Connector.READ);
                                    if (con.exists()){
                                        if(!con.isDirectory()){
                                        long times = con.lastModified();
                                       
                                         Date dt2=new Date();
                                        Calendar cal2 = Calendar.getInstance();
                                        dt2.setTime(times);
                                        cal2.setTime(dt2);
                                        int newtodate = cal2.get(Calendar.DATE);
                                        int newmonth = cal2.get(Calendar.MONTH);
                                        int newyear = cal2.get(Calendar.YEAR);
										// A new item is assigned to the shared field for every
										// file examined, whether it matches or not, so after the
										// scan currentItem may hold an empty item; only matching
										// items go into the result.
										currentItem = new GeneralClass();
										if ((newtodate == todate) && (newmonth == tomonth) && (newyear == toyear)){
											currentItem.filename = name;
											currentItem.path = url;
											elements.addElement(currentItem);
										}
                                       }
                                    } 
                                        con.close();
                                    
                              }
                            }
                            fc.close();
                        } else {
                            fc.close();
                        }
                      
                    } catch (Exception e) {
                    }
                }
         
        // Returns an empty Vector, never null, when nothing matches or every folder fails; callers
        // tell the cases apart only with size().
        return elements;
    }
    /**
     * Rebuilds the full image tab: a 2x6 grid of at most twelve of today's images, each opening a
     * detail form, plus a more button that leads to a scrolling form for the rest. It runs on
     * background threads started by actionPerformed and by the back handlers, and it adds straight
     * to the shared menu.
     */
    public void getlist(){
		// A new container on every call. Handlers made by earlier calls read this field at click
		// time, so they take indices from the newest grid.
		contTodayimage = new Container(new GridLayout(2, 6));
		 contTodayimage.setScrollableY(true);				
					contTodayimage.setScrollableX(true);
					contTodayimage.setSmoothScrolling(true);
					contTodayimage.setScrollIncrement(200);
                // Everything below runs inside one try. Any exception ends the build silently and
                // leaves the components already added on the menu.
                try {
				System.out.println("getlist");
					imageList = getImageList(Constant.imagepath, 0);
					// The menu is shown before any thumbnail is decoded, so whatever the caller
					// placed on it, such as a wait indicator, stays visible during the file work.
					AppUi.menu.show();
                    if(imageList.size()!=0){
						System.out.println("vector inside");
						Enumeration ids = imageList.elements();
						while (ids.hasMoreElements()) {
                            ids.nextElement();
						}
                        // Caps the grid at twelve, one item per cell. With 15 images, items 0 to
                        // 11 go into the grid and items 12 to 14 are left for the more form.
                        for(int j=0  ; j <imageList.size() && j < 12 ; j++ )
                                  { currentItem = (GeneralClass) imageList.elementAt(j) ;
                                        FileConnection fc  = (FileConnection)Connector.open(currentItem.path);
                                    if (fc.exists()){
                                        stream = fc.openInputStream();
                                   // getThumbFromFile returns a byte array that LWUIT's
                                   // createImage then decodes as encoded image data.
                                   byte tempresultArray[]  = Resizeimage.getThumbFromFile(stream) ;
                                   thumbImage = com.sun.lwuit.Image.createImage(tempresultArray, 0, tempresultArray.length);
                           com.sun.lwuit.plaf.Style fileButtonStyle = new com.sun.lwuit.plaf.Style();
			   fileButtonStyle.setBgColor(0x1d51c3);
			   fileButtonStyle.setBorder(com.sun.lwuit.plaf.Border.createRoundBorder(12,5,0x1d51c3));
               
                                   
                                   // The thumbnail is scaled to 30 by 30 pixels to fit the
                                   // twelve-cell grid; the landing strip uses 50 by 50 instead.
                                   thumbButtons[j] = new Button(thumbImage.scaled(30,30));
                                    thumbButtons[j].setSmoothScrolling(true);
                                   thumbButtons[j].setStyle(fileButtonStyle);
                // Each thumbnail gets its own listener. The listener still finds its button by
                // scanning all twelve slots, so it acts on whichever slot holds the clicked
                // button.
                thumbButtons[j].addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent ev){
                            AppUi.menu.removeAll();
                        for ( int ui=0;ui<12;ui++){
                            // Unfilled slots are null or hold buttons from older grids. equals on
                            // the event source is false for them, so only the clicked button
                            // matches.
                            if(( ev.getSource().equals(thumbButtons[ui]))){
                        // The item index is the button's position inside contTodayimage. It equals
                        // the list index because each of the first twelve items adds exactly one
                        // component, either a thumbnail or a placeholder, in list order.
                        currentItem = (GeneralClass)imageList.elementAt(contTodayimage.getComponentIndex(thumbButtons[ui])) ;
                        String path = currentItem.path;
                        String filename = currentItem.filename;
                        try {
                            FileConnection fconn = (FileConnection) Connector.open(path);
                            stream = fconn.openInputStream();  
                            // The detail view decodes the thumbnail bytes again, so selectedImage,
                            // and with it renderData and the upload, has the thumbnail's size
                            // rather than the file's.
                            byte[] resultArray = Resizeimage.getThumbFromFile(stream);
                            selectedImage = Image.createImage(resultArray, 0, resultArray.length);
                           // The array allocated here is replaced by the one getRGB returns, which
                           // holds width times height ARGB ints for startFacebookUpload.
                           renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
			   renderData = selectedImage.getRGB();
                            stream.close();
                            fconn.close();
                        } catch (IOException e) {}
                        Label imagel = new Label(selectedImage.scaled(150, 150));
                       
  
                        // Absolute positions work because the form below uses a CoordinateLayout
                        // of 240 by 320.
                        imagel.setX(45);
                        imagel.setY(60);
                                 try {
                                            backImage = com.sun.lwuit.Image.createImage("/back.png");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                            backButton = new com.sun.lwuit.Button(backImage);
                           backButton.getStyle().setBgTransparency(0);
                          backButton.setBorderPainted(false);
                            backButton.setX(160);
                            backButton.setY(270);
                            
                            // Back rebuilds the tab bar through Desingtoday, puts a wait icon and
                            // a label on the menu, and reloads the grid on a new thread so the
                            // event thread returns at once.
                            backButton.addActionListener(new com.sun.lwuit.events.ActionListener(){
                                private com.sun.lwuit.plaf.Style waitnotrans;
                                private InfiniteProgessBar progressBar;
                                private com.sun.lwuit.Image waitImage;
                                private Thread loadThread;
                
                              public void actionPerformed(com.sun.lwuit.events.ActionEvent ev){
                            if (ev.getSource().equals(backButton)){
                           try{
                                Desingtoday();
                                waitImage = com.sun.lwuit.Image.createImage("/waitwait.png");
                            }catch(IOException m){
                            }
                            
                                waitnotrans = new com.sun.lwuit.plaf.Style();
                                waitnotrans.setBorder(null, false);
                                waitnotrans.setBgTransparency(0);
                                progressBar = new InfiniteProgessBar(waitImage);  
                                progressBar.setBorderPainted(false);
                                progressBar.setSelectedStyle(waitnotrans);
                                progressBar.setX(100);
                                progressBar.setY(160);
                                AppUi.menu.addComponent(progressBar);      
                                final com.sun.lwuit.Label loadLabel = new com.sun.lwuit.Label("Loading...");
                                
                                loadLabel.getStyle().setBgTransparency(0);
                                loadLabel.setX(80);
                                loadLabel.setY(130);
                                AppUi.menu.addComponent(loadLabel);
                                  // Cleared before the thread starts so its loop body runs; the
                                  // body sets it back, which makes the loop a single pass.
                                  done = false;
                                loadThread = new Thread() {
                                    public void run() {
                            
                            while(!done) {      
                                        getlist();                                     
                                // The wait widgets are removed only after getlist has added the
                                // new grid, so one of them is on screen during the whole load.
                                AppUi.menu.removeComponent(progressBar);
                                AppUi.menu.removeComponent(loadLabel);
                                done= true;

                            } 
                          }         };
                        loadThread.start();
                                AppUi.menu.show();
                                
                            }
                        }
                    });
                    // dummyButton sits two pixels above the upload button, at (8,268), and carries
                    // no icon or listener.
                    com.sun.lwuit.Button dummyButton;
                                final com.sun.lwuit.Button facebookButton;
                        com.sun.lwuit.Image fimage = null;
                           try {
                            fimage = com.sun.lwuit.Image.createImage("/fb.png");
                            
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        dummyButton = new com.sun.lwuit.Button();
                        dummyButton.getStyle().setBgTransparency(0);
                        dummyButton.setBorderPainted(false);
                        dummyButton.setX(8);
                        dummyButton.setY(268);
                        facebookButton = new com.sun.lwuit.Button(fimage);
                        facebookButton.getStyle().setBgTransparency(0);
                        facebookButton.setBorderPainted(false);
                        facebookButton.setX(8);
                        facebookButton.setY(270);
                        // Starts the upload of the image shown in this form; startFacebookUpload
                        // does its work on its own thread.
                        facebookButton.addActionListener(new com.sun.lwuit.events.ActionListener() {
                                public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
                                      if(ae.getSource().equals(facebookButton)){
                                            startFacebookUpload();
                                        }
                                    }
                                }); 
                // The form title is the file name. The fixed 240 by 320 coordinate space matches
                // the absolute positions set on the label and the buttons.
                com.sun.lwuit.Form imagef = new com.sun.lwuit.Form(filename);
                imagef.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(240, 320));
                
                imagef.addComponent(imagel);
                imagef.addComponent(dummyButton);
                imagef.addComponent(facebookButton);
                imagef.addComponent(backButton);
                imagef.show();
                
         
                }
            
            }
        }
    });
                                   // Each of these checks holds below twelve, so every thumbnail is added.
                                   if (j > 0 ) {           
                                    if (j < 2){
                                        if (j < 3){
                                            if (j < 4  ){
                                                if (j < 5){
                                                    if (j < 6){
                                                        if (j < 7){
                                                            if (j < 8){
                                                                if(j < 9){
                                                                    if (j < 10){
                                                                       if(j < 11 | j < 12){                  
                                     
                                   }
                                   }
                                   }
                                   }
                                   }
                                   }
                                   }
                                   }
                                   }
                                   }
                                   }
                                   // The position is set again on every pass; (2,120) holds unless
                                   // a placeholder later moves the container.
                                   contTodayimage.addComponent(thumbButtons[j]);
                                   contTodayimage.setX(2);
                                   contTodayimage.setY(120);
                                       fc.close();
                                       stream.close();
                                   }else{
                                       thumbImage = com.sun.lwuit.Image.createImage("/nophoto.png");
                                                    noPhotoButton = new com.sun.lwuit.Button(thumbImage.scaledHeight(50));
                                                    noPhotoButton.getStyle().setBgTransparency(0);
                                                    noPhotoButton.setBorderPainted(false);
                                                    contTodayimage.addComponent(noPhotoButton);
                                                    contTodayimage.setX(90);
                                                    contTodayimage.setY(150);
                                                    AppUi.menu.addComponent(contTodayimage);
                                                    AppUi.menu.show();
                                   }
                               
                           }
                                   // The grid is added to the menu after the loop, once all of its
                                   // cells are filled.
                                   AppUi.menu.addComponent(contTodayimage);
                                   // The more button appears only past twelve images. allButtons
                                   // covers the whole list so the timeline can store each button
                                   // at its list position, which leaves slots 0 to 11 empty.
                                   if(imageList.size()>12){
									   allButtons = new com.sun.lwuit.Button[imageList.size()];
									   moreStyle = new com.sun.lwuit.plaf.Style();
				moreStyle.setBgColor(0xff0055);
				moreStyle.setBorder(com.sun.lwuit.plaf.Border.createRoundBorder(12,5,0xff0000));
				com.sun.lwuit.Image moreImage = null;
				
				moreImage = com.sun.lwuit.Image.createImage("/morebtn.png");		

				more = new com.sun.lwuit.Button(moreImage);
				more.setStyle(moreStyle);
				more.addActionListener(new com.sun.lwuit.events.ActionListener(){
				   
				   private com.sun.lwuit.Form timelineForm;
				   private InfiniteProgessBar progressBar;

    // Shows the images after the first twelve in a separate form.
    public void actionPerformed(com.sun.lwuit.events.ActionEvent ae){
		if (ae.getSource().equals(more)) {
                            try {
										icon = com.sun.lwuit.Image.createImage("/timeline.png");
										backImage= com.sun.lwuit.Image.createImage("/back.png");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    com.sun.lwuit.Label label = new com.sun.lwuit.Label(icon);
                                    label.setX(0);
                                    label.setY(5);
                                    
                                    // The timeline opens as a separate form and the menu is
                                    // emptied, so every way back has to rebuild the menu through
                                    // Desingtoday.
                                    timelineForm = new com.sun.lwuit.Form();
                                    timelineForm.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(240, 320));
                                    AppUi.menu.removeAll();
                                   backButton= new com.sun.lwuit.Button(backImage);
                                                 backButton.getStyle().setBgTransparency(0);
                                                  backButton.setBorderPainted(false);
                                                   backButton.setX(90);
                                               backButton.setY(60);
                                          timelineForm.addComponent(label);
										  backButton.addActionListener(new com.sun.lwuit.events.ActionListener() {
											   private com.sun.lwuit.plaf.Style waitnotrans;
											   private Thread loadThread;
											   private InfiniteProgessBar progressBar;
        public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

            // done is raised first. The reload thread then clears it again as it starts, so that
            // thread's loop makes one pass.
            if (ae.getSource().equals(backButton)) {
				done=true;
                try{
					Desingtoday();
                             thumbImage = com.sun.lwuit.Image.createImage("/waitwait.png");
                         }catch(IOException m){
                         }
							   
                             waitnotrans = new com.sun.lwuit.plaf.Style();
                             waitnotrans.setBorder(null, false);
                             waitnotrans.setBgTransparency(0);
                             progressBar = new InfiniteProgessBar(thumbImage);     
                             progressBar.setBorderPainted(false);
                             progressBar.setSelectedStyle(waitnotrans);
                             progressBar.setX(100);
                             progressBar.setY(160);
                             AppUi.menu.addComponent(progressBar);		                                                        
							   
							 final com.sun.lwuit.Label loadLabel = new com.sun.lwuit.Label("Loading...");
                             loadLabel.getStyle().setBgTransparency(0);
                             loadLabel.setX(80);
                             loadLabel.setY(130);
                             AppUi.menu.addComponent(loadLabel);
							 loadThread = new Thread() {
								 public void run() {
									 // Inside the thread the flag is cleared before the loop test
									 // and set after getlist, giving exactly one reload.
									 done= false;
                                    while(done==false){
                                        getlist();                                     
										AppUi.menu.removeComponent(loadLabel);
                                        AppUi.menu.removeComponent(progressBar);
                                        done= true;

										}
                        }
					};
                loadThread.start();
				AppUi.menu.show();
            }
        }        
    });
					
											
											try {				
							icon = com.sun.lwuit.Image.createImage("/waitwait.png");
					
									 } catch (Exception e) {
										  e.printStackTrace();
									  }
					com.sun.lwuit.plaf.Style waitnotrans = new com.sun.lwuit.plaf.Style();
                                         waitnotrans.setBorder(null, false);
                                         waitnotrans.setBgTransparency(0);	
										 progressBar = new InfiniteProgessBar(icon);
                                          progressBar.setBorderPainted(false);                                        
                                           progressBar.setSelectedStyle(waitnotrans);
                                           progressBar.setX(100);
                                          progressBar.setY(160);
                        
                         final com.sun.lwuit.Label waitLabel = new com.sun.lwuit.Label("Please Wait...");
                         waitLabel.getStyle().setBgTransparency(0);
                         waitLabel.setX(70);
                         waitLabel.setY(130);
                         timelineForm.addComponent(waitLabel);
			timelineForm.addComponent(progressBar);

			// The timeline thread builds the list off the event thread. The form is shown at once
			// with the wait widgets, then shown again from the thread when the list is complete.
			done=false;
			Thread  loadTimelineThread = new Thread() {
			   public void run() {
				while(!done) {
					listContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
				     try {
		   			       // Starts at twelve because the first twelve images are already in the
		   			       // grid. For 15 images it builds buttons for items 12, 13 and 14.
		   			       for(int p =12 ;p < imageList.size();p++)
                           		        {
                                                                currentItem = (GeneralClass) imageList.elementAt(p) ;
                                                             FileConnection con = (FileConnection)Connector.open(currentItem.path);
                                                         // A file that no longer exists is skipped, which
                                                         // leaves its allButtons slot empty; later buttons
                                                         // still go to their own list positions.
                                                         if(con.exists()&& currentItem.path!=null){
															 stream = con.openInputStream();
															 byte tempresultArray[]  = Resizeimage.getThumbFromFile(stream);
															 stream.close();
															 thumbImage = com.sun.lwuit.Image.createImage(tempresultArray, 0, tempresultArray.length);
															
															 // Timeline buttons are 240 by 120, the full width of
															 // the 240-pixel layout. A garbage collection is
															 // requested after each one, between large image
															 // allocations.
															 allButtons[p] = new com.sun.lwuit.Button(thumbImage.scaled(240, 120));
																System.gc();
															allButtons[p].getStyle().setBgTransparency(0);
                                                                listContainer.addComponent(allButtons[p]);
														allButtons[p].addActionListener(new com.sun.lwuit.events.ActionListener(){
						
																public void actionPerformed(com.sun.lwuit.events.ActionEvent ae){
                                                       		  com.sun.lwuit.Image itemBackImage = null;
									// Scans every slot for the clicked button. The matching slot
									// number is the imageList index because each button was stored
									// at its list position p.
									for( index=0; index<allButtons.length; index++){
                                                           if(ae.getSource().equals(allButtons[index])){
								currentItem = (GeneralClass)imageList.elementAt(index);
								String path2 = currentItem.path;
								String filename2 = currentItem.filename;
								  try {
									FileConnection fconn = (FileConnection) Connector.open(path2);
									stream = fconn.openInputStream();
									byte[] resultArray = Resizeimage.getThumbFromFile(stream);
									selectedImage = Image.createImage(resultArray, 0, resultArray.length);
									 renderData = new int[selectedImage.getWidth()*selectedImage.getHeight()];
			                        // Here the pixels come from getRGBCached, while the grid views
			                        // use getRGB; in both cases renderData holds width times
			                        // height ints of selectedImage.
			                        renderData = selectedImage.getRGBCached();
									stream.close();
									fconn.close();
                                                                } catch (IOException e) {
									}
								Label imagel = new Label(selectedImage.scaled(150,150));

								imagel.setX(45);
								imagel.setY(60);
								com.sun.lwuit.Button dummyButton;
			                                                final com.sun.lwuit.Button facebookButton;
			                                                final com.sun.lwuit.Button itemBackButton;
			                                            	try {
											itemBackImage = com.sun.lwuit.Image.createImage("/back.png");
									    } catch (Exception e) {
										      e.printStackTrace();
									        }
			                       				itemBackButton = new com.sun.lwuit.Button(itemBackImage);

											itemBackButton.getStyle().setBgTransparency(0);
											itemBackButton.setBorderPainted(false);
                                                                                        itemBackButton.setX(160);
                                                                                       itemBackButton.setY(270);

			                      			itemBackButton.addActionListener(new com.sun.lwuit.events.ActionListener(){
                                                private com.sun.lwuit.plaf.Style waitnotran;
                       
                               					public void actionPerformed(com.sun.lwuit.events.ActionEvent ae){
		                                		if (ae.getSource().equals(itemBackButton)){
			                             try{
                                                    // A new AppUi is constructed before Desingtoday,
                                                    // which constructs another one of its own.
                                                    new AppUi("dd",TimeLine.mid);
			                                    Desingtoday();
                                                        thumbImage = com.sun.lwuit.Image.createImage("/waitwait.png");
			                                }catch(IOException m){
									m.printStackTrace();
									}

			                                waitnotran = new com.sun.lwuit.plaf.Style();
                                                                        waitnotran.setBorder(null, false);
                                           				waitnotran.setBgTransparency(0);
                                                                        progressBar = new InfiniteProgessBar(thumbImage);
                                                                        progressBar.setBorderPainted(false);
                                                                        progressBar.setSelectedStyle(waitnotran);
                                                                        progressBar.setX(100);
			                                                progressBar.setY(160);
                        
			                                                final com.sun.lwuit.Label processingLabel = new com.sun.lwuit.Label("Processing...");
			                                                processingLabel.getStyle().setBgTransparency(0);
			                                                processingLabel.setX(60);
			                                                processingLabel.setY(130);
									AppUi.menu.addComponent(processingLabel);
									AppUi.menu.addComponent(progressBar);

			                                                // Reloads the image grid once on a background
			                                                // thread; the wait widgets come off the menu after
			                                                // getlist returns.
			                                                Thread so = new Thread() {

					                        public void run() {
					                done=false;
					                while(done==false){
					              			getlist();                                     
								  	AppUi.menu.removeComponent(progressBar);
				                    AppUi.menu.removeComponent(processingLabel);
					                    done= true;

							}}};so.start();
			                      			 AppUi.menu.show();
                						}
                                }
                        });
			com.sun.lwuit.Image fimage = null;
			try {
				fimage = Image.createImage("/fb.png");
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			dummyButton = new com.sun.lwuit.Button();
                        dummyButton.getStyle().setBgTransparency(0);
                        dummyButton.setBorderPainted(false);
                        dummyButton.setX(8);
                        dummyButton.setY(268);

                        facebookButton = new com.sun.lwuit.Button(fimage);
                        facebookButton.getStyle().setBgTransparency(0);
                        facebookButton.setBorderPainted(false);
                        facebookButton.setX(8);
                        facebookButton.setY(270);

                        facebookButton.addActionListener(new com.sun.lwuit.events.ActionListener() {
                        public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {

                        if(ae.getSource().equals(facebookButton)){
                                                              startFacebookUpload();
                        }

                        }


                        });

		                com.sun.lwuit.Form imagef = new com.sun.lwuit.Form(filename2);
			                        imagef.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(240, 320));
			                        imagef.addComponent(imagel);
			                        imagef.addComponent(dummyButton);
					        imagef.addComponent(facebookButton);
						imagef.addComponent(itemBackButton);
			                        imagef.show();

                                                            } }
                                                            }
		                                                
                 				});
                                                                listContainer.setX(0);
                                                                listContainer.setY(120);
                                                         }
                                                         con.close();
				                    }
				                                }catch(IOException m){
				                                }
                       // Reached after the file loop ends, even when an IOException ended it
                       // early, so the buttons built so far are still shown.
                       timelineForm.addComponent(listContainer);
		       timelineForm.addComponent( backButton);
		       // The wait widgets are removed and the form is shown again from this thread.
		       // Setting done makes the while loop exit after this one pass.
		       timelineForm.removeComponent(progressBar);
		       timelineForm.removeComponent(waitLabel);
		       timelineForm.show();
		       done=true;

			}
			   }
			   };
			   loadTimelineThread.start();
                                    timelineForm.show();
                                }
                            }
                        });
                                        // The more button sits at (88,210), below the grid that
                                        // starts at y 120.
                                        more.setX(88);
                                        more.setY(210);
                                        AppUi.menu.addComponent(more); 
                                        AppUi.menu.show();
				   }							
                            AppUi.menu.show();
                            
           }else{
                 // No image today: a single placeholder cell is shown at (90,150), and no more
                 // button is added.
                 thumbImage = com.sun.lwuit.Image.createImage("/nophoto.png");
                                                    noPhotoButton = new com.sun.lwuit.Button(thumbImage.scaledHeight(50));
                                                    noPhotoButton.getStyle().setBgTransparency(0);
                                                    noPhotoButton.setBorderPainted(false);
                                                    contTodayimage.addComponent(noPhotoButton);
                                                    contTodayimage.setX(90);
                                                    contTodayimage.setY(150);

                                                    AppUi.menu.addComponent(contTodayimage);
                                                    AppUi.menu.show();
              
                }               
			}
            catch(Exception m){
            }
        

}
   
   /**
    * Builds the landing image strip: at most three of today's images in a 1x3 grid, plus a more
    * button when there are more. A thumbnail opens the same kind of detail form as in getlist, but
    * its back button returns to AppUi.ui.mainmenu instead of the image tab. Unlike getlist, it
    * runs on the caller's thread and does not show the menu before scanning.
    */
   public void getlistimageToday(){
      // Makes this the menu's command listener, so menu commands arrive at actionPerformed along
      // with the button clicks.
      AppUi.menu.setCommandListener(this);
      
       containerTodayimage = new Container(new GridLayout(1, 3));
       containerTodayimage.setScrollableY(true);
       containerTodayimage.setScrollableX(true);
       containerTodayimage.setSmoothScrolling(true);
       containerTodayimage.setScrollIncrement(200);
       
                   try {
			System.out.println("getlist");
                    imageList = getImageList(Constant.imagepath, 0);
                    if(imageList.size()!=0){
				System.out.println("vector inside");
				Enumeration ids = imageList.elements();
				while (ids.hasMoreElements()) {
                     ids.nextElement();
		}
                        // At most three items, one per cell. With 5 images, items 0 to 2 are shown
                        // and the more button is added below.
                        for(int j=0  ; j <imageList.size() && j < 3 ; j++ )
                            { currentItem = (GeneralClass) imageList.elementAt(j);
                                FileConnection con  = (FileConnection)Connector.open(currentItem.path);
                                if (con.exists()){
				stream = con.openInputStream();
                                   byte tempresultArray[]  = Resizeimage.getThumbFromFile(stream) ;
                                   thumbImage = com.sun.lwuit.Image.createImage(tempresultArray, 0, tempresultArray.length);

                                   com.sun.lwuit.plaf.Style fileButtonStyle = new com.sun.lwuit.plaf.Style();
                                   fileButtonStyle.setBgColor(0x1d51c3);
                                   fileButtonStyle.setBorder(com.sun.lwuit.plaf.Border.createRoundBorder(12,5,0x1d51c3));
                                   // Thumbnails are 50 by 50 here, larger than the 30-pixel cells
                                   // of the twelve-item grid.
                                   thumbButtons[j] = new Button(thumbImage.scaled(50,50));
                                   thumbButtons[j].setStyle(fileButtonStyle);
                                  thumbButtons[j].addActionListener(new ActionListener(){
                    private com.sun.lwuit.Button backButton;
                    private com.sun.lwuit.Form form;
                            
                public void actionPerformed(ActionEvent ev){
                        for ( int ui=0;ui<3;ui++){
                           if(( ev.getSource().equals(thumbButtons[ui]))){
                        // The component position equals j only while every earlier item's file
                        // existed, because in this method a missing file adds no component to the
                        // container.
                        currentItem = (GeneralClass)imageList.elementAt(containerTodayimage.getComponentIndex(thumbButtons[ui])) ;
                        String path = currentItem.path;
                        String filename = currentItem.filename;
                        try {                           
                            FileConnection fconn = (FileConnection) Connector.open(path);
                            // This local stream hides the shared field, so this handler leaves the
                            // field alone.
                            InputStream stream = fconn.openInputStream();
                            byte[] resultArray = Resizeimage.getThumbFromFile(stream);
                            selectedImage = Image.createImage(resultArray, 0, resultArray.length);
                           renderData = new int[selectedImage.getWidth() * selectedImage.getHeight()];
			   renderData = selectedImage.getRGB();
                            stream.close();
                            fconn.close();
                        } catch (Exception e) {}
                        Label imagel = new Label(selectedImage.scaled(150, 150));
                        imagel.setX(45);
                        imagel.setY(60);
                        com.sun.lwuit.Image fimage = null;
            					try {
										icon = com.sun.lwuit.Image.createImage("/back.png");
										fimage = com.sun.lwuit.Image.createImage("/fb.png");

                        
                    }catch(Exception b){
                        b.printStackTrace();
                    }
	
                                            backButton= new com.sun.lwuit.Button(icon);
                                                 backButton.getStyle().setBgTransparency(0);
                                                 backButton.setBorderPainted(false);
                                                 backButton.setX(160);
                                                 backButton.setY(270);

		 com.sun.lwuit.Button dummyButton = new com.sun.lwuit.Button();
                        dummyButton.getStyle().setBgTransparency(0);
                        dummyButton.setBorderPainted(false);
                        dummyButton.setX(8);
                        dummyButton.setY(268);

                        final com.sun.lwuit.Button facebookButton = new com.sun.lwuit.Button(fimage);
                        facebookButton.getStyle().setBgTransparency(0);
                        facebookButton.setBorderPainted(false);
                        facebookButton.setX(8);
                        facebookButton.setY(270);

                        facebookButton.addActionListener(new com.sun.lwuit.events.ActionListener() {
                        public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
                                    if(ae.getSource().equals(facebookButton)){
                                    startFacebookUpload();                                     
                              }
                          }
                        });         
                      form = new com.sun.lwuit.Form(filename);
                      form.setLayout(new com.sun.lwuit.layouts.CoordinateLayout(240, 320));

                      
                      form.addComponent(imagel);
		      form.addComponent(dummyButton);
                      form.addComponent(facebookButton);		
		      form.addComponent(backButton);
                      form.show();
                      
                      
                      // The back listener is attached after form.show. It returns to the main menu
                      // and takes image0 and video0 off it.
                      backButton.addActionListener(new com.sun.lwuit.events.ActionListener(){
                    public void actionPerformed(com.sun.lwuit.events.ActionEvent ae){
                     if (ae.getSource().equals(backButton)){
		AppUi.ui.mainmenu();
                       AppUi.menu.removeComponent(image0);
                       AppUi.menu.removeComponent(video0);
		
                       }}
                      });
                      } } }
        });
        // Each of these checks holds below three, so every thumbnail is added.
        if (j > 0 ) {           
                   if (j < 2){
                   if (j < 3){
                   }}}
                   containerTodayimage.addComponent(thumbButtons[j]);
                   containerTodayimage.setX(30);
                   containerTodayimage.setY(85);
                   con.close();
                   stream.close();
                    }               
                    }
                     AppUi.menu.addComponent(containerTodayimage);
                             // moretoday reports to this, so its click reaches actionPerformed.
                             // There the full image or video tab is chosen by whether
                             // ContainerTodayvideo is on the menu.
                             if(imageList.size()>3){   
                                            icon = com.sun.lwuit.Image.createImage("/morebtn.png");
                                            moretoday = new com.sun.lwuit.Button(icon);
                                            moretoday.setX(88);
                                            moretoday.setY(150);
                                            moretoday.getStyle().setBgTransparency(0);
                                            moretoday.setBorderPainted(false);
                                            moretoday.addActionListener(this);
                                            AppUi.menu.addComponent(moretoday);
                                            AppUi.menu.show();
                                          }
                            AppUi.menu.show();
           }else{
                 // No image today: one placeholder at (90,100) in place of the strip.
                 thumbImage = com.sun.lwuit.Image.createImage("/nophoto.png");
                                                    noPhotoButton = new com.sun.lwuit.Button(thumbImage.scaledHeight(50));
                                                    noPhotoButton.getStyle().setBgTransparency(0);
                                                    noPhotoButton.setBorderPainted(false);
                                                    containerTodayimage.addComponent(noPhotoButton);
                                                    containerTodayimage.setX(90);
                                                    containerTodayimage.setY(100);
               AppUi.menu.addComponent(containerTodayimage);
                AppUi.menu.show();
                }
                
                 }
            catch(Exception m){
            }}
   
   // Collects the mp4/3gp files of the first two folders that were modified today.
   public Vector getVideoList(String dir[], long maxFileSize) {
        // Same two-folder scan and same-day test as getImageList. The suffixes are again matched
        // without a dot and are case-sensitive, and the result is never null.
        Vector elements = new Vector();
        String url = null;
        String name = null;
                            Date dt = new Date();
        Calendar cal = Calendar.getInstance();
       cal.setTime(dt);
       int todate = cal.get(Calendar.DATE);
       int tomonth = cal.get(Calendar.MONTH);
       int toyear = cal.get(Calendar.YEAR);
            for (int filecount = 0; filecount < 2; filecount++) {
                    try {
                        FileConnection fc = (FileConnection) Connector.open(dir[filecount], Connector.READ);
                        if (fc.exists()) {
                            Enumeration files = fc.list();
                            while (files.hasMoreElements()) {
														name = (String)files.nextElement();
                                url = fc.getURL() + name;
                               if(url.endsWith("mp4") || url.endsWith("3gp")){ 
                                    FileConnection con = (FileConnection) Connector.open(url, Connector.READ);
                                    if (con.exists()){
                                        if(!con.isDirectory()){
									long times = con.lastModified();
                                       
                                         Date dt2=new Date();
                                        Calendar cal2 = Calendar.getInstance();
                                        dt2.setTime(times);
                                        cal2.setTime(dt2);
                                        int newtodate = cal2.get(Calendar.DATE);
                                        int newmonth = cal2.get(Calendar.MONTH);
                                        int newyear = cal2.get(Calendar.YEAR);
					currentItem = new GeneralClass();
					if ((newtodate == todate) && (newmonth == tomonth) && (newyear == toyear)){						
											currentItem.filename = name;
											currentItem.path = url;
											elements.addElement(currentItem);
										}
                                       }
                                    } 
                                        con.close();
                              }
                            }
                            fc.close();
                        } else {
                            fc.close();
                        }                    
                    } catch (Exception e) {
                    }
                }         
        return elements;
    }
   
    /**
     * Rebuilds the full video tab: at most twelve buttons that share one player icon. Any of them
     * switches the display to an LCDUI list of today's videos, where a selection is played through
     * playmedia. Called from actionPerformed on a load thread and from that list's back command;
     * every failure is swallowed.
     */
    public void getlistvideo(){
      ContTodayvideo = new Container(new GridLayout(2, 6));
		 ContTodayvideo.setScrollableY(true);
					ContTodayvideo.setScrollableX(true);
					ContTodayvideo.setSmoothScrolling(true);
					ContTodayvideo.setScrollIncrement(200);
            try {
                System.out.println("getlist");
                videoList = getVideoList(Constant.videopath, 0);
                    if(videoList.size()!=0){
				System.out.println("vector inside");
				Enumeration ids = videoList.elements();
				while (ids.hasMoreElements()) {
                     ids.nextElement();
				}
               for(int j=0  ; j <videoList.size() && j < 12 ; j++ ){
                  currentItem = ( GeneralClass)videoList.elementAt(j) ;
		      songName = currentItem.filename;
                    // Every button uses the same video_player icon at 30 by 30; no frame is read
                    // from the video files.
                    icon = com.sun.lwuit.Image.createImage("/video_player.png");
                    videoButtons[j] = new com.sun.lwuit.Button(icon.scaled(30,30));
                    videoButtons[j].getStyle().setBgTransparency(0);
                    videoButtons[j].setBorderPainted(false);
                   videoButtons[j].addActionListener(new com.sun.lwuit.events.ActionListener(){
                           
                    public void actionPerformed(com.sun.lwuit.events.ActionEvent ae){
                        for(int iui =0;iui < 12;iui++){
                         if(ae.getSource().equals(videoButtons[iui])){
			 // The LWUIT menu is emptied before the LCDUI list takes over the display, so going
			 // back needs a full rebuild, which the back command does with Desingtoday and
			 // getlistvideo.
			 AppUi.menu.removeAll();
                         // An IMPLICIT list delivers List.SELECT_COMMAND when a row is chosen, and
                         // that command falls into the else branch below.
                         mediaList = new List("Select The Media To Play", List.IMPLICIT);
			 mediaList.addCommand(backCommand);
                         Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                         mediaList.setCommandListener(new CommandListener(){
                            private String selectedName;
                            public void commandAction(Command cmd, Displayable dis){
                            // Back rebuilds the tab bar and then the video grid, both on the
                            // thread that delivers LCDUI commands.
                            if (cmd == backCommand){
								 
							Desingtoday();
							getlistvideo();
				}else{
                                 mediaList = (List) dis;
                                  // The row index equals the videoList index because the loop
                                  // further down appends every item in list order; choosing row 3,
                                  // for example, plays videoList.elementAt(3).
                                  int selectedIndex = mediaList.getSelectedIndex();
                                  currentItem = ( GeneralClass)videoList.elementAt(selectedIndex);
				 
                                  selectedName = currentItem.path;
				
                                  try{
				       if(selectedName != null){
				      playmedia(selectedName);
				       }
                                   }catch(IOException ex){
                                    }catch(MediaException ex1){
                                    }
                                 } }
                            });
                         }
                        }
                            // Runs on every click, after the button scan. It appends all of
                            // today's videos, so the list always shows the whole list whichever
                            // button was pressed.
                            for( int i = 0; i<videoList.size(); i++){
                       currentItem = (GeneralClass)videoList.elementAt(i);
                        songName = currentItem.filename;
                        try {
                                previewImage = javax.microedition.lcdui.Image.createImage("/video1.png");
			}catch (Exception e) {}
                        if (songName!=null) {
                            // Each row gets the same video1 icon, shrunk by
                            // Resizeimage.createThumbnail.
                            mediaList.append(songName, Resizeimage.createThumbnail(previewImage));
                        }}
         }});
		// Each of these checks holds below twelve, so every video button is added.
		if (j > 0 ) {           
								if (j < 2){
       							  if (j < 3){
		 					              if (j < 4  ){
                    	                    if (j < 5){
						                        if (j < 6){
						                            if (j < 7){
						                                if (j < 8){
						                                    if(j < 9){
						                                        if (j < 10){
						                                           if(j < 11 | j < 12){                  
						   								   }
      						   							 }
      						   							 }
      						   							 }
      						   							 }
      						   							 }
      						   							 }
      						   							 }
      						   							 }
      						   							 }
					}
					ContTodayvideo.addComponent(videoButtons[j]);
					ContTodayvideo.setX(2);
					ContTodayvideo.setY(120);
                    }   AppUi.menu.addComponent(ContTodayvideo);
                            AppUi.menu.show();
                            }else{
                              
                              // No video today: a no-video placeholder at (90,150) stands in for
                              // the grid.
                              thumbImage = com.sun.lwuit.Image.createImage("/no-video.png");
                                                    noPhotoButton = new com.sun.lwuit.Button(thumbImage.scaledHeight(50));
                                                    noPhotoButton.getStyle().setBgTransparency(0);
                                                    noPhotoButton.setBorderPainted(false);
                                                    ContTodayvideo.addComponent(noPhotoButton);
                                                    ContTodayvideo.setX(90);
                                                    ContTodayvideo.setY(150);
                                                 AppUi.menu.addComponent(ContTodayvideo);
                                                    AppUi.menu.show();
                            }
                    
                    }
           catch(Exception m){
            }

              }   
    
    /**
     * Builds the landing video strip: at most three buttons in a 1x3 grid and a more button past
     * three. The media list it opens works differently from getlistvideo's: back constructs a new
     * AppUi and returns to its main menu, and a selection empties the menu before playing.
     */
    public void getlistvideotoday(){
      ContainerTodayvideo = new Container(new GridLayout(1, 3));
		 ContainerTodayvideo.setScrollableY(true);
					ContainerTodayvideo.setScrollableX(true);
					ContainerTodayvideo.setSmoothScrolling(true);
					ContainerTodayvideo.setScrollIncrement(200);
           try {
                System.out.println("getlist");
                videoList = getVideoList(Constant.videopath, 0);
                    if(videoList.size()!=0){
				System.out.println("vector inside");
				Enumeration ids = videoList.elements();
				while (ids.hasMoreElements()) {
                     ids.nextElement();
				}
               for(int j=0  ; j <videoList.size() && j < 3 ; j++ ){
                  currentItem = ( GeneralClass)videoList.elementAt(j) ;
		      songName = currentItem.filename;
                    icon = com.sun.lwuit.Image.createImage("/video_player.png");
                    videoButtons[j] = new com.sun.lwuit.Button(icon.scaled(50,50));
                    videoButtons[j].getStyle().setBgTransparency(0);
                    videoButtons[j].setBorderPainted(false);
                   videoButtons[j].addActionListener(new com.sun.lwuit.events.ActionListener(){
                          
                    public void actionPerformed(com.sun.lwuit.events.ActionEvent ae){
                        for(int iui =0;iui < 3;iui++){
                         if(ae.getSource().equals(videoButtons[iui])){
			 AppUi.menu.removeAll();
                         mediaList = new List("Select the media to play", List.IMPLICIT);
			 mediaList.addCommand(backCommand);
                         Display.getDisplay(TimeLine.mid).setCurrent(mediaList);
                         mediaList.setCommandListener(new CommandListener(){
                            private int selectedIndex;
                            private String selectedName;  
                            public void commandAction(Command cmd, Displayable dis){
                            if (cmd == backCommand){
							try{								
								// Any failure while returning to the main menu is swallowed, and
								// the list stays current.
								AppUi ui = new AppUi("sds",TimeLine.mid);
								ui.mainmenu();
								AppUi.menu.show();
							}catch(Exception ex3){
									}
						}else{
									mediaList = (List) dis;
									selectedIndex = mediaList.getSelectedIndex();
									currentItem = ( GeneralClass)videoList.elementAt(selectedIndex);
									selectedName = currentItem.path;
									// The LWUIT menu is emptied before playback, so the video
									// canvas replaces the list without the old grid behind it.
									AppUi.menu.removeAll();
									try{
										playmedia(selectedName);
									}catch(IOException ex){
									}catch(MediaException ex1){
									}
							}
						}
						});
                         }
                        }
						for( int i = 0; i<videoList.size(); i++){
							currentItem = (GeneralClass)videoList.elementAt(i);
                            songName = currentItem.filename;
                            try {
                                previewImage = javax.microedition.lcdui.Image.createImage("/video1.png");
							}catch (IOException e) {}
                           
                           // Appended without a null check; every name comes from the folder
                           // listing, which keeps the row index equal to the videoList index.
                           mediaList.append(songName, Resizeimage.createThumbnail(previewImage));
                       }
 }});
		// Each of these checks holds below three, so every video button is added.
		if (j > 0 ) {           
								if (j < 2){
       							  if (j < 3){
						   	  }}}
					               ContainerTodayvideo.addComponent(videoButtons[j]);
					ContainerTodayvideo.setX(30);
					ContainerTodayvideo.setY(85);
                    }   
                    AppUi.menu.addComponent(ContainerTodayvideo);
                            // The more button appears only past three videos and reports to
                            // actionPerformed like the image one.
                            if(videoList.size()>3){
                                            icon = com.sun.lwuit.Image.createImage("/morebtn.png");
                                            moretoday = new com.sun.lwuit.Button(icon);
                                            moretoday.setX(88);
                                            moretoday.setY(150);
                                            moretoday.getStyle().setBgTransparency(0);
                                            moretoday.setBorderPainted(false);
                                            moretoday.addActionListener(this);
                                            AppUi.menu.addComponent(moretoday);
                                            AppUi.menu.show();
				}
                            AppUi.menu.show();
                            }else{
                                 thumbImage = com.sun.lwuit.Image.createImage("/no-video.png");
                                                    noPhotoButton = new com.sun.lwuit.Button(thumbImage.scaledHeight(50));
                                                    noPhotoButton.getStyle().setBgTransparency(0);
                                                    noPhotoButton.setBorderPainted(false);
                                                    ContainerTodayvideo.addComponent(noPhotoButton);
                                                    ContainerTodayvideo.setX(90);
                                                    ContainerTodayvideo.setY(100);
                                                AppUi.menu.addComponent(ContainerTodayvideo);
                                                    AppUi.menu.show();
                            }
                    }
           catch(Exception m){
            }

              }

    /**
     * Plays url1 with a single shared music player. Any earlier player is closed first; the new
     * one is realized, given a listener and started. On the first event other than end of media,
     * the listener builds and shows a form with the song name, a running gauge, the duration and
     * resume, pause and back commands. The song name comes from currentItem, which must already
     * name the item being played.
     */
    public void playmusic(String url1) throws IOException, MediaException {
        
        if (musicPlayer != null) musicPlayer.close();
        musicPlayer = Manager.createPlayer(url1);
         // realize blocks until the player is realized, and a failure reaches the caller as
         // MediaException before any listener is attached.
         musicPlayer.realize();
         musicPlayer.addPlayerListener(new PlayerListener(){
             private VolumeControl volumeControl;
             
             // An INDEFINITE, CONTINUOUS_RUNNING gauge shows activity, not progress.
             private Gauge gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
             private javax.microedition.lcdui.Form form;
             public void playerUpdate(Player player, String event, Object eventData){
                 if (event.equals(PlayerListener.END_OF_MEDIA)){
                         Display d1 = Display.getDisplay(TimeLine.mid);
                             // In MIDP, setCurrent(null) asks for the application to be moved to
                             // the background.
                             d1.setCurrent(null);
                 }else if (form == null){
                 form = new javax.microedition.lcdui.Form("Music play");
                form.addCommand(resumeCommand);
                form.addCommand(pauseCommand);
                form.addCommand(backCommand);
				form.append("Song Name:"+currentItem.filename);
                                    form.append(gauge);
                                    long dur = musicPlayer.getDuration();
                                    // getDuration is in microseconds. The digits are built right
                                    // to left: seconds ones, seconds tens mod 6, minutes ones,
                                    // then minutes tens mod 6. For 754 s this gives 4, 34, 2:34
                                    // and then 12:34. Past an hour, the hour is dropped: 3725 s
                                    // gives 02:05. An unknown duration of -1 gives 00:00.
                                    long sec = dur / 1000000;
         		String hourMinSec = "" + sec % 10;
         		sec = sec / 10;
         		hourMinSec = sec % 6 + hourMinSec;
         		sec = sec / 6;
         		hourMinSec = sec % 10 + ":" + hourMinSec;
         		sec = sec / 10;
         		hourMinSec = sec % 6 + hourMinSec;
		form.append("Music Time:-"+hourMinSec);
                    Display.getDisplay(TimeLine.mid).setCurrent(form);
                    volumeControl = (VolumeControl) musicPlayer.getControl("VolumeControl");
                    if (volumeControl != null) {
                        // 100 is the top of VolumeControl's 0 to 100 level range.
                        volumeControl.setLevel(100);
                    }
                    form.setCommandListener(new CommandListener() {

                        public void commandAction(Command cmd, Displayable dis) {
                            if (cmd == resumeCommand) {
                                try {
									musicPlayer.start();
                                } catch (MediaException e) {
                                }
                            }
                            if (cmd == pauseCommand) {
                                try {
                                    musicPlayer.stop();
                                } catch (MediaException e) {
                                }
                            }
                            // Back stops playback without closing the player; the next playmusic
                            // call closes it.
                            if (cmd == backCommand) {
                                try {
                                    musicPlayer.stop();
                                    Display d1 = Display.getDisplay(TimeLine.mid);
                                    d1.setCurrent(null);
                                } catch (MediaException e) {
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
     * Handles clicks from imaget, videot and moretoday, plus the menu commands registered in
     * getlistimageToday. Each branch clears the current grids, starts a thread that rebuilds a
     * full tab once, and restyles the tabs so the chosen one shows its big icon. The branches are
     * separate ifs, but one source can match only one of them.
     */
    public void actionPerformed(ActionEvent ae) {
		if(eventenable==true){
	   if (ae.getSource().equals(imaget)) {
			
                                 done=false;
										
				// The full-tab grids and the more button from earlier builds come off the menu
				// before the new grid is added.
				AppUi.menu.removeComponent(ContTodayvideo);
                                AppUi.menu.removeComponent(contTodayimage);
                                AppUi.menu.removeComponent(ContTodaymusic);
                                AppUi.menu.removeComponent(more);
				try{
					com.sun.lwuit.Image waitImage = com.sun.lwuit.Image.createImage("/waitwait.png");
					progressBar= new  InfiniteProgessBar(waitImage);
				}catch(IOException e){
					e.printStackTrace();
					}
    progressBar.setX(100);
			progressBar.setY(150);
			AppUi.menu.addComponent(progressBar);
			Thread s=new Thread(){
			public void run(){
				// eventenable is cleared only once this thread runs, and set again after getlist
				// returns.
				while(done==false){
					 eventenable=false;
					getlist();                                     
					AppUi.menu.removeComponent(progressBar);
	
					done= true;
					eventenable=true;
                                    }
                                } 
			};
			s.start();
				com.sun.lwuit.Image img2 = null;
				com.sun.lwuit.Image img4 = null;
                                try {                                  
                                   img2 = com.sun.lwuit.Image.createImage("/gallerybig.png");
                                   img4 = com.sun.lwuit.Image.createImage("/videosmall.png");
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                                // Selected tab: the big gallery icon at (0,240), ten pixels higher
                                // than the small video icon at (168,250).
                                imaget.setX(0);
                                imaget.setY(240);
                              imaget.setIcon(img2);
                              imaget.getStyle().setBgTransparency(0);
                              imaget.setBorderPainted(false);
                              videot.setX(168);
                              videot.setY(250);
                              videot.setIcon(img4);
                              videot.getStyle().setBgTransparency(0);
                              videot.setBorderPainted(false);
                          }

                 if (ae.getSource().equals(videot)) {
                               // The video branch shows no wait indicator. It requests a garbage
                               // collection before the old grids are dropped and the new one is
                               // built.
                               done=false;
				System.gc();
				AppUi.menu.removeComponent(ContTodayvideo);
                                AppUi.menu.removeComponent(contTodayimage);
                                AppUi.menu.removeComponent(ContTodaymusic);
                                AppUi.menu.removeComponent(more);
				Thread s2=new Thread(){
					public void run(){
						while(done==false){
						 eventenable=false;
                          getlistvideo();                    
                          done= true; 
                          eventenable=true;
                       }}};s2.start();		   
                                com.sun.lwuit.Image img1 = null;
                                com.sun.lwuit.Image img3 = null;
                                try {     
                                   img1 = com.sun.lwuit.Image.createImage("/gallerysmall.png");
                                   img3 = com.sun.lwuit.Image.createImage("/videobig.png");
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                                imaget.setX(8);
                                imaget.setY(250);
                                imaget.setIcon(img1);
                                imaget.getStyle().setBgTransparency(0);
                                imaget.setBorderPainted(false);
                                videot.setX(168);
                                videot.setY(240);
                                videot.setIcon(img3);
                                videot.getStyle().setBgTransparency(0);
                                videot.setBorderPainted(false);
            }
               
         if (ae.getSource().equals(moretoday)) {
                                // Read before removeAll clears the menu. If the landing video
                                // strip is on the menu, the more button came from
                                // getlistvideotoday and the full video tab is loaded; otherwise
                                // the full image tab is loaded.
                                final boolean videos = AppUi.menu.getComponentIndex(ContainerTodayvideo) >= 0;
                                AppUi.menu.removeAll();
				done=false;
                                // Desingtoday puts back the background and the tab bar and
                                // registers this on imaget and videot again.
                                Desingtoday();
				try{
				com.sun.lwuit.Image waitImage = com.sun.lwuit.Image.createImage("/waitwait.png");
				progressBar= new  InfiniteProgessBar(waitImage);
				}catch(IOException e){
				e.printStackTrace();
				}
                                progressBar.setX(100);
				progressBar.setY(160);
				AppUi.menu.addComponent(progressBar);
				final com.sun.lwuit.Label loadLabel = new com.sun.lwuit.Label("Loading...");
				loadLabel.getStyle().setBgTransparency(0);
				loadLabel.setBorderPainted(false);
				loadLabel.setX(80);
				loadLabel.setY(130);
				AppUi.menu.addComponent(loadLabel);
				Thread so = new Thread(){
                                  public void run(){
                                       while(done==false){
                                         eventenable=false;
                                         if (videos) getlistvideo(); else getlist();
					 AppUi.menu.removeComponent(progressBar);
                                         AppUi.menu.removeComponent(loadLabel);
					 done= true;
                                        eventenable=true;
					}
                                        }
                                };
				so.start();
                                com.sun.lwuit.Image img2 = null;
                                com.sun.lwuit.Image img4 = null;
                                try {                                    
                                   // The icons and positions follow the chosen tab, matching the
                                   // imaget and videot branches above.
                                   img2 = com.sun.lwuit.Image.createImage(videos ? "/gallerysmall.png" : "/gallerybig.png");
                                   img4 = com.sun.lwuit.Image.createImage(videos ? "/videobig.png" : "/videosmall.png");
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                                imaget.setX(videos ? 8 : 0);
                                imaget.setY(videos ? 250 : 240);
                              imaget.setIcon(img2);
                              imaget.getStyle().setBgTransparency(0);
                              imaget.setBorderPainted(false);
                              videot.setX(168);
                              videot.setY(videos ? 240 : 250);
                              videot.setIcon(img4);
                              videot.getStyle().setBgTransparency(0);
                              videot.setBorderPainted(false);
             
		}
   }
        }
  
  // Playmedia for the videos/..
  
     public void playmedia(String resName) throws IOException, MediaException {
	if (mediaPlayer != null) mediaPlayer.close();
	mediaPlayer = Manager.createPlayer(resName);
	mediaPlayer.addPlayerListener(this);
	mediaPlayer.start();
	// start has already realized the player, and MMAPI ignores realize on a started player.
	mediaPlayer.realize();
    }
     
             /**
              * Handles events from the video players that playmedia creates. On the first STARTED
              * of a new player, it puts the video full screen on a new canvas with resume, pause
              * and back commands; at end of media the display returns to mediaList. The commands
              * act on the player passed in, which is why that parameter is final.
              */
             public void playerUpdate(final Player player, String event, Object eventData) {
                  // A VideoCanvas is created on every event but used only in the STARTED branch.
                  Canvas canvas = new VideoCanvas();
            // The shownPlayer check keeps a second STARTED, fired after pause and resume, from
            // building another canvas.
            if (event.equals(PlayerListener.STARTED) && player != shownPlayer) {
                shownPlayer = player;
                VideoControl videocontrol = (VideoControl) player.getControl("VideoControl");
                // If the player has no VideoControl, nothing changes on screen and playback
                // continues behind the current display.
                if (videocontrol != null) {
                    // USE_DIRECT_VIDEO draws the video straight onto the given Canvas, so the
                    // canvas must be made current for the video to be seen.
                    videocontrol.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, canvas);
                    try {
                        videocontrol.setDisplayFullScreen(true);

                    } catch (MediaException e) {
                    }
                    videocontrol.setVisible(true);
                    canvas.addCommand(resumeCommand);
                    canvas.addCommand(pauseCommand);
                    canvas.addCommand(backCommand);
                    canvas.setCommandListener(new CommandListener() {

                        public void commandAction(Command cmd, Displayable dis) {
                            if (cmd == resumeCommand) {
                                try {
                                    player.start();
                                } catch (MediaException e) {
                                }
                            }
                            if (cmd == pauseCommand) {
                                try {
                                    player.stop();
                                } catch (MediaException e) {
                                }
                            }
                            // Back closes the player before returning to the list, so the next
                            // selection starts from a new player.
                            if (cmd == backCommand) {
                                try {
                                    player.stop();
                                    player.close();
                                    Display d1 = Display.getDisplay(TimeLine.mid);
                                    d1.setCurrent(mediaList);
                                } catch (MediaException e) {
                                }
                            }
			

                        }
                    });
                    Display.getDisplay(TimeLine.mid).setCurrent(canvas);
                }
            } else if (event.equals(PlayerListener.END_OF_MEDIA)) {
                // At end of media the list comes back while the player stays open; the next
                // playmedia call closes it.
                Display d1 = Display.getDisplay(TimeLine.mid);
                d1.setCurrent(mediaList);
            }
        }
	
  
  
   /**
    * Rebuilds AppUi.menu as the today screen: background, timeline header, recent and older
    * buttons that lead to the main menu, a today label between them, the image and video tabs with
    * small icons, the exit button and home. Callers run it before adding a grid or a wait
    * indicator, since it empties the menu first. Each call constructs a new AppUi whose
    * recenttoday and oldtoday fields receive the new buttons.
    */
   public void Desingtoday() {
       final AppUi ui = new AppUi("dd",TimeLine.mid);  
       AppUi.menu.removeAll();
                                                AppUi.menu.removeComponent(image0);
                                                AppUi.menu.removeComponent(video0);
						AppUi.menu.removeComponent(ui.Home);
						AppUi.menu.removeComponent(ui.Exit);
						AppUi.menu.refreshTheme(); 
              
				  com.sun.lwuit.Image img = null;
				  try {
					  img = com.sun.lwuit.Image.createImage("/bg.png");

				  } catch (Exception ex) {
					  ex.printStackTrace();
				  }
				  // The background and the header are both placed at (0,0); the background is
				  // added first.
				  com.sun.lwuit.Label label = new com.sun.lwuit.Label(img);
				  label.setX(0);
                                  label.setY(0);
				  label.getStyle().setBgTransparency(0);
				  label.setBorderPainted(false);

				  AppUi.menu.addComponent(label);


				  com.sun.lwuit.Image img6 = null;
				  try {
					  img6 = com.sun.lwuit.Image.createImage("/timeline.png");

				  } catch (Exception ex) {
					  ex.printStackTrace();
				  }
				  com.sun.lwuit.Label label6 = new com.sun.lwuit.Label(img6);
				  label6.setX(0);
				  label6.setY(0);
				  label6.getStyle().setBgTransparency(0);
                                  label6.setBorderPainted(false);
				  AppUi.menu.addComponent(label6);

				  com.sun.lwuit.Image img8 = null;
				try {
					img8 = com.sun.lwuit.Image.createImage("/recent.png");

				} catch (IOException ex) {
					ex.printStackTrace();
				}
				// Recent and older both call ui.mainmenu on the AppUi made in this call; only the
				// vertical position, 50 or 260, differs.
				ui.recenttoday = new com.sun.lwuit.Button(img8);
				ui.recenttoday.setX(70);
				ui.recenttoday.setY(50);
				ui.recenttoday.getStyle().setBgTransparency(0);
                                ui.recenttoday.setBorderPainted(false);
                    ui.recenttoday.addActionListener(new com.sun.lwuit.events.ActionListener() {
		
			  public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
			      if(ae.getSource().equals(ui.recenttoday)){
                              ui.mainmenu();
					}
					}});
			com.sun.lwuit.Image todayImage = null;
                        try {
                        todayImage = com.sun.lwuit.Image.createImage("/today.png");
                        } catch (Exception ex) {
                        ex.printStackTrace();
                        }
                        // A plain label, not a button: it marks the current section between recent
                        // and older.
                        com.sun.lwuit.Label todayLabel = new com.sun.lwuit.Label(todayImage);
                        todayLabel.setX(70);
                        todayLabel.setY(90);
                        todayLabel.getStyle().setBgTransparency(0);
			todayLabel.setBorderPainted(false);
                       
                         com.sun.lwuit.Image olderImage = null;
			try {
			olderImage = com.sun.lwuit.Image.createImage("/older.png");
			} catch (Exception ex) {
			ex.printStackTrace();
			}
			ui.oldtoday = new com.sun.lwuit.Button(olderImage);
			ui.oldtoday.getStyle().setBgTransparency(0);
                        ui.oldtoday.setBorderPainted(false);
			ui.oldtoday.setX(70);
			ui.oldtoday.setY(260);
		        ui.oldtoday.addActionListener(new com.sun.lwuit.events.ActionListener() {
			
			  public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
			      if(ae.getSource().equals(ui.oldtoday)){
                               ui.mainmenu();
					}
					}});
			
                      //Today Panel
                        
                    com.sun.lwuit.Image galleryImage = null;
                     com.sun.lwuit.Image videoImage = null;
                                try {
									galleryImage = com.sun.lwuit.Image.createImage("/gallerysmall.png");
                                  videoImage = com.sun.lwuit.Image.createImage("/videosmall.png");
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                              imaget.setX(8);
                              imaget.setY(250);
                              imaget.setIcon(galleryImage);
                              imaget.getStyle().setBgTransparency(0);
                              imaget.setBorderPainted(false);
                              
			      // This is removed from both tabs and then added once more, so repeated rebuilds
			      // do not pile up registrations and a click runs actionPerformed once.
			      imaget.removeActionListener(this);
                              videot.setX(168);
                              videot.setY(250);
                              videot.setIcon(videoImage);
                              videot.getStyle().setBgTransparency(0);
                              videot.setBorderPainted(false);
			      videot.removeActionListener(this);
							AppUi.menu.addComponent(imaget);
			
							imaget.addActionListener(this);
							videot.addActionListener(this);
			            
		
					AppUi.menu.addComponent(videot);
					AppUi.menu.addComponent(ui.recenttoday);
					AppUi.menu.addComponent(todayLabel);
					AppUi.menu.addComponent(ui.oldtoday);
                                        
                         com.sun.lwuit.Image exitImage = null;
                                  try {
				exitImage = com.sun.lwuit.Image.createImage("/exit.png");
                                        
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                          // A new exit button on each call. In the alert, yes clears the menu and
                          // hands control to TwistCanvas.callPromotion; no calls LWUIT's
                          // Display.init with Today.this and shows the menu again.
                          Ex = new Button();
                          Ex.setIcon(exitImage);
                          Ex.getStyle().setBgTransparency(0);
                          Ex.setBorderPainted(false);
                          Ex.setX(208);
                          Ex.setY(4);
			  Ex.addActionListener(new com.sun.lwuit.events.ActionListener(){
			       public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
			    if(ae.getSource().equals(Ex)){
                    Alert alert;
                    // The alert uses the shared yes1 and no commands, which its listener compares
                    // with ==.
                    alert = new Alert("","Do you want to exit?",null,AlertType.INFO);
                    alert.addCommand(yes1);
                    alert.addCommand(no);
                    alert.setCommandListener(new CommandListener(){
                public void commandAction(Command cmd,Displayable dis){
                     if(cmd == yes1){
                          AppUi.menu.removeAll();
                       TwistCanvas twistCanvas = new TwistCanvas(TimeLine.mid);
							twistCanvas.callPromotion(TimeLine.mid,twistCanvas);
                         }
			if(cmd == no){
                         // com.sun.lwuit.Display.init is passed this Today instance, and the menu
                         // is shown again afterwards.
                         com.sun.lwuit.Display.init(Today.this);
						 ui.Exit.getStyle().setBgTransparency(0);
						 ui.Exit.setBorderPainted(false);
                                                 AppUi.menu.show();
                         
                         }
		} 
		}                        
		);
               Display.getDisplay(TimeLine.mid).setCurrent(alert);
			      }
                       }});
					AppUi.menu.addComponent(Ex);
					AppUi.menu.addComponent(home);
					// After the rebuild the menu is made focusable and shown. The value returned
					// by getFocused is not used.
					AppUi.menu.flushReplace();
					 AppUi.menu.setFocusable(true);
                AppUi.menu.getFocused();
					AppUi.menu.show();
                                        
			
}
  
    
    // Uploads the top 70% of the selected image and opens the publishing page.
    public void startFacebookUpload() {
		// Runs on a new thread so the network post and the page request do not block the UI. It
		// reads renderData and selectedImage as they are when the thread runs, so both must still
		// belong to the image on screen.
		new Thread() {
			public void run() {
				Random gen = new Random(System.currentTimeMillis());
				// The product wraps around in int arithmetic before TwistMathLib.abs is applied.
				// The same value names the uploaded file and is repeated in the page request, so
				// both refer to one upload.
				int rand = TwistMathLib.abs(gen.nextInt()*99999999);
				MultipartHttpConnection postMessage2 = new MultipartHttpConnection(
						"http://www.upload-host.example/timeline/abc.aspx");
			
							// createImage takes the first width times rows ints of the row-major
							// array, which are the top rows. For a 120 by 160 image, rows =
							// 70*160/100 = 112, so 13440 of 19200 pixels are uploaded. Multiplying
							// before dividing leaves one truncation at the end; a height of 99
							// gives 69 rows.
							Image imageToUpload = com.sun.lwuit.Image.createImage(renderData,
									selectedImage.getWidth(),
									(70 * selectedImage.getHeight()) / 100);
						postMessage2.addImg(imageToUpload, rand+".jpg", "SketchEffect");
					
				// The server reply is only printed, and the page request below runs whatever send
				// returns.
				System.out.println(postMessage2.send());
				try {
					TimeLine.mid.platformRequest(
							"http://www.upload-host.example/timeline/publishFacebook.php?imglink=" + rand + ".jpg");
				} catch (ConnectionNotFoundException cnfe) {
					cnfe.printStackTrace();
				}
			}
		}.start();
	}
}
