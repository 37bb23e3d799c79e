/*
 * Data for one fight round: its skill entries with a skill count, and the buff ids removed from
 * the other side and from itself.
 */
package Business;

import java.util.ArrayList;
import java.util.Vector;

public class FightRoundInfo {
	public ArrayList<FightSkillInfo> fightSkillInfo;
	public int skillNum;
	public Vector<Integer> otherSideRemoveBuffId;
	public Vector<Integer> selfRemoveBuffId;
}
