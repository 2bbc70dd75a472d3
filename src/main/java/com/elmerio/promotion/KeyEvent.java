/*
 * Works out key codes that vary between handsets: init detects the maker, then fills the static
 * soft-key and delete-key fields from that result. Detection reads the microedition.platform
 * property first and then probes for maker-specific classes. After that it checks whether certain
 * key codes have names containing "SOFT". Each key lookup compares PLATFORM_NAME to the platform
 * constants and picks a fixed code, or checks the Canvas key names for words such as "SOFT",
 * "LEFT", "RIGHT" or a digit. Any Throwable during a lookup falls back to a default code.
 */
package com.elmerio.promotion;

import javax.microedition.lcdui.Canvas;

/**
 * Class for handling key codes that differ between device manufacturers.
 */
public class KeyEvent {
	
/** Left soft key code. */
	public static int KEY_SOFT_LEFT;    

	/** Right soft key code. */
	public static int KEY_SOFT_RIGHT;   

	/** Centered soft key code. */
	public static int KEY_SOFT_CENTER;  


	/** Delete key code. */
	public static int BACK_KEY;

	/** Platform code for MOTOROLA devices. */
	public static final String PLATFORM_MOTOROLA = "motorola";

	/** Platform code for NOKIA devices. */
	public static final String PLATFORM_NOKIA = "nokia";

	/** Platform code for SONY ERICSSON devices. */
	public static final String PLATFORM_SONY_ERICSSON = "SE";

	/** Platform code for SIEMENS devices. */
	public static final String PLATFORM_SIEMENS = "siemens";

	/** Platform code for SAMSUNG devices. */
	public static final String PLATFORM_SAMSUNG = "samsung";

	/** Platform code for LG devices. */
	public static final String PLATFORM_LG = "LG";

	/** Platform code for unknown device. */
	public static final String PLATFORM_NOT_DEFINED = "NA";

	/**
	 * Platform strings containing any of these entries make isNumericKeyPad return false.
	 */
	private static final String[] excludedPlatforms = { 
	"SonyEricssonP1i" };



	/** Platform code for blackberry devices. */
	public static final String PLATFORM_BLACKBERRY = "blackberry";

	/** Platform code for current device. */
	public static String PLATFORM_NAME;
	
	
    protected static final int DELETE_KEY_BLACKBERRY = 8;
    
    /**
     * Set only by init, when the lower-cased platform property contains "sony" or "motorola".
     */
    private static boolean rtlDevice = false;
	
	
	public static boolean isRTLDevice() {
        return rtlDevice;
    }


	/**
	 * Must run before the key fields are read; until then they hold 0 and PLATFORM_NAME is null.
	 */
	public static void init(Canvas c){

		 String platform = System.getProperty("microedition.platform");

	        if (platform != null) {
	            if ((platform.toLowerCase().indexOf("sony") != -1)
	                    || (platform.toLowerCase().indexOf("motorola") != -1))
	                rtlDevice = true;
	        }
		// PLATFORM_NAME has to be set before the getters below, because each compares against it.
		// With null, each getter's equals call throws and it returns its default code.
		PLATFORM_NAME = detectPlatform(c);



		KEY_SOFT_LEFT = getLeftSoftkeyCode(c);
		KEY_SOFT_RIGHT = getRightSoftkeyCode(c);
		KEY_SOFT_CENTER = getMiddleSoftkeyCode(c);
		BACK_KEY = getDeleteKeyCode(c);

	}
	
	
	
	
	
