package Sdk.interfaces;

public interface InterEditText {
	/**
	 * callback gets doFinishEdit(String) when the input is done.
	 */
	void startEdit(int maxLen, Object callback);

	void setString(String s);
}
