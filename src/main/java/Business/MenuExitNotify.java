/*
 * Callback a page implements so it can resume its own handling when a menu exits.
 */
package Business;

public interface MenuExitNotify {
	/**
	 * 通知各个单主页面继续内部处理
	 * 
	 */
	public void notifyMenuExit();
}
