/*
 * Writes a one-entry ResInfo list to a temp file with writeFile and reads it back with readFile.
 * It checks that the name and version survive, and that a path with no file reads as null.
 */
package javax.microedition.midlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import Business.ResInfo;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;

public class UtiltsTest {

	@Test
	public void resInfoListRoundTripsThroughTheFile() throws Exception {
		File f = File.createTempFile("smallgamelist", ".ini");
		ResInfo info = new ResInfo();
		info.setResName("LiLiangGame.apk");
		info.setResVersion(3);
		ArrayList<ResInfo> list = new ArrayList<ResInfo>();
		list.add(info);
		Utilts.writeFile(f.getPath(), list);

		@SuppressWarnings("unchecked")
		ArrayList<ResInfo> read = (ArrayList<ResInfo>) Utilts.readFile(f.getPath());
		assertEquals("LiLiangGame.apk", read.get(0).getResName());
		assertEquals(3, read.get(0).getResVersion());
		assertNull(Utilts.readFile(f.getPath() + ".missing"));
	}
}
