/*
 * Data for one skill use in a round: its kind (one of the SKILL_TYPE values), each side's
 * fight-state code (FIGHT_STATE_DEFAULT when there is no effect), name and MP cost, the icon,
 * effect and sound file names with the frame indexes at which damage and sound take effect, and
 * its effect list.
 */
package Business;

import java.util.ArrayList;

public class FightSkillInfo {
	public static final byte SKILL_TYPE_COMMON_ATTACK = 0;//普通攻击
	public static final byte SKILL_TYPE_SKILL         = 1;//技能
	public static final byte SKILL_TYPE_BUFF         = 2;//buff
	
	public static final byte FIGHT_STATE_IMMUNE = 1;//免疫
	public static final byte FIGHT_STATE_ABSORB = 2;//吸收
	public static final byte FIGHT_STATE_CRIT   = 3;//暴击
	public static final byte FIGHT_STATE_DODGE  = 4 ;//闪避
	public static final byte FIGHT_STATE_DEFAULT  = -1 ;//没有效果
	
	public int    id;
	public byte   type;		                //技能类型：0普攻；1为除普攻外的技能；2为Buff
	public byte 	isTurn;
	public byte 	selfFightState;			//己方战斗状态：免疫-1；吸收-2；爆击-3；闪避-4；
	public byte 	otherSideFightState;	//对方战斗状态：免疫-1；吸收-2；爆击-3；闪避-4；
	public String skillName;
	public int    skillNeedMp;
	public String skillIconFileName;
	public String skillEffectFileName;
	public int    skillEffectiveFreamIndex;  //技能释放受伤害的帧数
	public String skillSoundFileName;
	public int    skillSoundEffectiveFreamIndex;  //技能音效生效的帧数
	public int    effectNum;
	public byte 	flag;
	
	public ArrayList<FightEffectInfo> fightEffectInfo;
}
