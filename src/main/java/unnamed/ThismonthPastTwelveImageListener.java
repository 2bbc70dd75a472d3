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

class Thismonth$2$2$1 implements ActionListener
{
     private final Thismonth$2$2 owner;

     Thismonth$2$2$1(Thismonth$2$2 owner)
    {
        this.owner = owner;
      
    }

    public void actionPerformed(ActionEvent ev)
    {
        for (Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).index = 0; Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).index < Thismonth.getMoreButtons(Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner))).length; Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).index++)
        {
            if (ev.getSource().equals(Thismonth.getMoreButtons(Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)))[Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).index]))
            {
                // the button's position in the array is the image's position in the list
                Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).currentItem = (GeneralClass) Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).imageList.elementAt(Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).index);
                String fullpath = Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).currentItem.path;
                String name = Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).currentItem.filename;
                try
                {
                    Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).select = Image.createImage("/nophoto.png");     // what shows when the file can't be read
                    Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).renderdata = Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).select.getRGB();
                    FileConnection myfc = (FileConnection) Connector.open(fullpath);
                    Thismonth.setInputStream(Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)), myfc.openInputStream());
                    byte[] b = Resizeimage.getThumbFromFile(Thismonth.getInputStream(Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner))));
                    Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).select = Image.createImage(b, 0, b.length);
                    Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).renderdata = new int[Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).select.getWidth() * Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).select.getHeight()];
                    Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).renderdata = Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).select.getRGB();
                    Thismonth.getInputStream(Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner))).close();
                    myfc.close();
                    System.gc();
                }
                catch (IOException e)
                {
                }


                //layout contains image details.
                Label selected = new Label(Thismonth$2.getOwner(Thismonth$2$2.getOwner(owner)).select.scaled(150, 150));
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
                Button button = new Button(image1);
                button.getStyle().setBgTransparency(0);
                button.setBorderPainted(false);
                button.setX(160);
                button.setY(270);
                button.addActionListener(new Thismonth$2$2$1$1(this, button));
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
                bfb.addActionListener(new Thismonth$2$2$1$2(this, bfb));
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

    static Thismonth$2$2 getOwner(Thismonth$2$2$1 listener)
    {
        return listener.owner;
    }
}
