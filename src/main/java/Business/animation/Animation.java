/*
 * Frame-driven animation contract: draw a step, report finish, release resources.
 */
package Business.animation;

public interface Animation {
	public void show();
	public boolean isStop();
	public void clear();
}
