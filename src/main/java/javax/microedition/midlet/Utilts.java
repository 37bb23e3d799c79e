package javax.microedition.midlet;

import Business.ResInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * 资源列表文件的读写：文件里是一个序列化的列表
 */
public class Utilts {

	/**
	 * Returns the list stored at path, or null when the file is missing or unreadable.
	 */
	public static Object readFile(String path) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
			return in.readObject();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Replaces the file at path with the list; a failed write is logged and leaves no exception.
	 */
	public static void writeFile(String path, ArrayList<ResInfo> list) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
			out.writeObject(list);
		} catch (Exception e) {
			log.e("Utilts.writeFile", path + " " + e);
		}
	}
}