	/**
	 * Every path, including the catch, returns -8, so the platform and the key names do not change
	 * the result.
	 */
	protected static int getDeleteKeyCode(Canvas c) {

	        try {

	            if (PLATFORM_NAME.equals(PLATFORM_MOTOROLA)) {
	                return -8;
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_NOKIA)) {
	                if (c.getKeyName(-8).toUpperCase().indexOf(
	                        "CLEAR") >= 0) {
	                    return -8;
	                } else {
	                    return -8;
	                }
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_SAMSUNG)) {
	                if (c.getKeyName(-8).toUpperCase().indexOf(
	                        "CLEAR") >= 0) {
	                    return -8;
	                } else {
	                    return -8;
	                }
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_SIEMENS)) {
	                return -8;
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)) {
	                if (c.getKeyName(-8).toUpperCase().indexOf(
	                        "CLEAR") >= 0) {
	                    return -8;
	                } else {
	                    if (c.getKeyName(-8).toUpperCase().indexOf(
	                            "C") >= 0) {
	                        return -8;
	                    } else {
	                        return -8;
	                    }
	                }
	            }

	            return -8;
	        } catch (Throwable t) {
	            return -8;
	        }
	    }

	    /**
	     * Motorola uses -23 and Nokia uses -5 only when the key has a name containing "SOFT",
	     * otherwise 8. Sony Ericsson always gets -5, and every other platform or failure gets 8.
	     */
	    protected static int getMiddleSoftkeyCode(Canvas c) {

	        try {

	            if (PLATFORM_NAME.equals(PLATFORM_MOTOROLA)) {
	                if (c.getKeyName(-23)
	                        .toUpperCase().indexOf("SOFT") >= 0) {
	                    return -23;
	                } else {
	                    return 8;
	                }
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_NOKIA)) {
	                if (c.getKeyName(-5).toUpperCase()
	                        .indexOf("SOFT") >= 0) {
	                    return -5;
	                } else {
	                    return 8;
	                }
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_SAMSUNG)) {
	                return 8;
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_SIEMENS)) {
	                return 8;
	            }

	            if (PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)) {
	                return -5;
	            }

	            return 8;
	        } catch (Throwable t) {
	            return 8;
	        }
	    }

	    /**
	     * Motorola probes key codes 21, -22 and 22. A name holding "SOFT" and "2" wins first, in
	     * the order -22, 21, 22, then a name holding "SOFT" and "RIGHT" in the same order, else
	     * -7. Siemens uses -4 when its name holds "SOFT" with "4" or "RIGHT", and the other known
	     * platforms get -7.
	     */
	    public static int getRightSoftkeyCode(Canvas c) {

	        try {

	            if (PLATFORM_NAME.equals(PLATFORM_MOTOROLA)) {

	                String KS1 = "";
	                // An invalid key code makes getKeyName throw IllegalArgumentException;
	                // catching it here leaves an empty name, so the other probes still run.
	                try {
	                    KS1 = c.getKeyName(21)
	                            .toUpperCase();
	                } catch (IllegalArgumentException iae) {
	                }
	                String KS2 = "";
	                try {
	                    KS2 = c.getKeyName(-22)
	                            .toUpperCase();
	                } catch (IllegalArgumentException iae) {
	                }
	                String KS3 = "";
	                try {
	                    KS3 = c.getKeyName(22)
	                            .toUpperCase();
	                } catch (IllegalArgumentException iae) {
	                }
	                if ((KS2.indexOf("SOFT") >= 0) && (KS2.indexOf("2") >= 0))
	                    return -22;
	                else if ((KS1.indexOf("SOFT") >= 0) && (KS1.indexOf("2") >= 0))
	                    return 21;
	                else if ((KS3.indexOf("SOFT") >= 0) && (KS3.indexOf("2") >= 0))
	                    return 22;
	                else if ((KS2.indexOf("SOFT") >= 0)
	                        && (KS2.indexOf("RIGHT") >= 0))
	                    return -22;
	                else if ((KS1.indexOf("SOFT") >= 0)
	                        && (KS1.indexOf("RIGHT") >= 0))
	                    return 21;
	                else if ((KS3.indexOf("SOFT") >= 0)
	                        && (KS3.indexOf("RIGHT") >= 0))
	                    return 22;
	                else
	                    return -7;
	            } else if (PLATFORM_NAME.equals(PLATFORM_NOKIA)) {
	                return -7;
	            }

	            else if (PLATFORM_NAME.equals(PLATFORM_SAMSUNG)) {
	                return -7;
	            }

	            else if (PLATFORM_NAME.equals(PLATFORM_SIEMENS)) {

	                String KS = c.getKeyName(-4)
	                        .toUpperCase();
	                if (KS.indexOf("SOFT") >= 0) {
	                    if (KS.indexOf("4") >= 0)
	                        return -4;
	                    else if (KS.indexOf("RIGHT") >= 0)
	                        return -4;
	                    else
	                        return -7;
	                } else
	                    return -7;
	            }

	            else if (PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)) {
	                return -7;
	            }

	            // unknown device: scan key names for a right soft key
	            else if (PLATFORM_NAME.equals(PLATFORM_NOT_DEFINED)) {
	                // Zero is stepped over to 1. Otherwise the first code whose name holds "SOFT"
	                // plus "2", "4" or "RIGHT" is returned. If getKeyName throws for some code,
	                // the outer catch ends the scan with -7.
	                for (int i = -125; i <= 125; i++) {
	                    if (i == 0)
	                        i++;
	                    String KS = c.getKeyName(i).toUpperCase();
	                    if (KS.indexOf("SOFT") >= 0) {
	                        if (KS.indexOf("2") >= 0)
	                            return i;
	                        else if (KS.indexOf("4") >= 0)
	                            return i;
	                        else if (KS.indexOf("RIGHT") >= 0)
	                            return i;
	                    }
	                }
	            }
	            // LG falls through here, as does an unknown device whose scan finds no match.
	            return -7;
	        } catch (Throwable t) {
	            return -7;
	        }
	    }

	    /**
	     * This mirrors the right soft key with the digit "1" and "LEFT". Motorola probes -21, 21
	     * and -20, and Siemens probes -1. A Motorola or Siemens device with no matching name falls
	     * through to the default -6.
	     */
	    public static int getLeftSoftkeyCode(Canvas c) {

	        try {
	            // Holds the fallback -6 and is only overwritten by a match in the unknown-device
	            // scan.
	            int keycode = -6;

	            if (PLATFORM_NAME.equals(PLATFORM_MOTOROLA)) {

	                String K1 = "";
	                try {
	                    K1 = c.getKeyName(-21)
	                            .toUpperCase();
	                } catch (IllegalArgumentException iae) {
	                }
	                String K2 = "";
	                try {
	                    K2 = c.getKeyName(21)
	                            .toUpperCase();
	                } catch (IllegalArgumentException iae) {
	                }
	                String K3 = "";
	                try {
	                    K3 = c.getKeyName(-20)
	                            .toUpperCase();
	                } catch (IllegalArgumentException iae) {
	                }

	                if ((K1.indexOf("SOFT") >= 0) && (K1.indexOf("1") >= 0))
	                    return -21;
	                else if ((K2.indexOf("SOFT") >= 0) && (K2.indexOf("1") >= 0))
	                    return 21;
	                else if ((K3.indexOf("SOFT") >= 0) && (K3.indexOf("1") >= 0))
	                    return -20;
	                else if ((K1.indexOf("SOFT") >= 0) && (K1.indexOf("LEFT") >= 0))
	                    return -21;
	                else if ((K2.indexOf("SOFT") >= 0) && (K2.indexOf("LEFT") >= 0))
	                    return 21;
	                else if ((K3.indexOf("SOFT") >= 0) && (K3.indexOf("LEFT") >= 0))
	                    return -20;
	            } else if (PLATFORM_NAME.equals(PLATFORM_NOKIA)) {
	                return -6;
	            } else if (PLATFORM_NAME.equals(PLATFORM_SAMSUNG)) {
	                return -6;
	            } else if (PLATFORM_NAME.equals(PLATFORM_SIEMENS)) {

	                String KS = c.getKeyName(-1)
	                        .toUpperCase();
	                if (KS.indexOf("SOFT") >= 0) {
	                    if (KS.indexOf("1") >= 0)
	                        return -1;
	                    else if (KS.indexOf("LEFT") >= 0)
	                        return -1;
	                }
	            } else if (PLATFORM_NAME.equals(PLATFORM_SONY_ERICSSON)) {
	                return -6;
	            }

	            // unknown device: scan key names for a left soft key
	            else if (PLATFORM_NAME.equals(PLATFORM_NOT_DEFINED)) {

	                // The scan breaks on the first match, and because 0 is skipped, keycode can
	                // never be 0 when the check below runs.
	                for (int i = -125; i <= 125; i++) {
	                    if (i == 0)
	                        i++;
	                    String KS = c.getKeyName(i).toUpperCase();
	                    if (KS.indexOf("SOFT") >= 0) {
	                        if (KS.indexOf("1") >= 0) {
	                            keycode = i;
	                            break;
	                        } else if (KS.indexOf("LEFT") >= 0) {
	                            keycode = i;
	                            break;
	                        }
	                    }
	                }
	            }

	            if (keycode != 0)
	                return keycode;
	            else
	                return -6;
	        } catch (Throwable t) {
	            return -6;
	        }
	    }

	    

	    /**
	     * Checks run in a fixed order, and the first that succeeds decides. The platform property
	     * picks Nokia or Sony Ericsson. Then the presence of a maker class picks Samsung,
	     * Motorola, Siemens or LG, since Class.forName throws when the class is absent. The
	     * Motorola key-name test sits between the Motorola and Siemens class checks.
	     */
	    private static String detectPlatform(Canvas c) {

	        // -------------------
	        // Nokia / Sony Ericsson
	        // -------------------
	        try {

	            // A null property makes indexOf throw, and the catch moves detection on to the
	            // class probes.
	            String platform = System.getProperty("microedition.platform");

	            if (platform.indexOf("Nokia") != -1)
	                return PLATFORM_NOKIA;

	            if (platform.indexOf("SonyEricsson") != -1)
	                return PLATFORM_SONY_ERICSSON;

	        } catch (Throwable t) {
	        }

	        // -------------------
	        // Samsung
	        // -------------------

	        try {
	            Class.forName("com.samsung.util.Vibration");
	            return PLATFORM_SAMSUNG;
	        } catch (Throwable t) {
	        }

	        // -------------------
	        // Motorola
	        // -------------------

	        try {

	            Class.forName("com.motorola.multimedia.Vibrator");
	            return PLATFORM_MOTOROLA;

	        } catch (Throwable t) {
	        }

	        try {

	            Class.forName("com.motorola.graphics.j3d.Effect3D");
	            return PLATFORM_MOTOROLA;

	        } catch (Throwable t) {
	        }

	        try {

	            Class.forName("com.motorola.multimedia.Lighting");
	            return PLATFORM_MOTOROLA;

	        } catch (Throwable t) {
	        }

	        try {

	            Class.forName("com.motorola.multimedia.FunLight");
	            return PLATFORM_MOTOROLA;

	        } catch (Throwable t) {
	        }

	        // each further key is only probed when the previous lookup threw
	        try {

	            // A name without "SOFT" ends the Motorola key test here without trying 21 or -20,
	            // because those run only when this lookup throws.
	            String KS = c.getKeyName(-21)
	                    .toUpperCase();
	            if (KS.indexOf("SOFT") >= 0)
	                return PLATFORM_MOTOROLA;

	        } catch (Throwable t) {

	            try {

	                String KS = c.getKeyName(21)
	                        .toUpperCase();
	                if (KS.indexOf("SOFT") >= 0)
	                    return PLATFORM_MOTOROLA;

	            } catch (Throwable t1) {

	                try {
	                    String KS = c.getKeyName(-20)
	                            .toUpperCase();
	                    if (KS.indexOf("SOFT") >= 0)
	                        return PLATFORM_MOTOROLA;

	                } catch (Throwable t2) {
	                }
	            }
	        }

	        // -------------------
	        // Siemens
	        // -------------------

	        try {

	            Class.forName("com.siemens.mp.io.File");
	            return PLATFORM_SIEMENS;

	        } catch (Throwable t) {
	        }

	        // -------------------
	        // LG
	        // -------------------

	        try {

	            Class.forName("mmpp.media.MediaPlayer");
	            return PLATFORM_LG;

	        } catch (Throwable t) {
	        }

	        try {

	            Class.forName("mmpp.phone.Phone");
	            return PLATFORM_LG;

	        } catch (Throwable t) {
	        }

	        try {

	            Class.forName("mmpp.lang.MathFP");
	            return PLATFORM_LG;

	        } catch (Throwable t) {
	        }

	        try {

	            Class.forName("mmpp.media.BackLight");
	            return PLATFORM_LG;

	        } catch (Throwable t) {
	        }

	        // Reached when no check matched. The soft-key getters then scan the key codes instead
	        // of using fixed ones.
	        return PLATFORM_NOT_DEFINED;

	    }
	    
	    /**
	     * Returns false when A, D, W and Z map to LEFT, RIGHT, UP and DOWN, or when the platform
	     * string contains an excluded entry. Returns true otherwise, including when any Exception
	     * is thrown.
	     */
	    protected static boolean isNumericKeyPad(Canvas c) {

	        try {

	            // The names are discarded. If any code from 65 to 90 is rejected, the thrown
	            // exception makes the method return true.
	            for (int i = 65; i < (65 + 26); i++)
	                c.getKeyName(i); 

	            // letter keys A, D, W, Z mapped to game actions indicate a QWERTY keyboard
	            if (c.getGameAction(65) == Canvas.LEFT) {
	                if (c.getGameAction(68) == Canvas.RIGHT) {
	                    if (c.getGameAction(87) == Canvas.UP) {
	                        if (c.getGameAction(90) == Canvas.DOWN)
	                            return false;
	                    }
	                }
	            }

	            // A null property throws NullPointerException, an Exception, so the catch returns
	            // true.
	            String str = System.getProperty("microedition.platform");

	            for (int i = 0; i < excludedPlatforms.length; i++) {

	                if (str.indexOf(excludedPlatforms[i]) != -1) {
	                    return false;
	                }

	            }

	            return true;

	        } catch (Exception ex) {
	            return true;
	        }
	    }
	
}
