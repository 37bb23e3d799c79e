/*
 * One-method callback interface; implementers receive the edited text as a String.
 */
package javax.microedition.lcdui;

/**
 * 输入框编辑完成后的回调
 */
public interface AfterTextInterface {

	void doFinishEdit(String text);
}
