/*
 * Checks that a record persists through close and reopen, and that a deleted store refuses to open
 * without create.
 */
package javax.microedition.rms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import android.app.Activity;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.sdk.downjoy.J2meRunner;

@RunWith(J2meRunner.class)
public class RecordStoreTest {

	@Test
	public void recordSurvivesReopenAndMissingStoreIsRefused() throws Exception {
		// The test sets MIDlet.activity to a Robolectric activity before any RecordStore call.
		MIDlet.activity = Robolectric.buildActivity(Activity.class).get();
		RecordStore rs = RecordStore.openRecordStore("JJC_First", true);
		// Offset 1 and length 3 store {1,2,3} and skip the leading 9. The first record gets id 1,
		// which getRecord(1) reads back.
		rs.addRecord(new byte[] { 9, 1, 2, 3 }, 1, 3);
		rs.closeRecordStore();
		assertArrayEquals(new byte[] { 1, 2, 3 }, RecordStore.openRecordStore("JJC_First", false).getRecord(1));

		RecordStore.deleteRecordStore("JJC_First");
		try {
			RecordStore.openRecordStore("JJC_First", false);
			fail("a deleted store must not open without create");
		} catch (RecordStoreException expected) {
		}
	}
}
