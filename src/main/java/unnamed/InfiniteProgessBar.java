package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;

/**
 * The wait indicator shown while a screen loads: a label holding the wait image.
 */
public class InfiniteProgessBar extends Label {

    /**
     * Callers add it while loading and remove it when done.
     */
    public InfiniteProgessBar(Image waitImage) {
        super(waitImage);
    }
}
