package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The screen a video plays on: black, with the player's VideoControl drawing into it.
 */
public class VideoCanvas extends Canvas {

    protected void paint(Graphics g) {
        // Every repaint fills the whole canvas black.
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
