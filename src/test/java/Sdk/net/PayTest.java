/*
 * CenterStr returns the text after a key up to character 13 (carriage return), or an empty string
 * when the key is absent.
 */
package Sdk.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayTest {
	@Test
	public void centerStrOfMissingKeyIsEmpty() {
		assertEquals("", Pay.CenterStr("hRet=2\r\nip=127.0.0.1:7600\r\n", "info=", 13));
		assertEquals("127.0.0.1:7600", Pay.CenterStr("hRet=2\r\nip=127.0.0.1:7600\r\n", "ip=", 13));
	}
}
