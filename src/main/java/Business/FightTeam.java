/*
 * Data for one team member: id, level, draw order, head image and its file name, and a state byte,
 * with START, ROUND and DEAD constants declared alongside.
 */
package Business;

import javax.microedition.lcdui.Image;

/**
 * 玩家队伍类
 */
public class FightTeam {

	/*static parameter*/
	public static final byte FIGHT_STATE_START=0;
	public static final byte FIGHT_STATE_ROUND=1;
	public static final byte FIGHT_STATE_DEAD=2;
	
	/*use*/
	public int ID;
	public int level;
	public int drawOrder;
	public byte isHas;
	public byte state;
	public byte type;
	public Image head;
	public String headFileName;

}
