package Business;

public class FightMsg
{
	/**
	 * The numbers match the fightOK codes below: 0 normal, 1 miss, 2 critical, 3 dodge.
	 */
	public static final byte ATTACK_MISS = 1;	// 战斗打击结果：闪避 
	public static final byte ATTACK_NORMAL = 0; // 战斗打击结果：正常 
	public static final byte ATTACK_CRITICAL = 2;	// 战斗打击结果：暴击 
	public static final byte ATTACK_DODGE = 3;	// 战斗打击结果：回避
	
	public byte attackTxID;	// 攻击方真气
	public byte attackedTxID;// 被攻击方真气
	public int beiFightID;	// 被攻击方ID
	public int fightHp; 	// 战斗值
	public int fightID;		// 人物id
	public String fightName;
	public byte attackActionID;		// 作战方动作编号
	public byte attackedActionID;	// 被作战方动作编号
	public int attackedHPLeft;// 被作战方剩余体力
	public int attackerHPLeft;		// 作战方剩余体力
	public int attackerEnegyLeft;	// 作战方剩余能量
	public int attackedEnegyLeft;	// 被作战方剩余能量
	
	public int beiFight;		// 构成字段值的属性编号
	
	byte bianhao = 0;	// 被攻击方的编号
	public int fightType;		// 攻击类型，-1:无，1:物理攻击,2:法术攻击
	
	public byte fightOK;        // 0:无反应 1.miss 2.baoji 3.shanbi
	/**
	 * Only a critical carries a number; miss and dodge leave 0.
	 */
	public int fightOKNum = 0;  // miss :0 ; baoji:数值 ;shanbi:0
	
	public int gedangNum, shanbinum, shanbi, baoji;
	
	
	public int speedX = 0; // 攻击距离
	public int fanshengHp = 0; // 反噬buff产生的反噬伤害

	public byte ifFabao = 0;
	
	// ****************BUFF属性********************//
	public int[] addbuffMemberID; // 添加buff
	public int[] losebuffMemberID; // 消失buff
	/**
	 * Each type is paired with the member ID at the same index in the matching ID array.
	 */
	public byte[] addbuffType; // if(==0)为SkillB
	public byte[] losebuffType; // if(==0)为SkillB
	// *******************************************//
	
	
}
