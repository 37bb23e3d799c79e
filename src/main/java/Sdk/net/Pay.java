package Sdk.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Billing and the login-info request. Billing starts no payment here: every pay call answers
 * unpaid (false) and leaves retStatus as it is.
 */
public class Pay {
	/**
	 * Result of the last payment; 1 means paid.
	 */
	public static int retStatus = 0;

	/**
	 * Blocking HTTP GET; the response body, or null on any failure.
	 */
	public static String getLoginInfo(String url, boolean cmwap) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			try {
				InputStream in = conn.getInputStream();
				try {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					int n;
					while ((n = in.read(buf)) > 0)
						body.write(buf, 0, n);
					return body.toString("UTF-8");
				} finally {
					in.close();
				}
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The text after key up to endChar (or to the end); "" when key is missing.
	 */
	public static String CenterStr(String src, String key, int endChar) {
		int start = src.indexOf(key);
		if (start < 0)
			return "";
		start += key.length();
		int end = src.indexOf(endChar, start);
		return end < 0 ? src.substring(start) : src.substring(start, end);
	}

	public static boolean smsPay(String number, String content, String uid, String aid, String union, byte rate, int count) {
		return false;
	}

	public static boolean gmpPay(String[] payURL, String uid, String aid, String union, short count, byte rate) {
		return false;
	}
}
