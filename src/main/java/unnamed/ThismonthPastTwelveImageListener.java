/*
 * Opens the detail view of an image pressed in the list of images past the first twelve. It finds
 * the pressed button's slot in Thismonth's moreButtons and loads that imageList element into
 * select and renderdata. It shows the image at 150 by 150 in a form with a Facebook button and a
 * back button, whose listeners are ThismonthPastTwelveImageFacebookListener and
 * ThismonthPastTwelveImageBackListener. All shared state lives in the Thismonth reached through
 * the past-twelve loader and listener.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.CoordinateLayout;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

class ThismonthPastTwelveImageListener implements ActionListener
{
     private final ThismonthPastTwelveLoader owner;

     ThismonthPastTwelveImageListener(ThismonthPastTwelveLoader owner)
    {
        this.owner = owner;
      
    }

    public void actionPerformed(ActionEvent ev)
    {
        // The loop counter is Thismonth.index. moreButtons has one slot per image, but only slots
        // from 12 on hold buttons, so the first twelve tests compare against null and are false.
        // The loop keeps going after a match and ends with index equal to the array length.
        for (ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).index = 0; ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).index < Thismonth.getMoreButtons(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner))).length; ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).index++)
        {
            if (ev.getSource().equals(Thismonth.getMoreButtons(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)))[ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).index]))
            {
                // the button's position in the array is the image's position in the list
                ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).currentItem = (GeneralClass) ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).imageList.elementAt(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).index);
                String fullpath = ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).currentItem.path;
                String name = ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).currentItem.filename;
                try
                {
                    ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).select = Image.createImage("/nophoto.png");     // what shows when the file can't be read
                    // renderdata follows select at each step. An upload therefore sends the pixels
                    // of the image on screen, or those of the placeholder if the file cannot be
                    // read.
                    ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).renderdata = ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).select.getRGB();
                    FileConnection myfc = (FileConnection) Connector.open(fullpath);
                    // The stream passes through Thismonth's shared inputStream field, and it is
                    // closed through that field after decoding.
                    Thismonth.setInputStream(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)), myfc.openInputStream());
                    byte[] b = Resizeimage.getThumbFromFile(Thismonth.getInputStream(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner))));
                    ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).select = Image.createImage(b, 0, b.length);
                    ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).renderdata = new int[ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).select.getWidth() * ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).select.getHeight()];
                    ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).renderdata = ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).select.getRGB();
                    Thismonth.getInputStream(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner))).close();
                    myfc.close();
                    System.gc();
                }
                catch (IOException e)
                {
                }


                //layout contains image details.
                Label selected = new Label(ThismonthPastTwelveListener.getOwner(ThismonthPastTwelveLoader.getOwner(owner)).select.scaled(150, 150));
                // The image is placed at 45, 60 of the 240 by 320 coordinate layout, and the
                // buttons sit near the bottom edge at about y 270.
                selected.setX(45);
                selected.setY(60);
                Image image1 = null;
                try
                {
                    image1 = Image.createImage("/back.png");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // This back button is kept only in this local and in its listener, which matches
                // presses against it; Thismonth's own back button is not touched.
                Button button = new Button(image1);
                button.getStyle().setBgTransparency(0);
                button.setBorderPainted(false);
                button.setX(160);
                button.setY(270);
                button.addActionListener(new ThismonthPastTwelveImageBackListener(this, button));
                Image fImage = null;
                try
                {
                    fImage = Image.createImage("/fb.png");
                }
                catch (IOException ex)
                {
                    ex.printStackTrace();
                }

                Button bfb1 = new Button();
                bfb1.getStyle().setBgTransparency(0);
                bfb1.setBorderPainted(false);

                bfb1.setX(8);
                bfb1.setY(268);
                Button bfb = new Button(fImage);
                bfb.getStyle().setBgTransparency(0);
                bfb.setBorderPainted(false);
                bfb.setX(8);
                bfb.setY(270);
                bfb.addActionListener(new ThismonthPastTwelveImageFacebookListener(this, bfb));
                // The form is titled with the file name and lays out its components on absolute
                // coordinates within 240 by 320.
                Form form = new Form(name);
                form.setLayout(new CoordinateLayout(240, 320));
                form.addComponent(selected);
                form.addComponent(bfb1);
                form.addComponent(bfb);
                form.addComponent(button);
                form.show();
            }
        }
    }

    static ThismonthPastTwelveLoader getOwner(ThismonthPastTwelveImageListener listener)
    {
        return listener.owner;
    }
}
