// Stand-in for the handset's JSR-135 player factory, shadowing MicroEmulator 2.0.4's Manager (whose
// createPlayer(String) returns null): a player for a file that exists, which decodes nothing.
package javax.microedition.media;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;
import javax.microedition.media.control.VideoControl;

public final class Manager {

    /**
     * Returns a player for the file at locator, or throws MediaException when there is none.
     */
    public static Player createPlayer(String locator) throws IOException, MediaException {
        FileConnection fc = (FileConnection) Connector.open(locator, Connector.READ);
        try {
            if (!fc.exists()) {
                throw new MediaException("no such file: " + locator);
            }
        } finally {
            fc.close();
        }
        return new FilePlayer();
    }

    /** A player that moves through its states and tells its listeners; it shows and plays nothing. */
    static class FilePlayer implements Player {

        private int state = UNREALIZED;
        private Vector listeners = new Vector();
        private Video video = new Video();

        public void realize() {
            if (state == CLOSED) {
                throw new IllegalStateException("closed");
            }
            if (state == UNREALIZED) {
                state = REALIZED;
            }
        }

        public void prefetch() {
            realize();
            if (state == REALIZED) {
                state = PREFETCHED;
            }
        }

        public void start() {
            prefetch();
            if (state == PREFETCHED) {
                state = STARTED;
                report(PlayerListener.STARTED, new Long(0));
            }
        }

        public void stop() {
            if (state == CLOSED) {
                throw new IllegalStateException("closed");
            }
            if (state == STARTED) {
                state = PREFETCHED;
                report(PlayerListener.STOPPED, new Long(0));
            }
        }

        public void deallocate() {
            stop();
            if (state == PREFETCHED) {
                state = REALIZED;
            }
        }

        public void close() {
            if (state != CLOSED) {
                state = CLOSED;
                report(PlayerListener.CLOSED, null);
            }
        }

        public long setMediaTime(long now) throws MediaException {
            throw new MediaException("not seekable");
        }

        public long getMediaTime() {
            return TIME_UNKNOWN;
        }

        public int getState() {
            return state;
        }

        public long getDuration() {
            return TIME_UNKNOWN;
        }

        public String getContentType() {
            return "application/octet-stream";
        }

        public void setLoopCount(int count) {
        }

        public void addPlayerListener(PlayerListener l) {
            if (l != null) {
                listeners.addElement(l);
            }
        }

        public void removePlayerListener(PlayerListener l) {
            listeners.removeElement(l);
        }

        public Control[] getControls() {
            return new Control[] {video};
        }

        public Control getControl(String type) {
            if ("VideoControl".equals(type) || "javax.microedition.media.control.VideoControl".equals(type)) {
                return video;
            }
            return null;
        }

        private void report(String event, Object data) {
            for (int i = 0; i < listeners.size(); i++) {
                ((PlayerListener) listeners.elementAt(i)).playerUpdate(this, event, data);
            }
        }
    }

    /** The video's place on the screen; there is no video to draw there. Its display mode is set once. */
    static class Video implements VideoControl {

        private boolean initialized;

        public Object initDisplayMode(int mode, Object arg) {
            if (initialized) {
                throw new IllegalStateException("display mode already set");
            }
            initialized = true;
            return null;
        }

        public void setDisplayFullScreen(boolean fullScreenMode) {
        }

        public void setVisible(boolean visible) {
        }
    }
}
