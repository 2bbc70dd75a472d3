/*
 * Keeps images and strings in MIDP record stores, with each public method opening the store it is
 * given and closing it again before it returns. An image is saved as one record holding its store
 * name written with writeUTF followed by every ARGB pixel as a 4-byte int. It is rebuilt from that
 * record with a width and height the caller supplies. Strings are appended as UTF-8 records and
 * read back by a zero-based index.
 */
package com.elmerio.promotion;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class ImageStore {

	public RecordStore rs=null;
	public RecordStore rs1 = null;

	private RecordStore currentStore;

	/**
	 * Opens the existing store without creating it; any failure is swallowed, so rs stays null
	 * when the store is missing.
	 */
	public void openRecStore()
	{
		try
		{
			rs=RecordStore.openRecordStore("ReadWriteImage", false);
		}
		catch(Exception e)
		{
		}

	}

	/**
	 * Appends a new record on every call. For example, a 2x2 image saved under "logo" gives a
	 * record of 2 + 4 + 16 = 22 bytes. Returns true after closing the store and false when reading
	 * the pixels or writing the record fails.
	 */
	public boolean saveRMSImage(String rmsStoreName,Image img){


		try {
			currentStore=RecordStore.openRecordStore(rmsStoreName, true);

			int w=img.getWidth();int h=img.getHeight();
			if((img != null) && (w >= 0) &&(h >= 0)){
				int[] rgbPixels = new int[w*h];
				try{
					img.getRGB(rgbPixels, 0, w, 0, 0, w, h);
				}catch(Exception e){
					currentStore.closeRecordStore();
					return false;
				}
				ByteArrayOutputStream 
				imagestream = new ByteArrayOutputStream();
				try{
			
					DataOutputStream imageToStorestream = new DataOutputStream(imagestream);
					imageToStorestream.writeUTF(rmsStoreName);
					for(int i=0;i<rgbPixels.length;i++)
					{
						imageToStorestream.writeInt(rgbPixels[i]);
					}
			
					currentStore.addRecord(imagestream.toByteArray(), 0, imagestream.toByteArray().length);
			
				}catch(RecordStoreNotFoundException e){
					return false;
				}catch(RecordStoreException e){
					currentStore.closeRecordStore();
					return false;
				}catch(IOException ie){
					return false;
				}
		
				currentStore.closeRecordStore();
				return true;
			}else{
				// Reached only for a negative width or height; this unchecked exception is not a
				// RecordStoreException, so it passes through the outer catch to the caller.
				throw new IllegalArgumentException("Check arguments");
			}
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Decodes the first non-null record only. The pixel count comes from the record size, so the w
	 * and h passed in must match the saved image; the 22-byte "logo" record gives (22 - 4 - 2) / 4
	 * = 4 pixels, for 2x2. Returns null when the store has no records.
	 */
	public Image loadRMSImage(String storeName,int w,int h){
		RecordStore recordStore;
		try {
			recordStore = RecordStore.openRecordStore(storeName, true);
		
		try {
			int noofrec=recordStore.getNumRecords();
			for(int i=1;i<(noofrec+1);i++)
			{
				if(recordStore.getRecord(i)!=null)
				{
					ByteArrayInputStream 
					istream=null;
					byte[] byt=recordStore.getRecord(i);
					istream=new ByteArrayInputStream(byt);
					DataInputStream 
					idistream=new DataInputStream(istream);
					String s=idistream.readUTF();
					
					// remaining bytes after the UTF name (2-byte length prefix) are 4-byte pixels
					int rgb[] = new int[(byt.length -(s.getBytes().length)-2)/4];
					for(int j=0;j<rgb.length;j++)
					{
						rgb[j]=idistream.readInt();
					}
					// Passing true keeps the alpha byte of each saved ARGB pixel.
					Image img = Image.createRGBImage(rgb, w, h, true);
					istream.reset();
					
					idistream.close();
					recordStore.closeRecordStore();
					return img;
				}
			}
		
		} catch (IOException e) {
			e.printStackTrace();
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		recordStore.closeRecordStore();
		return null;
		} catch (RecordStoreException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	
	
	/**
	 * Method for storing plain string to RMS
	 * @param s text to store
	 * @param storeName name of the record store
	 */
	public void stringStore(String s,String storeName){
		RecordStore rs;
		try {
			// Each call adds a record instead of replacing one, so repeated stores append and
			// getRecord reads them by position.
			rs = RecordStore.openRecordStore(storeName, true);
			
			byte[] data = s.getBytes("UTF-8");
			// Bytes are UTF-8, the encoding getRecord decodes with.
			rs.addRecord(data,0, data.length);
			rs.closeRecordStore();
			
			
		} catch (RecordStoreException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns record string
	 * @param storeName name of the record store
	 * @param id zero-based record index
	 * @return the record text, or null if the store is empty
	 */
	public String getRecord(String storeName, int id){
		
		// Starting from an empty string means a record-store or decoding failure returns "", while
		// an empty store returns null.
		String rec = "";
		RecordStore rs;
		
		try {
			rs = RecordStore.openRecordStore(storeName, true);
			if(rs.getNumRecords() == 0){
				rs.closeRecordStore();
				return null;
			}
			// Record ids start at 1, so index 0 reads record 1.
			byte[] data = rs.getRecord(id+1);
			rec = new String(data,0,data.length,"UTF-8");
			rs.closeRecordStore();
			
			
		} catch (RecordStoreException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return rec;
		
	}
}
