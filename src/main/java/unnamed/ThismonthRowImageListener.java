/*
 * Opens the detail view of an image pressed in the three-image row. It finds the pressed slot
 * among imageButtons 0 to 2, loads that imageList element into select and renderdata, and shows it
 * at 150 by 150 in a form with a Facebook button and a back button. The back button is kept in
 * this listener's button field, which ThismonthRowImageBackListener reads through getButton.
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

class ThismonthRowImageListener implements ActionListener {

    public void actionPerformed(ActionEvent ev) {
        // Only slots 0 to 2 are searched, the slots that getlistimageThismonth fills.
        for (int k = 0; k < 3; k++) {
            //Finds the button that was pressed.
            if (ev.getSource().equals(owner.imageButtons[k])) {


                // The button's index within the row is taken as its imageList position; the second
                // button, for example, opens element 1.
                int index = owner.containerThisMonthimage.getComponentIndex(owner.imageButtons[k]);
                owner.currentItem = (GeneralClass) owner.imageList.elementAt(index);
                String fullpath = owner.currentItem.path;
                String name = owner.currentItem.filename;
                try {
                    owner.select = Image.createImage("/nophoto.png");     // what shows when the file can't be read
                    // renderdata follows select at each step, so an upload sends the pixels on
                    // screen, or those of the placeholder if the file cannot be read.
                    owner.renderdata = owner.select.getRGB();
                    FileConnection myfc = (FileConnection) Connector.open(fullpath);
                    // The stream passes through Thismonth's shared inputStream field and is closed
                    // through it after decoding.
                    Thismonth.setInputStream(owner, myfc.openInputStream());
                    byte[] b = Resizeimage.getThumbFromFile(Thismonth.getInputStream(owner));
                    owner.select = Image.createImage(b, 0, b.length);
                    owner.renderdata = new int[owner.select.getWidth() * owner.select.getHeight()];
                    owner.renderdata = owner.select.getRGB();
                    Thismonth.getInputStream(owner).close();
                    myfc.close();
                } catch (IOException e) {
                }
                //layout contains image details.
                Label selected = new Label(owner.select.scaled(150, 150));
                selected.setX(45);
                selected.setY(60);
                Image fImage = null;
                try {
                    // Thismonth's moreImage field is reused to hold the back icon.
                    owner.moreImage = Image.createImage("/back.png");
                    fImage = Image.createImage("/fb.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each press creates a new back button and stores it in button, so getButton
                // returns the one on the form now showing.
                button = new Button(owner.moreImage);
                button.getStyle().setBgTransparency(0);
                button.setBorderPainted(false);
                button.setX(160);
                button.setY(270);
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
                bfb.addActionListener(new ThismonthRowImageFacebookListener(this, bfb));
                // The form is titled with the file name and lays out its components on absolute
                // coordinates within 240 by 320.
                Form form = new Form(name);
                form.setLayout(new CoordinateLayout(240, 320));
                form.addComponent(selected);
                form.addComponent(bfb1);
                form.addComponent(bfb);
                form.addComponent(button);
                form.show();
                // The back listener is added after show. It reaches this listener and, through it,
                // the current value of button.
                button.addActionListener(new ThismonthRowImageBackListener(this));
            }
        }
    }
    private Button button;
    private final Thismonth owner;

    ThismonthRowImageListener(Thismonth owner) {
        super();
        this.owner = owner;
    }

    static Thismonth getOwner(ThismonthRowImageListener listener) {
        return listener.owner;
    }

    static Button getButton(ThismonthRowImageListener listener) {
        return listener.button;
    }
}
