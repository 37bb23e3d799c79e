/*
 * openRecordStore reads the whole file into the records list once; addRecord appends to that list
 * and then save rewrites the entire file, while getRecord reads only from memory. Nothing removes
 * a record, so an id is its list index plus one. closeRecordStore does nothing, so no write waits
 * on it.
 */
package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.microedition.midlet.MIDlet;

/**
 * 记录存储：每个存储是应用文件目录 rms/ 下的一个文件（记录数，然后每条记录的长度和字节），
 * 所以写入的值在重新启动后仍在。记录编号从 1 开始。
 */
public class RecordStore {

	private final File file;
	private final ArrayList<byte[]> records = new ArrayList<byte[]>();

	private RecordStore(File file) {
		this.file = file;
	}

	private static File storeFile(String name) {
		File dir = new File(MIDlet.activity.getFilesDir(), "rms");
		dir.mkdirs();
		return new File(dir, name);
	}

	public static RecordStore openRecordStore(String name, boolean create)
			throws RecordStoreException, FileNotFoundException {
		RecordStore rs = new RecordStore(storeFile(name));
		if (!rs.file.exists()) {
			if (!create) {
				throw new RecordStoreException("record store not found: " + name);
			}
			// A missing store is written at once with a count of zero, so the next open finds it.
			rs.save();
			return rs;
		}
		try (DataInputStream in = new DataInputStream(new FileInputStream(rs.file))) {
			int count = in.readInt();
			for (int i = 0; i < count; i++) {
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				rs.records.add(data);
			}
		} catch (FileNotFoundException e) {
			// FileNotFoundException is an IOException, so it is caught first to pass through
			// instead of being wrapped below.
			throw e;
		} catch (IOException e) {
			throw new RecordStoreException(name + ": " + e);
		}
		return rs;
	}

	public static void deleteRecordStore(String name) throws RecordStoreException {
		if (!storeFile(name).delete()) {
			throw new RecordStoreException("record store not found: " + name);
		}
	}

	public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
		byte[] record = new byte[numBytes];
		// The slice is copied, so callers may reuse data afterwards.
		System.arraycopy(data, offset, record, 0, numBytes);
		records.add(record);
		save();
		// The new id is the list size: after two records, the third add returns 3.
		return records.size();
	}

	public byte[] getRecord(int recordId) throws RecordStoreException {
		if (recordId < 1 || recordId > records.size()) {
			throw new RecordStoreException("invalid record id: " + recordId);
		}
		// The copy keeps callers from changing the stored bytes.
		return records.get(recordId - 1).clone();
	}

	public void closeRecordStore() throws RecordStoreException {
	}

	private void save() throws RecordStoreException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
			out.writeInt(records.size());
			for (byte[] r : records) {
				out.writeInt(r.length);
				out.write(r);
			}
		} catch (IOException e) {
			throw new RecordStoreException(file.getName() + ": " + e);
		}
	}
}
