/*
 * Drives a timeline of four screens built on one shared static LWUIT Form in a 240 by 320
 * coordinate layout: day (mainmenu), week (menunext), month (menunexter) and year (menulast),
 * linked by Older and Recent buttons through callSerially. Each builder clears the form, then adds
 * a background, a timeline strip, columns of separator images, period buttons, gallery and video
 * buttons, Exit and Home. actionPerformed handles the presses: it removes and repositions
 * components and starts a thread that loads a period's list through the eight period helpers. The
 * quit flag limits each thread to one pass, and the event flag makes presses be ignored while a
 * load runs.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.plaf.Border;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 * Registered as the ActionListener on the period, Older, Recent, Exit and Home buttons it creates,
 * and on the period helpers' gallery and video buttons once a load has run. The shared gallery and
 * video buttons get anonymous listeners from each builder instead, so their presses never reach
 * actionPerformed through this object.
 */
public class AppUi implements ActionListener {

	/**
	 * The one form every screen is drawn on. It is static, so every AppUi instance and the loader
	 * threads (which call AppUi.menu.removeComponent) work on the same form. Builders therefore
	 * start with removeAll instead of creating a new form, and anything a branch adds stays until
	 * something removes it.
	 */
	public static Form menu = new Form();

	/**
	 * Home, image, video and Exit are created once with the instance and then moved, given icons
	 * and added again by each builder. The period buttons, by contrast, are created anew on every
	 * build, so references to them from an earlier screen stop matching after a rebuild.
	 */
	public Button Home = new Button();
	public Button Back;
	public Button image = new Button();
	public Button video = new Button();
	public Button Exit = new Button();

	/**
	 * These stay null until the builder or branch that owns them runs. actionPerformed compares
	 * each event source against them with equals, and a comparison with a null field simply
	 * returns false, so a button that has not been built yet can never select a branch.
	 */
	public Button Todaybut;
	public Button Yesterdaybut;
	public Button musicbutton;
	public Button imagebutton;
	public Button videbutton;
	public Button old;
	public Button ThisWeekbut;
	public Button LastWeekbut;
	public Button recent;
	public Button oldnext;
	public Button ThisMonthbut;
	public Button LastMonthbut;
	public Button recentone;
	public Button oldnextone;

	public Button ThisYearbut;
	public Button LastYearbut;
	public Button recentlast;

	public Button recenttoday;
	public Button oldtoday;
	/**
	 * Replaced by each branch that shows a waiting indicator. A loader thread removes the bar this
	 * field holds at the moment its load ends, through the static form.
	 */
	public InfiniteProgessBar bar;
	public Button recentyesterday;
	public Button oldyesterday;
	public Button recentthisweek;
	public Button oldthisweek;
	public Button recentlastsweek;
	public Button oldlastweek;
	/**
	 * Load guard shared with the loader threads. A branch sets it to false just before starting a
	 * thread whose loop runs while it is false, and the loop body sets it to true at the end. Each
	 * thread therefore makes a single pass unless something sets the flag back to false during
	 * that pass. The anonymous gallery and video listeners also set it to true.
	 */
	boolean quit = false;
	/**
	 * One helper per period (this and last month, this and last year here, and today, yesterday
	 * and the two weeks below). actionPerformed adds and removes their buttons, list containers
	 * and more-buttons on the shared form, and calls their getlist methods from loader threads.
	 * Each AppUi instance holds its own set.
	 */
	public Thismonth tm = new Thismonth();
	public Lastmonth lm = new Lastmonth();
	public ThisYear ty = new ThisYear();
	public LastYear ly = new LastYear();
	public Button recentthismonth;
	public Button oldthismonth;
	public Button recentlastmonth;
	public Button oldlastmonth;
	public Button recentthisyear;
	public Button oldthisyear;
	public Today t = new Today();
	public Yesterday y = new Yesterday();
	public ThisWeek tw = new ThisWeek();
	public LastWeek lw = new LastWeek();
	public Button oldlastyear;
	public Button recentlastsyear;
	/**
	 * True while presses may be handled. Each loader thread sets it to false before its getlist
	 * call and back to true afterwards. actionPerformed ignores every press while it is false,
	 * Exit and Home included, so nothing can start a second load or leave the screen mid-load
	 * through this listener.
	 */
	public boolean event = true;
	/**
	 * Shared instance created when the class is initialised. It is declared after the static menu
	 * field, so the form already exists when this constructor runs. It receives whatever
	 * TimeLine.mid holds at that moment.
	 */
	public static AppUi ui = new AppUi("ss", TimeLine.mid);
          /**
           * Scratch arrays used while filling the separator columns. Each Container keeps its own
           * references to the labels added to it, so later fills overwrite these slots without
           * touching columns already on the form. Loop bounds must stay within the lengths (5, 1,
           * 2 and 3), or the fill throws ArrayIndexOutOfBoundsException.
           */
          private Label fiveLabels[] = new Label[5];
          private Label oneLabel[] = new Label[1];
         
       	private Label twoLabels[] = new Label[2];
                 /**
                  * yes1 and no belong to the exit alert, and yesz to the choose-a-period alert.
                  * The alert listeners compare the pressed command with these fields by reference,
                  * so the same instances must be the ones added to the alerts.
                  */
                 public Command yes1 = new Command("Yes", Command.SCREEN, 1);
                 public Command no = new Command("No", Command.BACK, 2);
                 public Command yesz = new Command("OK", Command.BACK, 2);
                 
     private Label threeLabels[] = new Label[3];
     /**
      * The separator columns currently on the form. Branches remove the columns through these
      * references before building replacements, so every builder and branch stores its new columns
      * back into these fields; otherwise the old columns could not be found for removal later.
      */
     private Container topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
     private Container secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
     private Container thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
     private Container bottomRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
         /**
          * Highlight style with an orange 0xffcc66 background and a round border. Each period
          * branch rebuilds it and applies it to the pressed button, and as the selected style to
          * that button's replacement.
          */
         private Style selectedStyle;
       /**
        * Loaded again from /home.png by each of the four builders before it is set on Home.
        */
       private Image homeIcon;
        /**
         * Accessors for the two flags. The loader threads and branches read and write quit and
         * event directly rather than through these methods.
         */
        public boolean isQuit() {
		return quit;
	}
        
	public void setQuit(boolean quit) {
		this.quit = quit;
	}
        
	public boolean isEvent() {
		return event;
	}
        
	public void setEvent(boolean event) {
		this.event = event;
	}
        /**
         * Does no work of its own. The field initialisers create the shared buttons, the eight
         * period helpers and the commands, and nothing is shown until mainmenu or another builder
         * runs.
         */
        public AppUi(String title, TimeLine aThis) {
        
        
        }
        
