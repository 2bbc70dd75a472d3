/*
 * Finds which of the twelve grid buttons was pressed, loads that image into Thismonth's select and
 * renderdata, and shows it in a form with a Facebook button and a back button. The back button is
 * stored in Thismonth so that ThismonthGridImageBackListener can recognize it. The Facebook button
 * starts ThismonthFacebookUploader through Thismonth, which reads select and renderdata.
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

/**
 * Opens the detail view of an image pressed in the twelve-image grid.
 */
class ThismonthGridImageListener implements ActionListener
{

    private final Thismonth owner;

    ThismonthGridImageListener(Thismonth thismonth)
    {
        owner = thismonth;
    }

    public void actionPerformed(ActionEvent ev)
    {

        // The menu is cleared before the search, so it ends up empty even if no slot matches.
        AppUi.menu.removeAll();
        // Unfilled slots are null, and equals against null is false, so only a real grid button
        // can match.
        for (int k = 0; k < 12; k++)
        {
            //Finds the button that was pressed.
            if (ev.getSource().equals(owner.imageButtons[k]))
            {
                // A button's position in the grid equals its imageList position, because
                // getlistthismonth adds exactly one component per list element, in order. The
                // fifth button is at index 4 and opens imageList element 4.
                int index = owner.contThisMonthimage.getComponentIndex(owner.imageButtons[k]);
                owner.currentItem = (GeneralClass) owner.imageList.elementAt(index);
                String fullpath = owner.currentItem.path;
                String name = owner.currentItem.filename;
                try
                {
                    owner.select = Image.createImage("/nophoto.png");     // what shows when the file can't be read
                    // renderdata is kept in step with select at each step. An upload therefore
                    // sends the pixels of the image on screen, or those of the placeholder if
                    // reading fails.
                    owner.renderdata = owner.select.getRGB();
                    FileConnection myfc = (FileConnection) Connector.open(fullpath);
                    Thismonth.setInputStream(owner, myfc.openInputStream());
                    // The stream passes through Thismonth's shared inputStream field, and it is
                    // closed through the same field after decoding.
                    byte[] b = Resizeimage.getThumbFromFile(Thismonth.getInputStream(owner));
                    owner.select = Image.createImage(b, 0, b.length);
                    owner.renderdata = new int[owner.select.getWidth() * owner.select.getHeight()];
                    owner.renderdata = owner.select.getRGB();
                    Thismonth.getInputStream(owner).close();
                    myfc.close();
                    System.gc();
                }
                catch (IOException e)
                {
                }
                //layout contains image details.
                Label selected = new Label(owner.select.scaled(150, 150));
                // The image is shown at 150 by 150 from position 45, 60 of a 240 by 320 coordinate
                // layout, and the buttons sit near the bottom edge at about y 270.
                selected.setX(45);
                selected.setY(60);
                try
                {
                    Thismonth.setBackImage(owner, Image.createImage("/back.png"));

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Storing the back button in Thismonth lets ThismonthGridImageBackListener match
                // the press against it.
                Thismonth.setBackButton(owner, new Button(Thismonth.getBackImage(owner)));

                Thismonth.getBackButton(owner).getStyle().setBgTransparency(0);
                Thismonth.getBackButton(owner).setBorderPainted(false);

                Thismonth.getBackButton(owner).setX(160);
                Thismonth.getBackButton(owner).setY(270);
                Thismonth.getBackButton(owner).addActionListener(new ThismonthGridImageBackListener(this));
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
                bfb.addActionListener(new ThismonthGridImageFacebookListener(this, bfb));
                // The form is titled with the file name of the selected image.
                Form form = new Form(name);
                form.setLayout(new CoordinateLayout(240, 320));
                form.addComponent(selected);
                form.addComponent(bfb1);
                form.addComponent(bfb);
                form.addComponent(Thismonth.getBackButton(owner));
                form.show();
            }
        }
    }

    static Thismonth getOwner(ThismonthGridImageListener listener)
    {
        return listener.owner;
    }
}
