package com.elmerio.promotion;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
 * Text Wrapping Class.
 * 
 */
public class WrapFont {
	
	private Font font; //The Font being used
	private String text; //The text to be wrapped
	private int maxWidth;//The margin
	
	// The following are used to keep the state
	// when wraping
	private int printedEnd; //Position of last character printed
	private int textLength; //Length of the string
	private int lineStart; //Position where the next line starts.
							
	
	// Precedure that wraps and writes the text 
	public int write(Graphics g,String inText,int x,int y,int inMaxWidth, Font inFont,int anchor) {
		String textToDraw = null;
		this.font =inFont ;
		this.text = inText;
		this.textLength = text.length();
		this.maxWidth = inMaxWidth;
		lineStart = 0;
		printedEnd = 0;
		
		int lineHeight = this.font.getHeight() + 1; // one pixel gap between two lines of text.

		g.setFont(this.font);
		
		//Iterate for each line.
		while (lineStart < textLength) {
			int scanPos = nextBreak(lineStart);
			int prevLastSpace =-1;
			String line  = text.substring(lineStart, scanPos);
			int lineWidth = this.font.stringWidth(line);

			//While we fit in the allowed width, keep the total of text size
			//to know when not to exceede it.
			while (scanPos < textLength && lineWidth <= maxWidth) {
				
				if (text.charAt(scanPos) == ' ') {
					prevLastSpace = scanPos;
				}else if (text.charAt(scanPos) == '\n') {
					// a newline always ends the line
					prevLastSpace = scanPos;
					break;	
				}

				scanPos++;

				if (scanPos < textLength) {
					scanPos = nextBreak(scanPos);
					line = text.substring(lineStart, scanPos);
					lineWidth = this.font.stringWidth(line);
				}
			}
			// Picks where the next line starts. If the whole rest fits, the line runs to the end.
			// If a single word is wider than the margin, the break comes at the scan position, so
			// the line is allowed to overflow. Otherwise the line breaks at the last space.
			if (scanPos == textLength && lineWidth <= maxWidth) {
				// The rest of the text fits
				lineStart = scanPos;
			} else {
				// We've crossed the margin
				if (prevLastSpace == lineStart)
					lineStart++;
				else if (prevLastSpace < lineStart)
					//We haven't found spaces and the first word didn't
					//fit
					lineStart = scanPos;
				else {
					// Break at the last space
					lineStart = prevLastSpace;
				}

			}

			int lineEnd = lineStart;
			if (printedEnd < textLength && lineEnd <= textLength) {
				textToDraw = text.substring(printedEnd,lineEnd);
				printedEnd = lineEnd;
	//Check to see if the next element is a space if it is
	// increment the counter so we don't print it
				if ((text.length()-1) >printedEnd && (text.charAt(printedEnd) == '\n' || text.charAt(printedEnd) == ' ')) {
					lineStart++;
					printedEnd++;
				}
				
			} else {
				textToDraw = null;
			}
			g.drawString(textToDraw.trim(),x , y, anchor | Graphics.TOP);
			y += lineHeight; 
		} // for all lines
		return y; // return the y position below the last written line
	}
	
	
	
	/**
	 * Measures with a fixed large proportional font rather than the font passed to write.
	 */
	public int stringWidth(String text)
	{
		Font widthFont = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
		return widthFont.stringWidth(text);
		
	}
	
//	Returns index of the word bondry
//     starting at the index sent in
//	also recognizes the "\n" boundary
//	and uses whichever is earlier
	private int nextBreak(int strartPos) 
	{
		int spacePos= text.indexOf(' ' , strartPos);
		int newlinePos= text.indexOf('\n' , strartPos);

		// Not found means the end of the text
		if (spacePos == -1)
			spacePos = textLength;
		if (newlinePos == -1)
			newlinePos = textLength;

		if (spacePos < newlinePos)
			return spacePos;
		else
			return newlinePos;
	} 
} // WrapFont