   /**
    * Builds the day screen: Today at y 50, Yesterday at 155 and Older at 255, all at x 70, with
    * separator columns at x 115 in the gaps between them, then shows the form. Recent on the week
    * screen returns here.
    */
   public void mainmenu() {
        // Clearing comes first because every builder reuses the static form; without it, the
        // previous screen's components would stay underneath the new ones.
        menu.removeAll();
      // Each call installs a fresh CoordinateLayout, so the setX and setY values below are read in
      // a 240 by 320 coordinate space.
      menu.setLayout(new CoordinateLayout(240, 320));
       // With scrolling off, the fixed positions stay put on the screen.
       menu.setScrollable(false);
       menu.getStyle().setBgColor(0xc7c8c8);
		
//                   figure from an image file, change image file name accordingly
                    Image TLine=null;
		// A resource that fails to load only prints its stack trace. The variable stays null and
		// building carries on with a null image.
		try {
		 TLine = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
                Image bgImage=null;
		try {
		 bgImage = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
  
  
  		// The background goes in first and the timeline strip second, both at the origin. Children
  		// paint in the order they were added, so everything added after them is drawn on top.
  		final Label bgLabel = new Label(bgImage);
		bgLabel.setX(0);
		bgLabel.setY(0);
		bgLabel.getStyle().setBgTransparency(0);
		bgLabel.setBorderPainted(false);
		menu.addComponent(bgLabel);
  
  

  // The timeline strip is a plain label with no background or border, so only the image's own
  // pixels cover the background.
  final Label timelineLabel = new Label(TLine);
      timelineLabel.getStyle().setBgTransparency(0);
      timelineLabel.setBorderPainted(false);
      timelineLabel.setX(0);
      timelineLabel.setY(0);
      menu.addComponent(timelineLabel);
        
           Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

              
             // The columns stack copies of line.png downwards at x 115. Here they start at y 30 (2
             // images) above Today at 50, at y 83 (5 images) between Today and Yesterday at 155,
             // and at y 188 (5 images) between Yesterday and Older at 255.
             topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            // The bound of 2 matches twoLabels' length.
            for(int j=0; j<2; j++){
                twoLabels[j] = new Label(Seperaterimg);
                   twoLabels[j].getStyle().setBgTransparency(0);
                topRow.addComponent(twoLabels[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<5; j++){
                fiveLabels[j] = new Label(Seperaterimg);
                   fiveLabels[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(fiveLabels[j]);
            }
            
       
        secondRow.setX(115);
        secondRow.setY(83);
        menu.addComponent(secondRow);
        
               // thirdRow refills the same fiveLabels slots that secondRow used. secondRow keeps
               // its own references, so both columns still hold five distinct labels.
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<5; j++){
                fiveLabels[j] = new Label(Seperaterimg);
                   fiveLabels[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(fiveLabels[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(188);
        menu.addComponent(thirdRow);

    Image TIcon=null;
    try {
    TIcon =Image.createImage("/today.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }

    // Today and Yesterday get this object as listener. A press reaches the matching branch in
    // actionPerformed, which takes the button off the form and puts a highlighted replacement in
    // its place.
    Todaybut = new Button(TIcon);
    Todaybut.getStyle().setBgTransparency(0);
    Todaybut.setBorderPainted(false);
    Todaybut.setX(70);
    Todaybut.setY(50);
    Todaybut.addActionListener(this);
    menu.addComponent(Todaybut);

    Image YIcon=null;
    try {
    YIcon =Image.createImage("/yesterday.png");
    } catch(Exception exy) {
    exy.printStackTrace();
    }

    Yesterdaybut = new Button(YIcon);
    Yesterdaybut.getStyle().setBgTransparency(0);
    Yesterdaybut.setBorderPainted(false);
    Yesterdaybut.setX(70);
    Yesterdaybut.setY(155);
    Yesterdaybut.addActionListener(this);
    menu.addComponent(Yesterdaybut);

    Image OIcon=null;
    try {
    OIcon =Image.createImage("/older.png");
    } catch(Exception exy) {
    exy.printStackTrace();
    }

    // Older on the day screen leads to the week screen through the old branch in actionPerformed.
    // It is added to the form after the gallery and video buttons.
    old = new Button(OIcon);
    old.getStyle().setBgTransparency(0);
    old.setBorderPainted(false);
    old.addActionListener(this);
    old.setX(70);
    old.setY(255);


    Image Vicon = null;
    Image gicon= null;
        try {
            gicon = Image.createImage("/gallerysmall.png");
            Vicon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The gallery button sits bottom left at (8, 250) and the video button bottom right at
        // (168, 250), both with small icons. On this screen no period is chosen yet, so their
        // listeners just set quit and raise the choose-a-period alert.
        image.setX(8);
        image.setY(250);
        image.setIcon(gicon);
 video.setX(168);
        video. setY(250);
        video.setIcon(Vicon);
                   image.getStyle().setBgTransparency(0);
                 image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);
        // Each rebuild of a screen adds another anonymous listener to the same button. They only
        // set quit to true and show the same alert, so repeats have the same effect as one.
        video.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        // quit is set before the alert. A loader loop checks the flag only at its
                        // top, so this keeps it from going round again.
                        quit = true;
                        if (ae.getSource().equals(video)) {
                            selectOptionFirst();
                        }
                    }
                });

        image.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        quit = true;
                        if (ae.getSource().equals(image)) {
                            selectOptionFirst();
                        }
                    }
                });
        // The shared gallery and video buttons are added back to the form on each build, because
        // removeAll dropped them along with everything else.
        menu.addComponent(image);
       menu.addComponent(video);
    menu.addComponent(old);

Image ExIcon = null;
    try {
        ExIcon=Image.createImage("/exit.png");
    } catch (Exception es) {
    }
       Exit.setIcon(ExIcon);
          Exit.getStyle().setBgTransparency(0);
             Exit.setBorderPainted(false);
    // Exit sits top right at (208, 4) and Home top left at (5, 4). Both keep these positions on
    // all four screens.
    Exit.setX(208);
    Exit.setY(4);
    // Exit and Home are reused across screens; each rebuild takes this class off them before
    // adding it, so one press runs the handler once.
    Exit.removeActionListener(this);
    Exit.addActionListener(this);
    menu.addComponent(Exit);


    // The Home icon is loaded into the field before being set on the button.
    try {
        homeIcon= Image.createImage("/home.png");
    } catch (IOException es) {
        es.printStackTrace();
    }
    Home.setIcon(homeIcon);
                     Home.getStyle().setBgTransparency(0);
                 Home.setBorderPainted(false);
                  Home.setX(5);
                    Home.setY(4);
                    Home.removeActionListener(this);
                    Home.addActionListener(this);
                    menu.addComponent(Home);





         // show is called last, so the form is displayed with every component already in place.
         menu.show();

       

/////////////////////////////////// end of main menu////////////////////////////////////////////////////////////


                                  }

   /**
    * Builds the week screen, which has Recent, This Week, Last Week and Older. It is reached from
    * Older on the day screen, on the event thread that paints (callSerially).
    */
   public void menunext() {
               // Follows the same order as mainmenu: clear, layout, background, timeline strip,
               // separator columns, buttons, Exit and Home, and finally show.
               menu.removeAll();
       menu. setLayout( new CoordinateLayout(240,320));
        menu.setScrollable (false);
     menu.getStyle().setBgColor(0xc7c8c8);

   Image g=null;
		try {
		 g = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
   final Label bgLabel = new Label(g);
  bgLabel.setX(0);
  bgLabel.setY(0);
  bgLabel.getStyle().setBgTransparency(0);
  bgLabel.setBorderPainted(false);
  menu.addComponent(bgLabel);

   Image TLine=null;
		try {
		 TLine = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
   
   final Label timelineLabel=new Label(TLine);
                timelineLabel.getStyle().setBgTransparency(0);
      timelineLabel.setBorderPainted(false);
  timelineLabel.setX(0);
      timelineLabel.setY(0);
              menu.addComponent(timelineLabel);
            

     Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

              

            // There are four columns here. Two images start at y 30, above Recent at 52. Then
            // three images each start at y 81, 146 and 215. These sit between Recent, This Week
            // (117), Last Week (185) and Older (253).
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<2; j++){
                twoLabels[j] = new Label(Seperaterimg);
                   twoLabels[j].getStyle().setBgTransparency(0);
                topRow.addComponent(twoLabels[j]);
            }
            
         topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            // secondRow, thirdRow and bottomRow each refill the three-slot array in turn, so
            // afterwards the array holds only bottomRow's labels. The containers keep their own.
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(threeLabels[j]);
            }
            
       
          secondRow.setX(115);
        secondRow.setY(81);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(threeLabels[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(146);
        menu.addComponent(thirdRow);
               bottomRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                bottomRow.addComponent(threeLabels[j]);
            }
            
        bottomRow.setX(115);
        bottomRow.setY(215);
        menu.addComponent(bottomRow);

        
    Image rr = null;
                    try {
                        rr = Image.createImage("/recent.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
        
     // Recent is built anew on each visit and gets this object as listener. Its branch in
     // actionPerformed rebuilds the day screen through mainmenu.
     recent = new Button(rr);
                recent.getStyle().setBgTransparency(0);
                recent.setBorderPainted(false);
        recent.setX(70);
        recent.setY(52);
        recent.addActionListener(this);

                 Image TWicon=null;
    try {
    TWicon =Image.createImage("/thisweek.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }

    ThisWeekbut = new Button(TWicon);
    ThisWeekbut.setX(70);
    ThisWeekbut.setY(117);
 ThisWeekbut.getStyle().setBgTransparency(0);
            ThisWeekbut.setBorderPainted(false);
  ThisWeekbut.addActionListener(this);

      Image LWicon=null;
    try {
    LWicon =Image.createImage("/lastweek.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }

    LastWeekbut = new Button(LWicon);
    LastWeekbut.setX(70);
    LastWeekbut.setY(185);
     LastWeekbut.getStyle().setBgTransparency(0);
      LastWeekbut.setBorderPainted(false);
  LastWeekbut.addActionListener(this);

       Image Oicon=null;
    try {
    Oicon =Image.createImage("/older.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }

    // Older on the week screen leads on to the month screen. Its branch in actionPerformed
    // schedules menunexter.
    oldnext = new Button(Oicon);
  oldnext.addActionListener(this);
    oldnext.setX(70);
    oldnext.setY(253);
     oldnext.getStyle().setBgTransparency(0);
     oldnext.setBorderPainted(false);
 Image Vicon = null;
    Image gicon= null;
        try {
            gicon = Image.createImage("/gallerysmall.png");
            Vicon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        image.setX(8);
        image.setY(250);
        image.setIcon(gicon);
 video.setX(168);
        video. setY(250);
        video.setIcon(Vicon);
                   image.getStyle().setBgTransparency(0);
                 image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);
        
       video.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        quit = true;
                        if (ae.getSource().equals(video)) {
                            selectOptionFirst();
                        }
                    }
                });

        image.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        quit = true;
                        if (ae.getSource().equals(image)) {
                            selectOptionFirst();
                        }
                    }
                });
        menu.addComponent(image);
       menu.addComponent(video);
       

    menu.addComponent(recent);
    menu.addComponent(ThisWeekbut);
    menu.addComponent(LastWeekbut);
    menu.addComponent(oldnext);


Image ExIcon = null;
    try {
        ExIcon=Image.createImage("/exit.png");
    } catch (Exception es) {
    }
       Exit.setIcon(ExIcon);
          Exit.getStyle().setBgTransparency(0);
             Exit.setBorderPainted(false);
    Exit.setX(208);
    Exit.setY(4);
    Exit.removeActionListener(this);
    Exit.addActionListener(this);
    menu.addComponent(Exit);


    try {
        homeIcon= Image.createImage("/home.png");
    } catch (IOException es) {
        es.printStackTrace();
    }
    Home.setIcon(homeIcon);
                     Home.getStyle().setBgTransparency(0);
                 Home.setBorderPainted(false);
                  Home.setX(5);
                    Home.setY(4);
                    Home.removeActionListener(this);
                    Home.addActionListener(this);
                    menu.addComponent(Home);





         // The week screen becomes visible only here, after the four week buttons and the shared
         // buttons have all been added.
         menu.show();
    }




      /**
       * Builds the month screen. It is reached from Older on the week screen and from Recent on
       * the year screen. Recent sits at y 52, This Month at 117, Last Month at 185 and Older at
       * 253, with the same four separator columns as the week screen.
       */
      public void menunexter() {
         
               menu.removeAll();
       menu. setLayout( new CoordinateLayout(240,320));
        menu.setScrollable (false);
     menu.getStyle().setBgColor(0xc7c8c8);




   Image g=null;
		try {
		 g = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
   final Label bgLabel = new Label(g);
  bgLabel.setX(0);
  bgLabel.setY(0);
  bgLabel.getStyle().setBgTransparency(0);
  bgLabel.setBorderPainted(false);
  menu.addComponent(bgLabel);

         

             Image TLine=null;
		try {
		 TLine = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
   
   final Label timelineLabel=new Label(TLine);
                 timelineLabel.setX(0);
      timelineLabel.setY(0);
      timelineLabel.getStyle().setBgTransparency(0);
      timelineLabel.setBorderPainted(false);
              menu.addComponent(timelineLabel);
            



Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

              

             // The separator column positions and counts repeat menunext's exactly: 2 labels at y
             // 30, then 3 labels each at 81, 146 and 215.
             topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<2; j++){
                twoLabels[j] = new Label(Seperaterimg);
                   twoLabels[j].getStyle().setBgTransparency(0);
                topRow.addComponent(twoLabels[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(threeLabels[j]);
            }
            
       
          secondRow.setX(115);
        secondRow.setY(81);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(threeLabels[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(146);
        menu.addComponent(thirdRow);
               bottomRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                bottomRow.addComponent(threeLabels[j]);
            }
            
        bottomRow.setX(115);
        bottomRow.setY(215);
        menu.addComponent(bottomRow);



    Image rr = null;
                    try {
                        rr = Image.createImage("/recent.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }



     // This Recent goes back to the week screen. Its branch in actionPerformed schedules menunext.
     recentone = new Button(rr);
          recentone.setX(70);
        recentone.setY(52);
                recentone.getStyle().setBgTransparency(0);
                recentone.setBorderPainted(false);



      
  recentone.addActionListener(this);

                   Image TWicon=null;
    try {
    TWicon =Image.createImage("/thismonth.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }

    ThisMonthbut = new Button(TWicon);
    ThisMonthbut.setX(70);
    ThisMonthbut.setY(117);
 ThisMonthbut.getStyle().setBgTransparency(0);
            ThisMonthbut.setBorderPainted(false);
  ThisMonthbut.addActionListener(this);

         Image LWicon=null;
    try {
    LWicon =Image.createImage("/lastmonth.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }

    LastMonthbut = new Button(LWicon);
    LastMonthbut.setX(70);
    LastMonthbut.setY(185);
     LastMonthbut.getStyle().setBgTransparency(0);
      LastMonthbut.setBorderPainted(false);
  LastMonthbut.addActionListener(this);


     Image Oicon=null;
    try {
    Oicon =Image.createImage("/older.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }

    // This Older goes on to the year screen through menulast.
    oldnextone = new Button(Oicon);
  oldnextone.addActionListener(this);
   oldnextone.setX(70);
   oldnextone.setY(253);
     oldnextone.getStyle().setBgTransparency(0);
     oldnextone.setBorderPainted(false);

    Image Vicon = null;
    Image gicon= null;
        try {
            gicon = Image.createImage("/gallerysmall.png");
            Vicon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        image.setX(8);
        image.setY(250);
        image.setIcon(gicon);
 video.setX(168);
        video. setY(250);
        video.setIcon(Vicon);
                   image.getStyle().setBgTransparency(0);
                 image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);

        video.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        quit = true;
                        if (ae.getSource().equals(video)) {
                            selectOptionFirst();
                        }
                    }
                });

        image.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        quit = true;
                        if (ae.getSource().equals(image)) {
                            selectOptionFirst();
                        }
                    }
                });
        menu.addComponent(image);
       menu.addComponent(video);


    menu.addComponent(recentone);
    menu.addComponent(ThisMonthbut);
    menu.addComponent(LastMonthbut);
    menu.addComponent(oldnextone);


Image ExIcon = null;
    try {
        ExIcon=Image.createImage("/exit.png");
    } catch (Exception es) {
    }
       Exit.setIcon(ExIcon);
          Exit.getStyle().setBgTransparency(0);
             Exit.setBorderPainted(false);
    Exit.setX(208);
    Exit.setY(4);
    Exit.removeActionListener(this);
    Exit.addActionListener(this);
    menu.addComponent(Exit);





    try {
        homeIcon= Image.createImage("/home.png");
    } catch (IOException es) {
        es.printStackTrace();
    }
    Home.setIcon(homeIcon);
                     Home.getStyle().setBgTransparency(0);
                 Home.setBorderPainted(false);
                  Home.setX(5);
                    Home.setY(4);
                    Home.removeActionListener(this);
                    Home.addActionListener(this);
                    menu.addComponent(Home);





         // Shows the month screen once everything is added. The period branches later reposition
         // these same buttons rather than rebuilding the screen.
         menu.show();




    }

    /**
     * Builds the year screen, reached from Older on the month screen. Recent sits at 52, This Year
     * at 117 and Last Year at 185. There are only three separator columns and no Older button, so
     * the chain of screens ends here; Recent is the only way back except Home.
     */
    public void menulast() {
      
               menu.removeAll();
       menu. setLayout( new CoordinateLayout(240,320));
        menu.setScrollable (false);
     menu.getStyle().setBgColor(0xc7c8c8);
  
   Image g=null;
		try {
		 g = Image.createImage("/bg.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
   final Label bgLabel = new Label(g);
  bgLabel.setX(0);
  bgLabel.setY(0);
  bgLabel.getStyle().setBgTransparency(0);
   bgLabel.setBorderPainted(false);
   menu.addComponent(bgLabel);



      Image TLine=null;
		try {
		 TLine = Image.createImage("/timeline.png");
		} catch (Exception e) {
			e.printStackTrace();
 
		}
   
   final Label timelineLabel=new Label(TLine);
                 timelineLabel.setX(0);
      timelineLabel.setY(0);
      timelineLabel.getStyle().setBgTransparency(0);
      timelineLabel.setBorderPainted(false);
              menu.addComponent(timelineLabel);



 Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

              

            // Columns start at y 30 (2 images), 81 and 146 (3 images each). No bottomRow is built
            // here, so that field still refers to the previous screen's column, which removeAll
            // has already taken off the form.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<2; j++){
                twoLabels[j] = new Label(Seperaterimg);
                   twoLabels[j].getStyle().setBgTransparency(0);
                topRow.addComponent(twoLabels[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(threeLabels[j]);
            }
            
       
          secondRow.setX(115);
        secondRow.setY(81);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<3; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(threeLabels[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(146);
        menu.addComponent(thirdRow);





    Image rr = null;
                    try {
                        rr = Image.createImage("/recent.png");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
        
     // Recent on the year screen returns to the month screen through menunexter.
     recentlast = new Button(rr);
         recentlast.setX(70);
        recentlast.setY(52);
                recentlast.getStyle().setBgTransparency(0);
                recentlast.setBorderPainted(false);
               
  recentlast.addActionListener(this);
                     Image TWicon=null;
    try {
    TWicon =Image.createImage("/thisyear.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }


    ThisYearbut = new Button(TWicon);
    ThisYearbut.setX(70);
    ThisYearbut.setY(117);
 ThisYearbut.getStyle().setBgTransparency(0);
            ThisYearbut.setBorderPainted(false);
     
  ThisYearbut.addActionListener(this);


   Image LWicon=null;
    try {
    LWicon =Image.createImage("/lastyear.png");
    } catch(Exception exc) {
    exc.printStackTrace();
    }


    LastYearbut = new Button(LWicon);
    LastYearbut.setX(70);
    LastYearbut.setY(185);
     LastYearbut.getStyle().setBgTransparency(0);
      LastYearbut.setBorderPainted(false);
     
  LastYearbut.addActionListener(this);
  
    Image Vicon = null;
    Image gicon= null;
        try {
            gicon = Image.createImage("/gallerysmall.png");
            Vicon = Image.createImage("/videosmall.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        image.setX(8);
        image.setY(250);
        image.setIcon(gicon);
 video.setX(168);
        video. setY(250);
        video.setIcon(Vicon);
                   image.getStyle().setBgTransparency(0);
                 image.setBorderPainted(false);
        video.getStyle().setBgTransparency(0);
        video.setBorderPainted(false);
        video.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        quit = true;
                        if (ae.getSource().equals(video)) {
                            selectOptionFirst();
                        }
                    }
                });

        // On the year screen, the gallery listener only sets quit and raises no alert, while the
        // video listener above still calls selectOptionFirst.
        image.addActionListener(new ActionListener() {
                @Override
                    public void actionPerformed(ActionEvent ae) {
                        quit = true;
                    }
                });
        menu.addComponent(image);
       menu.addComponent(video);

    menu.addComponent(recentlast);
    menu.addComponent(ThisYearbut);
    menu.addComponent(LastYearbut);

Image ExIcon = null;
    try {
        ExIcon=Image.createImage("/exit.png");
    } catch (Exception es) {
    }
       Exit.setIcon(ExIcon);
          Exit.getStyle().setBgTransparency(0);
             Exit.setBorderPainted(false);
    Exit.setX(208);
    Exit.setY(4);
    Exit.removeActionListener(this);
    Exit.addActionListener(this);
    menu.addComponent(Exit);








    try {
        homeIcon= Image.createImage("/home.png");
    } catch (IOException es) {
        es.printStackTrace();
    }
    Home.setIcon(homeIcon);
                     Home.getStyle().setBgTransparency(0);
                 Home.setBorderPainted(false);
                  Home.setX(5);
                    Home.setY(4);
                    Home.removeActionListener(this);
                    Home.addActionListener(this);
                    menu.addComponent(Home);




 // The year screen shows without an Older button, so only Recent, the period buttons, the shared
 // buttons and Home lead anywhere from here.
 menu.show();

    }

    /**
     * One handler for every press from a button given this object as listener, and for form
     * commands once setCommandListener(this) has run. The tests that follow are separate ifs, not
     * else-ifs, so all of them are checked on each press. Several branches replace the field they
     * matched, so the tests after them compare against the new button.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
               // Nothing below runs while a loader thread has event set to false.
               if (event == true) {
               // Exit asks first and does not close straight away.
               if (ae.getSource().equals(Exit)) {
                   // The question is an LCDUI Alert shown on the MIDlet's Display, taking the
                   // place of the LWUIT form until a command is chosen.
                   Alert quitAlert = new Alert("", "Do you want to exit?", null, AlertType.INFO);
                  quitAlert.addCommand(yes1);
                 quitAlert.addCommand(no);
                 quitAlert.setCommandListener(new CommandListener() {

   // A new anonymous listener is attached on each Exit press. It tells the two commands apart by
   // reference to the yes1 and no fields.
   public void commandAction(Command c, Displayable d) {
      if (c == yes1) {
                   // notifyDestroyed tells the platform the MIDlet has ended.
                   TimeLine.mid.notifyDestroyed();
      } else if (c == no) {
          // No brings back the static form, with whatever screen it held when Exit was pressed.
          menu.show();

      }
   }
  });
                   // Display.getDisplay needs the MIDlet, which is why the MIDlet kept in
                   // TimeLine.mid is passed here.
                   Display.getDisplay(TimeLine.mid).setCurrent(quitAlert);
               }
               // Home removes every period's gallery and video buttons and their other buttons one
               // by one, then clears the whole form. The removeAll also drops anything these calls
               // left behind.
               if (ae.getSource().equals(Home)) {
                   menu.removeComponent(t.image0);
                   menu.removeComponent(t.imaget);
                   menu.removeComponent(t.video0);
                   menu.removeComponent(t.videot);
                   menu.removeComponent(y.image1);
                   menu.removeComponent(y.imagey);
                   menu.removeComponent(y.video1);
                   menu.removeComponent(y.videoy);
                       menu.removeComponent(tw.image2);
                   menu.removeComponent(tw.imagetw);
                   menu.removeComponent(tw.video2);
                   menu.removeComponent(tw.videotw);
                    menu.removeComponent(lw.image3);
                   menu.removeComponent(lw.imagelw);
                   menu.removeComponent(lw.video3);
                   menu.removeComponent(lw.videolw);

                   menu.removeComponent(tm.image4);
                   menu.removeComponent(tm.imagetm);
                   menu.removeComponent(tm.video4);
                   menu.removeComponent(tm.videotm);
                   menu.removeComponent(lm.image5);
                   menu.removeComponent(lm.imagelm);
                   menu.removeComponent(lm.video5);
                   menu.removeComponent(lm.videolm);
                   menu.removeComponent(ty.image6);
                   menu.removeComponent(ty.imagety);
                   menu.removeComponent(ty.video6);
                   menu.removeComponent(ty.videoty);
                   menu.removeComponent(ly.image7);
                   menu.removeComponent(ly.imagely);
                   menu.removeComponent(ly.video7);
                   menu.removeComponent(ly.videoly);
                   // After this call the static form is empty. The next visit rebuilds it through
                   // a builder before the form is shown again.
                   menu.removeAll();
                   // StartPage gets the MIDlet, and its State is set before it is shown, so it
                   // opens in its Menu state.
                   StartPage Start=new StartPage(TimeLine.mid);
                   Start.State =StartPage.Menu;
                   // StartPage becomes the current LCDUI displayable in place of the LWUIT form.
                   Display.getDisplay(TimeLine.mid).setCurrent(Start);
               }


            // Today highlights the button and strips the day screen down to the timeline. It then
            // shows a bar and Today's gallery and video buttons while Today's image list loads on
            // a thread, and lays the remaining day buttons out around the space.
            if (ae.getSource().equals(Todaybut)) {
                     // Resetting quit lets the new thread's loop make its single pass.
                     quit = false;
                 // A new Style on each press: orange 0xffcc66 background and a round border with
                 // arcs 12 and 5 in the same colour. setStyle shows it on the pressed button at
                 // once.
                 selectedStyle = new Style();
            selectedStyle.setBgColor(0xffcc66);

            selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                    Todaybut.setStyle(selectedStyle);
             // Both days' content is removed, so switching from Yesterday to Today leaves no
             // Yesterday list behind. The calls cover whichever day was open before.
             menu.removeComponent(t.containerTodayimage);
                menu.removeComponent(t.ContainerTodaymusic);
                menu.removeComponent(t.ContainerTodayvideo);
                     menu.removeComponent(t.moretoday);
              menu.removeComponent(y.containerYesterdayimage);
                menu.removeComponent(y.ContainerYesterdaymusic);
                menu.removeComponent(y.ContainerYesterdayvideo);
                    menu.removeComponent(y.moreYesterday);
                    menu.removeComponent(y.image1);
                     menu.removeComponent(y.video1);
                // The separator columns go too; shorter ones matching the new layout are built
                // below.
                menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                    menu.removeComponent(Todaybut);
                    menu.removeComponent(image);
                    menu.removeComponent(video);
                  // The old Today button is off the form and loses this listener, so a repeated
                  // press on it reaches nothing here. A replacement is built below.
                  Todaybut.removeActionListener(this);
                  
                
            try {
            // The bar is made only if waitwait.png loads; it is then placed at (100, 100).
            Image m=Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
              
            }
            catch(IOException et){
            et.printStackTrace();
            }
           
            bar.setX(100);
            bar.setY(100);
            
             menu.addComponent(bar);
                    // Today's own gallery and video buttons take the place of the shared ones
                    // removed above.
                    menu.addComponent(t.video0);
                    menu.addComponent(t.image0);
            // Form commands are routed into actionPerformed as well.
            menu.setCommandListener(this);
                    // Loading runs off the LWUIT event thread so the progress bar and the rest of
                    // the form keep painting while the list loads.
                    new Thread(){
                
                public void run(){
                                                
                    // quit was set to false just above and the body sets it to true at the end, so
                    // this body runs once.
                    while (quit == false) {

                        event = false;
                        // Loads Today's image list; event stays false for the whole call, so
                        // presses in that time are dropped.
                        t.getlistimageToday();
                        // The bar is removed through the static form from this thread, after the
                        // list has loaded.
                        AppUi.menu.removeComponent(bar);
                        quit = true;
                        event = true;

                        // Today's gallery and video buttons start listening only here, once the
                        // first load is done. Their own branches below then reload videos or
                        // images.
                        t.video0.addActionListener(AppUi.this);
                        t.image0.addActionListener(AppUi.this);

                        // Clears the highlight on whichever button Todaybut refers to when the
                        // load finishes.
                        Todaybut.setBorderPainted(false);
                        Todaybut.getStyle().setBgTransparency(0);
                    }
                  
                
                }
                }.start();
                   
                
                // Separator image for the two columns that remain on the narrowed day layout.
                Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                          }
            // Only two columns remain. Two images start at y 26, above Today at 50, and two more
            // start at y 225, above Older at 255, once Yesterday has moved to 195. The band
            // between Today and Yesterday has no separators.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<2; j++){
                twoLabels[j] = new Label(Seperaterimg);
                   twoLabels[j].getStyle().setBgTransparency(0);
                topRow.addComponent(twoLabels[j]);
            }

            topRow.setX(115);
            topRow.setY(26);
            menu.addComponent(topRow);
        
      
             secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            // Only two of threeLabels' three slots are filled here.
            for(int j=0; j<2; j++){
                threeLabels[j] = new Label(Seperaterimg);
                   threeLabels[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(threeLabels[j]);
            }
            
       
             secondRow.setX(115);
            secondRow.setY(225);
            menu.addComponent(secondRow);

            Image TIcon=null;


            try {
            TIcon =Image.createImage("/today.png");
            } catch(Exception exc) {
            exc.printStackTrace();
            }


            // The replacement Today button carries selectedStyle as its selected style and gets no
            // listener in this branch; Yesterday's branch later registers one on it.
            Todaybut = new Button(TIcon);

            Todaybut.getStyle().setBgTransparency(0);
            Todaybut.setBorderPainted(false);
            // The highlight now lives only in the selected style, so it shows when the button has
            // focus.
            Todaybut.setSelectedStyle(selectedStyle);
            Todaybut.setX(70);
            Todaybut.setY(50);
           
                   
                 // Yesterday gets this listener here, so a Yesterday press still reaches its
                 // branch after Today.
                 Yesterdaybut.addActionListener(this);
                    menu.addComponent(Todaybut);
                   
                    // Yesterday moves from 155 down to 195, and Older stays at 255, leaving room
                    // under Today.
                    Yesterdaybut.setX(70);
                    Yesterdaybut.setY(195);
                    
                    old.setX(70);
                    old.setY(255);
                    

                    Image video= null;
                    Image gic=null;
            try {
                video = Image.createImage("/videosmall.png");
                gic = Image.createImage("/gallerybig.png");

            } catch (Exception excuse) {
            excuse.printStackTrace();
            }
                   
                    // Image mode is marked by the big gallery icon at (0, 240), lower and further
                    // left than the small one at (8, 250). The video button keeps the small icon
                    // at (168, 250). The video branch swaps these.
                    t.video0.setIcon(video);
                    t.video0.setX(168);
                    t.video0.setY(250);
                      t.video0.getStyle().setBgTransparency(0);
                   t.video0.setBorderPainted(false);
                    t.image0.setIcon(gic);
                    t.image0.setX(0);
                    t.image0.setY(240);
                    t.image0.getStyle().setBgTransparency(0);
                    t.image0.setBorderPainted(false);
                    // Shows the form with the narrowed layout while the loader thread may still be
                    // running.
                    menu.show();
            }



            // Switches Today to videos. It removes Today's lists and the video button and starts a
            // load of the video list. A new video button with the big icon takes the old one's
            // place, and the gallery button drops back to the small icon.
            if (ae.getSource().equals(t.video0)) {
                  // Lets the loop below make its single pass.
                  quit = false;
                menu.removeComponent(t.ContainerTodayvideo);
                menu.removeComponent(t.containerTodayimage);
                  menu.removeComponent(t.ContainerTodaymusic);
                  menu.removeComponent(t.moretoday);
                   menu.removeComponent(t.video0);
                  // No bar is shown for the video load. event is still false while it runs.
                  new Thread(){
                
                public void run(){
                                                
                    while (quit == false) {

                        event = false;
                        t.getlistvideotoday();
                        quit = true;
                        event = true;
                    }
                  
                
                }
                }.start();


                 // A new Button replaces t.video0, so the field no longer matches the pressed
                 // instance. It is given this listener at once, unlike the first Today load, where
                 // the thread adds it.
                 t.video0=new Button();
                 menu.addComponent(t.video0);
                 t.video0.addActionListener(this);

                  
                    Image video= null;
                    Image gic=null;
                        try {
                        video=Image.createImage("/videobig.png");
                        gic = Image.createImage("/gallerysmall.png");
                        } catch(Exception exc) {
                        exc.printStackTrace();
                         }
                
                    // The video button gets the big icon at (168, 240), 10 higher than the small
                    // one at 250; the gallery button moves to (8, 250) with the small icon.
                    t.video0.setIcon(video);
                    t.video0.setX(168);
                    t.video0.setY(240);
                     t.video0.getStyle().setBgTransparency(0);
                  t.video0.setBorderPainted(false);
                    t.image0.setIcon(gic);
                    t.image0.setX(8);
                    t.image0.setY(250);
                    t.image0.getStyle().setBgTransparency(0);
                    t.image0.setBorderPainted(false);
                  menu.show();

                }

                    // Switches Today back to images. Today's lists and gallery button go, a bar
                    // appears at (140, 90), the image list reloads, and a new gallery button with
                    // the big icon replaces the old one.
                    if (ae.getSource() == t.image0) {
                         quit = false;
                        menu.removeComponent(t.ContainerTodayvideo);
                         menu.removeComponent(t.containerTodayimage);
                          menu.removeComponent(t.ContainerTodaymusic);
                        menu.removeComponent(t.moretoday);
                       
                        menu.removeComponent(t.image0);
                       
                         // The bar is created only when waitwait.png loads; the field then holds
                         // the new bar.
                         Image  bm=null;
                          try {
                        bm=Image.createImage("/waitwait.png");
                      bar=new InfiniteProgessBar(bm);
                      } catch(Exception excu) {
                                 excu.printStackTrace();
                                    }
                    bar.setX(140);
                    bar.setY(90);
                    menu.addComponent(bar);

                       // The bar is removed after quit and event are reset, the reverse of the
                       // Today branch's order.
                       new Thread(){
                
                public void run(){
                                                
                    while (quit == false) {

                        event = false;
                        t.getlistimageToday();
                        quit = true;
                        event = true;
                        AppUi.menu.removeComponent(bar);
                    }
                  
                
                }
                }.start();
                   // The fresh gallery button is given this listener right away, so the next press
                   // reaches this branch again.
                   t.image0=new Button();
                     menu.addComponent(t.image0);
                       t.image0.addActionListener(this);
                  
                    Image video= null;
                    Image gic=null;
                        try {
                        video=Image.createImage("/videosmall.png");
                        gic = Image.createImage("/gallerybig.png");
                        } catch(Exception exc) {
                        exc.printStackTrace();
                         }
                        // The small video icon goes back at (168, 250), and the big gallery icon
                        // at (0, 240).
                        t.video0.setIcon(video);
                        t.video0.setX(168);
                        t.video0.setY(250);
                         t.video0.getStyle().setBgTransparency(0);
                  t.video0.setBorderPainted(false);
                        t.image0.setIcon(gic);
                       t.image0.setX(0);
                       t.image0.setY(240);
                       t.image0.getStyle().setBgTransparency(0);
                       t.image0.setBorderPainted(false);
                        // Redisplays the form with the swapped icons.
                        menu.show();
                }


                   // Yesterday mirrors Today: highlight, clear both days' content and the columns,
                   // show a bar at (100, 150), add Yesterday's gallery and video buttons, and load
                   // Yesterday's image list on a thread. Today stays at y 50 and Yesterday moves
                   // up to 92.
                   if (ae.getSource().equals(Yesterdaybut)) {
                       // Lets the loader loop below make its single pass.
                       quit = false;
                            selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                             // Unlike Today, only the selected style changes, so the highlight
                             // appears when the button has focus.
                             Yesterdaybut.setSelectedStyle(selectedStyle);

                              // Today's own gallery and video buttons are removed along with the
                              // shared ones, so only Yesterday's pair remains.
                              menu.removeComponent(image);
                              menu.removeComponent(video);
                              menu.removeComponent(t.image0);
                              menu.removeComponent(t.video0);
                     menu.removeComponent(t.containerTodayimage);
                menu.removeComponent(t.ContainerTodayvideo);
                      menu.removeComponent(t.ContainerTodaymusic);
                       menu.removeComponent(t.moretoday);

                          menu.removeComponent(y.containerYesterdayimage);
                menu.removeComponent(y.ContainerYesterdaymusic);
                menu.removeComponent(y.ContainerYesterdayvideo);
                      menu.removeComponent(y.moreYesterday);
                        menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                // The old Yesterday button leaves the form and loses this listener; a replacement
                // is built below.
                menu.removeComponent(Yesterdaybut);
            Yesterdaybut.removeActionListener(this);
            Image Yicon=null;
            try {
            Yicon=Image.createImage("/yesterday.png");
            }
            catch(Exception exc) {
             exc.printStackTrace();
            }
            // The replacement starts at y 155 and is moved to 92 further down, after the columns
            // are rebuilt.
            Yesterdaybut = new Button(Yicon);
            Yesterdaybut.getStyle().setBgTransparency(0);
           Yesterdaybut.setBorderPainted(false);
           Yesterdaybut.setSelectedStyle(selectedStyle);
            Yesterdaybut.setX(70);
            Yesterdaybut.setY(155);
          
            // Today's current button gets this listener back, so pressing Today after Yesterday
            // reaches the Today branch again.
            Todaybut.addActionListener(this);
            menu.addComponent(Yesterdaybut);
              

        try {
            
        Image m=Image.createImage("/waitwait.png");
        bar=new InfiniteProgessBar(m);
        
        }
         catch(IOException et){
         et.printStackTrace();
        }
        // Bar at (100, 150), under Yesterday's new position.
        bar.setX(100);
        bar.setY(150);
        menu.addComponent(bar);
           // Yesterday's gallery and video buttons replace the shared ones on the form.
           menu.addComponent(y.video1);
           menu.addComponent(y.image1);
              new Thread(){
                
                public void run(){
                                                
                    // Runs once for the same reason as Today's loader. The gallery and video
                    // buttons start listening only after the load.
                    while (quit == false) {
                        event = false;
                        y.getlistimageYesterday();
                        AppUi.menu.removeComponent(bar);
                        quit = true;
                        event = true;

                        y.video1.addActionListener(AppUi.this);
                        y.image1.addActionListener(AppUi.this);
                        // Clears the highlight on whichever button Yesterdaybut refers to when
                        // loading ends.
                        Yesterdaybut.setBorderPainted(false);
                        Yesterdaybut.getStyle().setBgTransparency(0);
                    }
                  
                
                }
                }.start();
                Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }

              

            // Two images start at y 30, above Today at 50, and one starts at y 80, between Today
            // and Yesterday at 92. Nothing sits between Yesterday and the bottom buttons.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<2; j++){
                twoLabels[j] = new Label(Seperaterimg);
                   twoLabels[j].getStyle().setBgTransparency(0);
                topRow.addComponent(twoLabels[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            // j <= 0 runs exactly once, matching the one-slot array.
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(oneLabel[j]);
            }
            
       
         secondRow.setX(115);
        secondRow.setY(80);
        menu.addComponent(secondRow);
                 Todaybut.setX(70);
                    Todaybut.setY(50);

                    // Yesterday moves up to 92, just under Today, freeing the space below it.
                    Yesterdaybut.setX(70);
                    Yesterdaybut.setY(92);

                    Image video= null;
                    Image gic=null;
            try {
                video = Image.createImage("/videosmall.png");
                gic = Image.createImage("/gallerybig.png");

            } catch (Exception excuse) {
            excuse.printStackTrace();
            }

                    // Same marking as Today: the small video icon at (168, 250) and the big
                    // gallery icon at (0, 240).
                    y.video1.setIcon(video);
                    y.video1.setX(168);
                    y.video1.setY(250);
                     y.video1.getStyle().setBgTransparency(0);
                 y.video1.setBorderPainted(false);
                    y.image1.setIcon(gic);
                    y.image1.setX(0);
                    y.image1.setY(240);
                    y.image1.getStyle().setBgTransparency(0);
                   y.image1.setBorderPainted(false);
                    menu.show();
                    }




            // Reloads Yesterday's images. Yesterday's lists and gallery button go, a bar appears
            // at (140, 130), and a new gallery button with the big icon is added. This branch ends
            // without calling show.
            if (ae.getSource().equals(y.image1)) {
                 quit = false;
                   
                 menu.removeComponent(y.containerYesterdayimage);
                   menu.removeComponent(y.ContainerYesterdaymusic);
                   menu.removeComponent(y.ContainerYesterdayvideo);
                     menu.removeComponent(y.moreYesterday);
                     menu.removeComponent(y.image1);
                     
                    Image m=null;
                    try {
                     m=Image.createImage("/waitwait.png");
            } catch(Exception et) {
            et.printStackTrace();
            }
               // Built even when the image failed to load, in which case it gets a null image.
               bar=new InfiniteProgessBar(m);
            bar.setX(140);
            bar.setY(130);
                menu.addComponent(bar);
                  new Thread(){
                
                public void run(){
                                                
                    while (quit == false) {

                        event = false;
                        y.getlistimageYesterday();
                        // The loader clears the video button's border once the list is in.
                        y.video1.setBorderPainted(false);
                        quit = true;
                        event = true;
                        AppUi.menu.removeComponent(bar);
                    }
                  
                
                }
                }.start();
                 // New gallery button with this listener, replacing the pressed one.
                 y.image1=new Button();
                 menu.addComponent(y.image1);
                 y.image1.addActionListener(this);


                
                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerybig.png");
                    video = Image.createImage("/videosmall.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  // The big gallery icon at (0, 240) and the small video icon at (168, 250) mark
                  // image mode.
                  y.image1.setX(0);
                   y.image1.setY(240);
                    y.image1.setIcon(gic);
                     y.image1.getStyle().setBgTransparency(0);
               y.image1.setBorderPainted(false);

                   y.video1.setX(168);
                    y.video1.setY(250);
                    y.video1.setIcon(video);
                     y.video1.getStyle().setBgTransparency(0);
                 y.video1.setBorderPainted(false);


             }

             // Switches Yesterday to videos without a bar. A new video button with the big icon
             // replaces the pressed one, and the gallery button gets the small icon.
             if (ae.getSource().equals(y.video1)) {
                  quit = false;
                   
                     menu.removeComponent(y.containerYesterdayimage);
                       menu.removeComponent(y.ContainerYesterdaymusic);
                      menu.removeComponent(y.ContainerYesterdayvideo);
                      menu.removeComponent(y.moreYesterday);
                          
                    menu.removeComponent(y.video1);
                  new Thread(){
                
                public void run(){
                                                
                    while (quit == false) {

                        event = false;
                        y.getlistvideoYesterday();
                        // The gallery button's border is cleared after the video list loads.
                        y.image1.setBorderPainted(false);
                        quit = true;
                        event = true;
                    }
                  
                
                }
                }.start();
                 // Fresh video button, listening at once.
                 y.video1=new Button();
                menu.addComponent(y.video1);
                 y.video1.addActionListener(this);

               
                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerysmall.png");
                    video = Image.createImage("/videobig.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  // The gallery button drops to (8, 250) with the small icon, and the video button
                  // rises to (168, 240) with the big one.
                  y.image1.setX(8);
                   y.image1.setY(250);
                    y.image1.setIcon(gic);
                     y.image1.getStyle().setBgTransparency(0);
                   y.image1.setBorderPainted(false);

                   y.video1.setX(168);
                    y.video1.setY(240);
                    y.video1.setIcon(video);
                     y.video1.getStyle().setBgTransparency(0);
                   y.video1.setBorderPainted(false);


             }




                // This Week works like Today on the week screen. It highlights the button, clears
                // both weeks' content, the columns and the shared gallery and video buttons, and
                // builds a replacement button. A bar appears at (100, 150) while This Week's
                // images load. The screen is then squeezed around This Week.
                if (ae.getSource().equals(ThisWeekbut)) {
                             quit = false;
                              selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                              // Only the selected style is set, as for Yesterday.
                              ThisWeekbut.setSelectedStyle(selectedStyle);
                      
                         // Both weeks' content is removed, so switching from Last Week leaves
                         // nothing of it.
                         menu.removeComponent(tw.image2);
                          menu.removeComponent(tw.video2);
                menu.removeComponent(tw.ContainerThisWeekmusic);
                menu.removeComponent(tw.ContainerThisWeekvideo);
                menu.removeComponent(tw.containerThisWeekimage);
                   menu.removeComponent(tw.moreThisWeek);
                   menu.removeComponent(lw.image3);
                    menu.removeComponent(lw.video3);
                menu.removeComponent(lw.ContainerLastWeekmusic);
                menu.removeComponent(lw.ContainerLastWeekvideo);
                menu.removeComponent(lw.containerLastWeekimage);
                    menu.removeComponent(lw.moreLastWeek);
                   menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                   menu.removeComponent(ThisWeekbut);
                   menu.removeComponent(image);
                    menu.removeComponent(video);
                      // The old button is off the form and loses this listener.
                      ThisWeekbut.removeActionListener(this);

                 Image TWicon=null;
            try {
                     TWicon = Image.createImage("/thisweek.png");

                } catch (Exception excuse) {
                        excuse.printStackTrace();

                }
            // The replacement starts at (70, 117) and moves to y 78 further down.
            ThisWeekbut = new Button(TWicon);
            ThisWeekbut.setX(70);
            ThisWeekbut.setY(117);
           
              ThisWeekbut.getStyle().setBgTransparency(0);
            ThisWeekbut.setBorderPainted(false);
             
              // The replacement keeps the highlight as its selected style.
              ThisWeekbut.setSelectedStyle(selectedStyle);
            // This replacement is registered again here; like the Today, Last Week, month and year
            // branches, it also registers the partner button, whose own replacement has no listener.
            ThisWeekbut.addActionListener(this);
            LastWeekbut.addActionListener(this);
            menu.addComponent(ThisWeekbut);

            try {

                Image m = Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
       
            } catch (IOException et) {
                    et.printStackTrace();
            }
            // Bar at (100, 150) while This Week's images load.
            bar.setX(100);
            bar.setY(150);
            menu.addComponent(bar);
            menu.addComponent(tw.video2);
            menu.addComponent(tw.image2);
            // One pass, as with the day loaders. Here event is reset before quit, and This Week's
            // buttons start listening afterwards.
            new Thread(){
                
                public void run(){
                                                
                    while (quit == false) {

                        event = false;
                        // Loads This Week's image list while event is false.
                        tw.getlistimageThisweek();

                        AppUi.menu.removeComponent(bar);
                        event = true;
                        quit = true;

                        // This Week's gallery and video buttons start listening only after this
                        // first load.
                        tw.video2.addActionListener(AppUi.this);
                        tw.image2.addActionListener(AppUi.this);

                        ThisWeekbut.setBorderPainted(false);
                        ThisWeekbut.getStyle().setBgTransparency(0);
                    }
                  
                
                }
                }.start();
                Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }


            // Each column now holds one image: y 30 above Recent at 40, y 67 between Recent and
            // This Week at 78, and y 244 between Last Week at 214 and Older at 252. The band from
            // 78 to 214 has no separators.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            // Runs once, filling the one slot of oneLabel.
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                topRow.addComponent(oneLabel[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(oneLabel[j]);
            }
            
        secondRow.setX(115);
        secondRow.setY(67);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(oneLabel[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(244);
        menu.addComponent(thirdRow);

                    
                 // Recent, This Week, Last Week and Older move to y 40, 78, 214 and 252 at x 70.
                 recent.setX(70);
                    recent.setY(40);
                   ThisWeekbut.setX(70);
                    ThisWeekbut.setY(78);

                    LastWeekbut.setX(70);
                    LastWeekbut.setY(214);

                    oldnext.setX(70);
                    oldnext.setY(252);

                    Image video= null;
                    Image gic=null;
                try {
              
                    video = Image.createImage("/videosmall.png");
                    gic = Image.createImage("/gallerybig.png");
                   } catch (Exception excuse) {
                        excuse.printStackTrace();
                    }
                    // Image mode marking: the small video icon at (168, 250) and the big gallery
                    // icon at (0, 240).
                    tw.video2.setIcon(video);
                    tw.video2.setX(168);
                    tw.video2.setY(250);
                    tw.video2.getStyle().setBgTransparency(0);
                tw.video2.setBorderPainted(false);
                    tw.image2.setIcon(gic);
                    tw.image2.setX(0);
                    tw.image2.setY(240);
                    tw.image2.getStyle().setBgTransparency(0);
                  tw.image2.setBorderPainted(false);
                  // refreshTheme brings the form's components up to date with the current theme.
                  // flushReplace then finishes any pending replace before focus is set and the
                  // form shown.
                  menu.refreshTheme();
                  menu.flushReplace();
                    menu.setFocusable(true);
                    menu.getFocused();
                    menu.show();
                    }



                   // Reloads This Week's images. This Week's lists and gallery button go, a bar
                   // appears at (140, 115), and a new gallery button with the big icon is added.
                   if (ae.getSource().equals(tw.image2)) {
                        quit = false;

                        menu.removeComponent(tw.ContainerThisWeekmusic);
                        menu.removeComponent(tw.ContainerThisWeekvideo);
                         menu.removeComponent(tw.containerThisWeekimage);
                      
                     menu.removeComponent(tw.moreThisWeek);
                      
                      menu.removeComponent(tw.image2);
                     
                      Image m=null;
                      try {
                          m=Image.createImage("/waitwait.png");
            } catch(Exception et) {
            et.printStackTrace();
            }
             // Built whether or not waitwait.png loaded.
             bar=new InfiniteProgessBar(m);
            bar.setX(140);
            bar.setY(115);
                      menu.addComponent(bar);

                  // One pass. The video button's border is cleared once the list is in, and then
                  // the bar goes.
                  new Thread(){
                
                public void run(){
                                                
                    while (quit == false) {

                        event = false;
                        tw.getlistimageThisweek();
                        tw.video2.setBorderPainted(false);
                        quit = true;
                        event = true;
                        AppUi.menu.removeComponent(bar);
                    }
                  
                
                }
                }.start();

                   // Fresh gallery button, listening at once.
                   tw.image2=new Button();
                menu.addComponent(tw.image2);
                 tw.image2.addActionListener(this);

               
                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerybig.png");
                    video = Image.createImage("/videosmall.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  // The big gallery icon at (0, 240) and the small video icon at (168, 250).
                  tw.image2.setX(0);
                   tw.image2.setY(240);
                    tw.image2.setIcon(gic);
                     tw.image2.getStyle().setBgTransparency(0);
               tw.image2.setBorderPainted(false);

                   tw.video2.setX(168);
                    tw.video2.setY(250);
                    tw.video2.setIcon(video);
                     tw.video2.getStyle().setBgTransparency(0);
               tw.video2.setBorderPainted(false);

                  }

                    // Switches This Week to videos without a bar. A new video button with the big
                    // icon replaces the pressed one.
                    if (ae.getSource().equals(tw.video2)) {
                      quit = false;
                    // Asks the VM to collect garbage before the video list loads; System.gc is
                    // only a request.
                    System.gc();
                      menu.removeComponent(tw.ContainerThisWeekmusic);
                       menu.removeComponent(tw.ContainerThisWeekvideo);
                        menu.removeComponent(tw.containerThisWeekimage);
                        menu.removeComponent(tw.moreThisWeek);
                       
                       menu.removeComponent(tw.video2);
                      // One pass. The gallery button's border is cleared once the videos are in.
                      new Thread(){
                
                public void run(){
                                                
                  while (quit == false) {

                      event = false;
                      tw.getlistvideoThisweek();
                      tw.image2.setBorderPainted(false);
                      quit = true;
                      event = true;
                  }
                  
                
                }
                }.start();
                      
                    // Fresh video button, listening at once.
                    tw.video2=new Button();
                   menu.addComponent(tw.video2);
                    tw.video2.addActionListener(this);


                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerysmall.png");
                    video = Image.createImage("/videobig.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  // The gallery button goes to (8, 250) with the small icon, and the video button
                  // to (168, 240) with the big one.
                  tw.image2.setX(8);
                   tw.image2.setY(250);
                    tw.image2.setIcon(gic);
                     tw.image2.getStyle().setBgTransparency(0);
               tw.image2.setBorderPainted(false);

                   tw.video2.setX(168);
                    tw.video2.setY(240);
                    tw.video2.setIcon(video);
                     tw.video2.getStyle().setBgTransparency(0);
               tw.video2.setBorderPainted(false);

                      }


                    // Last Week mirrors This Week: highlight, clear both weeks and the columns,
                    // and build a replacement button. A bar appears at (100, 180) while Last
                    // Week's images load. Last Week then moves up under This Week.
                    if (ae.getSource().equals(LastWeekbut)) {
                         quit = false;
                          selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                         // Only the selected style is set on the pressed button.
                         LastWeekbut.setSelectedStyle(selectedStyle);

                            menu.removeComponent(tw.image2);
                          menu.removeComponent(tw.video2);
                menu.removeComponent(tw.ContainerThisWeekmusic);
                menu.removeComponent(tw.ContainerThisWeekvideo);
                menu.removeComponent(tw.containerThisWeekimage);
                   menu.removeComponent(tw.moreThisWeek);
                   menu.removeComponent(lw.image3);
                    menu.removeComponent(lw.video3);
                menu.removeComponent(lw.ContainerLastWeekmusic);
                menu.removeComponent(lw.ContainerLastWeekvideo);
                menu.removeComponent(lw.containerLastWeekimage);
                    menu.removeComponent(lw.moreLastWeek);
                   menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                   menu.removeComponent(LastWeekbut);
                   menu.removeComponent(image);
                    menu.removeComponent(video);
                   // The old button is off the form and loses this listener.
                   LastWeekbut.removeActionListener(this);

                 Image LWicon=null;
            try {
                     LWicon = Image.createImage("/lastweek.png");

                } catch (Exception excuse) {
                        excuse.printStackTrace();

                }
            // The replacement starts at (70, 185) and moves to y 112 further down.
            LastWeekbut = new Button(LWicon);
            LastWeekbut.setX(70);
            LastWeekbut.setY(185);
              LastWeekbut.getStyle().setBgTransparency(0);
            LastWeekbut.setBorderPainted(false);

              LastWeekbut.setSelectedStyle(selectedStyle);
            // This Week's current button gets this listener, so pressing This Week after Last Week
            // reaches its branch.
            ThisWeekbut.addActionListener(this);
            menu.addComponent(LastWeekbut);

            try {

                Image m = Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
                
            } catch (IOException et) {
                et.printStackTrace();
            }
            // Bar at (100, 180) while Last Week's images load.
            bar.setX(100);
            bar.setY(180);
            menu.addComponent(bar);
            menu.addComponent(lw.video3);
            menu.addComponent(lw.image3);
             // One pass. Last Week's gallery and video buttons start listening after the first
             // load.
             new Thread(){
                
                public void run(){
                                                
                 while (quit == false) {


                     event = false;
                     lw.getlistimagelastweek();
                     AppUi.menu.removeComponent(bar);

                     quit = true;
                     event = true;
                     // Listening starts only after the load, as in the other period loaders.
                     lw.video3.addActionListener(AppUi.this);
                     lw.image3.addActionListener(AppUi.this);
                     LastWeekbut.setBorderPainted(false);
                     LastWeekbut.getStyle().setBgTransparency(0);
                 }
                  
                
                }
                }.start();
                  Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }


            // Columns of one image each at y 30, 67 and 103, between Recent at 40, This Week at 76
            // and Last Week at 112. Nothing sits between Last Week and Older at 252.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                topRow.addComponent(oneLabel[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(oneLabel[j]);
            }
            
        secondRow.setX(115);
        secondRow.setY(67);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(oneLabel[j]);
            }
            
        // The third column moves up to 103, above Last Week's new position.
        thirdRow.setX(115);
        thirdRow.setY(103);
        menu.addComponent(thirdRow);

                    // Recent at 40, This Week at 76, Last Week at 112 and Older at 252.
                    recent.setX(70);
                    recent.setY(40);
                   ThisWeekbut.setX(70);
                    ThisWeekbut.setY(76);

                    ThisWeekbut.setX(70);
                    // LastWeekbut already sits at x 70 from its construction above, so only its y
                    // moves, to 112.
                    LastWeekbut.setY(112);

                    oldnext.setX(70);
                    oldnext.setY(252);

                    Image video= null;
                    Image gic=null;
                try {

                    video = Image.createImage("/videosmall.png");
                    gic = Image.createImage("/gallerybig.png");

                } catch (Exception excuse) {
            excuse.printStackTrace();
            }




                    // Image mode marking: the small video icon at (168, 250) and the big gallery
                    // icon at (0, 240).
                    lw.video3.setIcon(video);
                    lw.video3.setX(168);
                    lw.video3.setY(250);
                    lw.video3.getStyle().setBgTransparency(0);
                   lw.video3.setBorderPainted(false);
                    lw.image3.setIcon(gic);
                    lw.image3.setX(0);
                    lw.image3.setY(240);
                    lw.image3.getStyle().setBgTransparency(0);
                  lw.image3.setBorderPainted(false);
                    // The same refresh, flush and focus sequence as This Week runs before show.
                    menu.refreshTheme();
                  menu.flushReplace();
                    menu.setFocusable(true);
                    menu.getFocused();


                    menu.show();
                }

                    // Reloads Last Week's images. Last Week's lists and gallery button go, a bar
                    // appears at (140, 155), and a new gallery button with the big icon is added.
                    if (ae.getSource().equals(lw.image3)) {
                         quit = false;

                        menu.removeComponent(lw.ContainerLastWeekmusic);
                        menu.removeComponent(lw.ContainerLastWeekvideo);
                      
                     menu.removeComponent(lw.containerLastWeekimage);
                      menu.removeComponent(lw.moreLastWeek);
                      menu.removeComponent(lw.image3);
                     
                      Image m=null;
                      try {
                          m=Image.createImage("/waitwait.png");
            } catch(Exception et) {
            et.printStackTrace();
            }
                      // Built whether or not waitwait.png loaded.
                      bar=new InfiniteProgessBar(m);
            bar.setX(140);
            bar.setY(155);
                      menu.addComponent(bar);

                  new Thread(){
                
                public void run(){
                                                
                   while (quit == false) {


                       event = false;
                       lw.getlistimagelastweek();
                       lw.video3.setBorderPainted(false);
                       quit = true;
                       event = true;
                       AppUi.menu.removeComponent(bar);
                   }
                  
                
                }
                }.start();

                   // Fresh gallery button, listening at once.
                   lw.image3=new Button();
                menu.addComponent(lw.image3);
                 lw.image3.addActionListener(this);


                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerybig.png");
                    video = Image.createImage("/videosmall.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  lw.image3.setX(0);
                   lw.image3.setY(240);
                    lw.image3.setIcon(gic);
                     lw.image3.getStyle().setBgTransparency(0);
                lw.image3.setBorderPainted(false);

                   lw.video3.setX(168);
                    lw.video3.setY(250);
                    lw.video3.setIcon(video);
                     lw.video3.getStyle().setBgTransparency(0);
                  lw.video3.setBorderPainted(false);

                  }

                     // Switches Last Week to videos without a bar. A new video button with the big
                     // icon replaces the pressed one.
                     if (ae.getSource().equals(lw.video3)) {
                      quit = false;
                    // Requests a garbage collection before the load, as for This Week's videos.
                    System.gc();
                      menu.removeComponent(lw.ContainerLastWeekmusic);
                       menu.removeComponent(lw.ContainerLastWeekvideo);
                        menu.removeComponent(lw.containerLastWeekimage);
                        menu.removeComponent(lw.moreLastWeek);
                       
                       menu.removeComponent(lw.video3);
                      new Thread(){
                
                public void run(){
                                                
                  while (quit == false) {


                      event = false;
                      lw.getlistvideoLastweek();
                      lw.image3.setBorderPainted(false);
                      quit = true;
                      event = true;
                  }
                  
                
                }
                }.start();
                      
                    // Fresh video button, listening at once. The gallery button gets the small
                    // icon at (8, 250).
                    lw.video3=new Button();
                   menu.addComponent(lw.video3);
                    lw.video3.addActionListener(this);


                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerysmall.png");
                    video = Image.createImage("/videobig.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  lw.image3.setX(8);
                   lw.image3.setY(250);
                    lw.image3.setIcon(gic);
                     lw.image3.getStyle().setBgTransparency(0);
                lw.image3.setBorderPainted(false);

                   lw.video3.setX(168);
                    lw.video3.setY(240);
                    lw.video3.setIcon(video);
                     lw.video3.getStyle().setBgTransparency(0);
                  lw.video3.setBorderPainted(false);

                      }



                      // This Month follows the This Week pattern on the month screen. The bar
                      // appears at (100, 150), This Month's images load, and the screen is
                      // squeezed around This Month at y 78.
                      if (ae.getSource().equals(ThisMonthbut)) {
                       quit = false;
                              selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                              ThisMonthbut.setSelectedStyle(selectedStyle);

                     // The pressed button is taken off the form first, then both months' content,
                     // the columns and the shared gallery and video buttons.
                     menu.removeComponent(ThisMonthbut);
                            menu.removeComponent(lm.image5);
                          menu.removeComponent(lm.video5);
                menu.removeComponent(lm.ContainerLastMonthmusic);
                      menu.removeComponent(lm.ContainerLastMonthvideo);
                      menu.removeComponent(lm.containerLastMonthimage);
                   menu.removeComponent(lm.moreLastMonth);
                            menu.removeComponent(tm.image4);
                             menu.removeComponent(tm.video4);
                 menu.removeComponent(tm.ContainerThisMonthvideo);
                      menu.removeComponent(tm.ContainerThisMonthmusic);
                        menu.removeComponent(tm.containerThisMonthimage);
                   menu.removeComponent(tm.moreThisMonth);
                   menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                       menu.removeComponent(image);
                        menu.removeComponent(video);
                     // The old button loses this listener once it is off the form.
                     ThisMonthbut.removeActionListener(this);

                    Image TM=null;
            try {
                     TM = Image.createImage("/thismonth.png");

                } catch (Exception excuse) {
                        excuse.printStackTrace();

                }

            // The replacement starts at (70, 117) and moves to y 78 further down.
            ThisMonthbut = new Button(TM);
            ThisMonthbut.setX(70);
            ThisMonthbut.setY(117);
           
              ThisMonthbut.getStyle().setBgTransparency(0);
            ThisMonthbut.setBorderPainted(false);

              ThisMonthbut.setSelectedStyle(selectedStyle);
            // Last Month's current button gets this listener, so it still reaches its branch after
            // This Month.
            LastMonthbut.addActionListener(this);
            menu.addComponent(ThisMonthbut);

            try {

                Image m = Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
            
            } catch (IOException et) {
                et.printStackTrace();
            }
            // Bar at (100, 150) while This Month's images load.
            bar.setX(100);
            bar.setY(150);
            menu.addComponent(bar);
            menu.addComponent(tm.video4);
            menu.addComponent(tm.image4);
            // One pass. This Month's gallery and video buttons listen after the first load.
            new Thread(){
                
                public void run(){
                                                
                   while (quit == false) {


                       event = false;
                       tm.getlistimageThismonth();
                       AppUi.menu.removeComponent(bar);

                       quit = true;
                       event = true;
                       // Listening starts here, after getlistimageThismonth has returned.
                       tm.video4.addActionListener(AppUi.this);
                       tm.image4.addActionListener(AppUi.this);
                       ThisMonthbut.setBorderPainted(false);
                       ThisMonthbut.getStyle().setBgTransparency(0);
                   }
                  
                
                }
                }.start();
                   Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }


            // One image per column at y 30, 67 and 244, around Recent at 40, This Month at 78,
            // Last Month at 214 and Older at 252.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                topRow.addComponent(oneLabel[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(oneLabel[j]);
            }
            
        secondRow.setX(115);
        secondRow.setY(67);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(oneLabel[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(244);
        menu.addComponent(thirdRow);

                 // The month screen's Recent and Older move to the same positions as their week
                 // screen counterparts.
                 recentone.setX(70);
                    recentone.setY(40);
                   ThisMonthbut.setX(70);
                    ThisMonthbut.setY(78);

                    LastMonthbut.setX(70);
                    LastMonthbut.setY(214);

                    oldnextone.setX(70);
                    oldnextone.setY(252);

                    Image video= null;
                    Image gic=null;
                try {

                    video = Image.createImage("/videosmall.png");
                    gic = Image.createImage("/gallerybig.png");

                } catch (Exception excuse) {
            excuse.printStackTrace();
            }
                    // Image mode marking: the small video icon at (168, 250) and the big gallery
                    // icon at (0, 240).
                    tm.video4.setIcon(video);
                    tm.video4.setX(168);
                    tm.video4.setY(250);
                     tm.video4.getStyle().setBgTransparency(0);
                    tm.video4.setBorderPainted(false);
                    tm.image4.setIcon(gic);
                    tm.image4.setX(0);
                    tm.image4.setY(240);
                    tm.image4.getStyle().setBgTransparency(0);
                       tm.image4.setBorderPainted(false);
                     // Refresh, flush and focus run before show, as on the week screen.
                     menu.refreshTheme();
                  menu.flushReplace();
                    menu.setFocusable(true);
                    menu.getFocused();
                    menu.show();
                  }


             // Switches This Month to videos without a bar. A new video button with the big icon
             // replaces the pressed one.
             if (ae.getSource().equals(tm.video4)) {
                      quit = false;
                    
                      menu.removeComponent(tm.ContainerThisMonthmusic);
                       menu.removeComponent(tm.ContainerThisMonthvideo);
                        menu.removeComponent(tm.containerThisMonthimage);
                        menu.removeComponent(tm.moreThisMonth);
                       
                       menu.removeComponent(tm.video4);
                      // One pass. The gallery button's border is cleared after the video list
                      // loads.
                      new Thread(){
                
                public void run(){
                                                
                  while (quit == false) {


                      event = false;
                      tm.getlistvideoThismonth();
                      tm.image4.setBorderPainted(false);
                      quit = true;
                      event = true;
                  }
                  
                
                }
                }.start();
                      
                    // Fresh video button, listening at once.
                    tm.video4=new Button();
                   menu.addComponent(tm.video4);
                   tm.video4.addActionListener(this);


                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerysmall.png");
                    video = Image.createImage("/videobig.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  tm.image4.setX(8);
                   tm.image4.setY(250);
                    tm.image4.setIcon(gic);
                     tm.image4.getStyle().setBgTransparency(0);
                tm.image4.setBorderPainted(false);

                   tm.video4.setX(168);
                    tm.video4.setY(240);
                    tm.video4.setIcon(video);
                     tm.video4.getStyle().setBgTransparency(0);
                  tm.video4.setBorderPainted(false);

                      }




                // Reloads This Month's images. This Month's lists and gallery button go, a bar
                // appears at (140, 115), and a new gallery button with the big icon is added.
                if (ae.getSource().equals(tm.image4)) {
                       quit = false;

                        menu.removeComponent(tm.ContainerThisMonthmusic);
                        menu.removeComponent(tm.ContainerThisMonthvideo);
                        menu.removeComponent(tm.containerThisMonthimage);
                        menu.removeComponent(tm.moreThisMonth);
                          menu.removeComponent(tm.image4);
                    
                      Image m=null;
                      try {
                          m=Image.createImage("/waitwait.png");
            } catch(Exception et) {
            et.printStackTrace();
            }
                     // Built whether or not waitwait.png loaded.
                     bar=new InfiniteProgessBar(m);
                      bar.setX(140);
                      bar.setY(115);
                      menu.addComponent(bar);

                  new Thread(){
                
                public void run(){
                                                
                    while (quit == false) {


                        event = false;
                        tm.getlistimageThismonth();
                        tm.video4.setBorderPainted(false);
                        // The bar is removed before quit and event are reset here.
                        AppUi.menu.removeComponent(bar);

                        quit = true;
                        event = true;
                    }
                  
                
                }
                }.start();

                   // Fresh gallery button, listening at once.
                   tm.image4=new Button();
                menu.addComponent(tm.image4);
                 tm.image4.addActionListener(this);

               
                Image gic=null;
                Image video=null;
                    try {
                     gic = Image.createImage("/gallerybig.png");
                    video = Image.createImage("/videosmall.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                    }

                  tm.image4.setX(0);
                   tm.image4.setY(240);
                    tm.image4.setIcon(gic);
                     tm.image4.getStyle().setBgTransparency(0);
                tm.image4.setBorderPainted(false);

                   tm.video4.setX(168);
                    tm.video4.setY(250);
                    tm.video4.setIcon(video);
                     tm.video4.getStyle().setBgTransparency(0);
                  tm.video4.setBorderPainted(false);
                  }



                  // Last Month mirrors Last Week on the month screen. The bar appears at (100,
                  // 170), Last Month's images load, and Last Month moves up to y 112 under This
                  // Month.
                  if (ae.getSource().equals(LastMonthbut)) {
                      quit = false;
                               selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                               LastMonthbut.setSelectedStyle(selectedStyle);

                            // The pressed button leaves the form first, then both months' content,
                            // the columns and the shared gallery and video buttons.
                            menu.removeComponent(LastMonthbut);
                            menu.removeComponent(tm.image4);
                          menu.removeComponent(tm.video4);
                   menu.removeComponent(tm.ContainerThisMonthvideo);
                      menu.removeComponent(tm.ContainerThisMonthmusic);
                           menu.removeComponent(tm.containerThisMonthimage);
                        menu.removeComponent(tm.moreThisMonth);
                            menu.removeComponent(lm.image5);
                             menu.removeComponent(lm.video5);
                 menu.removeComponent(lm.ContainerLastMonthmusic);
                      menu.removeComponent(lm.ContainerLastMonthvideo);
                        menu.removeComponent(lm.containerLastMonthimage);
                   menu.removeComponent(lm.moreLastMonth);
                    menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                   menu.removeComponent(image);
                    menu.removeComponent(video);
                      // The old button loses this listener.
                      LastMonthbut.removeActionListener(this);

                 Image LM=null;
            try {
                     LM = Image.createImage("/lastmonth.png");

                } catch (Exception excuse) {
                        excuse.printStackTrace();

               }

            // The replacement starts at (70, 185) before moving to 112.
            LastMonthbut = new Button(LM);
            LastMonthbut.setX(70);
            LastMonthbut.setY(185);
            LastMonthbut.getStyle().setBgTransparency(0);
            LastMonthbut.setBorderPainted(false);

            LastMonthbut.setSelectedStyle(selectedStyle);
            // This Month's current button gets this listener back.
            ThisMonthbut.addActionListener(this);
            menu.addComponent(LastMonthbut);

            try {

                Image m = Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
               
            } catch (IOException et) {
                et.printStackTrace();
            }
            // Bar at (100, 170) while Last Month's images load.
            bar.setX(100);
            bar.setY(170);
            menu.addComponent(bar);
            menu.addComponent(lm.video5);
            menu.addComponent(lm.image5);

             // One pass. Last Month's gallery and video buttons listen after the first load.
             new Thread(){
                
                public void run(){
                                                
                   while (quit == false) {


                       event = false;
                       lm.getlistimagelastmonth();
                       AppUi.menu.removeComponent(bar);
                       quit = true;
                       event = true;

                       // Listening starts only after getlistimagelastmonth has returned.
                       lm.video5.addActionListener(AppUi.this);
                       lm.image5.addActionListener(AppUi.this);
                       LastMonthbut.setBorderPainted(false);
                       LastMonthbut.getStyle().setBgTransparency(0);
                   }
                  
                
                }
                }.start();
                  Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }


            // Columns of one image each at y 30, 67 and 103, between Recent at 40, This Month at
            // 76 and Last Month at 112.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                topRow.addComponent(oneLabel[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(oneLabel[j]);
            }
            
        secondRow.setX(115);
        secondRow.setY(67);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(oneLabel[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(103);
        menu.addComponent(thirdRow);

                    

                  // Recent at 40, This Month at 76, Last Month at 112 and Older at 252.
                  recentone.setX(70);
                    recentone.setY(40);
                   ThisMonthbut.setX(70);
                    ThisMonthbut.setY(76);

                    LastMonthbut.setX(70);
                    LastMonthbut.setY(112);

                    oldnextone.setX(70);
                    oldnextone.setY(252);


                      // Here flushReplace runs before the icons are set, and again nowhere later
                      // in this branch.
                      menu.flushReplace();
                    Image video= null;
                    Image gic=null;
                        try {

                    video = Image.createImage("/videosmall.png");
                    gic = Image.createImage("/gallerybig.png");

                        } catch (Exception excuse) {
                        excuse.printStackTrace();
                        }




                    // Image mode marking: the small video icon at (168, 250) and the big gallery
                    // icon at (0, 240).
                    lm.video5.setIcon(video);
                    lm.video5.setX(168);
                    lm.video5.setY(250);
                     lm.video5.getStyle().setBgTransparency(0);
                    lm.video5.setBorderPainted(false);
                    lm.image5.setIcon(gic);
                    lm.image5.setX(0);
                    lm.image5.setY(240);
                    lm.image5.getStyle().setBgTransparency(0);
                    lm.image5.setBorderPainted(false);
                     // Refresh and focus run before show.
                     menu.refreshTheme();
                     menu.setFocusable(true);
                     menu.getFocused();
                    menu.show();
                    }



                    // Switches Last Month to videos without a bar. A new video button with the big
                    // icon replaces the pressed one.
                    if (ae.getSource().equals(lm.video5)) {
                         quit = false;


                        menu.removeComponent(lm.ContainerLastMonthmusic);
                       menu.removeComponent(lm.ContainerLastMonthvideo);
                      menu.removeComponent(lm.containerLastMonthimage);
                      menu.removeComponent(lm.moreLastMonth);
                      menu.removeComponent(lm.video5);
                      // One pass. The gallery button's border is cleared after the videos load.
                      new Thread(){
                
                public void run(){
                                                
                  while (quit == false) {


                      event = false;
                      lm.getlistvideoLastmonth();
                      lm.image5.setBorderPainted(false);
                      quit = true;
                      event = true;
                  }
                  
                
                }
                }.start();
                      // Fresh video button, listening at once.
                      lm.video5=new Button();
                    menu.addComponent(lm.video5);
                     lm.video5.addActionListener(this);



                    Image video= null;
                    Image gic=null;
                        try {
                        gic=Image.createImage("/gallerysmall.png");
                        video = Image.createImage("/videobig.png");

                        } catch (IOException ix) {
                        ix.printStackTrace();
                         }

                    // The gallery button goes to (8, 250) with the small icon, and the video
                    // button to (168, 240) with the big one.
                    lm.image5.setX(8);
                     lm.image5.setY(250);
                    lm.image5.setIcon(gic);
                    lm.image5.getStyle().setBgTransparency(0);
                 lm.image5.setBorderPainted(false);

                   lm.video5.setX(168);
                    lm.video5.setY(240);
                    lm.video5.setIcon(video);
                     lm.video5.getStyle().setBgTransparency(0);
                  lm.video5.setBorderPainted(false);

                    }

               // Reloads Last Month's images. Last Month's lists and gallery button go, a bar
               // appears at (140, 153), and a new gallery button with the big icon is added.
               if (ae.getSource().equals(lm.image5)) {
               quit = false;

                        menu.removeComponent(lm.ContainerLastMonthmusic);
                        menu.removeComponent(lm.ContainerLastMonthvideo);
                        menu.removeComponent(lm.containerLastMonthimage);
                        menu.removeComponent(lm.moreLastMonth);
                          menu.removeComponent(lm.image5);
            Image m=null;
            try {
                m=Image.createImage("/waitwait.png");
            } catch(Exception et) {
            et.printStackTrace();
            }
             // Built whether or not waitwait.png loaded.
             bar=new InfiniteProgessBar(m);
            bar.setX(140);
            bar.setY(153);
            menu.addComponent(bar);

             new Thread(){
                
                public void run(){
                                                
               // One pass. The bar goes before quit and event are reset.
               while (quit == false) {
                   event = false;
                   lm.getlistimagelastmonth();
                   lm.video5.setBorderPainted(false);
                   AppUi.menu.removeComponent(bar);
                   quit = true;
                   event = true;
               }
                  
                
                }
                }.start();
              // Fresh gallery button, listening at once.
              lm.image5=new Button();
                menu.addComponent(lm.image5);
                lm.image5.addActionListener(this);


                Image gic=null;
                Image video=null;
                    try {
                    gic = Image.createImage("/gallerybig.png");
                    video = Image.createImage("/videosmall.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                     }

                  lm.image5.setX(0);
                   lm.image5.setY(240);
                    lm.image5.setIcon(gic);
                     lm.image5.getStyle().setBgTransparency(0);
                  lm.image5.setBorderPainted(false);

                   lm.video5.setX(168);
                    lm.video5.setY(250);
                    lm.video5.setIcon(video);
                     lm.video5.getStyle().setBgTransparency(0);
                  lm.video5.setBorderPainted(false);
                   }

               // This Year follows the same pattern on the year screen. The bar appears at (100,
               // 150) and This Year's images load. The screen then keeps only two columns, with
               // Last Year pushed down to 240.
               if (ae.getSource().equals(ThisYearbut)) {
                      quit = false;
                                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                                ThisYearbut.setSelectedStyle(selectedStyle);

                           // The pressed button leaves first, then both years' content, the
                           // columns and the shared gallery and video buttons.
                           menu.removeComponent(ThisYearbut);
                             menu.removeComponent(ly.image7);
                        menu.removeComponent(ly.video7);
                   menu.removeComponent(ly.ContainerLastYearmusic);
                       menu.removeComponent(ly.ContainerLastYearvideo);
                       menu.removeComponent(ly.containerLastYearimage);
                   menu.removeComponent(ly.moreLastYear);
                              menu.removeComponent(ty.image6);
                        menu.removeComponent(ty.video6);
                   menu.removeComponent(ty.ContainerThisYearvideo);
                       menu.removeComponent(ty.ContainerThisYearmusic);
                       menu.removeComponent(ty.containerThisYearimage);
                   menu.removeComponent(ty.moreThisYear);
                   menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                      menu.removeComponent(image);
                        menu.removeComponent(video);
                  // The old button loses this listener.
                  ThisYearbut.removeActionListener(this);

                 Image TYicon=null;
            try {
                      TYicon = Image.createImage("/thisyear.png");

                } catch (Exception excuse) {
                                excuse.printStackTrace();

                }

            // The replacement starts at (70, 117) and moves to 78.
            ThisYearbut = new Button(TYicon);
            ThisYearbut.setX(70);
            ThisYearbut.setY(117);
            ThisYearbut.getStyle().setBgTransparency(0);
            ThisYearbut.setBorderPainted(false);

            ThisYearbut.setSelectedStyle(selectedStyle);
            // Last Year's current button gets this listener.
            LastYearbut.addActionListener(this);
            menu.addComponent(ThisYearbut);

            try {

                Image m = Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
              
            } catch (IOException et) {
                et.printStackTrace();
            }
            // Bar at (100, 150) while This Year's images load.
            bar.setX(100);
            bar.setY(150);
            menu.addComponent(bar);
            menu.addComponent(ty.video6);
            menu.addComponent(ty.image6);

             // One pass. This Year's gallery and video buttons listen after the first load.
             new Thread(){
                
                public void run(){
                                                
                   while (quit == false) {

                       event = false;
                       ty.getlistimageThisyear();
                       AppUi.menu.removeComponent(bar);
                       quit = true;
                       event = true;

                       // Listening starts only after getlistimageThisyear has returned.
                       ty.video6.addActionListener(AppUi.this);
                       ty.image6.addActionListener(AppUi.this);
                       ThisYearbut.setBorderPainted(false);
                       ThisYearbut.getStyle().setBgTransparency(0);
                   }
                  
                
                }
                }.start();
                   Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }


            // Only two columns: one image at y 30 above Recent at 40, and one at y 67 between
            // Recent and This Year at 78.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                topRow.addComponent(oneLabel[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          // No third column here, so nothing sits between This Year and Last Year.
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(oneLabel[j]);
            }
            
        secondRow.setX(115);
        secondRow.setY(67);
        menu.addComponent(secondRow);


               // The year screen has no Older, so Last Year drops to 240 next to the gallery and
               // video buttons at 240 and 250.
               recentlast.setX(70);
                    recentlast.setY(40);
                   ThisYearbut.setX(70);
                    ThisYearbut.setY(78);

                    LastYearbut.setX(70);
                    LastYearbut.setY(240);
               



                    Image video= null;
                    Image gic=null;
                    try {
                    video = Image.createImage("/videosmall.png");
                    gic = Image.createImage("/gallerybig.png");

            } catch (Exception excuse) {
            excuse.printStackTrace();
            }




                    // Image mode marking: the small video icon at (168, 250) and the big gallery
                    // icon at (0, 240).
                    ty.video6.setIcon(video);
                    ty.video6.setX(168);
                    ty.video6.setY(250);
                     ty.video6.getStyle().setBgTransparency(0);
                    ty.video6.setBorderPainted(false);
                    ty.image6.setIcon(gic);
                    ty.image6.setX(0);
                    ty.image6.setY(240);
                    ty.image6.getStyle().setBgTransparency(0);
                    ty.image6.setBorderPainted(false);
                    // Refresh, flush and focus run before show.
                    menu.refreshTheme();
                    menu.flushReplace();
                    menu.setFocusable(true);
                    menu.getFocused();
                    menu.show();
                  }


              // This Year's video press.
              if (ae.getSource().equals(ty.video6)) {
                       // Switching This Year to videos starts a load without a bar. A new video
                       // button with the big icon replaces the pressed one.
                       quit = false;


                         menu.removeComponent(ty.ContainerThisYearmusic);
                         menu.removeComponent(ty.ContainerThisYearvideo);
                          menu.removeComponent(ty.containerThisYearimage);
                      menu.removeComponent(ty.moreThisYear);
                      menu.removeComponent(ty.video6);
                      // One pass. The gallery button's border is cleared after the videos load.
                      new Thread(){
                
                public void run(){
                                                
                  while (quit == false) {
                      event = false;
                      ty.getlistvideoThisyear();
                      ty.image6.setBorderPainted(false);
                      quit = true;
                      event = true;
                  }
                  
                
                }
                }.start();
                      // Fresh video button, listening at once.
                      ty.video6=new Button();
                    menu.addComponent(ty.video6);
                     ty.video6.addActionListener(this);



                    Image video= null;
                    Image gic=null;
                        try {
                        gic=Image.createImage("/gallerysmall.png");
                        video = Image.createImage("/videobig.png");

                        } catch (IOException ix) {
                        ix.printStackTrace();
                         }

                    // The gallery button goes to (8, 250) with the small icon, and the video
                    // button to (168, 240) with the big one.
                    ty.image6.setX(8);
                     ty.image6.setY(250);
                    ty.image6.setIcon(gic);
                       ty.image6.setBorderPainted(false);
                    ty.image6.getStyle().setBgTransparency(0);

                   ty.video6.setX(168);
                    ty.video6.setY(240);
                    ty.video6.setIcon(video);
                     ty.video6.getStyle().setBgTransparency(0);
                   ty.video6.setBorderPainted(false);

                    }

            // Reloads This Year's images. This Year's lists and gallery button go, a bar appears
            // at (140, 124), and a new gallery button with the big icon is added.
            if (ae.getSource().equals(ty.image6)) {
               quit = false;

                            menu.removeComponent(ty.ContainerThisYearmusic);
                            menu.removeComponent(ty.ContainerThisYearvideo);
                              menu.removeComponent(ty.containerThisYearimage);
                           menu.removeComponent(ty.moreThisYear);
                           menu.removeComponent(ty.image6);
            // The bar is made only if waitwait.png loads.
            try {
                Image m=Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
            } catch(IOException et) {
            et.printStackTrace();
            }
            bar.setX(140);
            bar.setY(124);
            menu.addComponent(bar);

             // One pass. The bar goes before the video button's border is cleared.
             new Thread(){
                
                public void run(){
                                                
               while (quit == false) {
                   event = false;
                   ty.getlistimageThisyear();
                   AppUi.menu.removeComponent(bar);
                   ty.video6.setBorderPainted(false);
                   quit = true;
                   event = true;
               }
                  
                
                }
                }.start();
              // Fresh gallery button, listening at once.
              ty.image6=new Button();
                menu.addComponent(ty.image6);
                ty.image6.addActionListener(this);


                Image gic=null;
                Image video=null;
                    try {
                    gic = Image.createImage("/gallerybig.png");
                    video = Image.createImage("/videosmall.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                     }

                  ty.image6.setX(0);
                   ty.image6.setY(240);
                    ty.image6.setIcon(gic);
                     ty.image6.setBorderPainted(false);
                    ty.image6.getStyle().setBgTransparency(0);

                   ty.video6.setX(168);
                    ty.video6.setY(250);
                    ty.video6.setIcon(video);
                     ty.video6.getStyle().setBgTransparency(0);
                   ty.video6.setBorderPainted(false);
                   }

            // Last Year mirrors Last Month on the year screen. The bar appears at (100, 180) and
            // Last Year's images load. Last Year then moves up to 112 with three one-image
            // columns.
            if (ae.getSource().equals(LastYearbut)) {
               quit = false;
                        selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                         LastYearbut.setSelectedStyle(selectedStyle);

                          // The pressed button leaves first, then both years' content, the columns
                          // and the shared gallery and video buttons.
                          menu.removeComponent(LastYearbut);
                            menu.removeComponent(ly.image7);
                        menu.removeComponent(ly.video7);
                   menu.removeComponent(ly.ContainerLastYearmusic);
                       menu.removeComponent(ly.ContainerLastYearvideo);
                         menu.removeComponent(ly.containerLastYearimage);
                 menu.removeComponent(ly.moreLastYear);
                          menu.removeComponent(ty.image6);
                      menu.removeComponent(ty.video6);
                   menu.removeComponent(ty.ContainerThisYearvideo);
                       menu.removeComponent(ty.ContainerThisYearmusic);
                            menu.removeComponent(ty.containerThisYearimage);
                   menu.removeComponent(ty.moreThisYear);
                    
                   menu.removeComponent(topRow);
                menu.removeComponent(secondRow);
                menu.removeComponent(thirdRow);
                menu.removeComponent(bottomRow);
                       menu.removeComponent(image);
                        menu.removeComponent(video);
                     // The old button loses this listener.
                     LastYearbut.removeActionListener(this);

                 Image LYicon=null;
            try {
                     LYicon = Image.createImage("/lastyear.png");

                } catch (Exception excuse) {
                        excuse.printStackTrace();

                }

            // The replacement starts at (70, 185) before moving to 112.
            LastYearbut = new Button(LYicon);
            LastYearbut.setX(70);
            LastYearbut.setY(185);
              LastYearbut.getStyle().setBgTransparency(0);
            LastYearbut.setBorderPainted(false);

               LastYearbut.setSelectedStyle(selectedStyle);
            // This Year's current button gets this listener back.
            ThisYearbut.addActionListener(this);
              menu.addComponent(LastYearbut);

            try {

                Image m = Image.createImage("/waitwait.png");
                bar=new InfiniteProgessBar(m);
               
            } catch (IOException et) {
                et.printStackTrace();
            }
            // Bar at (100, 180) while Last Year's images load.
            bar.setX(100);
            bar.setY(180);
            menu.addComponent(bar);
            menu.addComponent(ly.video7);
            menu.addComponent(ly.image7);
             // Form commands are routed into actionPerformed, as in the Today branch.
             menu.setCommandListener(this);
               // One pass. Last Year's gallery and video buttons listen after the first load.
               new Thread(){
                
                public void run(){
                                                
                  while (quit == false) {
                      event = false;
                      ly.getlistimagelastyear();
                      AppUi.menu.removeComponent(bar);
                      quit = true;
                      event = true;

                      // Listening starts only after getlistimagelastyear has returned.
                      ly.video7.addActionListener(AppUi.this);
                      ly.image7.addActionListener(AppUi.this);
                      LastYearbut.setBorderPainted(false);
                      LastYearbut.getStyle().setBgTransparency(0);
                  }
                  
                
                }
                }.start();
                  Image Seperaterimg = null;
                        try {
                            Seperaterimg = Image.createImage("/line.png");
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }


            // Columns of one image each at y 30, 67 and 103, around Recent at 40, This Year at 76
            // and Last Year at 112.
            topRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                topRow.addComponent(oneLabel[j]);
            }
            
        topRow.setX(115);
        topRow.setY(30);
        menu.addComponent(topRow);
        
      
          secondRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                secondRow.addComponent(oneLabel[j]);
            }
            
        secondRow.setX(115);
        secondRow.setY(67);
        menu.addComponent(secondRow);
        
               thirdRow = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            for(int j=0; j<=0; j++){
                oneLabel[j] = new Label(Seperaterimg);
                   oneLabel[j].getStyle().setBgTransparency(0);
                thirdRow.addComponent(oneLabel[j]);
            }
            
        thirdRow.setX(115);
        thirdRow.setY(103);
        menu.addComponent(thirdRow);

             // Recent at 40, This Year at 76 and Last Year at 112.
             recentlast.setX(70);
                    recentlast.setY(40);
                   ThisYearbut.setX(70);
                    ThisYearbut.setY(76);

                    LastYearbut.setX(70);
                    LastYearbut.setY(112);
                 

                    Image video= null;
                    Image gic=null;
                try {

                    video = Image.createImage("/videosmall.png");
                    gic = Image.createImage("/gallerybig.png");

                } catch (Exception excuse) {
            excuse.printStackTrace();
            }




                    // Image mode marking: the small video icon at (168, 250) and the big gallery
                    // icon at (0, 240).
                    ly.video7.setIcon(video);
                    ly.video7.setX(168);
                    ly.video7.setY(250);
                     ly.video7.getStyle().setBgTransparency(0);
                    ly.video7.setBorderPainted(false);
                    ly.image7.setIcon(gic);
                    ly.image7.setX(0);
                    ly.image7.setY(240);
                    ly.image7.getStyle().setBgTransparency(0);
                    ly.image7.setBorderPainted(false);
                    menu.refreshTheme();
                    menu.flushReplace();
                    menu.setFocusable(true);
                    menu.getFocused();
                    menu.show();
                  }


              // Switches Last Year to videos without a bar. A new video button with the big icon
              // replaces the pressed one.
              if (ae.getSource().equals(ly.video7)) {
                         quit = false;


                            menu.removeComponent(ly.ContainerLastYearmusic);
                          menu.removeComponent(ly.ContainerLastYearvideo);
                         menu.removeComponent(ly.containerLastYearimage);
                        menu.removeComponent(ly.moreLastYear);
                          menu.removeComponent(ly.video7);
                   // One pass. The gallery button's border is cleared after the videos load.
                   new Thread(){
                
                public void run(){
                                                
                  while (quit == false) {

                      event = false;
                      ly.getlistvideoLastyear();
                      ly.image7.setBorderPainted(false);
                      quit = true;
                      event = true;
                  }
                  
                
                }
                }.start();
             // Fresh video button, listening at once.
             ly.video7=new Button();
                    menu.addComponent(ly.video7);
                     ly.video7.addActionListener(this);



                    Image video= null;
                    Image gic=null;
                        try {
                        gic=Image.createImage("/gallerysmall.png");
                        video = Image.createImage("/videobig.png");

                        } catch (IOException ix) {
                        ix.printStackTrace();
                         }

                    // The gallery button goes to (8, 250) with the small icon, and the video
                    // button to (168, 240) with the big one.
                    ly.image7.setX(8);
                     ly.image7.setY(250);
                    ly.image7.setIcon(gic);
                       ly.image7.setBorderPainted(false);
                     ly.image7.getStyle().setBgTransparency(0);

                   ly.video7.setX(168);
                    ly.video7.setY(240);
                    ly.video7.setIcon(video);
                     ly.video7.getStyle().setBgTransparency(0);
                   ly.video7.setBorderPainted(false);

                    }

            // Reloads Last Year's images. Last Year's lists and gallery button go, a bar appears
            // at (140, 160), and a new gallery button with the big icon is added.
            if (ae.getSource().equals(ly.image7)) {
               quit = false;
                               menu.removeComponent(ly.ContainerLastYearmusic);
                              menu.removeComponent(ly.ContainerLastYearvideo);
                           menu.removeComponent(ly.containerLastYearimage);
                         menu.removeComponent(ly.moreLastYear);
                               menu.removeComponent(ly.image7);
            Image m=null;
            try {
                m=Image.createImage("/waitwait.png");
            } catch(Exception et) {
            et.printStackTrace();
            }
             // Built whether or not waitwait.png loaded.
             bar=new InfiniteProgessBar(m);
            bar.setX(140);
            bar.setY(160);
            menu.addComponent(bar);

             new Thread(){
                
                public void run(){
                                                
               // One pass. The bar goes before the video button's border is cleared.
               while (quit == false) {
                   event = false;
                   ly.getlistimagelastyear();
                   AppUi.menu.removeComponent(bar);
                   ly.video7.setBorderPainted(false);
                   quit = true;
                   event = true;
               }
                  
                
                }
                }.start();
              // Fresh gallery button, listening at once.
              ly.image7=new Button();
                menu.addComponent(ly.image7);
                ly.image7.addActionListener(this);


                Image gic=null;
                Image video=null;
                    try {
                    gic = Image.createImage("/gallerybig.png");
                    video = Image.createImage("/videosmall.png");

                    } catch (IOException ix) {
                          ix.printStackTrace();
                     }

                  ly.image7.setX(0);
                   ly.image7.setY(240);
                    ly.image7.setIcon(gic);
                     ly.image7.setBorderPainted(false);
                     ly.image7.getStyle().setBgTransparency(0);

                   ly.video7.setX(168);
                    ly.video7.setY(250);
                    ly.video7.setIcon(video);
                     ly.video7.getStyle().setBgTransparency(0);
                   ly.video7.setBorderPainted(false);
                   }



                      // Older on the day screen highlights itself, removes the day content and
                      // columns, then builds the week screen once this press is done, on the event
                      // thread that paints (callSerially). menunext clears the form again anyway.
                      if (ae.getSource().equals(old)) {
                         menu.removeComponent(topRow);
                          menu.removeComponent(secondRow);
                 menu.removeComponent(thirdRow);
                  menu.removeComponent(bottomRow);
                           menu.removeComponent(t.image0);
                          menu.removeComponent(t.video0);
                           menu.removeComponent(y.video1);
                           menu.removeComponent(y.image1);
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));

                // setStyle shows the highlight on the pressed Older button right away.
                old.setStyle(selectedStyle);
                // moves on to the week screen
                com.sun.lwuit.Display.getInstance().callSerially(new Runnable(){
                
                public void run(){
                          
                  menunext();
                  
                }
                });

                }

              // Older on the week screen removes the week columns and both weeks' gallery and
              // video buttons, highlights itself, and moves on to the month screen.
              if (ae.getSource().equals(oldnext)) {
                       menu.removeComponent(topRow);
                          menu.removeComponent(secondRow);
                 menu.removeComponent(thirdRow);
                  menu.removeComponent(bottomRow);
                           menu.removeComponent(tw.image2);
                          menu.removeComponent(tw.video2);
                           menu.removeComponent(lw.video3);
                           menu.removeComponent(lw.image3);
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                 oldnext.setStyle(selectedStyle);
                // callSerially runs menunexter on the LWUIT event thread after the current event
                // has been processed.
                com.sun.lwuit.Display.getInstance().callSerially(new Runnable(){
                
                public void run(){
                 menunexter();
                  
                 
                }
                 });

                }
                 

             // Older on the month screen clears the month columns and both months' gallery and
             // video buttons, highlights itself, and moves on to the year screen.
             if (ae.getSource().equals(oldnextone)) {
                       menu.removeComponent(topRow);
                          menu.removeComponent(secondRow);
                 menu.removeComponent(thirdRow);
                  menu.removeComponent(bottomRow);
                           menu.removeComponent(tm.image4);
                          menu.removeComponent(tm.video4);
                           menu.removeComponent(lm.video5);
                           menu.removeComponent(lm.image5);
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                 oldnextone.setStyle(selectedStyle);
                // menulast runs on the LWUIT event thread after this press has been handled.
                com.sun.lwuit.Display.getInstance().callSerially(new Runnable(){
                
                public void run(){
                                          
                  menulast();
                  
                
                }
                });
                }

           // Recent on the week screen clears the week content and columns, highlights itself, and
           // rebuilds the day screen. mainmenu's removeAll clears whatever these calls leave.
           if (ae.getSource().equals(recent)) {
                         menu.removeComponent(topRow);
                          menu.removeComponent(secondRow);
                 menu.removeComponent(thirdRow);
                  menu.removeComponent(bottomRow);
                           menu.removeComponent(tw.image2);
                          menu.removeComponent(tw.video2);
                           menu.removeComponent(lw.video3);
                           menu.removeComponent(lw.image3);
                selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));
                 recent.setStyle(selectedStyle);
                // goes back to the day screen
                com.sun.lwuit.Display.getInstance().callSerially(new Runnable(){
                
                public void run(){               
                  mainmenu();
                }
                 });


                }

 // Recent on the year screen clears both years' gallery and video buttons and the columns,
 // highlights itself, and goes back to the month screen.
 if (ae.getSource().equals(recentlast)) {
                         menu.removeComponent(topRow);
                          menu.removeComponent(secondRow);
                           menu.removeComponent(thirdRow);
                           menu.removeComponent(bottomRow);
                            menu.removeComponent(ly.image7);
                          menu.removeComponent(ly.video7);
                           menu.removeComponent(ty.video6);
                           menu.removeComponent(ty.image6);
                 selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));

                    recentlast.setStyle(selectedStyle);
                // menunexter runs later on the event thread and clears the form again before
                // building.
                com.sun.lwuit.Display.getInstance().callSerially(new Runnable() {

                public void run(){
                                          
                 menunexter();
                  
                
                  }
                }); 
                                                                                 

                }



 // Recent on the month screen clears both months' gallery and video buttons and the columns,
 // highlights itself, and goes back to the week screen.
 if (ae.getSource().equals(recentone)) {
                         menu.removeComponent(topRow);
                          menu.removeComponent(secondRow);
                           menu.removeComponent(thirdRow);
                           menu.removeComponent(bottomRow);
                            menu.removeComponent(tm.image4);
                          menu.removeComponent(tm.video4);
                           menu.removeComponent(lm.video5);
                           menu.removeComponent(lm.image5);
                 selectedStyle = new Style();
                selectedStyle.setBgColor(0xffcc66);

                selectedStyle.setBorder(Border.createRoundBorder(12, 5, 0xffcc66));

                    recentone.setStyle(selectedStyle);
                // menunext runs later on the event thread.
                com.sun.lwuit.Display.getInstance().callSerially(new Runnable() {

                public void run(){
                                          
                 menunext();
                  
                
                  }
                }); 
                                                                                 

                }

           
           }
        }

    /**
     * Shows an LCDUI alert asking to choose a period first; its yesz command leads back to the menu.
     */
    private void selectOptionFirst() {
        // The alert takes the place of the LWUIT form as the current LCDUI displayable until OK is
        // pressed.
        Alert alert = new Alert("First Select Option", "Today or Yesterday", null, AlertType.INFO);
        // yesz is the only command added, so OK is the only choice offered.
        alert.addCommand(yesz);
        alert.setCommandListener(new CommandListener() {

            public void commandAction(Command c, Displayable d) {
                if (c == yesz) {
                    // On OK, the handler calls LWUIT's Display.init with this AppUi, resets the
                    // gallery button's transparency and border, and then shows the static form.
                    com.sun.lwuit.Display.init(AppUi.this);
                    image.getStyle().setBgTransparency(0);
                    image.setBorderPainted(false);
                    AppUi.menu.show();
                }
            }
        });
        // The MIDlet kept in TimeLine.mid supplies the LCDUI Display the alert is shown on.
        Display.getDisplay(TimeLine.mid).setCurrent(alert);
    }
}
