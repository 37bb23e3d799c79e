/*
 * Saves byte arrays in record stores named "JJC_" plus the file name, one record per store, each
 * framed as an int length followed by the bytes. writeFile deletes and recreates the store so the
 * data is always its first record, and readFile opens it and strips the framing. readFile returns
 * null on failure and writeFile returns silently.
 */
package Business;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class FileRMS {

	/**
	 * Returns null when the store does not exist, on any record-store error, or when the record is
	 * shorter than its length prefix says.
	 */
	public static final byte[] readFile(String fileName) throws FileNotFoundException
	{
		byte[] oneByte=null;
		RecordStore rs;
		byte[] b;

		try{
			rs=RecordStore.openRecordStore("JJC_"+fileName,false);
			// Record ids in a new store start at 1, and writeFile always writes into a freshly
			// created store.
			b=rs.getRecord(1);
			rs.closeRecordStore();
		}
		catch(RecordStoreException e){
			return oneByte;
		}


		ByteArrayInputStream inStream=new ByteArrayInputStream(b);
		DataInputStream dataIn=new DataInputStream(inStream);
		try{
			// A 3-byte array is stored as the int 3 followed by its 3 bytes, so the length is read
			// first to size the result.
			int length=dataIn.readInt();
			byte[] file=new byte[length];
			for (int i=0;i<length;i++)
			{
				file[i]=dataIn.readByte();
			}
			dataIn.close();
			inStream.close();
			return file;
		}
		catch(Exception e){
			//读取失败时返回null
		}

		return oneByte;
	}

	public static final void writeFile(String fileName,byte[] file) throws FileNotFoundException
	{
		ByteArrayOutputStream outStream=new ByteArrayOutputStream();
		DataOutputStream os=new DataOutputStream(outStream);
		try{
			// A null array fails here and is caught below, so nothing is written.
			os.writeInt(file.length);
			for(int i=0;i<file.length;i++){
				os.writeByte(file[i]);
			}
			os.close();
			outStream.close();
		}
		catch(Exception e){
			return;
		}
			byte[] b=outStream.toByteArray();
		//删除原有key值
		try{	
			// Deleting a store that does not exist throws; the error is ignored so the first write
			// still works.
			RecordStore.deleteRecordStore("JJC_"+fileName);
		}
		catch(RecordStoreException e){
		}
		//重新写入record
		try{
			RecordStore rs=RecordStore.openRecordStore("JJC_"+fileName,true);
			rs.addRecord(b,0,b.length);
			rs.closeRecordStore();
		}
		catch(RecordStoreException e){
		}
	}

}
