package com.elmerio.promotion;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Downloads the contents of a URL on a separate thread and passes them to {@link Promotion}.
 */
public class ConnectionClass extends Thread {

	/** The response. */
	private String response;
	private String url;
	private boolean connected = true;
	private int callbackId;
	private Promotion promotion;
	
	public ConnectionClass(Promotion promo){
	
		promotion = promo;
	}

	/**
	 * @param URL address to download from
	 * @param callId id passed back with the downloaded text
	 */
	public void createConnection(String URL, int callId){

		url = URL;
		callbackId = callId;
		// The downloading runs on a new thread wrapping this object, so run() executes there and
		// the caller returns at once.
		new Thread(this).start();

	}

	public void run(){

		
		InputStream input = null;
		HttpConnection connection = null;
		StringBuffer content = new StringBuffer();
		long length = 0;

		try{		
			connection = (HttpConnection) Connector.open(url);
		} catch (Exception e){
			promotion.flashError(true,e.toString());
		}
		try{		
			 input = connection.openInputStream();
			connected = true;

		} catch (Exception e){
			connected = false;
			promotion.flashError(true,e.toString());
		}
		// On any open failure the error is reported and nothing is passed to processString.
		if(connected){
			
			// getLength() returns -1 when the server sends no Content-Length; then the stream is
			// read until end of stream instead.
			length = connection.getLength();
			int c=0;
			if (length != -1) {
				// Read exactly Content-Length bytes
				for (int i = 0; i < length; i++) {
					try{
						if((c = input.read()) != -1){
							// Each byte becomes one char; the list's UTF-8 text is decoded below.
							content.append((char) c);
						}

					} catch (IOException e) {
						promotion.flashError(true,e.toString());
						e.printStackTrace();
					}			
				}
			} else  {
				try {
					while ((c = input.read()) != -1) {
						input.available();
						content.append((char) c);
					}
				} catch (IOException e) {
					promotion.flashError(true,e.toString());
					e.printStackTrace();
				}
			}
			try {
				// The list (callback 1) is UTF-8 text; an image's bytes stay one char each.
				response = callbackId == 1 ? new String(content.toString().getBytes("ISO-8859-1"), "UTF-8") : content.toString();
				promotion.processString(response, callbackId);
			} catch (Exception e){
				promotion.flashError(true,e.toString());
			}
		}
		try {
			if (input != null)
				input.close();

			if (connection != null)
				connection.close();
		} catch (IOException e) {
			promotion.flashError(true,e.toString());
		}
		
		
	}

}
