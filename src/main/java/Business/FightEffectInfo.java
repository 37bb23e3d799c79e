/*
 * Holds one active fight buff's effect values together with the name, icon, effect-frame and sound
 * data used to show it. The SKILL_EFFECT constants are the byte effect codes, numbered 1 to 41
 * without gaps, plus 44.
 */
package Business;

public class FightEffectInfo
{
	// ---------战斗buff当前效果BEGIN-----------//
	public byte type;
	public byte flag;
	public int effectValue;
	public byte isTurn;

	// ---------战斗buff当前效果END-------------//

	public static final byte SKILL_EFFECT_ADD_LAUNGTHRATE = 1;// 增加真言命中率百分比
	public static final byte SKILL_EFFECT_ADD_ROUNDNUM = 2;// 增加回合数
	public static final byte SKILL_EFFECT_DECREASE_HP_TO_ENEMY = 3;// 对敌成员造成生命值
	public static final byte SKILL_EFFECT_ADD_HP_MAXHP_TO_ME = 4;// 增加己方成员最大生命值百分比
	public static final byte SKILL_EFFECT_DECREASE_SP_TO_ENEMY = 5;// 对敌成员造成灵力值损失百分比
	public static final byte SKILL_EFFECT_ADD_SP = 6;// 增加己方成员灵力值
	public static final byte SKILL_EFFECT_DECREASE_ATTACK = 7;// 每回合都会降低敌我双方攻击力
	public static final byte SKILL_EFFECT_ADD_ATTACK = 8;// 增加物理攻击力和法术攻击力
	public static final byte SKILL_EFFECT_DECREASE_ARMOR = 9;// 降低己方成员物理防御力，法术防御力	
	public static final byte SKILL_EFFECT_ADD_ARMOR = 10;// 增加所有队员的物理防御力，法术防御力
	public static final byte SKILL_EFFECT_DECREASE_ARMORPENETRATION = 11;// 降低敌人穿透力，降低的数值是武器的穿透率
	public static final byte SKILL_EFFECT_ADD_ARMORPENETRATION = 12;// 增加我方所有成员所有武器的穿透率
	public static final byte SKILL_EFFECT_DECREASE_HITRATE = 13;// 降低敌方的真言命中率
	public static final byte SKILL_EFFECT_ADD_HITRATE = 14;// 增加我方的真言命中率
	public static final byte SKILL_EFFECT_DECREASE_DODGE = 15;// 降低敌方的闪避能力
	public static final byte SKILL_EFFECT_ADD_DODGE = 16;// 增加我方的闪避能力
	public static final byte SKILL_EFFECT_DECREASE_CRITICALRATE = 17;// 降低敌方的物理暴击率和法术暴击率
	public static final byte SKILL_EFFECT_ADD_CRITICALRATE = 18;// 增加我方的物理暴击率和法术暴击率
	public static final byte SKILL_EFFECT_DECREASE_TOUGHNESS = 19;// 降低敌方的抗暴击能力
	public static final byte SKILL_EFFECT_ADD_TOUGHNESS = 20;// 增加我方的抗暴击能力
	public static final byte SKILL_EFFECT_DECREASE_SPEED = 21;// 降低敌方成员的速度
	public static final byte SKILL_EFFECT_ADD_SPEED = 22;// 提升己方成员的速度
	public static final byte SKILL_EFFECT_DECREASE_SKILL_RATE = 23;// 降低怪物的技能命中
	public static final byte SKILL_EFFECT_ADD_SKILL_RATE = 24;// 提升怪物的技能命中
	public static final byte SKILL_EFFECT_ADD_HURT_TO_ME = 25;// 增加我方所有成员所受最终伤害
	public static final byte SKILL_EFFECT_DECREASE_HURT_TO_ME = 26;// 降低敌方所有成员所受最终伤害
	public static final byte SKILL_EFFECT_ADD_HP_HURT_TO_ME = 27;// 己方成员受到的生命治疗效果提升
	public static final byte SKILL_EFFECT_DECREASE_HP_HURT_TO_ME = 28;// 敌方成员受到的生命治疗效果降低
	public static final byte SKILL_EFFECT_REMOVE_BUFFER_TO_ME = 29;// 去掉己方该回合所有队员的有益Buff。
	public static final byte SKILL_EFFECT_REMOVE_BUFFER_TO_ENEMY = 30;// 去掉敌方成员的有益效果。
	public static final byte SKILL_EFFECT_DECREASE_HURT_TO_ENEMY = 31;// 降低敌方成员的攻击力.
	public static final byte SKILL_EFFECT_NO_HURT_TO_ME = 32;// 我方成员免疫所有伤害.
	public static final byte SKILL_EFFECT_NO_HURT_TO_HURT_ME = 33;// 对敌方成员伤害后，我方成员免伤3回合
	public static final byte SKILL_EFFECT_RAND_CLEAR_DEBUFF = 34;// 随机清除不良buff一个
	public static final byte SKILL_EFFECT_DECREASE_HP_MAXHP_TO_ME = 35;// 敌方成员生命值不能超过自身的最大生命值的1-20%
	public static final byte SKILL_EFFECT_RELA_TO_ENEMY = 36;// 随机复活一个敌方死亡角色
	public static final byte SKILL_EFFECT_RELA_TO_ME = 37;// 随机复活一个已方角色
	public static final byte SKILL_EFFECT_ADD_BUFFER_TO_ME = 38;// 延长我方有益buff 1个 1-2回合
	public static final byte SKILL_EFFECT_ADD_BUFFER_TO_ENEMY = 39;// 延长敌方不良buff 2个 1-2回合
	public static final byte SKILL_EFFECT_DECREASE_HP_BUFF_TO_ME = 40;// 使我方HP将在未来3回合内减少总生命量10%（负buff）
	public static final byte SKILL_EFFECT_ADD_NORMAL_ATTACK = 41;// 普通攻击敌方目标时，6回合内，单回合敌方所有成员都遭受20%额外伤害
	/**
	 * The codes jump from 41 to 44, so this class defines no name for 42 or 43, and a value of 42
	 * or 43 matches none of these constants.
	 */
	public static final byte SKILL_EFFECT_DECREASE_SP_OF_DEAD= 44;//导致己方死亡后，会流失敌方人员的SP到己方中

	public String buffName;
	public String buffIconFileName;	// 图像文件名
	public int buffEffectiveFreamIndex;	// buff有效时图片帧编号
	public String buffEffectFileName;	// 帧编号对应的Frame文件路径
	public String buffSoundFileName;	// 音效文件名
	public int buffSoundEffectiveFreamIndex;// buff音效对应的帧编号
}
